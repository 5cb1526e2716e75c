/*
 * Callback with no arguments; implementers run their reaction inside onTrue.
 */
package com.dradatro.tms.mobile.droid.event;

public interface OnTrueListener {
    void onTrue();
}
