/*
 * Fetches the device's location once through DeliveryReactiveLocationProvider and reports it, or
 * null, through a callback on the main thread. requestLocation builds the RxJava pipeline, and
 * getDistanceInMetersBetweenUserLocationAndCoordinate uses it to measure the straight-line
 * distance from the user to a given point.
 */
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
            // A null location is passed straight through, so callers must treat null as distance
            // unknown; otherwise distanceTo returns meters as a Float.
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
                    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    // Updates are requested every 30 s but accepted as often as every 300 ms.
                    request.setInterval(TimeUnit.SECONDS.toMillis(30))
                    request.setFastestInterval(TimeUnit.MILLISECONDS.toMillis(300))
                }

            val timeoutSeconds = 30L
            // take(1) keeps only the first location that passes the filter, singleOrDefault(null)
            // turns a stream that completes empty into null, and observeOn moves the callback to
            // the main thread.
            provider.observeLocationSettings()
                .flatMap(LocationUpdatesFunc(provider, request, timeoutSeconds))
                .filter(LocationTimeoutFilter(300, 0))
                .take(1)
                .singleOrDefault(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CallbackActionListener({ callback(it as Location?) }, 0),
                    { error: Throwable -> CallbackActionListener({ callback(it as Location?) }, 1).call(error) }
                )
        }
    }

}
