package com.dradatro.tms.mobile.droid.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state helpers.
 */
public class NetworkUtils {

    /**
     * @return the type of the active network (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, ...), or
     * -1 when there is none
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // -1 is also ConnectivityManager.TYPE_NONE. isConnected() is not checked, so a network
        // that is only connecting still reports its type.
        return info != null ? info.getType() : -1;
    }
}
