// Stand-in for the callback of com.lcodecore:tkrefreshlayout, which no registry here serves;
// written from this project's calls.
package com.lcodecore.tkrefreshlayout;

/** Called by a header when its end-of-refresh animation is over, so the layout can close. */
public interface OnAnimEndListener {
    void onAnimEnd();
}
