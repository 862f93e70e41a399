/*
 * Push-notification helpers. refreshDeviceToken hands the Firebase Messaging token to a
 * StartupTask once it arrives. trackPushOpen reports a notification open only when the launching
 * intent carries a non-empty campaign extra.
 */
package com.ellenia.direto.helpers

import android.content.Intent
import androidx.collection.ArrayMap
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.google.firebase.messaging.FirebaseMessaging
import app.startup.StartupTask

class WebserviceHelper {

    companion object {

        fun refreshDeviceToken() {
            // Uploads the current push token once it is known
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> StartupTask(token, 0).run() }
        }

        fun trackPushOpen(intent: Intent) {
            val bundle = intent.extras ?: return
            val campaign = bundle.getString("campaign")
            if (campaign.isNullOrEmpty()) {
                return
            }
            // Copies every non-null extra as its string form, campaign included, so numbers and
            // booleans are sent as text and null values are dropped.
            val payload = ArrayMap<String, String>(bundle.size()).apply {
                bundle.keySet().forEach { key ->
                    val value = bundle.get(key)
                    if (value != null) {
                        put(key, value.toString())
                    }
                }
            }
            // The response only reaches the logging subscriber.
            DeliveryApplication.instance.webservices.trackPushOpen(payload)
                .compose(DefaultSchedulers())
                .subscribe(TrackPushOpenSubscriber())
        }
    }

}
