package com.dradatro.tms.mobile.droid.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The page holder of the tabbed detail screens, set up with their TabLayout.
 */
public class LiverViewPager extends ViewPager {

    /**
     * Only the XML constructor exists, so this pager can be created from layouts only.
     */
    public LiverViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
