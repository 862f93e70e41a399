/*
 * Carries the database forward from schema version 57 to 67 through Room Migration objects, one
 * per consecutive version pair, each issuing raw SQL through SupportSQLiteDatabase.execSQL. Most
 * steps append nullable columns. A field added to one table is usually added again, under a
 * prefixed name, to each table that carries a flattened copy of it, for example brand_setting,
 * then brand, then store. Larger steps rebuild store and orders by creating a new table, copying
 * rows, dropping the old one and renaming it, while store and cart are at times dropped and
 * recreated empty. Each step assumes the schema the previous step left.
 */
package com.ellenia.direto.base

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds only immutable Migration instances, so nothing here keeps state between database opens and
 * the same objects can be handed to the database builder every time. A step takes effect only when
 * it is registered there. Room then chains the registered steps whose start and end versions
 * connect the installed version to the current one. For example, an upgrade from 59 to 61 runs the
 * 59-to-60 step and then the 60-to-61 step.
 */
object Migrations {
    /* Room migrations between consecutive database versions. */

    val MIGRATION_57_58: Migration = object : Migration(57, 58) {
        // Runs inside the transaction the open helper wraps around an upgrade, so if any statement
        // throws, none of this step's changes are kept. After the last step Room compares the
        // resulting tables with the schema it expects, and any difference in columns, types,
        // nullability or indexes makes the open fail.
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF EXISTS lets this succeed on a database that never had appconfig. The table and
            // any rows in it are removed, and no copy is kept anywhere.
            database.execSQL("DROP TABLE IF EXISTS `appconfig`")
            // id is declared INTEGER and is the only primary key column, so SQLite uses it as the
            // rowid and assigns the next integer when a row arrives with a null id. IF NOT EXISTS
            // leaves an existing pizzasetting table untouched whatever its columns, and leaves any
            // mismatch to Room's schema check.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `pizzasetting` (" +
                        "`id` INTEGER, `number_of_slices` INTEGER NOT NULL, " +
                        "`maximum_flavors` INTEGER NOT NULL, " +
                        "`type` TEXT, " +
                        "`price_calculation_type` TEXT, " +
                        "PRIMARY KEY(`id`))"
            )
            // Every item row present before the upgrade reads NULL here, because a column added
            // without a DEFAULT is NULL for existing rows. ALTER TABLE ... ADD fails with a
            // duplicate-column error if item already has this column, so the step only works on a
            // database actually at version 57.
            database.execSQL("ALTER TABLE item ADD `items_id` INTEGER")
            // These five columns repeat the five pizzasetting columns on item under the
            // _pizzasetting_ prefix. They are nullable even where pizzasetting declares NOT NULL,
            // because SQLite refuses to add a NOT NULL column unless it also gets a non-null
            // default.
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_id` INTEGER")
            // Declared INTEGER like number_of_slices in pizzasetting. Only the nullability differs
            // between the two.
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_number_of_slices` INTEGER")
            // Same pairing for maximum_flavors: INTEGER on both sides, with NOT NULL only in
            // pizzasetting.
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_maximum_flavors` INTEGER")
            // type is TEXT in both tables, so the copy has the same affinity as its source.
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_type` TEXT")
            // After this column, item holds one column for every column of pizzasetting.
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_price_calculation_type` TEXT")
            // SQLite accepts NOT NULL here only because a non-null default is given. It writes
            // that default into existing rows, so an item stored at version 57 reads is_new = 0
            // afterwards, and a later insert that omits the column also gets 0.
            database.execSQL("ALTER TABLE item ADD `is_new` INTEGER NOT NULL DEFAULT 0") // default to 0
        }
    }

    /**
     * No explicit type is given, yet this public property still has type Migration. Kotlin exposes
     * an anonymous object in a public declaration as its declared supertype.
     */
    val MIGRATION_58_59 = object : Migration(58, 59) {
        // Adds four nullable columns and copies no data. Every existing row in brand, store and
        // orders keeps its values and reads the new columns as NULL or their default.
        override fun migrate(database: SupportSQLiteDatabase) {
            // brand gains redirect_type, and the next statement adds the same field to store as
            // _brand_redirect_type. This keeps the flattened brand columns in store matching
            // brand.
            database.execSQL("ALTER TABLE brand ADD `redirect_type` TEXT")
            // The store rebuild at version 62 names _brand_redirect_type in the SELECT that copies
            // the old table. That copy fails with no such column unless this statement has run
            // first.
            database.execSQL("ALTER TABLE store ADD `_brand_redirect_type` TEXT")
            // With DEFAULT 0, every order saved before this upgrade reads is_deleted = 0 rather
            // than NULL, and so does a later insert that leaves the column out. The column stays
            // nullable, so an explicit NULL is still stored as NULL.
            database.execSQL("ALTER TABLE orders ADD `is_deleted` INTEGER DEFAULT 0")
            // Same default rule as is_deleted: an existing order reads 0. This column is not among
            // those copied when orders is rebuilt at version 62, so its values do not pass that
            // step.
            database.execSQL("ALTER TABLE orders ADD `is_online_payment` INTEGER DEFAULT 0")
        }
    }

    /**
     * Introduces two groups of fields and fans each out to every table holding a flattened copy.
     * Seven brand_setting fields go to brand_setting, brand and store. Two delivery_fee fields go
     * to delivery_fee, address, store, cart and orders.
     */
    val MIGRATION_59_60 = object : Migration(59, 60) {
        // All 33 statements are plain column additions, so no rows are copied and each new column
        // is NULL on every existing row. If one of the named tables is missing, its ALTER TABLE
        // throws and the whole upgrade is rolled back.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Neither of the two new orders columns is part of the copy made when orders is
            // rebuilt at version 62. Anything stored in them at versions 60 and 61 is therefore
            // not carried past that rebuild.
            database.execSQL("ALTER TABLE orders ADD `payment_encoded` TEXT")
            // TEXT affinity keeps the stored string exactly as given, so leading zeros are not
            // lost to numeric conversion.
            database.execSQL("ALTER TABLE orders ADD `card_last_numbers` TEXT")
            // The seven brand_setting fields start here. Each is added again to brand with the
            // _brand_setting_ prefix and to store with the doubled _brand__brand_setting_ prefix,
            // so one new field in this group takes three ALTER statements.
            database.execSQL("ALTER TABLE brand_setting ADD `header_background_image` TEXT")
            // Colour values are TEXT, matching the primary_color column already carried in the
            // flattened brand setting copies.
            database.execSQL("ALTER TABLE brand_setting ADD `header_background_color` TEXT")
            // INTEGER with no default, so rows already stored read NULL rather than 0, unlike
            // is_new and is_deleted, which were given DEFAULT 0.
            database.execSQL("ALTER TABLE brand_setting ADD `logo_is_square` INTEGER")
            // TEXT in all three tables that receive it.
            database.execSQL("ALTER TABLE brand_setting ADD `type_highlight` TEXT")
            // your_order_text and its colour are added as two separate TEXT columns.
            database.execSQL("ALTER TABLE brand_setting ADD `your_order_text` TEXT")
            // TEXT like the other colour columns in this group.
            database.execSQL("ALTER TABLE brand_setting ADD `your_order_text_color` TEXT")
            // Last of the seven brand_setting fields. The flattened copies follow with the same
            // names under the prefixes.
            database.execSQL("ALTER TABLE brand_setting ADD `box_location_background_color` TEXT")

            // Same seven fields on brand under _brand_setting_, with the same types as in
            // brand_setting. SQLite appends each added column at the end of the table, so the
            // order of these statements only decides column position, not meaning.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_header_background_image` TEXT")
            // Mirrors header_background_color in brand_setting.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_header_background_color` TEXT")
            // INTEGER, like the brand_setting original, and NULL on existing brand rows.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_logo_is_square` INTEGER")
            // Mirrors type_highlight as TEXT.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_type_highlight` TEXT")
            // Mirrors your_order_text.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_your_order_text` TEXT")
            // Mirrors your_order_text_color.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_your_order_text_color` TEXT")
            // Last of the brand copies. After it, brand carries all seven new brand_setting
            // fields.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_box_location_background_color` TEXT")
            // store receives the seven fields under _brand__brand_setting_, the brand prefix
            // followed by the brand_setting prefix. Here header_background_color comes before
            // header_background_image, the reverse of brand. This has no effect, because each
            // statement appends one named column and later copies address columns by name.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_header_background_color` TEXT")
            // Mirrors header_background_image in store.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_header_background_image` TEXT")
            // INTEGER, like every other logo_is_square column.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_logo_is_square` INTEGER")
            // Mirrors type_highlight in store.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_type_highlight` TEXT")
            // Mirrors your_order_text in store.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_your_order_text` TEXT")
            // Mirrors your_order_text_color in store.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_your_order_text_color` TEXT")
            // Last of the store copies. The version-62 rebuild reads all seven of these columns
            // from the old store.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_box_location_background_color` TEXT")
            // A declared type containing DOUB gets REAL affinity in SQLite, so this DOUBLE column
            // stores numbers the same way as the REAL columns elsewhere.
            database.execSQL("ALTER TABLE delivery_fee ADD `price_without_free_delivery_timeout` DOUBLE")
            // free_delivery_timeout is TEXT while its companion price column is numeric. The two
            // are added as a pair to every table below.
            database.execSQL("ALTER TABLE delivery_fee ADD `free_delivery_timeout` TEXT")
            // address holds the two delivery_fee fields under _delivery_fee_. Store, cart and
            // orders then take them under _address__delivery_fee_, the address prefix stacked on
            // the delivery_fee prefix.
            database.execSQL("ALTER TABLE address ADD `_delivery_fee_price_without_free_delivery_timeout` DOUBLE")
            // TEXT, matching the delivery_fee original.
            database.execSQL("ALTER TABLE address ADD `_delivery_fee_free_delivery_timeout` TEXT")
            // The store copy. The version-62 rebuild names this column in its SELECT, so it has to
            // exist by then.
            database.execSQL("ALTER TABLE store ADD `_address__delivery_fee_price_without_free_delivery_timeout` DOUBLE")
            // Pairs with the price column added just before it on store.
            database.execSQL("ALTER TABLE store ADD `_address__delivery_fee_free_delivery_timeout` TEXT")
            // cart receives the pair too. cart is dropped and recreated empty at version 63, so
            // these values last only until then.
            database.execSQL("ALTER TABLE cart ADD `_address__delivery_fee_price_without_free_delivery_timeout` DOUBLE")
            // TEXT copy for cart.
            database.execSQL("ALTER TABLE cart ADD `_address__delivery_fee_free_delivery_timeout` TEXT")
            // orders receives the pair as well. The rebuild at version 62 keeps none of the
            // _address__ columns in orders, so these exist only at versions 60 and 61.
            database.execSQL("ALTER TABLE orders ADD `_address__delivery_fee_price_without_free_delivery_timeout` DOUBLE")
            // Last column added by this step.
            database.execSQL("ALTER TABLE orders ADD `_address__delivery_fee_free_delivery_timeout` TEXT")
        }
    }

    /**
     * Adds initial_screen_type to the same three tables as the brand_setting group in the previous
     * step, using the same prefixes. Nothing is copied, and existing rows read NULL.
     */
    val MIGRATION_60_61 = object : Migration(60, 61) {
        // Each statement only appends a column to its own table, so the order among them does not
        // matter. All three are still needed for brand and store to keep every brand_setting
        // field.
        override fun migrate(database: SupportSQLiteDatabase) {
            // brand_setting gains the field without a prefix.
            database.execSQL("ALTER TABLE brand_setting ADD `initial_screen_type` TEXT")
            // The brand copy, under _brand_setting_.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_initial_screen_type` TEXT")
            // The store copy, which the store rebuild at version 62 reads by name.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_initial_screen_type` TEXT")
        }
    }

    //MIGRATIONS_61_62
    val MIGRATION_61_62 = object : Migration(61, 62) {
        // The largest step. It drops custom_page, creates four loyalty and member tables, rebuilds
        // store and orders by copy and rename, and creates item_availability_hour. The
        // copy-and-rename route is used because ALTER TABLE cannot change an existing column's
        // definition. The new tables fix each column's type and nullability, and orders keeps only
        // the columns named in its copy.
        override fun migrate(database: SupportSQLiteDatabase) {
            // custom_page is dropped with its rows and is not recreated in this step.
            database.execSQL("DROP TABLE IF EXISTS `custom_page`")
            // Loyalty table
            database.execSQL("CREATE TABLE IF NOT EXISTS loyaltysteps (" +
                    "`uid` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`benefit_type` TEXT, " +
                    "`benefit_value` TEXT, " +
                    "`step` INTEGER, " +
                    "`loyaltyprogram_id` INTEGER)")
            // loyaltysteps, created just above, is the only table in this object declared with
            // AUTOINCREMENT, so SQLite never reuses a uid it has already issued there.
            // loyaltyprogram_info, created next, keys on a nullable INTEGER id that acts as the
            // rowid. The next step drops all four tables created here, so they exist only at
            // version 62.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS loyaltyprogram_info (" +
                        "`id` INTEGER, " +
                        "`is_expired` INTEGER, " +
                        "`approved` REAL, " +
                        "`approved_percent` REAL, " +
                        "`pending` REAL, " +
                        "`pending_percent` REAL, " +
                        "`total` REAL, " +
                        "`is_reward_available` INTEGER, " +
                        "`returning_text` TEXT, " +
                        "`description` TEXT, " +
                        "`numeric_sum_subtotal_minus_discount` REAL, " +
                        "`status` TEXT, " +
                        "PRIMARY KEY(`id`))"
            )
            // loyaltyprogram
            database.execSQL(
                        "CREATE TABLE IF NOT EXISTS loyaltyprogram (" +
                        "`uid` INTEGER, " +
                        "`loyaltyprogram_info_id` INTEGER, " +
                        "`benefit_type` TEXT, " +
                        "`base_count_type` TEXT, " +
                        "`benefit_value` TEXT, " +
                        "`value_base_count` REAL, " +
                        "`value_base_count_formatted` TEXT, " +
                        "`description` TEXT, " +
                        "`status` TEXT, " +
                        "`created` TEXT, " +
                        "`modified` TEXT, " +
                        "PRIMARY KEY(`uid`))"
            )

            // member_get_member flattens one voucher and one user code into each row under the
            // _voucher_ and _user_code_ prefixes. The store rebuild below copies nothing from this
            // table; store's own _mgm_ columns are filled from the old store table.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS member_get_member (" +
                        "`id` INTEGER, " +
                        "`active` INTEGER, " +
                        "`prizes_to_redeem` INTEGER, " +
                        "`_voucher_uid` INTEGER, " +
                        "`_voucher_id` INTEGER, " +
                        "`_voucher_code` TEXT, " +
                        "`_voucher_description` TEXT, " +
                        "`_voucher_value` REAL, " +
                        "`_voucher_value_text` TEXT, " +
                        "`_voucher_is_fixed` INTEGER, " +
                        "`_voucher_is_percent` INTEGER, " +
                        "`_voucher_is_shipping` INTEGER, " +
                        "`_voucher_is_custom` INTEGER, " +
                        "`_voucher_type` TEXT, " +
                        "`_voucher_min_order` REAL, " +
                        "`_voucher_apply_to` TEXT, " +
                        "`_voucher_apply_to_json` TEXT, " +
                        "`_voucher_applied` INTEGER, " +
                        "`_user_code_uid` INTEGER, " +
                        "`_user_code_code` TEXT, " +
                        "PRIMARY KEY(`id`))"
            )

            // Store table
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `new_store`  (" +
                "`id` INTEGER NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`encoded_name` TEXT NOT NULL, " +
                "`lat` REAL NOT NULL, " +
                "`lng` REAL NOT NULL, " +
                "`minimum_order` REAL, " +
                "`takeout_minimum_order` REAL, " +
                "`max_waiting_time` INTEGER, " +
                "`min_waiting_time` INTEGER, " +
                "`cover_photo` TEXT NOT NULL, " +
                "`logo_photo` TEXT NOT NULL, " +
                "`formatted_minimum_order` TEXT NOT NULL, " +
                "`is_open_now` INTEGER, " +
                "`delivery_status` INTEGER, " +
                "`can_order` INTEGER, " +
                "`formatted_contact_telephone` TEXT, " +
                "`online_payment_available` INTEGER, " +
                "`offline_payment_available` INTEGER, " +
                "`save_card_available` INTEGER, " +
                "`takeout_status` INTEGER, " +
                "`hide_address` INTEGER, " +
                "`takeout_time` INTEGER, " +
                "`cheapest_delivery_fee` REAL, " +
                "`reliable_cheapest_delivery_fee` INTEGER, " +
                "`free_delivery_text` TEXT, " +
                "`url_twitter` TEXT, " +
                "`url_instagram` TEXT, " +
                "`url_facebook` TEXT, " +
                "`legal_terms_url` TEXT, " +
                "`timestamp` INTEGER, " +
                "`_address_uid` INTEGER, " +
                "`_address_id` INTEGER, " +
                "`_address_street` TEXT, " +
                "`_address_zipcode` TEXT, " +
                "`_address_zip_code` TEXT, " +
                "`_address_number` TEXT, " +
                "`_address_complement` TEXT, " +
                "`_address_city` TEXT, " +
                "`_address_state` TEXT, " +
                "`_address_neighborhood` TEXT, " +
                "`_address_lat` TEXT, " +
                "`_address_lng` TEXT, " +
                "`_address_geo_lat` TEXT, " +
                "`_address_geo_lng` TEXT, " +
                "`_address_is_takeout` INTEGER, " +
                "`_address_simple_formatted_address` TEXT, " +
                "`_address_availability_area` INTEGER, " +
                "`_address__selected_at_store` INTEGER NOT NULL, " +
                "`_address_timestamp` INTEGER, " +
                "`_address__user_address_uid` INTEGER, " +
                "`_address__user_address_id` INTEGER, " +
                "`_address__user_address_users_id` INTEGER, " +
                "`_address__user_address_stores_id` INTEGER, " +
                "`_address__user_address_addresses_id` INTEGER, " +
                "`_address__user_address_description` TEXT, " +
                "`_address__delivery_fee_id` INTEGER, " +
                "`_address__delivery_fee_price` REAL, " +
                "`_address__delivery_fee_price_percent` REAL, " +
                "`_address__delivery_fee_price_type` TEXT, " +
                "`_address__delivery_fee_price_without_free_delivery_timeout` REAL, " +
                "`_address__delivery_fee_min_price` REAL, " +
                "`_address__delivery_fee_max_price` REAL, " +
                "`_address__delivery_fee_min_radius` INTEGER, " +
                "`_address__delivery_fee_max_radius` INTEGER, " +
                "`_address__delivery_fee_min_waiting_time` INTEGER, " +
                "`_address__delivery_fee_max_waiting_time` INTEGER, " +
                "`_address__delivery_fee_name` TEXT, " +
                "`_address__delivery_fee_polygon` TEXT, " +
                "`_address__delivery_fee_store_id` INTEGER, " +
                "`_address__delivery_fee_store_lat` REAL, " +
                "`_address__delivery_fee_store_lng` REAL, " +
                "`_address__delivery_fee_formatted_price` TEXT, " +
                "`_address__delivery_fee_type` TEXT, " +
                "`_address__delivery_fee_center_lat` REAL, " +
                "`_address__delivery_fee_center_lng` REAL, " +
                "`_address__delivery_fee_radius` REAL, " +
                "`_address__delivery_fee_free_delivery_timeout` TEXT, " +
                "`_address__delivery_fee_dynamic_price_value` REAL, " +
                "`_address__delivery_fee_dynamic_price_start` TEXT, " +
                "`_address__delivery_fee_dynamic_price_end` TEXT, " +
                "`_settings_uid` INTEGER, " +
                "`_settings_currency` TEXT NOT NULL, " +
                "`_settings_primary_color` TEXT NOT NULL, " +
                "`_settings_secondary_color` TEXT NOT NULL, " +
                "`_settings_font_color` TEXT NOT NULL, " +
                "`_settings_background_color` TEXT NOT NULL, " +
                "`_settings_accept_scheduled_orders` INTEGER, " +
                "`_settings_show_user_document_invoice` INTEGER, " +
                "`_settings_only_scheduled_orders` INTEGER, " +
                "`_settings_google_pay_enabled` INTEGER, " +
                "`_settings_google_pay_merchant_id` TEXT, " +
                "`_settings_free_delivery_minimum_order` REAL, " +
                "`_settings_show_underage_notification` INTEGER, " +
                "`_settings_discount_for_cash_payment` REAL, " +
                "`_settings_enable_post_checkout_eta` INTEGER, " +
                "`_settings_apply_minimum_order_to_takeout` INTEGER NOT NULL, " +
                "`_mgm_uid` INTEGER, " +
                "`_mgm_id` INTEGER, " +
                "`_mgm_code` TEXT, " +
                "`_mgm_description` TEXT, " +
                "`_mgm_value` REAL, " +
                "`_mgm_value_text` TEXT, " +
                "`_mgm_is_fixed` INTEGER, " +
                "`_mgm_is_percent` INTEGER, " +
                "`_mgm_is_shipping` INTEGER, " +
                "`_mgm_is_custom` INTEGER, " +
                "`_mgm_type` TEXT, " +
                "`_mgm_min_order` REAL, " +
                "`_mgm_apply_to` TEXT, " +
                "`_mgm_apply_to_json` TEXT, " +
                "`_mgm_applied` INTEGER, " +
                "`_loyalty_uid` INTEGER, " +
                "`_loyalty_loyaltyprogram_info_id` INTEGER, " +
                "`_loyalty_benefit_type` TEXT, " +
                "`_loyalty_base_count_type` TEXT, " +
                "`_loyalty_benefit_value` TEXT, " +
                "`_loyalty_value_base_count` REAL, " +
                "`_loyalty_value_base_count_formatted` TEXT, " +
                "`_loyalty_description` TEXT, " +
                "`_loyalty_status` TEXT, " +
                "`_loyalty_created` TEXT, " +
                "`_loyalty_modified` TEXT, " +
                "`_brand_id` INTEGER, " +
                "`_brand_name` TEXT, " +
                "`_brand_encoded_name` TEXT, " +
                "`_brand_cover_photo` TEXT, " +
                "`_brand_logo_photo` TEXT, " +
                "`_brand_show_store_chooser_by_location` INTEGER, " +
                "`_brand_redirect_type` TEXT, " +
                "`_brand__brand_setting_id` INTEGER, " +
                "`_brand__brand_setting_brands_id` INTEGER, " +
                "`_brand__brand_setting_primary_color` TEXT, " +
                "`_brand__brand_setting_should_show_address_first` INTEGER, " +
                "`_brand__brand_setting_header_background_color` TEXT, " +
                "`_brand__brand_setting_header_background_image` TEXT, " +
                "`_brand__brand_setting_logo_is_square` INTEGER, " +
                "`_brand__brand_setting_type_highlight` TEXT, " +
                "`_brand__brand_setting_your_order_text` TEXT, " +
                "`_brand__brand_setting_your_order_text_color` TEXT, " +
                "`_brand__brand_setting_box_location_background_color` TEXT, " +
                "`_brand__brand_setting_initial_screen_type` TEXT, " +
                "PRIMARY KEY(`id`))")

            // Copies every row of the old store into new_store, created just above. The SELECT
            // names each source column, so the old store must already have all of them, or the
            // statement fails with no such column. Columns left out of the list are NULL in every
            // copied row: takeout_minimum_order, url_twitter, url_instagram, url_facebook,
            // legal_terms_url and five of the eleven _loyalty_ columns. An old row with NULL in a
            // column that new_store declares NOT NULL, such as name or _settings_currency, makes
            // the insert fail.
            database.execSQL(
                "INSERT INTO new_store (id, name, encoded_name, lat, lng, minimum_order, max_waiting_time, min_waiting_time, " +
                "cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, " +
                "formatted_contact_telephone, online_payment_available, offline_payment_available, save_card_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, free_delivery_text, " +
                "timestamp, " +
                "_address_uid, _address_id, _address_street, _address_zipcode, _address_zip_code, _address_number, _address_complement, _address_city, _address_state, _address_neighborhood, " +
                "_address_lat, _address_lng, _address_geo_lat, _address_geo_lng, _address_is_takeout, _address_simple_formatted_address, _address_availability_area, _address__selected_at_store, _address_timestamp, " +
                "_address__user_address_uid, _address__user_address_id, _address__user_address_users_id, _address__user_address_stores_id, _address__user_address_addresses_id, _address__user_address_description, " +
                "_address__delivery_fee_id, _address__delivery_fee_price, _address__delivery_fee_price_percent, _address__delivery_fee_price_type, _address__delivery_fee_price_without_free_delivery_timeout, _address__delivery_fee_min_price, _address__delivery_fee_max_price, _address__delivery_fee_min_radius, _address__delivery_fee_max_radius, _address__delivery_fee_min_waiting_time, _address__delivery_fee_max_waiting_time, _address__delivery_fee_name, _address__delivery_fee_polygon, _address__delivery_fee_store_id, _address__delivery_fee_store_lat, _address__delivery_fee_store_lng, _address__delivery_fee_formatted_price, _address__delivery_fee_type, _address__delivery_fee_center_lat, _address__delivery_fee_center_lng, _address__delivery_fee_radius, _address__delivery_fee_free_delivery_timeout, _address__delivery_fee_dynamic_price_value, _address__delivery_fee_dynamic_price_start, _address__delivery_fee_dynamic_price_end, " +
                "_settings_uid, _settings_currency, _settings_primary_color, _settings_secondary_color, _settings_font_color, _settings_background_color, _settings_accept_scheduled_orders, _settings_show_user_document_invoice, _settings_only_scheduled_orders, _settings_google_pay_enabled, _settings_google_pay_merchant_id, _settings_free_delivery_minimum_order, _settings_show_underage_notification, _settings_discount_for_cash_payment, _settings_enable_post_checkout_eta, _settings_apply_minimum_order_to_takeout, " +
                "_mgm_uid, _mgm_id, _mgm_code, _mgm_description, _mgm_value, _mgm_value_text, _mgm_is_fixed, _mgm_is_percent, _mgm_is_shipping, _mgm_is_custom, _mgm_type, _mgm_min_order, _mgm_apply_to, _mgm_apply_to_json, _mgm_applied, " +
                "_loyalty_benefit_type, _loyalty_base_count_type, _loyalty_benefit_value, _loyalty_value_base_count, _loyalty_description, _loyalty_status, " +
                "_brand_id, _brand_name, _brand_encoded_name, _brand_cover_photo, _brand_logo_photo, _brand_show_store_chooser_by_location, _brand_redirect_type, " +
                "_brand__brand_setting_id, _brand__brand_setting_brands_id, _brand__brand_setting_primary_color, _brand__brand_setting_should_show_address_first, _brand__brand_setting_header_background_color, _brand__brand_setting_header_background_image, _brand__brand_setting_logo_is_square, _brand__brand_setting_type_highlight, _brand__brand_setting_your_order_text, _brand__brand_setting_your_order_text_color, _brand__brand_setting_box_location_background_color, _brand__brand_setting_initial_screen_type" +
                ") SELECT " +
                "id, name, encoded_name, lat, lng, minimum_order, max_waiting_time, min_waiting_time, " +
                "cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, " +
                "formatted_contact_telephone, online_payment_available, offline_payment_available, save_card_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, free_delivery_text, " +
                "timestamp, " +
                "_address_uid, _address_id, _address_street, _address_zipcode, _address_zip_code, _address_number, _address_complement, _address_city, _address_state, _address_neighborhood, " +
                "_address_lat, _address_lng, _address_geo_lat, _address_geo_lng, _address_is_takeout, _address_simple_formatted_address, _address_availability_area, _address__selected_at_store, _address_timestamp, " +
                "_address__user_address_uid, _address__user_address_id, _address__user_address_users_id, _address__user_address_stores_id, _address__user_address_addresses_id, _address__user_address_description, " +
                "_address__delivery_fee_id, _address__delivery_fee_price, _address__delivery_fee_price_percent, _address__delivery_fee_price_type, _address__delivery_fee_price_without_free_delivery_timeout, _address__delivery_fee_min_price, _address__delivery_fee_max_price, _address__delivery_fee_min_radius, _address__delivery_fee_max_radius, _address__delivery_fee_min_waiting_time, _address__delivery_fee_max_waiting_time, _address__delivery_fee_name, _address__delivery_fee_polygon, _address__delivery_fee_store_id, _address__delivery_fee_store_lat, _address__delivery_fee_store_lng, _address__delivery_fee_formatted_price, _address__delivery_fee_type, _address__delivery_fee_center_lat, _address__delivery_fee_center_lng, _address__delivery_fee_radius, _address__delivery_fee_free_delivery_timeout, _address__delivery_fee_dynamic_price_value, _address__delivery_fee_dynamic_price_start, _address__delivery_fee_dynamic_price_end, " +
                "_settings_uid, _settings_currency, _settings_primary_color, _settings_secondary_color, _settings_font_color, _settings_background_color, _settings_accept_scheduled_orders, _settings_show_user_document_invoice, _settings_only_scheduled_orders, _settings_google_pay_enabled, _settings_google_pay_merchant_id, _settings_free_delivery_minimum_order, _settings_show_underage_notification, _settings_discount_for_cash_payment, _settings_enable_post_checkout_eta, _settings_apply_minimum_order_to_takeout, " +
                "_mgm_uid, _mgm_id, _mgm_code, _mgm_description, _mgm_value, _mgm_value_text, _mgm_is_fixed, _mgm_is_percent, _mgm_is_shipping, _mgm_is_custom, _mgm_type, _mgm_min_order, _mgm_apply_to, _mgm_apply_to_json, _mgm_applied, " +
                "_loyalty_benefit_type, _loyalty_base_count_type, _loyalty_benefit_value, _loyalty_value_base_count, _loyalty_description, _loyalty_status, " +
                "_brand_id, _brand_name, _brand_encoded_name, _brand_cover_photo, _brand_logo_photo, _brand_show_store_chooser_by_location, _brand_redirect_type, " +
                "_brand__brand_setting_id, _brand__brand_setting_brands_id, _brand__brand_setting_primary_color, _brand__brand_setting_should_show_address_first, _brand__brand_setting_header_background_color, _brand__brand_setting_header_background_image, _brand__brand_setting_logo_is_square, _brand__brand_setting_type_highlight, _brand__brand_setting_your_order_text, _brand__brand_setting_your_order_text_color, _brand__brand_setting_box_location_background_color, _brand__brand_setting_initial_screen_type " +
                "FROM store")
            // The old table is dropped only after the copy has succeeded. Dropping it also removes
            // every index defined on it, which frees the name index_store_timestamp for reuse
            // below.
            database.execSQL("DROP TABLE IF EXISTS store")
            // After the rename, the copied rows are reached under the name store again.
            database.execSQL("ALTER TABLE new_store RENAME TO store")
            // Created without IF NOT EXISTS, so it fails if an index with this name still exists.
            // The drop above is what guarantees it does not.
            database.execSQL("CREATE INDEX `index_store_timestamp` ON `store` (`timestamp`)")

            // Order table
            database.execSQL("CREATE TABLE IF NOT EXISTS `new_orders` (" +
                    "`id` INTEGER, `status` TEXT, `stores_id` INTEGER, " +
                    "`total_numeric` REAL, " +
                    "`created` TEXT, `scheduled_date` TEXT, `is_deleted` INTEGER, " +
                    "`is_takeout` INTEGER, PRIMARY KEY(`id`))")

            // new_orders, created just above, has eight columns, and this copy renames two of
            // them. total becomes total_numeric and _address_is_takeout becomes is_takeout, so an
            // order with total 42.5 and _address_is_takeout 1 arrives as total_numeric 42.5 and
            // is_takeout 1. Every other orders column is not copied and goes with the drop below,
            // including payment_encoded, card_last_numbers, is_online_payment and the
            // _address__delivery_fee_ pair.
            database.execSQL(
            "INSERT INTO new_orders (`id`, `status`, `stores_id`, `total_numeric`, `created`, `scheduled_date`, `is_deleted`, `is_takeout`) " +
                        "SELECT id, status, stores_id, total, created, scheduled_date, is_deleted, _address_is_takeout FROM orders")

            // Must run after the copy, because dropping first would leave the SELECT with no
            // source table.
            database.execSQL("DROP TABLE IF EXISTS orders" )
            // orders now has its reduced shape, and no later step in this object alters it.
            // item_availability_hour, created next, starts empty and keys on a nullable INTEGER
            // uid, while its own id column is NOT NULL.
            database.execSQL("ALTER TABLE new_orders RENAME TO orders")

            // add item availabilityHour table
            database.execSQL("CREATE TABLE IF NOT EXISTS `item_availability_hour` " +
                    "(`uid` INTEGER, `items_id` INTEGER, `id` INTEGER NOT NULL, " +
                    "`weekday` INTEGER, `period_start` TEXT, `period_end` TEXT, " +
                    "PRIMARY KEY(`uid`))")
        }
    }

    // MIGRATIONS_62_63
    val MIGRATION_62_63 = object : Migration(62, 63) {
        // Runs in this order: it adds formatted_estimated_time to delivery_fee and its flattened
        // copies, then rebuilds store without the _mgm_ and _loyalty_ groups but with
        // _splitting_config_ columns. It then recreates cart empty, creates promotions, drops five
        // loyalty and member tables, and adds filters to item.
        override fun migrate(database: SupportSQLiteDatabase) {
            // delivery_fee gains the field directly, and address and store take copies under their
            // prefixes. cart is not altered, because it is recreated later in this step with the
            // column already in it.
            database.execSQL("ALTER TABLE delivery_fee ADD `formatted_estimated_time` TEXT")
            // The address copy, under _delivery_fee_.
            database.execSQL("ALTER TABLE address ADD `_delivery_fee_formatted_estimated_time` TEXT")
            // This column must exist on the old store before the copy below, because the copy's
            // SELECT names _address__delivery_fee_formatted_estimated_time. Moved after the copy,
            // it would make that SELECT fail with no such column.
            database.execSQL("ALTER TABLE store ADD `_address__delivery_fee_formatted_estimated_time` TEXT")
            // The rebuilt store keeps every column of the version-62 store except the _mgm_ and
            // _loyalty_ groups, and adds three _splitting_config_ columns declared INTEGER. Its
            // column order differs from the old table's, which has no effect because the copy
            // names columns rather than positions.
            database.execSQL("CREATE TABLE IF NOT EXISTS `new_store` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `encoded_name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `minimum_order` REAL, `takeout_minimum_order` REAL, `max_waiting_time` INTEGER, `min_waiting_time` INTEGER, `cover_photo` TEXT NOT NULL, `logo_photo` TEXT NOT NULL, `formatted_minimum_order` TEXT NOT NULL, `is_open_now` INTEGER, `delivery_status` INTEGER, `can_order` INTEGER, `formatted_contact_telephone` TEXT, `online_payment_available` INTEGER, `offline_payment_available` INTEGER, `save_card_available` INTEGER, `takeout_status` INTEGER, `hide_address` INTEGER, `takeout_time` INTEGER, `cheapest_delivery_fee` REAL, `reliable_cheapest_delivery_fee` INTEGER, `free_delivery_text` TEXT, `url_twitter` TEXT, `url_instagram` TEXT, `url_facebook` TEXT, `legal_terms_url` TEXT, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER NOT NULL, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_price_without_free_delivery_timeout` REAL, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_min_waiting_time` INTEGER, `_address__delivery_fee_max_waiting_time` INTEGER, `_address__delivery_fee_formatted_estimated_time` TEXT, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_free_delivery_timeout` TEXT, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_settings_uid` INTEGER, `_settings_currency` TEXT NOT NULL, `_settings_primary_color` TEXT NOT NULL, `_settings_secondary_color` TEXT NOT NULL, `_settings_font_color` TEXT NOT NULL, `_settings_background_color` TEXT NOT NULL, `_settings_accept_scheduled_orders` INTEGER, `_settings_show_user_document_invoice` INTEGER, `_settings_only_scheduled_orders` INTEGER, `_settings_google_pay_enabled` INTEGER, `_settings_google_pay_merchant_id` TEXT, `_settings_free_delivery_minimum_order` REAL, `_settings_show_underage_notification` INTEGER, `_settings_discount_for_cash_payment` REAL, `_settings_enable_post_checkout_eta` INTEGER, `_settings_apply_minimum_order_to_takeout` INTEGER NOT NULL, `_brand_id` INTEGER, `_brand_name` TEXT, `_brand_encoded_name` TEXT, `_brand_cover_photo` TEXT, `_brand_logo_photo` TEXT, `_brand_show_store_chooser_by_location` INTEGER, `_brand_redirect_type` TEXT, `_brand__brand_setting_id` INTEGER, `_brand__brand_setting_brands_id` INTEGER, `_brand__brand_setting_primary_color` TEXT, `_brand__brand_setting_should_show_address_first` INTEGER, `_brand__brand_setting_header_background_color` TEXT, `_brand__brand_setting_header_background_image` TEXT, `_brand__brand_setting_logo_is_square` INTEGER, `_brand__brand_setting_type_highlight` TEXT, `_brand__brand_setting_your_order_text` TEXT, `_brand__brand_setting_your_order_text_color` TEXT, `_brand__brand_setting_box_location_background_color` TEXT, `_brand__brand_setting_initial_screen_type` TEXT, `_splitting_config_acceptSplitPayment` INTEGER, `_splitting_config_maxNumberOfInstallments` INTEGER, `_splitting_config_minValueOfEachInstallment` INTEGER, PRIMARY KEY(`id`))")
            // Fills every column of new_store except the three _splitting_config_ ones, which are
            // NULL in each copied row. The _mgm_ and _loyalty_ values are not read and are lost
            // with the old table. A NULL in any NOT NULL target column of an old row stops the
            // copy and rolls back the whole step.
            database.execSQL("INSERT INTO new_store (id, name, encoded_name, lat, lng, minimum_order, takeout_minimum_order, max_waiting_time, min_waiting_time, cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, formatted_contact_telephone, online_payment_available, offline_payment_available, save_card_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, free_delivery_text, url_twitter, url_instagram, url_facebook, legal_terms_url, timestamp, _address_uid, _address_id, _address_street, _address_zipcode, _address_zip_code, _address_number, _address_complement, _address_city, _address_state, _address_neighborhood, _address_lat, _address_lng, _address_geo_lat, _address_geo_lng, _address_is_takeout, _address_simple_formatted_address, _address_availability_area, _address__selected_at_store, _address_timestamp, _address__user_address_uid, _address__user_address_id, _address__user_address_users_id, _address__user_address_stores_id, _address__user_address_addresses_id, _address__user_address_description, _address__delivery_fee_id, _address__delivery_fee_price, _address__delivery_fee_price_percent, _address__delivery_fee_price_type, _address__delivery_fee_price_without_free_delivery_timeout, _address__delivery_fee_min_price, _address__delivery_fee_max_price, _address__delivery_fee_min_radius, _address__delivery_fee_max_radius, _address__delivery_fee_min_waiting_time, _address__delivery_fee_max_waiting_time, _address__delivery_fee_formatted_estimated_time, _address__delivery_fee_name, _address__delivery_fee_polygon, _address__delivery_fee_store_id, _address__delivery_fee_store_lat, _address__delivery_fee_store_lng, _address__delivery_fee_formatted_price, _address__delivery_fee_type, _address__delivery_fee_center_lat, _address__delivery_fee_center_lng, _address__delivery_fee_radius, _address__delivery_fee_free_delivery_timeout, _address__delivery_fee_dynamic_price_value, _address__delivery_fee_dynamic_price_start, _address__delivery_fee_dynamic_price_end, _settings_uid, _settings_currency, _settings_primary_color, _settings_secondary_color, _settings_font_color, _settings_background_color, _settings_accept_scheduled_orders, _settings_show_user_document_invoice, _settings_only_scheduled_orders, _settings_google_pay_enabled, _settings_google_pay_merchant_id, _settings_free_delivery_minimum_order, _settings_show_underage_notification, _settings_discount_for_cash_payment, _settings_enable_post_checkout_eta, _settings_apply_minimum_order_to_takeout, _brand_id, _brand_name, _brand_encoded_name, _brand_cover_photo, _brand_logo_photo, _brand_show_store_chooser_by_location, _brand_redirect_type, _brand__brand_setting_id, _brand__brand_setting_brands_id, _brand__brand_setting_primary_color, _brand__brand_setting_should_show_address_first, _brand__brand_setting_header_background_color, _brand__brand_setting_header_background_image, _brand__brand_setting_logo_is_square, _brand__brand_setting_type_highlight, _brand__brand_setting_your_order_text, _brand__brand_setting_your_order_text_color, _brand__brand_setting_box_location_background_color, _brand__brand_setting_initial_screen_type) SELECT id, name, encoded_name, lat, lng, minimum_order, takeout_minimum_order, max_waiting_time, min_waiting_time, cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, formatted_contact_telephone, online_payment_available, offline_payment_available, save_card_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, free_delivery_text, url_twitter, url_instagram, url_facebook, legal_terms_url, timestamp, _address_uid, _address_id, _address_street, _address_zipcode, _address_zip_code, _address_number, _address_complement, _address_city, _address_state, _address_neighborhood, _address_lat, _address_lng, _address_geo_lat, _address_geo_lng, _address_is_takeout, _address_simple_formatted_address, _address_availability_area, _address__selected_at_store, _address_timestamp, _address__user_address_uid, _address__user_address_id, _address__user_address_users_id, _address__user_address_stores_id, _address__user_address_addresses_id, _address__user_address_description, _address__delivery_fee_id, _address__delivery_fee_price, _address__delivery_fee_price_percent, _address__delivery_fee_price_type, _address__delivery_fee_price_without_free_delivery_timeout, _address__delivery_fee_min_price, _address__delivery_fee_max_price, _address__delivery_fee_min_radius, _address__delivery_fee_max_radius, _address__delivery_fee_min_waiting_time, _address__delivery_fee_max_waiting_time, _address__delivery_fee_formatted_estimated_time, _address__delivery_fee_name, _address__delivery_fee_polygon, _address__delivery_fee_store_id, _address__delivery_fee_store_lat, _address__delivery_fee_store_lng, _address__delivery_fee_formatted_price, _address__delivery_fee_type, _address__delivery_fee_center_lat, _address__delivery_fee_center_lng, _address__delivery_fee_radius, _address__delivery_fee_free_delivery_timeout, _address__delivery_fee_dynamic_price_value, _address__delivery_fee_dynamic_price_start, _address__delivery_fee_dynamic_price_end, _settings_uid, _settings_currency, _settings_primary_color, _settings_secondary_color, _settings_font_color, _settings_background_color, _settings_accept_scheduled_orders, _settings_show_user_document_invoice, _settings_only_scheduled_orders, _settings_google_pay_enabled, _settings_google_pay_merchant_id, _settings_free_delivery_minimum_order, _settings_show_underage_notification, _settings_discount_for_cash_payment, _settings_enable_post_checkout_eta, _settings_apply_minimum_order_to_takeout, _brand_id, _brand_name, _brand_encoded_name, _brand_cover_photo, _brand_logo_photo, _brand_show_store_chooser_by_location, _brand_redirect_type, _brand__brand_setting_id, _brand__brand_setting_brands_id, _brand__brand_setting_primary_color, _brand__brand_setting_should_show_address_first, _brand__brand_setting_header_background_color, _brand__brand_setting_header_background_image, _brand__brand_setting_logo_is_square, _brand__brand_setting_type_highlight, _brand__brand_setting_your_order_text, _brand__brand_setting_your_order_text_color, _brand__brand_setting_box_location_background_color, _brand__brand_setting_initial_screen_type FROM store")
            // Dropping the old store after the copy also drops its timestamp index, which lets the
            // CREATE INDEX below reuse the name.
            database.execSQL("DROP TABLE IF EXISTS store")
            // From here on, the rebuilt table answers to store.
            database.execSQL("ALTER TABLE new_store RENAME TO store")
            // Has no IF NOT EXISTS, so it depends on the drop above having removed the earlier
            // index with this name.
            database.execSQL("CREATE INDEX `index_store_timestamp` ON `store` (`timestamp`)")
            /* remove Cart */
            database.execSQL("DROP TABLE IF EXISTS cart")
            // cart was dropped just above with all its rows, so this always creates a fresh, empty
            // table and any cart held before the upgrade is discarded. The new layout has a
            // _voucher_ group plus _ul_ and _mgm_ groups of identical shape. subtotal_price and
            // notes are NOT NULL, while _address__selected_at_store is nullable here although
            // store declares it NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `cart` (" +
                        "`id` INTEGER, " +
                        "`subtotal_price` REAL NOT NULL, " +
                        "`repeating_order_id` INTEGER, " +
                        "`notes` TEXT NOT NULL, " +
                        "`scheduled_timestamp` INTEGER, " +
                        "`timestamp` INTEGER, " +
                        "`_address_uid` INTEGER, " +
                        "`_address_id` INTEGER, " +
                        "`_address_street` TEXT, " +
                        "`_address_zipcode` TEXT, " +
                        "`_address_zip_code` TEXT, " +
                        "`_address_number` TEXT, " +
                        "`_address_complement` TEXT, " +
                        "`_address_city` TEXT, " +
                        "`_address_state` TEXT, " +
                        "`_address_neighborhood` TEXT, " +
                        "`_address_lat` TEXT, " +
                        "`_address_lng` TEXT, " +
                        "`_address_geo_lat` TEXT, " +
                        "`_address_geo_lng` TEXT, " +
                        "`_address_is_takeout` INTEGER, " +
                        "`_address_simple_formatted_address` TEXT, " +
                        "`_address_availability_area` INTEGER, " +
                        "`_address__selected_at_store` INTEGER, " +
                        "`_address_timestamp` INTEGER, " +
                        "`_address__user_address_uid` INTEGER, " +
                        "`_address__user_address_id` INTEGER, " +
                        "`_address__user_address_users_id` INTEGER, " +
                        "`_address__user_address_stores_id` INTEGER, " +
                        "`_address__user_address_addresses_id` INTEGER, " +
                        "`_address__user_address_description` TEXT, " +
                        "`_address__delivery_fee_id` INTEGER, " +
                        "`_address__delivery_fee_price` REAL, " +
                        "`_address__delivery_fee_price_percent` REAL, " +
                        "`_address__delivery_fee_price_type` TEXT, " +
                        "`_address__delivery_fee_price_without_free_delivery_timeout` REAL, " +
                        "`_address__delivery_fee_min_price` REAL, " +
                        "`_address__delivery_fee_max_price` REAL, " +
                        "`_address__delivery_fee_min_radius` INTEGER, " +
                        "`_address__delivery_fee_max_radius` INTEGER, " +
                        "`_address__delivery_fee_min_waiting_time` INTEGER, " +
                        "`_address__delivery_fee_max_waiting_time` INTEGER, " +
                        "`_address__delivery_fee_formatted_estimated_time` TEXT, " +
                        "`_address__delivery_fee_name` TEXT, " +
                        "`_address__delivery_fee_polygon` TEXT, " +
                        "`_address__delivery_fee_store_id` INTEGER, " +
                        "`_address__delivery_fee_store_lat` REAL, " +
                        "`_address__delivery_fee_store_lng` REAL, " +
                        "`_address__delivery_fee_formatted_price` TEXT, " +
                        "`_address__delivery_fee_type` TEXT, " +
                        "`_address__delivery_fee_center_lat` REAL, " +
                        "`_address__delivery_fee_center_lng` REAL, " +
                        "`_address__delivery_fee_radius` REAL, " +
                        "`_address__delivery_fee_free_delivery_timeout` TEXT, " +
                        "`_address__delivery_fee_dynamic_price_value` REAL, " +
                        "`_address__delivery_fee_dynamic_price_start` TEXT, " +
                        "`_address__delivery_fee_dynamic_price_end` TEXT, " +
                        "`_voucher_uid` INTEGER, " +
                        "`_voucher_id` INTEGER, " +
                        "`_voucher_code` TEXT, " +
                        "`_voucher_description` TEXT, " +
                        "`_voucher_value` REAL, " +
                        "`_voucher_value_text` TEXT, " +
                        "`_voucher_type` TEXT, " +
                        "`_voucher_conditions_text` TEXT, " +
                        "`_voucher_min_order` REAL, " +
                        "`_voucher_apply_to` TEXT, " +
                        "`_voucher_apply_to_json` TEXT, " +
                        "`_voucher_applied` INTEGER, " +
                        "`_ul_id` INTEGER, " +
                        "`_ul_is_applied` INTEGER, "+
                        "`_ul_benefit_type` TEXT, "+
                        "`_ul_benefit_value` TEXT, "+
                        "`_ul_benefit_text` TEXT, "+
                        "`_ul_label_text` TEXT, "+
                        "`_ul_requirement` TEXT, "+
                        "`_ul_requirement_type` TEXT, "+
                        "`_ul_is_available` INTEGER, "+
                        "`_mgm_id` INTEGER, " +
                        "`_mgm_is_applied` INTEGER, "+
                        "`_mgm_benefit_type` TEXT, "+
                        "`_mgm_benefit_value` TEXT, "+
                        "`_mgm_benefit_text` TEXT, "+
                        "`_mgm_label_text` TEXT, "+
                        "`_mgm_requirement` TEXT, "+
                        "`_mgm_requirement_type` TEXT, "+
                        "`_mgm_is_available` INTEGER, "+
                        "PRIMARY KEY(`id`)" +
                        ")")

            // add promotions table
            database.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (" +
                    "`id` INTEGER, " +
                    "`_loyalty_icon` TEXT, " +
                    "`_loyalty_name` TEXT, " +
                    "`_loyalty_description` TEXT, " +
                    "`_loyalty_base_count_type` TEXT, " +
                    "`_loyalty_value_base_count` REAL, " +
                    "`_loyalty_benefit_highlight_text` TEXT, " +
                    "`_loyalty_should_show_benefit_highlight_text` INTEGER, " +
                    "`_loyalty_disable_period_six_hours` INTEGER, " +
                    "`_loyalty_available_rewards` TEXT, " +
                    "`_loyalty_redeemable_rewards` TEXT, " +
                    "`_loyalty__user_progress_is_reward_available` INTEGER, " +
                    "`_loyalty__user_progress_approved` REAL, " +
                    "`_loyalty__user_progress_pending` REAL, " +
                    "`_loyalty__user_progress_total` REAL, " +
                    "`_loyalty__user_progress_approved_percent` REAL, " +
                    "`_loyalty__user_progress_pending_percent` REAL, " +
                    "`_loyalty__user_progress_approved_text` TEXT, " +
                    "`_loyalty__user_progress_pending_text` TEXT, " +
                    "`_loyalty__user_progress_points_text` TEXT, " +
                    "`_loyalty__user_progress_points_amount` INTEGER, " +
                    "`_loyalty__user_progress_value_for_points_amount` REAL, " +
                    "`_member_get_member_user_has_made_an_order` INTEGER, " +
                    "`_member_get_member__reward_id` INTEGER, " +
                    "`_member_get_member__reward_is_applied` INTEGER, "+
                    "`_member_get_member__reward_benefit_type` TEXT, "+
                    "`_member_get_member__reward_benefit_value` TEXT, "+
                    "`_member_get_member__reward_benefit_text` TEXT, "+
                    "`_member_get_member__reward_label_text` TEXT, "+
                    "`_member_get_member__reward_requirement` TEXT, "+
                    "`_member_get_member__reward_requirement_type` TEXT, "+
                    "`_member_get_member__reward_is_available` INTEGER, "+
                    "`_callout_text` TEXT, " +
                    "`_callout_type` TEXT, " +
                    "`_callout_icon` TEXT, " +
                    "PRIMARY KEY(`id`)" +
                    ")")

            /* remove migrated table */
            database.execSQL("DROP TABLE IF EXISTS `loyaltyprogram_info`")
            // promotions, created above, starts empty. loyaltyprogram, like loyaltyprogram_info
            // dropped just before it, was created at version 62, and its rows are copied nowhere
            // before being removed.
            database.execSQL("DROP TABLE IF EXISTS `loyaltyprogram`")
            // loyaltysteps and its AUTOINCREMENT uids go with the table.
            database.execSQL("DROP TABLE IF EXISTS `loyaltysteps`")
            // member_get_member is removed as well. cart and promotions carry their own _mgm_ and
            // _member_get_member_ column groups, but both start empty.
            database.execSQL("DROP TABLE IF EXISTS `member_get_member`")
            // No step in this object creates user_loyalty, and IF EXISTS makes the drop do nothing
            // on a database without it. After the drops, item gains filters as a nullable TEXT
            // column.
            database.execSQL("DROP TABLE IF EXISTS `user_loyalty`")
            /* add filters */
            database.execSQL("ALTER TABLE item ADD `filters` TEXT")
        }
    }


    /**
     * A single column addition, and existing item rows read NULL for custom_code.
     */
    val MIGRATION_63_64 = object : Migration(63, 64) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // ALTER fails if item already has custom_code, so this step only suits a database
            // actually at version 63.
            database.execSQL("ALTER TABLE item ADD `custom_code` TEXT")
        }
    }

    /**
     * Replaces store outright instead of copying it. The drop discards every stored row, and the
     * recreated table starts empty.
     */
    val MIGRATION_64_65 = object : Migration(64, 65) {
        // The new store matches the version-63 layout except that
        // _splitting_config_minValueOfEachInstallment is REAL rather than INTEGER. SQLite cannot
        // change a column's declared type in place, so the table is rebuilt, here without its
        // rows.
        override fun migrate(database: SupportSQLiteDatabase) {

            // Dropping store also drops its indexes, including the timestamp index recreated at
            // the end of this step.
            database.execSQL("DROP TABLE IF EXISTS store")
            // IF NOT EXISTS never skips creation here, since store was dropped just before. Every
            // row inserted later has to supply the NOT NULL columns, such as name, cover_photo,
            // _address__selected_at_store and _settings_currency.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store` (" +
                    "`id` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                    "`encoded_name` TEXT NOT NULL, " +
                    "`lat` REAL NOT NULL, " +
                    "`lng` REAL NOT NULL, " +
                    "`minimum_order` REAL, " +
                    "`takeout_minimum_order` REAL, " +
                    "`max_waiting_time` INTEGER, " +
                    "`min_waiting_time` INTEGER, " +
                    "`cover_photo` TEXT NOT NULL, " +
                    "`logo_photo` TEXT NOT NULL, " +
                    "`formatted_minimum_order` TEXT NOT NULL, " +
                    "`is_open_now` INTEGER, " +
                    "`delivery_status` INTEGER, " +
                    "`can_order` INTEGER, " +
                    "`formatted_contact_telephone` TEXT, " +
                    "`online_payment_available` INTEGER, " +
                    "`offline_payment_available` INTEGER, " +
                    "`save_card_available` INTEGER, " +
                    "`takeout_status` INTEGER, " +
                    "`hide_address` INTEGER, " +
                    "`takeout_time` INTEGER, " +
                    "`cheapest_delivery_fee` REAL, " +
                    "`reliable_cheapest_delivery_fee` INTEGER, " +
                    "`free_delivery_text` TEXT, " +
                    "`url_twitter` TEXT, " +
                    "`url_instagram` TEXT, " +
                    "`url_facebook` TEXT, " +
                    "`legal_terms_url` TEXT, " +
                    "`timestamp` INTEGER, " +
                    "`_address_uid` INTEGER, " +
                    "`_address_id` INTEGER, " +
                    "`_address_street` TEXT, " +
                    "`_address_zipcode` TEXT, " +
                    "`_address_zip_code` TEXT, " +
                    "`_address_number` TEXT, " +
                    "`_address_complement` TEXT, " +
                    "`_address_city` TEXT, " +
                    "`_address_state` TEXT, " +
                    "`_address_neighborhood` TEXT, " +
                    "`_address_lat` TEXT, " +
                    "`_address_lng` TEXT, " +
                    "`_address_geo_lat` TEXT, " +
                    "`_address_geo_lng` TEXT, " +
                    "`_address_is_takeout` INTEGER, " +
                    "`_address_simple_formatted_address` TEXT, " +
                    "`_address_availability_area` INTEGER, " +
                    "`_address__selected_at_store` INTEGER NOT NULL, " +
                    "`_address_timestamp` INTEGER, " +
                    "`_address__user_address_uid` INTEGER, " +
                    "`_address__user_address_id` INTEGER, " +
                    "`_address__user_address_users_id` INTEGER, " +
                    "`_address__user_address_stores_id` INTEGER, " +
                    "`_address__user_address_addresses_id` INTEGER, " +
                    "`_address__user_address_description` TEXT, " +
                    "`_address__delivery_fee_id` INTEGER, " +
                    "`_address__delivery_fee_price` REAL, " +
                    "`_address__delivery_fee_price_percent` REAL, " +
                    "`_address__delivery_fee_price_type` TEXT, " +
                    "`_address__delivery_fee_price_without_free_delivery_timeout` REAL, " +
                    "`_address__delivery_fee_min_price` REAL, " +
                    "`_address__delivery_fee_max_price` REAL, " +
                    "`_address__delivery_fee_min_radius` INTEGER, " +
                    "`_address__delivery_fee_max_radius` INTEGER, " +
                    "`_address__delivery_fee_min_waiting_time` INTEGER, " +
                    "`_address__delivery_fee_max_waiting_time` INTEGER, " +
                    "`_address__delivery_fee_formatted_estimated_time` TEXT, " +
                    "`_address__delivery_fee_name` TEXT, " +
                    "`_address__delivery_fee_polygon` TEXT, " +
                    "`_address__delivery_fee_store_id` INTEGER, " +
                    "`_address__delivery_fee_store_lat` REAL, " +
                    "`_address__delivery_fee_store_lng` REAL, " +
                    "`_address__delivery_fee_formatted_price` TEXT, " +
                    "`_address__delivery_fee_type` TEXT, " +
                    "`_address__delivery_fee_center_lat` REAL, " +
                    "`_address__delivery_fee_center_lng` REAL, " +
                    "`_address__delivery_fee_radius` REAL, " +
                    "`_address__delivery_fee_free_delivery_timeout` TEXT, " +
                    "`_address__delivery_fee_dynamic_price_value` REAL, " +
                    "`_address__delivery_fee_dynamic_price_start` TEXT, " +
                    "`_address__delivery_fee_dynamic_price_end` TEXT, " +
                    "`_settings_uid` INTEGER, " +
                    "`_settings_currency` TEXT NOT NULL, " +
                    "`_settings_primary_color` TEXT NOT NULL, " +
                    "`_settings_secondary_color` TEXT NOT NULL, " +
                    "`_settings_font_color` TEXT NOT NULL, " +
                    "`_settings_background_color` TEXT NOT NULL, " +
                    "`_settings_accept_scheduled_orders` INTEGER, " +
                    "`_settings_show_user_document_invoice` INTEGER, " +
                    "`_settings_only_scheduled_orders` INTEGER, " +
                    "`_settings_google_pay_enabled` INTEGER, " +
                    "`_settings_google_pay_merchant_id` TEXT, " +
                    "`_settings_free_delivery_minimum_order` REAL, " +
                    "`_settings_show_underage_notification` INTEGER, " +
                    "`_settings_discount_for_cash_payment` REAL, " +
                    "`_settings_enable_post_checkout_eta` INTEGER, " +
                    "`_settings_apply_minimum_order_to_takeout` INTEGER NOT NULL, " +
                    "`_brand_id` INTEGER, " +
                    "`_brand_name` TEXT, " +
                    "`_brand_encoded_name` TEXT, " +
                    "`_brand_cover_photo` TEXT, " +
                    "`_brand_logo_photo` TEXT, " +
                    "`_brand_show_store_chooser_by_location` INTEGER, " +
                    "`_brand_redirect_type` TEXT, " +
                    "`_brand__brand_setting_id` INTEGER, " +
                    "`_brand__brand_setting_brands_id` INTEGER, " +
                    "`_brand__brand_setting_primary_color` TEXT, " +
                    "`_brand__brand_setting_should_show_address_first` INTEGER, " +
                    "`_brand__brand_setting_header_background_color` TEXT, " +
                    "`_brand__brand_setting_header_background_image` TEXT, " +
                    "`_brand__brand_setting_logo_is_square` INTEGER, " +
                    "`_brand__brand_setting_type_highlight` TEXT, " +
                    "`_brand__brand_setting_your_order_text` TEXT, " +
                    "`_brand__brand_setting_your_order_text_color` TEXT, " +
                    "`_brand__brand_setting_box_location_background_color` TEXT, " +
                    "`_brand__brand_setting_initial_screen_type` TEXT, " +
                    "`_splitting_config_acceptSplitPayment` INTEGER, " +
                    "`_splitting_config_maxNumberOfInstallments` INTEGER, " +
                    "`_splitting_config_minValueOfEachInstallment` REAL, " +
                    "PRIMARY KEY(`id`)" +
                    ")")
            // Recreates the timestamp index on the fresh table. Without IF NOT EXISTS it relies on
            // the drop above having removed the earlier index with this name.
            database.execSQL("CREATE INDEX `index_store_timestamp` ON `store` (`timestamp`)")
        }
    }

    /**
     * Additions only, spread over store, brand, brand_setting, user, address, cart and item. No
     * data is copied, and every new column is NULL on existing rows.
     */
    val MIGRATION_65_66 = object : Migration(65, 66) {
        // store was recreated empty at version 65, so the store columns added here apply only to
        // rows written since that step.
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite maps the DOUBLE type name to REAL affinity.
            database.execSQL("ALTER TABLE store ADD `fee` DOUBLE")
            // Here the brand copies come before brand_setting itself. That order makes no
            // difference, because each statement appends to a different table.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_legal_terms_url` TEXT")
            // Declared TEXT in all three tables, not INTEGER like logo_is_square.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_user_signup_doc_required` TEXT")
            // Also TEXT in every table that receives it.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_user_signup_dob_required` TEXT")
            // brand_setting gains the same three fields without a prefix.
            database.execSQL("ALTER TABLE brand_setting ADD `legal_terms_url` TEXT")
            // Matches the brand copy added above.
            database.execSQL("ALTER TABLE brand_setting ADD `user_signup_doc_required` TEXT")
            // Matches the brand copy added above.
            database.execSQL("ALTER TABLE brand_setting ADD `user_signup_dob_required` TEXT")
            // store takes the three fields under _brand__brand_setting_. This column is separate
            // from store's own legal_terms_url column, and the two hold independent values.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_legal_terms_url` TEXT")
            // The store copy of the document field.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_user_signup_doc_required` TEXT")
            // The store copy of the birth-date field.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_user_signup_dob_required` TEXT")
            // birth_date is TEXT, so values are kept as strings, and sorting on this column
            // compares text rather than dates.
            database.execSQL("ALTER TABLE user ADD `birth_date` TEXT")
            // address gains reference_point, and the next two statements add it to store and cart
            // under _address_. orders is not touched, because it kept no address columns after the
            // version-62 rebuild.
            database.execSQL("ALTER TABLE address ADD `reference_point` TEXT")
            // The store copy of reference_point.
            database.execSQL("ALTER TABLE store ADD `_address_reference_point` TEXT")
            // The cart copy of reference_point.
            database.execSQL("ALTER TABLE cart ADD `_address_reference_point` TEXT")
            // SQLite gives a declared type containing INT the INTEGER affinity, the same as
            // columns declared INTEGER.
            database.execSQL("ALTER TABLE store ADD `switch_delivery` INT")
            // INTEGER with no default, so every item present before the upgrade reads NULL.
            database.execSQL("ALTER TABLE item ADD `total_price_may_increase` INTEGER")
        }
    }

    /**
     * Adds should_use_webview_fallback to brand_setting and to its flattened copies in brand and
     * store.
     */
    val MIGRATION_66_67 = object : Migration(66, 67) {
        // Here store comes first, then brand, then brand_setting. Each statement touches only its
        // own table, so any order gives the same schema, but all three are needed for the copies
        // to keep matching.
        override fun migrate(database: SupportSQLiteDatabase) {
            // The store copy, under the doubled _brand__brand_setting_ prefix.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_should_use_webview_fallback` INTEGER")
            // The brand copy, under _brand_setting_.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_should_use_webview_fallback` INTEGER")
            // The unprefixed original on brand_setting, INTEGER and NULL on existing rows.
            database.execSQL("ALTER TABLE brand_setting ADD `should_use_webview_fallback` INTEGER")
        }
    }

}
