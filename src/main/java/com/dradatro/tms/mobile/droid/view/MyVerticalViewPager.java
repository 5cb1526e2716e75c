package com.dradatro.tms.mobile.droid.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * ViewPager that lays its pages out top to bottom and pages with vertical swipes; swiping can be
 * turned off, leaving page changes to setCurrentItem.
 */
public class MyVerticalViewPager extends ViewPager {

    private boolean mScrollable = true;

    public MyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each page is moved back over the pager and shifted vertically by its page offset.
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Cancels ViewPager's horizontal offset of width times position, then moves the
                // page down by height times position instead.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
        // The pager's own edge glow is horizontal and would show at the sides.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    /**
     * Swaps the event's x and y, scaled to the view, so the horizontal paging logic reads a
     * vertical drag.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // The event is changed in place. Example, in a 1080x1920 view: (540, 480) becomes (270,
        // 960). A second call restores (540, 480).
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, neither method takes the gesture, so the pages receive every touch.
        if (!mScrollable) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event goes on to the children if not intercepted, so its coordinates are swapped
        // back.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(swapXY(ev));
    }
}
