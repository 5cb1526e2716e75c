// Stand-in for the header interface of com.lcodecore:tkrefreshlayout, which no registry here
// serves; written from this project's calls.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * The header shown above the content while it is pulled down and while it refreshes.
 * {@link TwinklingRefreshLayout} calls these methods as the pull and the refresh go on.
 */
public interface IHeaderView {

    /** The view to place above the content. */
    View getView();

    /**
     * Called while the finger pulls the content down.
     *
     * @param fraction      pulled distance divided by the refresh distance; above 1 a release refreshes
     * @param maxHeadHeight the farthest the header can be pulled
     * @param headHeight    the pulled distance
     */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** Called while a pull that was too short to refresh springs back. */
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** Called when refreshing starts. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** Called when refreshing ends; the header calls {@code listener} to let the layout close. */
    void onFinish(OnAnimEndListener listener);

    /** Called once the header is hidden again. */
    void reset();
}
