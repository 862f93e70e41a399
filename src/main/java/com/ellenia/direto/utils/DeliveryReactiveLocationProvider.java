package com.ellenia.direto.utils;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

/**
 * Relays request for checking location settings.
 */
public final class DeliveryReactiveLocationProvider extends ReactiveLocationProvider {

    public final Context context;

    /**
     * Constructor.
     * @param context - context
     */
    public DeliveryReactiveLocationProvider(final Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Checks the location settings.
     * @return - the settings status
     */
    public final Observable<Status> observeLocationSettings() {
        // Returns a new observable on each call. The settings check runs only when it is
        // subscribed.
        return Observable.create(new LocationSettingsObservable(context));
    }

}
