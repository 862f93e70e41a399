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
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.ItemAvailabilityHour;
import com.ellenia.direto.model.entity.ItemFilter;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.PizzaSetting;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.Reward;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.Voucher;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the cart table. A cart row flattens its address, with its nested user address and
 * delivery fee, plus a voucher and two rewards, into prefixed columns. Items live in the item
 * table and are linked to a cart by cart_id.
 */
public final class CartDao_Impl implements CartDao {
  /**
   * Every query and relation load uses this database. observeCart's callable reaches it through
   * getDb.
   */
  public final RoomDatabase __db;

  /**
   * The only write path for carts. insertCart uses it inside a transaction.
   */
  public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  /**
   * A single converter instance serves writes (toJson) and reads (fromJsonString, toItemFilters).
   * This keeps the text written for a list and the text parsed back in step.
   */
  public final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public CartDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds one Cart to the 88 positional placeholders. The position of each value must match its
    // column's place in createQuery.
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a Cart whose key already exists overwrites that row instead of
        // failing. The column list and the placeholder list both have 88 entries: 6 cart, 20
        // address, 6 user address, 26 delivery fee, 12 voucher, 9 loyalty reward and 9
        // member-get-member reward columns. Adding a field means changing this string, every bind
        // position after it, and all the null ranges below.
        return "INSERT OR REPLACE INTO `cart` (`id`,`subtotal_price`,`repeating_order_id`,`notes`,`scheduled_timestamp`,`timestamp`,`_address_uid`,`_address_id`,`_address_street`,`_address_zipcode`,`_address_zip_code`,`_address_number`,`_address_complement`,`_address_reference_point`,`_address_city`,`_address_state`,`_address_neighborhood`,`_address_lat`,`_address_lng`,`_address_geo_lat`,`_address_geo_lng`,`_address_is_takeout`,`_address_simple_formatted_address`,`_address_availability_area`,`_address__selected_at_store`,`_address_timestamp`,`_address__user_address_uid`,`_address__user_address_id`,`_address__user_address_users_id`,`_address__user_address_stores_id`,`_address__user_address_addresses_id`,`_address__user_address_description`,`_address__delivery_fee_id`,`_address__delivery_fee_price`,`_address__delivery_fee_price_percent`,`_address__delivery_fee_price_type`,`_address__delivery_fee_price_without_free_delivery_timeout`,`_address__delivery_fee_min_price`,`_address__delivery_fee_max_price`,`_address__delivery_fee_min_radius`,`_address__delivery_fee_max_radius`,`_address__delivery_fee_min_waiting_time`,`_address__delivery_fee_max_waiting_time`,`_address__delivery_fee_formatted_estimated_time`,`_address__delivery_fee_name`,`_address__delivery_fee_polygon`,`_address__delivery_fee_store_id`,`_address__delivery_fee_store_lat`,`_address__delivery_fee_store_lng`,`_address__delivery_fee_formatted_price`,`_address__delivery_fee_type`,`_address__delivery_fee_center_lat`,`_address__delivery_fee_center_lng`,`_address__delivery_fee_radius`,`_address__delivery_fee_free_delivery_timeout`,`_address__delivery_fee_dynamic_price_value`,`_address__delivery_fee_dynamic_price_start`,`_address__delivery_fee_dynamic_price_end`,`_voucher_uid`,`_voucher_id`,`_voucher_code`,`_voucher_description`,`_voucher_value`,`_voucher_value_text`,`_voucher_type`,`_voucher_conditions_text`,`_voucher_min_order`,`_voucher_apply_to`,`_voucher_apply_to_json`,`_voucher_applied`,`_ul_id`,`_ul_is_applied`,`_ul_benefit_type`,`_ul_benefit_value`,`_ul_benefit_text`,`_ul_label_text`,`_ul_requirement`,`_ul_requirement_type`,`_ul_is_available`,`_mgm_id`,`_mgm_is_applied`,`_mgm_benefit_type`,`_mgm_benefit_value`,`_mgm_benefit_text`,`_mgm_label_text`,`_mgm_requirement`,`_mgm_requirement_type`,`_mgm_is_available`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        // A null id is bound as SQL NULL rather than 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Subtotal is a primitive and is bound unconditionally, so every row written here has a
        // non-NULL subtotal_price.
        stmt.bindDouble(2, value.getSubtotalPrice());
        if (value.getRepeatingOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRepeatingOrderId());
        }
        // Strings are bound as text when present and as NULL otherwise, and read back with
        // getString, which returns null for NULL.
        if (value.getNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotes());
        }
        if (value.getScheduledTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScheduledTimestamp());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimestamp());
        }
        // Positions 7 to 58 belong to the address. A null address writes NULL into all 52 of them
        // in the else branch below.
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getUid() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpAddress.getUid());
          }
          if (_tmpAddress.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpAddress.getId());
          }
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getZipcode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.getZipcode());
          }
          // zipcode and zipCode are two separate properties stored in two separate columns,
          // _address_zipcode and _address_zip_code. Each round-trips on its own.
          if (_tmpAddress.getZipCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getNumber() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getComplement() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAddress.getComplement());
          }
          if (_tmpAddress.getReferencePoint() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAddress.getReferencePoint());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAddress.getCity());
          }
          if (_tmpAddress.getState() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAddress.getState());
          }
          if (_tmpAddress.getNeighborhood() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAddress.getNeighborhood());
          }
          // Address coordinates are stored as text, while the delivery fee coordinates further
          // down are bound as doubles.
          if (_tmpAddress.getLat() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAddress.getLat());
          }
          if (_tmpAddress.getLng() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAddress.getLng());
          }
          if (_tmpAddress.getGeoLat() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAddress.getGeoLat());
          }
          if (_tmpAddress.getGeoLng() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAddress.getGeoLng());
          }
          // The takeout value is an Integer stored as a number as-is. It does not go through the
          // 1/0 Boolean mapping used for availability_area.
          if (_tmpAddress.getTakeout() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpAddress.getTakeout());
          }
          if (_tmpAddress.getSimpleFormattedAddress() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAddress.getSimpleFormattedAddress());
          }
          // Boolean to column: true becomes 1, false becomes 0 and null stays NULL, so all three
          // states survive a round trip.
          final Integer _tmp;
          if (_tmpAddress.getAvailabilityArea() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpAddress.getAvailabilityArea() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp);
          }
          // selected_at_store is a primitive, so it is bound whenever an address exists. A saved
          // address therefore never has all 52 of its columns NULL. The readers rely on this to
          // tell an address with no other fields set apart from no address at all.
          stmt.bindLong(25, _tmpAddress.getSelectedAtStore());
          if (_tmpAddress.getTimestamp() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpAddress.getTimestamp());
          }
          // The user address takes positions 27 to 32. When it is absent, all six are nulled in
          // the else branch.
          final UserAddress _tmpUserAddress = _tmpAddress.getUserAddress();
          if (_tmpUserAddress != null) {
            if (_tmpUserAddress.getUid() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpUserAddress.getUid());
            }
            if (_tmpUserAddress.getId() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpUserAddress.getId());
            }
            if (_tmpUserAddress.getUsersId() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpUserAddress.getUsersId());
            }
            if (_tmpUserAddress.getStoresId() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpUserAddress.getStoresId());
            }
            if (_tmpUserAddress.getAddressesId() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpUserAddress.getAddressesId());
            }
            if (_tmpUserAddress.getDescription() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpUserAddress.getDescription());
            }
          } else {
            // bindNulls covers 27 to 30, and the two lines below cover 31 and 32: six positions in
            // all.
            bindNulls(stmt, 27, 28, 29, 30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
          // The delivery fee takes positions 33 to 58, 26 columns in all.
          final DeliveryFee _tmpDeliveryFee = _tmpAddress.getDeliveryFee();
          if (_tmpDeliveryFee != null) {
            if (_tmpDeliveryFee.getId() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpDeliveryFee.getId());
            }
            if (_tmpDeliveryFee.getPrice() == null) {
              stmt.bindNull(34);
            } else {
              // Prices, percentages, store and center coordinates and radius are bound as REAL.
              // Min and max radius and waiting times are bound as INTEGER.
              stmt.bindDouble(34, _tmpDeliveryFee.getPrice());
            }
            if (_tmpDeliveryFee.getPricePercent() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindDouble(35, _tmpDeliveryFee.getPricePercent());
            }
            if (_tmpDeliveryFee.getPriceType() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpDeliveryFee.getPriceType());
            }
            if (_tmpDeliveryFee.getPriceWithoutFreeDeliveryTimeout() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindDouble(37, _tmpDeliveryFee.getPriceWithoutFreeDeliveryTimeout());
            }
            if (_tmpDeliveryFee.getMinPrice() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindDouble(38, _tmpDeliveryFee.getMinPrice());
            }
            if (_tmpDeliveryFee.getMaxPrice() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindDouble(39, _tmpDeliveryFee.getMaxPrice());
            }
            if (_tmpDeliveryFee.getMinRadius() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindLong(40, _tmpDeliveryFee.getMinRadius());
            }
            if (_tmpDeliveryFee.getMaxRadius() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindLong(41, _tmpDeliveryFee.getMaxRadius());
            }
            if (_tmpDeliveryFee.getMinWaitingTime() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindLong(42, _tmpDeliveryFee.getMinWaitingTime());
            }
            if (_tmpDeliveryFee.getMaxWaitingTime() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindLong(43, _tmpDeliveryFee.getMaxWaitingTime());
            }
            if (_tmpDeliveryFee.getFormattedEstimatedTime() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpDeliveryFee.getFormattedEstimatedTime());
            }
            if (_tmpDeliveryFee.getName() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpDeliveryFee.getName());
            }
            if (_tmpDeliveryFee.getPolygon() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpDeliveryFee.getPolygon());
            }
            if (_tmpDeliveryFee.getStoreId() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindLong(47, _tmpDeliveryFee.getStoreId());
            }
            if (_tmpDeliveryFee.getStoreLat() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindDouble(48, _tmpDeliveryFee.getStoreLat());
            }
            if (_tmpDeliveryFee.getStoreLng() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindDouble(49, _tmpDeliveryFee.getStoreLng());
            }
            if (_tmpDeliveryFee.getFormattedPrice() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindString(50, _tmpDeliveryFee.getFormattedPrice());
            }
            if (_tmpDeliveryFee.getType() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmpDeliveryFee.getType());
            }
            if (_tmpDeliveryFee.getCenterLat() == null) {
              stmt.bindNull(52);
            } else {
              stmt.bindDouble(52, _tmpDeliveryFee.getCenterLat());
            }
            if (_tmpDeliveryFee.getCenterLng() == null) {
              stmt.bindNull(53);
            } else {
              stmt.bindDouble(53, _tmpDeliveryFee.getCenterLng());
            }
            if (_tmpDeliveryFee.getRadius() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindDouble(54, _tmpDeliveryFee.getRadius());
            }
            if (_tmpDeliveryFee.getFreeDeliveryTimeout() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, _tmpDeliveryFee.getFreeDeliveryTimeout());
            }
            if (_tmpDeliveryFee.getDynamicPriceValue() == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindDouble(56, _tmpDeliveryFee.getDynamicPriceValue());
            }
            if (_tmpDeliveryFee.getDynamicPriceStart() == null) {
              stmt.bindNull(57);
            } else {
              stmt.bindString(57, _tmpDeliveryFee.getDynamicPriceStart());
            }
            if (_tmpDeliveryFee.getDynamicPriceEnd() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, _tmpDeliveryFee.getDynamicPriceEnd());
            }
          } else {
            // Six groups of four cover 33 to 56, and the two lines below cover 57 and 58: all 26
            // delivery fee positions.
            bindNulls(stmt, 33, 34, 35, 36);
            bindNulls(stmt, 37, 38, 39, 40);
            bindNulls(stmt, 41, 42, 43, 44);
            bindNulls(stmt, 45, 46, 47, 48);
            bindNulls(stmt, 49, 50, 51, 52);
            bindNulls(stmt, 53, 54, 55, 56);
            stmt.bindNull(57);
            stmt.bindNull(58);
          }
        } else {
          // Thirteen groups of four null out positions 7 to 58, the whole address block including
          // the nested user address and delivery fee. If a column is added anywhere in the
          // address, this range and every position after it shift.
          bindNulls(stmt, 7, 8, 9, 10);
          bindNulls(stmt, 11, 12, 13, 14);
          bindNulls(stmt, 15, 16, 17, 18);
          bindNulls(stmt, 19, 20, 21, 22);
          bindNulls(stmt, 23, 24, 25, 26);
          bindNulls(stmt, 27, 28, 29, 30);
          bindNulls(stmt, 31, 32, 33, 34);
          bindNulls(stmt, 35, 36, 37, 38);
          bindNulls(stmt, 39, 40, 41, 42);
          bindNulls(stmt, 43, 44, 45, 46);
          bindNulls(stmt, 47, 48, 49, 50);
          bindNulls(stmt, 51, 52, 53, 54);
          bindNulls(stmt, 55, 56, 57, 58);
        }
        // The voucher takes positions 59 to 70.
        final Voucher _tmpVoucher = value.getVoucher();
        if (_tmpVoucher != null) {
          if (_tmpVoucher.getUid() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmpVoucher.getUid());
          }
          if (_tmpVoucher.getId() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmpVoucher.getId());
          }
          if (_tmpVoucher.getCode() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpVoucher.getCode());
          }
          if (_tmpVoucher.getDescription() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpVoucher.getDescription());
          }
          // The numeric value goes to _voucher_value, and its text form goes to
          // _voucher_value_text one position later.
          if (_tmpVoucher.getValueNumeric() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindDouble(63, _tmpVoucher.getValueNumeric());
          }
          if (_tmpVoucher.getValueText() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpVoucher.getValueText());
          }
          if (_tmpVoucher.getType() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpVoucher.getType());
          }
          if (_tmpVoucher.getConditionsText() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpVoucher.getConditionsText());
          }
          if (_tmpVoucher.getMinOrder() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindDouble(67, _tmpVoucher.getMinOrder());
          }
          if (_tmpVoucher.getApplyToString() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpVoucher.getApplyToString());
          }
          // The apply-to list is turned into text by the shared converter. Whatever it returns,
          // including null, is bound here and later parsed back with fromJsonString.
          final String _tmp_1 = __databaseConverters.toJson(_tmpVoucher.getApplyToJsonList());
          if (_tmp_1 == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmp_1);
          }
          // Same 1/0/NULL mapping as availability_area.
          final Integer _tmp_2;
          if (_tmpVoucher.getApplied() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpVoucher.getApplied() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindLong(70, _tmp_2);
          }
        } else {
          // Three groups of four cover all 12 voucher positions.
          bindNulls(stmt, 59, 60, 61, 62);
          bindNulls(stmt, 63, 64, 65, 66);
          bindNulls(stmt, 67, 68, 69, 70);
        }
        // The loyalty program reward takes positions 71 to 79, in the `_ul_` columns.
        final Reward _tmpLoyaltyProgramReward = value.getLoyaltyProgramReward();
        if (_tmpLoyaltyProgramReward != null) {
          if (_tmpLoyaltyProgramReward.getRewardId() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindLong(71, _tmpLoyaltyProgramReward.getRewardId());
          }
          // The applied and available flags of a reward use the same 1/0/NULL mapping.
          final Integer _tmp_3;
          if (_tmpLoyaltyProgramReward.isApplied() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpLoyaltyProgramReward.isApplied() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmp_3);
          }
          if (_tmpLoyaltyProgramReward.getBenefitTypeString() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpLoyaltyProgramReward.getBenefitTypeString());
          }
          if (_tmpLoyaltyProgramReward.getBenefitValueString() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpLoyaltyProgramReward.getBenefitValueString());
          }
          if (_tmpLoyaltyProgramReward.getBenefitText() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmpLoyaltyProgramReward.getBenefitText());
          }
          if (_tmpLoyaltyProgramReward.getLabelText() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmpLoyaltyProgramReward.getLabelText());
          }
          if (_tmpLoyaltyProgramReward.getRequirementString() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmpLoyaltyProgramReward.getRequirementString());
          }
          if (_tmpLoyaltyProgramReward.getRequirementTypeString() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindString(78, _tmpLoyaltyProgramReward.getRequirementTypeString());
          }
          final Integer _tmp_4;
          if (_tmpLoyaltyProgramReward.isAvailable() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpLoyaltyProgramReward.isAvailable() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindLong(79, _tmp_4);
          }
        } else {
          // Two groups of four plus 79 cover the nine reward positions.
          bindNulls(stmt, 71, 72, 73, 74);
          bindNulls(stmt, 75, 76, 77, 78);
          stmt.bindNull(79);
        }
        // The member-get-member reward takes positions 80 to 88, in the `_mgm_` columns, in the
        // same field order as the loyalty reward.
        final Reward _tmpMemberGetMemberReward = value.getMemberGetMemberReward();
        if (_tmpMemberGetMemberReward != null) {
          if (_tmpMemberGetMemberReward.getRewardId() == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindLong(80, _tmpMemberGetMemberReward.getRewardId());
          }
          final Integer _tmp_5;
          if (_tmpMemberGetMemberReward.isApplied() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpMemberGetMemberReward.isApplied() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindLong(81, _tmp_5);
          }
          if (_tmpMemberGetMemberReward.getBenefitTypeString() == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _tmpMemberGetMemberReward.getBenefitTypeString());
          }
          if (_tmpMemberGetMemberReward.getBenefitValueString() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindString(83, _tmpMemberGetMemberReward.getBenefitValueString());
          }
          if (_tmpMemberGetMemberReward.getBenefitText() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindString(84, _tmpMemberGetMemberReward.getBenefitText());
          }
          if (_tmpMemberGetMemberReward.getLabelText() == null) {
            stmt.bindNull(85);
          } else {
            stmt.bindString(85, _tmpMemberGetMemberReward.getLabelText());
          }
          if (_tmpMemberGetMemberReward.getRequirementString() == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindString(86, _tmpMemberGetMemberReward.getRequirementString());
          }
          if (_tmpMemberGetMemberReward.getRequirementTypeString() == null) {
            stmt.bindNull(87);
          } else {
            stmt.bindString(87, _tmpMemberGetMemberReward.getRequirementTypeString());
          }
          final Integer _tmp_6;
          if (_tmpMemberGetMemberReward.isAvailable() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpMemberGetMemberReward.isAvailable() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(88);
          } else {
            stmt.bindLong(88, _tmp_6);
          }
        } else {
          // Two groups of four plus 88 cover the nine positions.
          bindNulls(stmt, 80, 81, 82, 83);
          bindNulls(stmt, 84, 85, 86, 87);
          stmt.bindNull(88);
        }
      }
    };
    // The deletion adapter is built but not kept.
    new EntityDeletionOrUpdateAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }


  /**
   * Observes one cart together with its items and each item's sub-items, availability hours,
   * properties and options.
   */
  @Override
  public LiveData<CartWithItems> observeCartWithItems(final long cartId) {
    // LIMIT 1 means the first pass below collects at most one cart id.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // Acquired once and reused for every re-query. The bound cartId therefore cannot change for
    // the lifetime of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    // The five table names decide when the LiveData re-queries: a change to the cart row or to any
    // item, hour, property or option triggers a new value. true makes Room run the callable on its
    // transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"item","item_availability_hour","option","property","cart"}, true, new Callable<CartWithItems>() {
      @Override
      public CartWithItems call() throws Exception {
        // The cart row and every nested load run inside this transaction, so the result never
        // mixes states from before and after a concurrent write.
        __db.beginTransaction();
        try {
          // true lets Room copy a windowed cursor into memory when needed. That matters because
          // this cursor is walked twice: once to collect cart ids and once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails at once if the table is missing any expected column,
            // instead of building a partial Cart.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_price");
            final int _cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating_order_id");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_timestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
            final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
            final int _cursorIndexOfAddressZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
            final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
            final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
            final int _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
            final int _cursorIndexOfAddressReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
            final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
            final int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
            final int _cursorIndexOfAddressNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
            final int _cursorIndexOfAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
            final int _cursorIndexOfAddressLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
            final int _cursorIndexOfAddressGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
            final int _cursorIndexOfAddressGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
            final int _cursorIndexOfAddressIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
            final int _cursorIndexOfAddressSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
            final int _cursorIndexOfAddressAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
            final int _cursorIndexOfAddressSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
            final int _cursorIndexOfAddressTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
            final int _cursorIndexOfUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
            final int _cursorIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
            final int _cursorIndexOfUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
            final int _cursorIndexOfUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
            final int _cursorIndexOfUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
            final int _cursorIndexOfUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
            final int _cursorIndexOfDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
            final int _cursorIndexOfDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
            final int _cursorIndexOfDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
            final int _cursorIndexOfDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
            final int _cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
            final int _cursorIndexOfDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
            final int _cursorIndexOfDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
            final int _cursorIndexOfDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
            final int _cursorIndexOfDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
            final int _cursorIndexOfDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
            final int _cursorIndexOfDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
            final int _cursorIndexOfDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
            final int _cursorIndexOfDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
            final int _cursorIndexOfDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
            final int _cursorIndexOfDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
            final int _cursorIndexOfDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
            final int _cursorIndexOfDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
            final int _cursorIndexOfDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
            final int _cursorIndexOfDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
            final int _cursorIndexOfDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
            final int _cursorIndexOfDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
            final int _cursorIndexOfDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
            final int _cursorIndexOfDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
            final int _cursorIndexOfDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
            final int _cursorIndexOfDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
            final int _cursorIndexOfDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
            final int _cursorIndexOfVoucherUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_uid");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_id");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_code");
            final int _cursorIndexOfVoucherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_description");
            final int _cursorIndexOfVoucherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value");
            final int _cursorIndexOfVoucherValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value_text");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_type");
            final int _cursorIndexOfVoucherConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_conditions_text");
            final int _cursorIndexOfVoucherMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_min_order");
            final int _cursorIndexOfVoucherApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to");
            final int _cursorIndexOfVoucherApplyToJson = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to_json");
            final int _cursorIndexOfVoucherApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_applied");
            final int _cursorIndexOfUserRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_id");
            final int _cursorIndexOfUserRewardIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_applied");
            final int _cursorIndexOfUserRewardBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_type");
            final int _cursorIndexOfUserRewardBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_value");
            final int _cursorIndexOfUserRewardBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_text");
            final int _cursorIndexOfUserRewardLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_label_text");
            final int _cursorIndexOfUserRewardRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement");
            final int _cursorIndexOfUserRewardRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement_type");
            final int _cursorIndexOfUserRewardIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_available");
            final int _cursorIndexOfMemberGetMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_id");
            final int _cursorIndexOfMemberGetMemberIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_applied");
            final int _cursorIndexOfMemberGetMemberBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_type");
            final int _cursorIndexOfMemberGetMemberBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_value");
            final int _cursorIndexOfMemberGetMemberBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_text");
            final int _cursorIndexOfMemberGetMemberLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_label_text");
            final int _cursorIndexOfMemberGetMemberRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement");
            final int _cursorIndexOfMemberGetMemberRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement_type");
            final int _cursorIndexOfMemberGetMemberIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_available");
            // Maps cart id to its list of items. loadCartItems fills it before the result is
            // assembled.
            final LongSparseArray<ArrayList<ItemWithProperties>> _collectionItemsList = new LongSparseArray<ArrayList<ItemWithProperties>>();
            // First pass: registers an empty list for each non-NULL cart id, so the relation load
            // knows which keys to query.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ItemWithProperties> _tmpItemsCollection = _collectionItemsList.get(_tmpKey);
                if (_tmpItemsCollection == null) {
                  _tmpItemsCollection = new ArrayList<ItemWithProperties>();
                  _collectionItemsList.put(_tmpKey, _tmpItemsCollection);
                }
              }
            }
            // Rewinds so that moveToFirst below reads the same row again.
            _cursor.moveToPosition(-1);
            // Runs before the result is built, so the list attached to it is already populated.
            loadCartItems(_collectionItemsList);
            final CartWithItems _result;
            // When no row matches cartId, the LiveData emits null rather than an empty
            // CartWithItems.
            if (_cursor.moveToFirst()) {
              final Cart _tmpCart;
              // The cart is null only when all 88 columns are NULL. Rows written through
              // __insertionAdapterOfCart always carry a subtotal, so for those rows a Cart is
              // always built. The nested objects are then decided one by one.
              if (!((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSubtotalPrice) && _cursor.isNull(_cursorIndexOfRepeatingOrderId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfScheduledTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription) && _cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd) && _cursor.isNull(_cursorIndexOfVoucherUid) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherDescription) && _cursor.isNull(_cursorIndexOfVoucherValue) && _cursor.isNull(_cursorIndexOfVoucherValueText) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherConditionsText) && _cursor.isNull(_cursorIndexOfVoucherMinOrder) && _cursor.isNull(_cursorIndexOfVoucherApplyTo) && _cursor.isNull(_cursorIndexOfVoucherApplyToJson) && _cursor.isNull(_cursorIndexOfVoucherApplied) && _cursor.isNull(_cursorIndexOfUserRewardId) && _cursor.isNull(_cursorIndexOfUserRewardIsApplied) && _cursor.isNull(_cursorIndexOfUserRewardBenefitType) && _cursor.isNull(_cursorIndexOfUserRewardBenefitValue) && _cursor.isNull(_cursorIndexOfUserRewardBenefitText) && _cursor.isNull(_cursorIndexOfUserRewardLabelText) && _cursor.isNull(_cursorIndexOfUserRewardRequirement) && _cursor.isNull(_cursorIndexOfUserRewardRequirementType) && _cursor.isNull(_cursorIndexOfUserRewardIsAvailable) && _cursor.isNull(_cursorIndexOfMemberGetMemberId) && _cursor.isNull(_cursorIndexOfMemberGetMemberIsApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberIsAvailable)))) {
                final Address _tmpAddress;
                // The address is null only when all 52 address, user-address and delivery-fee
                // columns are NULL. A stored address always has selected_at_store set, so it comes
                // back even when every other field is empty.
                if ((_cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription) && _cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
                  _tmpAddress = null;
                } else {
                  final UserAddress _tmpUserAddress;
                  // The user address is null only when all six of its columns are NULL. A single
                  // non-NULL field produces an object with the other fields null.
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
                    // getString returns null for a NULL column, so text fields need no isNull
                    // guard.
                    _tmpDescription = _cursor.getString(_cursorIndexOfUserAddressDescription);
                    _tmpUserAddress = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
                  }
                  final DeliveryFee _tmpDeliveryFee;
                  // Same rule for the delivery fee: it is null only when all 26 of its columns are
                  // NULL.
                  if ((_cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
                    _tmpDeliveryFee = null;
                  } else {
                    // Built empty and filled through setters. Nullable numbers are checked with
                    // isNull first, because getDouble and getInt return 0 for NULL.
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
                  _tmpAddress.setTakeout(_tmpIsTakeout);
                  final String _tmpSimpleFormattedAddress;
                  _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfAddressSimpleFormattedAddress);
                  _tmpAddress.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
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
                    // Any non-zero value reads as true. For example, 2 gives true, 0 gives false
                    // and NULL gives null.
                    _tmpAvailabilityArea = _tmp != 0;
                  }
                  _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
                  final long _tmpSelectedAtStore;
                  // Read without an isNull check, so a NULL selected_at_store comes back as 0.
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
                }
                final Voucher _tmpVoucher;
                // The voucher is null only when all 12 of its columns are NULL.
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
                  _tmpVoucher.setValueNumeric(_tmpValue);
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
                  _tmpVoucher.setApplyToString(_tmpApplyTo);
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfVoucherApplyToJson);
                  // The stored text is parsed back into the apply-to list by the same converter
                  // that wrote it.
                  _tmpVoucher.setApplyToJsonList(__databaseConverters.fromJsonString(_tmp_1));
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
                  _tmpVoucher.setApplied(_tmpApplied);
                }
                final Reward _tmpUserReward;
                // The loyalty reward is null only when all nine `_ul_` columns are NULL.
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
                  _tmpUserReward.setRewardId(_tmpId_4);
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
                  _tmpUserReward.setApplied(_tmpIsApplied);
                  final String _tmpBenefitType;
                  _tmpBenefitType = _cursor.getString(_cursorIndexOfUserRewardBenefitType);
                  _tmpUserReward.setBenefitTypeString(_tmpBenefitType);
                  final String _tmpBenefitValue;
                  _tmpBenefitValue = _cursor.getString(_cursorIndexOfUserRewardBenefitValue);
                  _tmpUserReward.setBenefitValueString(_tmpBenefitValue);
                  final String _tmpBenefitText;
                  _tmpBenefitText = _cursor.getString(_cursorIndexOfUserRewardBenefitText);
                  _tmpUserReward.setBenefitText(_tmpBenefitText);
                  final String _tmpLabelText;
                  _tmpLabelText = _cursor.getString(_cursorIndexOfUserRewardLabelText);
                  _tmpUserReward.setLabelText(_tmpLabelText);
                  final String _tmpRequirement;
                  _tmpRequirement = _cursor.getString(_cursorIndexOfUserRewardRequirement);
                  _tmpUserReward.setRequirementString(_tmpRequirement);
                  final String _tmpRequirementType;
                  _tmpRequirementType = _cursor.getString(_cursorIndexOfUserRewardRequirementType);
                  _tmpUserReward.setRequirementTypeString(_tmpRequirementType);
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
                  _tmpUserReward.setAvailable(_tmpIsAvailable);
                }
                final Reward _tmpMemberGetMemberReward;
                // The member-get-member reward is null only when all nine `_mgm_` columns are
                // NULL.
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
                  _tmpMemberGetMemberReward.setRewardId(_tmpId_5);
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
                  _tmpMemberGetMemberReward.setApplied(_tmpIsApplied_1);
                  final String _tmpBenefitType_1;
                  _tmpBenefitType_1 = _cursor.getString(_cursorIndexOfMemberGetMemberBenefitType);
                  _tmpMemberGetMemberReward.setBenefitTypeString(_tmpBenefitType_1);
                  final String _tmpBenefitValue_1;
                  _tmpBenefitValue_1 = _cursor.getString(_cursorIndexOfMemberGetMemberBenefitValue);
                  _tmpMemberGetMemberReward.setBenefitValueString(_tmpBenefitValue_1);
                  final String _tmpBenefitText_1;
                  _tmpBenefitText_1 = _cursor.getString(_cursorIndexOfMemberGetMemberBenefitText);
                  _tmpMemberGetMemberReward.setBenefitText(_tmpBenefitText_1);
                  final String _tmpLabelText_1;
                  _tmpLabelText_1 = _cursor.getString(_cursorIndexOfMemberGetMemberLabelText);
                  _tmpMemberGetMemberReward.setLabelText(_tmpLabelText_1);
                  final String _tmpRequirement_1;
                  _tmpRequirement_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRequirement);
                  _tmpMemberGetMemberReward.setRequirementString(_tmpRequirement_1);
                  final String _tmpRequirementType_1;
                  _tmpRequirementType_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRequirementType);
                  _tmpMemberGetMemberReward.setRequirementTypeString(_tmpRequirementType_1);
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
                  _tmpMemberGetMemberReward.setAvailable(_tmpIsAvailable_1);
                }
                _tmpCart = new Cart();
                final Long _tmpId_6;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_6 = null;
                } else {
                  _tmpId_6 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpCart.setId(_tmpId_6);
                final double _tmpSubtotalPrice;
                // subtotal_price is read as a primitive, so NULL would become 0.0.
                _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
                _tmpCart.setSubtotalPrice(_tmpSubtotalPrice);
                final Long _tmpRepeatingOrderId;
                if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
                  _tmpRepeatingOrderId = null;
                } else {
                  _tmpRepeatingOrderId = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
                }
                _tmpCart.setRepeatingOrderId(_tmpRepeatingOrderId);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                _tmpCart.setNotes(_tmpNotes);
                final Long _tmpScheduledTimestamp;
                if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
                  _tmpScheduledTimestamp = null;
                } else {
                  _tmpScheduledTimestamp = _cursor.getLong(_cursorIndexOfScheduledTimestamp);
                }
                _tmpCart.setScheduledTimestamp(_tmpScheduledTimestamp);
                final Long _tmpTimestamp_1;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp_1 = null;
                } else {
                  _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _tmpCart.setTimestamp(_tmpTimestamp_1);
                // Nested objects are attached last. Each may be null independently of the others.
                _tmpCart.setAddress(_tmpAddress);
                _tmpCart.setVoucher(_tmpVoucher);
                _tmpCart.setLoyaltyProgramReward(_tmpUserReward);
                _tmpCart.setMemberGetMemberReward(_tmpMemberGetMemberReward);
              } else {
                _tmpCart = null;
              }
              final ArrayList<ItemWithProperties> _tmpItemsCollection_1;
              // Items can only be looked up by a non-NULL id. Otherwise the result gets an empty
              // list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpItemsCollection_1 = _collectionItemsList.get(_tmpKey_1);
              } else {
                _tmpItemsCollection_1 = null;
              }
              // The items list on the result is never null: a missing list becomes an empty one.
              final ArrayList<ItemWithProperties> _tmpItems = _tmpItemsCollection_1 == null ? new ArrayList<ItemWithProperties>() : _tmpItemsCollection_1;
              _result = new CartWithItems();
              _result.setCart(_tmpCart);
              _result.setItems(_tmpItems);
            } else {
              _result = null;
            }
            // Marks the transaction successful just before returning. If an exception skips this
            // line, endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement stays acquired for the next re-query.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement once the callable is collected. Until then every re-query of
      // the LiveData reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one cart with its embedded address, delivery fee, voucher and rewards, plus its items.
  @Override
  public CartWithItems getCartWithItems(final long cartId) {
    // Same query and assembly rules as observeCartWithItems, run once on the calling thread.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    // Throws when called inside a coroutine-based transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the cart row and its item relations consistent with each other.
    __db.beginTransaction();
    try {
      // true allows a copy of the cursor, which is walked twice below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_price");
        final int _cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating_order_id");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_timestamp");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
        final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
        final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
        final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
        final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
        final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
        final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
        final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
        final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
        final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
        final int _cursorIndexOfIsAvailableOnArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
        final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
        final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
        final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
        final int _cursorIndexOfUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
        final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
        final int _cursorIndexOfAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
        final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
        final int _cursorIndexOfPricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
        final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
        final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
        final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
        final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
        final int _cursorIndexOfMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
        final int _cursorIndexOfMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
        final int _cursorIndexOfMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
        final int _cursorIndexOfMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
        final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
        final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
        final int _cursorIndexOfStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
        final int _cursorIndexOfStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
        final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
        final int _cursorIndexOfCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
        final int _cursorIndexOfCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
        final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
        final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
        final int _cursorIndexOfDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
        final int _cursorIndexOfDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
        final int _cursorIndexOfDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
        final int _cursorIndexOfUid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_uid");
        final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_code");
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_description");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value");
        final int _cursorIndexOfValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value_text");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_type");
        final int _cursorIndexOfConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_conditions_text");
        final int _cursorIndexOfMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_min_order");
        final int _cursorIndexOfApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to");
        final int _cursorIndexOfApplyTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to_json");
        final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_applied");
        final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_id");
        final int _cursorIndexOfIsApplied_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_applied");
        final int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_type");
        final int _cursorIndexOfBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_value");
        final int _cursorIndexOfBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_text");
        final int _cursorIndexOfLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_label_text");
        final int _cursorIndexOfRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement");
        final int _cursorIndexOfRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement_type");
        final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_available");
        final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_id");
        final int _cursorIndexOfIsApplied_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_applied");
        final int _cursorIndexOfBenefitType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_type");
        final int _cursorIndexOfBenefitValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_value");
        final int _cursorIndexOfBenefitText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_text");
        final int _cursorIndexOfLabelText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_label_text");
        final int _cursorIndexOfRequirement_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement");
        final int _cursorIndexOfRequirementType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement_type");
        final int _cursorIndexOfIsAvailable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_available");
        // Maps cart id to its item list. loadCartItems fills it.
        final LongSparseArray<ArrayList<ItemWithProperties>> _collectionCartItems = new LongSparseArray<ArrayList<ItemWithProperties>>();
        // First pass: registers a list for each non-NULL cart id.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ItemWithProperties> _tmpCartItemsCollection = _collectionCartItems.get(_tmpKey);
            if (_tmpCartItemsCollection == null) {
              _tmpCartItemsCollection = new ArrayList<ItemWithProperties>();
              _collectionCartItems.put(_tmpKey, _tmpCartItemsCollection);
            }
          }
        }
        // Rewinds after the id pass so moveToFirst rereads the row.
        _cursor.moveToPosition(-1);
        // Fills the item lists before the result is assembled.
        loadCartItems(_collectionCartItems);
        final CartWithItems _result;
        // No matching row returns null.
        if(_cursor.moveToFirst()) {
          final Cart _tmpCart;
          // Only a row with all 88 columns NULL gives a result whose cart is null. The item list
          // is still attached.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSubtotalPrice) && _cursor.isNull(_cursorIndexOfRepeatingOrderId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfScheduledTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfIsAvailableOnArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd) && _cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfValueText) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfConditionsText) && _cursor.isNull(_cursorIndexOfMinOrder) && _cursor.isNull(_cursorIndexOfApplyTo) && _cursor.isNull(_cursorIndexOfApplyTo_1) && _cursor.isNull(_cursorIndexOfIsApplied) && _cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsApplied_1) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfIsApplied_2) && _cursor.isNull(_cursorIndexOfBenefitType_1) && _cursor.isNull(_cursorIndexOfBenefitValue_1) && _cursor.isNull(_cursorIndexOfBenefitText_1) && _cursor.isNull(_cursorIndexOfLabelText_1) && _cursor.isNull(_cursorIndexOfRequirement_1) && _cursor.isNull(_cursorIndexOfRequirementType_1) && _cursor.isNull(_cursorIndexOfIsAvailable_1)) {
            _tmpCart = null;
          } else {
            final Address _tmpAddress;
            // The address is absent only when all 52 of its columns, nested ones included, are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfIsAvailableOnArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
              _tmpAddress = null;
            } else {
              final UserAddress _tmpUserAddress;
              // Six user-address columns must all be NULL for it to be null.
              if (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription)) {
                _tmpUserAddress = null;
              } else {
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid_1)) {
                  _tmpUid = null;
                } else {
                  _tmpUid = _cursor.getLong(_cursorIndexOfUid_1);
                }
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId_2)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId_2);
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
                _tmpUserAddress = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
              }
              final DeliveryFee _tmpDeliveryFee;
              // All 26 delivery fee columns must be NULL for it to be null.
              if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                _tmpDeliveryFee = null;
              } else {
                _tmpDeliveryFee = new DeliveryFee();
                final Long _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_3)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfId_3);
                }
                _tmpDeliveryFee.setId(_tmpId_1);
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
              }
              _tmpAddress = new Address();
              final Long _tmpUid_1;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid_1 = null;
              } else {
                _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid);
              }
              _tmpAddress.setUid(_tmpUid_1);
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfId_1);
              }
              _tmpAddress.setId(_tmpId_2);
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
              _tmpAddress.setTakeout(_tmpIsTakeout);
              final String _tmpSimpleFormattedAddress;
              _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
              _tmpAddress.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsAvailableOnArea)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsAvailableOnArea);
              }
              final Boolean _tmpIsAvailableOnArea;
              if(_tmp == null) {
                _tmpIsAvailableOnArea = null;
              } else {
                // NULL stays null; any non-zero value is true.
                _tmpIsAvailableOnArea = _tmp != 0;
              }
              _tmpAddress.setAvailabilityArea(_tmpIsAvailableOnArea);
              final long _tmpSelectedAtStore;
              // A NULL here reads as 0.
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
            }
            final Voucher _tmpVoucher;
            // All 12 voucher columns must be NULL for the voucher to be null.
            if (_cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfValueText) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfConditionsText) && _cursor.isNull(_cursorIndexOfMinOrder) && _cursor.isNull(_cursorIndexOfApplyTo) && _cursor.isNull(_cursorIndexOfApplyTo_1) && _cursor.isNull(_cursorIndexOfIsApplied)) {
              _tmpVoucher = null;
            } else {
              _tmpVoucher = new Voucher();
              final Long _tmpUid_2;
              if (_cursor.isNull(_cursorIndexOfUid_2)) {
                _tmpUid_2 = null;
              } else {
                _tmpUid_2 = _cursor.getLong(_cursorIndexOfUid_2);
              }
              _tmpVoucher.setUid(_tmpUid_2);
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_4)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfId_4);
              }
              _tmpVoucher.setId(_tmpId_3);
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
              _tmpVoucher.setValueNumeric(_tmpValue);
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
              _tmpVoucher.setApplyToString(_tmpApplyTo);
              final String _tmpApplyTo_1;
              _tmpApplyTo_1 = _cursor.getString(_cursorIndexOfApplyTo_1);
              // Parsed back by the same converter used on write.
              _tmpVoucher.setApplyToJsonList(__databaseConverters.fromJsonString(_tmpApplyTo_1));
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplied);
              }
              final Boolean _tmpIsApplied;
              if(_tmp_1 == null) {
                _tmpIsApplied = null;
              } else {
                _tmpIsApplied = _tmp_1 != 0;
              }
              _tmpVoucher.setApplied(_tmpIsApplied);
            }
            final Reward _tmpLoyaltyReward;
            // Nine `_ul_` columns decide whether the loyalty reward exists.
            if (_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsApplied_1) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable)) {
              _tmpLoyaltyReward = null;
            } else {
              _tmpLoyaltyReward = new Reward();
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfId_5);
              }
              _tmpLoyaltyReward.setRewardId(_tmpId_4);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsApplied_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsApplied_1);
              }
              final Boolean _tmpIsApplied_1;
              if(_tmp_2 == null) {
                _tmpIsApplied_1 = null;
              } else {
                _tmpIsApplied_1 = _tmp_2 != 0;
              }
              _tmpLoyaltyReward.setApplied(_tmpIsApplied_1);
              final String _tmpBenefitType;
              _tmpBenefitType = _cursor.getString(_cursorIndexOfBenefitType);
              _tmpLoyaltyReward.setBenefitTypeString(_tmpBenefitType);
              final String _tmpBenefitValue;
              _tmpBenefitValue = _cursor.getString(_cursorIndexOfBenefitValue);
              _tmpLoyaltyReward.setBenefitValueString(_tmpBenefitValue);
              final String _tmpBenefitText;
              _tmpBenefitText = _cursor.getString(_cursorIndexOfBenefitText);
              _tmpLoyaltyReward.setBenefitText(_tmpBenefitText);
              final String _tmpLabelText;
              _tmpLabelText = _cursor.getString(_cursorIndexOfLabelText);
              _tmpLoyaltyReward.setLabelText(_tmpLabelText);
              final String _tmpRequirement;
              _tmpRequirement = _cursor.getString(_cursorIndexOfRequirement);
              _tmpLoyaltyReward.setRequirementString(_tmpRequirement);
              final String _tmpRequirementType;
              _tmpRequirementType = _cursor.getString(_cursorIndexOfRequirementType);
              _tmpLoyaltyReward.setRequirementTypeString(_tmpRequirementType);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailable);
              }
              final Boolean _tmpIsAvailable;
              if(_tmp_3 == null) {
                _tmpIsAvailable = null;
              } else {
                _tmpIsAvailable = _tmp_3 != 0;
              }
              _tmpLoyaltyReward.setAvailable(_tmpIsAvailable);
            }
            final Reward _tmpMemberGetMemberReward;
            // Nine `_mgm_` columns decide whether the member-get-member reward exists.
            if (_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfIsApplied_2) && _cursor.isNull(_cursorIndexOfBenefitType_1) && _cursor.isNull(_cursorIndexOfBenefitValue_1) && _cursor.isNull(_cursorIndexOfBenefitText_1) && _cursor.isNull(_cursorIndexOfLabelText_1) && _cursor.isNull(_cursorIndexOfRequirement_1) && _cursor.isNull(_cursorIndexOfRequirementType_1) && _cursor.isNull(_cursorIndexOfIsAvailable_1)) {
              _tmpMemberGetMemberReward = null;
            } else {
              _tmpMemberGetMemberReward = new Reward();
              final Long _tmpId_5;
              if (_cursor.isNull(_cursorIndexOfId_6)) {
                _tmpId_5 = null;
              } else {
                _tmpId_5 = _cursor.getLong(_cursorIndexOfId_6);
              }
              _tmpMemberGetMemberReward.setRewardId(_tmpId_5);
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsApplied_2)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsApplied_2);
              }
              final Boolean _tmpIsApplied_2;
              if(_tmp_4 == null) {
                _tmpIsApplied_2 = null;
              } else {
                _tmpIsApplied_2 = _tmp_4 != 0;
              }
              _tmpMemberGetMemberReward.setApplied(_tmpIsApplied_2);
              final String _tmpBenefitType_1;
              _tmpBenefitType_1 = _cursor.getString(_cursorIndexOfBenefitType_1);
              _tmpMemberGetMemberReward.setBenefitTypeString(_tmpBenefitType_1);
              final String _tmpBenefitValue_1;
              _tmpBenefitValue_1 = _cursor.getString(_cursorIndexOfBenefitValue_1);
              _tmpMemberGetMemberReward.setBenefitValueString(_tmpBenefitValue_1);
              final String _tmpBenefitText_1;
              _tmpBenefitText_1 = _cursor.getString(_cursorIndexOfBenefitText_1);
              _tmpMemberGetMemberReward.setBenefitText(_tmpBenefitText_1);
              final String _tmpLabelText_1;
              _tmpLabelText_1 = _cursor.getString(_cursorIndexOfLabelText_1);
              _tmpMemberGetMemberReward.setLabelText(_tmpLabelText_1);
              final String _tmpRequirement_1;
              _tmpRequirement_1 = _cursor.getString(_cursorIndexOfRequirement_1);
              _tmpMemberGetMemberReward.setRequirementString(_tmpRequirement_1);
              final String _tmpRequirementType_1;
              _tmpRequirementType_1 = _cursor.getString(_cursorIndexOfRequirementType_1);
              _tmpMemberGetMemberReward.setRequirementTypeString(_tmpRequirementType_1);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsAvailable_1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsAvailable_1);
              }
              final Boolean _tmpIsAvailable_1;
              if(_tmp_5 == null) {
                _tmpIsAvailable_1 = null;
              } else {
                _tmpIsAvailable_1 = _tmp_5 != 0;
              }
              _tmpMemberGetMemberReward.setAvailable(_tmpIsAvailable_1);
            }
            _tmpCart = new Cart();
            final Long _tmpId_6;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_6 = null;
            } else {
              _tmpId_6 = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpCart.setId(_tmpId_6);
            final double _tmpSubtotalPrice;
            // A NULL subtotal would read as 0.0.
            _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
            _tmpCart.setSubtotalPrice(_tmpSubtotalPrice);
            final Long _tmpRepeatingOrderId;
            if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
              _tmpRepeatingOrderId = null;
            } else {
              _tmpRepeatingOrderId = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
            }
            _tmpCart.setRepeatingOrderId(_tmpRepeatingOrderId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _tmpCart.setNotes(_tmpNotes);
            final Long _tmpScheduledTimestamp;
            if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
              _tmpScheduledTimestamp = null;
            } else {
              _tmpScheduledTimestamp = _cursor.getLong(_cursorIndexOfScheduledTimestamp);
            }
            _tmpCart.setScheduledTimestamp(_tmpScheduledTimestamp);
            final Long _tmpTimestamp_1;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp_1 = null;
            } else {
              _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpCart.setTimestamp(_tmpTimestamp_1);
            _tmpCart.setAddress(_tmpAddress);
            _tmpCart.setVoucher(_tmpVoucher);
            _tmpCart.setLoyaltyProgramReward(_tmpLoyaltyReward);
            _tmpCart.setMemberGetMemberReward(_tmpMemberGetMemberReward);
          }
          final ArrayList<ItemWithProperties> _tmpCartItemsCollection_1;
          // A NULL cart id cannot key the item map, so the result falls back to an empty list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpCartItemsCollection_1 = _collectionCartItems.get(_tmpKey_1);
          } else {
            _tmpCartItemsCollection_1 = null;
          }
          // Never null: an absent list becomes a new empty one.
          final ArrayList<ItemWithProperties> _tmpCartItemsCollection_2 = _tmpCartItemsCollection_1 == null ? new ArrayList<ItemWithProperties>() : _tmpCartItemsCollection_1;
          _result = new CartWithItems();
          _result.setCart(_tmpCart);
          _result.setItems(_tmpCartItemsCollection_2);
        } else {
          _result = null;
        }
        // Commit point. Nothing after this can fail before the return.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Both cursor and statement are released, since this statement is used only once.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Rolls back if setTransactionSuccessful was not reached.
      __db.endTransaction();
    }
  }

  // Reads every cart, with its embedded address, voucher and rewards.
  @Override
  public List<Cart> getAllCarts() {
    // No transaction and no item relations: each Cart carries only the flattened cart columns.
    final String _sql = "SELECT * FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false because the cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_price");
      final int _cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating_order_id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_timestamp");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
      final int _cursorIndexOfAddressZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
      final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
      final int _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
      final int _cursorIndexOfAddressReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
      final int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
      final int _cursorIndexOfAddressNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
      final int _cursorIndexOfAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
      final int _cursorIndexOfAddressLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
      final int _cursorIndexOfAddressGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
      final int _cursorIndexOfAddressGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
      final int _cursorIndexOfAddressIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
      final int _cursorIndexOfAddressSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
      final int _cursorIndexOfAddressAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
      final int _cursorIndexOfAddressSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
      final int _cursorIndexOfAddressTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
      final int _cursorIndexOfUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
      final int _cursorIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
      final int _cursorIndexOfUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
      final int _cursorIndexOfUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
      final int _cursorIndexOfUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
      final int _cursorIndexOfUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
      final int _cursorIndexOfDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
      final int _cursorIndexOfDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
      final int _cursorIndexOfDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
      final int _cursorIndexOfDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
      final int _cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
      final int _cursorIndexOfDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
      final int _cursorIndexOfDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
      final int _cursorIndexOfDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
      final int _cursorIndexOfDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
      final int _cursorIndexOfDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
      final int _cursorIndexOfDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
      final int _cursorIndexOfDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
      final int _cursorIndexOfDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
      final int _cursorIndexOfDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
      final int _cursorIndexOfDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
      final int _cursorIndexOfDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
      final int _cursorIndexOfDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
      final int _cursorIndexOfDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
      final int _cursorIndexOfDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
      final int _cursorIndexOfDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
      final int _cursorIndexOfDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
      final int _cursorIndexOfDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
      final int _cursorIndexOfDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
      final int _cursorIndexOfDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
      final int _cursorIndexOfDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
      final int _cursorIndexOfDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
      final int _cursorIndexOfVoucherUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_uid");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_id");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_code");
      final int _cursorIndexOfVoucherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_description");
      final int _cursorIndexOfVoucherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value");
      final int _cursorIndexOfVoucherValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value_text");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_type");
      final int _cursorIndexOfVoucherConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_conditions_text");
      final int _cursorIndexOfVoucherMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_min_order");
      final int _cursorIndexOfVoucherApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to");
      final int _cursorIndexOfVoucherApplyToJson = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to_json");
      final int _cursorIndexOfVoucherApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_applied");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_id");
      final int _cursorIndexOfRewardIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_applied");
      final int _cursorIndexOfRewardBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_type");
      final int _cursorIndexOfRewardBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_value");
      final int _cursorIndexOfRewardBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_text");
      final int _cursorIndexOfRewardLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_label_text");
      final int _cursorIndexOfRewardRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement");
      final int _cursorIndexOfRewardRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement_type");
      final int _cursorIndexOfRewardIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_available");
      final int _cursorIndexOfRewardId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_id");
      final int _cursorIndexOfRewardIsApplied_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_applied");
      final int _cursorIndexOfRewardBenefitType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_type");
      final int _cursorIndexOfRewardBenefitValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_value");
      final int _cursorIndexOfRewardBenefitText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_text");
      final int _cursorIndexOfRewardLabelText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_label_text");
      final int _cursorIndexOfRewardRequirement_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement");
      final int _cursorIndexOfRewardRequirementType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement_type");
      final int _cursorIndexOfRewardIsAvailable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_available");
      // Presized from the row count. An empty table yields an empty list, never null.
      final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Every row becomes a Cart. Unlike getCartWithItems and observeCartWithItems, there is no
        // all-columns-NULL check for the cart itself here.
        final Cart _item;
        final Address _tmpAddress;
        final Boolean _tmpIsAvailable;
        // The address is built unless all 52 of its columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription) && _cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
          final UserAddress _tmpUserAddress;
          // The user address is built unless all six of its columns are NULL.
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
          // The delivery fee is built unless all 26 of its columns are NULL.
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
          _tmpAddress.setTakeout(_tmpIsTakeout);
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
            // NULL stays null; any non-zero value is true.
            _tmpAvailabilityArea_1 = _tmpAvailabilityArea != 0;
          }
          _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea_1);
          final long _tmpSelectedAtStore;
          // A NULL here reads as 0.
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
        // The two grouped conditions together test all 12 voucher columns, so the voucher is null
        // only when every one of them is NULL. This is the same rule as the other readers, written
        // in two parts.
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
          _tmpVoucher.setValueNumeric(_tmpValue);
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
          _tmpVoucher.setApplyToString(_tmpApplyTo);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfVoucherApplyToJson);
          _tmpVoucher.setApplyToJsonList(__databaseConverters.fromJsonString(_tmp));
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
        // The two groups together cover all nine `_ul_` columns. The reward is null only when all
        // nine are NULL.
        if (!((_cursor.isNull(_cursorIndexOfRewardId) && _cursor.isNull(_cursorIndexOfRewardIsApplied) && _cursor.isNull(_cursorIndexOfRewardBenefitType)) && (_cursor.isNull(_cursorIndexOfRewardBenefitValue) && _cursor.isNull(_cursorIndexOfRewardBenefitText) && _cursor.isNull(_cursorIndexOfRewardLabelText) && _cursor.isNull(_cursorIndexOfRewardRequirement) && _cursor.isNull(_cursorIndexOfRewardRequirementType) && _cursor.isNull(_cursorIndexOfRewardIsAvailable)))) {
          _tmpVoucherReward = new Reward();
          final Long _tmpId_4;
          if (_cursor.isNull(_cursorIndexOfRewardId)) {
            _tmpId_4 = null;
          } else {
            _tmpId_4 = _cursor.getLong(_cursorIndexOfRewardId);
          }
          _tmpVoucherReward.setRewardId(_tmpId_4);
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
          _tmpVoucherReward.setApplied(_tmpIsApplied_1);
          final String _tmpBenefitType;
          _tmpBenefitType = _cursor.getString(_cursorIndexOfRewardBenefitType);
          _tmpVoucherReward.setBenefitTypeString(_tmpBenefitType);
          final String _tmpBenefitValue;
          _tmpBenefitValue = _cursor.getString(_cursorIndexOfRewardBenefitValue);
          _tmpVoucherReward.setBenefitValueString(_tmpBenefitValue);
          final String _tmpBenefitText;
          _tmpBenefitText = _cursor.getString(_cursorIndexOfRewardBenefitText);
          _tmpVoucherReward.setBenefitText(_tmpBenefitText);
          final String _tmpLabelText;
          _tmpLabelText = _cursor.getString(_cursorIndexOfRewardLabelText);
          _tmpVoucherReward.setLabelText(_tmpLabelText);
          final String _tmpRequirement;
          _tmpRequirement = _cursor.getString(_cursorIndexOfRewardRequirement);
          _tmpVoucherReward.setRequirementString(_tmpRequirement);
          final String _tmpRequirementType;
          _tmpRequirementType = _cursor.getString(_cursorIndexOfRewardRequirementType);
          _tmpVoucherReward.setRequirementTypeString(_tmpRequirementType);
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
          _tmpVoucherReward.setAvailable(_tmpIsAvailable_2);
        } else {
          _tmpVoucherReward = null;
        }
        final Reward _tmpMgm;
        // Same two-part test over the nine `_mgm_` columns.
        if (!((_cursor.isNull(_cursorIndexOfRewardId_1) && _cursor.isNull(_cursorIndexOfRewardIsApplied_1) && _cursor.isNull(_cursorIndexOfRewardBenefitType_1)) && (_cursor.isNull(_cursorIndexOfRewardBenefitValue_1) && _cursor.isNull(_cursorIndexOfRewardBenefitText_1) && _cursor.isNull(_cursorIndexOfRewardLabelText_1) && _cursor.isNull(_cursorIndexOfRewardRequirement_1) && _cursor.isNull(_cursorIndexOfRewardRequirementType_1) && _cursor.isNull(_cursorIndexOfRewardIsAvailable_1)))) {
          _tmpMgm = new Reward();
          final Long _tmpId_5;
          if (_cursor.isNull(_cursorIndexOfRewardId_1)) {
            _tmpId_5 = null;
          } else {
            _tmpId_5 = _cursor.getLong(_cursorIndexOfRewardId_1);
          }
          _tmpMgm.setRewardId(_tmpId_5);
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
          _tmpMgm.setApplied(_tmpIsApplied_3);
          final String _tmpBenefitType_1;
          _tmpBenefitType_1 = _cursor.getString(_cursorIndexOfRewardBenefitType_1);
          _tmpMgm.setBenefitTypeString(_tmpBenefitType_1);
          final String _tmpBenefitValue_1;
          _tmpBenefitValue_1 = _cursor.getString(_cursorIndexOfRewardBenefitValue_1);
          _tmpMgm.setBenefitValueString(_tmpBenefitValue_1);
          final String _tmpBenefitText_1;
          _tmpBenefitText_1 = _cursor.getString(_cursorIndexOfRewardBenefitText_1);
          _tmpMgm.setBenefitText(_tmpBenefitText_1);
          final String _tmpLabelText_1;
          _tmpLabelText_1 = _cursor.getString(_cursorIndexOfRewardLabelText_1);
          _tmpMgm.setLabelText(_tmpLabelText_1);
          final String _tmpRequirement_1;
          _tmpRequirement_1 = _cursor.getString(_cursorIndexOfRewardRequirement_1);
          _tmpMgm.setRequirementString(_tmpRequirement_1);
          final String _tmpRequirementType_1;
          _tmpRequirementType_1 = _cursor.getString(_cursorIndexOfRewardRequirementType_1);
          _tmpMgm.setRequirementTypeString(_tmpRequirementType_1);
          final Integer _tmpIsAvailable_3;
          if (_cursor.isNull(_cursorIndexOfRewardIsAvailable_1)) {
            _tmpIsAvailable_3 = null;
          } else {
            _tmpIsAvailable_3 = _cursor.getInt(_cursorIndexOfRewardIsAvailable_1);
          }
          // NULL stays null; any non-zero value is true.
          if (_tmpIsAvailable_3 == null) {
            _tmpIsAvailable = null;
          } else {
            _tmpIsAvailable = _tmpIsAvailable_3 != 0;
          }
          _tmpMgm.setAvailable(_tmpIsAvailable);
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
        // A NULL subtotal would read as 0.0.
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
        _item.setLoyaltyProgramReward(_tmpVoucherReward);
        _item.setMemberGetMemberReward(_tmpMgm);
        // Carts are added in the order SQLite returns them, since the query has no ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The list holds no reference to the cursor, so both cursor and statement can be released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes one cart through INSERT OR REPLACE and returns the rowid SQLite reports for the written
   * row.
   */
  @Override
  public long insertCart(final Cart cart) {
    // A blocking write. It fails when called inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The single write commits atomically. If insertAndReturnId throws, endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCart.insertAndReturnId(cart);
      // Reached only when the insert did not throw.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads one cart without its items and outside a transaction.
   */
  @Override
  public Cart getCart(final long id) {
    // LIMIT 1 keeps this to at most one row.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false because the cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_price");
      final int _cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating_order_id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_timestamp");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
      final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
      final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
      final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
      final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
      final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
      final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
      final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
      final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
      final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
      final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
      final int _cursorIndexOfUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
      final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
      final int _cursorIndexOfAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
      final int _cursorIndexOfPricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
      final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
      final int _cursorIndexOfMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
      final int _cursorIndexOfMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
      final int _cursorIndexOfMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
      final int _cursorIndexOfMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
      final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
      final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
      final int _cursorIndexOfStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
      final int _cursorIndexOfStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
      final int _cursorIndexOfCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
      final int _cursorIndexOfCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
      final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
      final int _cursorIndexOfDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
      final int _cursorIndexOfDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
      final int _cursorIndexOfDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
      final int _cursorIndexOfUid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_uid");
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_code");
      final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_description");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value");
      final int _cursorIndexOfValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value_text");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_type");
      final int _cursorIndexOfConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_conditions_text");
      final int _cursorIndexOfMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_min_order");
      final int _cursorIndexOfApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to");
      final int _cursorIndexOfApplyToJson = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to_json");
      final int _cursorIndexOfApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_applied");
      final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_id");
      final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_applied");
      final int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_type");
      final int _cursorIndexOfBenefitValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_value");
      final int _cursorIndexOfBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_text");
      final int _cursorIndexOfLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_label_text");
      final int _cursorIndexOfRequirementText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement");
      final int _cursorIndexOfRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement_type");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_available");
      final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_id");
      final int _cursorIndexOfIsApplied_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_applied");
      final int _cursorIndexOfBenefitType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_type");
      final int _cursorIndexOfBenefitValueText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_value");
      final int _cursorIndexOfBenefitText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_text");
      final int _cursorIndexOfLabelText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_label_text");
      final int _cursorIndexOfRequirementText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement");
      final int _cursorIndexOfRequirementType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement_type");
      final int _cursorIndexOfIsAvailable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_available");
      final Cart _result;
      // No row returns null. A row always yields a non-null Cart, even if every column is NULL.
      if(_cursor.moveToFirst()) {
        final Address _tmpAddress;
        // The address is built unless all 52 of its columns are NULL.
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
          // The user address is built unless all six of its columns are NULL.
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
          // The delivery fee is built unless all 26 of its columns are NULL.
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
          _tmpAddress.setTakeout(_tmpIsTakeout);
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
          // NULL stays null; any non-zero value is true.
          _tmpAvailabilityArea = _tmp == null ? null : _tmp != 0;
          _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
          final long _tmpSelectedAtStore;
          // A NULL here reads as 0.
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
        // The voucher is built unless all 12 of its columns are NULL.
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
          _tmpVoucher.setValueNumeric(_tmpValue);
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
          _tmpVoucher.setApplyToString(_tmpApplyTo);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfApplyToJson);
          // Parsed back by the shared converter.
          _tmpVoucher.setApplyToJsonList(__databaseConverters.fromJsonString(_tmp_1));
          final Boolean _tmpApplied;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfApplied)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfApplied);
          }
          // NULL stays null; any non-zero value is true.
          _tmpApplied = _tmp_2 == null ? null : _tmp_2 != 0;
          _tmpVoucher.setApplied(_tmpApplied);
        }  else  {
          _tmpVoucher = null;
        }
        final Reward _tmpReward;
        // The loyalty reward is built unless all nine `_ul_` columns are NULL.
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
          _tmpReward.setRewardId(_tmpId_6);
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
          _tmpReward.setBenefitTypeString(_tmpBenefitType);
          final String _tmpBenefitValueText;
          _tmpBenefitValueText = _cursor.getString(_cursorIndexOfBenefitValueText);
          _tmpReward.setBenefitValueString(_tmpBenefitValueText);
          final String _tmpBenefitText;
          _tmpBenefitText = _cursor.getString(_cursorIndexOfBenefitText);
          _tmpReward.setBenefitText(_tmpBenefitText);
          final String _tmpLabelText;
          _tmpLabelText = _cursor.getString(_cursorIndexOfLabelText);
          _tmpReward.setLabelText(_tmpLabelText);
          final String _tmpRequirementText;
          _tmpRequirementText = _cursor.getString(_cursorIndexOfRequirementText);
          _tmpReward.setRequirementString(_tmpRequirementText);
          final String _tmpRequirementType;
          _tmpRequirementType = _cursor.getString(_cursorIndexOfRequirementType);
          _tmpReward.setRequirementTypeString(_tmpRequirementType);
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
        // The member-get-member reward is built unless all nine `_mgm_` columns are NULL.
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
          _tmpMgm.setRewardId(_tmpId_7);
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
          _tmpMgm.setBenefitTypeString(_tmpBenefitType_1);
          final String _tmpBenefitValueText_1;
          _tmpBenefitValueText_1 = _cursor.getString(_cursorIndexOfBenefitValueText_1);
          _tmpMgm.setBenefitValueString(_tmpBenefitValueText_1);
          final String _tmpBenefitText_1;
          _tmpBenefitText_1 = _cursor.getString(_cursorIndexOfBenefitText_1);
          _tmpMgm.setBenefitText(_tmpBenefitText_1);
          final String _tmpLabelText_1;
          _tmpLabelText_1 = _cursor.getString(_cursorIndexOfLabelText_1);
          _tmpMgm.setLabelText(_tmpLabelText_1);
          final String _tmpRequirementText_1;
          _tmpRequirementText_1 = _cursor.getString(_cursorIndexOfRequirementText_1);
          _tmpMgm.setRequirementString(_tmpRequirementText_1);
          final String _tmpRequirementType_1;
          _tmpRequirementType_1 = _cursor.getString(_cursorIndexOfRequirementType_1);
          _tmpMgm.setRequirementTypeString(_tmpRequirementType_1);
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
        // A NULL subtotal would read as 0.0.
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
        _result.setLoyaltyProgramReward(_tmpReward);
        _result.setMemberGetMemberReward(_tmpMgm);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      // Both cursor and statement are released, since this statement is used only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes one cart without its items. Only the cart table is watched, so item, property or
   * option changes do not trigger a new value.
   */
  @Override
  public LiveData<Cart> observeCart(long cartId) {
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // Acquired once and kept for the LiveData's lifetime. It is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    // false because this single-table read needs no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cart"}, false, new Callable<Cart>() {
      @Override
      public Cart call() throws Exception {
        // Reaches the database through the static accessor from inside the anonymous callable.
        final Cursor _cursor = DBUtil.query(
            CartDao_Impl.getDb(CartDao_Impl.this)
            ,_statement
            ,false
            ,null
        );
        try {
          final int ___cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
          final int ___cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor,"subtotal_price");
          final int ___cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor,"repeating_order_id");
          final int ___cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor,"notes");
          final int ___cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,"scheduled_timestamp");
          final int ___cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,"timestamp");
          final int ___cursorIndexOfAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_uid");
          final int ___cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_id");
          final int ___cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_street");
          final int ___cursorIndexOfAddressZipcode = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_zipcode");
          final int ___cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_zip_code");
          final int ___cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_number");
          final int ___cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_complement");
          final int ___cursorIndexOfAddressReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_reference_point");
          final int ___cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_city");
          final int ___cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_state");
          final int ___cursorIndexOfAddressNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_neighborhood");
          final int ___cursorIndexOfAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_lat");
          final int ___cursorIndexOfAddressLng = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_lng");
          final int ___cursorIndexOfAddressGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_geo_lat");
          final int ___cursorIndexOfAddressGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_geo_lng");
          final int ___cursorIndexOfAddressTakeout = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_is_takeout");
          final int ___cursorIndexOfAddressSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_simple_formatted_address");
          final int ___cursorIndexOfAddressAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_availability_area");
          final int ___cursorIndexOfAddressSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__selected_at_store");
          final int ___cursorIndexOfAddressTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,"_address_timestamp");
          final int ___cursorIndexOfAddressUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__user_address_uid");
          final int ___cursorIndexOfAddressUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__user_address_id");
          final int ___cursorIndexOfAddressUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__user_address_users_id");
          final int ___cursorIndexOfAddressUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__user_address_stores_id");
          final int ___cursorIndexOfAddressUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__user_address_addresses_id");
          final int ___cursorIndexOfAddressUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__user_address_description");
          final int ___cursorIndexOfAddressDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_id");
          final int ___cursorIndexOfAddressDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_price");
          final int ___cursorIndexOfAddressDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_price_percent");
          final int ___cursorIndexOfAddressDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_price_type");
          final int ___cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_price_without_free_delivery_timeout");
          final int ___cursorIndexOfAddressDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_min_price");
          final int ___cursorIndexOfAddressDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_max_price");
          final int ___cursorIndexOfAddressDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_min_radius");
          final int ___cursorIndexOfAddressDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_max_radius");
          final int ___cursorIndexOfAddressDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_min_waiting_time");
          final int ___cursorIndexOfAddressDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_max_waiting_time");
          final int ___cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_formatted_estimated_time");
          final int ___cursorIndexOfAddressDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_name");
          final int ___cursorIndexOfAddressDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_polygon");
          final int ___cursorIndexOfAddressDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_store_id");
          final int ___cursorIndexOfAddressDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_store_lat");
          final int ___cursorIndexOfAddressDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_store_lng");
          final int ___cursorIndexOfAddressDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_formatted_price");
          final int ___cursorIndexOfAddressDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_type");
          final int ___cursorIndexOfAddressDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_center_lat");
          final int ___cursorIndexOfAddressDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_center_lng");
          final int ___cursorIndexOfAddressDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_radius");
          final int ___cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_free_delivery_timeout");
          final int ___cursorIndexOfAddressDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_dynamic_price_value");
          final int ___cursorIndexOfAddressDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_dynamic_price_start");
          final int ___cursorIndexOfAddressDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor,"_address__delivery_fee_dynamic_price_end");
          final int ___cursorIndexOfVoucherUid = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_uid");
          final int ___cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_id");
          final int ___cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_code");
          final int ___cursorIndexOfVoucherDescription = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_description");
          final int ___cursorIndexOfVoucherValue = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_value");
          final int ___cursorIndexOfVoucherValueText = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_value_text");
          final int ___cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_type");
          final int ___cursorIndexOfVoucherConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_conditions_text");
          final int ___cursorIndexOfVoucherMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_min_order");
          final int ___cursorIndexOfVoucherApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_apply_to");
          final int ___cursorIndexOfVoucherApplyToJson = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_apply_to_json");
          final int ___cursorIndexOfVoucherApplied = CursorUtil.getColumnIndexOrThrow(_cursor,"_voucher_applied");
          final int ___cursorIndexOfLoyaltyProgramRewardRewardId = CursorUtil.getColumnIndexOrThrow(_cursor,"_ul_id");
          final int ___cursorIndexOfLoyaltyProgramRewardApplied = CursorUtil.getColumnIndexOrThrow(_cursor,"_ul_is_applied");
          final int ___cursorIndexOfLoyaltyProgramRewardBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor,"_ul_benefit_type");
          final int ___cursorIndexOfLoyaltyProgramRewardBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor,"_ul_benefit_value");
          final int ___cursorIndexOfLoyaltyProgramRewardBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor,"_ul_benefit_text");
          final int ___cursorIndexOfLoyaltyProgramRewardLabelText = CursorUtil.getColumnIndexOrThrow(_cursor,"_ul_label_text");
          final int ___cursorIndexOfLoyaltyProgramRewardRequirement = CursorUtil.getColumnIndexOrThrow(_cursor,"_ul_requirement");
          final int ___cursorIndexOfLoyaltyProgramRewardRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor,"_ul_requirement_type");
          final int ___cursorIndexOfLoyaltyProgramRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor,"_ul_is_available");
          final int ___cursorIndexOfMemberGetMemberRewardRewardId = CursorUtil.getColumnIndexOrThrow(_cursor,"_mgm_id");
          final int ___cursorIndexOfMemberGetMemberRewardApplied = CursorUtil.getColumnIndexOrThrow(_cursor,"_mgm_is_applied");
          final int ___cursorIndexOfMemberGetMemberRewardBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor,"_mgm_benefit_type");
          final int ___cursorIndexOfMemberGetMemberRewardBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor,"_mgm_benefit_value");
          final int ___cursorIndexOfMemberGetMemberRewardBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor,"_mgm_benefit_text");
          final int ___cursorIndexOfMemberGetMemberRewardLabelText = CursorUtil.getColumnIndexOrThrow(_cursor,"_mgm_label_text");
          final int ___cursorIndexOfMemberGetMemberRewardRequirement = CursorUtil.getColumnIndexOrThrow(_cursor,"_mgm_requirement");
          final int ___cursorIndexOfMemberGetMemberRewardRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor,"_mgm_requirement_type");
          final int ___cursorIndexOfMemberGetMemberRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor,"_mgm_is_available");
          // No row emits null.
          if(_cursor.moveToFirst()) {
            final Cart _item;
            final Address _tmpAddress;
            // The address is null only when all 52 of its columns are NULL.
            if (_cursor.isNull(___cursorIndexOfAddressUid) && _cursor.isNull(___cursorIndexOfAddressId) && _cursor.isNull(___cursorIndexOfAddressStreet) && _cursor.isNull(___cursorIndexOfAddressZipcode) && _cursor.isNull(___cursorIndexOfAddressZipCode) && _cursor.isNull(___cursorIndexOfAddressNumber) && _cursor.isNull(___cursorIndexOfAddressComplement) && _cursor.isNull(___cursorIndexOfAddressReferencePoint) && _cursor.isNull(___cursorIndexOfAddressCity) && _cursor.isNull(___cursorIndexOfAddressState) && _cursor.isNull(___cursorIndexOfAddressNeighborhood) && _cursor.isNull(___cursorIndexOfAddressLat) && _cursor.isNull(___cursorIndexOfAddressLng) && _cursor.isNull(___cursorIndexOfAddressGeoLat) && _cursor.isNull(___cursorIndexOfAddressGeoLng) && _cursor.isNull(___cursorIndexOfAddressTakeout) && _cursor.isNull(___cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(___cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(___cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(___cursorIndexOfAddressTimestamp) && _cursor.isNull(___cursorIndexOfAddressUserAddressUid) && _cursor.isNull(___cursorIndexOfAddressUserAddressId) && _cursor.isNull(___cursorIndexOfAddressUserAddressUsersId) && _cursor.isNull(___cursorIndexOfAddressUserAddressStoresId) && _cursor.isNull(___cursorIndexOfAddressUserAddressAddressesId) && _cursor.isNull(___cursorIndexOfAddressUserAddressDescription) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeId) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePricePercent) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePriceType) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinPrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxPrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinRadius) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxRadius) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMinWaitingTime) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeMaxWaitingTime) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeName) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeePolygon) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreId) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreLat) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeStoreLng) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeFormattedPrice) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeType) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeCenterLat) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeCenterLng) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeRadius) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceValue) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceStart) && _cursor.isNull(___cursorIndexOfAddressDeliveryFeeDynamicPriceEnd)) {
              _tmpAddress = null;
            } else {
              final UserAddress _tmpAddressUserAddress;
              // The user address is null only when all six of its columns are NULL.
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
              // The delivery fee is null only when all 26 of its columns are NULL.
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
              // Address fields are read into locals first and then applied in one run of setters.
              // The resulting values match the other readers.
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
              // NULL stays null; any non-zero value is true.
              _tmpAddressAvailabilityArea = _tmp == null ? null : _tmp != 0;
              final long _tmpAddressSelectedAtStore;
              // A NULL here reads as 0.
              _tmpAddressSelectedAtStore = _cursor.getLong(___cursorIndexOfAddressSelectedAtStore);
              final Long _tmpAddressTimestamp;
              if (_cursor.isNull(___cursorIndexOfAddressTimestamp)) {
                _tmpAddressTimestamp = null;
              } else {
                _tmpAddressTimestamp = _cursor.getLong(___cursorIndexOfAddressTimestamp);
              }
              // Created after every field has been read; the setters below apply them in column
              // order.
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
            // The voucher is null only when all 12 of its columns are NULL.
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
              _tmpVoucher.setValueNumeric(_tmpVoucherValue);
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
              _tmpVoucher.setApplyToString(_tmpVoucherApplyTo);
              final String _tmpApplyToJson;
              _tmpApplyToJson = _cursor.getString(___cursorIndexOfVoucherApplyToJson);
              final List<Long> _tmpVoucherApplyToJson;
              // Uses the same converter instance as writes, reached through the static accessor.
              _tmpVoucherApplyToJson = CartDao_Impl.getDatabaseConverters(CartDao_Impl.this).fromJsonString(_tmpApplyToJson);
              _tmpVoucher.setApplyToJsonList(_tmpVoucherApplyToJson);
              final Boolean _tmpVoucherApplied;
              final Integer _tmp_1;
              if (_cursor.isNull(___cursorIndexOfVoucherApplied)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(___cursorIndexOfVoucherApplied);
              }
              // NULL stays null; any non-zero value is true.
              _tmpVoucherApplied = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpVoucher.setApplied(_tmpVoucherApplied);
            }
            final Reward _tmpLoyaltyProgramReward;
            // The loyalty reward is null only when all nine `_ul_` columns are NULL.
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
              _tmpLoyaltyProgramReward.setBenefitTypeString(_tmpLoyaltyProgramRewardBenefitType);
              final String _tmpLoyaltyProgramRewardBenefitValue;
              _tmpLoyaltyProgramRewardBenefitValue = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardBenefitValue);
              _tmpLoyaltyProgramReward.setBenefitValueString(_tmpLoyaltyProgramRewardBenefitValue);
              final String _tmpLoyaltyProgramRewardBenefitText;
              _tmpLoyaltyProgramRewardBenefitText = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardBenefitText);
              _tmpLoyaltyProgramReward.setBenefitText(_tmpLoyaltyProgramRewardBenefitText);
              final String _tmpLoyaltyProgramRewardLabelText;
              _tmpLoyaltyProgramRewardLabelText = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardLabelText);
              _tmpLoyaltyProgramReward.setLabelText(_tmpLoyaltyProgramRewardLabelText);
              final String _tmpLoyaltyProgramRewardRequirement;
              _tmpLoyaltyProgramRewardRequirement = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardRequirement);
              _tmpLoyaltyProgramReward.setRequirementString(_tmpLoyaltyProgramRewardRequirement);
              final String _tmpLoyaltyProgramRewardRequirementType;
              _tmpLoyaltyProgramRewardRequirementType = _cursor.getString(___cursorIndexOfLoyaltyProgramRewardRequirementType);
              _tmpLoyaltyProgramReward.setRequirementTypeString(_tmpLoyaltyProgramRewardRequirementType);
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
            // The member-get-member reward is null only when all nine `_mgm_` columns are NULL.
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
              _tmpMemberGetMemberReward.setBenefitTypeString(_tmpMemberGetMemberRewardBenefitType);
              final String _tmpMemberGetMemberRewardBenefitValue;
              _tmpMemberGetMemberRewardBenefitValue = _cursor.getString(___cursorIndexOfMemberGetMemberRewardBenefitValue);
              _tmpMemberGetMemberReward.setBenefitValueString(_tmpMemberGetMemberRewardBenefitValue);
              final String _tmpMemberGetMemberRewardBenefitText;
              _tmpMemberGetMemberRewardBenefitText = _cursor.getString(___cursorIndexOfMemberGetMemberRewardBenefitText);
              _tmpMemberGetMemberReward.setBenefitText(_tmpMemberGetMemberRewardBenefitText);
              final String _tmpMemberGetMemberRewardLabelText;
              _tmpMemberGetMemberRewardLabelText = _cursor.getString(___cursorIndexOfMemberGetMemberRewardLabelText);
              _tmpMemberGetMemberReward.setLabelText(_tmpMemberGetMemberRewardLabelText);
              final String _tmpMemberGetMemberRewardRequirement;
              _tmpMemberGetMemberRewardRequirement = _cursor.getString(___cursorIndexOfMemberGetMemberRewardRequirement);
              _tmpMemberGetMemberReward.setRequirementString(_tmpMemberGetMemberRewardRequirement);
              final String _tmpMemberGetMemberRewardRequirementType;
              _tmpMemberGetMemberRewardRequirementType = _cursor.getString(___cursorIndexOfMemberGetMemberRewardRequirementType);
              _tmpMemberGetMemberReward.setRequirementTypeString(_tmpMemberGetMemberRewardRequirementType);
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
            // A NULL subtotal would read as 0.0.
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
            // The Cart is emitted even when all its columns are NULL. Only a missing row produces
            // null.
            return _item;
          } else {
            return null;
          }
        } finally {
          // Only the cursor is closed. The statement is kept for the next re-query.
          _cursor.close();
        }
      }

      // Releases the statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the items whose items_id is one of the map's keys and adds each to the list stored under that key.
  public final void fillItemsByItemsId(LongSparseArray<ArrayList<Item>> _map) {
    // Every failure goes through rethrow. Errors and runtime exceptions pass through unchanged,
    // and checked exceptions are wrapped in RuntimeException.
    try {
      // An empty map means there is nothing to query, and no statement is acquired.
      if (_map.isEmpty()) {
        return;
      }
      // SQLite allows at most 999 bind arguments, so larger key sets are queried in chunks.
      if (_map.size() > 999) {
        // Each chunk map holds the caller's own lists as values, so rows loaded for a chunk land
        // directly in the caller's map. For example, 2,500 keys run as three queries of 999, 999
        // and 502 keys.
        LongSparseArray<ArrayList<Item>> _tmpInnerMap = new LongSparseArray<ArrayList<Item>>(999);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          // A full chunk is queried at once, and a fresh map is started for the next keys.
          if (_tmpIndex == 999) {
            fillItemsByItemsId(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<Item>>(999);
            _tmpIndex = 0;
          }
        }
        // Queries the remainder. This is skipped when the key count is an exact multiple of 999.
        if (_tmpIndex > 0) {
          fillItemsByItemsId(_tmpInnerMap);
        }
        // The chunks did all the work, so the original map is not queried as a whole.
        return;
      }
      StringBuilder _stringBuilder = new StringBuilder();
      // Sub-items are item rows whose items_id is one of the keys. The keys are the uids of parent
      // items.
      _stringBuilder.append("SELECT `uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`is_new`,`total_price_may_increase`,`custom_code`,`filters`,`cart_id`,`order_id`,`items_id`,`timestamp`,`_pizzasetting_id`,`_pizzasetting_number_of_slices`,`_pizzasetting_maximum_flavors`,`_pizzasetting_type`,`_pizzasetting_price_calculation_type` FROM `item` WHERE `items_id` IN (");
      final int _inputSize = _map.size();
      // One placeholder per key. At this point there are at most 999 keys.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
      int _argIndex = 1;
      for (int i = 0; i < _map.size(); i++) {
        // Keys are bound in map order, starting at position 1.
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      // false because the cursor is read in a single pass.
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // getColumnIndex returns -1 instead of throwing. A missing key column leaves every list
        // empty.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "items_id");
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
        while (_cursor.moveToNext()) {
          // A row with a NULL items_id cannot be attached to any parent.
          if (_cursor.isNull(_itemKeyIndex)) {
            continue;
          }
          // A key not present in the map is skipped.
          ArrayList<Item> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation == null) {
            continue;
          }
          final PizzaSetting _tmpPizzaSetting;
          // A PizzaSetting exists when at least one of its five columns is present and non-NULL.
          // Otherwise it stays null.
          if (_cursorIndexOfPizzaSettingId != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingId)
              || _cursorIndexOfPizzaSettingNumberOfSlices != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingNumberOfSlices)
              || _cursorIndexOfPizzaSettingMaximumFlavors != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingMaximumFlavors)
              || _cursorIndexOfPizzaSettingType != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingType)
              || _cursorIndexOfPizzaSettingPriceCalculationType != -1 && !_cursor.isNull(_cursorIndexOfPizzaSettingPriceCalculationType)) {
            final Long _tmpId = _cursorIndexOfPizzaSettingId == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingId) ? null
                : Long.valueOf(_cursor.getLong(_cursorIndexOfPizzaSettingId));
            // getInt returns 0 for NULL, so a partly filled setting gets 0 slices or flavors for
            // the missing parts.
            final int _tmpNumberOfSlices = _cursorIndexOfPizzaSettingNumberOfSlices == -1 ? 0 : _cursor.getInt(_cursorIndexOfPizzaSettingNumberOfSlices);
            final int _tmpMaximumFlavors = _cursorIndexOfPizzaSettingMaximumFlavors == -1 ? 0 : _cursor.getInt(_cursorIndexOfPizzaSettingMaximumFlavors);
            final String _tmpType = _cursorIndexOfPizzaSettingType == -1 ? null : _cursor.getString(_cursorIndexOfPizzaSettingType);
            final String _tmpPriceCalculationType = _cursorIndexOfPizzaSettingPriceCalculationType == -1 ? null : _cursor.getString(_cursorIndexOfPizzaSettingPriceCalculationType);
            _tmpPizzaSetting = new PizzaSetting(_tmpId, _tmpNumberOfSlices, _tmpMaximumFlavors, _tmpType, _tmpPriceCalculationType);
          } else {
            _tmpPizzaSetting = null;
          }
          // Only columns found in the cursor are set. A missing column leaves the Item's own
          // default.
          final Item _item = new Item();
          if (_cursorIndexOfUid != -1) {
            _item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUid)));
          }
          if (_cursorIndexOfId != -1) {
            _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
          }
          if (_cursorIndexOfCategoryId != -1) {
            _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCategoryId)));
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
            // Read without an isNull check, so a NULL is_new becomes false.
            _item.setNew(_cursor.getInt(_cursorIndexOfIsNew) != 0);
          }
          if (_cursorIndexOfTotalPriceMayIncrease != -1) {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTotalPriceMayIncrease)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTotalPriceMayIncrease);
            }
            // Nullable flag: NULL stays null, and any non-zero value becomes true.
            _item.setTotalPriceMayIncrease(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
          }
          if (_cursorIndexOfCustomCode != -1) {
            _item.setCustom_code(_cursor.getString(_cursorIndexOfCustomCode));
          }
          if (_cursorIndexOfFilters != -1) {
            final String _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
            // The stored filter text is turned back into a list by the shared converter.
            _item.setFilters(__databaseConverters.toItemFilters(_tmp_1));
          }
          if (_cursorIndexOfCartId != -1) {
            _item.setCartId(_cursor.isNull(_cursorIndexOfCartId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCartId)));
          }
          if (_cursorIndexOfOrderId != -1) {
            _item.setOrderId(_cursor.isNull(_cursorIndexOfOrderId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOrderId)));
          }
          if (_cursorIndexOfItemsId != -1) {
            _item.setItemsId(_cursor.isNull(_cursorIndexOfItemsId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfItemsId)));
          }
          if (_cursorIndexOfTimestamp != -1) {
            _item.setTimestamp(_cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp)));
          }
          // Sub-items carry only their pizza setting. Their own sub-items, hours and properties
          // are not loaded.
          _item.setPizzaSetting(_tmpPizzaSetting);
          // Appended in cursor order, since the query has no ORDER BY.
          _tmpRelation.add(_item);
        }
      } finally {
        // Closed even when an exception leaves the loop early.
        _cursor.close();
      }
    } catch (Throwable thrown) {
      // rethrow throws Error itself. For anything else it returns the exception to be thrown here.
      throw rethrow(thrown);
    }
  }

  // Loads the items of the carts keyed in the map, together with their sub-items,
  // availability hours and properties. Keys are queried in batches of at most 999.
  public final void loadCartItems(final LongSparseArray<ArrayList<ItemWithProperties>> _map) {
    // An empty map issues no query.
    if (_map.isEmpty()) {
      return;
    }
    // MAX_BIND_PARAMETER_CNT is Room's limit of 999, the same value the other loaders write out
    // literally.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ItemWithProperties>> _tmpInnerMap = new LongSparseArray<ArrayList<ItemWithProperties>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk maps share the caller's lists, so chunk results fill the caller's map
        // directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadCartItems(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItemWithProperties>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the remaining keys that did not fill a whole chunk.
      if (_tmpIndex > 0) {
        loadCartItems(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    // Selects every item whose cart_id is one of the keyed carts.
    _stringBuilder.append("`uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`is_new`,`total_price_may_increase`,`custom_code`,`filters`,`cart_id`,`order_id`,`items_id`,`timestamp`,`_pizzasetting_id`,`_pizzasetting_number_of_slices`,`_pizzasetting_maximum_flavors`,`_pizzasetting_type`,`_pizzasetting_price_calculation_type` FROM `item` WHERE `cart_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound; the query has no other arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true allows a cursor copy, because this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing cart_id column leaves every cart's list empty.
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
      // All three maps are keyed by the item's uid. Sub-items, availability hours and properties
      // each point back to their item through an items_id column that holds that uid.
      final LongSparseArray<ArrayList<Item>> _collectionItemsByItemsId = new LongSparseArray<ArrayList<Item>>(10);
      final LongSparseArray<ArrayList<ItemAvailabilityHour>> _collectionAvailabilityHours = new LongSparseArray<ArrayList<ItemAvailabilityHour>>(10);
      final LongSparseArray<ArrayList<PropertyWithOptions>> _collectionProperties = new LongSparseArray<ArrayList<PropertyWithOptions>>(10);
      // First pass: registers an empty list per item uid in each of the three maps. Items with a
      // NULL uid get none.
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
      // Rewinds so the second pass starts at the first row.
      _cursor.moveToPosition(-1);
      // Each loader fills the lists registered above. The second pass only attaches them.
      fillItemsByItemsId(_collectionItemsByItemsId);
      loadAvailabilityHours(_collectionAvailabilityHours);
      // Loads each item's properties, together with their options.
      __fetchRelationshipPropertyWithOptionsAscomDeliveryDirectoModelEntityWrapperPropertyWithOptions(_collectionProperties);
      while(_cursor.moveToNext()) {
        // Items with a NULL cart_id are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
          // Only items of requested carts are attached.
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
            // The Item is null only if every one of its 34 columns is missing or NULL. This row
            // passed the non-NULL cart_id check above, so that column alone keeps the Item from
            // being null here. Every row therefore yields an ItemWithProperties with a real Item.
            if (_cursorIndexOfUidIsNull && _cursorIndexOfUidIsNull_1 && _cursorIndexOfUidIsNull_2 && _cursorIndexOfUidIsNull_3 && _cursorIndexOfUidIsNull_4 && _cursorIndexOfUidIsNull_5 && _cursorIndexOfUidIsNull_6 && _cursorIndexOfUidIsNull_7 && _cursorIndexOfUidIsNull_8 && _cursorIndexOfUidIsNull_9 && _cursorIndexOfUidIsNull_10 && _cursorIndexOfUidIsNull_11 && _cursorIndexOfUidIsNull_12 && _cursorIndexOfUidIsNull_13 && _cursorIndexOfUidIsNull_14 && _cursorIndexOfUidIsNull_15 && _cursorIndexOfUidIsNull_16 && _cursorIndexOfUidIsNull_17 && _cursorIndexOfUidIsNull_18 && _cursorIndexOfUidIsNull_19 && _cursorIndexOfUidIsNull_20 && _cursorIndexOfUidIsNull_21 && _cursorIndexOfUidIsNull_22 && _cursorIndexOfUidIsNull_23 && _cursorIndexOfUidIsNull_24 && _cursorIndexOfUidIsNull_25 && _cursorIndexOfUidIsNull_26 && _cursorIndexOfUidIsNull_27 && _cursorIndexOfUidIsNull_28 && _cursorIndexOfUidIsNull_29 && _cursorIndexOfUidIsNull_30 && _cursorIndexOfUidIsNull_31 && _cursorIndexOfUidIsNull_32 && _cursorIndexOfUidIsNull_33) {
              _tmpItem = null;
            } else {
              final PizzaSetting _tmpPizzaSetting;
              final boolean _cursorIndexOfUidIsNull_34 = _cursorIndexOfPizzaSettingId == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingId);
              final boolean _cursorIndexOfUidIsNull_35 = _cursorIndexOfPizzaSettingNumberOfSlices == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingNumberOfSlices);
              final boolean _cursorIndexOfUidIsNull_36 = _cursorIndexOfPizzaSettingMaximumFlavors == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingMaximumFlavors);
              final boolean _cursorIndexOfUidIsNull_37 = _cursorIndexOfPizzaSettingType == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingType);
              final boolean _cursorIndexOfUidIsNull_38 = _cursorIndexOfPizzaSettingPriceCalculationType == -1 || _cursor.isNull(_cursorIndexOfPizzaSettingPriceCalculationType);
              // The pizza setting is null only when all five of its columns are missing or NULL.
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
                  // A missing column gives 0. getInt also returns 0 for NULL.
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
                _tmpItem.setUid(_tmpUid);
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
                _tmpItem.setNumeric_price(_tmpNumericPrice);
              }
              if (_cursorIndexOfFormattedPrice != -1) {
                final String _tmpFormattedPrice;
                _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                _tmpItem.setFormatted_price(_tmpFormattedPrice);
              }
              if (_cursorIndexOfType != -1) {
                final String _tmpType_1;
                _tmpType_1 = _cursor.getString(_cursorIndexOfType);
                _tmpItem.setType(_tmpType_1);
              }
              if (_cursorIndexOfFeaturedItemType != -1) {
                final String _tmpFeaturedItemType;
                _tmpFeaturedItemType = _cursor.getString(_cursorIndexOfFeaturedItemType);
                _tmpItem.setFeatured_item_type(_tmpFeaturedItemType);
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
                _tmpItem.setEncoded_name(_tmpEncodedName);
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
                _tmpItem.setStores_id(_tmpStoresId);
              }
              if (_cursorIndexOfStatus != -1) {
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _tmpItem.setStatus(_tmpStatus);
              }
              if (_cursorIndexOfOriginalStatus != -1) {
                final String _tmpOriginalStatus;
                _tmpOriginalStatus = _cursor.getString(_cursorIndexOfOriginalStatus);
                _tmpItem.setOriginal_status(_tmpOriginalStatus);
              }
              if (_cursorIndexOfCoverPhoto != -1) {
                final String _tmpCoverPhoto;
                _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
                _tmpItem.setCover_photo(_tmpCoverPhoto);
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
                _tmpItem.setFormatted_total(_tmpFormattedTotal);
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
                _tmpItem.setFormatted_promotional_old_price(_tmpFormattedPromotionalOldPrice);
              }
              if (_cursorIndexOfIsNew != -1) {
                final boolean _tmpIsNew;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                // getInt returns 0 for NULL, so a NULL is_new reads as false.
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
                // NULL stays null; any non-zero value is true.
                _tmpTotalPriceMayIncrease = _tmp_1 == null ? null : _tmp_1 != 0;
                _tmpItem.setTotalPriceMayIncrease(_tmpTotalPriceMayIncrease);
              }
              if (_cursorIndexOfCustomCode != -1) {
                final String _tmpCustomCode;
                _tmpCustomCode = _cursor.getString(_cursorIndexOfCustomCode);
                _tmpItem.setCustom_code(_tmpCustomCode);
              }
              if (_cursorIndexOfFilters != -1) {
                final List<ItemFilter> _tmpFilters;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
                // Filter text is parsed back by the shared converter.
                _tmpFilters = __databaseConverters.toItemFilters(_tmp_2);
                _tmpItem.setFilters(_tmpFilters);
              }
              if (_cursorIndexOfCartId != -1) {
                final Long _tmpCartId;
                if (_cursor.isNull(_cursorIndexOfCartId)) {
                  _tmpCartId = null;
                } else {
                  _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
                }
                _tmpItem.setCartId(_tmpCartId);
              }
              if (_cursorIndexOfOrderId != -1) {
                final Long _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
                } else {
                  _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
                }
                _tmpItem.setOrderId(_tmpOrderId);
              }
              if (_cursorIndexOfItemsId != -1) {
                final Long _tmpItemsId;
                if (_cursor.isNull(_cursorIndexOfItemsId)) {
                  _tmpItemsId = null;
                } else {
                  _tmpItemsId = _cursor.getLong(_cursorIndexOfItemsId);
                }
                _tmpItem.setItemsId(_tmpItemsId);
              }
              if (_cursorIndexOfTimestamp != -1) {
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp = null;
                } else {
                  _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _tmpItem.setTimestamp(_tmpTimestamp);
              }
              // Attached after the fields are set; it may be null.
              _tmpItem.setPizzaSetting(_tmpPizzaSetting);
            }
            ArrayList<Item> _tmpItemsCollection;
            // An item with a NULL uid gets empty relation lists.
            if (!_cursor.isNull(_cursorIndexOfUid)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfUid);
              _tmpItemsCollection = _collectionItemsByItemsId.get(_tmpKey_4);
            } else {
              _tmpItemsCollection = null;
            }
            // The relation lists on the wrapper are never null.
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
            // One wrapper per item row.
            final ItemWithProperties _item_1 = new ItemWithProperties();
            _item_1.setItem(_tmpItem);
            _item_1.setItems(_tmpItemsCollection);
            _item_1.setAvailabilityHours(_tmpAvailabilityHoursCollection_1);
            _item_1.setProperties(_tmpPropertiesCollection_1);
            // Appended to its cart's list in cursor order, since the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed even on an early return or an exception.
      _cursor.close();
    }
  }

  // Loads the availability hours of the items keyed in the map, in batches of at most 999 keys.
  public final void loadAvailabilityHours(
      final LongSparseArray<ArrayList<ItemAvailabilityHour>> _map) {
    // An empty map issues no query.
    if (_map.isEmpty()) {
      return;
    }
    // Chunks of 999 share the caller's lists, as in the other loaders.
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
      // Queries the remainder after the full chunks.
      if (_tmpIndex > 0) {
        loadAvailabilityHours(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    // Selects hours for any keyed item uid.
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
    // false because the cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing items_id column leaves every list empty.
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
        // Hours with a NULL items_id are skipped.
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
              _item_1.setUid(_tmpUid);
            }
            if (_cursorIndexOfItemsId != -1) {
              final Long _tmpItemsId;
              if (_cursor.isNull(_cursorIndexOfItemsId)) {
                _tmpItemsId = null;
              } else {
                _tmpItemsId = _cursor.getLong(_cursorIndexOfItemsId);
              }
              _item_1.setItemsId(_tmpItemsId);
            }
            if (_cursorIndexOfId != -1) {
              // Primitive: a NULL id reads as 0.
              final long _tmpHourId;
              _tmpHourId = _cursor.getLong(_cursorIndexOfId);
              _item_1.setHourId(_tmpHourId);
            }
            if (_cursorIndexOfWeekday != -1) {
              // The weekday column is stored through setSortOrder. NULL stays null.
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
            // Appended in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

    /**
     * Loads options for the keyed property uids, grouping them by properties_id.
     */
    public final void __fetchRelationshipOptionAscomDeliveryDirectoModelEntityOption(
            LongSparseArray<ArrayList<Option>> _map) {
        // An empty map issues no query.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound arguments, so large key sets are fetched in chunks of 999
        if (_map.size() > 999) {
            // The chunk maps share the caller's lists. For example, 1,200 keys run as 999 and then
            // 201.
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
            // Queries the remainder after the full chunks.
            if (_tmpIndex > 0) {
                __fetchRelationshipOptionAscomDeliveryDirectoModelEntityOption(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // Selects the options of every keyed property.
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
        // false because the cursor is read in a single pass.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // A missing properties_id column leaves every list empty.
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
                // Options with a NULL properties_id are skipped.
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
                            _item_1.setUid(_tmpUid_1);
                        }
                        if (_cursorIndexOfId != -1) {
                            // An option's id is text, unlike its numeric uid.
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
                            _item_1.setMax_choices(_tmpMaxChoices);
                        }
                        if (_cursorIndexOfMinChoices != -1) {
                            final Integer _tmpMinChoices;
                            if (_cursor.isNull(_cursorIndexOfMinChoices)) {
                                _tmpMinChoices = null;
                            } else {
                                _tmpMinChoices = _cursor.getInt(_cursorIndexOfMinChoices);
                            }
                            _item_1.setMin_choices(_tmpMinChoices);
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
                            _item_1.setPropertiesId(_tmpPropertiesId);
                        }
                        if (_cursorIndexOfOrderId != -1) {
                            final Long _tmpOrderId;
                            if (_cursor.isNull(_cursorIndexOfOrderId)) {
                                _tmpOrderId = null;
                            } else {
                                _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
                            }
                            _item_1.setOrderId(_tmpOrderId);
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
                        // Appended in cursor order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads properties for the keyed item uids and, through them, their options.
     */
    public final void __fetchRelationshipPropertyWithOptionsAscomDeliveryDirectoModelEntityWrapperPropertyWithOptions(
            LongSparseArray<ArrayList<PropertyWithOptions>> _map) {
        // An empty map issues no query.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound arguments, so large key sets are fetched in chunks of 999
        if (_map.size() > 999) {
            // The chunk maps share the caller's lists.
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
            // Queries the remainder after the full chunks.
            if (_tmpIndex > 0) {
                __fetchRelationshipPropertyWithOptionsAscomDeliveryDirectoModelEntityWrapperPropertyWithOptions(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // Selects every property whose items_id is one of the keys.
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
        // true allows a cursor copy, because this cursor is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // A missing items_id column leaves every list empty.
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
            // Maps property uid to its options. The options loader fills it.
            final LongSparseArray<ArrayList<Option>> _collectionAuxiliary = new LongSparseArray<>(10);
            // First pass: registers one option list per non-NULL property uid.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfUid)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfUid);
                    if (_collectionAuxiliary.get(_tmpKey) == null) {
                        _collectionAuxiliary.put(_tmpKey, new ArrayList<Option>());
                    }
                }
            }
            // Rewinds so the second pass starts at the first row.
            _cursor.moveToPosition(-1);
            // Loads the options before the properties are wrapped.
            __fetchRelationshipOptionAscomDeliveryDirectoModelEntityOption(_collectionAuxiliary);
            while (_cursor.moveToNext()) {
                // Properties with a NULL items_id are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<PropertyWithOptions> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final Property _item_1;
                        final boolean _isItemNull;
                        // The Property is null only if every column is missing or NULL. This row
                        // matched a non-NULL items_id, so a Property object is built for it in
                        // practice.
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
                                _item_1.setUid(_tmpUid_1);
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
                                // Combo limits are stored and read as text.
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
                                _item_1.setItemsId(_tmpItemsId);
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
                                _item_1.setOrderId(_tmpOrderId);
                            }
                        }
                        ArrayList<Option> _tmpOptionsCollection = null;
                        // A property with a NULL uid gets an empty option list.
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUid);
                            _tmpOptionsCollection = _collectionAuxiliary.get(_tmpKey_2);
                        }
                        if (_tmpOptionsCollection == null) {
                            _tmpOptionsCollection = new ArrayList<Option>();
                        }
                        // Created with nulls and then filled through setters.
                        final PropertyWithOptions _item_2 = new PropertyWithOptions(null, null);
                        _item_2.setProperty(_item_1);
                        _item_2.setOptions(_tmpOptionsCollection);
                        // Appended in cursor order.
                        _tmpRelation.add(_item_2);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Gives nested classes, such as observeCart's callable, the shared converter.
     */
    public static DatabaseConverters getDatabaseConverters(CartDao_Impl impl) {
        return impl.__databaseConverters;
    }

    /**
     * Gives nested classes the database.
     */
    public static RoomDatabase getDb(CartDao_Impl impl) {
        return impl.__db;
    }

    /**
     * Raw map: its values must be ArrayList instances keyed by cart id, and they receive
     * ItemWithProperties entries.
     */
    public static void callFetchRelationshipItemWithProperties(CartDao_Impl impl, LongSparseArray array) {
        impl.loadCartItems(array);
    }
  /**
   * Errors are thrown here directly. Runtime exceptions are returned as they are, and anything
   * else is wrapped, for the caller to throw.
   */
  private static RuntimeException rethrow(Throwable thrown) {
    if (thrown instanceof Error) {
      throw (Error) thrown;
    }
    return thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
  }

  /**
   * Sets each listed position to SQL NULL. It is used to blank out a whole absent nested object.
   */
  private static void bindNulls(SupportSQLiteStatement stmt, int... indexes) {
    for (int index : indexes) {
      stmt.bindNull(index);
    }
  }
}
