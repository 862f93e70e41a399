/*
 * Implements UserMessageDao on Room for the user_message table. insert writes any number of
 * messages in one transaction and returns their row ids. observeMessageById returns LiveData that
 * re-queries one message whenever that table changes. The read flag is stored as the integer 1 or
 * 0 and turned back into a boolean when it is read.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.UserMessage;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserMessageDao_Impl implements UserMessageDao {
   public final RoomDatabase roomDatabase;
   public final EntityInsertionAdapter<UserMessage> __insertionAdapterOfUserMessage;
   public UserMessageDao_Impl(RoomDatabase database) {
      this.roomDatabase = database;
      this.__insertionAdapterOfUserMessage = new EntityInsertionAdapter<UserMessage>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE overwrites a message that conflicts on a key or unique column instead of
            // making the insert fail.
            return "INSERT OR REPLACE INTO `user_message` (`id`,`message`,`read`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, UserMessage value) {
            // A null id is bound as NULL, and read is stored as 1 for true and 0 for false.
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, value.getId());
            }

            if (value.getMessage() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getMessage());
            }

            statement.bindLong(3, value.getRead() ? 1L : 0L);
         }
      };
   }

   @Override
   public List<Long> insert(UserMessage... messages) {
      this.roomDatabase.assertNotSuspendingTransaction();
      this.roomDatabase.beginTransaction();

      List<Long> ids;
      try {
         // The list has one id per message, in the order of the varargs array. An exception before
         // setTransactionSuccessful rolls back every message in the call.
         List<Long> _result = this.__insertionAdapterOfUserMessage.insertAndReturnIdsList(messages);
         this.roomDatabase.setTransactionSuccessful();
         ids = _result;
      } finally {
         this.roomDatabase.endTransaction();
      }

      return ids;
   }

   @Override
   public LiveData<UserMessage> observeMessageById(long messageId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `user_message` WHERE id = ? LIMIT 1", 1);
      // The id is bound once here, and the same statement is reused by each re-query until
      // finalize releases it.
      _statement.bindLong(1, messageId);
      return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"user_message"}, false, new Callable<UserMessage>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public UserMessage call() throws Exception {
            Cursor _cursor = DBUtil.query(UserMessageDao_Impl.this.roomDatabase, _statement, false, null);

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
               int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
               UserMessage _result;
               if (_cursor.moveToFirst()) {
                  _result = new UserMessage();
                  Long _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  _result.setId(_tmpId);
                  _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
                  boolean _tmpRead;
                  // Any nonzero value counts as read, not only the 1 that insert writes.
                  if (_cursor.getInt(_cursorIndexOfRead) != 0) {
                     _tmpRead = true;
                  } else {
                     _tmpRead = false;
                  }

                  _result.setRead(_tmpRead);
               } else {
                  // An id with no matching row makes the LiveData emit null.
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
