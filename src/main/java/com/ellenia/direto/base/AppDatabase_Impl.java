package com.ellenia.direto.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ellenia.direto.model.dao.AddressDao;
import com.ellenia.direto.model.dao.AddressDao_Impl;
import com.ellenia.direto.model.dao.BrandSettingDao;
import com.ellenia.direto.model.dao.BrandSettingDao_Impl;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.direto.model.dao.CartDao_Impl;
import com.ellenia.direto.model.dao.InvoiceDao;
import com.ellenia.direto.model.dao.InvoiceDao_Impl;
import com.ellenia.direto.model.dao.ItemAvailabilityHourDao;
import com.ellenia.direto.model.dao.ItemAvailabilityHourDao_Impl;
import com.ellenia.direto.model.dao.ItemDao;
import com.ellenia.direto.model.dao.ItemDao_Impl;
import com.ellenia.direto.model.dao.OptionDao;
import com.ellenia.direto.model.dao.OptionDao_Impl;
import com.ellenia.direto.model.dao.OrderDao;
import com.ellenia.direto.model.dao.OrderDao_Impl;
import com.ellenia.direto.model.dao.PromotionsDao;
import com.ellenia.direto.model.dao.PromotionsDao_Impl;
import com.ellenia.direto.model.dao.PropertyDao;
import com.ellenia.direto.model.dao.PropertyDao_Impl;
import com.ellenia.direto.model.dao.StoreDao;
import com.ellenia.direto.model.dao.StoreDao_Impl;
import com.ellenia.direto.model.dao.TextDao;
import com.ellenia.direto.model.dao.TextDao_Impl;
import com.ellenia.direto.model.dao.UserDao;
import com.ellenia.direto.model.dao.UserDao_Impl;
import com.ellenia.direto.model.dao.UserMessageDao;
import com.ellenia.direto.model.dao.UserMessageDao_Impl;

/**
 * The AppDatabase that Room's annotation processor generates: the version-67 schema and one DAO per getter.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private static final int VERSION = 67;

  private static final String IDENTITY_HASH = "direto-schema-67";

  private volatile UserDao _userDao;
  private volatile AddressDao _addressDao;
  private volatile OrderDao _orderDao;
  private volatile StoreDao _storeDao;
  private volatile InvoiceDao _invoiceDao;
  private volatile ItemDao _itemDao;
  private volatile PromotionsDao _promotionsDao;
  private volatile BrandSettingDao _brandSettingDao;
  private volatile OptionDao _optionDao;
  private volatile TextDao _textDao;
  private volatile PropertyDao _propertyDao;
  private volatile UserMessageDao _userMessageDao;
  private volatile CartDao _cartDao;
  private volatile ItemAvailabilityHourDao _itemAvailabilityHourDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`uid` INTEGER, `id` INTEGER, `street` TEXT, `zipcode` TEXT, `zip_code` TEXT, `number` TEXT, `complement` TEXT, `reference_point` TEXT, `city` TEXT, `state` TEXT, `neighborhood` TEXT, `lat` TEXT, `lng` TEXT, `geo_lat` TEXT, `geo_lng` TEXT, `is_takeout` INTEGER, `simple_formatted_address` TEXT, `availability_area` INTEGER, `_selected_at_store` INTEGER NOT NULL, `timestamp` INTEGER, `_user_address_uid` INTEGER, `_user_address_id` INTEGER, `_user_address_users_id` INTEGER, `_user_address_stores_id` INTEGER, `_user_address_addresses_id` INTEGER, `_user_address_description` TEXT, `_delivery_fee_id` INTEGER, `_delivery_fee_price` REAL, `_delivery_fee_price_percent` REAL, `_delivery_fee_price_type` TEXT, `_delivery_fee_price_without_free_delivery_timeout` REAL, `_delivery_fee_min_price` REAL, `_delivery_fee_max_price` REAL, `_delivery_fee_min_radius` INTEGER, `_delivery_fee_max_radius` INTEGER, `_delivery_fee_min_waiting_time` INTEGER, `_delivery_fee_max_waiting_time` INTEGER, `_delivery_fee_formatted_estimated_time` TEXT, `_delivery_fee_name` TEXT, `_delivery_fee_polygon` TEXT, `_delivery_fee_store_id` INTEGER, `_delivery_fee_store_lat` REAL, `_delivery_fee_store_lng` REAL, `_delivery_fee_formatted_price` TEXT, `_delivery_fee_type` TEXT, `_delivery_fee_center_lat` REAL, `_delivery_fee_center_lng` REAL, `_delivery_fee_radius` REAL, `_delivery_fee_free_delivery_timeout` TEXT, `_delivery_fee_dynamic_price_value` REAL, `_delivery_fee_dynamic_price_start` TEXT, `_delivery_fee_dynamic_price_end` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `brand_setting` (`id` INTEGER, `brands_id` INTEGER, `primary_color` TEXT, `should_show_address_first` INTEGER, `should_use_webview_fallback` INTEGER, `header_background_color` TEXT, `header_background_image` TEXT, `logo_is_square` INTEGER, `type_highlight` TEXT, `your_order_text` TEXT, `your_order_text_color` TEXT, `box_location_background_color` TEXT, `initial_screen_type` TEXT, `legal_terms_url` TEXT, `user_signup_doc_required` TEXT, `user_signup_dob_required` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER, `subtotal_price` REAL NOT NULL, `repeating_order_id` INTEGER, `notes` TEXT, `scheduled_timestamp` INTEGER, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_reference_point` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_price_without_free_delivery_timeout` REAL, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_min_waiting_time` INTEGER, `_address__delivery_fee_max_waiting_time` INTEGER, `_address__delivery_fee_formatted_estimated_time` TEXT, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_free_delivery_timeout` TEXT, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_voucher_uid` INTEGER, `_voucher_id` INTEGER, `_voucher_code` TEXT, `_voucher_description` TEXT, `_voucher_value` REAL, `_voucher_value_text` TEXT, `_voucher_type` TEXT, `_voucher_conditions_text` TEXT, `_voucher_min_order` REAL, `_voucher_apply_to` TEXT, `_voucher_apply_to_json` TEXT, `_voucher_applied` INTEGER, `_ul_id` INTEGER, `_ul_is_applied` INTEGER, `_ul_benefit_type` TEXT, `_ul_benefit_value` TEXT, `_ul_benefit_text` TEXT, `_ul_label_text` TEXT, `_ul_requirement` TEXT, `_ul_requirement_type` TEXT, `_ul_is_available` INTEGER, `_mgm_id` INTEGER, `_mgm_is_applied` INTEGER, `_mgm_benefit_type` TEXT, `_mgm_benefit_value` TEXT, `_mgm_benefit_text` TEXT, `_mgm_label_text` TEXT, `_mgm_requirement` TEXT, `_mgm_requirement_type` TEXT, `_mgm_is_available` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`uid` INTEGER, `id` INTEGER, `category_id` INTEGER, `name` TEXT, `numeric_price` REAL, `formatted_price` TEXT, `type` TEXT, `featured_item_type` TEXT, `tag` TEXT, `title` TEXT, `encoded_name` TEXT, `description` TEXT, `stores_id` INTEGER, `status` TEXT, `original_status` TEXT, `cover_photo` TEXT, `total` REAL, `formatted_total` TEXT, `amount` INTEGER, `comments` TEXT, `formatted_promotional_old_price` TEXT, `is_new` INTEGER NOT NULL, `total_price_may_increase` INTEGER, `custom_code` TEXT, `filters` TEXT, `cart_id` INTEGER, `order_id` INTEGER, `items_id` INTEGER, `timestamp` INTEGER, `_pizzasetting_id` INTEGER, `_pizzasetting_number_of_slices` INTEGER, `_pizzasetting_maximum_flavors` INTEGER, `_pizzasetting_type` TEXT, `_pizzasetting_price_calculation_type` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER, `status` TEXT, `stores_id` INTEGER, `total_numeric` REAL, `created` TEXT, `scheduled_date` TEXT, `is_deleted` INTEGER, `is_takeout` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER, `_loyalty_icon` TEXT, `_loyalty_name` TEXT, `_loyalty_description` TEXT, `_loyalty_base_count_type` TEXT, `_loyalty_value_base_count` REAL, `_loyalty_benefit_highlight_text` TEXT, `_loyalty_should_show_benefit_highlight_text` INTEGER, `_loyalty_disable_period_six_hours` INTEGER, `_loyalty_available_rewards` TEXT, `_loyalty_redeemable_rewards` TEXT, `_loyalty__user_progress_is_reward_available` INTEGER, `_loyalty__user_progress_approved` REAL, `_loyalty__user_progress_pending` REAL, `_loyalty__user_progress_total` REAL, `_loyalty__user_progress_approved_percent` REAL, `_loyalty__user_progress_pending_percent` REAL, `_loyalty__user_progress_approved_text` TEXT, `_loyalty__user_progress_pending_text` TEXT, `_loyalty__user_progress_points_text` TEXT, `_loyalty__user_progress_points_amount` INTEGER, `_loyalty__user_progress_value_for_points_amount` REAL, `_member_get_member_user_has_made_an_order` INTEGER, `_member_get_member__reward_id` INTEGER, `_member_get_member__reward_is_applied` INTEGER, `_member_get_member__reward_benefit_type` TEXT, `_member_get_member__reward_benefit_value` TEXT, `_member_get_member__reward_benefit_text` TEXT, `_member_get_member__reward_label_text` TEXT, `_member_get_member__reward_requirement` TEXT, `_member_get_member__reward_requirement_type` TEXT, `_member_get_member__reward_is_available` INTEGER, `_callout_text` TEXT, `_callout_type` TEXT, `_callout_icon` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`uid` INTEGER, `id` TEXT, `name` TEXT, `price_calculation_type` TEXT, `description` TEXT, `choice_type` TEXT, `combo_max_choices` TEXT, `combo_min_choices` TEXT, `items_id` INTEGER, `view_order` INTEGER, `order_id` INTEGER, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `text` (`uid` INTEGER, `stores_id` INTEGER, `key` TEXT, `value` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER NOT NULL, `id` INTEGER, `email` TEXT, `document` TEXT, `first_name` TEXT, `last_name` TEXT, `telephone` TEXT, `birth_date` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`id` INTEGER, `message` TEXT, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `encoded_name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `minimum_order` REAL, `takeout_minimum_order` REAL, `max_waiting_time` INTEGER, `min_waiting_time` INTEGER, `cover_photo` TEXT NOT NULL, `logo_photo` TEXT NOT NULL, `formatted_minimum_order` TEXT NOT NULL, `is_open_now` INTEGER, `delivery_status` INTEGER, `can_order` INTEGER, `formatted_contact_telephone` TEXT, `online_payment_available` INTEGER, `offline_payment_available` INTEGER, `save_card_available` INTEGER, `takeout_status` INTEGER, `hide_address` INTEGER, `takeout_time` INTEGER, `cheapest_delivery_fee` REAL, `reliable_cheapest_delivery_fee` INTEGER, `free_delivery_text` TEXT, `url_twitter` TEXT, `url_instagram` TEXT, `url_facebook` TEXT, `legal_terms_url` TEXT, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER NOT NULL, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_price_without_free_delivery_timeout` REAL, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_min_waiting_time` INTEGER, `_address__delivery_fee_max_waiting_time` INTEGER, `_address__delivery_fee_formatted_estimated_time` TEXT, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_free_delivery_timeout` TEXT, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_settings_uid` INTEGER, `_settings_currency` TEXT NOT NULL, `_settings_primary_color` TEXT NOT NULL, `_settings_secondary_color` TEXT NOT NULL, `_settings_font_color` TEXT NOT NULL, `_settings_background_color` TEXT NOT NULL, `_settings_accept_scheduled_orders` INTEGER, `_settings_show_user_document_invoice` INTEGER, `_settings_only_scheduled_orders` INTEGER, `_settings_google_pay_enabled` INTEGER, `_settings_google_pay_merchant_id` TEXT, `_settings_free_delivery_minimum_order` REAL, `_settings_show_underage_notification` INTEGER, `_settings_discount_for_cash_payment` REAL, `_settings_enable_post_checkout_eta` INTEGER, `_settings_apply_minimum_order_to_takeout` INTEGER NOT NULL, `_brand_id` INTEGER, `_brand_name` TEXT, `_brand_encoded_name` TEXT, `_brand_cover_photo` TEXT, `_brand_logo_photo` TEXT, `_brand_show_store_chooser_by_location` INTEGER, `_brand_redirect_type` TEXT, `_brand__brand_setting_id` INTEGER, `_brand__brand_setting_brands_id` INTEGER, `_brand__brand_setting_primary_color` TEXT, `_brand__brand_setting_should_show_address_first` INTEGER, `_brand__brand_setting_header_background_color` TEXT, `_brand__brand_setting_header_background_image` TEXT, `_brand__brand_setting_logo_is_square` INTEGER, `_brand__brand_setting_type_highlight` TEXT, `_brand__brand_setting_your_order_text` TEXT, `_brand__brand_setting_your_order_text_color` TEXT, `_brand__brand_setting_box_location_background_color` TEXT, `_brand__brand_setting_initial_screen_type` TEXT, `_splitting_config_acceptSplitPayment` INTEGER, `_splitting_config_maxNumberOfInstallments` INTEGER, `_splitting_config_minValueOfEachInstallment` REAL, `fee` REAL, `switch_delivery` INTEGER, `_address_reference_point` TEXT, `_brand__brand_setting_legal_terms_url` TEXT, `_brand__brand_setting_user_signup_doc_required` TEXT, `_brand__brand_setting_user_signup_dob_required` TEXT, `_brand__brand_setting_should_use_webview_fallback` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `option` (`uid` INTEGER, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL, `amount` INTEGER, `max_choices` INTEGER, `min_choices` INTEGER, `description` TEXT, `status` TEXT, `properties_id` INTEGER, `order_id` INTEGER, `view_order` INTEGER, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_availability_hour` (`uid` INTEGER, `items_id` INTEGER, `id` INTEGER NOT NULL, `weekday` INTEGER, `period_start` TEXT, `period_end` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`invoice_id` INTEGER, `is_registered_invoice` INTEGER, `registered_document` TEXT, `created_at` INTEGER, PRIMARY KEY(`invoice_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_store_timestamp` ON `store` (`timestamp`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `address`");
        db.execSQL("DROP TABLE IF EXISTS `brand_setting`");
        db.execSQL("DROP TABLE IF EXISTS `cart`");
        db.execSQL("DROP TABLE IF EXISTS `item`");
        db.execSQL("DROP TABLE IF EXISTS `orders`");
        db.execSQL("DROP TABLE IF EXISTS `promotions`");
        db.execSQL("DROP TABLE IF EXISTS `property`");
        db.execSQL("DROP TABLE IF EXISTS `text`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `user_message`");
        db.execSQL("DROP TABLE IF EXISTS `store`");
        db.execSQL("DROP TABLE IF EXISTS `option`");
        db.execSQL("DROP TABLE IF EXISTS `item_availability_hour`");
        db.execSQL("DROP TABLE IF EXISTS `invoice`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "address", "brand_setting", "cart", "item", "orders", "promotions", "property", "text", "user", "user_message", "store", "option", "item_availability_hour", "invoice");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `brand_setting`");
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `item`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `promotions`");
      _db.execSQL("DELETE FROM `property`");
      _db.execSQL("DELETE FROM `text`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `user_message`");
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `option`");
      _db.execSQL("DELETE FROM `item_availability_hour`");
      _db.execSQL("DELETE FROM `invoice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }

  @Override
  public AddressDao getAddressDao() {
    if (_addressDao != null) {
      return _addressDao;
    }
    synchronized (this) {
      if (_addressDao == null) {
        _addressDao = new AddressDao_Impl(this);
      }
      return _addressDao;
    }
  }

  @Override
  public OrderDao getOrderDao() {
    if (_orderDao != null) {
      return _orderDao;
    }
    synchronized (this) {
      if (_orderDao == null) {
        _orderDao = new OrderDao_Impl(this);
      }
      return _orderDao;
    }
  }

  @Override
  public StoreDao getStoreDao() {
    if (_storeDao != null) {
      return _storeDao;
    }
    synchronized (this) {
      if (_storeDao == null) {
        _storeDao = new StoreDao_Impl(this);
      }
      return _storeDao;
    }
  }

  @Override
  public InvoiceDao getInvoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    }
    synchronized (this) {
      if (_invoiceDao == null) {
        _invoiceDao = new InvoiceDao_Impl(this);
      }
      return _invoiceDao;
    }
  }

  @Override
  public ItemDao getItemDao() {
    if (_itemDao != null) {
      return _itemDao;
    }
    synchronized (this) {
      if (_itemDao == null) {
        _itemDao = new ItemDao_Impl(this);
      }
      return _itemDao;
    }
  }

  @Override
  public PromotionsDao getPromotionsDao() {
    if (_promotionsDao != null) {
      return _promotionsDao;
    }
    synchronized (this) {
      if (_promotionsDao == null) {
        _promotionsDao = new PromotionsDao_Impl(this);
      }
      return _promotionsDao;
    }
  }

  @Override
  public BrandSettingDao getBrandSettingDao() {
    if (_brandSettingDao != null) {
      return _brandSettingDao;
    }
    synchronized (this) {
      if (_brandSettingDao == null) {
        _brandSettingDao = new BrandSettingDao_Impl(this);
      }
      return _brandSettingDao;
    }
  }

  @Override
  public OptionDao getOptionDao() {
    if (_optionDao != null) {
      return _optionDao;
    }
    synchronized (this) {
      if (_optionDao == null) {
        _optionDao = new OptionDao_Impl(this);
      }
      return _optionDao;
    }
  }

  @Override
  public TextDao getTextDao() {
    if (_textDao != null) {
      return _textDao;
    }
    synchronized (this) {
      if (_textDao == null) {
        _textDao = new TextDao_Impl(this);
      }
      return _textDao;
    }
  }

  @Override
  public PropertyDao getPropertyDao() {
    if (_propertyDao != null) {
      return _propertyDao;
    }
    synchronized (this) {
      if (_propertyDao == null) {
        _propertyDao = new PropertyDao_Impl(this);
      }
      return _propertyDao;
    }
  }

  @Override
  public UserMessageDao getUserMessageDao() {
    if (_userMessageDao != null) {
      return _userMessageDao;
    }
    synchronized (this) {
      if (_userMessageDao == null) {
        _userMessageDao = new UserMessageDao_Impl(this);
      }
      return _userMessageDao;
    }
  }

  @Override
  public CartDao getCartDao() {
    if (_cartDao != null) {
      return _cartDao;
    }
    synchronized (this) {
      if (_cartDao == null) {
        _cartDao = new CartDao_Impl(this);
      }
      return _cartDao;
    }
  }

  @Override
  public ItemAvailabilityHourDao getItemAvailabilityHourDao() {
    if (_itemAvailabilityHourDao != null) {
      return _itemAvailabilityHourDao;
    }
    synchronized (this) {
      if (_itemAvailabilityHourDao == null) {
        _itemAvailabilityHourDao = new ItemAvailabilityHourDao_Impl(this);
      }
      return _itemAvailabilityHourDao;
    }
  }
}
