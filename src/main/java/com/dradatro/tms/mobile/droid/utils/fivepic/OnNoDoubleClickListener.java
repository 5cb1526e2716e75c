package com.dradatro.tms.mobile.droid.utils.fivepic;

import android.view.View;

/**
 * A click listener that ignores a click coming within a second of the last one it accepted.
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Strictly more than 1000 ms is needed. The time starts at 0, so the first click always
        // passes, and each listener instance keeps its own time.
        if (now - mLastClickTime > MIN_CLICK_INTERVAL) {
            mLastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
