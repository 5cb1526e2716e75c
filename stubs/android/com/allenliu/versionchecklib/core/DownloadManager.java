/*
 * Stand-in for the version-check library's DownloadManager, which no registry here serves;
 * written from this project's calls.
 */
package com.allenliu.versionchecklib.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Checks for an already downloaded update.
 */
public class DownloadManager {

    /**
     * True when the file at the path is a whole APK of this app with a higher version code than
     * the installed one.
     */
    public static boolean checkAPKIsExists(Context context, String downloadPath) {
        if (!new File(downloadPath).exists()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo apk = pm.getPackageArchiveInfo(downloadPath, 0);
        if (apk == null || !context.getPackageName().equals(apk.packageName)) {
            return false;
        }
        try {
            return apk.versionCode > pm.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
