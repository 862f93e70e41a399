// Stand-in for Android-ReactiveLocation (pl.charmas.android.reactivelocation), which no registry
// serves: an RxJava 1 OnSubscribe that connects a GoogleApiClient with the location API, hands the
// connected client to onGoogleApiClientReady, emits GoogleAPIConnectionException when connecting
// fails or is suspended, and disconnects when the subscriber unsubscribes.
package pl.charmas.android.reactivelocation.observables;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public abstract class BaseLocationObservable<T> implements Observable.OnSubscribe<T> {
    private final Context context;

    protected BaseLocationObservable(Context context) {
        this.context = context;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        final GoogleApiClient[] client = new GoogleApiClient[1];
        client[0] = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        onGoogleApiClientReady(client[0], subscriber);
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        subscriber.onError(new GoogleAPIConnectionException("GoogleApiClient connection suspended, cause " + cause, null));
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        subscriber.onError(new GoogleAPIConnectionException("Error connecting to GoogleApiClient.", result));
                    }
                })
                .build();
        client[0].connect();
        subscriber.add(Subscriptions.create(() -> {
            if (client[0].isConnected() || client[0].isConnecting()) {
                client[0].disconnect();
            }
        }));
    }

    protected abstract void onGoogleApiClientReady(GoogleApiClient apiClient, Observer<? super T> observer);
}
