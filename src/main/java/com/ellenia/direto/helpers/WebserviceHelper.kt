package com.ellenia.direto.helpers

import android.content.Intent
import androidx.collection.ArrayMap
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingLambda10
import lambdas.SharedLambdas

class WebserviceHelper {

    companion object {

        fun refreshDeviceToken() {
            val messaging = FirebaseMessaging.c()
            val instanceId = messaging.b
            val task: Task<String>
            if (instanceId != null) {
                task = instanceId.a()
            } else {
                // No instance-id component: fetch the token on the messaging executor
                val source = TaskCompletionSource<String>()
                messaging.h.execute(FirebaseMessagingLambda10(messaging, source))
                task = source.a
            }
            task.b(SharedLambdas.tokenCompleteListener).d(SharedLambdas.tokenFailureListener)
        }

        fun trackPushOpen(intent: Intent) {
            val bundle = intent.extras ?: return
            val campaign = bundle.getString("campaign")
            if (campaign.isNullOrEmpty()) {
                return
            }
            val payload = ArrayMap<String, String>(bundle.size()).apply {
                bundle.keySet().forEach { key ->
                    val value = bundle.get(key)
                    if (value != null) {
                        put(key, value.toString())
                    }
                }
            }
            DeliveryApplication.webservices.trackPushOpen(payload)
                .d(DefaultSchedulers())
                .n(TrackPushOpenSubscriber())
        }
    }

}
