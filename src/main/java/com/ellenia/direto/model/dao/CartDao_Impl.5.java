package com.ellenia.direto.model.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Reward;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.Voucher;

public final class CartDao_Impl implements CartDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  public final DatabaseConverters __databaseConverters = new DatabaseConverters();

  @Override
  public long insertCart(final Cart cart) {
    __db.b();
    __db.c();
    try {
      final long _result = __insertionAdapterOfCart.f(cart);
      __db.i();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  public Cart getCart(final long id) {
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.b();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
      final int _cursorIndexOfSubtotalPrice = CursorUtil.b(_cursor, "subtotal_price");
      final int _cursorIndexOfRepeatingOrderId = CursorUtil.b(_cursor, "repeating_order_id");
      final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
      final int _cursorIndexOfScheduledTimestamp = CursorUtil.b(_cursor, "scheduled_timestamp");
      final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
      final int _cursorIndexOfUid = CursorUtil.b(_cursor, "_address_uid");
      final int _cursorIndexOfId_1 = CursorUtil.b(_cursor, "_address_id");
      final int _cursorIndexOfStreet = CursorUtil.b(_cursor, "_address_street");
      final int _cursorIndexOfZipcode = CursorUtil.b(_cursor, "_address_zipcode");
      final int _cursorIndexOfZipCode = CursorUtil.b(_cursor, "_address_zip_code");
      final int _cursorIndexOfNumber = CursorUtil.b(_cursor, "_address_number");
      final int _cursorIndexOfComplement = CursorUtil.b(_cursor, "_address_complement");
      final int _cursorIndexOfReferencePoint = CursorUtil.b(_cursor, "_address_reference_point");
      final int _cursorIndexOfCity = CursorUtil.b(_cursor, "_address_city");
      final int _cursorIndexOfState = CursorUtil.b(_cursor, "_address_state");
      final int _cursorIndexOfNeighborhood = CursorUtil.b(_cursor, "_address_neighborhood");
      final int _cursorIndexOfLat = CursorUtil.b(_cursor, "_address_lat");
      final int _cursorIndexOfLng = CursorUtil.b(_cursor, "_address_lng");
      final int _cursorIndexOfGeoLat = CursorUtil.b(_cursor, "_address_geo_lat");
      final int _cursorIndexOfGeoLng = CursorUtil.b(_cursor, "_address_geo_lng");
      final int _cursorIndexOfIsTakeout = CursorUtil.b(_cursor, "_address_is_takeout");
      final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.b(_cursor, "_address_simple_formatted_address");
      final int _cursorIndexOfAvailabilityArea = CursorUtil.b(_cursor, "_address_availability_area");
      final int _cursorIndexOfSelectedAtStore = CursorUtil.b(_cursor, "_address__selected_at_store");
      final int _cursorIndexOfTimestamp_1 = CursorUtil.b(_cursor, "_address_timestamp");
      final int _cursorIndexOfUid_1 = CursorUtil.b(_cursor, "_address__user_address_uid");
      final int _cursorIndexOfId_2 = CursorUtil.b(_cursor, "_address__user_address_id");
      final int _cursorIndexOfUsersId = CursorUtil.b(_cursor, "_address__user_address_users_id");
      final int _cursorIndexOfStoresId = CursorUtil.b(_cursor, "_address__user_address_stores_id");
      final int _cursorIndexOfAddressesId = CursorUtil.b(_cursor, "_address__user_address_addresses_id");
      final int _cursorIndexOfDescription = CursorUtil.b(_cursor, "_address__user_address_description");
      final int _cursorIndexOfId_3 = CursorUtil.b(_cursor, "_address__delivery_fee_id");
      final int _cursorIndexOfPrice = CursorUtil.b(_cursor, "_address__delivery_fee_price");
      final int _cursorIndexOfPricePercent = CursorUtil.b(_cursor, "_address__delivery_fee_price_percent");
      final int _cursorIndexOfPriceType = CursorUtil.b(_cursor, "_address__delivery_fee_price_type");
      final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
      final int _cursorIndexOfMinPrice = CursorUtil.b(_cursor, "_address__delivery_fee_min_price");
      final int _cursorIndexOfMaxPrice = CursorUtil.b(_cursor, "_address__delivery_fee_max_price");
      final int _cursorIndexOfMinRadius = CursorUtil.b(_cursor, "_address__delivery_fee_min_radius");
      final int _cursorIndexOfMaxRadius = CursorUtil.b(_cursor, "_address__delivery_fee_max_radius");
      final int _cursorIndexOfMinWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_min_waiting_time");
      final int _cursorIndexOfMaxWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_max_waiting_time");
      final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_estimated_time");
      final int _cursorIndexOfName = CursorUtil.b(_cursor, "_address__delivery_fee_name");
      final int _cursorIndexOfPolygon = CursorUtil.b(_cursor, "_address__delivery_fee_polygon");
      final int _cursorIndexOfStoreId = CursorUtil.b(_cursor, "_address__delivery_fee_store_id");
      final int _cursorIndexOfStoreLat = CursorUtil.b(_cursor, "_address__delivery_fee_store_lat");
      final int _cursorIndexOfStoreLng = CursorUtil.b(_cursor, "_address__delivery_fee_store_lng");
      final int _cursorIndexOfFormattedPrice = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_price");
      final int _cursorIndexOfType = CursorUtil.b(_cursor, "_address__delivery_fee_type");
      final int _cursorIndexOfCenterLat = CursorUtil.b(_cursor, "_address__delivery_fee_center_lat");
      final int _cursorIndexOfCenterLng = CursorUtil.b(_cursor, "_address__delivery_fee_center_lng");
      final int _cursorIndexOfRadius = CursorUtil.b(_cursor, "_address__delivery_fee_radius");
      final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_free_delivery_timeout");
      final int _cursorIndexOfDynamicPriceValue = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_value");
      final int _cursorIndexOfDynamicPriceStart = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_start");
      final int _cursorIndexOfDynamicPriceEnd = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_end");
      final int _cursorIndexOfUid_2 = CursorUtil.b(_cursor, "_voucher_uid");
      final int _cursorIndexOfId_4 = CursorUtil.b(_cursor, "_voucher_id");
      final int _cursorIndexOfCode = CursorUtil.b(_cursor, "_voucher_code");
      final int _cursorIndexOfDescription_1 = CursorUtil.b(_cursor, "_voucher_description");
      final int _cursorIndexOfValue = CursorUtil.b(_cursor, "_voucher_value");
      final int _cursorIndexOfValueText = CursorUtil.b(_cursor, "_voucher_value_text");
      final int _cursorIndexOfType_1 = CursorUtil.b(_cursor, "_voucher_type");
      final int _cursorIndexOfConditionsText = CursorUtil.b(_cursor, "_voucher_conditions_text");
      final int _cursorIndexOfMinOrder = CursorUtil.b(_cursor, "_voucher_min_order");
      final int _cursorIndexOfApplyTo = CursorUtil.b(_cursor, "_voucher_apply_to");
      final int _cursorIndexOfApplyToJson = CursorUtil.b(_cursor, "_voucher_apply_to_json");
      final int _cursorIndexOfApplied = CursorUtil.b(_cursor, "_voucher_applied");
      final int _cursorIndexOfId_5 = CursorUtil.b(_cursor, "_ul_id");
      final int _cursorIndexOfIsApplied = CursorUtil.b(_cursor, "_ul_is_applied");
      final int _cursorIndexOfBenefitType = CursorUtil.b(_cursor, "_ul_benefit_type");
      final int _cursorIndexOfBenefitValueText = CursorUtil.b(_cursor, "_ul_benefit_value");
      final int _cursorIndexOfBenefitText = CursorUtil.b(_cursor, "_ul_benefit_text");
      final int _cursorIndexOfLabelText = CursorUtil.b(_cursor, "_ul_label_text");
      final int _cursorIndexOfRequirementText = CursorUtil.b(_cursor, "_ul_requirement");
      final int _cursorIndexOfRequirementType = CursorUtil.b(_cursor, "_ul_requirement_type");
      final int _cursorIndexOfIsAvailable = CursorUtil.b(_cursor, "_ul_is_available");
      final int _cursorIndexOfId_6 = CursorUtil.b(_cursor, "_mgm_id");
      final int _cursorIndexOfIsApplied_1 = CursorUtil.b(_cursor, "_mgm_is_applied");
      final int _cursorIndexOfBenefitType_1 = CursorUtil.b(_cursor, "_mgm_benefit_type");
      final int _cursorIndexOfBenefitValueText_1 = CursorUtil.b(_cursor, "_mgm_benefit_value");
      final int _cursorIndexOfBenefitText_1 = CursorUtil.b(_cursor, "_mgm_benefit_text");
      final int _cursorIndexOfLabelText_1 = CursorUtil.b(_cursor, "_mgm_label_text");
      final int _cursorIndexOfRequirementText_1 = CursorUtil.b(_cursor, "_mgm_requirement");
      final int _cursorIndexOfRequirementType_1 = CursorUtil.b(_cursor, "_mgm_requirement_type");
      final int _cursorIndexOfIsAvailable_1 = CursorUtil.b(_cursor, "_mgm_is_available");
      final Cart _result;
      if(_cursor.moveToFirst()) {
        final Address _tmpAddress;
        if (!(_cursor.isNull(_cursorIndexOfUid)
            && _cursor.isNull(_cursorIndexOfId_1)
            && _cursor.isNull(_cursorIndexOfStreet)
            && _cursor.isNull(_cursorIndexOfZipcode)
            && _cursor.isNull(_cursorIndexOfZipCode)
            && _cursor.isNull(_cursorIndexOfNumber)
            && _cursor.isNull(_cursorIndexOfComplement)
            && _cursor.isNull(_cursorIndexOfReferencePoint)
            && _cursor.isNull(_cursorIndexOfCity)
            && _cursor.isNull(_cursorIndexOfState)
            && _cursor.isNull(_cursorIndexOfNeighborhood)
            && _cursor.isNull(_cursorIndexOfLat)
            && _cursor.isNull(_cursorIndexOfLng)
            && _cursor.isNull(_cursorIndexOfGeoLat)
            && _cursor.isNull(_cursorIndexOfGeoLng)
            && _cursor.isNull(_cursorIndexOfIsTakeout)
            && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress)
            && _cursor.isNull(_cursorIndexOfAvailabilityArea)
            && _cursor.isNull(_cursorIndexOfSelectedAtStore)
            && _cursor.isNull(_cursorIndexOfTimestamp_1)
            && _cursor.isNull(_cursorIndexOfUid_1)
            && _cursor.isNull(_cursorIndexOfId_2)
            && _cursor.isNull(_cursorIndexOfUsersId)
            && _cursor.isNull(_cursorIndexOfStoresId)
            && _cursor.isNull(_cursorIndexOfAddressesId)
            && _cursor.isNull(_cursorIndexOfDescription)
            && _cursor.isNull(_cursorIndexOfId_3)
            && _cursor.isNull(_cursorIndexOfPrice)
            && _cursor.isNull(_cursorIndexOfPricePercent)
            && _cursor.isNull(_cursorIndexOfPriceType)
            && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout)
            && _cursor.isNull(_cursorIndexOfMinPrice)
            && _cursor.isNull(_cursorIndexOfMaxPrice)
            && _cursor.isNull(_cursorIndexOfMinRadius)
            && _cursor.isNull(_cursorIndexOfMaxRadius)
            && _cursor.isNull(_cursorIndexOfMinWaitingTime)
            && _cursor.isNull(_cursorIndexOfMaxWaitingTime)
            && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime)
            && _cursor.isNull(_cursorIndexOfName)
            && _cursor.isNull(_cursorIndexOfPolygon)
            && _cursor.isNull(_cursorIndexOfStoreId)
            && _cursor.isNull(_cursorIndexOfStoreLat)
            && _cursor.isNull(_cursorIndexOfStoreLng)
            && _cursor.isNull(_cursorIndexOfFormattedPrice)
            && _cursor.isNull(_cursorIndexOfType)
            && _cursor.isNull(_cursorIndexOfCenterLat)
            && _cursor.isNull(_cursorIndexOfCenterLng)
            && _cursor.isNull(_cursorIndexOfRadius)
            && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout)
            && _cursor.isNull(_cursorIndexOfDynamicPriceValue)
            && _cursor.isNull(_cursorIndexOfDynamicPriceStart)
            && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
          final UserAddress _tmpUserAddress;
          if (!(_cursor.isNull(_cursorIndexOfUid_1)
              && _cursor.isNull(_cursorIndexOfId_2)
              && _cursor.isNull(_cursorIndexOfUsersId)
              && _cursor.isNull(_cursorIndexOfStoresId)
              && _cursor.isNull(_cursorIndexOfAddressesId)
              && _cursor.isNull(_cursorIndexOfDescription))) {
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid_1)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid_1);
            }
            final Long _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId_2)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
            }
            final Long _tmpUsersId;
            if (_cursor.isNull(_cursorIndexOfUsersId)) {
              _tmpUsersId = null;
            } else {
              _tmpUsersId = _cursor.getLong(_cursorIndexOfUsersId);
            }
            final Long _tmpStoresId;
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStoresId = null;
            } else {
              _tmpStoresId = _cursor.getLong(_cursorIndexOfStoresId);
            }
            final Long _tmpAddressesId;
            if (_cursor.isNull(_cursorIndexOfAddressesId)) {
              _tmpAddressesId = null;
            } else {
              _tmpAddressesId = _cursor.getLong(_cursorIndexOfAddressesId);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _tmpUserAddress = new UserAddress(_tmpUid,_tmpId_2,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
          }  else  {
            _tmpUserAddress = null;
          }
          final DeliveryFee _tmpDeliveryFee;
          if (!(_cursor.isNull(_cursorIndexOfId_3)
              && _cursor.isNull(_cursorIndexOfPrice)
              && _cursor.isNull(_cursorIndexOfPricePercent)
              && _cursor.isNull(_cursorIndexOfPriceType)
              && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout)
              && _cursor.isNull(_cursorIndexOfMinPrice)
              && _cursor.isNull(_cursorIndexOfMaxPrice)
              && _cursor.isNull(_cursorIndexOfMinRadius)
              && _cursor.isNull(_cursorIndexOfMaxRadius)
              && _cursor.isNull(_cursorIndexOfMinWaitingTime)
              && _cursor.isNull(_cursorIndexOfMaxWaitingTime)
              && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime)
              && _cursor.isNull(_cursorIndexOfName)
              && _cursor.isNull(_cursorIndexOfPolygon)
              && _cursor.isNull(_cursorIndexOfStoreId)
              && _cursor.isNull(_cursorIndexOfStoreLat)
              && _cursor.isNull(_cursorIndexOfStoreLng)
              && _cursor.isNull(_cursorIndexOfFormattedPrice)
              && _cursor.isNull(_cursorIndexOfType)
              && _cursor.isNull(_cursorIndexOfCenterLat)
              && _cursor.isNull(_cursorIndexOfCenterLng)
              && _cursor.isNull(_cursorIndexOfRadius)
              && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout)
              && _cursor.isNull(_cursorIndexOfDynamicPriceValue)
              && _cursor.isNull(_cursorIndexOfDynamicPriceStart)
              && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
            _tmpDeliveryFee = new DeliveryFee();
            final Long _tmpId_3;
            if (_cursor.isNull(_cursorIndexOfId_3)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
            }
            _tmpDeliveryFee.setId(_tmpId_3);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _tmpDeliveryFee.setPrice(_tmpPrice);
            final Double _tmpPricePercent;
            if (_cursor.isNull(_cursorIndexOfPricePercent)) {
              _tmpPricePercent = null;
            } else {
              _tmpPricePercent = _cursor.getDouble(_cursorIndexOfPricePercent);
            }
            _tmpDeliveryFee.setPricePercent(_tmpPricePercent);
            final String _tmpPriceType;
            _tmpPriceType = _cursor.getString(_cursorIndexOfPriceType);
            _tmpDeliveryFee.setPriceType(_tmpPriceType);
            final Double _tmpPriceWithoutFreeDeliveryTimeout;
            if (_cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout)) {
              _tmpPriceWithoutFreeDeliveryTimeout = null;
            } else {
              _tmpPriceWithoutFreeDeliveryTimeout = _cursor.getDouble(_cursorIndexOfPriceWithoutFreeDeliveryTimeout);
            }
            _tmpDeliveryFee.setPriceWithoutFreeDeliveryTimeout(_tmpPriceWithoutFreeDeliveryTimeout);
            final Double _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
            }
            _tmpDeliveryFee.setMinPrice(_tmpMinPrice);
            final Double _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
            }
            _tmpDeliveryFee.setMaxPrice(_tmpMaxPrice);
            final Integer _tmpMinRadius;
            if (_cursor.isNull(_cursorIndexOfMinRadius)) {
              _tmpMinRadius = null;
            } else {
              _tmpMinRadius = _cursor.getInt(_cursorIndexOfMinRadius);
            }
            _tmpDeliveryFee.setMinRadius(_tmpMinRadius);
            final Integer _tmpMaxRadius;
            if (_cursor.isNull(_cursorIndexOfMaxRadius)) {
              _tmpMaxRadius = null;
            } else {
              _tmpMaxRadius = _cursor.getInt(_cursorIndexOfMaxRadius);
            }
            _tmpDeliveryFee.setMaxRadius(_tmpMaxRadius);
            final Integer _tmpMinWaitingTime;
            if (_cursor.isNull(_cursorIndexOfMinWaitingTime)) {
              _tmpMinWaitingTime = null;
            } else {
              _tmpMinWaitingTime = _cursor.getInt(_cursorIndexOfMinWaitingTime);
            }
            _tmpDeliveryFee.setMinWaitingTime(_tmpMinWaitingTime);
            final Integer _tmpMaxWaitingTime;
            if (_cursor.isNull(_cursorIndexOfMaxWaitingTime)) {
              _tmpMaxWaitingTime = null;
            } else {
              _tmpMaxWaitingTime = _cursor.getInt(_cursorIndexOfMaxWaitingTime);
            }
            _tmpDeliveryFee.setMaxWaitingTime(_tmpMaxWaitingTime);
            final String _tmpFormattedEstimatedTime;
            _tmpFormattedEstimatedTime = _cursor.getString(_cursorIndexOfFormattedEstimatedTime);
            _tmpDeliveryFee.setFormattedEstimatedTime(_tmpFormattedEstimatedTime);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpDeliveryFee.setName(_tmpName);
            final String _tmpPolygon;
            _tmpPolygon = _cursor.getString(_cursorIndexOfPolygon);
            _tmpDeliveryFee.setPolygon(_tmpPolygon);
            final Long _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            }
            _tmpDeliveryFee.setStoreId(_tmpStoreId);
            final Double _tmpStoreLat;
            if (_cursor.isNull(_cursorIndexOfStoreLat)) {
              _tmpStoreLat = null;
            } else {
              _tmpStoreLat = _cursor.getDouble(_cursorIndexOfStoreLat);
            }
            _tmpDeliveryFee.setStoreLat(_tmpStoreLat);
            final Double _tmpStoreLng;
            if (_cursor.isNull(_cursorIndexOfStoreLng)) {
              _tmpStoreLng = null;
            } else {
              _tmpStoreLng = _cursor.getDouble(_cursorIndexOfStoreLng);
            }
            _tmpDeliveryFee.setStoreLng(_tmpStoreLng);
            final String _tmpFormattedPrice;
            _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
            _tmpDeliveryFee.setFormattedPrice(_tmpFormattedPrice);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _tmpDeliveryFee.setType(_tmpType);
            final Double _tmpCenterLat;
            if (_cursor.isNull(_cursorIndexOfCenterLat)) {
              _tmpCenterLat = null;
            } else {
              _tmpCenterLat = _cursor.getDouble(_cursorIndexOfCenterLat);
            }
            _tmpDeliveryFee.setCenterLat(_tmpCenterLat);
            final Double _tmpCenterLng;
            if (_cursor.isNull(_cursorIndexOfCenterLng)) {
              _tmpCenterLng = null;
            } else {
              _tmpCenterLng = _cursor.getDouble(_cursorIndexOfCenterLng);
            }
            _tmpDeliveryFee.setCenterLng(_tmpCenterLng);
            final Double _tmpRadius;
            if (_cursor.isNull(_cursorIndexOfRadius)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
            }
            _tmpDeliveryFee.setRadius(_tmpRadius);
            final String _tmpFreeDeliveryTimeout;
            _tmpFreeDeliveryTimeout = _cursor.getString(_cursorIndexOfFreeDeliveryTimeout);
            _tmpDeliveryFee.setFreeDeliveryTimeout(_tmpFreeDeliveryTimeout);
            final Double _tmpDynamicPriceValue;
            if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
              _tmpDynamicPriceValue = null;
            } else {
              _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
            }
            _tmpDeliveryFee.setDynamicPriceValue(_tmpDynamicPriceValue);
            final String _tmpDynamicPriceStart;
            _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDynamicPriceStart);
            _tmpDeliveryFee.setDynamicPriceStart(_tmpDynamicPriceStart);
            final String _tmpDynamicPriceEnd;
            _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
            _tmpDeliveryFee.setDynamicPriceEnd(_tmpDynamicPriceEnd);
          }  else  {
            _tmpDeliveryFee = null;
          }
          _tmpAddress = new Address();
          final Long _tmpUid_1;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid_1 = null;
          } else {
            _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid);
          }
          _tmpAddress.setUid(_tmpUid_1);
          final Long _tmpId_4;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_4 = null;
          } else {
            _tmpId_4 = _cursor.getLong(_cursorIndexOfId_1);
          }
          _tmpAddress.setId(_tmpId_4);
          final String _tmpStreet;
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          _tmpAddress.setStreet(_tmpStreet);
          final String _tmpZipcode;
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
          _tmpAddress.setZipcode(_tmpZipcode);
          final String _tmpZipCode;
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          _tmpAddress.setZipCode(_tmpZipCode);
          final String _tmpNumber;
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          _tmpAddress.setNumber(_tmpNumber);
          final String _tmpComplement;
          _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
          _tmpAddress.setComplement(_tmpComplement);
          final String _tmpReferencePoint;
          _tmpReferencePoint = _cursor.getString(_cursorIndexOfReferencePoint);
          _tmpAddress.setReferencePoint(_tmpReferencePoint);
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
          _tmpAddress.setCity(_tmpCity);
          final String _tmpState;
          _tmpState = _cursor.getString(_cursorIndexOfState);
          _tmpAddress.setState(_tmpState);
          final String _tmpNeighborhood;
          _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
          _tmpAddress.setNeighborhood(_tmpNeighborhood);
          final String _tmpLat;
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
          _tmpAddress.setLat(_tmpLat);
          final String _tmpLng;
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
          _tmpAddress.setLng(_tmpLng);
          final String _tmpGeoLat;
          _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
          _tmpAddress.setGeoLat(_tmpGeoLat);
          final String _tmpGeoLng;
          _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
          _tmpAddress.setGeoLng(_tmpGeoLng);
          final Integer _tmpIsTakeout;
          if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
            _tmpIsTakeout = null;
          } else {
            _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
          }
          _tmpAddress.setIsTakeout(_tmpIsTakeout);
          final String _tmpSimpleFormattedAddress;
          _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
          _tmpAddress.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
          final Boolean _tmpAvailabilityArea;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfAvailabilityArea);
          }
          _tmpAvailabilityArea = _tmp == null ? null : _tmp != 0;
          _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
          final long _tmpSelectedAtStore;
          _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
          _tmpAddress.setSelectedAtStore(_tmpSelectedAtStore);
          final Long _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp_1);
          }
          _tmpAddress.setTimestamp(_tmpTimestamp);
          _tmpAddress.setUserAddress(_tmpUserAddress);
          _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
        }  else  {
          _tmpAddress = null;
        }
        final Voucher _tmpVoucher;
        if (!(_cursor.isNull(_cursorIndexOfUid_2)
            && _cursor.isNull(_cursorIndexOfId_4)
            && _cursor.isNull(_cursorIndexOfCode)
            && _cursor.isNull(_cursorIndexOfDescription_1)
            && _cursor.isNull(_cursorIndexOfValue)
            && _cursor.isNull(_cursorIndexOfValueText)
            && _cursor.isNull(_cursorIndexOfType_1)
            && _cursor.isNull(_cursorIndexOfConditionsText)
            && _cursor.isNull(_cursorIndexOfMinOrder)
            && _cursor.isNull(_cursorIndexOfApplyTo)
            && _cursor.isNull(_cursorIndexOfApplyToJson)
            && _cursor.isNull(_cursorIndexOfApplied))) {
          _tmpVoucher = new Voucher();
          final Long _tmpUid_2;
          if (_cursor.isNull(_cursorIndexOfUid_2)) {
            _tmpUid_2 = null;
          } else {
            _tmpUid_2 = _cursor.getLong(_cursorIndexOfUid_2);
          }
          _tmpVoucher.setUid(_tmpUid_2);
          final Long _tmpId_5;
          if (_cursor.isNull(_cursorIndexOfId_4)) {
            _tmpId_5 = null;
          } else {
            _tmpId_5 = _cursor.getLong(_cursorIndexOfId_4);
          }
          _tmpVoucher.setId(_tmpId_5);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          _tmpVoucher.setCode(_tmpCode);
          final String _tmpDescription_1;
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
          _tmpVoucher.setDescription(_tmpDescription_1);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpVoucher.setValue(_tmpValue);
          final String _tmpValueText;
          _tmpValueText = _cursor.getString(_cursorIndexOfValueText);
          _tmpVoucher.setValueText(_tmpValueText);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          _tmpVoucher.setType(_tmpType_1);
          final String _tmpConditionsText;
          _tmpConditionsText = _cursor.getString(_cursorIndexOfConditionsText);
          _tmpVoucher.setConditionsText(_tmpConditionsText);
          final Double _tmpMinOrder;
          if (_cursor.isNull(_cursorIndexOfMinOrder)) {
            _tmpMinOrder = null;
          } else {
            _tmpMinOrder = _cursor.getDouble(_cursorIndexOfMinOrder);
          }
          _tmpVoucher.setMinOrder(_tmpMinOrder);
          final String _tmpApplyTo;
          _tmpApplyTo = _cursor.getString(_cursorIndexOfApplyTo);
          _tmpVoucher.setApplyTo(_tmpApplyTo);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfApplyToJson);
          _tmpVoucher.setApplyToJson(__databaseConverters.fromJsonString(_tmp_1));
          final Boolean _tmpApplied;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfApplied)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfApplied);
          }
          _tmpApplied = _tmp_2 == null ? null : _tmp_2 != 0;
          _tmpVoucher.setApplied(_tmpApplied);
        }  else  {
          _tmpVoucher = null;
        }
        final Reward _tmpReward;
        if (!(_cursor.isNull(_cursorIndexOfId_5)
            && _cursor.isNull(_cursorIndexOfIsApplied)
            && _cursor.isNull(_cursorIndexOfBenefitType)
            && _cursor.isNull(_cursorIndexOfBenefitValueText)
            && _cursor.isNull(_cursorIndexOfBenefitText)
            && _cursor.isNull(_cursorIndexOfLabelText)
            && _cursor.isNull(_cursorIndexOfRequirementText)
            && _cursor.isNull(_cursorIndexOfRequirementType)
            && _cursor.isNull(_cursorIndexOfIsAvailable))) {
          _tmpReward = new Reward();
          final Long _tmpId_6;
          if (_cursor.isNull(_cursorIndexOfId_5)) {
            _tmpId_6 = null;
          } else {
            _tmpId_6 = _cursor.getLong(_cursorIndexOfId_5);
          }
          _tmpReward.setId(_tmpId_6);
          final Boolean _tmpIsApplied;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsApplied)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsApplied);
          }
          _tmpIsApplied = _tmp_3 == null ? null : _tmp_3 != 0;
          _tmpReward.setApplied(_tmpIsApplied);
          final String _tmpBenefitType;
          _tmpBenefitType = _cursor.getString(_cursorIndexOfBenefitType);
          _tmpReward.setBenefitType(_tmpBenefitType);
          final String _tmpBenefitValueText;
          _tmpBenefitValueText = _cursor.getString(_cursorIndexOfBenefitValueText);
          _tmpReward.setBenefitValue(_tmpBenefitValueText);
          final String _tmpBenefitText;
          _tmpBenefitText = _cursor.getString(_cursorIndexOfBenefitText);
          _tmpReward.setBenefitText(_tmpBenefitText);
          final String _tmpLabelText;
          _tmpLabelText = _cursor.getString(_cursorIndexOfLabelText);
          _tmpReward.setLabelText(_tmpLabelText);
          final String _tmpRequirementText;
          _tmpRequirementText = _cursor.getString(_cursorIndexOfRequirementText);
          _tmpReward.setRequirement(_tmpRequirementText);
          final String _tmpRequirementType;
          _tmpRequirementType = _cursor.getString(_cursorIndexOfRequirementType);
          _tmpReward.setRequirementType(_tmpRequirementType);
          final Boolean _tmpIsAvailable;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAvailable);
          }
          _tmpIsAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
          _tmpReward.setAvailable(_tmpIsAvailable);
        }  else  {
          _tmpReward = null;
        }
        final Reward _tmpMgm;
        if (!(_cursor.isNull(_cursorIndexOfId_6)
            && _cursor.isNull(_cursorIndexOfIsApplied_1)
            && _cursor.isNull(_cursorIndexOfBenefitType_1)
            && _cursor.isNull(_cursorIndexOfBenefitValueText_1)
            && _cursor.isNull(_cursorIndexOfBenefitText_1)
            && _cursor.isNull(_cursorIndexOfLabelText_1)
            && _cursor.isNull(_cursorIndexOfRequirementText_1)
            && _cursor.isNull(_cursorIndexOfRequirementType_1)
            && _cursor.isNull(_cursorIndexOfIsAvailable_1))) {
          _tmpMgm = new Reward();
          final Long _tmpId_7;
          if (_cursor.isNull(_cursorIndexOfId_6)) {
            _tmpId_7 = null;
          } else {
            _tmpId_7 = _cursor.getLong(_cursorIndexOfId_6);
          }
          _tmpMgm.setId(_tmpId_7);
          final Boolean _tmpIsApplied_1;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsApplied_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsApplied_1);
          }
          _tmpIsApplied_1 = _tmp_5 == null ? null : _tmp_5 != 0;
          _tmpMgm.setApplied(_tmpIsApplied_1);
          final String _tmpBenefitType_1;
          _tmpBenefitType_1 = _cursor.getString(_cursorIndexOfBenefitType_1);
          _tmpMgm.setBenefitType(_tmpBenefitType_1);
          final String _tmpBenefitValueText_1;
          _tmpBenefitValueText_1 = _cursor.getString(_cursorIndexOfBenefitValueText_1);
          _tmpMgm.setBenefitValue(_tmpBenefitValueText_1);
          final String _tmpBenefitText_1;
          _tmpBenefitText_1 = _cursor.getString(_cursorIndexOfBenefitText_1);
          _tmpMgm.setBenefitText(_tmpBenefitText_1);
          final String _tmpLabelText_1;
          _tmpLabelText_1 = _cursor.getString(_cursorIndexOfLabelText_1);
          _tmpMgm.setLabelText(_tmpLabelText_1);
          final String _tmpRequirementText_1;
          _tmpRequirementText_1 = _cursor.getString(_cursorIndexOfRequirementText_1);
          _tmpMgm.setRequirement(_tmpRequirementText_1);
          final String _tmpRequirementType_1;
          _tmpRequirementType_1 = _cursor.getString(_cursorIndexOfRequirementType_1);
          _tmpMgm.setRequirementType(_tmpRequirementType_1);
          final Boolean _tmpIsAvailable_1;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsAvailable_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAvailable_1);
          }
          _tmpIsAvailable_1 = _tmp_6 == null ? null : _tmp_6 != 0;
          _tmpMgm.setAvailable(_tmpIsAvailable_1);
        }  else  {
          _tmpMgm = null;
        }
        _result = new Cart();
        final Long _tmpId_8;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_8 = null;
        } else {
          _tmpId_8 = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId_8);
        final double _tmpSubtotalPrice;
        _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
        _result.setSubtotalPrice(_tmpSubtotalPrice);
        final Long _tmpRepeatingOrderId;
        if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
          _tmpRepeatingOrderId = null;
        } else {
          _tmpRepeatingOrderId = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
        }
        _result.setRepeatingOrderId(_tmpRepeatingOrderId);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final Long _tmpScheduledTimestamp;
        if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
          _tmpScheduledTimestamp = null;
        } else {
          _tmpScheduledTimestamp = _cursor.getLong(_cursorIndexOfScheduledTimestamp);
        }
        _result.setScheduledTimestamp(_tmpScheduledTimestamp);
        final Long _tmpTimestamp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp_1 = null;
        } else {
          _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp_1);
        _result.setAddress(_tmpAddress);
        _result.setVoucher(_tmpVoucher);
        _result.setUlReward(_tmpReward);
        _result.setMgmReward(_tmpMgm);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }
}
