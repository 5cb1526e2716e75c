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

    /**
     * The Download folder of the external storage, ending with a slash: the root that the app's
     * FileProvider paths (res/xml/versionchecklib_file_paths.xml) give the installer.
     */
    public static String getDownloadApkCachePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
    }
}
