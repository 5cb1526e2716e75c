package com.dradatro.tms.mobile.droid.utils;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * A vertical StaggeredGridLayoutManager built from a span count and a reverse-layout flag.
 */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MyStaggeredGridLayoutManager(Context context, int spanCount, boolean reverseLayout) {
        // The orientation is always vertical; with reverseLayout true, items start from the
        // bottom.
        super(spanCount, VERTICAL);
        setReverseLayout(reverseLayout);
    }
}
