/*
 * Supplies a vertical tab layout with one tab per title, each tab showing a pair of selected and
 * normal icons above its title text. The three arrays share one position index. No badge and no
 * background is given: both return zero for every position.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.view.verticaltablayout.QTabView;
import com.dradatro.tms.mobile.droid.view.verticaltablayout.TabAdapter;

public class VertiaclTabAdapter implements TabAdapter {
    private int[] mTabSelectedIcons;
    private int[] mTabNormalIcons;
    private String[] mTitles;
    private Context mContext;

    public VertiaclTabAdapter(int[] tabSelectedIcons, int[] tabNormalIcons, String[] titles, Context context) {
        this.mTabSelectedIcons = tabSelectedIcons;
        this.mTabNormalIcons = tabNormalIcons;
        this.mTitles = titles;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The tab count comes only from the titles, so either icon array being shorter than the
        // titles makes getIcon throw for the later positions.
        return mTitles.length;
    }

    @Override
    public int getBadge(int position) {
        return 0;
    }

    @Override
    public QTabView.TabIcon getIcon(int position) {
        return new QTabView.TabIcon.Builder().setIcon(mTabSelectedIcons[position], mTabNormalIcons[position]).setIconGravity(Gravity.TOP).build();
    }

    @Override
    public QTabView.TabTitle getTitle(int position) {
        // Every title uses size 12 text, with one colour taken from the colorPrimaryDark resource
        // and the other set to black.
        return new QTabView.TabTitle.Builder(mContext).setContent(mTitles[position]).setTextSize(12).setTextColor(AppHelper.getColor(R.color.colorPrimaryDark), Color.BLACK).build();

    }

    @Override
    public int getBackground(int position) {
        return 0;
    }
}
