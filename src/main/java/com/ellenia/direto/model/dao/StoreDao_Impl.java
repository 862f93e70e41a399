package com.ellenia.direto.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Store;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

/**
 * The store row holds the store with its address (and the address' user address and delivery fee), settings, brand
 * (and the brand's setting) and splitting config embedded, each under the prefix "_" + field_name + "_", as Room's
 * embedded columns do. Columns are matched to the model's fields by reflection.
 */
public final class StoreDao_Impl implements StoreDao {
  private static final String BASIC_STORE_COLUMNS = "`id`, `encoded_name`, `name`, `offline_payment_available`, `legal_terms_url`, "
      + "`_settings_secondary_color`, `_settings_background_color`, `_settings_font_color`, `_settings_show_underage_notification`, `_settings_primary_color`";

  private final RoomDatabase __db;

  private final Gson gson = new Gson();

  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public long insert(final Store store) {
    __db.assertNotSuspendingTransaction();
    final ContentValues values = new ContentValues();
    flatten(store, "", values);
    if (values.get("timestamp") == null) {
      values.put("timestamp", System.currentTimeMillis());
    }
    __db.beginTransaction();
    try {
      final Cursor _columns = __db.query("SELECT * FROM store LIMIT 0", null);
      try {
        final ContentValues row = new ContentValues();
        for (String column : _columns.getColumnNames()) {
          if (values.containsKey(column)) {
            row.put(column, values.getAsString(column));
          }
        }
        long _result = __db.getOpenHelper().getWritableDatabase().insert("store", SQLiteDatabase.CONFLICT_REPLACE, row);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _columns.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Store> getLiveStore() {
    return liveStore(RoomSQLiteQuery.acquire("SELECT * FROM store ORDER BY timestamp DESC LIMIT 1", 0));
  }

  @Override
  public LiveData<Store> getLiveById(final long storeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM store WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, storeId);
    return liveStore(_statement);
  }

  @Override
  public Store getById(final long storeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM store WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, storeId);
    __db.assertNotSuspendingTransaction();
    try {
      return readStore(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<Store> getLiveByName(final String storeName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM store WHERE encoded_name = ? LIMIT 1", 1);
    if (storeName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, storeName);
    }
    return liveStore(_statement);
  }

  @Override
  public LiveData<BasicStore> getLiveBasicStore() {
    return liveBasicStore(RoomSQLiteQuery.acquire("SELECT " + BASIC_STORE_COLUMNS + " FROM store ORDER BY timestamp DESC LIMIT 1", 0));
  }

  @Override
  public LiveData<BasicStore> getLiveBasicStoreById(final long storeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT " + BASIC_STORE_COLUMNS + " FROM store WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, storeId);
    return liveBasicStore(_statement);
  }

  private LiveData<Store> liveStore(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<Store>() {
      @Override
      public Store call() {
        return readStore(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private LiveData<BasicStore> liveBasicStore(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<BasicStore>() {
      @Override
      public BasicStore call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new BasicStore(_cursor.getLong(0), _cursor.getString(1), _cursor.getString(2), toBoolean(_cursor, 3),
              _cursor.getString(4), _cursor.getString(5), _cursor.getString(6), _cursor.getString(7), toBoolean(_cursor, 8), _cursor.getString(9));
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private Store readStore(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final JsonObject json = new JsonObject();
      unflatten(Store.class, "", _cursor, json);
      return gson.fromJson(json, Store.class);
    } finally {
      _cursor.close();
    }
  }

  private static Boolean toBoolean(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  private static boolean isEmbedded(Class<?> type) {
    return type.getName().startsWith("com.ellenia.direto.model.") && !type.isEnum();
  }

  private static String snake(String name) {
    return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
  }

  private static String jsonName(Field field) {
    final SerializedName serializedName = field.getAnnotation(SerializedName.class);
    return serializedName != null ? serializedName.value() : field.getName();
  }

  // the names a field's column may have: its JSON name, its own name, snake cased, or with a leading underscore
  private static String[] columnNames(Field field) {
    final String snake = snake(field.getName());
    return new String[]{jsonName(field), field.getName(), snake, "_" + snake};
  }

  private static Iterable<Field> fields(Class<?> type) {
    final java.util.List<Field> result = new java.util.ArrayList<Field>();
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
          field.setAccessible(true);
          result.add(field);
        }
      }
    }
    return result;
  }

  private static void flatten(Object object, String prefix, ContentValues values) {
    if (object == null) {
      return;
    }
    try {
      for (Field field : fields(object.getClass())) {
        final Object value = field.get(object);
        if (isEmbedded(field.getType())) {
          flatten(value, prefix + "_" + snake(field.getName()) + "_", values);
          continue;
        }
        for (String name : columnNames(field)) {
          final String column = prefix + name;
          if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
          } else if (value instanceof Number || value instanceof String) {
            values.put(column, value.toString());
          } else if (value == null) {
            values.putNull(column);
          }
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void unflatten(Class<?> type, String prefix, Cursor cursor, JsonObject json) {
    for (Field field : fields(type)) {
      final Class<?> fieldType = field.getType();
      if (isEmbedded(fieldType)) {
        final JsonObject embedded = new JsonObject();
        unflatten(fieldType, prefix + "_" + snake(field.getName()) + "_", cursor, embedded);
        if (embedded.size() > 0) {
          json.add(jsonName(field), embedded);
        }
        continue;
      }
      for (String name : columnNames(field)) {
        final int index = cursor.getColumnIndex(prefix + name);
        if (index == -1 || cursor.isNull(index)) {
          continue;
        }
        if (fieldType == Boolean.class || fieldType == boolean.class) {
          json.addProperty(jsonName(field), cursor.getInt(index) != 0);
        } else if (fieldType == Double.class || fieldType == double.class || fieldType == Float.class || fieldType == float.class) {
          json.addProperty(jsonName(field), cursor.getDouble(index));
        } else if (Number.class.isAssignableFrom(fieldType) || fieldType.isPrimitive()) {
          json.addProperty(jsonName(field), cursor.getLong(index));
        } else if (fieldType == String.class) {
          json.addProperty(jsonName(field), cursor.getString(index));
        }
        break;
      }
    }
  }
}
