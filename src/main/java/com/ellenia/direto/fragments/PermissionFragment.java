/*
 * Relays runtime permission results to RxJava subscribers kept in a static map keyed by an id that
 * each fragment owns. onCreate takes a fresh id from a static counter, or restores the saved id
 * after recreation, so the same subscriber is found again. onRequestPermissionsResult emits one
 * Ask.PermissionResult per permission to that subscriber and then removes it; onDestroy also
 * removes it unless the activity is only changing configuration.
 */
package com.ellenia.direto.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.ellenia.direto.utils.Ask;

import rx.Subscriber;

import timber.log.Timber;

public class PermissionFragment extends Fragment {

    /**
     * Shared by every instance and incremented once for each freshly created fragment.
     */
    public static int nextSubscriberId = 0;
    /**
     * Static so that entries outlive a fragment recreated during a configuration change.
     */
    public static ArrayMap<Integer, Subscriber<Ask.PermissionResult>> subscribers = new ArrayMap<>();
    public int subscriberId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            subscriberId = nextSubscriberId++;
        } else {
            // we don't want to reset this or else could lose a subscription
            subscriberId = savedInstanceState.getInt("subscriberId");
        }
    }

    @Override
    public void onDestroy() {
        // During a configuration change the recreated fragment reuses this id, so its subscriber
        // has to stay in the map.
        if (!getActivity().isChangingConfigurations()) {
            subscribers.remove(subscriberId);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With no subscriber registered for this id the result is only logged.
        if( subscribers.get(subscriberId) == null) {
            Timber.e(new Throwable(), "iih acho que tem algo estranho");
            return;
        }
        // Only request code 101 is handled; results for other codes leave the subscriber in the
        // map.
        if (requestCode == 101) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // A granted result is sent with code 1, a denied one with code 2, and any
                    // other value is only logged.
                    subscribers.get(subscriberId).onNext(new Ask.PermissionResult(1, permissions[i]));
                } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    subscribers.get(subscriberId).onNext(new Ask.PermissionResult(2, permissions[i]));
                } else {
                    Timber.e(new Throwable(), "u\u00e9");
                }
            }
            subscribers.remove(subscriberId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // for determining which subscriber when rotated and activity
        // is recreated
        outState.putInt("subscriberId", subscriberId);
    }
}
