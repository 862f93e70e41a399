package app.login.handlers

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class LoginHeartbeatRunnable(
    val loginLogger: AppEventsLogger,
    val bundle: Bundle
) : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(AppEventsLogger::class.java)) {
            return
        }
        try {
            loginLogger.logEvent("fb_mobile_login_heartbeat", bundle)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AppEventsLogger::class.java)
        }
    }

}
