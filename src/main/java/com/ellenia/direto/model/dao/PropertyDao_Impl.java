/*
 * Implements PropertyDao on Room for the property table, using one prepared INSERT OR REPLACE over
 * eleven columns and one delete keyed on uid, both built in the constructor. Each public method
 * wraps its single adapter call in a transaction on the shared database and marks it successful
 * only after that call returns, so a failure rolls the change back.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Property;

import java.util.List;

public final class PropertyDao_Impl implements PropertyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Property> __insertionAdapterOfProperty;

  public final EntityDeletionOrUpdateAdapter<Property> __deletionAdapterOfProperty;

  public PropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProperty = new EntityInsertionAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        // Bind must follow this column list: uid first, then the text id, with items_id,
        // view_order and order_id as the trailing numeric columns; a row whose uid already exists
        // is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `property` (`uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        // Each nullable field binds NULL when absent; the combo choice limits are stored as text
        // through their Text getters, not as numbers.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPriceCalculationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriceCalculationType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getChoiceType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChoiceType());
        }
        if (value.getComboMaxChoicesText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComboMaxChoicesText());
        }
        if (value.getComboMinChoicesText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComboMinChoicesText());
        }
        if (value.getItemsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getItemsId());
        }
        if (value.getViewOrder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getViewOrder());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOrderId());
        }
      }
    };
    this.__deletionAdapterOfProperty = new EntityDeletionOrUpdateAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        // uid is the only key used, so the id and other fields of the passed Property do not
        // affect which row is removed; a null uid binds NULL and matches nothing.
        return "DELETE FROM `property` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Property> properties) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: a failure on any element rolls back the earlier
      // inserts, and the returned ids follow the list order.
      List<Long> _result = __insertionAdapterOfProperty.insertAndReturnIdsList(properties);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Property properties) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      long _result = __insertionAdapterOfProperty.insertAndReturnId(properties);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Property property) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a uid that does not exist passes
      // silently.
      __deletionAdapterOfProperty.handle(property);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
