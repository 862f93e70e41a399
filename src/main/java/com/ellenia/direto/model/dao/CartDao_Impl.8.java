package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.ItemAvailabilityHour;
import com.ellenia.direto.model.entity.PizzaSetting;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import java.util.ArrayList;
import java.util.List;

public final class CartDao_Impl implements CartDao {
  public final DatabaseConverters __converters = new DatabaseConverters();
  public final RoomDatabase __db;

  // Loads the items of the carts keyed in the map, together with their sub-items,
  // availability hours and properties. Keys are queried in batches of at most 999.
  public final void loadCartItems(final LongSparseArray<ArrayList<ItemWithProperties>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ItemWithProperties>> _tmpInnerMap = new LongSparseArray<ArrayList<ItemWithProperties>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadCartItems(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItemWithProperties>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadCartItems(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`is_new`,`total_price_may_increase`,`custom_code`,`filters`,`cart_id`,`order_id`,`items_id`,`timestamp`,`_pizzasetting_id`,`_pizzasetting_number_of_slices`,`_pizzasetting_maximum_flavors`,`_pizzasetting_type`,`_pizzasetting_price_calculation_type` FROM `item` WHERE `cart_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "is_new");
      final int _cursorIndexOfTotalPriceMayIncrease = CursorUtil.getColumnIndex(_cursor, "total_price_may_increase");
      final int _cursorIndexOfCustomCode = CursorUtil.getColumnIndex(_cursor, "custom_code");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndex(_cursor, "filters");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndex(_cursor, "cart_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "order_id");
      final int _cursorIndexOfItemsId = CursorUtil.getColumnIndex(_cursor, "items_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfPizzaSettingId = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_id");
      final int _cursorIndexOfPizzaSettingNumberOfSlices = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_number_of_slices");
      final int _cursorIndexOfPizzaSettingMaximumFlavors = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_maximum_flavors");
      final int _cursorIndexOfPizzaSettingType = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_type");
      final int _cursorIndexOfPizzaSettingPriceCalculationType = CursorUtil.getColumnIndex(_cursor, "_pizzasetting_price_calculation_type");
      final LongSparseArray<ArrayList<Item>> _collectionItemsByItemsId = new LongSparseArray<ArrayList<Item>>(10);
      final LongSparseArray<ArrayList<ItemAvailabilityHour>> _collectionAvailabilityHours = new LongSparseArray<ArrayList<ItemAvailabilityHour>>(10);
      final LongSparseArray<ArrayList<PropertyWithOptions>> _collectionProperties = new LongSparseArray<ArrayList<PropertyWithOptions>>(10);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfUid)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfUid);
          ArrayList<Item> _tmpItemsRelationCollection = _collectionItemsByItemsId.get(_tmpKey);
          if (_tmpItemsRelationCollection == null) {
            _tmpItemsRelationCollection = new ArrayList<Item>();
            _collectionItemsByItemsId.put(_tmpKey, _tmpItemsRelationCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfUid)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUid);
          ArrayList<ItemAvailabilityHour> _tmpAvailabilityHoursCollection = _collectionAvailabilityHours.get(_tmpKey_1);
          if (_tmpAvailabilityHoursCollection == null) {
            _tmpAvailabilityHoursCollection = new ArrayList<ItemAvailabilityHour>();
            _collectionAvailabilityHours.put(_tmpKey_1, _tmpAvailabilityHoursCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfUid)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUid);
          ArrayList<PropertyWithOptions> _tmpPropertiesCollection = _collectionProperties.get(_tmpKey_2);
          if (_tmpPropertiesCollection == null) {
            _tmpPropertiesCollection = new ArrayList<PropertyWithOptions>();
            _collectionProperties.put(_tmpKey_2, _tmpPropertiesCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      fillItemsByItemsId(_collectionItemsByItemsId);
      loadAvailabilityHours(_collectionAvailabilityHours);
      attachProperties(_collectionProperties);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ItemWithProperties> _tmpRelation = _map.get(_tmpKey_3);
          if (_tmpRelation != null) {
            final Item _tmpItem;
            final boolean _cursorIndexOfUidIsNull = _cursorIndexOfUid == -1 || _cursor.isNull(_cursorIndexOfUid);
            final boolean _cursorIndexOfUidIsNull_1 = _cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorIndexOfUidIsNull_2 = _cursorIndexOfCategoryId == -1 || _cursor.isNull(_cursorIndexOfCategoryId);
            final boolean _cursorIndexOfUidIsNull_3 = _cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName);
            final boolean _cursorIndexOfUidIsNull_4 = _cursorIndexOfNumericPrice == -1 || _cursor.isNull(_cursorIndexOfNumericPrice);
            final boolean _cursorIndexOfUidIsNull_5 = _cursorIndexOfFormattedPrice == -1 || _cursor.isNull(_cursorIndexOfFormattedPrice);
            final boolean _cursorIndexOfUidIsNull_6 = _cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType);
            final boolean _cursorIndexOfUidIsNull_7 = _cursorIndexOfFeaturedItemType == -1 || _cursor.isNull(_cursorIndexOfFeaturedItemType);
            final boolean _cursorIndexOfUidIsNull_8 = _cursorIndexOfTag == -1 || _cursor.isNull(_cursorIndexOfTag);
            final boolean _cursorIndexOfUidIsNull_9 = _cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle);
            final boolean _cursorIndexOfUidIsNull_10 = _cursorIndexOfEncodedName == -1 || _cursor.isNull(_cursorIndexOfEncodedName);
            final boolean _cursorIndexOfUidIsNull_11 = _cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription);
            final boolean _cursorIndexOfUidIsNull_12 = _cursorIndexOfStoresId == -1 || _cursor.isNull(_cursorIndexOfStoresId);
            final boolean _cursorIndexOfUidIsNull_13 = _cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus);
            final boolean _cursorIndexOfUidIsNull_14 = _cursorIndexOfOriginalStatus == -1 || _cursor.isNull(_cursorIndexOfOriginalStatus);
            final boolean _cursorIndexOfUidIsNull_15 = _cursorIndexOfCoverPhoto == -1 || _cursor.isNull(_cursorIndexOfCoverPhoto);
            final boolean _cursorIndexOfUidIsNull_16 = _cursorIndexOfTotal == -1 || _cursor.isNull(_cursorIndexOfTotal);
            final boolean _cursorIndexOfUidIsNull_17 = _cursorIndexOfFormattedTotal == -1 || _cursor.isNull(_cursorIndexOfFormattedTotal);
            final boolean _cursorIndexOfUidIsNull_18 = _cursorIndexOfAmount == -1 || _cursor.isNull(_cursorIndexOfAmount);
            final boolean _cursorIndexOfUidIsNull_19 = _cursorIndexOfComments == -1 || _cursor.isNull(_cursorIndexOfComments);
            final boolean _cursorIndexOfUidIsNull_20 = _cursorIndexOfFormattedPromotionalOldPrice == -1 || _cursor.isNull(_cursorIndexOfFormattedPromotionalOldPrice);
            final boolean _cursorIndexOfUidIsNull_21 = _cursorIndexOfIsNew == -1 || _cursor.isNull(_cursorIndexOfIsNew);
            final boolean _cursorIndexOfUidIsNull_22 = _cursorIndexOfTotalPriceMayIncrease == -1 || _cursor.isNull(_cursorIndexOfTotalPriceMayIncrease);
            final boolean _cursorIndexOfUidIsNull_23 = _cursorIndexOfCustomCode == -1 || _cursor.isNull(_cursorIndexOfCustomCode);
            final boolean _cursorIndexOfUidIsNull_24 = _cursorIndexOfFilters == -1 || _cursor.isNull(_cursorIndexOfFilters);
            final boolean _cursorIndexOfUidIsNull_25 = _cursorIndexOfCartId == -1 || _cursor.isNull(_cursorIndexOfCartId);
            final boolean _cursorIndexOfUidIsNull_26 = _cursorIndexOfOrderId == -1 || _cursor.isNull(_cursorIndexOfOrderId);
            final boolean _cursorIndexOfUidIsNull_27 = _cursorIndexOfItemsId == -1 || _cursor.isNull(_cursorIndexOfItemsId);
            final boolean _cursorIndexOfUidIsNull_28 = _cursorIndexOfTimestamp == -1 || _cursor.isNull(_cursorIndexOfTimestamp);
            final boolean _cursorIndexOfUidIsNull_29 = _cursorIndexOfPizzaSettingId == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingId);
            final boolean _cursorIndexOfUidIsNull_30 = _cursorIndexOfPizzaSettingNumberOfSlices == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingNumberOfSlices);
            final boolean _cursorIndexOfUidIsNull_31 = _cursorIndexOfPizzaSettingMaximumFlavors == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingMaximumFlavors);
            final boolean _cursorIndexOfUidIsNull_32 = _cursorIndexOfPizzaSettingType == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingType);
            final boolean _cursorIndexOfUidIsNull_33 = _cursorIndexOfPizzaSettingPriceCalculationType == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingPriceCalculationType);
            if (_cursorIndexOfUidIsNull && _cursorIndexOfUidIsNull_1 && _cursorIndexOfUidIsNull_2 && _cursorIndexOfUidIsNull_3 && _cursorIndexOfUidIsNull_4 && _cursorIndexOfUidIsNull_5 && _cursorIndexOfUidIsNull_6 && _cursorIndexOfUidIsNull_7 && _cursorIndexOfUidIsNull_8 && _cursorIndexOfUidIsNull_9 && _cursorIndexOfUidIsNull_10 && _cursorIndexOfUidIsNull_11 && _cursorIndexOfUidIsNull_12 && _cursorIndexOfUidIsNull_13 && _cursorIndexOfUidIsNull_14 && _cursorIndexOfUidIsNull_15 && _cursorIndexOfUidIsNull_16 && _cursorIndexOfUidIsNull_17 && _cursorIndexOfUidIsNull_18 && _cursorIndexOfUidIsNull_19 && _cursorIndexOfUidIsNull_20 && _cursorIndexOfUidIsNull_21 && _cursorIndexOfUidIsNull_22 && _cursorIndexOfUidIsNull_23 && _cursorIndexOfUidIsNull_24 && _cursorIndexOfUidIsNull_25 && _cursorIndexOfUidIsNull_26 && _cursorIndexOfUidIsNull_27 && _cursorIndexOfUidIsNull_28 && _cursorIndexOfUidIsNull_29 && _cursorIndexOfUidIsNull_30 && _cursorIndexOfUidIsNull_31 && _cursorIndexOfUidIsNull_32 && _cursorIndexOfUidIsNull_33) {
              _tmpItem = null;
            } else {
              final PizzaSetting _tmpPizzaSetting;
              final boolean _cursorIndexOfUidIsNull_34 = _cursorIndexOfPizzaSettingId == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingId);
              final boolean _cursorIndexOfUidIsNull_35 = _cursorIndexOfPizzaSettingNumberOfSlices == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingNumberOfSlices);
              final boolean _cursorIndexOfUidIsNull_36 = _cursorIndexOfPizzaSettingMaximumFlavors == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingMaximumFlavors);
              final boolean _cursorIndexOfUidIsNull_37 = _cursorIndexOfPizzaSettingType == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingType);
              final boolean _cursorIndexOfUidIsNull_38 = _cursorIndexOfPizzaSettingPriceCalculationType == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingPriceCalculationType);
              if (_cursorIndexOfUidIsNull_34 && _cursorIndexOfUidIsNull_35 && _cursorIndexOfUidIsNull_36 && _cursorIndexOfUidIsNull_37 && _cursorIndexOfUidIsNull_38) {
                _tmpPizzaSetting = null;
              } else {
                final Long _tmpId;
                if (_cursorIndexOfPizzaSettingId == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfPizzaSettingId);
                }
                final int _tmpNumberOfSlices;
                if (_cursorIndexOfPizzaSettingNumberOfSlices == -1) {
                  _tmpNumberOfSlices = 0;
                } else {
                  _tmpNumberOfSlices = _cursor.getInt(_cursorIndexOfPizzaSettingNumberOfSlices);
                }
                final int _tmpMaximumFlavors;
                if (_cursorIndexOfPizzaSettingMaximumFlavors == -1) {
                  _tmpMaximumFlavors = 0;
                } else {
                  _tmpMaximumFlavors = _cursor.getInt(_cursorIndexOfPizzaSettingMaximumFlavors);
                }
                final String _tmpType;
                if (_cursorIndexOfPizzaSettingType == -1) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfPizzaSettingType);
                }
                final String _tmpPriceCalculationType;
                if (_cursorIndexOfPizzaSettingPriceCalculationType == -1) {
                  _tmpPriceCalculationType = null;
                } else {
                  _tmpPriceCalculationType = _cursor.getString(_cursorIndexOfPizzaSettingPriceCalculationType);
                }
                _tmpPizzaSetting = new PizzaSetting(_tmpId,_tmpNumberOfSlices,_tmpMaximumFlavors,_tmpType,_tmpPriceCalculationType);
              }
              _tmpItem = new Item();
              if (_cursorIndexOfUid != -1) {
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                  _tmpUid = null;
                } else {
                  _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _tmpItem.uid = _tmpUid;
              }
              if (_cursorIndexOfId != -1) {
                final Long _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId_1);
              }
              if (_cursorIndexOfCategoryId != -1) {
                final Long _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpCategoryId = null;
                } else {
                  _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                }
                _tmpItem.setCategoryId(_tmpCategoryId);
              }
              if (_cursorIndexOfName != -1) {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpItem.setName(_tmpName);
              }
              if (_cursorIndexOfNumericPrice != -1) {
                final Double _tmpNumericPrice;
                if (_cursor.isNull(_cursorIndexOfNumericPrice)) {
                  _tmpNumericPrice = null;
                } else {
                  _tmpNumericPrice = _cursor.getDouble(_cursorIndexOfNumericPrice);
                }
                _tmpItem.setNumericPrice(_tmpNumericPrice);
              }
              if (_cursorIndexOfFormattedPrice != -1) {
                final String _tmpFormattedPrice;
                _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                _tmpItem.setFormattedPrice(_tmpFormattedPrice);
              }
              if (_cursorIndexOfType != -1) {
                final String _tmpType_1;
                _tmpType_1 = _cursor.getString(_cursorIndexOfType);
                _tmpItem.setType(_tmpType_1);
              }
              if (_cursorIndexOfFeaturedItemType != -1) {
                final String _tmpFeaturedItemType;
                _tmpFeaturedItemType = _cursor.getString(_cursorIndexOfFeaturedItemType);
                _tmpItem.setFeaturedItemType(_tmpFeaturedItemType);
              }
              if (_cursorIndexOfTag != -1) {
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _tmpItem.setTag(_tmpTag);
              }
              if (_cursorIndexOfTitle != -1) {
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _tmpItem.setTitle(_tmpTitle);
              }
              if (_cursorIndexOfEncodedName != -1) {
                final String _tmpEncodedName;
                _tmpEncodedName = _cursor.getString(_cursorIndexOfEncodedName);
                _tmpItem.setEncodedName(_tmpEncodedName);
              }
              if (_cursorIndexOfDescription != -1) {
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpItem.setDescription(_tmpDescription);
              }
              if (_cursorIndexOfStoresId != -1) {
                final Integer _tmpStoresId;
                if (_cursor.isNull(_cursorIndexOfStoresId)) {
                  _tmpStoresId = null;
                } else {
                  _tmpStoresId = _cursor.getInt(_cursorIndexOfStoresId);
                }
                _tmpItem.setStoresId(_tmpStoresId);
              }
              if (_cursorIndexOfStatus != -1) {
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _tmpItem.setStatus(_tmpStatus);
              }
              if (_cursorIndexOfOriginalStatus != -1) {
                final String _tmpOriginalStatus;
                _tmpOriginalStatus = _cursor.getString(_cursorIndexOfOriginalStatus);
                _tmpItem.setOriginalStatus(_tmpOriginalStatus);
              }
              if (_cursorIndexOfCoverPhoto != -1) {
                final String _tmpCoverPhoto;
                _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
                _tmpItem.setCoverPhoto(_tmpCoverPhoto);
              }
              if (_cursorIndexOfTotal != -1) {
                final Double _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmpTotal = null;
                } else {
                  _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                }
                _tmpItem.setTotal(_tmpTotal);
              }
              if (_cursorIndexOfFormattedTotal != -1) {
                final String _tmpFormattedTotal;
                _tmpFormattedTotal = _cursor.getString(_cursorIndexOfFormattedTotal);
                _tmpItem.setFormattedTotal(_tmpFormattedTotal);
              }
              if (_cursorIndexOfAmount != -1) {
                final Integer _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                  _tmpAmount = null;
                } else {
                  _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                }
                _tmpItem.setAmount(_tmpAmount);
              }
              if (_cursorIndexOfComments != -1) {
                final String _tmpComments;
                _tmpComments = _cursor.getString(_cursorIndexOfComments);
                _tmpItem.setComments(_tmpComments);
              }
              if (_cursorIndexOfFormattedPromotionalOldPrice != -1) {
                final String _tmpFormattedPromotionalOldPrice;
                _tmpFormattedPromotionalOldPrice = _cursor.getString(_cursorIndexOfFormattedPromotionalOldPrice);
                _tmpItem.setFormattedPromotionalOldPrice(_tmpFormattedPromotionalOldPrice);
              }
              if (_cursorIndexOfIsNew != -1) {
                final boolean _tmpIsNew;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp != 0;
                _tmpItem.setNew(_tmpIsNew);
              }
              if (_cursorIndexOfTotalPriceMayIncrease != -1) {
                final Boolean _tmpTotalPriceMayIncrease;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTotalPriceMayIncrease)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfTotalPriceMayIncrease);
                }
                _tmpTotalPriceMayIncrease = _tmp_1 == null ? null : _tmp_1 != 0;
                _tmpItem.setTotalPriceMayIncrease(_tmpTotalPriceMayIncrease);
              }
              if (_cursorIndexOfCustomCode != -1) {
                final String _tmpCustomCode;
                _tmpCustomCode = _cursor.getString(_cursorIndexOfCustomCode);
                _tmpItem.setCustomCode(_tmpCustomCode);
              }
              if (_cursorIndexOfFilters != -1) {
                final List<String> _tmpFilters;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
                _tmpFilters = __converters.toFilterList(_tmp_2);
                _tmpItem.setFilters(_tmpFilters);
              }
              if (_cursorIndexOfCartId != -1) {
                final Long _tmpCartId;
                if (_cursor.isNull(_cursorIndexOfCartId)) {
                  _tmpCartId = null;
                } else {
                  _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
                }
                _tmpItem.cartId = _tmpCartId;
              }
              if (_cursorIndexOfOrderId != -1) {
                final Long _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
                } else {
                  _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
                }
                _tmpItem.orderId = _tmpOrderId;
              }
              if (_cursorIndexOfItemsId != -1) {
                final Long _tmpItemsId;
                if (_cursor.isNull(_cursorIndexOfItemsId)) {
                  _tmpItemsId = null;
                } else {
                  _tmpItemsId = _cursor.getLong(_cursorIndexOfItemsId);
                }
                _tmpItem.itemsId = _tmpItemsId;
              }
              if (_cursorIndexOfTimestamp != -1) {
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp = null;
                } else {
                  _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _tmpItem.timestamp = _tmpTimestamp;
              }
              _tmpItem.setPizzaSetting(_tmpPizzaSetting);
            }
            ArrayList<Item> _tmpItemsCollection;
            if (!_cursor.isNull(_cursorIndexOfUid)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfUid);
              _tmpItemsCollection = _collectionItemsByItemsId.get(_tmpKey_4);
            } else {
              _tmpItemsCollection = null;
            }
            if (_tmpItemsCollection == null) {
              _tmpItemsCollection = new ArrayList<Item>();
            }
            ArrayList<ItemAvailabilityHour> _tmpAvailabilityHoursCollection_1;
            if (!_cursor.isNull(_cursorIndexOfUid)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfUid);
              _tmpAvailabilityHoursCollection_1 = _collectionAvailabilityHours.get(_tmpKey_5);
            } else {
              _tmpAvailabilityHoursCollection_1 = null;
            }
            if (_tmpAvailabilityHoursCollection_1 == null) {
              _tmpAvailabilityHoursCollection_1 = new ArrayList<ItemAvailabilityHour>();
            }
            ArrayList<PropertyWithOptions> _tmpPropertiesCollection_1;
            if (!_cursor.isNull(_cursorIndexOfUid)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfUid);
              _tmpPropertiesCollection_1 = _collectionProperties.get(_tmpKey_6);
            } else {
              _tmpPropertiesCollection_1 = null;
            }
            if (_tmpPropertiesCollection_1 == null) {
              _tmpPropertiesCollection_1 = new ArrayList<PropertyWithOptions>();
            }
            final ItemWithProperties _item_1 = new ItemWithProperties();
            _item_1.item = _tmpItem;
            _item_1.items = _tmpItemsCollection;
            _item_1.availabilityHours = _tmpAvailabilityHoursCollection_1;
            _item_1.properties = _tmpPropertiesCollection_1;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the availability hours of the items keyed in the map, in batches of at most 999 keys.
  public final void loadAvailabilityHours(
      final LongSparseArray<ArrayList<ItemAvailabilityHour>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ItemAvailabilityHour>> _tmpInnerMap = new LongSparseArray<ArrayList<ItemAvailabilityHour>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadAvailabilityHours(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItemAvailabilityHour>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadAvailabilityHours(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`uid`,`items_id`,`id`,`weekday`,`period_start`,`period_end`");
    _stringBuilder.append(" FROM `item_availability_hour` WHERE `items_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "items_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfItemsId = CursorUtil.getColumnIndex(_cursor, "items_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndex(_cursor, "weekday");
      final int _cursorIndexOfPeriodStart = CursorUtil.getColumnIndex(_cursor, "period_start");
      final int _cursorIndexOfPeriodEnd = CursorUtil.getColumnIndex(_cursor, "period_end");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ItemAvailabilityHour> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ItemAvailabilityHour _item_1;
            _item_1 = new ItemAvailabilityHour();
            if (_cursorIndexOfUid != -1) {
              final Long _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              }
              _item_1.uid = _tmpUid;
            }
            if (_cursorIndexOfItemsId != -1) {
              final Long _tmpItemsId;
              if (_cursor.isNull(_cursorIndexOfItemsId)) {
                _tmpItemsId = null;
              } else {
                _tmpItemsId = _cursor.getLong(_cursorIndexOfItemsId);
              }
              _item_1.itemsId = _tmpItemsId;
            }
            if (_cursorIndexOfId != -1) {
              final long _tmpHourId;
              _tmpHourId = _cursor.getLong(_cursorIndexOfId);
              _item_1.setHourId(_tmpHourId);
            }
            if (_cursorIndexOfWeekday != -1) {
              final Integer _tmpSortOrder;
              if (_cursor.isNull(_cursorIndexOfWeekday)) {
                _tmpSortOrder = null;
              } else {
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfWeekday);
              }
              _item_1.setSortOrder(_tmpSortOrder);
            }
            if (_cursorIndexOfPeriodStart != -1) {
              final String _tmpPeriodStart;
              _tmpPeriodStart = _cursor.getString(_cursorIndexOfPeriodStart);
              _item_1.setPeriodStart(_tmpPeriodStart);
            }
            if (_cursorIndexOfPeriodEnd != -1) {
              final String _tmpPeriodEnd;
              _tmpPeriodEnd = _cursor.getString(_cursorIndexOfPeriodEnd);
              _item_1.setPeriodEnd(_tmpPeriodEnd);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
