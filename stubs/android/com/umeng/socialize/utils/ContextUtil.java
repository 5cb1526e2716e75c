/*
 * Stand-in for the share SDK's ContextUtil, which no registry here serves; written from this
 * project's calls.
 */
package com.umeng.socialize.utils;

import android.content.Context;

/**
 * Facts about the running app, reachable without a Context.
 */
public class ContextUtil {

    /** The package name of the running application, found through the process's main thread. */
    public static String getPackageName() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application.getPackageName();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
