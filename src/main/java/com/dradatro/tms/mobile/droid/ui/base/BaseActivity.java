package com.dradatro.tms.mobile.droid.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradatro.tms.mobile.droid.app.TmsApplication;

/**
 * Base of every screen: sets the layout from getLayoutResource(), binds the views with
 * ButterKnife, then calls initViews(). The screen is kept in TmsApplication's list of open
 * activities while it lives. A swipe to the right that starts at the left edge goes back, unless
 * setSwipeBackEnable(false) was called.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseInterface {

    /**
     * Swipes that start within this distance of the left edge (dp) can go back.
     */
    private static final int EDGE_DP = 24;

    protected Context mContext;
    private Unbinder mUnbinder;
    private boolean mSwipeBackEnable = true;
    private float mDownX;
    private boolean mFromEdge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Added before the layout is set and removed in onDestroy. The list covers the screen's
        // whole life.
        TmsApplication.addActivity(this);
        setContentView(getLayoutResource());
        // The views are bound after setContentView and before initViews, so initViews can use
        // them.
        mUnbinder = ButterKnife.bind(this);
        initViews();
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackEnable) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getRawX();
                // The edge is measured in pixels, e.g. at density 3 it is 72 px.
                mFromEdge = mDownX < EDGE_DP * getResources().getDisplayMetrics().density;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mFromEdge
                    && ev.getRawX() - mDownX > getResources().getDisplayMetrics().widthPixels / 3f) {
                // Cleared so one gesture goes back only once.
                mFromEdge = false;
                onBackPressed();
                // The UP event is consumed, so the view under the finger gets no click.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers the case where onCreate did not reach bind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        TmsApplication.removeActivity(this);
    }
}
