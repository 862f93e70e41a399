package com.ellenia.direto.utils;

import app.listeners.LoginResultCallback;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzbk;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import pl.charmas.android.reactivelocation.observables.BaseLocationObservable;

import rx.Observer;

/**
 * This Observable checks the location settings and relays the resulting status.
 */
public class LocationSettingsObservable extends BaseLocationObservable<Status> {

    /**
     * Constructor.
     */
    public LocationSettingsObservable(final Context context) {
        super(context);
    }

    @Override
    public void a(final GoogleApiClient connectedClient, final Observer<? super Status> observer) {

        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.C1(100);
        settingsBuilder.a.add(locationRequest);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(settingsBuilder.a, false, false, null);

        PendingResult locationResult;
        try {
            locationResult = ((zzbk)(LocationServices.c)).a(connectedClient, settingsRequest);
        } catch (final NullPointerException e) {
            observer.b(e);
            return;
        }
        locationResult.c(new LoginResultCallback(observer, 2));
    }
}
