/*
 * Handles the result of a location request for MyLocationPresenter. Kind 0 takes the value as a
 * Location and passes it on. Any other kind shows an error. Under kind 0 a null location is
 * ignored.
 */
package com.ellenia.direto.presenters

import android.location.Location
import com.ellenia.direto.base.DeliveryApplication
import rx.functions.Action1

class LocationResultAction(private val presenter: MyLocationPresenter, private val kind: Int) : Action1<Any?> {
    override fun call(obj: Any?) {
        when (kind) {
            0 -> {
                val target = presenter as MyLocationPresenter
                val location = obj as Location?

                if (location != null) {
                    // The got-location UI action is queued before the location is handed to
                    // onLocationFound.
                    target.runWhenAttached(gotLocationAction)
                    var emulating = false

                    // Use a fixed location when the espresso test screen class is present
                    try {
                        // Any exception thrown here, not only a missing class, leaves emulating
                        // false, and then the real location is used.
                        DeliveryApplication.instance.classLoader.loadClass(
                                "com.ellenia.demo.espresso.MyLocationScreen")
                        emulating = true
                    } catch (e: Exception) {
                    }

                    if (emulating) {
                        // Only latitude and longitude are set on this substitute, and it replaces
                        // the real fix completely.
                        val fakeLocation = Location("")
                        fakeLocation.latitude = -23.5575229
                        fakeLocation.longitude = -46.709803
                        target.onLocationFound(fakeLocation)
                    } else {
                        target.onLocationFound(location)
                    }
                }
            }
            else -> {
                presenter.runWhenAttached(showErrorAction(presenter))
            }
        }
    }
}
