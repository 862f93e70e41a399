/*
 * Turns a location-settings Status into the next step. On success the result is an Observable of
 * location updates built from the request. On failure a UI action is queued on the presenter and
 * the result is null.
 */
package com.ellenia.direto.presenters

import android.content.Context
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import pl.charmas.android.reactivelocation.observables.location.LocationUpdatesObservable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.internal.util.ScalarSynchronousObservable
import java.util.concurrent.TimeUnit

class LocationSettingsFunc(private val locationProvider: DeliveryReactiveLocationProvider,
                           private val locationRequest: LocationRequest,
                           kind: Int,
                           private val presenter: MyLocationPresenter) : Func1<Any?, Any?> {
    public override fun call(obj: Any?): Any?  {
        // Any value that is not a Status throws ClassCastException.
        val status = obj as Status

        return if (status.isSuccess) {
            // RxJava's timeout applies to each item, so a 30-second gap between later updates also
            // switches to the single null.
            val context: Context = locationProvider.getContext()
            // On timeout, emit null instead of failing
            Observable.create(LocationUpdatesObservable(context, locationRequest)).timeout(30, TimeUnit.SECONDS, ScalarSynchronousObservable.create(null as android.location.Location?), AndroidSchedulers.mainThread())
        } else { if (!status.hasResolution())
            // If the status has no resolution the presenter shows its no-resolution action, and
            // otherwise the status is passed on so it can be resolved.
            presenter.runWhenAttached(noResolutionAction(presenter))
        else
            presenter.runWhenAttached(resolutionAction(status))
            // Both failure cases return null, so callers get null instead of an Observable.
            null
        }
    }
}
