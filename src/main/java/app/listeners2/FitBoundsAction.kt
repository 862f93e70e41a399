/*
 * Moves the map camera of a DeliveryFeesMapFragment so the box between the fragment's min and max
 * latitude and longitude is in view. It runs as an RxJava Action0 and does nothing once the
 * fragment is no longer added.
 */
package app.listeners2

import android.os.RemoteException
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import rx.functions.Action0
import timber.log.Timber

class FitBoundsAction(val fragment: DeliveryFeesMapFragment) : Action0 {
    override fun call() {
        with(fragment) {
            if (isAdded) {
                try {
                    // LatLngBounds throws IllegalArgumentException when the southern latitude is
                    // above the northern one. The outer catch logs that and leaves the camera
                    // where it is.
                    val bounds = LatLngBounds(LatLng(minLat, minLng), LatLng(maxLat, maxLng))
                    val map = googleMap!!
                    val update = try {
                        // A padding of 16 pixels is kept between the bounds and the map edges.
                        CameraUpdateFactory.newLatLngBounds(bounds, 16)
                    } catch (remoteException: RemoteException) {
                        throw RuntimeRemoteException(remoteException)
                    }
                    map.moveCamera(update)
                } catch (illegalArgument: IllegalArgumentException) {
                    Timber.e(illegalArgument, illegalArgument.message)
                }
            }
        }
    }
}
