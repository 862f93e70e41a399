/*
 * Implements TextDao on a Room database for the text table. A single insertion adapter writes Text
 * rows, and two query methods return LiveData that re-run their SELECT whenever Room's
 * invalidation tracker reports a change to that table. Each Text field maps to one column (uid,
 * stores_id, key, value), and a null field is bound and read back as SQL NULL. Writes run in a
 * transaction on the calling thread, while Room runs the LiveData callables when they are
 * observed.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TextDao_Impl implements TextDao {
   public final RoomDatabase roomDatabase;
   /**
    * Built once in the constructor and reused by every insert; its bind method fills the
    * placeholders in the same order as the column list in createQuery.
    */
   public final EntityInsertionAdapter<Text> __insertionAdapterOfText;
   public TextDao_Impl(RoomDatabase database) {
      this.roomDatabase = database;
      this.__insertionAdapterOfText = new EntityInsertionAdapter<Text>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE means a row that conflicts on a key or unique constraint is overwritten
            // instead of making the insert fail.
            return "INSERT OR REPLACE INTO `text` (`uid`,`stores_id`,`key`,`value`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Text value) {
            // Placeholders are 1-based and must follow the column list above: uid is 1, stores_id
            // is 2, key is 3 and value is 4. Each null field is bound as NULL rather than skipped,
            // so the indexes never shift.
            if (value.getUid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, value.getUid());
            }

            if (value.getStoresId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, value.getStoresId());
            }

            if (value.getKey() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getKey());
            }

            if (value.getValue() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getValue());
            }

         }
      };
   }

   @Override
   public void insert(Text... text) {
      // Room throws if this blocking call runs inside a suspending transaction. All rows of the
      // varargs array are written in one transaction, so an exception skips
      // setTransactionSuccessful and endTransaction rolls back every row.
      this.roomDatabase.assertNotSuspendingTransaction();
      this.roomDatabase.beginTransaction();

      try {
         this.__insertionAdapterOfText.insert(text);
         this.roomDatabase.setTransactionSuccessful();
      } finally {
         this.roomDatabase.endTransaction();
      }

   }

   @Override
   public LiveData<List<Text>> getLiveTextsByIds(long storesId, List<String> keys) {
      // The IN list is built at call time because its length depends on keys. For three keys the
      // SQL is SELECT * FROM text WHERE stores_id = ? AND `key` IN (?,?,?), with four arguments.
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM text WHERE stores_id = ");
      _stringBuilder.append("?");
      _stringBuilder.append(" AND `key` IN (");
      int _inputSize = keys.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // One slot is for storesId and one is for each key. storesId always takes index 1, so keys
      // are bound from index 2 upward.
      int _argCount = 1 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, storesId);
      _argIndex = 2;

      for (String _item : keys) {
         // A null key is bound as NULL; an IN test against NULL matches no row, so it adds nothing
         // to the result.
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      // The callable captures the statement and reuses it on each re-query, so it goes back to
      // Room's pool only in finalize, when the callable is garbage collected. The false flag means
      // the query does not run inside a transaction.
      return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"text"}, false, new Callable<List<Text>>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public List<Text> call() throws Exception {
            // Each run opens a fresh cursor and closes it in finally, so a failed column lookup
            // does not leave it open.
            Cursor _cursor = DBUtil.query(TextDao_Impl.this.roomDatabase, _statement, false, null);

            try {
               // Column indexes are looked up by name on each run, so the column order of SELECT *
               // does not matter; a missing column throws.
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
               int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
               int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
               // Rows keep cursor order, and when nothing matches the result is an empty list, not
               // null.
               List<Text> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Text _item = new Text();
                  Long _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  }

                  _item.setUid(_tmpUid);
                  Long _tmpStores_id;
                  if (_cursor.isNull(_cursorIndexOfStoresId)) {
                     _tmpStores_id = null;
                  } else {
                     _tmpStores_id = _cursor.getLong(_cursorIndexOfStoresId);
                  }

                  _item.setStoresId(_tmpStores_id);
                  _item.setKey(_cursor.getString(_cursorIndexOfKey));
                  _item.setValue(_cursor.getString(_cursorIndexOfValue));
                  _result.add(_item);
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public LiveData<Text> getLiveByKey(long storesId, String key) {
      // The statement has a fixed two arguments: storesId at index 1 and key at index 2. LIMIT 1
      // keeps at most one row.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM text WHERE stores_id = ? AND `key` = ? LIMIT 1", 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, storesId);
      _argIndex = 2;
      if (key == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, key);
      }

      return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"text"}, false, new Callable<Text>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public Text call() throws Exception {
            Cursor _cursor = DBUtil.query(TextDao_Impl.this.roomDatabase, _statement, false, null);

            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
               int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
               int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
               Text _result;
               // When no row matches, the LiveData emits null rather than an empty Text.
               if (_cursor.moveToFirst()) {
                  _result = new Text();
                  Long _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  }

                  _result.setUid(_tmpUid);
                  Long _tmpStores_id;
                  if (_cursor.isNull(_cursorIndexOfStoresId)) {
                     _tmpStores_id = null;
                  } else {
                     _tmpStores_id = _cursor.getLong(_cursorIndexOfStoresId);
                  }

                  _result.setStoresId(_tmpStores_id);
                  _result.setKey(_cursor.getString(_cursorIndexOfKey));
                  _result.setValue(_cursor.getString(_cursorIndexOfValue));
               } else {
                  _result = null;
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }
}
