package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import java.util.ArrayList;

public final class CartDao_Impl implements CartDao {
    public final RoomDatabase __db;

    public final DatabaseConverters __databaseConverters = new DatabaseConverters();

    public final void __fetchRelationshipOptionAscomDeliveryDirectoModelEntityOption(
            LongSparseArray<ArrayList<Option>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound arguments, so large key sets are fetched in chunks of 999
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<Option>> _tmpInnerMap = new LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipOptionAscomDeliveryDirectoModelEntityOption(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipOptionAscomDeliveryDirectoModelEntityOption(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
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
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<Option> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Option _item_1 = new Option();
                        if (_cursorIndexOfUid != -1) {
                            final Long _tmpUid_1;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid_1 = null;
                            } else {
                                _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid);
                            }
                            _item_1.uid = _tmpUid_1;
                        }
                        if (_cursorIndexOfId != -1) {
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            _item_1.setId(_tmpId);
                        }
                        if (_cursorIndexOfName != -1) {
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            _item_1.setName(_tmpName);
                        }
                        if (_cursorIndexOfPrice != -1) {
                            final Double _tmpPrice;
                            if (_cursor.isNull(_cursorIndexOfPrice)) {
                                _tmpPrice = null;
                            } else {
                                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                            }
                            _item_1.setPrice(_tmpPrice);
                        }
                        if (_cursorIndexOfAmount != -1) {
                            final Integer _tmpAmount;
                            if (_cursor.isNull(_cursorIndexOfAmount)) {
                                _tmpAmount = null;
                            } else {
                                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                            }
                            _item_1.setAmount(_tmpAmount);
                        }
                        if (_cursorIndexOfMaxChoices != -1) {
                            final Integer _tmpMaxChoices;
                            if (_cursor.isNull(_cursorIndexOfMaxChoices)) {
                                _tmpMaxChoices = null;
                            } else {
                                _tmpMaxChoices = _cursor.getInt(_cursorIndexOfMaxChoices);
                            }
                            _item_1.setMaxChoices(_tmpMaxChoices);
                        }
                        if (_cursorIndexOfMinChoices != -1) {
                            final Integer _tmpMinChoices;
                            if (_cursor.isNull(_cursorIndexOfMinChoices)) {
                                _tmpMinChoices = null;
                            } else {
                                _tmpMinChoices = _cursor.getInt(_cursorIndexOfMinChoices);
                            }
                            _item_1.setMinChoices(_tmpMinChoices);
                        }
                        if (_cursorIndexOfDescription != -1) {
                            final String _tmpDescription;
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            _item_1.setDescription(_tmpDescription);
                        }
                        if (_cursorIndexOfStatus != -1) {
                            final String _tmpStatus;
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            _item_1.setStatus(_tmpStatus);
                        }
                        if (_cursorIndexOfPropertiesId != -1) {
                            final Long _tmpPropertiesId;
                            if (_cursor.isNull(_cursorIndexOfPropertiesId)) {
                                _tmpPropertiesId = null;
                            } else {
                                _tmpPropertiesId = _cursor.getLong(_cursorIndexOfPropertiesId);
                            }
                            _item_1.propertiesId = _tmpPropertiesId;
                        }
                        if (_cursorIndexOfOrderId != -1) {
                            final Long _tmpOrderId;
                            if (_cursor.isNull(_cursorIndexOfOrderId)) {
                                _tmpOrderId = null;
                            } else {
                                _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
                            }
                            _item_1.orderId = _tmpOrderId;
                        }
                        if (_cursorIndexOfViewOrder != -1) {
                            final Long _tmpViewOrder;
                            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
                                _tmpViewOrder = null;
                            } else {
                                _tmpViewOrder = _cursor.getLong(_cursorIndexOfViewOrder);
                            }
                            _item_1.setViewOrder(_tmpViewOrder);
                        }
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public final void __fetchRelationshipPropertyWithOptionsAscomDeliveryDirectoModelEntityWrapperPropertyWithOptions(
            LongSparseArray<ArrayList<PropertyWithOptions>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound arguments, so large key sets are fetched in chunks of 999
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<PropertyWithOptions>> _tmpInnerMap = new LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipPropertyWithOptionsAscomDeliveryDirectoModelEntityWrapperPropertyWithOptions(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipPropertyWithOptionsAscomDeliveryDirectoModelEntityWrapperPropertyWithOptions(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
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
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "items_id");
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
            final LongSparseArray<ArrayList<Option>> _collectionAuxiliary = new LongSparseArray<>(10);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfUid)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfUid);
                    if (_collectionAuxiliary.get(_tmpKey) == null) {
                        _collectionAuxiliary.put(_tmpKey, new ArrayList<Option>());
                    }
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipOptionAscomDeliveryDirectoModelEntityOption(_collectionAuxiliary);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<PropertyWithOptions> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final Property _item_1;
                        final boolean _isItemNull;
                        _isItemNull = (_cursorIndexOfUid == -1 || _cursor.isNull(_cursorIndexOfUid))
                                && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
                                && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))
                                && (_cursorIndexOfPriceCalculationType == -1 || _cursor.isNull(_cursorIndexOfPriceCalculationType))
                                && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription))
                                && (_cursorIndexOfChoiceType == -1 || _cursor.isNull(_cursorIndexOfChoiceType))
                                && (_cursorIndexOfComboMaxChoices == -1 || _cursor.isNull(_cursorIndexOfComboMaxChoices))
                                && (_cursorIndexOfComboMinChoices == -1 || _cursor.isNull(_cursorIndexOfComboMinChoices))
                                && (_cursorIndexOfItemsId == -1 || _cursor.isNull(_cursorIndexOfItemsId))
                                && (_cursorIndexOfViewOrder == -1 || _cursor.isNull(_cursorIndexOfViewOrder))
                                && (_cursorIndexOfOrderId == -1 || _cursor.isNull(_cursorIndexOfOrderId));
                        if (_isItemNull) {
                            _item_1 = null;
                        } else {
                            _item_1 = new Property();
                            if (_cursorIndexOfUid != -1) {
                                final Long _tmpUid_1;
                                if (_cursor.isNull(_cursorIndexOfUid)) {
                                    _tmpUid_1 = null;
                                } else {
                                    _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid);
                                }
                                _item_1.uid = _tmpUid_1;
                            }
                            if (_cursorIndexOfId != -1) {
                                final String _tmpId;
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                                _item_1.setId(_tmpId);
                            }
                            if (_cursorIndexOfName != -1) {
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                _item_1.setName(_tmpName);
                            }
                            if (_cursorIndexOfPriceCalculationType != -1) {
                                final String _tmpPriceCalculationType;
                                _tmpPriceCalculationType = _cursor.getString(_cursorIndexOfPriceCalculationType);
                                _item_1.setPriceCalculationType(_tmpPriceCalculationType);
                            }
                            if (_cursorIndexOfDescription != -1) {
                                final String _tmpDescription;
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                _item_1.setDescription(_tmpDescription);
                            }
                            if (_cursorIndexOfChoiceType != -1) {
                                final String _tmpChoiceType;
                                _tmpChoiceType = _cursor.getString(_cursorIndexOfChoiceType);
                                _item_1.setChoiceType(_tmpChoiceType);
                            }
                            if (_cursorIndexOfComboMaxChoices != -1) {
                                final String _tmpComboMaxChoices;
                                _tmpComboMaxChoices = _cursor.getString(_cursorIndexOfComboMaxChoices);
                                _item_1.setComboMaxChoices(_tmpComboMaxChoices);
                            }
                            if (_cursorIndexOfComboMinChoices != -1) {
                                final String _tmpComboMinChoices;
                                _tmpComboMinChoices = _cursor.getString(_cursorIndexOfComboMinChoices);
                                _item_1.setComboMinChoices(_tmpComboMinChoices);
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
                            if (_cursorIndexOfViewOrder != -1) {
                                final Long _tmpViewOrder;
                                if (_cursor.isNull(_cursorIndexOfViewOrder)) {
                                    _tmpViewOrder = null;
                                } else {
                                    _tmpViewOrder = _cursor.getLong(_cursorIndexOfViewOrder);
                                }
                                _item_1.setViewOrder(_tmpViewOrder);
                            }
                            if (_cursorIndexOfOrderId != -1) {
                                final Long _tmpOrderId;
                                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                                    _tmpOrderId = null;
                                } else {
                                    _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
                                }
                                _item_1.orderId = _tmpOrderId;
                            }
                        }
                        ArrayList<Option> _tmpOptionsCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUid);
                            _tmpOptionsCollection = _collectionAuxiliary.get(_tmpKey_2);
                        }
                        if (_tmpOptionsCollection == null) {
                            _tmpOptionsCollection = new ArrayList<Option>();
                        }
                        final PropertyWithOptions _item_2 = new PropertyWithOptions(null, null);
                        _item_2.property = _item_1;
                        _item_2.options = _tmpOptionsCollection;
                        _tmpRelation.add(_item_2);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public static DatabaseConverters getDatabaseConverters(CartDao_Impl impl) {
        return impl.__databaseConverters;
    }

    public static RoomDatabase getDb(CartDao_Impl impl) {
        return impl.__db;
    }

    public static void callFetchRelationshipItemWithProperties(CartDao_Impl impl, LongSparseArray array) {
        impl.__fetchRelationshipItemWithProperties(array);
    }
}
