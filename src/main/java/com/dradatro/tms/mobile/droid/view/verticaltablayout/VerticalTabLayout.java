/*
 * Keeps a vertical LinearLayout strip inside the ScrollView and fills it with one QTabView per
 * adapter position, wiring each tab's click to setTabSelected with its own index. mSelectedTab is
 * the one checked tab: a new selection unchecks it, checks the new tab and notifies every
 * listener, while choosing the same tab again only reports reselection. setTabAdapter selects tab
 * 0 itself, so listeners added after it miss that first selection.
 */
package com.dradatro.tms.mobile.droid.view.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable column of tabs built from a {@link TabAdapter}. One tab is selected at a time;
 * tapping a tab selects it and tells the listeners.
 */
public class VerticalTabLayout extends ScrollView {

    private LinearLayout mTabStrip;
    private TabView mSelectedTab;
    private List<OnTabSelectedListener> mListeners = new ArrayList<>();

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the strip to at least the viewport's height when the tabs are fewer than fit.
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the tabs with the adapter's and selects the first.
     */
    public void setTabAdapter(TabAdapter adapter) {
        mTabStrip.removeAllViews();
        // Drops the reference to a tab just removed, so the first selection below does not uncheck
        // a detached view.
        mSelectedTab = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of the index for the click listener; strip child i is adapter position
            // i because tabs are added in order.
            final int position = i;
            QTabView tab = new QTabView(getContext()).setIcon(adapter.getIcon(i)).setTitle(adapter.getTitle(i));
            tab.setBadge(adapter.getBadge(i));
            // 0 means no background, leaving the tab's own.
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // An empty adapter selects nothing and mSelectedTab stays null.
        if (adapter.getCount() > 0) {
            setTabSelected(0);
        }
    }

    public void setTabSelected(int position) {
        TabView tab = (TabView) mTabStrip.getChildAt(position);
        // Tapping the already selected tab, e.g. tab 2 twice, fires only onTabReselected and
        // changes no checked state.
        if (tab == mSelectedTab) {
            for (OnTabSelectedListener listener : mListeners) {
                listener.onTabReselected(tab, position);
            }
            return;
        }
        if (mSelectedTab != null) {
            mSelectedTab.setChecked(false);
        }
        tab.setChecked(true);
        mSelectedTab = tab;
        for (OnTabSelectedListener listener : mListeners) {
            listener.onTabSelected(tab, position);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
