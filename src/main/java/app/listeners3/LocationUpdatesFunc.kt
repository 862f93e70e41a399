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
import rx.internal.util.ScalarSynchronousObservable

class LocationUpdatesFunc(private val locationProvider: DeliveryReactiveLocationProvider, private val locationRequest: LocationRequest, when0: Long) : Func1<Any?, Any?> {

    override fun call(status: Any?): Observable<*> {
        val s = status as Status
        if (app.ui.focus.B1()) {
            // Emit a null location if no update arrives within 30 seconds
            return Observable.e(LocationUpdatesObservable(locationProvider.a, locationRequest))
                .timeout(30L, TimeUnit.SECONDS, ScalarSynchronousObservable<Location?>(null), AndroidSchedulers.mainThread())
        }
        return ScalarSynchronousObservable<Location?>(null)
    }
}
