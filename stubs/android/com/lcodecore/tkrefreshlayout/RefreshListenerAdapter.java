// Stand-in for the listener of com.lcodecore:tkrefreshlayout, which no registry here serves;
// written from this project's calls.
package com.lcodecore.tkrefreshlayout;

/**
 * Receives refresh and load-more requests from a {@link TwinklingRefreshLayout}. Both methods do
 * nothing here, so a screen overrides only the ones it uses.
 */
public abstract class RefreshListenerAdapter {

    /** The user pulled down far enough, or {@link TwinklingRefreshLayout#startRefresh()} was called. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The user pulled up at the end of the list, or scrolled to it with auto load-more on. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
