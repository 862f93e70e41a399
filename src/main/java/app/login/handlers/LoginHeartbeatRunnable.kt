package app.login.handlers

import android.os.Bundle
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginLogger

class LoginHeartbeatRunnable(
    val loginLogger: LoginLogger,
    val bundle: Bundle
) : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(LoginLogger::class.java)) {
            return
        }
        try {
            loginLogger.b.d("fb_mobile_login_heartbeat", bundle)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, LoginLogger::class.java)
        }
    }

}
