/*
 * Maps a location-settings Status to the next observable in an RxJava chain for BrandViewModel. A
 * successful status starts location updates for locationRequest, and the stream switches to a
 * single null if 30 seconds pass without an emission. A resolvable status opens the settings
 * dialog only if the user has not been asked yet and an activity exists, then emits an empty
 * Location. Any other status returns null.
 */
package app.callbacks

import android.app.Activity
import android.location.Location
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.ellenia.direto.viewmodel.BrandViewModel
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import pl.charmas.android.reactivelocation.observables.location.LocationUpdatesObservable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

class LocationUpdateFunc(
    private val locationProvider: DeliveryReactiveLocationProvider,
    private val locationRequest: LocationRequest,
    mode: Int,
    private val viewModel: BrandViewModel,
    private val activity: Activity?
) : Func1<Any?, Observable<*>?> {

    override fun call(it: Any?): Observable<*>? = when {
        (it as Status).isSuccess -> Observable.create(LocationUpdatesObservable(locationProvider.context, locationRequest))
            .timeout(30, TimeUnit.SECONDS, Observable.just(null), AndroidSchedulers.mainThread())
        it.hasResolution() -> {
            // 5003 is the request code of the location settings resolution
            if (!viewModel.askedPermission && activity != null) it.startResolutionForResult(activity, 5003)
            Observable.just(Location(""))
        }
        else -> null
    }

}
