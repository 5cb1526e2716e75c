/*
 * Holds the constant name of the app's own custom permission, declared under the app's package.
 */
package com.dradatro.tms.mobile.droid;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE="com.dradatro.tms.mobile.droid.permission.MIPUSH_RECEIVE";
    }
}
