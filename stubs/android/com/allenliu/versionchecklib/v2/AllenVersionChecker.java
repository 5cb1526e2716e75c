/*
 * Stand-in for the version-check library's AllenVersionChecker, which no registry here serves;
 * written from this project's calls.
 */
package com.allenliu.versionchecklib.v2;

import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Entry point: makes download missions for an update the app has already found, and cancels them.
 */
public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private DownloadBuilder mission;

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** A mission that downloads and installs the APK at the UIData's download URL. */
    public DownloadBuilder downloadOnly(UIData uiData) {
        mission = new DownloadBuilder(uiData);
        return mission;
    }

    public void cancelAllMission(Context context) {
        if (mission != null) {
            mission.cancel();
            mission = null;
        }
    }
}
