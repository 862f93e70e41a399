package com.ellenia.direto.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.ellenia.direto.base.DeliveryApplication;

import rx.subjects.BehaviorSubject;

/**
 * Status of network connectivity.
 */
public class NetworkStatus extends BroadcastReceiver {

    /**
     * The shared instance is assigned by CacheInterceptor on first use, not by this class.
     */
    public static NetworkStatus instance;

    public final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;

    /**
     * Replays the latest state to new subscribers. It emits nothing until the first broadcast
     * arrives.
     */
    public final BehaviorSubject<Boolean> networkState = BehaviorSubject.create();

    /**
     * Gets the connectivity and wifi services.
     */
    public NetworkStatus() {
        // DeliveryApplication.instance must be set before construction, otherwise this throws a
        // NullPointerException.
        final Context canvas = DeliveryApplication.instance;
        this.connectivityManager = (ConnectivityManager)canvas.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        this.wifiManager = (WifiManager)canvas.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

    }

    /**
     * If a device has a usable connection to a network.
     * @return - if a device has a usable connection to a network
     */
    public boolean isNetworkAvailable() {
        boolean networkAvailable = false;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Requires a connected network that is either wifi with a signal level above 0, or of any
        // subtype other than 1xRTT and EDGE.
        networkAvailable = networkInfo != null
                && networkInfo.isConnected()
                && (wifiHasHighQualitySignal(networkInfo) || !isNetworkLowQuality(networkInfo));

        return networkAvailable;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Recomputes the state on every broadcast. The intent's contents are not read.
        boolean updatedState = isNetworkAvailable();
        networkState.onNext(updatedState);
    }

    /**
     * Whether the network is wifi with a signal strong enough.
     * @param networkInformation - network information
     * @return - if the network signal is strong enough
     */
    private boolean wifiHasHighQualitySignal(NetworkInfo networkInformation) {

        int convertedSignal = 0;
        boolean wifiSignalQuality = false;

        if(networkInformation.getType() == ConnectivityManager.TYPE_WIFI) {
            // The value is in dBm. For example, -100 maps to level 0 and -55 or stronger maps to
            // level 3.
            int receivedSignal  = wifiManager.getConnectionInfo().getRssi();

            // Signal strength mapped onto four levels
            convertedSignal = WifiManager.calculateSignalLevel(receivedSignal, 4);
            // Of the levels 0..3, only level 0 counts as weak.
            wifiSignalQuality = convertedSignal > 0;
        }

        return wifiSignalQuality;
    }

    /**
     * Whether the network speed is low.
     * @param network - network
     * @return - if the network speed is low
     */
    private boolean isNetworkLowQuality(NetworkInfo network) {
        return network.getSubtype() == TelephonyManager.NETWORK_TYPE_1xRTT
                || network.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE;
    }
}
