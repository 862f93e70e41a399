/*
 * Collects analytics events in an in-memory queue and starts sending them by requesting the
 * Firebase installation id. enqueue adds platform, brand, app version and, when set, store, user
 * and order type to the caller's properties. It then appends a map with keys a, c, t and v to
 * pendingEvents. The request passes this instance to AnalyticsTaskListener, and it fires either
 * straight from enqueue or from a Timer started in init. The Timer task reads pendingEvents on the
 * Timer's own thread, while enqueue writes it on the caller's thread.
 */
package com.ellenia.direto.utils

import android.content.pm.PackageManager
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.TrackServices
import com.ellenia.direto.extensions.afterDelay
import com.ellenia.direto.extensions.isNonZero
import com.ellenia.direto.repositories.UserRepository
import com.google.firebase.installations.FirebaseInstallations
import app.listeners.AnalyticsTaskListener
import java.util.Timer
import java.util.TimerTask

class Analytics {
    var enabled = false

    /**
     * Resolved on first access; the !! throws if DeliveryApplication.trackServiceRetrofit is still
     * null at that moment.
     */
    val trackServices by lazy {
        DeliveryApplication.trackServiceRetrofit!!.getService(TrackServices::class.java)
    }

    private val packageManager by lazy {
        DeliveryApplication.getInstance().packageManager
    }

    private val packageName by lazy {
        DeliveryApplication.getInstance().packageName
    }

    val events = mutableListOf<Any>()

    /**
     * Each entry is the map built by enqueue. A non-empty queue is the only condition the timer
     * checks before requesting the installation id.
     */
    val pendingEvents = mutableListOf<Any>()

    init {
        afterDelay({
            // Flush queued events every 45 seconds
            Timer().scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        // Idle ticks return here, so no installation id request is made while
                        // nothing is queued.
                        if (pendingEvents.isEmpty()) {
                            return
                        }
                        try {
                            // Swallowing the exception keeps run from throwing, since an uncaught
                            // exception would end the Timer's thread and stop all later ticks.
                            FirebaseInstallations.getInstance().id.addOnCompleteListener(AnalyticsTaskListener(this@Analytics, 0))
                        } catch (e: Exception) {
                        }
                    }
                },
                45000,
                45000
            )
        })
    }

    fun track(category: String?, action: String) {
        enqueue(category, action, mutableMapOf())
    }

    /**
     * Copies properties into a new map, so the caller's map is never changed. The reserved keys
     * set below overwrite any caller value with the same name.
     */
    fun enqueue(category: String?, action: String, properties: Map<String, Any?>) {
        val event = mutableMapOf<String, Any?>()
        val data = properties.toMutableMap()

        data["platform"] = "android"
        data["brand_id"] = AppSettings.getInstance().brandId

        // If the package lookup fails, app_version is simply left out of the event.
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val version = packageInfo.versionName
            data["app_version"] = version
        } catch (ignore: PackageManager.NameNotFoundException) {
        }

        // store_id and user_id are added only when isNonZero holds; otherwise the key is absent
        // rather than zero.
        if (AppSettings.getInstance().storeId.isNonZero) {
            data["store_id"] = AppSettings.getInstance().storeId
        }

        if (UserRepository.loggedUserId.isNonZero) {
            data["user_id"] = UserRepository.loggedUserId
        }

        // order_type mirrors the stored address_type preference and is omitted while that
        // preference is empty.
        if (AppPreferences.getInstance().getString("address_type", "").isNotEmpty()) {
            data["order_type"] = AppPreferences.getInstance().getString("address_type", "")
        }

        event["a"] = action
        event["c"] = category
        // Epoch seconds, using integer division: 1700000000999 ms becomes 1700000000.
        event["t"] = System.currentTimeMillis() / 1000
        event["v"] = data

        pendingEvents.add(event)

        // Send right away once ten events are queued or on view/submit actions
        if (pendingEvents.size >= 10 || action == "view" || action == "submit") {
            try {
                // Same id request the timer makes; queued events stay in pendingEvents until the
                // listener acts on them.
                FirebaseInstallations.getInstance().id.addOnCompleteListener(AnalyticsTaskListener(this, 0))
            } catch (ignore: Exception) {
            }
        }
    }
}
