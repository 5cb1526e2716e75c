package com.dradatro.tms.mobile.droid.ui.base;

import android.support.annotation.LayoutRes;

/**
 * What every screen, fragment and bottom dialog supplies: its layout, and the set-up that runs
 * once its views are bound.
 */
public interface BaseInterface {

    @LayoutRes
    int getLayoutResource();

    /**
     * Called once the views are bound, so bound fields are set.
     */
    void initViews();
}
