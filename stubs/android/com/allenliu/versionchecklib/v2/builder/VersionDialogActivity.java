/*
 * Part of the stand-in for the version-check library, which no registry here serves; written
 * from this project's calls. The app's manifest declares it, with a translucent theme.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.os.Bundle;

/**
 * An empty, see-through screen that gives the app's custom update dialogs an Activity to show
 * in, since a mission is started with the application context.
 */
public class VersionDialogActivity extends Activity {
    static DownloadBuilder mission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadBuilder builder = mission;
        mission = null;
        if (builder == null) {
            finish();
        } else {
            builder.showVersionDialog(this);
        }
    }
}
