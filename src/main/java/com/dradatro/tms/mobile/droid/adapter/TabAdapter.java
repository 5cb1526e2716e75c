package com.dradatro.tms.mobile.droid.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter for the tabbed detail screens: one fragment per page, titled by the same index of
 * the titles array. A state adapter, so a screen that swaps in another fragment list gets the new
 * fragments at each position.
 */
public class TabAdapter extends FragmentStatePagerAdapter {

    private String[] mTitles;
    /**
     * The list is held, not copied, so changes show once the adapter is notified.
     */
    private List<Fragment> mFragments;

    public TabAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments; titles needs at least as many entries, or
        // getPageTitle throws.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
