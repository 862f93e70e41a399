/*
 * Ends the login flow on the delegate's login view whenever the Google API client reports a
 * connection failure, whatever the failure details.
 */
package app.listeners

import com.ellenia.direto.utils.LoginActivityDelegate
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

class LoginConnectionFailedListener(val loginDelegate: LoginActivityDelegate) : GoogleApiClient.OnConnectionFailedListener {
    override fun onConnectionFailed(result: ConnectionResult) {
        loginDelegate.loginView.finishLogin()
    }
}
