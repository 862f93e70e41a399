/*
 * Turns a Status into an Observable of locations. A null or unsuccessful status gives one null
 * location. A successful status subscribes to updates for locationRequest using the provider's
 * context.
 */
package app.listeners3

import android.location.Location
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import pl.charmas.android.reactivelocation.observables.location.LocationUpdatesObservable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

class LocationUpdatesFunc(private val locationProvider: DeliveryReactiveLocationProvider, private val locationRequest: LocationRequest, when0: Long) : Func1<Status?, Observable<*>> {

    override fun call(status: Status?): Observable<*> {
        val s = status ?: return Observable.just<Location?>(null)
        if (s.isSuccess) {
            // Emit a null location if no update arrives within 30 seconds
            return Observable.create(LocationUpdatesObservable(locationProvider.context, locationRequest))
                .timeout(30L, TimeUnit.SECONDS, Observable.just<Location?>(null), AndroidSchedulers.mainThread())
        }
        return Observable.just<Location?>(null)
    }
}
