/*
 * Stand-in for the map SDK's SDKInitializer, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi;

import android.content.Context;

/**
 * Start-up of the map SDK; the stand-in map needs none.
 */
public class SDKInitializer {

    /**
     * Does nothing here; the real SDK needs this before any map view.
     */
    public static void initialize(Context context) {
    }
}
