/*
 * Receives each refreshed messaging token, logs it, and posts a StartupTask carrying the token and
 * code 0 to the main thread's handler.
 */
package com.ellenia.direto.services

import android.os.Handler
import com.google.firebase.messaging.FirebaseMessagingService
import app.startup.StartupTask
import timber.log.Timber

open class InstanceIDService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: %s", token)
        Handler(mainLooper).post(StartupTask(token, DEFAULT_CODE))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
