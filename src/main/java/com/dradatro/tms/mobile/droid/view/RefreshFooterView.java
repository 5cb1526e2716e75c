/*
 * Builds in code, with no layout resource, a centered row holding a small spinner and a loading
 * text, padded above and below; the row fills the footer's width and wraps its height.
 */
package com.dradatro.tms.mobile.droid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The load-more footer given to TwinklingRefreshLayout: a small spinner with a loading text, shown
 * below the list while more rows load.
 */
public class RefreshFooterView extends FrameLayout {

    public RefreshFooterView(Context context) {
        this(context, null);
    }

    public RefreshFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 14 dp to pixels by screen density: at density 2.0 this is 28 px, which pads the
        // row above and below, and half of it (14 px) separates the text from the spinner.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        content.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setPadding(padding / 2, 0, 0, 0);
        textView.setText("正在加载...");
        content.addView(textView);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
