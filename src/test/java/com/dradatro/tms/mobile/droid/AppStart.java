package com.dradatro.tms.mobile.droid;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): the TMS server stand-in, then the app as the system starts it (the
 * manifest's Application, then its launcher activity), and what the first screen shows.
 * Run with `mvn -q test -Dtest=AppStart -Dmaven.test.redirectTestOutputToFile=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The app logs each request and answer; the start shows only the screen.
        java.util.logging.Logger.getLogger("okhttp3.OkHttpClient").setLevel(java.util.logging.Level.OFF);
        // Sets the tms.server property printed below, before the first screen reads it.
        App.serve();
        // Returns after the answers the first screen asked for during setup have run.
        Activity first = App.launch();
        System.out.println("TMS server stand-in: " + System.getProperty("tms.server"));
        System.out.println("First screen (" + first.getClass().getSimpleName() + "):");
        for (String text : App.texts(first)) {
            System.out.println("  " + text);
        }
    }
}
