package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import com.ellenia.direto.model.entity.wrapper.CartWithItems;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  public final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  @Override
  public LiveData<CartWithItems> observeCartWithItems(final long cartId) {
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 1);
    int _argIndex = 1;
    _statement.T0(_argIndex, cartId);
    return __db.e.b(new String[]{"item","item_availability_hour","option","property","cart"}, true, new Callable<CartWithItems>() {
      @Override
      public CartWithItems call() throws Exception {
        __db.c();
        try {
          final Cursor _cursor = DBUtil.a(__db, _statement, true, null);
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
            final int _cursorIndexOfUserRewardId = CursorUtil.b(_cursor, "_ul_id");
            final int _cursorIndexOfUserRewardIsApplied = CursorUtil.b(_cursor, "_ul_is_applied");
            final int _cursorIndexOfUserRewardBenefitType = CursorUtil.b(_cursor, "_ul_benefit_type");
            final int _cursorIndexOfUserRewardBenefitValue = CursorUtil.b(_cursor, "_ul_benefit_value");
            final int _cursorIndexOfUserRewardBenefitText = CursorUtil.b(_cursor, "_ul_benefit_text");
            final int _cursorIndexOfUserRewardLabelText = CursorUtil.b(_cursor, "_ul_label_text");
            final int _cursorIndexOfUserRewardRequirement = CursorUtil.b(_cursor, "_ul_requirement");
            final int _cursorIndexOfUserRewardRequirementType = CursorUtil.b(_cursor, "_ul_requirement_type");
            final int _cursorIndexOfUserRewardIsAvailable = CursorUtil.b(_cursor, "_ul_is_available");
            final int _cursorIndexOfMemberGetMemberId = CursorUtil.b(_cursor, "_mgm_id");
            final int _cursorIndexOfMemberGetMemberIsApplied = CursorUtil.b(_cursor, "_mgm_is_applied");
            final int _cursorIndexOfMemberGetMemberBenefitType = CursorUtil.b(_cursor, "_mgm_benefit_type");
            final int _cursorIndexOfMemberGetMemberBenefitValue = CursorUtil.b(_cursor, "_mgm_benefit_value");
            final int _cursorIndexOfMemberGetMemberBenefitText = CursorUtil.b(_cursor, "_mgm_benefit_text");
            final int _cursorIndexOfMemberGetMemberLabelText = CursorUtil.b(_cursor, "_mgm_label_text");
            final int _cursorIndexOfMemberGetMemberRequirement = CursorUtil.b(_cursor, "_mgm_requirement");
            final int _cursorIndexOfMemberGetMemberRequirementType = CursorUtil.b(_cursor, "_mgm_requirement_type");
            final int _cursorIndexOfMemberGetMemberIsAvailable = CursorUtil.b(_cursor, "_mgm_is_available");
            final LongSparseArray<ArrayList<ItemWithProperties>> _collectionItemsList = new LongSparseArray<ArrayList<ItemWithProperties>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ItemWithProperties> _tmpItemsCollection = _collectionItemsList.k(_tmpKey);
                if (_tmpItemsCollection == null) {
                  _tmpItemsCollection = new ArrayList<ItemWithProperties>();
                  _collectionItemsList.v(_tmpKey, _tmpItemsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipItemAsItemWithProperties(_collectionItemsList);
            final CartWithItems _result;
            if (_cursor.moveToFirst()) {
              final Cart _tmpCart;
              if (!((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSubtotalPrice) && _cursor.isNull(_cursorIndexOfRepeatingOrderId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfScheduledTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription) && _cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd) && _cursor.isNull(_cursorIndexOfVoucherUid) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherDescription) && _cursor.isNull(_cursorIndexOfVoucherValue) && _cursor.isNull(_cursorIndexOfVoucherValueText) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherConditionsText) && _cursor.isNull(_cursorIndexOfVoucherMinOrder) && _cursor.isNull(_cursorIndexOfVoucherApplyTo) && _cursor.isNull(_cursorIndexOfVoucherApplyToJson) && _cursor.isNull(_cursorIndexOfVoucherApplied) && _cursor.isNull(_cursorIndexOfUserRewardId) && _cursor.isNull(_cursorIndexOfUserRewardIsApplied) && _cursor.isNull(_cursorIndexOfUserRewardBenefitType) && _cursor.isNull(_cursorIndexOfUserRewardBenefitValue) && _cursor.isNull(_cursorIndexOfUserRewardBenefitText) && _cursor.isNull(_cursorIndexOfUserRewardLabelText) && _cursor.isNull(_cursorIndexOfUserRewardRequirement) && _cursor.isNull(_cursorIndexOfUserRewardRequirementType) && _cursor.isNull(_cursorIndexOfUserRewardIsAvailable) && _cursor.isNull(_cursorIndexOfMemberGetMemberId) && _cursor.isNull(_cursorIndexOfMemberGetMemberIsApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberIsAvailable)))) {
                final Address _tmpAddress;
                if ((_cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription) && _cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
                  _tmpAddress = null;
                } else {
                  final UserAddress _tmpUserAddress;
                  if ((_cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription))) {
                    _tmpUserAddress = null;
                  } else {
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
                  }
                  final DeliveryFee _tmpDeliveryFee;
                  if ((_cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
                    _tmpDeliveryFee = null;
                  } else {
                    _tmpDeliveryFee = new DeliveryFee();
                    final Long _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeId)) {
                      _tmpId_1 = null;
                    } else {
                      _tmpId_1 = _cursor.getLong(_cursorIndexOfDeliveryFeeId);
                    }
                    _tmpDeliveryFee.M(_tmpId_1);
                    final Double _tmpPrice;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeePrice)) {
                      _tmpPrice = null;
                    } else {
                      _tmpPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeePrice);
                    }
                    _tmpDeliveryFee.W(_tmpPrice);
                    final Double _tmpPricePercent;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeePricePercent)) {
                      _tmpPricePercent = null;
                    } else {
                      _tmpPricePercent = _cursor.getDouble(_cursorIndexOfDeliveryFeePricePercent);
                    }
                    _tmpDeliveryFee.X(_tmpPricePercent);
                    final String _tmpPriceType;
                    _tmpPriceType = _cursor.getString(_cursorIndexOfDeliveryFeePriceType);
                    _tmpDeliveryFee.Y(_tmpPriceType);
                    final Double _tmpPriceWithoutFreeDeliveryTimeout;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
                      _tmpPriceWithoutFreeDeliveryTimeout = null;
                    } else {
                      _tmpPriceWithoutFreeDeliveryTimeout = _cursor.getDouble(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout);
                    }
                    _tmpDeliveryFee.Z(_tmpPriceWithoutFreeDeliveryTimeout);
                    final Double _tmpMinPrice;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice)) {
                      _tmpMinPrice = null;
                    } else {
                      _tmpMinPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeeMinPrice);
                    }
                    _tmpDeliveryFee.Q(_tmpMinPrice);
                    final Double _tmpMaxPrice;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice)) {
                      _tmpMaxPrice = null;
                    } else {
                      _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfDeliveryFeeMaxPrice);
                    }
                    _tmpDeliveryFee.N(_tmpMaxPrice);
                    final Integer _tmpMinRadius;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius)) {
                      _tmpMinRadius = null;
                    } else {
                      _tmpMinRadius = _cursor.getInt(_cursorIndexOfDeliveryFeeMinRadius);
                    }
                    _tmpDeliveryFee.R(_tmpMinRadius);
                    final Integer _tmpMaxRadius;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius)) {
                      _tmpMaxRadius = null;
                    } else {
                      _tmpMaxRadius = _cursor.getInt(_cursorIndexOfDeliveryFeeMaxRadius);
                    }
                    _tmpDeliveryFee.O(_tmpMaxRadius);
                    final Integer _tmpMinWaitingTime;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime)) {
                      _tmpMinWaitingTime = null;
                    } else {
                      _tmpMinWaitingTime = _cursor.getInt(_cursorIndexOfDeliveryFeeMinWaitingTime);
                    }
                    _tmpDeliveryFee.T(_tmpMinWaitingTime);
                    final Integer _tmpMaxWaitingTime;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime)) {
                      _tmpMaxWaitingTime = null;
                    } else {
                      _tmpMaxWaitingTime = _cursor.getInt(_cursorIndexOfDeliveryFeeMaxWaitingTime);
                    }
                    _tmpDeliveryFee.P(_tmpMaxWaitingTime);
                    final String _tmpFormattedEstimatedTime;
                    _tmpFormattedEstimatedTime = _cursor.getString(_cursorIndexOfDeliveryFeeFormattedEstimatedTime);
                    _tmpDeliveryFee.I(_tmpFormattedEstimatedTime);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfDeliveryFeeName);
                    _tmpDeliveryFee.U(_tmpName);
                    final String _tmpPolygon;
                    _tmpPolygon = _cursor.getString(_cursorIndexOfDeliveryFeePolygon);
                    _tmpDeliveryFee.V(_tmpPolygon);
                    final Long _tmpStoreId;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreId)) {
                      _tmpStoreId = null;
                    } else {
                      _tmpStoreId = _cursor.getLong(_cursorIndexOfDeliveryFeeStoreId);
                    }
                    _tmpDeliveryFee.b0(_tmpStoreId);
                    final Double _tmpStoreLat;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat)) {
                      _tmpStoreLat = null;
                    } else {
                      _tmpStoreLat = _cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLat);
                    }
                    _tmpDeliveryFee.c0(_tmpStoreLat);
                    final Double _tmpStoreLng;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng)) {
                      _tmpStoreLng = null;
                    } else {
                      _tmpStoreLng = _cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLng);
                    }
                    _tmpDeliveryFee.e0(_tmpStoreLng);
                    final String _tmpFormattedPrice;
                    _tmpFormattedPrice = _cursor.getString(_cursorIndexOfDeliveryFeeFormattedPrice);
                    _tmpDeliveryFee.K(_tmpFormattedPrice);
                    final String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfDeliveryFeeType);
                    _tmpDeliveryFee.f0(_tmpType);
                    final Double _tmpCenterLat;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat)) {
                      _tmpCenterLat = null;
                    } else {
                      _tmpCenterLat = _cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLat);
                    }
                    _tmpDeliveryFee.D(_tmpCenterLat);
                    final Double _tmpCenterLng;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng)) {
                      _tmpCenterLng = null;
                    } else {
                      _tmpCenterLng = _cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLng);
                    }
                    _tmpDeliveryFee.E(_tmpCenterLng);
                    final Double _tmpRadius;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeRadius)) {
                      _tmpRadius = null;
                    } else {
                      _tmpRadius = _cursor.getDouble(_cursorIndexOfDeliveryFeeRadius);
                    }
                    _tmpDeliveryFee.a0(_tmpRadius);
                    final String _tmpFreeDeliveryTimeout;
                    _tmpFreeDeliveryTimeout = _cursor.getString(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout);
                    _tmpDeliveryFee.L(_tmpFreeDeliveryTimeout);
                    final Double _tmpDynamicPriceValue;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue)) {
                      _tmpDynamicPriceValue = null;
                    } else {
                      _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDynamicPriceValue);
                    }
                    _tmpDeliveryFee.H(_tmpDynamicPriceValue);
                    final String _tmpDynamicPriceStart;
                    _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceStart);
                    _tmpDeliveryFee.G(_tmpDynamicPriceStart);
                    final String _tmpDynamicPriceEnd;
                    _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceEnd);
                    _tmpDeliveryFee.F(_tmpDynamicPriceEnd);
                  }
                  _tmpAddress = new Address();
                  final Long _tmpUid_1;
                  if (_cursor.isNull(_cursorIndexOfAddressUid)) {
                    _tmpUid_1 = null;
                  } else {
                    _tmpUid_1 = _cursor.getLong(_cursorIndexOfAddressUid);
                  }
                  _tmpAddress.V(_tmpUid_1);
                  final Long _tmpId_2;
                  if (_cursor.isNull(_cursorIndexOfAddressId)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = _cursor.getLong(_cursorIndexOfAddressId);
                  }
                  _tmpAddress.H(_tmpId_2);
                  final String _tmpStreet;
                  _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
                  _tmpAddress.T(_tmpStreet);
                  final String _tmpZipcode;
                  _tmpZipcode = _cursor.getString(_cursorIndexOfAddressZipcode);
                  _tmpAddress.Y(_tmpZipcode);
                  final String _tmpZipCode;
                  _tmpZipCode = _cursor.getString(_cursorIndexOfAddressZipCode);
                  _tmpAddress.X(_tmpZipCode);
                  final String _tmpNumber;
                  _tmpNumber = _cursor.getString(_cursorIndexOfAddressNumber);
                  _tmpAddress.N(_tmpNumber);
                  final String _tmpComplement;
                  _tmpComplement = _cursor.getString(_cursorIndexOfAddressComplement);
                  _tmpAddress.D(_tmpComplement);
                  final String _tmpReferencePoint;
                  _tmpReferencePoint = _cursor.getString(_cursorIndexOfAddressReferencePoint);
                  _tmpAddress.O(_tmpReferencePoint);
                  final String _tmpCity;
                  _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
                  _tmpAddress.C(_tmpCity);
                  final String _tmpState;
                  _tmpState = _cursor.getString(_cursorIndexOfAddressState);
                  _tmpAddress.R(_tmpState);
                  final String _tmpNeighborhood;
                  _tmpNeighborhood = _cursor.getString(_cursorIndexOfAddressNeighborhood);
                  _tmpAddress.M(_tmpNeighborhood);
                  final String _tmpLat;
                  _tmpLat = _cursor.getString(_cursorIndexOfAddressLat);
                  _tmpAddress.K(_tmpLat);
                  final String _tmpLng;
                  _tmpLng = _cursor.getString(_cursorIndexOfAddressLng);
                  _tmpAddress.L(_tmpLng);
                  final String _tmpGeoLat;
                  _tmpGeoLat = _cursor.getString(_cursorIndexOfAddressGeoLat);
                  _tmpAddress.F(_tmpGeoLat);
                  final String _tmpGeoLng;
                  _tmpGeoLng = _cursor.getString(_cursorIndexOfAddressGeoLng);
                  _tmpAddress.G(_tmpGeoLng);
                  final Integer _tmpIsTakeout;
                  if (_cursor.isNull(_cursorIndexOfAddressIsTakeout)) {
                    _tmpIsTakeout = null;
                  } else {
                    _tmpIsTakeout = _cursor.getInt(_cursorIndexOfAddressIsTakeout);
                  }
                  _tmpAddress.I(_tmpIsTakeout);
                  final String _tmpSimpleFormattedAddress;
                  _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfAddressSimpleFormattedAddress);
                  _tmpAddress.Q(_tmpSimpleFormattedAddress);
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfAddressAvailabilityArea)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAddressAvailabilityArea);
                  }
                  final Boolean _tmpAvailabilityArea;
                  if(_tmp == null) {
                    _tmpAvailabilityArea = null;
                  } else {
                    _tmpAvailabilityArea = _tmp != 0;
                  }
                  _tmpAddress.B(_tmpAvailabilityArea);
                  final long _tmpSelectedAtStore;
                  _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfAddressSelectedAtStore);
                  _tmpAddress.P(_tmpSelectedAtStore);
                  final Long _tmpTimestamp;
                  if (_cursor.isNull(_cursorIndexOfAddressTimestamp)) {
                    _tmpTimestamp = null;
                  } else {
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfAddressTimestamp);
                  }
                  _tmpAddress.U(_tmpTimestamp);
                  _tmpAddress.W(_tmpUserAddress);
                  _tmpAddress.E(_tmpDeliveryFee);
                }
                final Voucher _tmpVoucher;
                if ((_cursor.isNull(_cursorIndexOfVoucherUid) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherDescription) && _cursor.isNull(_cursorIndexOfVoucherValue) && _cursor.isNull(_cursorIndexOfVoucherValueText) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherConditionsText) && _cursor.isNull(_cursorIndexOfVoucherMinOrder) && _cursor.isNull(_cursorIndexOfVoucherApplyTo) && _cursor.isNull(_cursorIndexOfVoucherApplyToJson) && _cursor.isNull(_cursorIndexOfVoucherApplied))) {
                  _tmpVoucher = null;
                } else {
                  _tmpVoucher = new Voucher();
                  final Long _tmpUid_2;
                  if (_cursor.isNull(_cursorIndexOfVoucherUid)) {
                    _tmpUid_2 = null;
                  } else {
                    _tmpUid_2 = _cursor.getLong(_cursorIndexOfVoucherUid);
                  }
                  _tmpVoucher.H(_tmpUid_2);
                  final Long _tmpId_3;
                  if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                    _tmpId_3 = null;
                  } else {
                    _tmpId_3 = _cursor.getLong(_cursorIndexOfVoucherId);
                  }
                  _tmpVoucher.E(_tmpId_3);
                  final String _tmpCode;
                  _tmpCode = _cursor.getString(_cursorIndexOfVoucherCode);
                  _tmpVoucher.B(_tmpCode);
                  final String _tmpDescription_1;
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfVoucherDescription);
                  _tmpVoucher.D(_tmpDescription_1);
                  final Double _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfVoucherValue)) {
                    _tmpValue = null;
                  } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfVoucherValue);
                  }
                  _tmpVoucher.I(_tmpValue);
                  final String _tmpValueText;
                  _tmpValueText = _cursor.getString(_cursorIndexOfVoucherValueText);
                  _tmpVoucher.K(_tmpValueText);
                  final String _tmpType_1;
                  _tmpType_1 = _cursor.getString(_cursorIndexOfVoucherType);
                  _tmpVoucher.G(_tmpType_1);
                  final String _tmpConditionsText;
                  _tmpConditionsText = _cursor.getString(_cursorIndexOfVoucherConditionsText);
                  _tmpVoucher.C(_tmpConditionsText);
                  final Double _tmpMinOrder;
                  if (_cursor.isNull(_cursorIndexOfVoucherMinOrder)) {
                    _tmpMinOrder = null;
                  } else {
                    _tmpMinOrder = _cursor.getDouble(_cursorIndexOfVoucherMinOrder);
                  }
                  _tmpVoucher.F(_tmpMinOrder);
                  final String _tmpApplyTo;
                  _tmpApplyTo = _cursor.getString(_cursorIndexOfVoucherApplyTo);
                  _tmpVoucher.A(_tmpApplyTo);
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfVoucherApplyToJson);
                  _tmpVoucher.z(__databaseConverters.d(_tmp_1));
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfVoucherApplied)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfVoucherApplied);
                  }
                  final Boolean _tmpApplied;
                  if(_tmp_2 == null) {
                    _tmpApplied = null;
                  } else {
                    _tmpApplied = _tmp_2 != 0;
                  }
                  _tmpVoucher.y(_tmpApplied);
                }
                final Reward _tmpUserReward;
                if ((_cursor.isNull(_cursorIndexOfUserRewardId) && _cursor.isNull(_cursorIndexOfUserRewardIsApplied) && _cursor.isNull(_cursorIndexOfUserRewardBenefitType) && _cursor.isNull(_cursorIndexOfUserRewardBenefitValue) && _cursor.isNull(_cursorIndexOfUserRewardBenefitText) && _cursor.isNull(_cursorIndexOfUserRewardLabelText) && _cursor.isNull(_cursorIndexOfUserRewardRequirement) && _cursor.isNull(_cursorIndexOfUserRewardRequirementType) && _cursor.isNull(_cursorIndexOfUserRewardIsAvailable))) {
                  _tmpUserReward = null;
                } else {
                  _tmpUserReward = new Reward();
                  final Long _tmpId_4;
                  if (_cursor.isNull(_cursorIndexOfUserRewardId)) {
                    _tmpId_4 = null;
                  } else {
                    _tmpId_4 = _cursor.getLong(_cursorIndexOfUserRewardId);
                  }
                  _tmpUserReward.w(_tmpId_4);
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfUserRewardIsApplied)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfUserRewardIsApplied);
                  }
                  final Boolean _tmpIsApplied;
                  if(_tmp_3 == null) {
                    _tmpIsApplied = null;
                  } else {
                    _tmpIsApplied = _tmp_3 != 0;
                  }
                  _tmpUserReward.r(_tmpIsApplied);
                  final String _tmpBenefitType;
                  _tmpBenefitType = _cursor.getString(_cursorIndexOfUserRewardBenefitType);
                  _tmpUserReward.u(_tmpBenefitType);
                  final String _tmpBenefitValue;
                  _tmpBenefitValue = _cursor.getString(_cursorIndexOfUserRewardBenefitValue);
                  _tmpUserReward.v(_tmpBenefitValue);
                  final String _tmpBenefitText;
                  _tmpBenefitText = _cursor.getString(_cursorIndexOfUserRewardBenefitText);
                  _tmpUserReward.t(_tmpBenefitText);
                  final String _tmpLabelText;
                  _tmpLabelText = _cursor.getString(_cursorIndexOfUserRewardLabelText);
                  _tmpUserReward.x(_tmpLabelText);
                  final String _tmpRequirement;
                  _tmpRequirement = _cursor.getString(_cursorIndexOfUserRewardRequirement);
                  _tmpUserReward.y(_tmpRequirement);
                  final String _tmpRequirementType;
                  _tmpRequirementType = _cursor.getString(_cursorIndexOfUserRewardRequirementType);
                  _tmpUserReward.z(_tmpRequirementType);
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfUserRewardIsAvailable)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfUserRewardIsAvailable);
                  }
                  final Boolean _tmpIsAvailable;
                  if(_tmp_4 == null) {
                    _tmpIsAvailable = null;
                  } else {
                    _tmpIsAvailable = _tmp_4 != 0;
                  }
                  _tmpUserReward.s(_tmpIsAvailable);
                }
                final Reward _tmpMemberGetMemberReward;
                if ((_cursor.isNull(_cursorIndexOfMemberGetMemberId) && _cursor.isNull(_cursorIndexOfMemberGetMemberIsApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberIsAvailable))) {
                  _tmpMemberGetMemberReward = null;
                } else {
                  _tmpMemberGetMemberReward = new Reward();
                  final Long _tmpId_5;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberId)) {
                    _tmpId_5 = null;
                  } else {
                    _tmpId_5 = _cursor.getLong(_cursorIndexOfMemberGetMemberId);
                  }
                  _tmpMemberGetMemberReward.w(_tmpId_5);
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberIsApplied)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfMemberGetMemberIsApplied);
                  }
                  final Boolean _tmpIsApplied_1;
                  if(_tmp_5 == null) {
                    _tmpIsApplied_1 = null;
                  } else {
                    _tmpIsApplied_1 = _tmp_5 != 0;
                  }
                  _tmpMemberGetMemberReward.r(_tmpIsApplied_1);
                  final String _tmpBenefitType_1;
                  _tmpBenefitType_1 = _cursor.getString(_cursorIndexOfMemberGetMemberBenefitType);
                  _tmpMemberGetMemberReward.u(_tmpBenefitType_1);
                  final String _tmpBenefitValue_1;
                  _tmpBenefitValue_1 = _cursor.getString(_cursorIndexOfMemberGetMemberBenefitValue);
                  _tmpMemberGetMemberReward.v(_tmpBenefitValue_1);
                  final String _tmpBenefitText_1;
                  _tmpBenefitText_1 = _cursor.getString(_cursorIndexOfMemberGetMemberBenefitText);
                  _tmpMemberGetMemberReward.t(_tmpBenefitText_1);
                  final String _tmpLabelText_1;
                  _tmpLabelText_1 = _cursor.getString(_cursorIndexOfMemberGetMemberLabelText);
                  _tmpMemberGetMemberReward.x(_tmpLabelText_1);
                  final String _tmpRequirement_1;
                  _tmpRequirement_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRequirement);
                  _tmpMemberGetMemberReward.y(_tmpRequirement_1);
                  final String _tmpRequirementType_1;
                  _tmpRequirementType_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRequirementType);
                  _tmpMemberGetMemberReward.z(_tmpRequirementType_1);
                  final Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberIsAvailable)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfMemberGetMemberIsAvailable);
                  }
                  final Boolean _tmpIsAvailable_1;
                  if(_tmp_6 == null) {
                    _tmpIsAvailable_1 = null;
                  } else {
                    _tmpIsAvailable_1 = _tmp_6 != 0;
                  }
                  _tmpMemberGetMemberReward.s(_tmpIsAvailable_1);
                }
                _tmpCart = new Cart();
                final Long _tmpId_6;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_6 = null;
                } else {
                  _tmpId_6 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpCart.s(_tmpId_6);
                final double _tmpSubtotalPrice;
                _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
                _tmpCart.y(_tmpSubtotalPrice);
                final Long _tmpRepeatingOrderId;
                if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
                  _tmpRepeatingOrderId = null;
                } else {
                  _tmpRepeatingOrderId = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
                }
                _tmpCart.w(_tmpRepeatingOrderId);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                _tmpCart.v(_tmpNotes);
                final Long _tmpScheduledTimestamp;
                if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
                  _tmpScheduledTimestamp = null;
                } else {
                  _tmpScheduledTimestamp = _cursor.getLong(_cursorIndexOfScheduledTimestamp);
                }
                _tmpCart.x(_tmpScheduledTimestamp);
                final Long _tmpTimestamp_1;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp_1 = null;
                } else {
                  _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _tmpCart.z(_tmpTimestamp_1);
                _tmpCart.r(_tmpAddress);
                _tmpCart.A(_tmpVoucher);
                _tmpCart.t(_tmpUserReward);
                _tmpCart.u(_tmpMemberGetMemberReward);
              } else {
                _tmpCart = null;
              }
              final ArrayList<ItemWithProperties> _tmpItemsCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpItemsCollection_1 = _collectionItemsList.k(_tmpKey_1);
              } else {
                _tmpItemsCollection_1 = null;
              }
              final ArrayList<ItemWithProperties> _tmpItems = _tmpItemsCollection_1 == null ? new ArrayList<ItemWithProperties>() : _tmpItemsCollection_1;
              _result = new CartWithItems();
              _result.h(_tmpCart);
              _result.i(_tmpItems);
            } else {
              _result = null;
            }
            __db.i();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.f();
        }
      }

      @Override
      public void finalize() {
        _statement.d();
      }
    });
  }

}
