package com.dradatro.tms.mobile.droid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that measures to the height of all its rows, so inside a scroll view every row is shown
 * and none is recycled.
 */
public class NoReuseListView extends ListView {

    public NoReuseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A measure spec keeps only 30 bits for the size, so MAX_VALUE >> 2 is the largest that
        // fits. With AT_MOST, ListView sums the heights of all rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
