package app.login.handlers

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.NativeAppLoginMethodHandler

class LoginHandlerRunnable(
    val handler: LoginMethodHandler,
    val request: LoginClient.Request,
    val values: Bundle,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    (handler as CustomTabLoginMethodHandler).i(request, values)
                    (handler as CustomTabLoginMethodHandler).n(request, values, null)
                } catch (ex: FacebookException) {
                    (handler as CustomTabLoginMethodHandler).n(request, null, ex)
                }
            }
            else -> {
                try {
                    (handler as NativeAppLoginMethodHandler).i(request, values)
                    (handler as NativeAppLoginMethodHandler).q(request, values)
                } catch (ex: FacebookServiceException) {
                    val requestError: FacebookRequestError = ex.requestError
                    (handler as NativeAppLoginMethodHandler).p(
                        request, requestError.errorType,
                        requestError.errorMessage, requestError.errorCode
                            .toString()
                    )
                } catch (ex: FacebookException) {
                    (handler as NativeAppLoginMethodHandler).p(
                        request, null,
                        ex.message, null
                    )
                }
            }
        }
    }
}
