package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Option;

import java.util.List;

public final class OptionDao_Impl implements OptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Option> __insertionAdapterOfOption;

  private final EntityDeletionOrUpdateAdapter<Option> __deletionAdapterOfOption;

  public OptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `option` (`uid`,`id`,`name`,`price`,`amount`,`max_choices`,`min_choices`,`description`,`status`,`properties_id`,`order_id`,`view_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        bindOption(stmt, value);
      }
    };
    this.__deletionAdapterOfOption = new EntityDeletionOrUpdateAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `option` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  private static void bindOption(SupportSQLiteStatement stmt, Option value) {
    if (value.getUid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getUid());
    }
    stmt.bindString(2, value.getId());
    stmt.bindString(3, value.getName());
    if (value.getPrice() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindDouble(4, value.getPrice());
    }
    if (value.getAmount() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getAmount());
    }
    if (value.getMax_choices() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getMax_choices());
    }
    if (value.getMin_choices() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getMin_choices());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getDescription());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getStatus());
    }
    if (value.getPropertiesId() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.getPropertiesId());
    }
    if (value.getOrderId() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.getOrderId());
    }
    if (value.getViewOrder() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.getViewOrder());
    }
  }

  @Override
  public long insert(final Option option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOption.insertAndReturnId(option);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<Option> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOption.insertAndReturnIdsList(options);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // like ItemDao.update, this removes the row (the options of a removed cart item)
  @Override
  public void update(final Option option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOption.handle(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
