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
import com.ellenia.direto.model.entity.PizzaSetting;

import java.util.ArrayList;

public final class CartDao_Impl implements CartDao {
  public final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public final RoomDatabase __db;

  // Loads the items whose items_id is one of the map's keys and adds each to the list stored under that key.
  public final void fillItemsByItemsId(LongSparseArray<ArrayList<Item>> _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      // SQLite allows at most 999 bind arguments, so larger key sets are queried in chunks.
      if (_map.size() > 999) {
        LongSparseArray<ArrayList<Item>> _tmpInnerMap = new LongSparseArray<ArrayList<Item>>(999);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.v(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            fillItemsByItemsId(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<Item>>(999);
            _tmpIndex = 0;
          }
        }
        if (_tmpIndex > 0) {
          fillItemsByItemsId(_tmpInnerMap);
        }
        return;
      }
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT `uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`is_new`,`total_price_may_increase`,`custom_code`,`filters`,`cart_id`,`order_id`,`items_id`,`timestamp`,`_pizzasetting_id`,`_pizzasetting_number_of_slices`,`_pizzasetting_maximum_flavors`,`_pizzasetting_type`,`_pizzasetting_price_calculation_type` FROM `item` WHERE `items_id` IN (");
      final int _inputSize = _map.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
      int _argIndex = 1;
      for (int i = 0; i < _map.size(); i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.a(_cursor, "items_id");
        if (_itemKeyIndex == -1) {
          return;
        }
        final int _cursorIndexOfUid = CursorUtil.a(_cursor, "uid");
        final int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
        final int _cursorIndexOfCategoryId = CursorUtil.a(_cursor, "category_id");
        final int _cursorIndexOfName = CursorUtil.a(_cursor, "name");
        final int _cursorIndexOfNumericPrice = CursorUtil.a(_cursor, "numeric_price");
        final int _cursorIndexOfFormattedPrice = CursorUtil.a(_cursor, "formatted_price");
        final int _cursorIndexOfType = CursorUtil.a(_cursor, "type");
        final int _cursorIndexOfFeaturedItemType = CursorUtil.a(_cursor, "featured_item_type");
        final int _cursorIndexOfTag = CursorUtil.a(_cursor, "tag");
        final int _cursorIndexOfTitle = CursorUtil.a(_cursor, "title");
        final int _cursorIndexOfEncodedName = CursorUtil.a(_cursor, "encoded_name");
        final int _cursorIndexOfDescription = CursorUtil.a(_cursor, "description");
        final int _cursorIndexOfStoresId = CursorUtil.a(_cursor, "stores_id");
        final int _cursorIndexOfStatus = CursorUtil.a(_cursor, "status");
        final int _cursorIndexOfOriginalStatus = CursorUtil.a(_cursor, "original_status");
        final int _cursorIndexOfCoverPhoto = CursorUtil.a(_cursor, "cover_photo");
        final int _cursorIndexOfTotal = CursorUtil.a(_cursor, "total");
        final int _cursorIndexOfFormattedTotal = CursorUtil.a(_cursor, "formatted_total");
        final int _cursorIndexOfAmount = CursorUtil.a(_cursor, "amount");
        final int _cursorIndexOfComments = CursorUtil.a(_cursor, "comments");
        final int _cursorIndexOfFormattedPromotionalOldPrice = CursorUtil.a(_cursor, "formatted_promotional_old_price");
        final int _cursorIndexOfIsNew = CursorUtil.a(_cursor, "is_new");
        final int _cursorIndexOfTotalPriceMayIncrease = CursorUtil.a(_cursor, "total_price_may_increase");
        final int _cursorIndexOfCustomCode = CursorUtil.a(_cursor, "custom_code");
        final int _cursorIndexOfFilters = CursorUtil.a(_cursor, "filters");
        final int _cursorIndexOfCartId = CursorUtil.a(_cursor, "cart_id");
        final int _cursorIndexOfOrderId = CursorUtil.a(_cursor, "order_id");
        final int _cursorIndexOfItemsId = CursorUtil.a(_cursor, "items_id");
        final int _cursorIndexOfTimestamp = CursorUtil.a(_cursor, "timestamp");
        final int _cursorIndexOfPizzaSettingId = CursorUtil.a(_cursor, "_pizzasetting_id");
        final int _cursorIndexOfPizzaSettingNumberOfSlices = CursorUtil.a(_cursor, "_pizzasetting_number_of_slices");
        final int _cursorIndexOfPizzaSettingMaximumFlavors = CursorUtil.a(_cursor, "_pizzasetting_maximum_flavors");
        final int _cursorIndexOfPizzaSettingType = CursorUtil.a(_cursor, "_pizzasetting_type");
        final int _cursorIndexOfPizzaSettingPriceCalculationType = CursorUtil.a(_cursor, "_pizzasetting_price_calculation_type");
        while (_cursor.moveToNext()) {
          if (_cursor.isNull(_itemKeyIndex)) {
            continue;
          }
          ArrayList<Item> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation == null) {
            continue;
          }
          final PizzaSetting _tmpPizzaSetting;
          if (_cursorIndexOfPizzaSettingId != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingId)
              || _cursorIndexOfPizzaSettingNumberOfSlices != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingNumberOfSlices)
              || _cursorIndexOfPizzaSettingMaximumFlavors != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingMaximumFlavors)
              || _cursorIndexOfPizzaSettingType != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingType)
              || _cursorIndexOfPizzaSettingPriceCalculationType != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingPriceCalculationType)) {
            final Long _tmpId = _cursorIndexOfPizzaSettingId == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingId) ? null
                : Long.valueOf(_cursor.getLong(_cursorIndexOfPizzaSettingId));
            final int _tmpNumberOfSlices = _cursorIndexOfPizzaSettingNumberOfSlices == -1 ? 0 : _cursor.getInt(_cursorIndexOfPizzaSettingNumberOfSlices);
            final int _tmpMaximumFlavors = _cursorIndexOfPizzaSettingMaximumFlavors == -1 ? 0 : _cursor.getInt(_cursorIndexOfPizzaSettingMaximumFlavors);
            final String _tmpType = _cursorIndexOfPizzaSettingType == -1 ? null : _cursor.getString(_cursorIndexOfPizzaSettingType);
            final String _tmpPriceCalculationType = _cursorIndexOfPizzaSettingPriceCalculationType == -1 ? null : _cursor.getString(_cursorIndexOfPizzaSettingPriceCalculationType);
            _tmpPizzaSetting = new PizzaSetting(_tmpId, _tmpNumberOfSlices, _tmpMaximumFlavors, _tmpType, _tmpPriceCalculationType);
          } else {
            _tmpPizzaSetting = null;
          }
          final Item _item = new Item();
          if (_cursorIndexOfUid != -1) {
            _item.uid = _cursor.isNull(_cursorIndexOfUid) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUid));
          }
          if (_cursorIndexOfId != -1) {
            _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
          }
          if (_cursorIndexOfCategoryId != -1) {
            _item.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCategoryId)));
          }
          if (_cursorIndexOfName != -1) {
            _item.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursorIndexOfNumericPrice != -1) {
            _item.setNumeric_price(_cursor.isNull(_cursorIndexOfNumericPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfNumericPrice)));
          }
          if (_cursorIndexOfFormattedPrice != -1) {
            _item.setFormatted_price(_cursor.getString(_cursorIndexOfFormattedPrice));
          }
          if (_cursorIndexOfType != -1) {
            _item.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursorIndexOfFeaturedItemType != -1) {
            _item.setFeatured_item_type(_cursor.getString(_cursorIndexOfFeaturedItemType));
          }
          if (_cursorIndexOfTag != -1) {
            _item.setTag(_cursor.getString(_cursorIndexOfTag));
          }
          if (_cursorIndexOfTitle != -1) {
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
          }
          if (_cursorIndexOfEncodedName != -1) {
            _item.setEncoded_name(_cursor.getString(_cursorIndexOfEncodedName));
          }
          if (_cursorIndexOfDescription != -1) {
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          if (_cursorIndexOfStoresId != -1) {
            _item.setStores_id(_cursor.isNull(_cursorIndexOfStoresId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStoresId)));
          }
          if (_cursorIndexOfStatus != -1) {
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
          }
          if (_cursorIndexOfOriginalStatus != -1) {
            _item.setOriginal_status(_cursor.getString(_cursorIndexOfOriginalStatus));
          }
          if (_cursorIndexOfCoverPhoto != -1) {
            _item.setCover_photo(_cursor.getString(_cursorIndexOfCoverPhoto));
          }
          if (_cursorIndexOfTotal != -1) {
            _item.setTotal(_cursor.isNull(_cursorIndexOfTotal) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfTotal)));
          }
          if (_cursorIndexOfFormattedTotal != -1) {
            _item.setFormatted_total(_cursor.getString(_cursorIndexOfFormattedTotal));
          }
          if (_cursorIndexOfAmount != -1) {
            _item.setAmount(_cursor.isNull(_cursorIndexOfAmount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAmount)));
          }
          if (_cursorIndexOfComments != -1) {
            _item.setComments(_cursor.getString(_cursorIndexOfComments));
          }
          if (_cursorIndexOfFormattedPromotionalOldPrice != -1) {
            _item.setFormatted_promotional_old_price(_cursor.getString(_cursorIndexOfFormattedPromotionalOldPrice));
          }
          if (_cursorIndexOfIsNew != -1) {
            _item.setIs_new(_cursor.getInt(_cursorIndexOfIsNew) != 0);
          }
          if (_cursorIndexOfTotalPriceMayIncrease != -1) {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTotalPriceMayIncrease)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTotalPriceMayIncrease);
            }
            _item.setTotal_price_may_increase(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
          }
          if (_cursorIndexOfCustomCode != -1) {
            _item.setCustom_code(_cursor.getString(_cursorIndexOfCustomCode));
          }
          if (_cursorIndexOfFilters != -1) {
            final String _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
            _item.setFilters(__databaseConverters.stringToList(_tmp_1));
          }
          if (_cursorIndexOfCartId != -1) {
            _item.cart_id = _cursor.isNull(_cursorIndexOfCartId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCartId));
          }
          if (_cursorIndexOfOrderId != -1) {
            _item.order_id = _cursor.isNull(_cursorIndexOfOrderId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOrderId));
          }
          if (_cursorIndexOfItemsId != -1) {
            _item.items_id = _cursor.isNull(_cursorIndexOfItemsId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfItemsId));
          }
          if (_cursorIndexOfTimestamp != -1) {
            _item.timestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
          }
          _item.setPizzaSetting(_tmpPizzaSetting);
          _tmpRelation.add(_item);
        }
      } finally {
        _cursor.close();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
