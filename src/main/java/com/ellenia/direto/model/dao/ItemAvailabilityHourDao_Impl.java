package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.ItemAvailabilityHour;

import java.util.List;

public final class ItemAvailabilityHourDao_Impl implements ItemAvailabilityHourDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemAvailabilityHour> __insertionAdapterOfItemAvailabilityHour;

  private final EntityDeletionOrUpdateAdapter<ItemAvailabilityHour> __deletionAdapterOfItemAvailabilityHour;

  public ItemAvailabilityHourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemAvailabilityHour = new EntityInsertionAdapter<ItemAvailabilityHour>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `item_availability_hour` (`uid`,`items_id`,`id`,`weekday`,`period_start`,`period_end`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemAvailabilityHour value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getItemsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getItemsId());
        }
        stmt.bindLong(3, value.getHourId());
        if (value.getSortOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSortOrder());
        }
        if (value.getPeriodStart() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPeriodStart());
        }
        if (value.getPeriodEnd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPeriodEnd());
        }
      }
    };
    this.__deletionAdapterOfItemAvailabilityHour = new EntityDeletionOrUpdateAdapter<ItemAvailabilityHour>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `item_availability_hour` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemAvailabilityHour value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  @Override
  public long insert(final ItemAvailabilityHour hour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItemAvailabilityHour.insertAndReturnId(hour);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<ItemAvailabilityHour> hours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfItemAvailabilityHour.insertAndReturnIdsList(hours);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ItemAvailabilityHour hour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfItemAvailabilityHour.handle(hour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
