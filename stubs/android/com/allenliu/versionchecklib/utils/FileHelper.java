/*
 * Stand-in for the version-check library's FileHelper, which no registry here serves; written
 * from this project's calls.
 */
package com.allenliu.versionchecklib.utils;

import android.os.Environment;

/**
 * Where update APKs are downloaded.
 */
public class FileHelper {

    /** The shared Download folder, ending with a slash. */
    public static String getDownloadApkCachePath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
    }
}
