package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.content.Context;
import android.util.AttributeSet;

import com.dradatro.tms.mobile.droid.view.MyVerticalViewPager;

/**
 * Pager of the electronic contract's pages, turned by swiping up and down.
 */
public class VerticalViewPager extends MyVerticalViewPager {

    /**
     * Only the layout-inflation constructor exists, so this pager is created from XML, not in
     * code.
     */
    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
