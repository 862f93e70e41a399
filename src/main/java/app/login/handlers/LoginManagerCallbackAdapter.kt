package app.login.handlers

import android.content.Intent
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginManagerCallbackAdapter(
    val loginManager: LoginManager,
    val callback: FacebookCallback<LoginResult>
) : CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
        val callbackManager = CallbackManagerImpl()
        loginManager.registerCallback(callbackManager, callback)
        callbackManager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), resultCode, data)
        return true
    }

}
