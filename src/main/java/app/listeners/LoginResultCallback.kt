/*
 * Handles Google API results during login, with kind deciding how both target and result are cast.
 * Kind 0 treats the result as a credential request: on success any credential is handed to the
 * delegate, and a resolvable failure is launched from the login view's activity with request code
 * 300. Other failures just stop the progress indicator. Kind 1 treats the result as a Status and
 * launches a resolution with code 301 only when the call failed but is resolvable. Any other kind
 * passes a location settings status to an Rx observer.
 */
package app.listeners

import android.app.Activity
import android.content.IntentSender
import com.ellenia.direto.utils.LoginActivityDelegate
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsResult
import rx.Observer
import timber.log.Timber

class LoginResultCallback(val target: Any, val kind : Int) : ResultCallback<Result>{
    override fun onResult(result: Result) {
        when(kind){
            0 -> {
                target as LoginActivityDelegate
                result as CredentialRequestResult

                when {
                    result.status.isSuccess -> // OK
                        {
                            val credential = result.credential
                            // A success can still carry a null credential. In that case the
                            // delegate is not notified, but progress is stopped anyway.
                            credential?.let { target.setCredentialAndNotify(it) }
                            target.loginView.setLoginProgress(false)
                        }
                    result.status.hasResolution() -> // RESOLUTION REQUIRED
                        try {
                            // Progress is left on in this branch. The outcome reaches the login
                            // view's activity as an activity result with code 300.
                            result.status.startResolutionForResult(target.loginView as Activity, 300)
                        } catch (e: IntentSender.SendIntentException) {
                            Timber.d(e, "could not resolve")
                            target.loginView.setLoginProgress(false)
                        }
                    else -> {
                        Timber.d(Throwable(),"no resolution available")
                        target.loginView.setLoginProgress(false)
                    }
                }
            }
            1 -> {
                target as LoginActivityDelegate
                val status = result as Status
                if (!status.isSuccess && status.hasResolution()) {
                    try {
                        status.startResolutionForResult(target.loginView as Activity, 301)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }

                }
                // This runs in every kind 1 case, even right after a resolution was launched or
                // failed to launch.
                target.loginView.finishLogin()
            }
            else -> (target as Observer<Any?>).onNext((result as LocationSettingsResult).status)
        }
    }

}
