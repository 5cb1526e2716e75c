package com.dradatro.tms.mobile.droid.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter of the main screen's pages (work, messages, me); the same titled fragment pager as
 * {@link TabAdapter}.
 */
public class PagerAdapter extends TabAdapter {

    /**
     * Adds nothing to TabAdapter; titles and fragments pair up by index.
     */
    public PagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }
}
