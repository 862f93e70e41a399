package app.login.handlers

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

class LoginManagerActivityCallback(val loginManager: LoginManager) : CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
        val callbackManager = CallbackManagerImpl()
        loginManager.registerCallback(callbackManager, null)
        callbackManager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), resultCode, data)
        return true
    }

}
