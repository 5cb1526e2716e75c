/*
 * Stand-in for the version-check library's AllenEventBusUtil, which no registry here serves;
 * written from this project's calls.
 */
package com.allenliu.versionchecklib.utils;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;

/**
 * Passes events from the app's custom dialogs to the running mission.
 */
public class AllenEventBusUtil {
    /** The user closed the downloading dialog. */
    private static final int CLOSE_DOWNLOADING = 102;

    public static void sendEventBus(int code) {
        if (code == CLOSE_DOWNLOADING) {
            AllenVersionChecker.getInstance().cancelAllMission(null);
        }
    }
}
