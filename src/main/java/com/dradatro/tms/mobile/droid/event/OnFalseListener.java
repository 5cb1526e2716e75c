/*
 * Callback with no arguments; implementers run their reaction inside onFalse.
 */
package com.dradatro.tms.mobile.droid.event;

public interface OnFalseListener {
    void onFalse();
}
