/*
 * Persists Address objects through Room in one SQLite table, address, flattening each Address and
 * its optional UserAddress and DeliveryFee parts into 52 columns, with the parts marked by the
 * _user_address_ and _delivery_fee_ prefixes. The constructor builds three reusable write
 * statements on the shared RoomDatabase: an insert-or-replace of a whole row, a delete keyed on
 * uid and a delete keyed on _selected_at_store. Each write method runs its statement in its own
 * transaction. The three readers share one mapping: they resolve column indices by name, rebuild
 * the parts, then build the Address. observeAddress reruns it whenever the address table is
 * reported changed, while getAllAddresses and getAddressById run it once.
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

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.UserAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every call runs against the single RoomDatabase given to the constructor. The three statement
 * objects created there live as long as this instance and are shared by all callers. Each read
 * query is instead taken from Room's query pool per call and handed back when that call is done
 * with it.
 */
public final class AddressDao_Impl implements AddressDao {
  /**
   * Database that every statement and query in this class runs on. It also supplies the
   * transaction calls and the invalidation tracker that observeAddress subscribes to.
   */
  public final RoomDatabase __db;

  /**
   * Reusable insert-or-replace statement for a full Address row. insertAddress is its only user
   * here, and it binds all 52 placeholders on each use.
   */
  public final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  /**
   * Reusable delete-by-uid statement. replaceAddresses feeds it each element of its list; only the
   * uid of each Address is read and the other fields are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<Address> __deletionAdapterOfAddress;

  /**
   * Reusable DELETE filtered on _selected_at_store. Callers pair acquire with release, as
   * deleteAddress does in its finally block, so the cached compiled statement can be handed to the
   * next caller.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySelectedAtStore;

  /**
   * Only builds the three statement objects. None is compiled against SQLite here: Room compiles
   * each from its createQuery text on first acquire and then reuses the compiled form.
   */
  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // insertAndReturnId acquires this adapter's statement, calls the bind method below with the
    // Address, runs the insert and releases the statement again.
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row collides with an existing row on a unique or
        // primary-key constraint, SQLite removes the old row and inserts this one instead of
        // failing. The column list fixes the placeholder order: the n-th column here is index n in
        // bind. Adding, removing or reordering a column therefore needs matching changes in bind,
        // in the 52 question marks and in the table schema. Columns 1 to 20 belong to Address, 21
        // to 26 to UserAddress and 27 to 52 to DeliveryFee.
        return "INSERT OR REPLACE INTO `address` (`uid`,`id`,`street`,`zipcode`,`zip_code`,`number`,`complement`,`reference_point`,`city`,`state`,`neighborhood`,`lat`,`lng`,`geo_lat`,`geo_lng`,`is_takeout`,`simple_formatted_address`,`availability_area`,`_selected_at_store`,`timestamp`,`_user_address_uid`,`_user_address_id`,`_user_address_users_id`,`_user_address_stores_id`,`_user_address_addresses_id`,`_user_address_description`,`_delivery_fee_id`,`_delivery_fee_price`,`_delivery_fee_price_percent`,`_delivery_fee_price_type`,`_delivery_fee_price_without_free_delivery_timeout`,`_delivery_fee_min_price`,`_delivery_fee_max_price`,`_delivery_fee_min_radius`,`_delivery_fee_max_radius`,`_delivery_fee_min_waiting_time`,`_delivery_fee_max_waiting_time`,`_delivery_fee_formatted_estimated_time`,`_delivery_fee_name`,`_delivery_fee_polygon`,`_delivery_fee_store_id`,`_delivery_fee_store_lat`,`_delivery_fee_store_lng`,`_delivery_fee_formatted_price`,`_delivery_fee_type`,`_delivery_fee_center_lat`,`_delivery_fee_center_lng`,`_delivery_fee_radius`,`_delivery_fee_free_delivery_timeout`,`_delivery_fee_dynamic_price_value`,`_delivery_fee_dynamic_price_start`,`_delivery_fee_dynamic_price_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZipcode());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZipCode());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumber());
        }
        if (value.getComplement() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComplement());
        }
        if (value.getReferencePoint() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReferencePoint());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getNeighborhood() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNeighborhood());
        }
        // The address's own latitude and longitude go in as text through bindString, whereas the
        // DeliveryFee coordinates further down go in as doubles. The read path mirrors this with
        // getString here and getDouble there, so changing either field's type means changing both
        // the write and the read side.
        if (value.getLat() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLng());
        }
        if (value.getGeoLat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeoLat());
        }
        if (value.getGeoLng() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGeoLng());
        }
        // The takeout value is an Integer and is stored as a plain integer with no boolean
        // conversion, unlike availability_area below. Whatever number the object holds, for
        // example 2, is written and read back unchanged.
        if (value.getTakeout() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTakeout());
        }
        if (value.getSimpleFormattedAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSimpleFormattedAddress());
        }
        // A Boolean cannot be bound directly, so it is first mapped to an Integer that keeps the
        // three states apart: true becomes 1, false becomes 0, and null stays null and is bound as
        // NULL. For example, availabilityArea false binds 0 at position 18, and the read path
        // turns that back into false because 0 != 0 is false.
        final Integer _tmp;
        if (value.getAvailabilityArea() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAvailabilityArea() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        // Position 19 is bound with bindLong and has no null branch, unlike every other Address
        // column, so the getter's value is always written as an integer. The read methods likewise
        // call getLong on this column without an isNull test. This column is also the filter used
        // by deleteAddress, observeAddress and getAddressById.
        stmt.bindLong(19, value.getSelectedAtStore());
        if (value.getTimestamp() == null) {
          stmt.bindNull(20);
        } else {
          // timestamp is a nullable Long bound as an integer. The readers check isNull before
          // getLong, so a null timestamp comes back as null rather than as 0.
          stmt.bindLong(20, value.getTimestamp());
        }

        // UserAddress occupies positions 21 to 26. When the Address has one, each of its six
        // fields is bound with the same null-or-value pattern as above; when it has none, the else
        // branch below writes NULL to all six.
        final UserAddress _userAddress;
        _userAddress = value.getUserAddress();
        if (_userAddress != null) {
          if (_userAddress.getUid() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _userAddress.getUid());
          }
          if (_userAddress.getId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _userAddress.getId());
          }
          if (_userAddress.getUsersId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _userAddress.getUsersId());
          }
          if (_userAddress.getStoresId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _userAddress.getStoresId());
          }
          if (_userAddress.getAddressesId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _userAddress.getAddressesId());
          }
          if (_userAddress.getDescription() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _userAddress.getDescription());
          }
        } else {
          // With no UserAddress, all six positions are still bound explicitly, so every
          // placeholder receives a value on every insert. Writing NULL to all six also matches the
          // read rule: a row whose six _user_address_ columns are all NULL reads back with a null
          // UserAddress, so a missing part survives the round trip.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // DeliveryFee occupies positions 27 to 52, 26 columns in all. Prices, percent,
        // coordinates, radius and the dynamic price value go in as doubles; ids, min and max
        // radius and waiting times as integers; and the text fields, including
        // free_delivery_timeout and the dynamic price start and end, as strings.
        final DeliveryFee _deliveryFee;
        _deliveryFee = value.getDeliveryFee();
        // A DeliveryFee whose 26 getters all return null is written exactly like a missing one, as
        // all NULL. Reading that row back therefore yields a null DeliveryFee rather than an empty
        // object.
        if (_deliveryFee != null) {
          if (_deliveryFee.getId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _deliveryFee.getId());
          }
          if (_deliveryFee.getPrice() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindDouble(28, _deliveryFee.getPrice());
          }
          if (_deliveryFee.getPricePercent() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindDouble(29, _deliveryFee.getPricePercent());
          }
          if (_deliveryFee.getPriceType() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _deliveryFee.getPriceType());
          }
          if (_deliveryFee.getPriceWithoutFreeDeliveryTimeout() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindDouble(31, _deliveryFee.getPriceWithoutFreeDeliveryTimeout());
          }
          if (_deliveryFee.getMinPrice() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindDouble(32, _deliveryFee.getMinPrice());
          }
          if (_deliveryFee.getMaxPrice() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindDouble(33, _deliveryFee.getMaxPrice());
          }
          // minRadius and the other Integer fields of DeliveryFee are widened to long for
          // bindLong. Since they come from Integer fields, the stored value always fits the int
          // that getInt returns on the read side.
          if (_deliveryFee.getMinRadius() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _deliveryFee.getMinRadius());
          }
          if (_deliveryFee.getMaxRadius() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _deliveryFee.getMaxRadius());
          }
          if (_deliveryFee.getMinWaitingTime() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _deliveryFee.getMinWaitingTime());
          }
          if (_deliveryFee.getMaxWaitingTime() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _deliveryFee.getMaxWaitingTime());
          }
          if (_deliveryFee.getFormattedEstimatedTime() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _deliveryFee.getFormattedEstimatedTime());
          }
          if (_deliveryFee.getName() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _deliveryFee.getName());
          }
          if (_deliveryFee.getPolygon() == null) {
            stmt.bindNull(40);
          } else {
            // The polygon is stored as one text column. This class does not parse it; the string
            // is copied through unchanged in both directions.
            stmt.bindString(40, _deliveryFee.getPolygon());
          }
          if (_deliveryFee.getStoreId() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindLong(41, _deliveryFee.getStoreId());
          }
          if (_deliveryFee.getStoreLat() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindDouble(42, _deliveryFee.getStoreLat());
          }
          if (_deliveryFee.getStoreLng() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindDouble(43, _deliveryFee.getStoreLng());
          }
          if (_deliveryFee.getFormattedPrice() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _deliveryFee.getFormattedPrice());
          }
          if (_deliveryFee.getType() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _deliveryFee.getType());
          }
          if (_deliveryFee.getCenterLat() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindDouble(46, _deliveryFee.getCenterLat());
          }
          if (_deliveryFee.getCenterLng() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindDouble(47, _deliveryFee.getCenterLng());
          }
          if (_deliveryFee.getRadius() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindDouble(48, _deliveryFee.getRadius());
          }
          // free_delivery_timeout is stored as text, while price_without_free_delivery_timeout at
          // position 31 is a double. The read path keeps the same split, with getString for one
          // and getDouble for the other.
          if (_deliveryFee.getFreeDeliveryTimeout() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _deliveryFee.getFreeDeliveryTimeout());
          }
          if (_deliveryFee.getDynamicPriceValue() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindDouble(50, _deliveryFee.getDynamicPriceValue());
          }
          if (_deliveryFee.getDynamicPriceStart() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _deliveryFee.getDynamicPriceStart());
          }
          if (_deliveryFee.getDynamicPriceEnd() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _deliveryFee.getDynamicPriceEnd());
          }
        } else {
          // Each of positions 27 through 52 is set to NULL, so both branches bind the same 26
          // positions. The readers treat a row whose 26 _delivery_fee_ columns are all NULL as
          // having no DeliveryFee.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    // handleMultiple binds each element with the bind method below and runs the DELETE once per
    // element, reusing one compiled statement for the whole list.
    this.__deletionAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on uid only. An Address whose uid is null is bound as NULL, and since
        // uid = NULL is never true in SQL, that element deletes nothing and raises no error.
        return "DELETE FROM `address` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
    // Shared statement for deleteAddress. It has one placeholder, the value compared to
    // _selected_at_store, which the caller binds fresh each time it acquires the statement.
    this.__preparedStmtOfDeleteBySelectedAtStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address WHERE _selected_at_store = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertAddress(Address address) {
    // Room checks that the calling thread is not inside a suspending transaction before this
    // blocking write runs. Each of the other blocking methods in this class makes the same check.
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction so it commits as one unit. If
    // insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the transaction back before the exception propagates.
    __db.beginTransaction();
    try {
      // The returned id is held in a local variable so it can be returned only after the
      // transaction has been marked successful.
      long _result = __insertionAdapterOfAddress.insertAndReturnId(address);
      // Marking the transaction successful is what lets endTransaction commit. Returning from
      // inside try still runs the finally block, so the commit happens before the caller sees the
      // id.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAddresses(List<Address> addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows deleted, which is discarded here. An empty
      // list executes no DELETE at all, and the transaction commits with no change.
      __deletionAdapterOfAddress.handleMultiple(addresses);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when setTransactionSuccessful was reached and rolls back otherwise,
      // for example when one delete in the middle of the list throws.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAddress(long addressId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and is released
    // only in the finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySelectedAtStore.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder in the statement text.
    _stmt.bindLong(_argIndex, addressId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That count is dropped, so callers
      // cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended first and the statement released second. Both steps sit in
      // finally, so neither is skipped if the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteBySelectedAtStore.release(_stmt);
    }
  }

  @Override
  public LiveData<Address> observeAddress(final long addressId) {
    final String _sql = "SELECT * FROM address WHERE _selected_at_store = ?";
    // The query object holds its argument and is captured by the Callable, so it is bound once
    // here and reused by every rerun. It goes back to Room's pool only in finalize below, not
    // after a single run, because later invalidations need it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, addressId);
    // Only the address table is watched, so changes to other tables never rerun the query. The
    // false argument means the Callable is not wrapped in a transaction; each run is a single
    // SELECT.
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, false, new Callable<Address>() {
      @Override
      public Address call() throws Exception {
        // Each rerun opens a fresh cursor over the captured query. The false argument leaves the
        // cursor uncopied, and null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name rather than assumed from SELECT * order, so the
          // mapping does not depend on the table's physical column order. getColumnIndexOrThrow
          // throws IllegalArgumentException when a name is missing, and that happens before any
          // field is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
          final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_point");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
          final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lng");
          final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
          final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_formatted_address");
          final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_area");
          final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_selected_at_store");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_uid");
          final int _cursorIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_id");
          final int _cursorIndexOfUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_users_id");
          final int _cursorIndexOfUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_stores_id");
          final int _cursorIndexOfUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_addresses_id");
          final int _cursorIndexOfUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_description");
          final int _cursorIndexOfDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_id");
          final int _cursorIndexOfDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price");
          final int _cursorIndexOfDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_percent");
          final int _cursorIndexOfDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_type");
          final int _cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_without_free_delivery_timeout");
          final int _cursorIndexOfDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_price");
          final int _cursorIndexOfDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_price");
          final int _cursorIndexOfDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_radius");
          final int _cursorIndexOfDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_radius");
          final int _cursorIndexOfDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_waiting_time");
          final int _cursorIndexOfDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_waiting_time");
          final int _cursorIndexOfDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_estimated_time");
          final int _cursorIndexOfDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_name");
          final int _cursorIndexOfDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_polygon");
          final int _cursorIndexOfDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_id");
          final int _cursorIndexOfDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lat");
          final int _cursorIndexOfDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lng");
          final int _cursorIndexOfDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_price");
          final int _cursorIndexOfDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_type");
          final int _cursorIndexOfDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lat");
          final int _cursorIndexOfDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lng");
          final int _cursorIndexOfDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_radius");
          final int _cursorIndexOfDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_free_delivery_timeout");
          final int _cursorIndexOfDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_value");
          final int _cursorIndexOfDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_start");
          final int _cursorIndexOfDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_end");
          final Address _result;
          // Only the first row is mapped. Several rows can share a _selected_at_store value, and
          // the SELECT has no ORDER BY, so when there are several, which one comes first is up to
          // SQLite. An empty result goes straight to the null branch below.
          if(_cursor.moveToFirst()) {
            // An embedded object stays null when all of its columns are null.
            final UserAddress _tmpUserAddress;
            // A row with at least one non-NULL _user_address_ column gets a UserAddress, and its
            // NULL columns become null fields. For example, a row where only
            // _user_address_description is set yields a UserAddress with that description and five
            // null ids.
            if (! (_cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription))) {
              final Long _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUserAddressUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getLong(_cursorIndexOfUserAddressUid);
              }
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfUserAddressId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfUserAddressId);
              }
              final Long _tmpUsersId;
              if (_cursor.isNull(_cursorIndexOfUserAddressUsersId)) {
                _tmpUsersId = null;
              } else {
                _tmpUsersId = _cursor.getLong(_cursorIndexOfUserAddressUsersId);
              }
              final Long _tmpStoresId;
              if (_cursor.isNull(_cursorIndexOfUserAddressStoresId)) {
                _tmpStoresId = null;
              } else {
                _tmpStoresId = _cursor.getLong(_cursorIndexOfUserAddressStoresId);
              }
              final Long _tmpAddressesId;
              if (_cursor.isNull(_cursorIndexOfUserAddressAddressesId)) {
                _tmpAddressesId = null;
              } else {
                _tmpAddressesId = _cursor.getLong(_cursorIndexOfUserAddressAddressesId);
              }
              final String _tmpDescription;
              // Text columns are read with getString and no isNull test, because Android's
              // window-backed cursor returns null for a NULL string. getLong, getInt and getDouble
              // would return 0 instead, hence the isNull tests on the numeric columns that keep
              // NULL apart from 0.
              _tmpDescription = _cursor.getString(_cursorIndexOfUserAddressDescription);
              // UserAddress is built through its six-argument constructor. The values are passed
              // positionally in the order uid, id, usersId, storesId, addressesId, description.
              _tmpUserAddress = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
            }  else  {
              _tmpUserAddress = null;
            }
            final DeliveryFee _tmpDeliveryFee;
            // The same all-NULL rule applies to DeliveryFee across its 26 columns. One non-NULL
            // value, such as only _delivery_fee_name, is enough to build the object, with the
            // other 25 fields left null.
            if (! (_cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
              // Unlike UserAddress, DeliveryFee is created empty and filled through one setter per
              // column.
              _tmpDeliveryFee = new DeliveryFee();
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfDeliveryFeeId);
              }
              _tmpDeliveryFee.setId(_tmpId_1);
              final Double _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeePrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeePrice);
              }
              _tmpDeliveryFee.setPrice(_tmpPrice);
              final Double _tmpPricePercent;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeePricePercent)) {
                _tmpPricePercent = null;
              } else {
                _tmpPricePercent = _cursor.getDouble(_cursorIndexOfDeliveryFeePricePercent);
              }
              _tmpDeliveryFee.setPricePercent(_tmpPricePercent);
              final String _tmpPriceType;
              _tmpPriceType = _cursor.getString(_cursorIndexOfDeliveryFeePriceType);
              _tmpDeliveryFee.setPriceType(_tmpPriceType);
              final Double _tmpPriceWithoutFreeDeliveryTimeout;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
                _tmpPriceWithoutFreeDeliveryTimeout = null;
              } else {
                _tmpPriceWithoutFreeDeliveryTimeout = _cursor.getDouble(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout);
              }
              _tmpDeliveryFee.setPriceWithoutFreeDeliveryTimeout(_tmpPriceWithoutFreeDeliveryTimeout);
              final Double _tmpMinPrice;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice)) {
                _tmpMinPrice = null;
              } else {
                _tmpMinPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeeMinPrice);
              }
              _tmpDeliveryFee.setMinPrice(_tmpMinPrice);
              final Double _tmpMaxPrice;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice)) {
                _tmpMaxPrice = null;
              } else {
                _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeeMaxPrice);
              }
              _tmpDeliveryFee.setMaxPrice(_tmpMaxPrice);
              final Integer _tmpMinRadius;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius)) {
                _tmpMinRadius = null;
              } else {
                // DeliveryFee's Integer fields are read with getInt. They were written from
                // Integer values through bindLong, so the stored number always fits an int.
                _tmpMinRadius = _cursor.getInt(_cursorIndexOfDeliveryFeeMinRadius);
              }
              _tmpDeliveryFee.setMinRadius(_tmpMinRadius);
              final Integer _tmpMaxRadius;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius)) {
                _tmpMaxRadius = null;
              } else {
                _tmpMaxRadius = _cursor.getInt(_cursorIndexOfDeliveryFeeMaxRadius);
              }
              _tmpDeliveryFee.setMaxRadius(_tmpMaxRadius);
              final Integer _tmpMinWaitingTime;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime)) {
                _tmpMinWaitingTime = null;
              } else {
                _tmpMinWaitingTime = _cursor.getInt(_cursorIndexOfDeliveryFeeMinWaitingTime);
              }
              _tmpDeliveryFee.setMinWaitingTime(_tmpMinWaitingTime);
              final Integer _tmpMaxWaitingTime;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime)) {
                _tmpMaxWaitingTime = null;
              } else {
                _tmpMaxWaitingTime = _cursor.getInt(_cursorIndexOfDeliveryFeeMaxWaitingTime);
              }
              _tmpDeliveryFee.setMaxWaitingTime(_tmpMaxWaitingTime);
              final String _tmpFormattedEstimatedTime;
              _tmpFormattedEstimatedTime = _cursor.getString(_cursorIndexOfDeliveryFeeFormattedEstimatedTime);
              _tmpDeliveryFee.setFormattedEstimatedTime(_tmpFormattedEstimatedTime);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfDeliveryFeeName);
              _tmpDeliveryFee.setName(_tmpName);
              final String _tmpPolygon;
              _tmpPolygon = _cursor.getString(_cursorIndexOfDeliveryFeePolygon);
              _tmpDeliveryFee.setPolygon(_tmpPolygon);
              final Long _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getLong(_cursorIndexOfDeliveryFeeStoreId);
              }
              _tmpDeliveryFee.setStoreId(_tmpStoreId);
              final Double _tmpStoreLat;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat)) {
                _tmpStoreLat = null;
              } else {
                _tmpStoreLat = _cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLat);
              }
              _tmpDeliveryFee.setStoreLat(_tmpStoreLat);
              final Double _tmpStoreLng;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng)) {
                _tmpStoreLng = null;
              } else {
                _tmpStoreLng = _cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLng);
              }
              _tmpDeliveryFee.setStoreLng(_tmpStoreLng);
              final String _tmpFormattedPrice;
              _tmpFormattedPrice = _cursor.getString(_cursorIndexOfDeliveryFeeFormattedPrice);
              _tmpDeliveryFee.setFormattedPrice(_tmpFormattedPrice);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfDeliveryFeeType);
              _tmpDeliveryFee.setType(_tmpType);
              final Double _tmpCenterLat;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat)) {
                _tmpCenterLat = null;
              } else {
                _tmpCenterLat = _cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLat);
              }
              _tmpDeliveryFee.setCenterLat(_tmpCenterLat);
              final Double _tmpCenterLng;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng)) {
                _tmpCenterLng = null;
              } else {
                _tmpCenterLng = _cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLng);
              }
              _tmpDeliveryFee.setCenterLng(_tmpCenterLng);
              final Double _tmpRadius;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeRadius)) {
                _tmpRadius = null;
              } else {
                // radius is a Double, while min_radius and max_radius are Integers, so the three
                // are read with different cursor methods.
                _tmpRadius = _cursor.getDouble(_cursorIndexOfDeliveryFeeRadius);
              }
              _tmpDeliveryFee.setRadius(_tmpRadius);
              final String _tmpFreeDeliveryTimeout;
              _tmpFreeDeliveryTimeout = _cursor.getString(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout);
              _tmpDeliveryFee.setFreeDeliveryTimeout(_tmpFreeDeliveryTimeout);
              final Double _tmpDynamicPriceValue;
              if (_cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue)) {
                _tmpDynamicPriceValue = null;
              } else {
                _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDynamicPriceValue);
              }
              _tmpDeliveryFee.setDynamicPriceValue(_tmpDynamicPriceValue);
              final String _tmpDynamicPriceStart;
              _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceStart);
              _tmpDeliveryFee.setDynamicPriceStart(_tmpDynamicPriceStart);
              final String _tmpDynamicPriceEnd;
              _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceEnd);
              _tmpDeliveryFee.setDynamicPriceEnd(_tmpDynamicPriceEnd);
            }  else  {
              _tmpDeliveryFee = null;
            }
            // The embedded objects are built first and attached at the end, after the Address's
            // own 20 columns have been copied in through setters.
            _result = new Address();
            // insertAddress binds a null uid as NULL, and this branch turns NULL back into null,
            // so such a row reads back with a null uid rather than 0.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _result.setUid(null);
            } else {
              _result.setUid(_cursor.getLong(_cursorIndexOfUid));
            }
            final Long _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId_2);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            _result.setStreet(_tmpStreet);
            final String _tmpZipcode;
            _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            _result.setZipcode(_tmpZipcode);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _result.setZipCode(_tmpZipCode);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _result.setNumber(_tmpNumber);
            final String _tmpComplement;
            _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
            _result.setComplement(_tmpComplement);
            final String _tmpReferencePoint;
            _tmpReferencePoint = _cursor.getString(_cursorIndexOfReferencePoint);
            _result.setReferencePoint(_tmpReferencePoint);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(_tmpCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.setState(_tmpState);
            final String _tmpNeighborhood;
            _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
            _result.setNeighborhood(_tmpNeighborhood);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _result.setLat(_tmpLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _result.setLng(_tmpLng);
            final String _tmpGeoLat;
            _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
            _result.setGeoLat(_tmpGeoLat);
            final String _tmpGeoLng;
            _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
            _result.setGeoLng(_tmpGeoLng);
            final Integer _tmpIsTakeout;
            if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
              _tmpIsTakeout = null;
            } else {
              _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
            }
            // is_takeout stays an Integer on the way out, the same shape it had going in.
            _result.setTakeout(_tmpIsTakeout);
            final String _tmpSimpleFormattedAddress;
            _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
            _result.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
            final Integer _tmpAvailabilityArea;
            if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
              _tmpAvailabilityArea = null;
            } else {
              _tmpAvailabilityArea = _cursor.getInt(_cursorIndexOfAvailabilityArea);
            }
            final Boolean _tmpAvailabilityArea_1;
            if(_tmpAvailabilityArea == null) {
              _tmpAvailabilityArea_1 = null;
            } else {
              // Any non-zero value reads as true, not only 1. A stored 1 gives true, 0 gives
              // false, a value such as 5 written by other SQL would also give true, and NULL stays
              // null.
              _tmpAvailabilityArea_1 = _tmpAvailabilityArea != 0;
            }
            _result.setAvailabilityArea(_tmpAvailabilityArea_1);
            // _selected_at_store is read with getLong and no isNull check, matching the
            // unconditional bindLong at position 19 of the insert.
            _result.setSelectedAtStore(_cursor.getLong(_cursorIndexOfSelectedAtStore));
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _result.setTimestamp(_tmpTimestamp);
            _result.setUserAddress(_tmpUserAddress);
            _result.setDeliveryFee(_tmpDeliveryFee);
          }  else  {
            // When no row matches, the LiveData emits null. Observers must therefore handle a null
            // Address, both before a matching row exists and after it is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when mapping throws. The query object
          // is not released here because the next invalidation reuses it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Address> getAllAddresses() {
    final String _sql = "SELECT * FROM address";
    // Zero bind arguments, because this statement has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, so this method blocks while SQLite reads
    // the whole table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
      final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_point");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
      final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lng");
      final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
      final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_formatted_address");
      final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_area");
      final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_selected_at_store");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_uid");
      final int _cursorIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_id");
      final int _cursorIndexOfUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_users_id");
      final int _cursorIndexOfUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_stores_id");
      final int _cursorIndexOfUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_addresses_id");
      final int _cursorIndexOfUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_description");
      final int _cursorIndexOfDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_id");
      final int _cursorIndexOfDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price");
      final int _cursorIndexOfDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_percent");
      final int _cursorIndexOfDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_type");
      final int _cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_without_free_delivery_timeout");
      final int _cursorIndexOfDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_price");
      final int _cursorIndexOfDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_price");
      final int _cursorIndexOfDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_radius");
      final int _cursorIndexOfDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_radius");
      final int _cursorIndexOfDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_waiting_time");
      final int _cursorIndexOfDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_waiting_time");
      final int _cursorIndexOfDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_estimated_time");
      final int _cursorIndexOfDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_name");
      final int _cursorIndexOfDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_polygon");
      final int _cursorIndexOfDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_id");
      final int _cursorIndexOfDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lat");
      final int _cursorIndexOfDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lng");
      final int _cursorIndexOfDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_price");
      final int _cursorIndexOfDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_type");
      final int _cursorIndexOfDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lat");
      final int _cursorIndexOfDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lng");
      final int _cursorIndexOfDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_radius");
      final int _cursorIndexOfDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_free_delivery_timeout");
      final int _cursorIndexOfDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_value");
      final int _cursorIndexOfDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_start");
      final int _cursorIndexOfDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_end");
      // The list is presized to the cursor's row count, so adding one Address per row never
      // resizes it.
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row 0, and the
      // loop ends when the rows run out. Each iteration builds its own Address, UserAddress and
      // DeliveryFee, so no objects are shared between list elements.
      while(_cursor.moveToNext()) {
        final Address _item;
        // An embedded object stays null when all of its columns are null.
        final UserAddress _tmpUserAddress;
        // The all-NULL test is made per row, so within one list some Address objects can carry a
        // UserAddress while others hold null.
        if (! (_cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription))) {
          final Long _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUserAddressUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getLong(_cursorIndexOfUserAddressUid);
          }
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfUserAddressId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfUserAddressId);
          }
          final Long _tmpUsersId;
          if (_cursor.isNull(_cursorIndexOfUserAddressUsersId)) {
            _tmpUsersId = null;
          } else {
            _tmpUsersId = _cursor.getLong(_cursorIndexOfUserAddressUsersId);
          }
          final Long _tmpStoresId;
          if (_cursor.isNull(_cursorIndexOfUserAddressStoresId)) {
            _tmpStoresId = null;
          } else {
            _tmpStoresId = _cursor.getLong(_cursorIndexOfUserAddressStoresId);
          }
          final Long _tmpAddressesId;
          if (_cursor.isNull(_cursorIndexOfUserAddressAddressesId)) {
            _tmpAddressesId = null;
          } else {
            _tmpAddressesId = _cursor.getLong(_cursorIndexOfUserAddressAddressesId);
          }
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfUserAddressDescription);
          _tmpUserAddress = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
        }  else  {
          _tmpUserAddress = null;
        }
        final DeliveryFee _tmpDeliveryFee;
        if (! (_cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
          _tmpDeliveryFee = new DeliveryFee();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfDeliveryFeeId);
          }
          _tmpDeliveryFee.setId(_tmpId_1);
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeePrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeePrice);
          }
          _tmpDeliveryFee.setPrice(_tmpPrice);
          final Double _tmpPricePercent;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeePricePercent)) {
            _tmpPricePercent = null;
          } else {
            _tmpPricePercent = _cursor.getDouble(_cursorIndexOfDeliveryFeePricePercent);
          }
          _tmpDeliveryFee.setPricePercent(_tmpPricePercent);
          final String _tmpPriceType;
          _tmpPriceType = _cursor.getString(_cursorIndexOfDeliveryFeePriceType);
          _tmpDeliveryFee.setPriceType(_tmpPriceType);
          final Double _tmpPriceWithoutFreeDeliveryTimeout;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
            _tmpPriceWithoutFreeDeliveryTimeout = null;
          } else {
            _tmpPriceWithoutFreeDeliveryTimeout = _cursor.getDouble(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout);
          }
          _tmpDeliveryFee.setPriceWithoutFreeDeliveryTimeout(_tmpPriceWithoutFreeDeliveryTimeout);
          final Double _tmpMinPrice;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice)) {
            _tmpMinPrice = null;
          } else {
            _tmpMinPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeeMinPrice);
          }
          _tmpDeliveryFee.setMinPrice(_tmpMinPrice);
          final Double _tmpMaxPrice;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice)) {
            _tmpMaxPrice = null;
          } else {
            _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeeMaxPrice);
          }
          _tmpDeliveryFee.setMaxPrice(_tmpMaxPrice);
          final Integer _tmpMinRadius;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius)) {
            _tmpMinRadius = null;
          } else {
            _tmpMinRadius = _cursor.getInt(_cursorIndexOfDeliveryFeeMinRadius);
          }
          _tmpDeliveryFee.setMinRadius(_tmpMinRadius);
          final Integer _tmpMaxRadius;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius)) {
            _tmpMaxRadius = null;
          } else {
            _tmpMaxRadius = _cursor.getInt(_cursorIndexOfDeliveryFeeMaxRadius);
          }
          _tmpDeliveryFee.setMaxRadius(_tmpMaxRadius);
          final Integer _tmpMinWaitingTime;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime)) {
            _tmpMinWaitingTime = null;
          } else {
            _tmpMinWaitingTime = _cursor.getInt(_cursorIndexOfDeliveryFeeMinWaitingTime);
          }
          _tmpDeliveryFee.setMinWaitingTime(_tmpMinWaitingTime);
          final Integer _tmpMaxWaitingTime;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime)) {
            _tmpMaxWaitingTime = null;
          } else {
            _tmpMaxWaitingTime = _cursor.getInt(_cursorIndexOfDeliveryFeeMaxWaitingTime);
          }
          _tmpDeliveryFee.setMaxWaitingTime(_tmpMaxWaitingTime);
          final String _tmpFormattedEstimatedTime;
          _tmpFormattedEstimatedTime = _cursor.getString(_cursorIndexOfDeliveryFeeFormattedEstimatedTime);
          _tmpDeliveryFee.setFormattedEstimatedTime(_tmpFormattedEstimatedTime);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfDeliveryFeeName);
          _tmpDeliveryFee.setName(_tmpName);
          final String _tmpPolygon;
          _tmpPolygon = _cursor.getString(_cursorIndexOfDeliveryFeePolygon);
          _tmpDeliveryFee.setPolygon(_tmpPolygon);
          final Long _tmpStoreId;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreId)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = _cursor.getLong(_cursorIndexOfDeliveryFeeStoreId);
          }
          _tmpDeliveryFee.setStoreId(_tmpStoreId);
          final Double _tmpStoreLat;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat)) {
            _tmpStoreLat = null;
          } else {
            _tmpStoreLat = _cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLat);
          }
          _tmpDeliveryFee.setStoreLat(_tmpStoreLat);
          final Double _tmpStoreLng;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng)) {
            _tmpStoreLng = null;
          } else {
            _tmpStoreLng = _cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLng);
          }
          _tmpDeliveryFee.setStoreLng(_tmpStoreLng);
          final String _tmpFormattedPrice;
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfDeliveryFeeFormattedPrice);
          _tmpDeliveryFee.setFormattedPrice(_tmpFormattedPrice);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfDeliveryFeeType);
          _tmpDeliveryFee.setType(_tmpType);
          final Double _tmpCenterLat;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat)) {
            _tmpCenterLat = null;
          } else {
            _tmpCenterLat = _cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLat);
          }
          _tmpDeliveryFee.setCenterLat(_tmpCenterLat);
          final Double _tmpCenterLng;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng)) {
            _tmpCenterLng = null;
          } else {
            _tmpCenterLng = _cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLng);
          }
          _tmpDeliveryFee.setCenterLng(_tmpCenterLng);
          final Double _tmpRadius;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeRadius)) {
            _tmpRadius = null;
          } else {
            _tmpRadius = _cursor.getDouble(_cursorIndexOfDeliveryFeeRadius);
          }
          _tmpDeliveryFee.setRadius(_tmpRadius);
          final String _tmpFreeDeliveryTimeout;
          _tmpFreeDeliveryTimeout = _cursor.getString(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout);
          _tmpDeliveryFee.setFreeDeliveryTimeout(_tmpFreeDeliveryTimeout);
          final Double _tmpDynamicPriceValue;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue)) {
            _tmpDynamicPriceValue = null;
          } else {
            _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDynamicPriceValue);
          }
          _tmpDeliveryFee.setDynamicPriceValue(_tmpDynamicPriceValue);
          final String _tmpDynamicPriceStart;
          _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceStart);
          _tmpDeliveryFee.setDynamicPriceStart(_tmpDynamicPriceStart);
          final String _tmpDynamicPriceEnd;
          _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceEnd);
          _tmpDeliveryFee.setDynamicPriceEnd(_tmpDynamicPriceEnd);
        }  else  {
          _tmpDeliveryFee = null;
        }
        _item = new Address();
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.setUid(null);
        } else {
          _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        }
        final Long _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId_2);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item.setStreet(_tmpStreet);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _item.setZipCode(_tmpZipCode);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpComplement;
        _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
        _item.setComplement(_tmpComplement);
        final String _tmpReferencePoint;
        _tmpReferencePoint = _cursor.getString(_cursorIndexOfReferencePoint);
        _item.setReferencePoint(_tmpReferencePoint);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpNeighborhood;
        _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
        _item.setNeighborhood(_tmpNeighborhood);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpGeoLat;
        _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
        _item.setGeoLat(_tmpGeoLat);
        final String _tmpGeoLng;
        _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
        _item.setGeoLng(_tmpGeoLng);
        final Integer _tmpIsTakeout;
        if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
          _tmpIsTakeout = null;
        } else {
          _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
        }
        _item.setTakeout(_tmpIsTakeout);
        final String _tmpSimpleFormattedAddress;
        _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
        _item.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
        final Integer _tmpAvailabilityArea;
        if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
          _tmpAvailabilityArea = null;
        } else {
          _tmpAvailabilityArea = _cursor.getInt(_cursorIndexOfAvailabilityArea);
        }
        final Boolean _tmpAvailabilityArea_1;
        if(_tmpAvailabilityArea == null) {
          _tmpAvailabilityArea_1 = null;
        } else {
          _tmpAvailabilityArea_1 = _tmpAvailabilityArea != 0;
        }
        _item.setAvailabilityArea(_tmpAvailabilityArea_1);
        _item.setSelectedAtStore(_cursor.getLong(_cursorIndexOfSelectedAtStore));
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        _item.setUserAddress(_tmpUserAddress);
        _item.setDeliveryFee(_tmpDeliveryFee);
        // The item is added only after all of its own fields and both embedded objects have been
        // set.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both given back in finally, so an exception during
      // mapping, such as a missing column reported by getColumnIndexOrThrow, still frees them.
      // Unlike in observeAddress, the query is released at once, since it is used only once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Address getAddressById(long addressId) {
    final String _sql = "SELECT * FROM address WHERE _selected_at_store = ?";
    // Acquires a pooled query with room for one argument; the finally block below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, addressId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
      final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_point");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
      final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lng");
      final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
      final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_formatted_address");
      final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_area");
      final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_selected_at_store");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_uid");
      final int _cursorIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_id");
      final int _cursorIndexOfUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_users_id");
      final int _cursorIndexOfUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_stores_id");
      final int _cursorIndexOfUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_addresses_id");
      final int _cursorIndexOfUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_description");
      final int _cursorIndexOfDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_id");
      final int _cursorIndexOfDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price");
      final int _cursorIndexOfDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_percent");
      final int _cursorIndexOfDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_type");
      final int _cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_without_free_delivery_timeout");
      final int _cursorIndexOfDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_price");
      final int _cursorIndexOfDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_price");
      final int _cursorIndexOfDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_radius");
      final int _cursorIndexOfDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_radius");
      final int _cursorIndexOfDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_waiting_time");
      final int _cursorIndexOfDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_waiting_time");
      final int _cursorIndexOfDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_estimated_time");
      final int _cursorIndexOfDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_name");
      final int _cursorIndexOfDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_polygon");
      final int _cursorIndexOfDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_id");
      final int _cursorIndexOfDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lat");
      final int _cursorIndexOfDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lng");
      final int _cursorIndexOfDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_price");
      final int _cursorIndexOfDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_type");
      final int _cursorIndexOfDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lat");
      final int _cursorIndexOfDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lng");
      final int _cursorIndexOfDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_radius");
      final int _cursorIndexOfDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_free_delivery_timeout");
      final int _cursorIndexOfDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_value");
      final int _cursorIndexOfDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_start");
      final int _cursorIndexOfDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_end");
      final Address _result;
      // moveToFirst returns false on an empty result, which leads to the null return. When it
      // returns true, only that first row is read and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        // An embedded object stays null when all of its columns are null.
        final UserAddress _tmpUserAddress;
        if (! (_cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription))) {
          final Long _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUserAddressUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getLong(_cursorIndexOfUserAddressUid);
          }
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfUserAddressId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfUserAddressId);
          }
          final Long _tmpUsersId;
          if (_cursor.isNull(_cursorIndexOfUserAddressUsersId)) {
            _tmpUsersId = null;
          } else {
            _tmpUsersId = _cursor.getLong(_cursorIndexOfUserAddressUsersId);
          }
          final Long _tmpStoresId;
          if (_cursor.isNull(_cursorIndexOfUserAddressStoresId)) {
            _tmpStoresId = null;
          } else {
            _tmpStoresId = _cursor.getLong(_cursorIndexOfUserAddressStoresId);
          }
          final Long _tmpAddressesId;
          if (_cursor.isNull(_cursorIndexOfUserAddressAddressesId)) {
            _tmpAddressesId = null;
          } else {
            _tmpAddressesId = _cursor.getLong(_cursorIndexOfUserAddressAddressesId);
          }
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfUserAddressDescription);
          _tmpUserAddress = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
        }  else  {
          _tmpUserAddress = null;
        }
        final DeliveryFee _tmpDeliveryFee;
        // This is the same 26-column test for DeliveryFee as in the other two readers. The three
        // copies must stay identical; otherwise the same row would read back differently depending
        // on which method loaded it.
        if (! (_cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
          _tmpDeliveryFee = new DeliveryFee();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfDeliveryFeeId);
          }
          _tmpDeliveryFee.setId(_tmpId_1);
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeePrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeePrice);
          }
          _tmpDeliveryFee.setPrice(_tmpPrice);
          final Double _tmpPricePercent;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeePricePercent)) {
            _tmpPricePercent = null;
          } else {
            _tmpPricePercent = _cursor.getDouble(_cursorIndexOfDeliveryFeePricePercent);
          }
          _tmpDeliveryFee.setPricePercent(_tmpPricePercent);
          final String _tmpPriceType;
          _tmpPriceType = _cursor.getString(_cursorIndexOfDeliveryFeePriceType);
          _tmpDeliveryFee.setPriceType(_tmpPriceType);
          final Double _tmpPriceWithoutFreeDeliveryTimeout;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
            _tmpPriceWithoutFreeDeliveryTimeout = null;
          } else {
            _tmpPriceWithoutFreeDeliveryTimeout = _cursor.getDouble(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout);
          }
          _tmpDeliveryFee.setPriceWithoutFreeDeliveryTimeout(_tmpPriceWithoutFreeDeliveryTimeout);
          final Double _tmpMinPrice;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice)) {
            _tmpMinPrice = null;
          } else {
            _tmpMinPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeeMinPrice);
          }
          _tmpDeliveryFee.setMinPrice(_tmpMinPrice);
          final Double _tmpMaxPrice;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice)) {
            _tmpMaxPrice = null;
          } else {
            _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeeMaxPrice);
          }
          _tmpDeliveryFee.setMaxPrice(_tmpMaxPrice);
          final Integer _tmpMinRadius;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius)) {
            _tmpMinRadius = null;
          } else {
            _tmpMinRadius = _cursor.getInt(_cursorIndexOfDeliveryFeeMinRadius);
          }
          _tmpDeliveryFee.setMinRadius(_tmpMinRadius);
          final Integer _tmpMaxRadius;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius)) {
            _tmpMaxRadius = null;
          } else {
            _tmpMaxRadius = _cursor.getInt(_cursorIndexOfDeliveryFeeMaxRadius);
          }
          _tmpDeliveryFee.setMaxRadius(_tmpMaxRadius);
          final Integer _tmpMinWaitingTime;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime)) {
            _tmpMinWaitingTime = null;
          } else {
            _tmpMinWaitingTime = _cursor.getInt(_cursorIndexOfDeliveryFeeMinWaitingTime);
          }
          _tmpDeliveryFee.setMinWaitingTime(_tmpMinWaitingTime);
          final Integer _tmpMaxWaitingTime;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime)) {
            _tmpMaxWaitingTime = null;
          } else {
            _tmpMaxWaitingTime = _cursor.getInt(_cursorIndexOfDeliveryFeeMaxWaitingTime);
          }
          _tmpDeliveryFee.setMaxWaitingTime(_tmpMaxWaitingTime);
          final String _tmpFormattedEstimatedTime;
          _tmpFormattedEstimatedTime = _cursor.getString(_cursorIndexOfDeliveryFeeFormattedEstimatedTime);
          _tmpDeliveryFee.setFormattedEstimatedTime(_tmpFormattedEstimatedTime);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfDeliveryFeeName);
          _tmpDeliveryFee.setName(_tmpName);
          final String _tmpPolygon;
          _tmpPolygon = _cursor.getString(_cursorIndexOfDeliveryFeePolygon);
          _tmpDeliveryFee.setPolygon(_tmpPolygon);
          final Long _tmpStoreId;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreId)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = _cursor.getLong(_cursorIndexOfDeliveryFeeStoreId);
          }
          _tmpDeliveryFee.setStoreId(_tmpStoreId);
          final Double _tmpStoreLat;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat)) {
            _tmpStoreLat = null;
          } else {
            _tmpStoreLat = _cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLat);
          }
          _tmpDeliveryFee.setStoreLat(_tmpStoreLat);
          final Double _tmpStoreLng;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng)) {
            _tmpStoreLng = null;
          } else {
            _tmpStoreLng = _cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLng);
          }
          _tmpDeliveryFee.setStoreLng(_tmpStoreLng);
          final String _tmpFormattedPrice;
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfDeliveryFeeFormattedPrice);
          _tmpDeliveryFee.setFormattedPrice(_tmpFormattedPrice);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfDeliveryFeeType);
          _tmpDeliveryFee.setType(_tmpType);
          final Double _tmpCenterLat;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat)) {
            _tmpCenterLat = null;
          } else {
            _tmpCenterLat = _cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLat);
          }
          _tmpDeliveryFee.setCenterLat(_tmpCenterLat);
          final Double _tmpCenterLng;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng)) {
            _tmpCenterLng = null;
          } else {
            _tmpCenterLng = _cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLng);
          }
          _tmpDeliveryFee.setCenterLng(_tmpCenterLng);
          final Double _tmpRadius;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeRadius)) {
            _tmpRadius = null;
          } else {
            _tmpRadius = _cursor.getDouble(_cursorIndexOfDeliveryFeeRadius);
          }
          _tmpDeliveryFee.setRadius(_tmpRadius);
          final String _tmpFreeDeliveryTimeout;
          _tmpFreeDeliveryTimeout = _cursor.getString(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout);
          _tmpDeliveryFee.setFreeDeliveryTimeout(_tmpFreeDeliveryTimeout);
          final Double _tmpDynamicPriceValue;
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue)) {
            _tmpDynamicPriceValue = null;
          } else {
            _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDynamicPriceValue);
          }
          _tmpDeliveryFee.setDynamicPriceValue(_tmpDynamicPriceValue);
          final String _tmpDynamicPriceStart;
          _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceStart);
          _tmpDeliveryFee.setDynamicPriceStart(_tmpDynamicPriceStart);
          final String _tmpDynamicPriceEnd;
          _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceEnd);
          _tmpDeliveryFee.setDynamicPriceEnd(_tmpDynamicPriceEnd);
        }  else  {
          _tmpDeliveryFee = null;
        }
        // The result is assembled in the same order as in observeAddress: the embedded objects
        // first, then the Address and its own columns, then the attachments.
        _result = new Address();
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _result.setUid(null);
        } else {
          _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        }
        final Long _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId_2);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _result.setStreet(_tmpStreet);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _result.setZipcode(_tmpZipcode);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _result.setZipCode(_tmpZipCode);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmpComplement;
        _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
        _result.setComplement(_tmpComplement);
        final String _tmpReferencePoint;
        _tmpReferencePoint = _cursor.getString(_cursorIndexOfReferencePoint);
        _result.setReferencePoint(_tmpReferencePoint);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpNeighborhood;
        _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
        _result.setNeighborhood(_tmpNeighborhood);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _result.setLng(_tmpLng);
        final String _tmpGeoLat;
        _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
        _result.setGeoLat(_tmpGeoLat);
        final String _tmpGeoLng;
        _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
        _result.setGeoLng(_tmpGeoLng);
        final Integer _tmpIsTakeout;
        if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
          _tmpIsTakeout = null;
        } else {
          _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
        }
        _result.setTakeout(_tmpIsTakeout);
        final String _tmpSimpleFormattedAddress;
        _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
        _result.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
        final Integer _tmpAvailabilityArea;
        if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
          _tmpAvailabilityArea = null;
        } else {
          _tmpAvailabilityArea = _cursor.getInt(_cursorIndexOfAvailabilityArea);
        }
        final Boolean _tmpAvailabilityArea_1;
        if(_tmpAvailabilityArea == null) {
          _tmpAvailabilityArea_1 = null;
        } else {
          // availability_area gets the same conversion as in the other readers: 0 gives false, any
          // other integer gives true, and NULL gives null.
          _tmpAvailabilityArea_1 = _tmpAvailabilityArea != 0;
        }
        _result.setAvailabilityArea(_tmpAvailabilityArea_1);
        _result.setSelectedAtStore(_cursor.getLong(_cursorIndexOfSelectedAtStore));
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        _result.setUserAddress(_tmpUserAddress);
        _result.setDeliveryFee(_tmpDeliveryFee);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // On every exit path the cursor is closed and the query released, including the null return
      // when nothing matches.
      _cursor.close();
      _statement.release();
    }
  }
}
