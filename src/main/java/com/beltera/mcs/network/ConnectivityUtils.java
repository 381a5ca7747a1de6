/*
 * Reports whether the device's current active network uses Wi-Fi transport. It queries the
 * ConnectivityManager obtained from a system service whose name is decoded at call time.
 */
package com.beltera.mcs.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.beltera.mcs.IntKeyStringDecoder;

/**
 * ConnectivityUtils
 */
public class ConnectivityUtils {

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(IntKeyStringDecoder.decode(8, ""));
        if (cm != null) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
                // Returns false when there is no manager, no active network or no capabilities. A
                // network with several transports counts as long as Wi-Fi is among them.
                return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
        }
        return false;
    }
}
