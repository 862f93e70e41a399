package com.ellenia.direto.base

import android.content.Context
import android.content.SharedPreferences
import com.ellenia.theReefLoungeBurger.R

open class AppPreferences {

  /**
   * Opened on first access, when the application instance is expected to exist.
   */
  private val preferencesLazy: Lazy<SharedPreferences> = lazy {
    DeliveryApplication.instance.getSharedPreferences("settings", Context.MODE_PRIVATE)
  }

  /**
   * Store [Boolean] value into SharedPreferences
   *
   * @param key is well-known key to retrieved data
   * @param value represents Boolean value
   */
  fun putBoolean(key: String?, value: Boolean) {
    // apply() writes asynchronously; the new value is visible in memory at once.
    sharedPreferences.edit().apply { putBoolean(key, value) }.apply()
  }

  /**
   * Store [Long] value into SharedPreferences
   *
   * @param key is well-known key to retrieved data
   * @param value represents Long value
   */
  fun putLong(key: String, value: Long?) {
    sharedPreferences.edit().apply {
      // A null value throws NullPointerException here.
      putLong(key, value!!)
    }.apply()
  }

  /**
   * Store [String] value into SharedPreferences
   *
   * @param key is well-known key to retrieved data
   * @param value represents String value
   */
  fun putString(key: String?, value: String?) {
    sharedPreferences.edit().apply {
      // A null value removes the key.
      putString(key, value)
    }.apply()
  }

  /**
   * @return a baseurl endpoint
   */
  val baseUrl: String
    get() = sharedPreferences.getString("AppBaseUrlEndpoint", "https://ordering-platform.example") ?: "https://ordering-platform.example"

  fun getDefaultStore(context: Context): String {
    // Falls back to the STORE resource when nothing was stored.
    return getString("default_store_encoded", context.getString(R.string.STORE))
  }

  // Retrieve voucher code stored in local preferences
  val voucherCode: String?
    get() = sharedPreferences.getString("VoucherCode", null)

  /**
   * Used for selecting a cached store that has been remembered locally
   */
  fun getLastStore(context: Context): String {
    return getString("last_store_encoded", context.getString(R.string.STORE))
  }

  /**
   * Used to retrieve the long stored in prefs
   */
  fun getLong(key: String, defaultValue: Long): Long {
    return sharedPreferences.getLong(key, defaultValue)
  }

  /**
   * Used to retrieve the String stored in prefs
   */
  fun getString(key: String, defaultValue: String): String {
    return sharedPreferences.getString(key, defaultValue) ?: defaultValue
  }

  /**
   * Used for obtain information about SharedPreferences for access data
   */
  val sharedPreferences: SharedPreferences
    get() = preferencesLazy.value

  companion object {

    val instanceLazy: Lazy<AppPreferences> = lazy {
      AppPreferences()
    }

    /**
     * Renaming the Java getter avoids a clash between this property's getInstance and the function
     * below; both return the same lazy instance.
     */
    @get:JvmName("instance")
    val instance: AppPreferences
      get() = instanceLazy.value

    @JvmStatic
    fun getInstance(): AppPreferences = instanceLazy.value
  }
}
