// Stand-in for the log dispatcher of the com.huawei.hms.support.log logging facility, which no
// registry here serves; written from how log/e.java uses it.
package com.huawei.hms.support.log;

import android.util.Log;

/** Writes finished log entries ({@link e}) to android.util.Log under their tag and level. */
public class f {

    public void a(e entry) {
        Log.println(entry.c.value(), entry.b, entry.e());
    }
}
