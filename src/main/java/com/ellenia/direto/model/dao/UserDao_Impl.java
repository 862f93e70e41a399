/*
 * Implements UserDao on Room for the user table, with an insertion adapter that replaces
 * conflicting rows, a deletion adapter keyed on uid, one LiveData query and one blocking query.
 * Both reads select every row but map only the first, so each yields one User, or null when the
 * table is empty. Insert and delete each run in their own transaction on the calling thread. They
 * return Room's result: the new row id for insert and the number of deleted rows for delete.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.User;

import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
   public final RoomDatabase roomDatabase;
   /**
    * Writes all eight User columns; it is built once and shared by every insert call.
    */
   public final EntityInsertionAdapter<User> __insertionAdapterOfUser;
   /**
    * Matches rows by uid alone, so only the uid of the given User decides which row is removed.
    */
   public final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;
   public UserDao_Impl(RoomDatabase database) {
      this.roomDatabase = database;
      this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(database) {
         @Override
         public String createQuery() {
            // The column order here sets the placeholder indexes used by bind below, from uid at 1
            // to birth_date at 8.
            return "INSERT OR REPLACE INTO `user` (`uid`,`id`,`email`,`document`,`first_name`,`last_name`,`telephone`,`birth_date`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, User value) {
            // uid is bound directly with no null check, while every other field may be null and is
            // then bound as NULL.
            statement.bindLong(1, value.getUid());
            if (value.getId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, value.getId());
            }

            if (value.getEmail() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getEmail());
            }

            if (value.getDocument() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getDocument());
            }

            if (value.getFirstName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getFirstName());
            }

            if (value.getLastName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getLastName());
            }

            if (value.getTelephone() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getTelephone());
            }

            if (value.getBirthDate() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getBirthDate());
            }

         }
      };
      this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `user` WHERE `uid` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, User value) {
            // The DELETE has only the uid placeholder, so no other field of the User is bound.
            statement.bindLong(1, value.getUid());
         }
      };
   }

   @Override
   public long insert(User user) {
      this.roomDatabase.assertNotSuspendingTransaction();
      this.roomDatabase.beginTransaction();

      long _result;
      try {
         // Yields the row id of the written row. If anything throws before
         // setTransactionSuccessful, endTransaction rolls the write back and the exception
         // propagates instead of a result.
         _result = this.__insertionAdapterOfUser.insertAndReturnId(user);
         this.roomDatabase.setTransactionSuccessful();
      } finally {
         this.roomDatabase.endTransaction();
      }

      return _result;
   }

   @Override
   public int delete(User user) {
      this.roomDatabase.assertNotSuspendingTransaction();
      this.roomDatabase.beginTransaction();

      // _total is updated only after the transaction is marked successful. If handle throws, the
      // exception propagates and the delete is rolled back.
      int _total = 0;

      try {
         int newTotal = _total + this.__deletionAdapterOfUser.handle(user);
         this.roomDatabase.setTransactionSuccessful();
         _total = newTotal;
      } finally {
         this.roomDatabase.endTransaction();
      }

      return _total;
   }

   @Override
   public LiveData<User> observeUser() {
      // The query has no WHERE or LIMIT, so it reads the whole table, but the callable maps only
      // the first row and ignores any others.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
      // Re-runs whenever the user table is invalidated; the pooled statement is kept for those
      // re-runs and released only in finalize.
      return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public User call() throws Exception {
            Cursor _cursor = DBUtil.query(UserDao_Impl.this.roomDatabase, _statement, false, null);

            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
               int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
               int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
               int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
               int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
               int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
               User _result;
               if (_cursor.moveToFirst()) {
                  _result = new User();
                  // uid is copied with getLong without a null check, while id below keeps a NULL
                  // value as a null Long.
                  _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                  Long _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  _result.setId(_tmpId);
                  _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
                  _result.setDocument(_cursor.getString(_cursorIndexOfDocument));
                  _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                  _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
                  _result.setTelephone(_cursor.getString(_cursorIndexOfTelephone));
                  _result.setBirthDate(_cursor.getString(_cursorIndexOfBirthDate));
               } else {
                  // An empty table makes observers receive null.
                  _result = null;
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public User getUser() {
      // Blocking version of observeUser. It runs on the calling thread and fails if that thread is
      // inside a suspending transaction.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
      this.roomDatabase.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.roomDatabase, _statement, false, null);

      User user;
      try {
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
         int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
         int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
         int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
         int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
         int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
         User _result;
         if (_cursor.moveToFirst()) {
            _result = new User();
            _result.setUid(_cursor.getLong(_cursorIndexOfUid));
            Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(_cursorIndexOfId);
            }

            _result.setId(_tmpId);
            _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _result.setDocument(_cursor.getString(_cursorIndexOfDocument));
            _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
            _result.setTelephone(_cursor.getString(_cursorIndexOfTelephone));
            _result.setBirthDate(_cursor.getString(_cursorIndexOfBirthDate));
         } else {
            _result = null;
         }

         user = _result;
      } finally {
         // The statement is used only once here, so both the cursor and the statement are released
         // in finally, even when mapping a row throws.
         _cursor.close();
         _statement.release();
      }

      return user;
   }
}
