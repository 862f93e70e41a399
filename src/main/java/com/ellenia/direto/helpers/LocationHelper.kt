package com.ellenia.direto.helpers

import android.location.Location
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import app.listeners3.CallbackActionListener
import app.listeners3.LocationTimeoutFilter
import app.listeners3.LocationUpdatesFunc
import rx.android.schedulers.AndroidSchedulers

class LocationHelper {
    companion object {
        fun getDistanceInMetersBetweenUserLocationAndCoordinate(
            toLat: Double,
            toLng: Double,
            callback: (Float?) -> Unit
        ) {
            LocationHelper.requestLocation { location: Location? ->
                if (location == null) {
                    callback(null)
                } else {
                    val endCoordinates = Location("")
                    endCoordinates.latitude = toLat
                    endCoordinates.longitude = toLng

                    val distance = location.distanceTo(endCoordinates)

                    callback(distance)
                }
            }
        }

        fun requestLocation(callback: (Location?) -> Unit) {
            val instance = DeliveryApplication.getInstance()
            val provider: DeliveryReactiveLocationProvider = DeliveryReactiveLocationProvider(instance)
            val request: LocationRequest = LocationRequest()
                .also { request ->
                    request.C1(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    request.A1(TimeUnit.SECONDS.toMillis(30))
                    request.B1(TimeUnit.MILLISECONDS.toMillis(300))
                }

            val timeoutSeconds = 30L
            provider.observeLocationSettings()
                .i(LocationUpdatesFunc(provider, request, timeoutSeconds))
                .g(LocationTimeoutFilter(300, 0))
                .take(1)
                .singleOrDefault(null)
                .m(AndroidSchedulers.mainThread())
                .p(
                    CallbackActionListener(callback, 0),
                    CallbackActionListener(callback, 1)
                )
        }
    }

}
