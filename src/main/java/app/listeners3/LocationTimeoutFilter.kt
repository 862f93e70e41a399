package app.listeners3

import android.location.Location
import rx.functions.Func1

/**
 * Lets through the locations accurate to [maxAccuracyMeters] and the null a location timeout emits.
 */
class LocationTimeoutFilter(private val maxAccuracyMeters: Int, private val kind: Int) : Func1<Any?, Boolean> {
    override fun call(location: Any?): Boolean =
        location == null || (location as Location).accuracy <= maxAccuracyMeters
}
