/*
 * Abstract GradientDrawable that holds gravity, width and corners values, all protected so
 * subclasses can read and set them.
 */
package com.dradatro.tms.mobile.droid.view.verticaltablayout;

import android.graphics.drawable.GradientDrawable;

/**
 * @ClassName: TabIndicator
 * @Description: 滑块
 */
public abstract class TabIndicator extends GradientDrawable {

    protected int mIndicatorGravity;
    protected int mIndicatorWidth;
    protected float mIndicatorCorners;
}
