package app.login.handlers

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.facebook.login.CustomTabLoginMethodHandler

class LoginHandlerRunnable(
    val permissions: Collection<String>,
    val applicationId: String,
    val values: Bundle,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    AccessToken.setCurrentAccessToken(CustomTabLoginMethodHandler.createAccessTokenFromWebBundle(
                        permissions, values, AccessTokenSource.CHROME_CUSTOM_TAB, applicationId))
                } catch (ex: FacebookException) {
                    AccessToken.setCurrentAccessToken(null)
                }
            }
            else -> {
                try {
                    AccessToken.setCurrentAccessToken(CustomTabLoginMethodHandler.createAccessTokenFromWebBundle(
                        permissions, values, AccessTokenSource.FACEBOOK_APPLICATION_WEB, applicationId))
                } catch (ex: FacebookException) {
                    AccessToken.setCurrentAccessToken(null)
                }
            }
        }
    }
}
