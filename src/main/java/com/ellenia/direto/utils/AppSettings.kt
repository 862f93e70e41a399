/*
 * Process-wide settings singleton, created lazily by the companion and shared through instance and
 * getInstance(). storeId, brand and store are read from AppPreferences at construction and written
 * back on every assignment. color is pushed to observers through colorLiveData. The other flags
 * are computed once in init. Property initializers run before init in declaration order, so
 * storeId is already loaded when the age-warning key is built.
 */
package com.ellenia.direto.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.theReefLoungeBurger.R

class AppSettings {
    var brandId: Long = 0
    /**
     * Starts at 0 when no store_id has been saved.
     */
    var storeId: Long = AppPreferences.getInstance().getLong("store_id", 0)
        set(storeId) {
            field = storeId
            AppPreferences.getInstance().putLong("store_id", storeId)
        }

    @JvmField
    val colorLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * colorLiveData holds no value at construction, so this starts as Color.BLACK. postValue
     * delivers on the main thread later, and only the last of several quick posts may reach
     * observers.
     */
    @ColorInt var color = colorLiveData.value ?: Color.BLACK
        set(@ColorInt color) {
            field = color
            colorLiveData.postValue(color)
        }
    var storeNameMissing: Boolean = false
    /**
     * The R.string.BRAND resource is only the fallback when brand_encoded has never been saved.
     */
    var brand = AppPreferences.getInstance().getString("brand_encoded",
        DeliveryApplication.instance.getString(R.string.BRAND))
        set(value) {
            field = value
            AppPreferences.getInstance().putString("brand_encoded", value)
        }
    var store: String? = AppPreferences.getInstance().sharedPreferences.getString("store_encoded", null)
        set(store) {
            field = store
            // A null store is persisted as an empty string.
            AppPreferences.getInstance().putString("store_encoded", store ?: "")
            // default_store_encoded is overwritten only when a default store already exists; a
            // first default is never created here.
            if (AppPreferences.getInstance()
                    .getDefaultStore(DeliveryApplication.instance).isNotEmpty()) {
                AppPreferences.getInstance().putString("default_store_encoded", store ?: "")
            }
        }

    var ageWarningDismissed: Boolean = false
    var shouldUseWebview: Boolean = false

    init {
        // True only when there is no saved default store and the STORE resource is empty as well.
        storeNameMissing =
                (AppPreferences.getInstance().getDefaultStore(DeliveryApplication.instance)
                        .isEmpty() && DeliveryApplication.instance.resources.getString(R.string.STORE).isEmpty())
        // Counts as dismissed when the warning was dismissed within the last 15 minutes
        ageWarningDismissed =
            AppPreferences.getInstance().getLong("dismissed_age_warning_$storeId", 0) >=
                    System.currentTimeMillis() - 900000
        // Read once at construction; later preference changes are not picked up by this instance.
        shouldUseWebview =
            AppPreferences.getInstance().sharedPreferences.getBoolean("should_use_webview_", false)
    }

    /**
     * Rebuilt on every read, so it follows brand changes: baseUrl "b" with brand "xyz" gives
     * "b/xyz".
     */
    val brandUrl: String
        get() = AppPreferences.getInstance().baseUrl + "/" + brand

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still produce a single
         * instance.
         */
        private val default by lazy { AppSettings() }

        @get:JvmName("instance")
        val instance: AppSettings
            get() = default

        @JvmStatic
        fun getInstance(): AppSettings {
            return default
        }
    }
}
