/*
 * Reports whether the device has a network that is connected or still connecting, reading the
 * system connectivity service through the application context.
 */
package com.dradatro.tms.mobile.droid.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dradatro.tms.mobile.droid.app.TmsApplication;

public class NetUtils {


    public static boolean isNetworkAvailable() {
        Context context = TmsApplication.getApplication();
        ConnectivityManager manage = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = manage.getActiveNetworkInfo();
        // A null active network means there is no network at all, which gives false.
        return activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
    }

}
