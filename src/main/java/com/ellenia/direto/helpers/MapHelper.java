/*
 * Reuses the SupportMapFragment already in the given container, or adds a new one there, then asks
 * it for the map through the callback.
 */
package com.ellenia.direto.helpers;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class MapHelper {
    public void loadMap(FragmentManager fm, int layoutId, OnMapReadyCallback callback) {
        SupportMapFragment fragment = (SupportMapFragment) fm.findFragmentById(layoutId);
        if (fragment == null) {
            fragment = new SupportMapFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            // The transaction is committed rather than executed at once, and getMapAsync is called
            // on the new fragment straight after.
            transaction.add(layoutId, fragment);
            transaction.commit();
        }
        fragment.getMapAsync(callback);
    }
}
