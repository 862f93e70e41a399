/*
 * Google API connection-failure listener that takes no action on any failure result.
 */
package app.listeners

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

object IgnoreConnectionFailure : GoogleApiClient.OnConnectionFailedListener {
    override fun onConnectionFailed(it: ConnectionResult) {

    }
}
