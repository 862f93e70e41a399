package app.listeners2

import android.os.RemoteException
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.google.android.gms.common.internal.Preconditions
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
                    val bounds = LatLngBounds(LatLng(minLat, minLng), LatLng(maxLat, maxLng))
                    val map = googleMap!!
                    val update = try {
                        val factoryDelegate = CameraUpdateFactory.a
                        Preconditions.k(factoryDelegate, "CameraUpdateFactory is not initialized")
                        CameraUpdate(factoryDelegate.a0(bounds, 16))
                    } catch (remoteException: RemoteException) {
                        throw RuntimeRemoteException(remoteException)
                    }
                    map.a(update)
                } catch (illegalArgument: IllegalArgumentException) {
                    Timber.b(illegalArgument, illegalArgument.message)
                }
            }
        }
    }
}
