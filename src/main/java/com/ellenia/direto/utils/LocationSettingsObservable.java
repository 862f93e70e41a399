/*
 * Rx observable that, once the base class has a connected Google API client, asks the location
 * settings API whether current settings meet a high accuracy location request, and hands the
 * pending status to a callback together with the observer.
 */
package com.ellenia.direto.utils;

import app.listeners.LoginResultCallback;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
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
    protected void onGoogleApiClientReady(final GoogleApiClient connectedClient, final Observer<? super Status> observer) {

        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();

        // One request at high accuracy priority is the only requirement added, so the returned
        // status answers for that level alone.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        settingsBuilder.addLocationRequest(locationRequest);
        LocationSettingsRequest settingsRequest = settingsBuilder.build();

        PendingResult locationResult;
        try {
            locationResult = LocationServices.SettingsApi.checkLocationSettings(connectedClient, settingsRequest);
        } catch (final NullPointerException e) {
            // A NullPointerException from the settings call ends the stream with that error and
            // returns before any result callback is set.
            observer.onError(e);
            return;
        }
        locationResult.setResultCallback(new LoginResultCallback(observer, 2));
    }
}
