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

import java.util.ArrayList;
import java.util.List;

public final class CartDao_Impl implements CartDao {
  public final DatabaseConverters __converters = new DatabaseConverters();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  // Reads every cart, with its embedded address, voucher and rewards.
  @Override
  public List<Cart> getAllCarts() {
    final String _sql = "SELECT * FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.b();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
      final int _cursorIndexOfSubtotalPrice = CursorUtil.b(_cursor, "subtotal_price");
      final int _cursorIndexOfRepeatingOrderId = CursorUtil.b(_cursor, "repeating_order_id");
      final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
      final int _cursorIndexOfScheduledTimestamp = CursorUtil.b(_cursor, "scheduled_timestamp");
      final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
      final int _cursorIndexOfAddressUid = CursorUtil.b(_cursor, "_address_uid");
      final int _cursorIndexOfAddressId = CursorUtil.b(_cursor, "_address_id");
      final int _cursorIndexOfAddressStreet = CursorUtil.b(_cursor, "_address_street");
      final int _cursorIndexOfAddressZipcode = CursorUtil.b(_cursor, "_address_zipcode");
      final int _cursorIndexOfAddressZipCode = CursorUtil.b(_cursor, "_address_zip_code");
      final int _cursorIndexOfAddressNumber = CursorUtil.b(_cursor, "_address_number");
      final int _cursorIndexOfAddressComplement = CursorUtil.b(_cursor, "_address_complement");
      final int _cursorIndexOfAddressReferencePoint = CursorUtil.b(_cursor, "_address_reference_point");
      final int _cursorIndexOfAddressCity = CursorUtil.b(_cursor, "_address_city");
      final int _cursorIndexOfAddressState = CursorUtil.b(_cursor, "_address_state");
      final int _cursorIndexOfAddressNeighborhood = CursorUtil.b(_cursor, "_address_neighborhood");
      final int _cursorIndexOfAddressLat = CursorUtil.b(_cursor, "_address_lat");
      final int _cursorIndexOfAddressLng = CursorUtil.b(_cursor, "_address_lng");
      final int _cursorIndexOfAddressGeoLat = CursorUtil.b(_cursor, "_address_geo_lat");
      final int _cursorIndexOfAddressGeoLng = CursorUtil.b(_cursor, "_address_geo_lng");
      final int _cursorIndexOfAddressIsTakeout = CursorUtil.b(_cursor, "_address_is_takeout");
      final int _cursorIndexOfAddressSimpleFormattedAddress = CursorUtil.b(_cursor, "_address_simple_formatted_address");
      final int _cursorIndexOfAddressAvailabilityArea = CursorUtil.b(_cursor, "_address_availability_area");
      final int _cursorIndexOfAddressSelectedAtStore = CursorUtil.b(_cursor, "_address__selected_at_store");
      final int _cursorIndexOfAddressTimestamp = CursorUtil.b(_cursor, "_address_timestamp");
      final int _cursorIndexOfUserAddressUid = CursorUtil.b(_cursor, "_address__user_address_uid");
      final int _cursorIndexOfUserAddressId = CursorUtil.b(_cursor, "_address__user_address_id");
      final int _cursorIndexOfUserAddressUsersId = CursorUtil.b(_cursor, "_address__user_address_users_id");
      final int _cursorIndexOfUserAddressStoresId = CursorUtil.b(_cursor, "_address__user_address_stores_id");
      final int _cursorIndexOfUserAddressAddressesId = CursorUtil.b(_cursor, "_address__user_address_addresses_id");
      final int _cursorIndexOfUserAddressDescription = CursorUtil.b(_cursor, "_address__user_address_description");
      final int _cursorIndexOfDeliveryFeeId = CursorUtil.b(_cursor, "_address__delivery_fee_id");
      final int _cursorIndexOfDeliveryFeePrice = CursorUtil.b(_cursor, "_address__delivery_fee_price");
      final int _cursorIndexOfDeliveryFeePricePercent = CursorUtil.b(_cursor, "_address__delivery_fee_price_percent");
      final int _cursorIndexOfDeliveryFeePriceType = CursorUtil.b(_cursor, "_address__delivery_fee_price_type");
      final int _cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
      final int _cursorIndexOfDeliveryFeeMinPrice = CursorUtil.b(_cursor, "_address__delivery_fee_min_price");
      final int _cursorIndexOfDeliveryFeeMaxPrice = CursorUtil.b(_cursor, "_address__delivery_fee_max_price");
      final int _cursorIndexOfDeliveryFeeMinRadius = CursorUtil.b(_cursor, "_address__delivery_fee_min_radius");
      final int _cursorIndexOfDeliveryFeeMaxRadius = CursorUtil.b(_cursor, "_address__delivery_fee_max_radius");
      final int _cursorIndexOfDeliveryFeeMinWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_min_waiting_time");
      final int _cursorIndexOfDeliveryFeeMaxWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_max_waiting_time");
      final int _cursorIndexOfDeliveryFeeFormattedEstimatedTime = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_estimated_time");
      final int _cursorIndexOfDeliveryFeeName = CursorUtil.b(_cursor, "_address__delivery_fee_name");
      final int _cursorIndexOfDeliveryFeePolygon = CursorUtil.b(_cursor, "_address__delivery_fee_polygon");
      final int _cursorIndexOfDeliveryFeeStoreId = CursorUtil.b(_cursor, "_address__delivery_fee_store_id");
      final int _cursorIndexOfDeliveryFeeStoreLat = CursorUtil.b(_cursor, "_address__delivery_fee_store_lat");
      final int _cursorIndexOfDeliveryFeeStoreLng = CursorUtil.b(_cursor, "_address__delivery_fee_store_lng");
      final int _cursorIndexOfDeliveryFeeFormattedPrice = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_price");
      final int _cursorIndexOfDeliveryFeeType = CursorUtil.b(_cursor, "_address__delivery_fee_type");
      final int _cursorIndexOfDeliveryFeeCenterLat = CursorUtil.b(_cursor, "_address__delivery_fee_center_lat");
      final int _cursorIndexOfDeliveryFeeCenterLng = CursorUtil.b(_cursor, "_address__delivery_fee_center_lng");
      final int _cursorIndexOfDeliveryFeeRadius = CursorUtil.b(_cursor, "_address__delivery_fee_radius");
      final int _cursorIndexOfDeliveryFeeFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_free_delivery_timeout");
      final int _cursorIndexOfDeliveryFeeDynamicPriceValue = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_value");
      final int _cursorIndexOfDeliveryFeeDynamicPriceStart = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_start");
      final int _cursorIndexOfDeliveryFeeDynamicPriceEnd = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_end");
      final int _cursorIndexOfVoucherUid = CursorUtil.b(_cursor, "_voucher_uid");
      final int _cursorIndexOfVoucherId = CursorUtil.b(_cursor, "_voucher_id");
      final int _cursorIndexOfVoucherCode = CursorUtil.b(_cursor, "_voucher_code");
      final int _cursorIndexOfVoucherDescription = CursorUtil.b(_cursor, "_voucher_description");
      final int _cursorIndexOfVoucherValue = CursorUtil.b(_cursor, "_voucher_value");
      final int _cursorIndexOfVoucherValueText = CursorUtil.b(_cursor, "_voucher_value_text");
      final int _cursorIndexOfVoucherType = CursorUtil.b(_cursor, "_voucher_type");
      final int _cursorIndexOfVoucherConditionsText = CursorUtil.b(_cursor, "_voucher_conditions_text");
      final int _cursorIndexOfVoucherMinOrder = CursorUtil.b(_cursor, "_voucher_min_order");
      final int _cursorIndexOfVoucherApplyTo = CursorUtil.b(_cursor, "_voucher_apply_to");
      final int _cursorIndexOfVoucherApplyToJson = CursorUtil.b(_cursor, "_voucher_apply_to_json");
      final int _cursorIndexOfVoucherApplied = CursorUtil.b(_cursor, "_voucher_applied");
      final int _cursorIndexOfRewardId = CursorUtil.b(_cursor, "_ul_id");
      final int _cursorIndexOfRewardIsApplied = CursorUtil.b(_cursor, "_ul_is_applied");
      final int _cursorIndexOfRewardBenefitType = CursorUtil.b(_cursor, "_ul_benefit_type");
      final int _cursorIndexOfRewardBenefitValue = CursorUtil.b(_cursor, "_ul_benefit_value");
      final int _cursorIndexOfRewardBenefitText = CursorUtil.b(_cursor, "_ul_benefit_text");
      final int _cursorIndexOfRewardLabelText = CursorUtil.b(_cursor, "_ul_label_text");
      final int _cursorIndexOfRewardRequirement = CursorUtil.b(_cursor, "_ul_requirement");
      final int _cursorIndexOfRewardRequirementType = CursorUtil.b(_cursor, "_ul_requirement_type");
      final int _cursorIndexOfRewardIsAvailable = CursorUtil.b(_cursor, "_ul_is_available");
      final int _cursorIndexOfRewardId_1 = CursorUtil.b(_cursor, "_mgm_id");
      final int _cursorIndexOfRewardIsApplied_1 = CursorUtil.b(_cursor, "_mgm_is_applied");
      final int _cursorIndexOfRewardBenefitType_1 = CursorUtil.b(_cursor, "_mgm_benefit_type");
      final int _cursorIndexOfRewardBenefitValue_1 = CursorUtil.b(_cursor, "_mgm_benefit_value");
      final int _cursorIndexOfRewardBenefitText_1 = CursorUtil.b(_cursor, "_mgm_benefit_text");
      final int _cursorIndexOfRewardLabelText_1 = CursorUtil.b(_cursor, "_mgm_label_text");
      final int _cursorIndexOfRewardRequirement_1 = CursorUtil.b(_cursor, "_mgm_requirement");
      final int _cursorIndexOfRewardRequirementType_1 = CursorUtil.b(_cursor, "_mgm_requirement_type");
      final int _cursorIndexOfRewardIsAvailable_1 = CursorUtil.b(_cursor, "_mgm_is_available");
      final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Cart _item;
        final Address _tmpAddress;
        final Boolean _tmpIsAvailable;
        if (!(_cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription) && _cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
          final UserAddress _tmpUserAddress;
          if (!(_cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription))) {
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
          } else {
            _tmpUserAddress = null;
          }
          final DeliveryFee _tmpDeliveryFee;
          if (!(_cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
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
          } else {
            _tmpDeliveryFee = null;
          }
          _tmpAddress = new Address();
          final Long _tmpUid_1;
          if (_cursor.isNull(_cursorIndexOfAddressUid)) {
            _tmpUid_1 = null;
          } else {
            _tmpUid_1 = _cursor.getLong(_cursorIndexOfAddressUid);
          }
          _tmpAddress.setUid(_tmpUid_1);
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfAddressId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfAddressId);
          }
          _tmpAddress.setId(_tmpId_2);
          final String _tmpStreet;
          _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
          _tmpAddress.setStreet(_tmpStreet);
          final String _tmpZipcode;
          _tmpZipcode = _cursor.getString(_cursorIndexOfAddressZipcode);
          _tmpAddress.setZipcode(_tmpZipcode);
          final String _tmpZipCode;
          _tmpZipCode = _cursor.getString(_cursorIndexOfAddressZipCode);
          _tmpAddress.setZipCode(_tmpZipCode);
          final String _tmpNumber;
          _tmpNumber = _cursor.getString(_cursorIndexOfAddressNumber);
          _tmpAddress.setNumber(_tmpNumber);
          final String _tmpComplement;
          _tmpComplement = _cursor.getString(_cursorIndexOfAddressComplement);
          _tmpAddress.setComplement(_tmpComplement);
          final String _tmpReferencePoint;
          _tmpReferencePoint = _cursor.getString(_cursorIndexOfAddressReferencePoint);
          _tmpAddress.setReferencePoint(_tmpReferencePoint);
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
          _tmpAddress.setCity(_tmpCity);
          final String _tmpState;
          _tmpState = _cursor.getString(_cursorIndexOfAddressState);
          _tmpAddress.setState(_tmpState);
          final String _tmpNeighborhood;
          _tmpNeighborhood = _cursor.getString(_cursorIndexOfAddressNeighborhood);
          _tmpAddress.setNeighborhood(_tmpNeighborhood);
          final String _tmpLat;
          _tmpLat = _cursor.getString(_cursorIndexOfAddressLat);
          _tmpAddress.setLat(_tmpLat);
          final String _tmpLng;
          _tmpLng = _cursor.getString(_cursorIndexOfAddressLng);
          _tmpAddress.setLng(_tmpLng);
          final String _tmpGeoLat;
          _tmpGeoLat = _cursor.getString(_cursorIndexOfAddressGeoLat);
          _tmpAddress.setGeoLat(_tmpGeoLat);
          final String _tmpGeoLng;
          _tmpGeoLng = _cursor.getString(_cursorIndexOfAddressGeoLng);
          _tmpAddress.setGeoLng(_tmpGeoLng);
          final Integer _tmpIsTakeout;
          if (_cursor.isNull(_cursorIndexOfAddressIsTakeout)) {
            _tmpIsTakeout = null;
          } else {
            _tmpIsTakeout = _cursor.getInt(_cursorIndexOfAddressIsTakeout);
          }
          _tmpAddress.setIsTakeout(_tmpIsTakeout);
          final String _tmpSimpleFormattedAddress;
          _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfAddressSimpleFormattedAddress);
          _tmpAddress.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
          final Integer _tmpAvailabilityArea;
          if (_cursor.isNull(_cursorIndexOfAddressAvailabilityArea)) {
            _tmpAvailabilityArea = null;
          } else {
            _tmpAvailabilityArea = _cursor.getInt(_cursorIndexOfAddressAvailabilityArea);
          }
          final Boolean _tmpAvailabilityArea_1;
          if (_tmpAvailabilityArea == null) {
            _tmpAvailabilityArea_1 = null;
          } else {
            _tmpAvailabilityArea_1 = _tmpAvailabilityArea != 0;
          }
          _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea_1);
          final long _tmpSelectedAtStore;
          _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfAddressSelectedAtStore);
          _tmpAddress.setSelectedAtStore(_tmpSelectedAtStore);
          final Long _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfAddressTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfAddressTimestamp);
          }
          _tmpAddress.setTimestamp(_tmpTimestamp);
          _tmpAddress.setUserAddress(_tmpUserAddress);
          _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
        } else {
          _tmpAddress = null;
        }
        final Voucher _tmpVoucher;
        if (!((_cursor.isNull(_cursorIndexOfVoucherUid) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherDescription)) && (_cursor.isNull(_cursorIndexOfVoucherValue) && _cursor.isNull(_cursorIndexOfVoucherValueText) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherConditionsText) && _cursor.isNull(_cursorIndexOfVoucherMinOrder) && _cursor.isNull(_cursorIndexOfVoucherApplyTo) && _cursor.isNull(_cursorIndexOfVoucherApplyToJson) && _cursor.isNull(_cursorIndexOfVoucherApplied)))) {
          _tmpVoucher = new Voucher();
          final Long _tmpUid_2;
          if (_cursor.isNull(_cursorIndexOfVoucherUid)) {
            _tmpUid_2 = null;
          } else {
            _tmpUid_2 = _cursor.getLong(_cursorIndexOfVoucherUid);
          }
          _tmpVoucher.setUid(_tmpUid_2);
          final Long _tmpId_3;
          if (_cursor.isNull(_cursorIndexOfVoucherId)) {
            _tmpId_3 = null;
          } else {
            _tmpId_3 = _cursor.getLong(_cursorIndexOfVoucherId);
          }
          _tmpVoucher.setId(_tmpId_3);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfVoucherCode);
          _tmpVoucher.setCode(_tmpCode);
          final String _tmpDescription_1;
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfVoucherDescription);
          _tmpVoucher.setDescription(_tmpDescription_1);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfVoucherValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfVoucherValue);
          }
          _tmpVoucher.setValue(_tmpValue);
          final String _tmpValueText;
          _tmpValueText = _cursor.getString(_cursorIndexOfVoucherValueText);
          _tmpVoucher.setValueText(_tmpValueText);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfVoucherType);
          _tmpVoucher.setType(_tmpType_1);
          final String _tmpConditionsText;
          _tmpConditionsText = _cursor.getString(_cursorIndexOfVoucherConditionsText);
          _tmpVoucher.setConditionsText(_tmpConditionsText);
          final Double _tmpMinOrder;
          if (_cursor.isNull(_cursorIndexOfVoucherMinOrder)) {
            _tmpMinOrder = null;
          } else {
            _tmpMinOrder = _cursor.getDouble(_cursorIndexOfVoucherMinOrder);
          }
          _tmpVoucher.setMinOrder(_tmpMinOrder);
          final String _tmpApplyTo;
          _tmpApplyTo = _cursor.getString(_cursorIndexOfVoucherApplyTo);
          _tmpVoucher.setApplyTo(_tmpApplyTo);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfVoucherApplyToJson);
          _tmpVoucher.setApplyToJson(__converters.fromString(_tmp));
          final Integer _tmpApplied;
          if (_cursor.isNull(_cursorIndexOfVoucherApplied)) {
            _tmpApplied = null;
          } else {
            _tmpApplied = _cursor.getInt(_cursorIndexOfVoucherApplied);
          }
          final Boolean _tmpApplied_1;
          if (_tmpApplied == null) {
            _tmpApplied_1 = null;
          } else {
            _tmpApplied_1 = _tmpApplied != 0;
          }
          _tmpVoucher.setApplied(_tmpApplied_1);
        } else {
          _tmpVoucher = null;
        }
        final Reward _tmpVoucherReward;
        if (!((_cursor.isNull(_cursorIndexOfRewardId) && _cursor.isNull(_cursorIndexOfRewardIsApplied) && _cursor.isNull(_cursorIndexOfRewardBenefitType)) && (_cursor.isNull(_cursorIndexOfRewardBenefitValue) && _cursor.isNull(_cursorIndexOfRewardBenefitText) && _cursor.isNull(_cursorIndexOfRewardLabelText) && _cursor.isNull(_cursorIndexOfRewardRequirement) && _cursor.isNull(_cursorIndexOfRewardRequirementType) && _cursor.isNull(_cursorIndexOfRewardIsAvailable)))) {
          _tmpVoucherReward = new Reward();
          final Long _tmpId_4;
          if (_cursor.isNull(_cursorIndexOfRewardId)) {
            _tmpId_4 = null;
          } else {
            _tmpId_4 = _cursor.getLong(_cursorIndexOfRewardId);
          }
          _tmpVoucherReward.setId(_tmpId_4);
          final Integer _tmpIsApplied;
          if (_cursor.isNull(_cursorIndexOfRewardIsApplied)) {
            _tmpIsApplied = null;
          } else {
            _tmpIsApplied = _cursor.getInt(_cursorIndexOfRewardIsApplied);
          }
          final Boolean _tmpIsApplied_1;
          if (_tmpIsApplied == null) {
            _tmpIsApplied_1 = null;
          } else {
            _tmpIsApplied_1 = _tmpIsApplied != 0;
          }
          _tmpVoucherReward.setIsApplied(_tmpIsApplied_1);
          final String _tmpBenefitType;
          _tmpBenefitType = _cursor.getString(_cursorIndexOfRewardBenefitType);
          _tmpVoucherReward.setBenefitType(_tmpBenefitType);
          final String _tmpBenefitValue;
          _tmpBenefitValue = _cursor.getString(_cursorIndexOfRewardBenefitValue);
          _tmpVoucherReward.setBenefitValue(_tmpBenefitValue);
          final String _tmpBenefitText;
          _tmpBenefitText = _cursor.getString(_cursorIndexOfRewardBenefitText);
          _tmpVoucherReward.setBenefitText(_tmpBenefitText);
          final String _tmpLabelText;
          _tmpLabelText = _cursor.getString(_cursorIndexOfRewardLabelText);
          _tmpVoucherReward.setLabelText(_tmpLabelText);
          final String _tmpRequirement;
          _tmpRequirement = _cursor.getString(_cursorIndexOfRewardRequirement);
          _tmpVoucherReward.setRequirement(_tmpRequirement);
          final String _tmpRequirementType;
          _tmpRequirementType = _cursor.getString(_cursorIndexOfRewardRequirementType);
          _tmpVoucherReward.setRequirementType(_tmpRequirementType);
          final Integer _tmpIsAvailable_1;
          if (_cursor.isNull(_cursorIndexOfRewardIsAvailable)) {
            _tmpIsAvailable_1 = null;
          } else {
            _tmpIsAvailable_1 = _cursor.getInt(_cursorIndexOfRewardIsAvailable);
          }
          final Boolean _tmpIsAvailable_2;
          if (_tmpIsAvailable_1 == null) {
            _tmpIsAvailable_2 = null;
          } else {
            _tmpIsAvailable_2 = _tmpIsAvailable_1 != 0;
          }
          _tmpVoucherReward.setIsAvailable(_tmpIsAvailable_2);
        } else {
          _tmpVoucherReward = null;
        }
        final Reward _tmpMgm;
        if (!((_cursor.isNull(_cursorIndexOfRewardId_1) && _cursor.isNull(_cursorIndexOfRewardIsApplied_1) && _cursor.isNull(_cursorIndexOfRewardBenefitType_1)) && (_cursor.isNull(_cursorIndexOfRewardBenefitValue_1) && _cursor.isNull(_cursorIndexOfRewardBenefitText_1) && _cursor.isNull(_cursorIndexOfRewardLabelText_1) && _cursor.isNull(_cursorIndexOfRewardRequirement_1) && _cursor.isNull(_cursorIndexOfRewardRequirementType_1) && _cursor.isNull(_cursorIndexOfRewardIsAvailable_1)))) {
          _tmpMgm = new Reward();
          final Long _tmpId_5;
          if (_cursor.isNull(_cursorIndexOfRewardId_1)) {
            _tmpId_5 = null;
          } else {
            _tmpId_5 = _cursor.getLong(_cursorIndexOfRewardId_1);
          }
          _tmpMgm.setId(_tmpId_5);
          final Integer _tmpIsApplied_2;
          if (_cursor.isNull(_cursorIndexOfRewardIsApplied_1)) {
            _tmpIsApplied_2 = null;
          } else {
            _tmpIsApplied_2 = _cursor.getInt(_cursorIndexOfRewardIsApplied_1);
          }
          final Boolean _tmpIsApplied_3;
          if (_tmpIsApplied_2 == null) {
            _tmpIsApplied_3 = null;
          } else {
            _tmpIsApplied_3 = _tmpIsApplied_2 != 0;
          }
          _tmpMgm.setIsApplied(_tmpIsApplied_3);
          final String _tmpBenefitType_1;
          _tmpBenefitType_1 = _cursor.getString(_cursorIndexOfRewardBenefitType_1);
          _tmpMgm.setBenefitType(_tmpBenefitType_1);
          final String _tmpBenefitValue_1;
          _tmpBenefitValue_1 = _cursor.getString(_cursorIndexOfRewardBenefitValue_1);
          _tmpMgm.setBenefitValue(_tmpBenefitValue_1);
          final String _tmpBenefitText_1;
          _tmpBenefitText_1 = _cursor.getString(_cursorIndexOfRewardBenefitText_1);
          _tmpMgm.setBenefitText(_tmpBenefitText_1);
          final String _tmpLabelText_1;
          _tmpLabelText_1 = _cursor.getString(_cursorIndexOfRewardLabelText_1);
          _tmpMgm.setLabelText(_tmpLabelText_1);
          final String _tmpRequirement_1;
          _tmpRequirement_1 = _cursor.getString(_cursorIndexOfRewardRequirement_1);
          _tmpMgm.setRequirement(_tmpRequirement_1);
          final String _tmpRequirementType_1;
          _tmpRequirementType_1 = _cursor.getString(_cursorIndexOfRewardRequirementType_1);
          _tmpMgm.setRequirementType(_tmpRequirementType_1);
          final Integer _tmpIsAvailable_3;
          if (_cursor.isNull(_cursorIndexOfRewardIsAvailable_1)) {
            _tmpIsAvailable_3 = null;
          } else {
            _tmpIsAvailable_3 = _cursor.getInt(_cursorIndexOfRewardIsAvailable_1);
          }
          if (_tmpIsAvailable_3 == null) {
            _tmpIsAvailable = null;
          } else {
            _tmpIsAvailable = _tmpIsAvailable_3 != 0;
          }
          _tmpMgm.setIsAvailable(_tmpIsAvailable);
        } else {
          _tmpMgm = null;
        }
        _item = new Cart();
        final Long _tmpId_6;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_6 = null;
        } else {
          _tmpId_6 = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId_6);
        final double _tmpSubtotalPrice;
        _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
        _item.setSubtotalPrice(_tmpSubtotalPrice);
        final Long _tmpRepeatingOrderId;
        if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
          _tmpRepeatingOrderId = null;
        } else {
          _tmpRepeatingOrderId = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
        }
        _item.setRepeatingOrderId(_tmpRepeatingOrderId);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final Long _tmpScheduledTimestamp;
        if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
          _tmpScheduledTimestamp = null;
        } else {
          _tmpScheduledTimestamp = _cursor.getLong(_cursorIndexOfScheduledTimestamp);
        }
        _item.setScheduledTimestamp(_tmpScheduledTimestamp);
        final Long _tmpTimestamp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp_1 = null;
        } else {
          _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp_1);
        _item.setAddress(_tmpAddress);
        _item.setVoucher(_tmpVoucher);
        _item.setUlReward(_tmpVoucherReward);
        _item.setMgmReward(_tmpMgm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }
}
