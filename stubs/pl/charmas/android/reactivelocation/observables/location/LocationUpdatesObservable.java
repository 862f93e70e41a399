// Stand-in for Android-ReactiveLocation (pl.charmas.android.reactivelocation), which no registry
// serves: an RxJava 1 OnSubscribe emitting the location fixes of Android's LocationManager from its
// enabled providers, at the LocationRequest's interval and smallest displacement, until
// unsubscribed.
package pl.charmas.android.reactivelocation.observables.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class LocationUpdatesObservable implements Observable.OnSubscribe<Location> {
    private final Context context;
    private final LocationRequest request;

    public LocationUpdatesObservable(Context context, LocationRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void call(final Subscriber<? super Location> subscriber) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            for (String provider : manager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                            listener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            subscriber.onError(e);
            return;
        }
        subscriber.add(Subscriptions.create(() -> manager.removeUpdates(listener)));
    }
}
