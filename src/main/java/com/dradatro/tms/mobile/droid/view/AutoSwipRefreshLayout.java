package com.dradatro.tms.mobile.droid.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * SwipeRefreshLayout that can start a refresh from code as a pull does: the spinner shows and the
 * refresh listener is called.
 */
public class AutoSwipRefreshLayout extends SwipeRefreshLayout {

    private OnRefreshListener mListener;

    public AutoSwipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        // SwipeRefreshLayout keeps its listener to itself, so a copy is held for autoRefresh.
        mListener = listener;
    }

    public void autoRefresh() {
        // setRefreshing(true) only shows the spinner; the listener must be called here.
        setRefreshing(true);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }
}
