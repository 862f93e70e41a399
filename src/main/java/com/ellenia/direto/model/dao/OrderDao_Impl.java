/*
 * Implements OrderDao on Room for the orders table. The constructor builds an insert statement
 * (INSERT OR REPLACE over eight columns) and a delete-by-id statement once, and the write methods
 * run them inside transactions on the shared RoomDatabase. Each read method binds a query, walks
 * the cursor and maps every row to an Order through the same column-to-setter mapping, turning
 * NULL into null and integer flags into Booleans. One-shot reads release their query at once,
 * while the LiveData reads keep it bound and re-run it whenever Room reports a change to orders.
 * replace combines delete and insertAll inside one outer transaction.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class OrderDao_Impl implements OrderDao {
  /**
   * Database that every statement and transaction here runs on; both adapters are bound to this
   * same instance, so their writes join any transaction opened on it.
   */
  public final RoomDatabase __db;

  /**
   * Prepared insert used by insertAll; because the query uses OR REPLACE, inserting an Order whose
   * id already exists overwrites that row instead of failing with a constraint error.
   */
  public final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  /**
   * Prepared delete keyed only on id, used by delete and, through delete, by replace; every other
   * field of the passed Order is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  /**
   * Must receive the database that owns the orders table; both adapters stay tied to it for the
   * life of this object.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 follow this column list, and bind must fill them in exactly this
        // order: created takes getDateText, scheduled_date takes getDescription and is_deleted
        // takes isCanceled.
        return "INSERT OR REPLACE INTO `orders` (`id`,`status`,`stores_id`,`total_numeric`,`created`,`scheduled_date`,`is_deleted`,`is_takeout`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Every field is a boxed type, so each one is checked first and a null binds SQL NULL
        // instead of throwing on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusCode());
        }
        if (value.getStoresId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStoresId());
        }
        if (value.getTotalPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getTotalPrice());
        }
        if (value.getDateText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null stays NULL, so all
        // three states survive a round trip through the read methods below.
        final Integer _tmp;
        if (value.isCanceled() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCanceled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.isTakeout() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isTakeout() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    // Only the id is bound, so deleting an Order whose id is null binds NULL, and since `id` =
    // NULL is never true in SQL, no row is removed.
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Delete-by-id statement; the instance is not retained.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `orders` WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final Order... orders) {
    // Throws if the calling thread is inside one of Room's suspending transactions, where blocking
    // DAO calls like this one are not allowed.
    __db.assertNotSuspendingTransaction();
    // All orders go in under one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls back every row, so a partial batch is
    // never kept.
    __db.beginTransaction();
    try {
      // Returns one row id per order, in the order the orders were passed; calling with no orders
      // inserts nothing and returns an empty list.
      List<Long> _result = __insertionAdapterOfOrder.insertAndReturnIdsList(orders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Order> getAll() {
    // Reads the whole table with no ORDER BY, so the list follows whatever order SQLite returns
    // and callers should not rely on it.
    final String _sql = "SELECT * FROM `orders`";
    // No arguments means zero bind slots; the pooled statement is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; each lookup throws if the
      // column is missing from the result, so renaming a table column breaks every read here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_numeric");
      final int _cursorIndexOfDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_date");
      final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
      // Capacity is preset from the row count so the list never grows while filling; an empty
      // table yields an empty list, never null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        final Long _tmpId;
        // Nullable numeric columns are tested with isNull first because getLong cannot express
        // NULL and would hand back a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new Order();
        _item.setId(_tmpId);
        // String columns skip the null check because getString already returns null for NULL; the
        // status column feeds setStatusString.
        _item.setStatusString(_cursor.getString(_cursorIndexOfStatusCode));
        final Long _tmpStoresId;
        if (_cursor.isNull(_cursorIndexOfStoresId)) {
          _tmpStoresId = null;
        } else {
          _tmpStoresId = _cursor.getLong(_cursorIndexOfStoresId);
        }
        _item.setStoresId(_tmpStoresId);
        final Double _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        }
        _item.setTotalDouble(_tmpTotalPrice);
        // created feeds setCreated and scheduled_date feeds setScheduledDate, the same columns the
        // insert fills from getDateText and getDescription.
        _item.setCreated(_cursor.getString(_cursorIndexOfDateText));
        _item.setScheduledDate(_cursor.getString(_cursorIndexOfDescription));
        final Boolean _tmpIsCanceled;
        final Integer _tmp;
        // Flags are decoded in two steps: NULL stays null, otherwise any nonzero integer becomes
        // true, so a stored 1 or 2 reads as true and 0 as false; is_deleted ends up in setDeleted.
        if (_cursor.isNull(_cursorIndexOfIsCanceled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCanceled);
        }
        if (_tmp == null) {
          _tmpIsCanceled = null;
        } else {
          _tmpIsCanceled = _tmp != 0;
        }
        _item.setDeleted(_tmpIsCanceled);
        final Boolean _tmpIsTakeout;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTakeout);
        }
        if (_tmp_1 == null) {
          _tmpIsTakeout = null;
        } else {
          _tmpIsTakeout = _tmp_1 != 0;
        }
        _item.setTakeout(_tmpIsTakeout);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes the row whose id equals the order's id inside its own transaction; an id that matches
   * nothing, or a null id, deletes nothing and raises no error.
   */
  public void delete(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Order> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrder.handleMultiple(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Order> observeById(final long id) {
    // The statement is acquired and bound once here rather than inside call, because the LiveData
    // re-runs this same bound statement on every refresh.
    final String _sql = "SELECT * FROM `orders` WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches the whole orders table: any write to it through this database makes the LiveData
    // re-run call and emit a fresh result while observed, even when the changed row has a
    // different id; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        // Only the cursor is closed after each run; the statement has to stay bound for later
        // refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_numeric");
          final int _cursorIndexOfDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_date");
          final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
          final Order _result;
          // LIMIT 1 yields at most one row; when no order has this id the LiveData emits null, so
          // observers must handle null.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result = new Order();
            _result.setId(_tmpId);
            _result.setStatusString(_cursor.getString(_cursorIndexOfStatusCode));
            final Long _tmpStoresId;
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStoresId = null;
            } else {
              _tmpStoresId = _cursor.getLong(_cursorIndexOfStoresId);
            }
            _result.setStoresId(_tmpStoresId);
            final Double _tmpTotalPrice;
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _tmpTotalPrice = null;
            } else {
              _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            }
            _result.setTotalDouble(_tmpTotalPrice);
            _result.setCreated(_cursor.getString(_cursorIndexOfDateText));
            _result.setScheduledDate(_cursor.getString(_cursorIndexOfDescription));
            final Boolean _tmpIsCanceled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCanceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCanceled);
            }
            if (_tmp == null) {
              _tmpIsCanceled = null;
            } else {
              _tmpIsCanceled = _tmp != 0;
            }
            _result.setDeleted(_tmpIsCanceled);
            final Boolean _tmpIsTakeout;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTakeout);
            }
            if (_tmp_1 == null) {
              _tmpIsTakeout = null;
            } else {
              _tmpIsTakeout = _tmp_1 != 0;
            }
            _result.setTakeout(_tmpIsTakeout);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this callable is garbage-collected, since call may
      // run many times over the LiveData's life.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Order getById(final long id) {
    // Synchronous counterpart of observeById: same query and mapping, but it runs once on the
    // caller's thread and returns null when no row matches.
    final String _sql = "SELECT * FROM `orders` WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_numeric");
      final int _cursorIndexOfDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_date");
      final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
      final Order _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new Order();
        _result.setId(_tmpId);
        _result.setStatusString(_cursor.getString(_cursorIndexOfStatusCode));
        final Long _tmpStoresId;
        if (_cursor.isNull(_cursorIndexOfStoresId)) {
          _tmpStoresId = null;
        } else {
          _tmpStoresId = _cursor.getLong(_cursorIndexOfStoresId);
        }
        _result.setStoresId(_tmpStoresId);
        final Double _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        }
        _result.setTotalDouble(_tmpTotalPrice);
        _result.setCreated(_cursor.getString(_cursorIndexOfDateText));
        _result.setScheduledDate(_cursor.getString(_cursorIndexOfDescription));
        final Boolean _tmpIsCanceled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCanceled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCanceled);
        }
        if (_tmp == null) {
          _tmpIsCanceled = null;
        } else {
          _tmpIsCanceled = _tmp != 0;
        }
        _result.setDeleted(_tmpIsCanceled);
        final Boolean _tmpIsTakeout;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTakeout);
        }
        if (_tmp_1 == null) {
          _tmpIsTakeout = null;
        } else {
          _tmpIsTakeout = _tmp_1 != 0;
        }
        _result.setTakeout(_tmpIsTakeout);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because this statement is used for a single query.
      _statement.release();
    }
  }

  @Override
  public LiveData<Order> observeSummaryById(final long id) {
    // The id argument is matched against stores_id, and the newest order by id wins: a store
    // holding orders 10, 14 and 12 emits order 14, and a store with none emits null.
    final String _sql = "SELECT * FROM `orders` WHERE stores_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Re-queries on any change to orders, so inserting an order with a larger id for the same
    // store replaces the emitted one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_numeric");
          final int _cursorIndexOfDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_date");
          final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
          final Order _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result = new Order();
            _result.setId(_tmpId);
            _result.setStatusString(_cursor.getString(_cursorIndexOfStatusCode));
            final Long _tmpStoresId;
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStoresId = null;
            } else {
              _tmpStoresId = _cursor.getLong(_cursorIndexOfStoresId);
            }
            _result.setStoresId(_tmpStoresId);
            final Double _tmpTotalPrice;
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _tmpTotalPrice = null;
            } else {
              _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            }
            _result.setTotalDouble(_tmpTotalPrice);
            _result.setCreated(_cursor.getString(_cursorIndexOfDateText));
            _result.setScheduledDate(_cursor.getString(_cursorIndexOfDescription));
            final Boolean _tmpIsCanceled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCanceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCanceled);
            }
            if (_tmp == null) {
              _tmpIsCanceled = null;
            } else {
              _tmpIsCanceled = _tmp != 0;
            }
            _result.setDeleted(_tmpIsCanceled);
            final Boolean _tmpIsTakeout;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTakeout);
            }
            if (_tmp_1 == null) {
              _tmpIsTakeout = null;
            } else {
              _tmpIsTakeout = _tmp_1 != 0;
            }
            _result.setTakeout(_tmpIsTakeout);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same deferred release as in observeById, for the same reason.
        _statement.release();
      }
    });
  }

  @Override
  public void replace(final Order oldOrder, final Order newOrder) {
    // Delete and insertAll open nested transactions on the same database; if either throws, this
    // outer transaction ends without being marked successful and both changes roll back together.
    __db.beginTransaction();
    try {
      // The delete must run first: when both orders share an id, for example 5, inserting first
      // would overwrite row 5 and the following delete would then remove the new row.
      delete(oldOrder);
      insertAll(newOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Order>> observeByIdAndStatus(final long storeId, final int limit) {
    // Returns up to limit orders for storeId, newest id first; for a limit of 2 over that store's
    // orders 10, 14 and 12, the list is [14, 12].
    final String _sql = "SELECT * FROM `orders` WHERE stores_id = ? ORDER BY id DESC LIMIT ?";
    // Two bind slots: storeId fills the first placeholder and limit, widened to long, fills the
    // second; a limit of 0 yields an empty list, and in SQLite a negative limit removes the cap.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_numeric");
          final int _cursorIndexOfDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_date");
          final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
          // As in getAll, no matching rows gives an empty list rather than null.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new Order();
            _item.setId(_tmpId);
            _item.setStatusString(_cursor.getString(_cursorIndexOfStatusCode));
            final Long _tmpStoresId;
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStoresId = null;
            } else {
              _tmpStoresId = _cursor.getLong(_cursorIndexOfStoresId);
            }
            _item.setStoresId(_tmpStoresId);
            final Double _tmpTotalPrice;
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _tmpTotalPrice = null;
            } else {
              _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            }
            _item.setTotalDouble(_tmpTotalPrice);
            _item.setCreated(_cursor.getString(_cursorIndexOfDateText));
            _item.setScheduledDate(_cursor.getString(_cursorIndexOfDescription));
            final Boolean _tmpIsCanceled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCanceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCanceled);
            }
            if (_tmp == null) {
              _tmpIsCanceled = null;
            } else {
              _tmpIsCanceled = _tmp != 0;
            }
            _item.setDeleted(_tmpIsCanceled);
            final Boolean _tmpIsTakeout;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTakeout);
            }
            if (_tmp_1 == null) {
              _tmpIsTakeout = null;
            } else {
              _tmpIsTakeout = _tmp_1 != 0;
            }
            _item.setTakeout(_tmpIsTakeout);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
