package com.ellenia.direto.model.dao;

import android.database.Cursor;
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
import java.util.List;
import java.util.concurrent.Callable;

public final class CartDao_Impl implements CartDao {
  public final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  @Override
  public LiveData<Cart> observeCart(long cartId) {
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"cart"}, false, new Callable<Cart>() {
      @Override
      public Cart call() throws Exception {
        final Cursor _cursor = DBUtil.query(
            CartDao_Impl.getDatabase(CartDao_Impl.this)
            ,_statement
            ,false
            ,null
        );
        try {
          final int ___cursorIndexOfId = CursorUtil.b(_cursor,"id");
          final int ___cursorIndexOfSubtotalPrice = CursorUtil.b(_cursor,"subtotal_price");
          final int ___cursorIndexOfRepeatingOrderId = CursorUtil.b(_cursor,"repeating_order_id");
          final int ___cursorIndexOfNotes = CursorUtil.b(_cursor,"notes");
          final int ___cursorIndexOfScheduledTimestamp = CursorUtil.b(_cursor,"scheduled_timestamp");
          final int ___cursorIndexOfTimestamp = CursorUtil.b(_cursor,"timestamp");
          final int ___cursorIndexOfAddressUid = CursorUtil.b(_cursor,"_address_uid");
          final int ___cursorIndexOfAddressId = CursorUtil.b(_cursor,"_address_id");
          final int ___cursorIndexOfAddressStreet = CursorUtil.b(_cursor,"_address_street");
          final int ___cursorIndexOfAddressZipcode = CursorUtil.b(_cursor,"_address_zipcode");
          final int ___cursorIndexOfAddressZipCode = CursorUtil.b(_cursor,"_address_zip_code");
          final int ___cursorIndexOfAddressNumber = CursorUtil.b(_cursor,"_address_number");
          final int ___cursorIndexOfAddressComplement = CursorUtil.b(_cursor,"_address_complement");
          final int ___cursorIndexOfAddressReferencePoint = CursorUtil.b(_cursor,"_address_reference_point");
          final int ___cursorIndexOfAddressCity = CursorUtil.b(_cursor,"_address_city");
          final int ___cursorIndexOfAddressState = CursorUtil.b(_cursor,"_address_state");
          final int ___cursorIndexOfAddressNeighborhood = CursorUtil.b(_cursor,"_address_neighborhood");
          final int ___cursorIndexOfAddressLat = CursorUtil.b(_cursor,"_address_lat");
          final int ___cursorIndexOfAddressLng = CursorUtil.b(_cursor,"_address_lng");
          final int ___cursorIndexOfAddressGeoLat = CursorUtil.b(_cursor,"_address_geo_lat");
          final int ___cursorIndexOfAddressGeoLng = CursorUtil.b(_cursor,"_address_geo_lng");
          final int ___cursorIndexOfAddressTakeout = CursorUtil.b(_cursor,"_address_is_takeout");
          final int ___cursorIndexOfAddressSimpleFormattedAddress = CursorUtil.b(_cursor,"_address_simple_formatted_address");
          final int ___cursorIndexOfAddressAvailabilityArea = CursorUtil.b(_cursor,"_address_availability_area");
          final int ___cursorIndexOfAddressSelectedAtStore = CursorUtil.b(_cursor,"_address__selected_at_store");
          final int ___cursorIndexOfAddressTimestamp = CursorUtil.b(_cursor,"_address_timestamp");
          final int ___cursorIndexOfAddressUserAddressUid = CursorUtil.b(_cursor,"_address__user_address_uid");
          final int ___cursorIndexOfAddressUserAddressId = CursorUtil.b(_cursor,"_address__user_address_id");
          final int ___cursorIndexOfAddressUserAddressUsersId = CursorUtil.b(_cursor,"_address__user_address_users_id");
          final int ___cursorIndexOfAddressUserAddressStoresId = CursorUtil.b(_cursor,"_address__user_address_stores_id");
          final int ___cursorIndexOfAddressUserAddressAddressesId = CursorUtil.b(_cursor,"_address__user_address_addresses_id");
          final int ___cursorIndexOfAddressUserAddressDescription = CursorUtil.b(_cursor,"_address__user_address_description");
          final int ___cursorIndexOfAddressDeliveryFeeId = CursorUtil.b(_cursor,"_address__delivery_fee_id");
          final int ___cursorIndexOfAddressDeliveryFeePrice = CursorUtil.b(_cursor,"_address__delivery_fee_price");
          final int ___cursorIndexOfAddressDeliveryFeePricePercent = CursorUtil.b(_cursor,"_address__delivery_fee_price_percent");
          final int ___cursorIndexOfAddressDeliveryFeePriceType = CursorUtil.b(_cursor,"_address__delivery_fee_price_type");
          final int ___cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.b(_cursor,"_address__delivery_fee_price_without_free_delivery_timeout");
          final int ___cursorIndexOfAddressDeliveryFeeMinPrice = CursorUtil.b(_cursor,"_address__delivery_fee_min_price");
          final int ___cursorIndexOfAddressDeliveryFeeMaxPrice = CursorUtil.b(_cursor,"_address__delivery_fee_max_price");
          final int ___cursorIndexOfAddressDeliveryFeeMinRadius = CursorUtil.b(_cursor,"_address__delivery_fee_min_radius");
          final int ___cursorIndexOfAddressDeliveryFeeMaxRadius = CursorUtil.b(_cursor,"_address__delivery_fee_max_radius");
          final int ___cursorIndexOfAddressDeliveryFeeMinWaitingTime = CursorUtil.b(_cursor,"_address__delivery_fee_min_waiting_time");
          final int ___cursorIndexOfAddressDeliveryFeeMaxWaitingTime = CursorUtil.b(_cursor,"_address__delivery_fee_max_waiting_time");
          final int ___cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime = CursorUtil.b(_cursor,"_address__delivery_fee_formatted_estimated_time");
          final int ___cursorIndexOfAddressDeliveryFeeName = CursorUtil.b(_cursor,"_address__delivery_fee_name");
          final int ___cursorIndexOfAddressDeliveryFeePolygon = CursorUtil.b(_cursor,"_address__delivery_fee_polygon");
          final int ___cursorIndexOfAddressDeliveryFeeStoreId = CursorUtil.b(_cursor,"_address__delivery_fee_store_id");
          final int ___cursorIndexOfAddressDeliveryFeeStoreLat = CursorUtil.b(_cursor,"_address__delivery_fee_store_lat");
          final int ___cursorIndexOfAddressDeliveryFeeStoreLng = CursorUtil.b(_cursor,"_address__delivery_fee_store_lng");
          final int ___cursorIndexOfAddressDeliveryFeeFormattedPrice = CursorUtil.b(_cursor,"_address__delivery_fee_formatted_price");
          final int ___cursorIndexOfAddressDeliveryFeeType = CursorUtil.b(_cursor,"_address__delivery_fee_type");
          final int ___cursorIndexOfAddressDeliveryFeeCenterLat = CursorUtil.b(_cursor,"_address__delivery_fee_center_lat");
          final int ___cursorIndexOfAddressDeliveryFeeCenterLng = CursorUtil.b(_cursor,"_address__delivery_fee_center_lng");
          final int ___cursorIndexOfAddressDeliveryFeeRadius = CursorUtil.b(_cursor,"_address__delivery_fee_radius");
          final int ___cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout = CursorUtil.b(_cursor,"_address__delivery_fee_free_delivery_timeout");
          final int ___cursorIndexOfAddressDeliveryFeeDynamicPriceValue = CursorUtil.b(_cursor,"_address__delivery_fee_dynamic_price_value");
          final int ___cursorIndexOfAddressDeliveryFeeDynamicPriceStart = CursorUtil.b(_cursor,"_address__delivery_fee_dynamic_price_start");
          final int ___cursorIndexOfAddressDeliveryFeeDynamicPriceEnd = CursorUtil.b(_cursor,"_address__delivery_fee_dynamic_price_end");
          final int ___cursorIndexOfVoucherUid = CursorUtil.b(_cursor,"_voucher_uid");
          final int ___cursorIndexOfVoucherId = CursorUtil.b(_cursor,"_voucher_id");
          final int ___cursorIndexOfVoucherCode = CursorUtil.b(_cursor,"_voucher_code");
          final int ___cursorIndexOfVoucherDescription = CursorUtil.b(_cursor,"_voucher_description");
          final int ___cursorIndexOfVoucherValue = CursorUtil.b(_cursor,"_voucher_value");
          final int ___cursorIndexOfVoucherValueText = CursorUtil.b(_cursor,"_voucher_value_text");
          final int ___cursorIndexOfVoucherType = CursorUtil.b(_cursor,"_voucher_type");
          final int ___cursorIndexOfVoucherConditionsText = CursorUtil.b(_cursor,"_voucher_conditions_text");
          final int ___cursorIndexOfVoucherMinOrder = CursorUtil.b(_cursor,"_voucher_min_order");
          final int ___cursorIndexOfVoucherApplyTo = CursorUtil.b(_cursor,"_voucher_apply_to");
          final int ___cursorIndexOfVoucherApplyToJson = CursorUtil.b(_cursor,"_voucher_apply_to_json");
          final int ___cursorIndexOfVoucherApplied = CursorUtil.b(_cursor,"_voucher_applied");
          final int ___cursorIndexOfLoyaltyProgramRewardRewardId = CursorUtil.b(_cursor,"_ul_id");
          final int ___cursorIndexOfLoyaltyProgramRewardApplied = CursorUtil.b(_cursor,"_ul_is_applied");
          final int ___cursorIndexOfLoyaltyProgramRewardBenefitType = CursorUtil.b(_cursor,"_ul_benefit_type");
          final int ___cursorIndexOfLoyaltyProgramRewardBenefitValue = CursorUtil.b(_cursor,"_ul_benefit_value");
          final int ___cursorIndexOfLoyaltyProgramRewardBenefitText = CursorUtil.b(_cursor,"_ul_benefit_text");
          final int ___cursorIndexOfLoyaltyProgramRewardLabelText = CursorUtil.b(_cursor,"_ul_label_text");
          final int ___cursorIndexOfLoyaltyProgramRewardRequirement = CursorUtil.b(_cursor,"_ul_requirement");
          final int ___cursorIndexOfLoyaltyProgramRewardRequirementType = CursorUtil.b(_cursor,"_ul_requirement_type");
          final int ___cursorIndexOfLoyaltyProgramRewardAvailable = CursorUtil.b(_cursor,"_ul_is_available");
          final int ___cursorIndexOfMemberGetMemberRewardRewardId = CursorUtil.b(_cursor,"_mgm_id");
          final int ___cursorIndexOfMemberGetMemberRewardApplied = CursorUtil.b(_cursor,"_mgm_is_applied");
          final int ___cursorIndexOfMemberGetMemberRewardBenefitType = CursorUtil.b(_cursor,"_mgm_benefit_type");
          final int ___cursorIndexOfMemberGetMemberRewardBenefitValue = CursorUtil.b(_cursor,"_mgm_benefit_value");
          final int ___cursorIndexOfMemberGetMemberRewardBenefitText = CursorUtil.b(_cursor,"_mgm_benefit_text");
          final int ___cursorIndexOfMemberGetMemberRewardLabelText = CursorUtil.b(_cursor,"_mgm_label_text");
          final int ___cursorIndexOfMemberGetMemberRewardRequirement = CursorUtil.b(_cursor,"_mgm_requirement");
          final int ___cursorIndexOfMemberGetMemberRewardRequirementType = CursorUtil.b(_cursor,"_mgm_requirement_type");
          final int ___cursorIndexOfMemberGetMemberRewardAvailable = CursorUtil.b(_cursor,"_mgm_is_available");
          if(_cursor.moveToFirst()) {
            final Cart _item;
            final Address _tmpAddress;
            if (_cursor.isNull(___cursorIndexOfAddressUid) && _cursor.isNull(___cursorIndexOfAddressId) && _cursor.isNull(___cursorIndexOfAddressStreet) && _cursor.isNull(___cursorIndexOfAddressZipcode) && _cursor.isNull(___cursorIndexOfAddressZipCode) && _cursor.isNull(___cursorIndexOfAddressNumber) && _cursor.isNull(___cursorIndexOfAddressComplement) && _cursor.isNull(___cursorIndexOfAddressReferencePoint) && _cursor.isNull(___cursorIndexOfAddressCity) && _cursor.isNull(___cursorIndexOfAddressState) && _cursor.isNull(___cursorIndexOfAddressNeighborhood) && _cursor.isNull(___cursorIndexOfAddressLat) && _cursor.isNull(___cursorIndexOfAddressLng) && _cursor.isNull(___cursorIndexOfAddressGeoLat) && _cursor.isNull(___cursorIndexOfAddressGeoLng) && _cursor.isNull(___cursorIndexOfAddressTakeout) && _cursor.isNull(___cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(___cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(___cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(___cursorIndexOfAddressTimestamp) && _cursor.isNull(___cursorIndexOfAddressUserAddressUid) && _cursor.isNull(___cursorIndexOfAddressUserAddressId) && _cursor.isNull(___cursorIndexOfAddressUserAddressUsersId) && _cursor.isNull(___cursorIndexOfAddressUserAddressStoresId) && _cursor.isNull(___cursorIndexOfAddressUserAddressAddressesId) && _cursor.isNull(___cursorIndexOfAddressUserAddressDescription) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeId) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePricePercent) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePriceType) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinPrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxPrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinRadius) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxRadius) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinWaitingTime) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxWaitingTime) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeName) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePolygon) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreId) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreLat) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreLng) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeFormattedPrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeType) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeCenterLat) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeCenterLng) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeRadius) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceValue) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceStart) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceEnd)) {
              _tmpAddress = null;
            } else {
              final UserAddress _tmpAddressUserAddress;
              if (_cursor.isNull(___cursorIndexOfAddressUserAddressUid) && _cursor.isNull(___cursorIndexOfAddressUserAddressId) && _cursor.isNull(___cursorIndexOfAddressUserAddressUsersId) && _cursor.isNull(___cursorIndexOfAddressUserAddressStoresId) && _cursor.isNull(___cursorIndexOfAddressUserAddressAddressesId) && _cursor.isNull(___cursorIndexOfAddressUserAddressDescription)) {
                _tmpAddressUserAddress = null;
              } else {
                final Long _tmpUid;
                if (_cursor.isNull(___cursorIndexOfAddressUserAddressUid)) {
                  _tmpUid = null;
                } else {
                  _tmpUid = _cursor.getLong(___cursorIndexOfAddressUserAddressUid);
                }
                final Long _tmpId;
                if (_cursor.isNull(___cursorIndexOfAddressUserAddressId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(___cursorIndexOfAddressUserAddressId);
                }
                final Long _tmpUsersId;
                if (_cursor.isNull(___cursorIndexOfAddressUserAddressUsersId)) {
                  _tmpUsersId = null;
                } else {
                  _tmpUsersId = _cursor.getLong(___cursorIndexOfAddressUserAddressUsersId);
                }
                final Long _tmpStoresId;
                if (_cursor.isNull(___cursorIndexOfAddressUserAddressStoresId)) {
                  _tmpStoresId = null;
                } else {
                  _tmpStoresId = _cursor.getLong(___cursorIndexOfAddressUserAddressStoresId);
                }
                final Long _tmpAddressesId;
                if (_cursor.isNull(___cursorIndexOfAddressUserAddressAddressesId)) {
                  _tmpAddressesId = null;
                } else {
                  _tmpAddressesId = _cursor.getLong(___cursorIndexOfAddressUserAddressAddressesId);
                }
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(___cursorIndexOfAddressUserAddressDescription);
                _tmpAddressUserAddress = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
              }
              final DeliveryFee _tmpAddressDeliveryFee;
              if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeId) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePricePercent) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePriceType) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinPrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxPrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinRadius) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxRadius) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinWaitingTime) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxWaitingTime) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeName) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePolygon) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreId) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreLat) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreLng) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeFormattedPrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeType) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeCenterLat) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeCenterLng) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeRadius) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceValue) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceStart) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceEnd)) {
                _tmpAddressDeliveryFee = null;
              } else {
                _tmpAddressDeliveryFee = new DeliveryFee();
                final Long _tmpAddressDeliveryFeeId;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeId)) {
                  _tmpAddressDeliveryFeeId = null;
                } else {
                  _tmpAddressDeliveryFeeId = _cursor.getLong(___cursorIndexOfAddressDeliveryFeeId);
                }
                _tmpAddressDeliveryFee.setId(_tmpAddressDeliveryFeeId);
                final Double _tmpAddressDeliveryFeePrice;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeePrice)) {
                  _tmpAddressDeliveryFeePrice = null;
                } else {
                  _tmpAddressDeliveryFeePrice = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeePrice);
                }
                _tmpAddressDeliveryFee.setPrice(_tmpAddressDeliveryFeePrice);
                final Double _tmpAddressDeliveryFeePricePercent;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeePricePercent)) {
                  _tmpAddressDeliveryFeePricePercent = null;
                } else {
                  _tmpAddressDeliveryFeePricePercent = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeePricePercent);
                }
                _tmpAddressDeliveryFee.setPricePercent(_tmpAddressDeliveryFeePricePercent);
                final String _tmpAddressDeliveryFeePriceType;
                _tmpAddressDeliveryFeePriceType = _cursor.getString(___cursorIndexOfAddressDeliveryFeePriceType);
                _tmpAddressDeliveryFee.setPriceType(_tmpAddressDeliveryFeePriceType);
                final Double _tmpAddressDeliveryFeePriceWithoutFreeDeliveryTimeout;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
                  _tmpAddressDeliveryFeePriceWithoutFreeDeliveryTimeout = null;
                } else {
                  _tmpAddressDeliveryFeePriceWithoutFreeDeliveryTimeout = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout);
                }
                _tmpAddressDeliveryFee.setPriceWithoutFreeDeliveryTimeout(_tmpAddressDeliveryFeePriceWithoutFreeDeliveryTimeout);
                final Double _tmpAddressDeliveryFeeMinPrice;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinPrice)) {
                  _tmpAddressDeliveryFeeMinPrice = null;
                } else {
                  _tmpAddressDeliveryFeeMinPrice = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeeMinPrice);
                }
                _tmpAddressDeliveryFee.setMinPrice(_tmpAddressDeliveryFeeMinPrice);
                final Double _tmpAddressDeliveryFeeMaxPrice;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxPrice)) {
                  _tmpAddressDeliveryFeeMaxPrice = null;
                } else {
                  _tmpAddressDeliveryFeeMaxPrice = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeeMaxPrice);
                }
                _tmpAddressDeliveryFee.setMaxPrice(_tmpAddressDeliveryFeeMaxPrice);
                final Integer _tmpAddressDeliveryFeeMinRadius;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinRadius)) {
                  _tmpAddressDeliveryFeeMinRadius = null;
                } else {
                  _tmpAddressDeliveryFeeMinRadius = _cursor.getInt(___cursorIndexOfAddressDeliveryFeeMinRadius);
                }
                _tmpAddressDeliveryFee.setMinRadius(_tmpAddressDeliveryFeeMinRadius);
                final Integer _tmpAddressDeliveryFeeMaxRadius;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxRadius)) {
                  _tmpAddressDeliveryFeeMaxRadius = null;
                } else {
                  _tmpAddressDeliveryFeeMaxRadius = _cursor.getInt(___cursorIndexOfAddressDeliveryFeeMaxRadius);
                }
                _tmpAddressDeliveryFee.setMaxRadius(_tmpAddressDeliveryFeeMaxRadius);
                final Integer _tmpAddressDeliveryFeeMinWaitingTime;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinWaitingTime)) {
                  _tmpAddressDeliveryFeeMinWaitingTime = null;
                } else {
                  _tmpAddressDeliveryFeeMinWaitingTime = _cursor.getInt(___cursorIndexOfAddressDeliveryFeeMinWaitingTime);
                }
                _tmpAddressDeliveryFee.setMinWaitingTime(_tmpAddressDeliveryFeeMinWaitingTime);
                final Integer _tmpAddressDeliveryFeeMaxWaitingTime;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxWaitingTime)) {
                  _tmpAddressDeliveryFeeMaxWaitingTime = null;
                } else {
                  _tmpAddressDeliveryFeeMaxWaitingTime = _cursor.getInt(___cursorIndexOfAddressDeliveryFeeMaxWaitingTime);
                }
                _tmpAddressDeliveryFee.setMaxWaitingTime(_tmpAddressDeliveryFeeMaxWaitingTime);
                final String _tmpAddressDeliveryFeeFormattedEstimatedTime;
                _tmpAddressDeliveryFeeFormattedEstimatedTime = _cursor.getString(___cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime);
                _tmpAddressDeliveryFee.setFormattedEstimatedTime(_tmpAddressDeliveryFeeFormattedEstimatedTime);
                final String _tmpAddressDeliveryFeeName;
                _tmpAddressDeliveryFeeName = _cursor.getString(___cursorIndexOfAddressDeliveryFeeName);
                _tmpAddressDeliveryFee.setName(_tmpAddressDeliveryFeeName);
                final String _tmpAddressDeliveryFeePolygon;
                _tmpAddressDeliveryFeePolygon = _cursor.getString(___cursorIndexOfAddressDeliveryFeePolygon);
                _tmpAddressDeliveryFee.setPolygon(_tmpAddressDeliveryFeePolygon);
                final Long _tmpAddressDeliveryFeeStoreId;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreId)) {
                  _tmpAddressDeliveryFeeStoreId = null;
                } else {
                  _tmpAddressDeliveryFeeStoreId = _cursor.getLong(___cursorIndexOfAddressDeliveryFeeStoreId);
                }
                _tmpAddressDeliveryFee.setStoreId(_tmpAddressDeliveryFeeStoreId);
                final Double _tmpAddressDeliveryFeeStoreLat;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreLat)) {
                  _tmpAddressDeliveryFeeStoreLat = null;
                } else {
                  _tmpAddressDeliveryFeeStoreLat = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeeStoreLat);
                }
                _tmpAddressDeliveryFee.setStoreLat(_tmpAddressDeliveryFeeStoreLat);
                final Double _tmpAddressDeliveryFeeStoreLng;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreLng)) {
                  _tmpAddressDeliveryFeeStoreLng = null;
                } else {
                  _tmpAddressDeliveryFeeStoreLng = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeeStoreLng);
                }
                _tmpAddressDeliveryFee.setStoreLng(_tmpAddressDeliveryFeeStoreLng);
                final String _tmpAddressDeliveryFeeFormattedPrice;
                _tmpAddressDeliveryFeeFormattedPrice = _cursor.getString(___cursorIndexOfAddressDeliveryFeeFormattedPrice);
                _tmpAddressDeliveryFee.setFormattedPrice(_tmpAddressDeliveryFeeFormattedPrice);
                final String _tmpAddressDeliveryFeeType;
                _tmpAddressDeliveryFeeType = _cursor.getString(___cursorIndexOfAddressDeliveryFeeType);
                _tmpAddressDeliveryFee.setType(_tmpAddressDeliveryFeeType);
                final Double _tmpAddressDeliveryFeeCenterLat;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeCenterLat)) {
                  _tmpAddressDeliveryFeeCenterLat = null;
                } else {
                  _tmpAddressDeliveryFeeCenterLat = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeeCenterLat);
                }
                _tmpAddressDeliveryFee.setCenterLat(_tmpAddressDeliveryFeeCenterLat);
                final Double _tmpAddressDeliveryFeeCenterLng;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeCenterLng)) {
                  _tmpAddressDeliveryFeeCenterLng = null;
                } else {
                  _tmpAddressDeliveryFeeCenterLng = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeeCenterLng);
                }
                _tmpAddressDeliveryFee.setCenterLng(_tmpAddressDeliveryFeeCenterLng);
                final Double _tmpAddressDeliveryFeeRadius;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeRadius)) {
                  _tmpAddressDeliveryFeeRadius = null;
                } else {
                  _tmpAddressDeliveryFeeRadius = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeeRadius);
                }
                _tmpAddressDeliveryFee.setRadius(_tmpAddressDeliveryFeeRadius);
                final String _tmpAddressDeliveryFeeFreeDeliveryTimeout;
                _tmpAddressDeliveryFeeFreeDeliveryTimeout = _cursor.getString(___cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout);
                _tmpAddressDeliveryFee.setFreeDeliveryTimeout(_tmpAddressDeliveryFeeFreeDeliveryTimeout);
                final Double _tmpAddressDeliveryFeeDynamicPriceValue;
                if (_cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceValue)) {
                  _tmpAddressDeliveryFeeDynamicPriceValue = null;
                } else {
                  _tmpAddressDeliveryFeeDynamicPriceValue = _cursor.getDouble(___cursorIndexOfAddressDeliveryFeeDynamicPriceValue);
                }
                _tmpAddressDeliveryFee.setDynamicPriceValue(_tmpAddressDeliveryFeeDynamicPriceValue);
                final String _tmpAddressDeliveryFeeDynamicPriceStart;
                _tmpAddressDeliveryFeeDynamicPriceStart = _cursor.getString(___cursorIndexOfAddressDeliveryFeeDynamicPriceStart);
                _tmpAddressDeliveryFee.setDynamicPriceStart(_tmpAddressDeliveryFeeDynamicPriceStart);
                final String _tmpAddressDeliveryFeeDynamicPriceEnd;
                _tmpAddressDeliveryFeeDynamicPriceEnd = _cursor.getString(___cursorIndexOfAddressDeliveryFeeDynamicPriceEnd);
                _tmpAddressDeliveryFee.setDynamicPriceEnd(_tmpAddressDeliveryFeeDynamicPriceEnd);
              }
              final Long _tmpAddressUid;
              if (_cursor.isNull(___cursorIndexOfAddressUid)) {
                _tmpAddressUid = null;
              } else {
                _tmpAddressUid = _cursor.getLong(___cursorIndexOfAddressUid);
              }
              final Long _tmpAddressId;
              if (_cursor.isNull(___cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getLong(___cursorIndexOfAddressId);
              }
              final String _tmpAddressStreet;
              _tmpAddressStreet = _cursor.getString(___cursorIndexOfAddressStreet);
              final String _tmpAddressZipcode;
              _tmpAddressZipcode = _cursor.getString(___cursorIndexOfAddressZipcode);
              final String _tmpAddressZipCode;
              _tmpAddressZipCode = _cursor.getString(___cursorIndexOfAddressZipCode);
              final String _tmpAddressNumber;
              _tmpAddressNumber = _cursor.getString(___cursorIndexOfAddressNumber);
              final String _tmpAddressComplement;
              _tmpAddressComplement = _cursor.getString(___cursorIndexOfAddressComplement);
              final String _tmpAddressReferencePoint;
              _tmpAddressReferencePoint = _cursor.getString(___cursorIndexOfAddressReferencePoint);
              final String _tmpAddressCity;
              _tmpAddressCity = _cursor.getString(___cursorIndexOfAddressCity);
              final String _tmpAddressState;
              _tmpAddressState = _cursor.getString(___cursorIndexOfAddressState);
              final String _tmpAddressNeighborhood;
              _tmpAddressNeighborhood = _cursor.getString(___cursorIndexOfAddressNeighborhood);
              final String _tmpAddressLat;
              _tmpAddressLat = _cursor.getString(___cursorIndexOfAddressLat);
              final String _tmpAddressLng;
              _tmpAddressLng = _cursor.getString(___cursorIndexOfAddressLng);
              final String _tmpAddressGeoLat;
              _tmpAddressGeoLat = _cursor.getString(___cursorIndexOfAddressGeoLat);
              final String _tmpAddressGeoLng;
              _tmpAddressGeoLng = _cursor.getString(___cursorIndexOfAddressGeoLng);
              final Integer _tmpAddressTakeout;
              if (_cursor.isNull(___cursorIndexOfAddressTakeout)) {
                _tmpAddressTakeout = null;
              } else {
                _tmpAddressTakeout = _cursor.getInt(___cursorIndexOfAddressTakeout);
              }
              final String _tmpAddressSimpleFormattedAddress;
              _tmpAddressSimpleFormattedAddress = _cursor.getString(___cursorIndexOfAddressSimpleFormattedAddress);
              final Boolean _tmpAddressAvailabilityArea;
              final Integer _tmp;
              if (_cursor.isNull(___cursorIndexOfAddressAvailabilityArea)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(___cursorIndexOfAddressAvailabilityArea);
              }
              _tmpAddressAvailabilityArea = _tmp == null ? null : _tmp != 0;
              final long _tmpAddressSelectedAtStore;
              _tmpAddressSelectedAtStore = _cursor.getLong(___cursorIndexOfAddressSelectedAtStore);
              final Long _tmpAddressTimestamp;
              if (_cursor.isNull(___cursorIndexOfAddressTimestamp)) {
                _tmpAddressTimestamp = null;
              } else {
                _tmpAddressTimestamp = _cursor.getLong(___cursorIndexOfAddressTimestamp);
              }
              _tmpAddress = new Address();
              _tmpAddress.setUid(_tmpAddressUid);
              _tmpAddress.setId(_tmpAddressId);
              _tmpAddress.setStreet(_tmpAddressStreet);
              _tmpAddress.setZipcode(_tmpAddressZipcode);
              _tmpAddress.setZipCode(_tmpAddressZipCode);
              _tmpAddress.setNumber(_tmpAddressNumber);
              _tmpAddress.setComplement(_tmpAddressComplement);
              _tmpAddress.setReferencePoint(_tmpAddressReferencePoint);
              _tmpAddress.setCity(_tmpAddressCity);
              _tmpAddress.setState(_tmpAddressState);
              _tmpAddress.setNeighborhood(_tmpAddressNeighborhood);
              _tmpAddress.setLat(_tmpAddressLat);
              _tmpAddress.setLng(_tmpAddressLng);
              _tmpAddress.setGeoLat(_tmpAddressGeoLat);
              _tmpAddress.setGeoLng(_tmpAddressGeoLng);
              _tmpAddress.setTakeout(_tmpAddressTakeout);
              _tmpAddress.setSimpleFormattedAddress(_tmpAddressSimpleFormattedAddress);
              _tmpAddress.setAvailabilityArea(_tmpAddressAvailabilityArea);
              _tmpAddress.setSelectedAtStore(_tmpAddressSelectedAtStore);
              _tmpAddress.setTimestamp(_tmpAddressTimestamp);
              _tmpAddress.setUserAddress(_tmpAddressUserAddress);
              _tmpAddress.setDeliveryFee(_tmpAddressDeliveryFee);
            }
            final Voucher _tmpVoucher;
            if (_cursor.isNull(___cursorIndexOfVoucherUid) && _cursor.isNull(___cursorIndexOfVoucherId) && _cursor.isNull(___cursorIndexOfVoucherCode) && _cursor.isNull(___cursorIndexOfVoucherDescription) && _cursor.isNull(___cursorIndexOfVoucherValue) && _cursor.isNull(___cursorIndexOfVoucherValueText) && _cursor.isNull(___cursorIndexOfVoucherType) && _cursor.isNull(___cursorIndexOfVoucherConditionsText) && _cursor.isNull(___cursorIndexOfVoucherMinOrder) && _cursor.isNull(___cursorIndexOfVoucherApplyTo) && _cursor.isNull(___cursorIndexOfVoucherApplyToJson) && _cursor.isNull(___cursorIndexOfVoucherApplied)) {
              _tmpVoucher = null;
            } else {
              _tmpVoucher = new Voucher();
              final Long _tmpVoucherUid;
              if (_cursor.isNull(___cursorIndexOfVoucherUid)) {
                _tmpVoucherUid = null;
              } else {
                _tmpVoucherUid = _cursor.getLong(___cursorIndexOfVoucherUid);
              }
              _tmpVoucher.setUid(_tmpVoucherUid);
              final Long _tmpVoucherId;
              if (_cursor.isNull(___cursorIndexOfVoucherId)) {
                _tmpVoucherId = null;
              } else {
                _tmpVoucherId = _cursor.getLong(___cursorIndexOfVoucherId);
              }
              _tmpVoucher.setId(_tmpVoucherId);
              final String _tmpVoucherCode;
              _tmpVoucherCode = _cursor.getString(___cursorIndexOfVoucherCode);
              _tmpVoucher.setCode(_tmpVoucherCode);
              final String _tmpVoucherDescription;
              _tmpVoucherDescription = _cursor.getString(___cursorIndexOfVoucherDescription);
              _tmpVoucher.setDescription(_tmpVoucherDescription);
              final Double _tmpVoucherValue;
              if (_cursor.isNull(___cursorIndexOfVoucherValue)) {
                _tmpVoucherValue = null;
              } else {
                _tmpVoucherValue = _cursor.getDouble(___cursorIndexOfVoucherValue);
              }
              _tmpVoucher.setValue(_tmpVoucherValue);
              final String _tmpVoucherValueText;
              _tmpVoucherValueText = _cursor.getString(___cursorIndexOfVoucherValueText);
              _tmpVoucher.setValueText(_tmpVoucherValueText);
              final String _tmpVoucherType;
              _tmpVoucherType = _cursor.getString(___cursorIndexOfVoucherType);
              _tmpVoucher.setType(_tmpVoucherType);
              final String _tmpVoucherConditionsText;
              _tmpVoucherConditionsText = _cursor.getString(___cursorIndexOfVoucherConditionsText);
              _tmpVoucher.setConditionsText(_tmpVoucherConditionsText);
              final Double _tmpVoucherMinOrder;
              if (_cursor.isNull(___cursorIndexOfVoucherMinOrder)) {
                _tmpVoucherMinOrder = null;
              } else {
                _tmpVoucherMinOrder = _cursor.getDouble(___cursorIndexOfVoucherMinOrder);
              }
              _tmpVoucher.setMinOrder(_tmpVoucherMinOrder);
              final String _tmpVoucherApplyTo;
              _tmpVoucherApplyTo = _cursor.getString(___cursorIndexOfVoucherApplyTo);
              _tmpVoucher.setApplyTo(_tmpVoucherApplyTo);
              final String _tmpApplyToJson;
              _tmpApplyToJson = _cursor.getString(___cursorIndexOfVoucherApplyToJson);
              final List<Long> _tmpVoucherApplyToJson;
              _tmpVoucherApplyToJson = CartDao_Impl.getConverters(CartDao_Impl.this).stringToLongList(_tmpApplyToJson);
              _tmpVoucher.setApplyToJson(_tmpVoucherApplyToJson);
              final Boolean _tmpVoucherApplied;
              final Integer _tmp_1;
              if (_cursor.isNull(___cursorIndexOfVoucherApplied)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(___cursorIndexOfVoucherApplied);
              }
              _tmpVoucherApplied = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpVoucher.setApplied(_tmpVoucherApplied);
            }
            final Reward _tmpLoyaltyProgramReward;
            if (_cursor.isNull(___cursorIndexOfLoyaltyProgramRewardRewardId) && _cursor.isNull(___cursorIndexOfLoyaltyProgramRewardApplied) && _cursor.isNull(___cursorIndexOfLoyaltyProgramRewardBenefitType) && _cursor.isNull(___cursorIndexOfLoyaltyProgramRewardBenefitValue) && _cursor.isNull(___cursorIndexOfLoyaltyProgramRewardBenefitText) && _cursor.isNull(___cursorIndexOfLoyaltyProgramRewardLabelText) && _cursor.isNull(___cursorIndexOfLoyaltyProgramRewardRequirement) && _cursor.isNull(___cursorIndexOfLoyaltyProgramRewardRequirementType) && _cursor.isNull(___cursorIndexOfLoyaltyProgramRewardAvailable)) {
              _tmpLoyaltyProgramReward = null;
            } else {
              _tmpLoyaltyProgramReward = new Reward();
              final Long _tmpLoyaltyProgramRewardRewardId;
              if (_cursor.isNull(___cursorIndexOfLoyaltyProgramRewardRewardId)) {
                _tmpLoyaltyProgramRewardRewardId = null;
              } else {
                _tmpLoyaltyProgramRewardRewardId = _cursor.getLong(___cursorIndexOfLoyaltyProgramRewardRewardId);
              }
              _tmpLoyaltyProgramReward.setRewardId(_tmpLoyaltyProgramRewardRewardId);
              final Boolean _tmpLoyaltyProgramRewardApplied;
              final Integer _tmp_2;
              if (_cursor.isNull(___cursorIndexOfLoyaltyProgramRewardApplied)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(___cursorIndexOfLoyaltyProgramRewardApplied);
              }
              _tmpLoyaltyProgramRewardApplied = _tmp_2 == null ? null : _tmp_2 != 0;
              _tmpLoyaltyProgramReward.setApplied(_tmpLoyaltyProgramRewardApplied);
              final String _tmpLoyaltyProgramRewardBenefitType;
              _tmpLoyaltyProgramRewardBenefitType = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardBenefitType);
              _tmpLoyaltyProgramReward.setBenefitType(_tmpLoyaltyProgramRewardBenefitType);
              final String _tmpLoyaltyProgramRewardBenefitValue;
              _tmpLoyaltyProgramRewardBenefitValue = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardBenefitValue);
              _tmpLoyaltyProgramReward.setBenefitValue(_tmpLoyaltyProgramRewardBenefitValue);
              final String _tmpLoyaltyProgramRewardBenefitText;
              _tmpLoyaltyProgramRewardBenefitText = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardBenefitText);
              _tmpLoyaltyProgramReward.setBenefitText(_tmpLoyaltyProgramRewardBenefitText);
              final String _tmpLoyaltyProgramRewardLabelText;
              _tmpLoyaltyProgramRewardLabelText = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardLabelText);
              _tmpLoyaltyProgramReward.setLabelText(_tmpLoyaltyProgramRewardLabelText);
              final String _tmpLoyaltyProgramRewardRequirement;
              _tmpLoyaltyProgramRewardRequirement = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardRequirement);
              _tmpLoyaltyProgramReward.setRequirement(_tmpLoyaltyProgramRewardRequirement);
              final String _tmpLoyaltyProgramRewardRequirementType;
              _tmpLoyaltyProgramRewardRequirementType = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardRequirementType);
              _tmpLoyaltyProgramReward.setRequirementType(_tmpLoyaltyProgramRewardRequirementType);
              final Boolean _tmpLoyaltyProgramRewardAvailable;
              final Integer _tmp_3;
              if (_cursor.isNull(___cursorIndexOfLoyaltyProgramRewardAvailable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(___cursorIndexOfLoyaltyProgramRewardAvailable);
              }
              _tmpLoyaltyProgramRewardAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmpLoyaltyProgramReward.setAvailable(_tmpLoyaltyProgramRewardAvailable);
            }
            final Reward _tmpMemberGetMemberReward;
            if (_cursor.isNull(___cursorIndexOfMemberGetMemberRewardRewardId) && _cursor.isNull(___cursorIndexOfMemberGetMemberRewardApplied) && _cursor.isNull(___cursorIndexOfMemberGetMemberRewardBenefitType) && _cursor.isNull(___cursorIndexOfMemberGetMemberRewardBenefitValue) && _cursor.isNull(___cursorIndexOfMemberGetMemberRewardBenefitText) && _cursor.isNull(___cursorIndexOfMemberGetMemberRewardLabelText) && _cursor.isNull(___cursorIndexOfMemberGetMemberRewardRequirement) && _cursor.isNull(___cursorIndexOfMemberGetMemberRewardRequirementType) && _cursor.isNull(___cursorIndexOfMemberGetMemberRewardAvailable)) {
              _tmpMemberGetMemberReward = null;
            } else {
              _tmpMemberGetMemberReward = new Reward();
              final Long _tmpMemberGetMemberRewardRewardId;
              if (_cursor.isNull(___cursorIndexOfMemberGetMemberRewardRewardId)) {
                _tmpMemberGetMemberRewardRewardId = null;
              } else {
                _tmpMemberGetMemberRewardRewardId = _cursor.getLong(___cursorIndexOfMemberGetMemberRewardRewardId);
              }
              _tmpMemberGetMemberReward.setRewardId(_tmpMemberGetMemberRewardRewardId);
              final Boolean _tmpMemberGetMemberRewardApplied;
              final Integer _tmp_4;
              if (_cursor.isNull(___cursorIndexOfMemberGetMemberRewardApplied)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(___cursorIndexOfMemberGetMemberRewardApplied);
              }
              _tmpMemberGetMemberRewardApplied = _tmp_4 == null ? null : _tmp_4 != 0;
              _tmpMemberGetMemberReward.setApplied(_tmpMemberGetMemberRewardApplied);
              final String _tmpMemberGetMemberRewardBenefitType;
              _tmpMemberGetMemberRewardBenefitType = _cursor.getString(___cursorIndexOfMemberGetMemberRewardBenefitType);
              _tmpMemberGetMemberReward.setBenefitType(_tmpMemberGetMemberRewardBenefitType);
              final String _tmpMemberGetMemberRewardBenefitValue;
              _tmpMemberGetMemberRewardBenefitValue = _cursor.getString(___cursorIndexOfMemberGetMemberRewardBenefitValue);
              _tmpMemberGetMemberReward.setBenefitValue(_tmpMemberGetMemberRewardBenefitValue);
              final String _tmpMemberGetMemberRewardBenefitText;
              _tmpMemberGetMemberRewardBenefitText = _cursor.getString(___cursorIndexOfMemberGetMemberRewardBenefitText);
              _tmpMemberGetMemberReward.setBenefitText(_tmpMemberGetMemberRewardBenefitText);
              final String _tmpMemberGetMemberRewardLabelText;
              _tmpMemberGetMemberRewardLabelText = _cursor.getString(___cursorIndexOfMemberGetMemberRewardLabelText);
              _tmpMemberGetMemberReward.setLabelText(_tmpMemberGetMemberRewardLabelText);
              final String _tmpMemberGetMemberRewardRequirement;
              _tmpMemberGetMemberRewardRequirement = _cursor.getString(___cursorIndexOfMemberGetMemberRewardRequirement);
              _tmpMemberGetMemberReward.setRequirement(_tmpMemberGetMemberRewardRequirement);
              final String _tmpMemberGetMemberRewardRequirementType;
              _tmpMemberGetMemberRewardRequirementType = _cursor.getString(___cursorIndexOfMemberGetMemberRewardRequirementType);
              _tmpMemberGetMemberReward.setRequirementType(_tmpMemberGetMemberRewardRequirementType);
              final Boolean _tmpMemberGetMemberRewardAvailable;
              final Integer _tmp_5;
              if (_cursor.isNull(___cursorIndexOfMemberGetMemberRewardAvailable)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(___cursorIndexOfMemberGetMemberRewardAvailable);
              }
              _tmpMemberGetMemberRewardAvailable = _tmp_5 == null ? null : _tmp_5 != 0;
              _tmpMemberGetMemberReward.setAvailable(_tmpMemberGetMemberRewardAvailable);
            }
            _item = new Cart();
            final Long _tmpId;
            if (_cursor.isNull(___cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(___cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final double _tmpSubtotalPrice;
            _tmpSubtotalPrice = _cursor.getDouble(___cursorIndexOfSubtotalPrice);
            _item.setSubtotalPrice(_tmpSubtotalPrice);
            final Long _tmpRepeatingOrderId;
            if (_cursor.isNull(___cursorIndexOfRepeatingOrderId)) {
              _tmpRepeatingOrderId = null;
            } else {
              _tmpRepeatingOrderId = _cursor.getLong(___cursorIndexOfRepeatingOrderId);
            }
            _item.setRepeatingOrderId(_tmpRepeatingOrderId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(___cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final Long _tmpScheduledTimestamp;
            if (_cursor.isNull(___cursorIndexOfScheduledTimestamp)) {
              _tmpScheduledTimestamp = null;
            } else {
              _tmpScheduledTimestamp = _cursor.getLong(___cursorIndexOfScheduledTimestamp);
            }
            _item.setScheduledTimestamp(_tmpScheduledTimestamp);
            final Long _tmpTimestamp;
            if (_cursor.isNull(___cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(___cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            _item.setAddress(_tmpAddress);
            _item.setVoucher(_tmpVoucher);
            _item.setLoyaltyProgramReward(_tmpLoyaltyProgramReward);
            _item.setMemberGetMemberReward(_tmpMemberGetMemberReward);
            return _item;
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.d();
      }
    });
  }

}
