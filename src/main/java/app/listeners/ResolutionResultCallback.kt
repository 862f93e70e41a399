/*
 * Runs the given callback for every status result. If the status failed but has a resolution, it
 * then starts that resolution from the login view's activity with request code 302. A failed
 * launch is only printed.
 */
package app.listeners

import android.app.Activity
import android.content.IntentSender
import com.ellenia.direto.utils.LoginActivityDelegate
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

class ResolutionResultCallback(val then : () -> Unit, val delegate: LoginActivityDelegate) : ResultCallback<Result> {
    override fun onResult(result: Result) {
        result as Status
        // The callback runs before the success check, so it fires for successful and failed
        // statuses alike.
        then()
        if (result.isSuccess)
            return
        else if (result.hasResolution()) {
            try {
                result.startResolutionForResult(delegate.loginView as Activity, 302)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }

        }
    }
}
