/*
 * Stores Item objects in the SQLite `item` table through Room and reads them back, either as a
 * plain list filtered by cart_id or as a live ItemWithProperties graph for one uid. Writes go
 * through two statement adapters built once in the constructor: an INSERT OR REPLACE adapter that
 * flattens every Item field into 34 bound parameters, including the nested PizzaSetting and the
 * converted filters, and a second adapter keyed only by uid. The live read first loads the item
 * row and collects its uid as a key. It then calls three loaders that fill lists of child items,
 * availability hours and properties whose items_id equals that uid. The property loader in turn
 * loads options keyed by each property's uid, so the graph is two levels deep, and every loader
 * splits a large key set into chunks that stay under the bind-parameter limit.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.ItemAvailabilityHour;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.PizzaSetting;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ItemDao on top of a single RoomDatabase. The adapters and the converter below are
 * created once per instance and shared by every call, so one DAO instance serves all reads and
 * writes for the `item` table.
 */
public final class ItemDao_Impl implements ItemDao {
    /**
     * Every query, transaction and invalidation subscription in this class goes through this
     * database, so all methods share its connection and transaction state.
     */
    public final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE statement and the binding logic for a whole Item; insert and
     * insertAll both go through it.
     */
    public final EntityInsertionAdapter<Item> __insertionAdapterOfItem;
    /**
     * The same converter instance encodes filters to text when binding and decodes them in every
     * read path. The text format written by fromItemFilterToString must be what toItemFilters
     * parses, or filters will not survive a round trip.
     */
    public final DatabaseConverters __databaseConverters = new DatabaseConverters();
    /**
     * Adapter whose statement matches rows by uid alone; no other Item field takes part in
     * choosing the row.
     */
    public final EntityDeletionOrUpdateAdapter<Item> __deletionAdapterOfItem;

    public ItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies the SQL text and a bind method; the adapter base class
        // runs the statement once for each entity it is given.
        this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the 1-based bind indexes used below: uid is 1,
                // is_new is 22, the five pizza setting columns are 30 to 34. Adding a column means
                // adding a placeholder and a bind call at the matching index. OR REPLACE makes a
                // row that conflicts with an existing one on a unique constraint replace it
                // instead of making the insert fail.
                return "INSERT OR REPLACE INTO `item` (`uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`is_new`,`total_price_may_increase`,`custom_code`,`filters`,`cart_id`,`order_id`,`items_id`,`timestamp`,`_pizzasetting_id`,`_pizzasetting_number_of_slices`,`_pizzasetting_maximum_flavors`,`_pizzasetting_type`,`_pizzasetting_price_calculation_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Item value) {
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
                if (value.getCategoryId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCategoryId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                // The price is kept as a REAL value; a null price stays NULL in the column rather
                // than turning into 0.0.
                if (value.getNumeric_price() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getNumeric_price());
                }
                if (value.getFormatted_price() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFormatted_price());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
                if (value.getFeatured_item_type() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFeatured_item_type());
                }
                if (value.getTag() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTag());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitle());
                }
                if (value.getEncoded_name() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEncoded_name());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDescription());
                }
                if (value.getStores_id() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getStores_id());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStatus());
                }
                if (value.getOriginal_status() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getOriginal_status());
                }
                if (value.getCover_photo() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCover_photo());
                }
                if (value.getTotal() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindDouble(17, value.getTotal());
                }
                if (value.getFormatted_total() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getFormatted_total());
                }
                if (value.getAmount() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getAmount());
                }
                if (value.getComments() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getComments());
                }
                if (value.getFormatted_promotional_old_price() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getFormatted_promotional_old_price());
                }
                final int _tmp;
                // isNew is a primitive boolean, so this column is never NULL: true is stored as 1
                // and false as 0.
                _tmp = value.isNew() ? 1 : 0;
                stmt.bindLong(22, _tmp);
                final Integer _tmp_1;
                // totalPriceMayIncrease has three states, and all three are preserved: null
                // becomes NULL, true becomes 1, false becomes 0. The read paths map NULL back to
                // null and any non-zero value back to true.
                if (value.getTotalPriceMayIncrease() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getTotalPriceMayIncrease() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_1);
                }
                if (value.getCustom_code() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getCustom_code());
                }
                final String _tmp_2;
                // Filters are stored as one text column produced by the converter; if the
                // converter returns null the column is written as NULL.
                _tmp_2 = __databaseConverters.fromItemFilterToString(value.getFilters());
                if (_tmp_2 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_2);
                }
                if (value.getCartId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getCartId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getOrderId());
                }
                if (value.getItemsId() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getItemsId());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getTimestamp());
                }
                // The pizza setting is not a separate table; its five fields are flattened into
                // the prefixed columns 30 to 34 of the same row.
                final PizzaSetting _tmpPizzaSetting = value.getPizzaSetting();
                if (_tmpPizzaSetting != null) {
                    if (_tmpPizzaSetting.getId() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindLong(30, _tmpPizzaSetting.getId());
                    }
                    // Slices and flavors are primitive ints, so a non-null PizzaSetting always
                    // writes non-null values here. That is what lets the read side rebuild it:
                    // PizzaSetting(null, 8, 2, null, null) is stored as NULL, 8, 2, NULL, NULL
                    // and, because not all five are NULL, it comes back as a PizzaSetting with 8
                    // slices and 2 flavors.
                    stmt.bindLong(31, _tmpPizzaSetting.getSlices());
                    stmt.bindLong(32, _tmpPizzaSetting.getMaxFlavors());
                    if (_tmpPizzaSetting.getTypeString() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpPizzaSetting.getTypeString());
                    }
                    if (_tmpPizzaSetting.getPriceCalculationTypeString() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpPizzaSetting.getPriceCalculationTypeString());
                    }
                } else {
                    // A missing pizza setting writes all five columns as NULL, which is exactly
                    // the pattern the readers treat as absent, so null is read back as null.
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                }
            }
        };
        // Adapter used by update and updateAll; its single parameter is the item's uid.
        this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `item` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Item value) {
                // A null uid binds NULL, and `uid = NULL` is never true in SQL, so an item without
                // a uid matches no row.
                if (value.getUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getUid());
                }
            }
        };
    }

    @Override
    public List<Long> insertAll(List<Item> list) {
        // Room's guard that this blocking call is not being made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfItem.insertAndReturnIdsList(list);
            // Marking success must come after the last statement and before endTransaction;
            // without it the finally block would roll the inserts back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both success and failure, so the transaction is always closed and the
            // database is not left locked.
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<Item> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfItem.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<ItemWithProperties> observeWithProperties(long uid) {
        // The uid is bound once here, and the same statement is reused on every re-run of the
        // query below.
        final String _sql = "SELECT * FROM item WHERE uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        // The table list covers the child tables too, so editing an availability hour, property or
        // option also refreshes the result; leaving one out would let observers keep stale
        // children. The false flag means the Callable is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"item","item_availability_hour","option","property"}, false, new Callable<ItemWithProperties>() {
            @Override
            public ItemWithProperties call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    // getColumnIndexOrThrow makes a missing column a hard error for the main row,
                    // unlike the relation loaders, which use getColumnIndex and skip absent
                    // columns.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNumericPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "numeric_price");
                    final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfFeaturedItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_item_type");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfEncodedName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfOriginalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "original_status");
                    final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfFormattedTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfFormattedPromotionalOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_promotional_old_price");
                    final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
                    final int _cursorIndexOfTotalPriceMayIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_may_increase");
                    final int _cursorIndexOfCustomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_code");
                    final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
                    final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    final int _cursorIndexOfItemsId = CursorUtil.getColumnIndexOrThrow(_cursor, "items_id");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_id");
                    final int _cursorIndexOfNumberOfSlices = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_number_of_slices");
                    final int _cursorIndexOfMaximumFlavors = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_maximum_flavors");
                    final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_type");
                    final int _cursorIndexOfPriceCalculationType = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_price_calculation_type");
                    // Three maps keyed by item uid. Each value list starts empty, is filled in
                    // place by one relation loader, and is then attached to the result. The
                    // capacity of 10 only sizes the map.
                    final LongSparseArray<ArrayList<Item>> _collectionItems = new LongSparseArray<ArrayList<Item>>(10);
                    final LongSparseArray<ArrayList<ItemAvailabilityHour>> _collectionAvailabilityHours = new LongSparseArray<ArrayList<ItemAvailabilityHour>>(10);
                    final LongSparseArray<ArrayList<PropertyWithOptions>> _collectionProperties = new LongSparseArray<ArrayList<PropertyWithOptions>>(10);
                    // First pass: collect the uid of each row as a key. For uid 5 each map gets
                    // key 5 paired with an empty list; a row with a NULL uid adds no key, so no
                    // child query is made for it.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfUid);
                            // The null check keeps an existing list if the same uid appears on a
                            // second row, so children are not split across two lists.
                            if (_collectionItems.get(_tmpKey) == null) {
                                _collectionItems.put(_tmpKey, new ArrayList<Item>());
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUid);
                            if (_collectionAvailabilityHours.get(_tmpKey_1) == null) {
                                _collectionAvailabilityHours.put(_tmpKey_1, new ArrayList<ItemAvailabilityHour>());
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUid);
                            if (_collectionProperties.get(_tmpKey_2) == null) {
                                _collectionProperties.put(_tmpKey_2, new ArrayList<PropertyWithOptions>());
                            }
                        }
                    }
                    // Rewinds after the key-collection pass so the cursor is back before the first
                    // row before any row is read into objects.
                    _cursor.moveToPosition(-1);
                    // The loaders must run before the result is built, because the result takes
                    // its lists from these maps; building first would attach lists that are still
                    // empty.
                    __fetchRelationshipitemAsComDeliveryDiretoModelEntityItem(_collectionItems);
                    // Fills the availability-hour lists with rows of item_availability_hour whose
                    // items_id equals the item's uid.
                    __fetchRelationshipitemAvailabilityHourAsComDeliveryDiretoModelEntityItemAvailabilityHour(_collectionAvailabilityHours);
                    // Fills the property lists, each property already paired with its options, for
                    // rows of property whose items_id equals the item's uid.
                    __fetchRelationshipitemPropertyAsComDeliveryDiretoModelEntityPropertyWithOptions(_collectionProperties);
                    final ItemWithProperties _result;
                    // Only the first row becomes a result and any further rows are ignored; an
                    // empty cursor yields null.
                    if (_cursor.moveToFirst()) {
                        final Item _tmpItem;
                        final boolean _tmpItem_1;
                        // The item is set to null only when all 34 columns are NULL; a single
                        // non-NULL column is enough to build an Item.
                        _tmpItem_1 = _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNumericPrice) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFeaturedItemType) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEncodedName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOriginalStatus) && _cursor.isNull(_cursorIndexOfCoverPhoto) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfFormattedTotal) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfFormattedPromotionalOldPrice) && _cursor.isNull(_cursorIndexOfNew) && _cursor.isNull(_cursorIndexOfTotalPriceMayIncrease) && _cursor.isNull(_cursorIndexOfCustomCode) && _cursor.isNull(_cursorIndexOfFilters) && _cursor.isNull(_cursorIndexOfCartId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfItemsId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNumberOfSlices) && _cursor.isNull(_cursorIndexOfMaximumFlavors) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfPriceCalculationType);
                        if (_tmpItem_1) {
                            _tmpItem = null;
                        } else {
                            final PizzaSetting _tmpPizzaSetting;
                            final boolean _tmpPizzaSetting_1;
                            // The pizza setting is null only when all five pizza columns are NULL;
                            // if even one is set, for example only the type, a PizzaSetting is
                            // built.
                            _tmpPizzaSetting_1 = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNumberOfSlices) && _cursor.isNull(_cursorIndexOfMaximumFlavors) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfPriceCalculationType);
                            if (_tmpPizzaSetting_1) {
                                _tmpPizzaSetting = null;
                            } else {
                                final Long _tmpSettingId;
                                if (_cursor.isNull(_cursorIndexOfId_1)) {
                                    _tmpSettingId = null;
                                } else {
                                    _tmpSettingId = _cursor.getLong(_cursorIndexOfId_1);
                                }
                                final int _tmpNumberOfSlices;
                                _tmpNumberOfSlices = _cursor.getInt(_cursorIndexOfNumberOfSlices);
                                final int _tmpMaximumFlavors;
                                _tmpMaximumFlavors = _cursor.getInt(_cursorIndexOfMaximumFlavors);
                                final String _tmpType;
                                _tmpType = _cursor.getString(_cursorIndexOfType_1);
                                final String _tmpPriceCalculationType;
                                _tmpPriceCalculationType = _cursor.getString(_cursorIndexOfPriceCalculationType);
                                _tmpPizzaSetting = new PizzaSetting(_tmpSettingId,_tmpNumberOfSlices,_tmpMaximumFlavors,_tmpType,_tmpPriceCalculationType);
                            }
                            _tmpItem = new Item();
                            // Each nullable numeric column is tested with isNull first, because
                            // getLong and getDouble return a primitive and cannot yield null.
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpItem.setUid(null);
                            } else {
                                _tmpItem.setUid(_cursor.getLong(_cursorIndexOfUid));
                            }
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            _tmpItem.setId(_tmpId);
                            final Long _tmpCategoryId;
                            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                _tmpCategoryId = null;
                            } else {
                                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                            }
                            _tmpItem.setCategoryId(_tmpCategoryId);
                            _tmpItem.setName(_cursor.getString(_cursorIndexOfName));
                            final Double _tmpNumericPrice;
                            if (_cursor.isNull(_cursorIndexOfNumericPrice)) {
                                _tmpNumericPrice = null;
                            } else {
                                _tmpNumericPrice = _cursor.getDouble(_cursorIndexOfNumericPrice);
                            }
                            _tmpItem.setNumeric_price(_tmpNumericPrice);
                            _tmpItem.setFormatted_price(_cursor.getString(_cursorIndexOfFormattedPrice));
                            _tmpItem.setType(_cursor.getString(_cursorIndexOfType));
                            _tmpItem.setFeatured_item_type(_cursor.getString(_cursorIndexOfFeaturedItemType));
                            _tmpItem.setTag(_cursor.getString(_cursorIndexOfTag));
                            _tmpItem.setTitle(_cursor.getString(_cursorIndexOfTitle));
                            _tmpItem.setEncoded_name(_cursor.getString(_cursorIndexOfEncodedName));
                            _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                            final Integer _tmpStoresId;
                            if (_cursor.isNull(_cursorIndexOfStoresId)) {
                                _tmpStoresId = null;
                            } else {
                                // stores_id is written with bindLong but read back here with
                                // getInt into an Integer.
                                _tmpStoresId = _cursor.getInt(_cursorIndexOfStoresId);
                            }
                            _tmpItem.setStores_id(_tmpStoresId);
                            _tmpItem.setStatus(_cursor.getString(_cursorIndexOfStatus));
                            _tmpItem.setOriginal_status(_cursor.getString(_cursorIndexOfOriginalStatus));
                            _tmpItem.setCover_photo(_cursor.getString(_cursorIndexOfCoverPhoto));
                            final Double _tmpTotal;
                            if (_cursor.isNull(_cursorIndexOfTotal)) {
                                _tmpTotal = null;
                            } else {
                                _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                            }
                            _tmpItem.setTotal(_tmpTotal);
                            _tmpItem.setFormatted_total(_cursor.getString(_cursorIndexOfFormattedTotal));
                            final Integer _tmpAmount;
                            if (_cursor.isNull(_cursorIndexOfAmount)) {
                                _tmpAmount = null;
                            } else {
                                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                            }
                            _tmpItem.setAmount(_tmpAmount);
                            _tmpItem.setComments(_cursor.getString(_cursorIndexOfComments));
                            _tmpItem.setFormatted_promotional_old_price(_cursor.getString(_cursorIndexOfFormattedPromotionalOldPrice));
                            final boolean _tmpIsNew;
                            final int _tmp;
                            // Any non-zero stored value counts as true: 1 gives true, 0 gives
                            // false, and a value such as 2 would also give true.
                            _tmp = _cursor.getInt(_cursorIndexOfNew);
                            _tmpIsNew = _tmp != 0;
                            _tmpItem.setNew(_tmpIsNew);
                            final Boolean _tmpTotalPriceMayIncrease;
                            final Integer _tmp_1;
                            // Reads the three-state flag: NULL gives null, 0 gives false, any
                            // other integer gives true.
                            if (_cursor.isNull(_cursorIndexOfTotalPriceMayIncrease)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfTotalPriceMayIncrease);
                            }
                            if (_tmp_1 == null) {
                                _tmpTotalPriceMayIncrease = null;
                            } else {
                                _tmpTotalPriceMayIncrease = _tmp_1 != 0;
                            }
                            _tmpItem.setTotalPriceMayIncrease(_tmpTotalPriceMayIncrease);
                            _tmpItem.setCustom_code(_cursor.getString(_cursorIndexOfCustomCode));
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
                            // Decodes the filters text with the same converter used when binding,
                            // so both sides share one format.
                            _tmpItem.setFilters(__databaseConverters.toItemFilters(_tmp_2));
                            if (_cursor.isNull(_cursorIndexOfCartId)) {
                                _tmpItem.setCartId(null);
                            } else {
                                _tmpItem.setCartId(_cursor.getLong(_cursorIndexOfCartId));
                            }
                            if (_cursor.isNull(_cursorIndexOfOrderId)) {
                                _tmpItem.setOrderId(null);
                            } else {
                                _tmpItem.setOrderId(_cursor.getLong(_cursorIndexOfOrderId));
                            }
                            if (_cursor.isNull(_cursorIndexOfItemsId)) {
                                _tmpItem.setItemsId(null);
                            } else {
                                _tmpItem.setItemsId(_cursor.getLong(_cursorIndexOfItemsId));
                            }
                            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                                _tmpItem.setTimestamp(null);
                            } else {
                                _tmpItem.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                            }
                            // The pizza setting, built or left null above, is attached last.
                            _tmpItem.setPizzaSetting(_tmpPizzaSetting);
                        }
                        // Takes the child list that the loader filled for this uid. When the uid
                        // is NULL there is no map entry, so a new empty list is used and the
                        // result never carries a null list.
                        ArrayList<Item> _tmpItemsCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfUid);
                            _tmpItemsCollection = _collectionItems.get(_tmpKey_3);
                        }
                        if (_tmpItemsCollection == null) {
                            _tmpItemsCollection = new ArrayList<Item>();
                        }
                        ArrayList<ItemAvailabilityHour> _tmpAvailabilityHoursCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfUid);
                            _tmpAvailabilityHoursCollection = _collectionAvailabilityHours.get(_tmpKey_4);
                        }
                        if (_tmpAvailabilityHoursCollection == null) {
                            _tmpAvailabilityHoursCollection = new ArrayList<ItemAvailabilityHour>();
                        }
                        ArrayList<PropertyWithOptions> _tmpPropertiesCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfUid);
                            _tmpPropertiesCollection = _collectionProperties.get(_tmpKey_5);
                        }
                        if (_tmpPropertiesCollection == null) {
                            _tmpPropertiesCollection = new ArrayList<PropertyWithOptions>();
                        }
                        // Assembles the result from the main item, which may be null, and the
                        // three child lists.
                        _result = new ItemWithProperties();
                        _result.setItem(_tmpItem);
                        _result.setItems(_tmpItemsCollection);
                        _result.setAvailabilityHours(_tmpAvailabilityHoursCollection);
                        _result.setProperties(_tmpPropertiesCollection);
                    } else {
                        // No matching row: observers receive null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, but the statement is kept because the
                    // same Callable runs again on the next invalidation.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled statement only when this Callable is garbage collected, since
                // it must outlive every re-run of the query.
                _statement.release();
            }
        });
    }

    @Override
    public List<Item> getByParentId(long uid) {
        final String _sql = "SELECT * FROM item WHERE cart_id = ?";
        // The statement is taken from Room's pool and must be released; the finally block below
        // does that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        __db.assertNotSuspendingTransaction();
        // Runs the query immediately on the calling thread; the assertion just above guards that
        // thread against a suspending transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumericPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "numeric_price");
            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfFeaturedItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_item_type");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfEncodedName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOriginalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "original_status");
            final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfFormattedTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfFormattedPromotionalOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_promotional_old_price");
            final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfTotalPriceMayIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_may_increase");
            final int _cursorIndexOfCustomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_code");
            final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfItemsId = CursorUtil.getColumnIndexOrThrow(_cursor, "items_id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_id");
            final int _cursorIndexOfNumberOfSlices = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_number_of_slices");
            final int _cursorIndexOfMaximumFlavors = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_maximum_flavors");
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_type");
            final int _cursorIndexOfPriceCalculationType = CursorUtil.getColumnIndexOrThrow(_cursor, "_pizzasetting_price_calculation_type");
            // Pre-sized to the row count, so each matching row fills one slot.
            final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
            // Each row becomes exactly one Item; unlike the live query there is no all-NULL check,
            // so a row always yields an Item.
            while (_cursor.moveToNext()) {
                final PizzaSetting _tmpPizzaSetting;
                final boolean _tmpPizzaSetting_1;
                // Same rule as the live query: the pizza setting is null only when all five
                // prefixed columns are NULL.
                _tmpPizzaSetting_1 = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNumberOfSlices) && _cursor.isNull(_cursorIndexOfMaximumFlavors) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfPriceCalculationType);
                if (_tmpPizzaSetting_1) {
                    _tmpPizzaSetting = null;
                } else {
                    final Long _tmpSettingId;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpSettingId = null;
                    } else {
                        _tmpSettingId = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    final int _tmpNumberOfSlices;
                    _tmpNumberOfSlices = _cursor.getInt(_cursorIndexOfNumberOfSlices);
                    final int _tmpMaximumFlavors;
                    _tmpMaximumFlavors = _cursor.getInt(_cursorIndexOfMaximumFlavors);
                    final String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType_1);
                    final String _tmpPriceCalculationType;
                    _tmpPriceCalculationType = _cursor.getString(_cursorIndexOfPriceCalculationType);
                    // Slices and flavors come back as primitive ints, while the id, type and price
                    // calculation type may be null.
                    _tmpPizzaSetting = new PizzaSetting(_tmpSettingId,_tmpNumberOfSlices,_tmpMaximumFlavors,_tmpType,_tmpPriceCalculationType);
                }
                final Item _item;
                _item = new Item();
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _item.setUid(null);
                } else {
                    _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                }
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                _item.setName(_cursor.getString(_cursorIndexOfName));
                final Double _tmpNumericPrice;
                if (_cursor.isNull(_cursorIndexOfNumericPrice)) {
                    _tmpNumericPrice = null;
                } else {
                    _tmpNumericPrice = _cursor.getDouble(_cursorIndexOfNumericPrice);
                }
                _item.setNumeric_price(_tmpNumericPrice);
                _item.setFormatted_price(_cursor.getString(_cursorIndexOfFormattedPrice));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                _item.setFeatured_item_type(_cursor.getString(_cursorIndexOfFeaturedItemType));
                _item.setTag(_cursor.getString(_cursorIndexOfTag));
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setEncoded_name(_cursor.getString(_cursorIndexOfEncodedName));
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                final Integer _tmpStoresId;
                if (_cursor.isNull(_cursorIndexOfStoresId)) {
                    _tmpStoresId = null;
                } else {
                    _tmpStoresId = _cursor.getInt(_cursorIndexOfStoresId);
                }
                _item.setStores_id(_tmpStoresId);
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setOriginal_status(_cursor.getString(_cursorIndexOfOriginalStatus));
                _item.setCover_photo(_cursor.getString(_cursorIndexOfCoverPhoto));
                final Double _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                }
                _item.setTotal(_tmpTotal);
                _item.setFormatted_total(_cursor.getString(_cursorIndexOfFormattedTotal));
                final Integer _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                _item.setComments(_cursor.getString(_cursorIndexOfComments));
                _item.setFormatted_promotional_old_price(_cursor.getString(_cursorIndexOfFormattedPromotionalOldPrice));
                final boolean _tmpIsNew;
                final int _tmp;
                // is_new maps to true for any non-zero value.
                _tmp = _cursor.getInt(_cursorIndexOfNew);
                _tmpIsNew = _tmp != 0;
                _item.setNew(_tmpIsNew);
                final Boolean _tmpTotalPriceMayIncrease;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTotalPriceMayIncrease)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfTotalPriceMayIncrease);
                }
                if (_tmp_1 == null) {
                    _tmpTotalPriceMayIncrease = null;
                } else {
                    _tmpTotalPriceMayIncrease = _tmp_1 != 0;
                }
                _item.setTotalPriceMayIncrease(_tmpTotalPriceMayIncrease);
                _item.setCustom_code(_cursor.getString(_cursorIndexOfCustomCode));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
                // Filters are decoded with the shared converter.
                _item.setFilters(__databaseConverters.toItemFilters(_tmp_2));
                if (_cursor.isNull(_cursorIndexOfCartId)) {
                    _item.setCartId(null);
                } else {
                    _item.setCartId(_cursor.getLong(_cursorIndexOfCartId));
                }
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _item.setOrderId(null);
                } else {
                    _item.setOrderId(_cursor.getLong(_cursorIndexOfOrderId));
                }
                if (_cursor.isNull(_cursorIndexOfItemsId)) {
                    _item.setItemsId(null);
                } else {
                    _item.setItemsId(_cursor.getLong(_cursorIndexOfItemsId));
                }
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _item.setTimestamp(null);
                } else {
                    _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                }
                _item.setPizzaSetting(_tmpPizzaSetting);
                // Items are added in cursor order; the query has no ORDER BY, so the order is
                // whatever SQLite returns.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first, then the statement is returned to the pool; neither may
            // be used after this block.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(Item item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfItem.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always ends the transaction; if the insert threw, nothing is committed.
            __db.endTransaction();
        }
    }

    @Override
    public void update(Item item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the item's uid and executes the statement once.
            __deletionAdapterOfItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Fills each list in _map with rows of `item` whose items_id equals that list's key. The lists
     * are changed in place, so the caller sees the results through its own map; a key with no
     * matching rows keeps an empty list.
     */
    public final void __fetchRelationshipitemAsComDeliveryDiretoModelEntityItem(
            final LongSparseArray<ArrayList<Item>> _map) {
        // An empty map means there are no keys to search for, so no query is run and no `IN ()`
        // clause is built.
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks within the bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each chunk map holds the same list objects as the original, because valueAt hands
            // over references, so rows added during a chunk's query land in the caller's lists.
            // With 2×MAX_BIND_PARAMETER_CNT+5 keys there are three recursive calls: two full
            // chunks and a final chunk of 5.
            LongSparseArray<ArrayList<Item>> _tmpInnerMap = new LongSparseArray<ArrayList<Item>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a chunk is full it is loaded at once; its size equals the limit, so the
                // recursive call takes the single-query path below instead of splitting again.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipitemAsComDeliveryDiretoModelEntityItem(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Item>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Loads the last, partly filled chunk; if the key count is an exact multiple of the
            // limit, _tmpIndex is 0 and nothing is left to load.
            if (_tmpIndex > 0) {
                __fetchRelationshipitemAsComDeliveryDiretoModelEntityItem(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // Lists the columns explicitly and filters by items_id against the keys, which are the
        // parents' uids.
        _stringBuilder.append("SELECT `uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`is_new`,`total_price_may_increase`,`custom_code`,`filters`,`cart_id`,`order_id`,`items_id`,`timestamp`,`_pizzasetting_id`,`_pizzasetting_number_of_slices`,`_pizzasetting_maximum_flavors`,`_pizzasetting_type`,`_pizzasetting_price_calculation_type` FROM `item` WHERE `items_id` IN (");
        final int _inputSize = _map.size();
        // Adds one `?` for each key, separated by commas; three keys give `?,?,?`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list is the only source of parameters, so the argument count equals the key
        // count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in keyAt order starting at index 1, matching the placeholders one for
        // one.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
            // matched to a parent, so the method returns and leaves the lists as they were; the
            // finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "items_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // A column that is absent gets index -1, and its setter is skipped below, so that
            // field keeps the value a new Item has by default.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNumericPrice = CursorUtil.getColumnIndex(_cursor, "numeric_price");
            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndex(_cursor, "formatted_price");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfFeaturedItemType = CursorUtil.getColumnIndex(_cursor, "featured_item_type");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndex(_cursor, "tag");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfEncodedName = CursorUtil.getColumnIndex(_cursor, "encoded_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfStoresId = CursorUtil.getColumnIndex(_cursor, "stores_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfOriginalStatus = CursorUtil.getColumnIndex(_cursor, "original_status");
            final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndex(_cursor, "cover_photo");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
            final int _cursorIndexOfFormattedTotal = CursorUtil.getColumnIndex(_cursor, "formatted_total");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndex(_cursor, "comments");
            final int _cursorIndexOfFormattedPromotionalOldPrice = CursorUtil.getColumnIndex(_cursor, "formatted_promotional_old_price");
            final int _cursorIndexOfNew = CursorUtil.getColumnIndex(_cursor, "is_new");
            final int _cursorIndexOfTotalPriceMayIncrease = CursorUtil.getColumnIndex(_cursor, "total_price_may_increase");
            final int _cursorIndexOfCustomCode = CursorUtil.getColumnIndex(_cursor, "custom_code");
            final int _cursorIndexOfFilters = CursorUtil.getColumnIndex(_cursor, "filters");
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndex(_cursor, "cart_id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "order_id");
            final int _cursorIndexOfItemsId = CursorUtil.getColumnIndex(_cursor, "items_id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_id");
            final int _cursorIndexOfNumberOfSlices = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_number_of_slices");
            final int _cursorIndexOfMaximumFlavors = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_maximum_flavors");
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_type");
            final int _cursorIndexOfPriceCalculationType = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_price_calculation_type");
            while(_cursor.moveToNext()) {
                // A row with a NULL items_id cannot belong to any parent and is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Looks up the parent's list; a row whose key is not in this map is ignored.
                    ArrayList<Item> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final PizzaSetting _tmpPizzaSetting;
                        final boolean _tmpPizzaSetting_1;
                        // A PizzaSetting is built when any present pizza column holds a value; if
                        // every one is NULL or absent the item gets no pizza setting.
                        if ((_cursorIndexOfId_1 != -1 && !_cursor.isNull(_cursorIndexOfId_1)) || (_cursorIndexOfNumberOfSlices != -1 && !_cursor.isNull(_cursorIndexOfNumberOfSlices)) || (_cursorIndexOfMaximumFlavors != -1 && !_cursor.isNull(_cursorIndexOfMaximumFlavors)) || (_cursorIndexOfType_1 != -1 && !_cursor.isNull(_cursorIndexOfType_1)) || (_cursorIndexOfPriceCalculationType != -1 && !_cursor.isNull(_cursorIndexOfPriceCalculationType))) {
                            _tmpPizzaSetting_1 = true;
                        } else {
                            _tmpPizzaSetting_1 = false;
                        }
                        if (_tmpPizzaSetting_1) {
                            final Long _tmpSettingId;
                            if (_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpSettingId = null;
                            } else {
                                _tmpSettingId = _cursor.getLong(_cursorIndexOfId_1);
                            }
                            final int _tmpNumberOfSlices;
                            // An absent slices or flavors column gives 0, since these fields are
                            // primitive ints.
                            _tmpNumberOfSlices = _cursorIndexOfNumberOfSlices == -1 ? 0 : _cursor.getInt(_cursorIndexOfNumberOfSlices);
                            final int _tmpMaximumFlavors;
                            _tmpMaximumFlavors = _cursorIndexOfMaximumFlavors == -1 ? 0 : _cursor.getInt(_cursorIndexOfMaximumFlavors);
                            final String _tmpType;
                            if (_cursorIndexOfType_1 == -1) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType_1);
                            }
                            final String _tmpPriceCalculationType;
                            if (_cursorIndexOfPriceCalculationType == -1) {
                                _tmpPriceCalculationType = null;
                            } else {
                                _tmpPriceCalculationType = _cursor.getString(_cursorIndexOfPriceCalculationType);
                            }
                            _tmpPizzaSetting = new PizzaSetting(_tmpSettingId,_tmpNumberOfSlices,_tmpMaximumFlavors,_tmpType,_tmpPriceCalculationType);
                        } else {
                            _tmpPizzaSetting = null;
                        }
                        // A new Item per matching row; each field is set only when its column is
                        // present in the cursor.
                        final Item _item_1 = new Item();
                        Long _tmpId;
                        if (_cursorIndexOfUid != -1) {
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfUid);
                            }
                            _item_1.setUid(_tmpId);
                        }
                        Long _tmp_1;
                        if (_cursorIndexOfId != -1) {
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfId);
                            }
                            _item_1.setId(_tmp_1);
                        }
                        Long _tmp_2;
                        if (_cursorIndexOfCategoryId != -1) {
                            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfCategoryId);
                            }
                            _item_1.setCategoryId(_tmp_2);
                        }
                        String _tmp_3;
                        if (_cursorIndexOfName != -1) {
                            _tmp_3 = _cursor.getString(_cursorIndexOfName);
                            _item_1.setName(_tmp_3);
                        }
                        Double _tmp_4;
                        if (_cursorIndexOfNumericPrice != -1) {
                            if (_cursor.isNull(_cursorIndexOfNumericPrice)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getDouble(_cursorIndexOfNumericPrice);
                            }
                            _item_1.setNumeric_price(_tmp_4);
                        }
                        String _tmp_5;
                        if (_cursorIndexOfFormattedPrice != -1) {
                            _tmp_5 = _cursor.getString(_cursorIndexOfFormattedPrice);
                            _item_1.setFormatted_price(_tmp_5);
                        }
                        String _tmp_6;
                        if (_cursorIndexOfType != -1) {
                            _tmp_6 = _cursor.getString(_cursorIndexOfType);
                            _item_1.setType(_tmp_6);
                        }
                        String _tmp_7;
                        if (_cursorIndexOfFeaturedItemType != -1) {
                            _tmp_7 = _cursor.getString(_cursorIndexOfFeaturedItemType);
                            _item_1.setFeatured_item_type(_tmp_7);
                        }
                        String _tmp_8;
                        if (_cursorIndexOfTag != -1) {
                            _tmp_8 = _cursor.getString(_cursorIndexOfTag);
                            _item_1.setTag(_tmp_8);
                        }
                        String _tmp_9;
                        if (_cursorIndexOfTitle != -1) {
                            _tmp_9 = _cursor.getString(_cursorIndexOfTitle);
                            _item_1.setTitle(_tmp_9);
                        }
                        String _tmp_10;
                        if (_cursorIndexOfEncodedName != -1) {
                            _tmp_10 = _cursor.getString(_cursorIndexOfEncodedName);
                            _item_1.setEncoded_name(_tmp_10);
                        }
                        String _tmp_11;
                        if (_cursorIndexOfDescription != -1) {
                            _tmp_11 = _cursor.getString(_cursorIndexOfDescription);
                            _item_1.setDescription(_tmp_11);
                        }
                        Integer _tmp_12;
                        if (_cursorIndexOfStoresId != -1) {
                            if (_cursor.isNull(_cursorIndexOfStoresId)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getInt(_cursorIndexOfStoresId);
                            }
                            _item_1.setStores_id(_tmp_12);
                        }
                        String _tmp_13;
                        if (_cursorIndexOfStatus != -1) {
                            _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
                            _item_1.setStatus(_tmp_13);
                        }
                        String _tmp_14;
                        if (_cursorIndexOfOriginalStatus != -1) {
                            _tmp_14 = _cursor.getString(_cursorIndexOfOriginalStatus);
                            _item_1.setOriginal_status(_tmp_14);
                        }
                        String _tmp_15;
                        if (_cursorIndexOfCoverPhoto != -1) {
                            _tmp_15 = _cursor.getString(_cursorIndexOfCoverPhoto);
                            _item_1.setCover_photo(_tmp_15);
                        }
                        Double _tmp_16;
                        if (_cursorIndexOfTotal != -1) {
                            if (_cursor.isNull(_cursorIndexOfTotal)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = _cursor.getDouble(_cursorIndexOfTotal);
                            }
                            _item_1.setTotal(_tmp_16);
                        }
                        String _tmp_17;
                        if (_cursorIndexOfFormattedTotal != -1) {
                            _tmp_17 = _cursor.getString(_cursorIndexOfFormattedTotal);
                            _item_1.setFormatted_total(_tmp_17);
                        }
                        Integer _tmp_18;
                        if (_cursorIndexOfAmount != -1) {
                            if (_cursor.isNull(_cursorIndexOfAmount)) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = _cursor.getInt(_cursorIndexOfAmount);
                            }
                            _item_1.setAmount(_tmp_18);
                        }
                        String _tmp_19;
                        if (_cursorIndexOfComments != -1) {
                            _tmp_19 = _cursor.getString(_cursorIndexOfComments);
                            _item_1.setComments(_tmp_19);
                        }
                        String _tmp_20;
                        if (_cursorIndexOfFormattedPromotionalOldPrice != -1) {
                            _tmp_20 = _cursor.getString(_cursorIndexOfFormattedPromotionalOldPrice);
                            _item_1.setFormatted_promotional_old_price(_tmp_20);
                        }
                        boolean _tmp_21;
                        if (_cursorIndexOfNew != -1) {
                            final int _tmp_22;
                            _tmp_22 = _cursor.getInt(_cursorIndexOfNew);
                            // A non-zero stored value reads as true.
                            _tmp_21 = _tmp_22 != 0;
                            _item_1.setNew(_tmp_21);
                        }
                        Boolean _tmp_23;
                        if (_cursorIndexOfTotalPriceMayIncrease != -1) {
                            final Integer _tmp_24;
                            if (_cursor.isNull(_cursorIndexOfTotalPriceMayIncrease)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = _cursor.getInt(_cursorIndexOfTotalPriceMayIncrease);
                            }
                            // Keeps the three states: NULL gives null, 0 gives false, any other
                            // value gives true.
                            if (_tmp_24 == null) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _tmp_24 != 0;
                            }
                            _item_1.setTotalPriceMayIncrease(_tmp_23);
                        }
                        String _tmp_25;
                        if (_cursorIndexOfCustomCode != -1) {
                            _tmp_25 = _cursor.getString(_cursorIndexOfCustomCode);
                            _item_1.setCustom_code(_tmp_25);
                        }
                        if (_cursorIndexOfFilters != -1) {
                            final String _tmp_27;
                            _tmp_27 = _cursor.getString(_cursorIndexOfFilters);
                            // Decoded with the shared converter, in the same way as in the other
                            // read paths.
                            _item_1.setFilters(__databaseConverters.toItemFilters(_tmp_27));
                        }
                        Long _tmp_28;
                        if (_cursorIndexOfCartId != -1) {
                            if (_cursor.isNull(_cursorIndexOfCartId)) {
                                _tmp_28 = null;
                            } else {
                                _tmp_28 = _cursor.getLong(_cursorIndexOfCartId);
                            }
                            _item_1.setCartId(_tmp_28);
                        }
                        Long _tmp_29;
                        if (_cursorIndexOfOrderId != -1) {
                            if (_cursor.isNull(_cursorIndexOfOrderId)) {
                                _tmp_29 = null;
                            } else {
                                _tmp_29 = _cursor.getLong(_cursorIndexOfOrderId);
                            }
                            _item_1.setOrderId(_tmp_29);
                        }
                        Long _tmp_30;
                        if (_cursorIndexOfItemsId != -1) {
                            if (_cursor.isNull(_cursorIndexOfItemsId)) {
                                _tmp_30 = null;
                            } else {
                                _tmp_30 = _cursor.getLong(_cursorIndexOfItemsId);
                            }
                            _item_1.setItemsId(_tmp_30);
                        }
                        Long _tmp_31;
                        if (_cursorIndexOfTimestamp != -1) {
                            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                                _tmp_31 = null;
                            } else {
                                _tmp_31 = _cursor.getLong(_cursorIndexOfTimestamp);
                            }
                            _item_1.setTimestamp(_tmp_31);
                        }
                        _item_1.setPizzaSetting(_tmpPizzaSetting);
                        // Child items are appended in cursor order; there is no ORDER BY, so their
                        // order follows SQLite's result order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return when the key column is
            // missing.
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with rows of item_availability_hour whose items_id equals the key,
     * in place, with the same empty-map, chunking and missing-column rules as the item loader.
     */
    public final void __fetchRelationshipitemAvailabilityHourAsComDeliveryDiretoModelEntityItemAvailabilityHour(
            final LongSparseArray<ArrayList<ItemAvailabilityHour>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks within the bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk maps share the original list objects, so results from every chunk reach
            // the caller's lists.
            LongSparseArray<ArrayList<ItemAvailabilityHour>> _tmpInnerMap = new LongSparseArray<ArrayList<ItemAvailabilityHour>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipitemAvailabilityHourAsComDeliveryDiretoModelEntityItemAvailabilityHour(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ItemAvailabilityHour>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipitemAvailabilityHourAsComDeliveryDiretoModelEntityItemAvailabilityHour(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // Six columns are read; the key column items_id is both used for matching and copied into
        // each object.
        _stringBuilder.append("SELECT `uid`,`items_id`,`id`,`weekday`,`period_start`,`period_end` FROM `item_availability_hour` WHERE `items_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "items_id");
            // Without items_id rows cannot be matched to parents, so the lists stay as they were.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfItemsId = CursorUtil.getColumnIndex(_cursor, "items_id");
            // The id column is stored through setHourId, and the weekday column through
            // setSortOrder.
            final int _cursorIndexOfHourId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(_cursor, "weekday");
            final int _cursorIndexOfPeriodStart = CursorUtil.getColumnIndex(_cursor, "period_start");
            final int _cursorIndexOfPeriodEnd = CursorUtil.getColumnIndex(_cursor, "period_end");
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    ArrayList<ItemAvailabilityHour> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final ItemAvailabilityHour _item_1 = new ItemAvailabilityHour();
                        Long _tmpUid;
                        if (_cursorIndexOfUid != -1) {
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid = null;
                            } else {
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                            }
                            _item_1.setUid(_tmpUid);
                        }
                        Long _tmpItemsId;
                        if (_cursorIndexOfItemsId != -1) {
                            if (_cursor.isNull(_cursorIndexOfItemsId)) {
                                _tmpItemsId = null;
                            } else {
                                _tmpItemsId = _cursor.getLong(_cursorIndexOfItemsId);
                            }
                            _item_1.setItemsId(_tmpItemsId);
                        }
                        // hourId is a primitive long and is read without an isNull check.
                        long _tmp;
                        if (_cursorIndexOfHourId != -1) {
                            _tmp = _cursor.getLong(_cursorIndexOfHourId);
                            _item_1.setHourId(_tmp);
                        }
                        Integer _tmp_1;
                        if (_cursorIndexOfSortOrder != -1) {
                            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfSortOrder);
                            }
                            _item_1.setSortOrder(_tmp_1);
                        }
                        String _tmp_2;
                        if (_cursorIndexOfPeriodStart != -1) {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPeriodStart);
                            _item_1.setPeriodStart(_tmp_2);
                        }
                        String _tmp_3;
                        if (_cursorIndexOfPeriodEnd != -1) {
                            _tmp_3 = _cursor.getString(_cursorIndexOfPeriodEnd);
                            _item_1.setPeriodEnd(_tmp_3);
                        }
                        // Each hour is appended to its parent item's list in cursor order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with rows of `option` whose properties_id equals the key. The
     * property loader calls it with property uids as keys, so each property gets its own options.
     */
    public final void __fetchRelationshipoptionAsComDeliveryDiretoModelEntityOption(
            final LongSparseArray<ArrayList<Option>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks within the bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // As in the other loaders, chunk maps share the caller's list objects and are loaded
            // once they reach MAX_BIND_PARAMETER_CNT keys.
            LongSparseArray<ArrayList<Option>> _tmpInnerMap = new LongSparseArray<ArrayList<Option>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipoptionAsComDeliveryDiretoModelEntityOption(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Option>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipoptionAsComDeliveryDiretoModelEntityOption(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // The match is on properties_id; each option's order_id and view_order are only copied
        // into the object and do not affect the order of the list.
        _stringBuilder.append("SELECT `uid`,`id`,`name`,`price`,`amount`,`max_choices`,`min_choices`,`description`,`status`,`properties_id`,`order_id`,`view_order` FROM `option` WHERE `properties_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "properties_id");
            // If properties_id is absent no option can be matched, so the method returns with the
            // lists unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfMaxChoices = CursorUtil.getColumnIndex(_cursor, "max_choices");
            final int _cursorIndexOfMinChoices = CursorUtil.getColumnIndex(_cursor, "min_choices");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfPropertiesId = CursorUtil.getColumnIndex(_cursor, "properties_id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "order_id");
            final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndex(_cursor, "view_order");
            while(_cursor.moveToNext()) {
                // Rows with a NULL properties_id, or a key not in this map, are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    ArrayList<Option> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Option _item_1 = new Option();
                        Long _tmpUid;
                        if (_cursorIndexOfUid != -1) {
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid = null;
                            } else {
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                            }
                            _item_1.setUid(_tmpUid);
                        }
                        String _tmp;
                        // The option id is read as a String, unlike the Long item id.
                        if (_cursorIndexOfId != -1) {
                            _tmp = _cursor.getString(_cursorIndexOfId);
                            _item_1.setId(_tmp);
                        }
                        String _tmp_1;
                        if (_cursorIndexOfName != -1) {
                            _tmp_1 = _cursor.getString(_cursorIndexOfName);
                            _item_1.setName(_tmp_1);
                        }
                        Double _tmp_2;
                        if (_cursorIndexOfPrice != -1) {
                            if (_cursor.isNull(_cursorIndexOfPrice)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getDouble(_cursorIndexOfPrice);
                            }
                            _item_1.setPrice(_tmp_2);
                        }
                        Integer _tmp_3;
                        if (_cursorIndexOfAmount != -1) {
                            if (_cursor.isNull(_cursorIndexOfAmount)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfAmount);
                            }
                            _item_1.setAmount(_tmp_3);
                        }
                        Integer _tmp_4;
                        if (_cursorIndexOfMaxChoices != -1) {
                            if (_cursor.isNull(_cursorIndexOfMaxChoices)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfMaxChoices);
                            }
                            _item_1.setMax_choices(_tmp_4);
                        }
                        Integer _tmp_5;
                        if (_cursorIndexOfMinChoices != -1) {
                            if (_cursor.isNull(_cursorIndexOfMinChoices)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfMinChoices);
                            }
                            _item_1.setMin_choices(_tmp_5);
                        }
                        String _tmp_6;
                        if (_cursorIndexOfDescription != -1) {
                            _tmp_6 = _cursor.getString(_cursorIndexOfDescription);
                            _item_1.setDescription(_tmp_6);
                        }
                        String _tmp_7;
                        if (_cursorIndexOfStatus != -1) {
                            _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
                            _item_1.setStatus(_tmp_7);
                        }
                        Long _tmpPropertiesId;
                        if (_cursorIndexOfPropertiesId != -1) {
                            if (_cursor.isNull(_cursorIndexOfPropertiesId)) {
                                _tmpPropertiesId = null;
                            } else {
                                _tmpPropertiesId = _cursor.getLong(_cursorIndexOfPropertiesId);
                            }
                            _item_1.setPropertiesId(_tmpPropertiesId);
                        }
                        Long _tmpOrderId;
                        if (_cursorIndexOfOrderId != -1) {
                            if (_cursor.isNull(_cursorIndexOfOrderId)) {
                                _tmpOrderId = null;
                            } else {
                                _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
                            }
                            _item_1.setOrderId(_tmpOrderId);
                        }
                        Long _tmp_8;
                        if (_cursorIndexOfViewOrder != -1) {
                            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getLong(_cursorIndexOfViewOrder);
                            }
                            _item_1.setViewOrder(_tmp_8);
                        }
                        // Options are appended in cursor order to their property's list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with PropertyWithOptions for rows of `property` whose items_id
     * equals the key. It works in two passes over one cursor: the first collects property uids and
     * loads their options, the second builds the objects and attaches those options.
     */
    public final void __fetchRelationshipitemPropertyAsComDeliveryDiretoModelEntityPropertyWithOptions(
            final LongSparseArray<ArrayList<PropertyWithOptions>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks within the bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Chunk maps share the caller's list objects, so every chunk's properties land in the
            // original lists.
            LongSparseArray<ArrayList<PropertyWithOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<PropertyWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipitemPropertyAsComDeliveryDiretoModelEntityPropertyWithOptions(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PropertyWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipitemPropertyAsComDeliveryDiretoModelEntityPropertyWithOptions(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // Selects the properties of the given items; each row's uid then becomes the key for
        // loading its options.
        _stringBuilder.append("SELECT `uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id` FROM `property` WHERE `items_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Unlike the item and hour loaders, this query passes true as the third argument to
        // DBUtil.query.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "items_id");
            // Without items_id no property can be matched to an item, so the method returns before
            // any options are loaded.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfPriceCalculationType = CursorUtil.getColumnIndex(_cursor, "price_calculation_type");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfChoiceType = CursorUtil.getColumnIndex(_cursor, "choice_type");
            final int _cursorIndexOfComboMaxChoices = CursorUtil.getColumnIndex(_cursor, "combo_max_choices");
            final int _cursorIndexOfComboMinChoices = CursorUtil.getColumnIndex(_cursor, "combo_min_choices");
            final int _cursorIndexOfItemsId = CursorUtil.getColumnIndex(_cursor, "items_id");
            final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndex(_cursor, "view_order");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "order_id");
            // Options for each property uid; the lists start empty and are filled by the option
            // loader.
            final LongSparseArray<ArrayList<Option>> _collectionOptions = new LongSparseArray<ArrayList<Option>>(10);
            while(_cursor.moveToNext()) {
                // First pass: one key per distinct non-NULL property uid, keeping an existing list
                // when a uid repeats.
                if (!_cursor.isNull(_cursorIndexOfUid)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfUid);
                    if (_collectionOptions.get(_tmpKey) == null) {
                        _collectionOptions.put(_tmpKey, new ArrayList<Option>());
                    }
                }
            }
            // Rewinding is required because the second pass starts with moveToNext; without it the
            // cursor would already be past the last row and no property would be attached.
            _cursor.moveToPosition(-1);
            // Options must be loaded before the second pass, because that pass copies these lists
            // into each PropertyWithOptions.
            __fetchRelationshipoptionAsComDeliveryDiretoModelEntityOption(_collectionOptions);
            // Second pass: build one PropertyWithOptions for each row whose items_id matches a key
            // in _map.
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    ArrayList<PropertyWithOptions> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final PropertyWithOptions _item_1;
                        final Property _tmpProperty;
                        final boolean _tmpProperty_1;
                        // The Property is null only when every column is absent or NULL; any
                        // single value is enough to build it.
                        _tmpProperty_1 = (_cursorIndexOfUid == -1 || _cursor.isNull(_cursorIndexOfUid)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfPriceCalculationType == -1 || _cursor.isNull(_cursorIndexOfPriceCalculationType)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfChoiceType == -1 || _cursor.isNull(_cursorIndexOfChoiceType)) && (_cursorIndexOfComboMaxChoices == -1 || _cursor.isNull(_cursorIndexOfComboMaxChoices)) && (_cursorIndexOfComboMinChoices == -1 || _cursor.isNull(_cursorIndexOfComboMinChoices)) && (_cursorIndexOfItemsId == -1 || _cursor.isNull(_cursorIndexOfItemsId)) && (_cursorIndexOfViewOrder == -1 || _cursor.isNull(_cursorIndexOfViewOrder)) && (_cursorIndexOfOrderId == -1 || _cursor.isNull(_cursorIndexOfOrderId));
                        if (_tmpProperty_1) {
                            _tmpProperty = null;
                        } else {
                            // Each setter below runs only when its column is present; combo max
                            // and min choices are stored and read as strings.
                            _tmpProperty = new Property();
                            if (_cursorIndexOfUid != -1) {
                                if (_cursor.isNull(_cursorIndexOfUid)) {
                                    _tmpProperty.setUid(null);
                                } else {
                                    _tmpProperty.setUid(_cursor.getLong(_cursorIndexOfUid));
                                }
                            }
                            if (_cursorIndexOfId != -1) {
                                _tmpProperty.setId(_cursor.getString(_cursorIndexOfId));
                            }
                            if (_cursorIndexOfName != -1) {
                                _tmpProperty.setName(_cursor.getString(_cursorIndexOfName));
                            }
                            if (_cursorIndexOfPriceCalculationType != -1) {
                                _tmpProperty.setPriceCalculationType(_cursor.getString(_cursorIndexOfPriceCalculationType));
                            }
                            if (_cursorIndexOfDescription != -1) {
                                _tmpProperty.setDescription(_cursor.getString(_cursorIndexOfDescription));
                            }
                            if (_cursorIndexOfChoiceType != -1) {
                                _tmpProperty.setChoiceType(_cursor.getString(_cursorIndexOfChoiceType));
                            }
                            if (_cursorIndexOfComboMaxChoices != -1) {
                                _tmpProperty.setComboMaxChoices(_cursor.getString(_cursorIndexOfComboMaxChoices));
                            }
                            if (_cursorIndexOfComboMinChoices != -1) {
                                _tmpProperty.setComboMinChoices(_cursor.getString(_cursorIndexOfComboMinChoices));
                            }
                            if (_cursorIndexOfItemsId != -1) {
                                if (_cursor.isNull(_cursorIndexOfItemsId)) {
                                    _tmpProperty.setItemsId(null);
                                } else {
                                    _tmpProperty.setItemsId(_cursor.getLong(_cursorIndexOfItemsId));
                                }
                            }
                            if (_cursorIndexOfViewOrder != -1) {
                                if (_cursor.isNull(_cursorIndexOfViewOrder)) {
                                    _tmpProperty.setViewOrder(null);
                                } else {
                                    _tmpProperty.setViewOrder(_cursor.getLong(_cursorIndexOfViewOrder));
                                }
                            }
                            if (_cursorIndexOfOrderId != -1) {
                                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                                    _tmpProperty.setOrderId(null);
                                } else {
                                    _tmpProperty.setOrderId(_cursor.getLong(_cursorIndexOfOrderId));
                                }
                            }
                        }
                        // Picks up the options loaded for this property's uid; a NULL uid, or a
                        // uid with no options, gives an empty list, never null.
                        ArrayList<Option> _tmpOptionsCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUid);
                            _tmpOptionsCollection = _collectionOptions.get(_tmpKey_2);
                        }
                        if (_tmpOptionsCollection == null) {
                            _tmpOptionsCollection = new ArrayList<Option>();
                        }
                        // The object is created with nulls and then given its property and options
                        // through setters.
                        _item_1 = new PropertyWithOptions(null, null);
                        _item_1.setProperty(_tmpProperty);
                        _item_1.setOptions(_tmpOptionsCollection);
                        // Appends to the list of the item that owns this property, in cursor
                        // order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return when items_id is absent.
            _cursor.close();
        }
    }
}
