package com.ellenia.direto.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.theReefLoungeBurger.R

class AppSettings {
    var brandId: Long = 0
    private var storeId: Long = 0

    val colorLiveData: MutableLiveData<Int>
    @ColorInt private var color = 0
    var storeNameMissing: Boolean = false
    private var brand = ""
    private var store: String? = null

    var ageWarningDismissed: Boolean = false
    var shouldUseWebview: Boolean = false

    init {
        storeId = AppPreferences.getInstance().getLong("store_id", 0)
        colorLiveData = MutableLiveData()
        color = colorLiveData.value ?: Color.BLACK
        storeNameMissing =
                (AppPreferences.getInstance().getDefaultStore(DeliveryApplication.getInstance())
                        .isEmpty() && DeliveryApplication.getInstance().resources.getString(R.string.STORE).isEmpty())
        brand = AppPreferences.getInstance().getString("brand_encoded",
            DeliveryApplication.getInstance()?.getString(R.string.BRAND) ?: "")
        store = AppPreferences.getInstance().sharedPreferences.getString("store_encoded", null)
        // Counts as dismissed when the warning was dismissed within the last 15 minutes
        ageWarningDismissed =
            AppPreferences.getInstance().getLong("dismissed_age_warning_$storeId", 0) >=
                    System.currentTimeMillis() - 900000
        shouldUseWebview =
            AppPreferences.getInstance().sharedPreferences.getBoolean("should_use_webview_", false)
    }

    fun getBrandUrl(): String {
        return AppPreferences.getInstance().getBaseUrl().toString() + "/" + brand
    }

    fun setBrand(value: String) {
        this.brand = value
        AppPreferences.getInstance().putString("brand_encoded", value)
    }

    fun getColor(): Int {
        return color
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
        colorLiveData.m(color)
    }

    fun getStore(): String? {
        return store
    }

    fun setStore(store: String?) {
        this.store = store
        AppPreferences.getInstance().putString("store_encoded", store ?: "")
        if (AppPreferences.getInstance()
                .getDefaultStore(DeliveryApplication.getInstance()).isNotEmpty()) {
            AppPreferences.getInstance().putString("default_store_encoded", store ?: "")
        }
    }

    fun getStoreId(): Long {
        return storeId
    }

    fun setStoreId(storeId: Long) {
        this.storeId = storeId
        AppPreferences.getInstance().putLong("store_id", storeId)
    }

    companion object {
        private val default by lazy { AppSettings() }

        @JvmStatic
        fun getInstance(): AppSettings {
            return default
        }
    }
}
