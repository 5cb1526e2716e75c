// Stand-in for the density helper of com.lcodecore:tkrefreshlayout, which no registry here
// serves; written from this project's calls.
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

/** Converts between pixels and density-independent pixels. */
public class DensityUtil {

    /** Returns {@code pxValue} pixels in dp, rounded to the nearest whole number. */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
