/*
 * The state lives in mFront, the front view under the current gesture, and mOpenFront, the one
 * left open. dispatchTouchEvent decides in each gesture whether a horizontal slide has begun. If
 * so, it moves mFront itself and keeps the rest of the gesture from ListView; otherwise it passes
 * events on unchanged. Rows must be view groups with the back view at child 0 and the front view
 * at child 1, as SlideBaseAdapter builds them.
 */
package com.dradatro.tms.mobile.droid.utils.swipedelete;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView for a SlideBaseAdapter: swiping a row to the left slides its front view away and
 * shows the back view (e.g. delete) at the right; swiping right, touching another row or a
 * change of the data closes it again. One row is open at a time.
 */
public class SlideListView extends ListView {

    /**
     * Distance in pixels a finger must move before a drag counts as a slide.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private View mFront;
    /**
     * Non-null only while that front view is shifted left by its back view's width.
     */
    private View mOpenFront;
    private boolean mSliding;

    public SlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            // Any data change closes the open row, so it does not stay open over changed data.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    close();
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSliding = false;
                mFront = frontAt((int) mDownX, (int) mDownY);
                // Touching another row, or no row at all, closes the open one. Touching the open
                // row keeps it, so it can be slid back.
                if (mOpenFront != mFront) {
                    close();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // With a slop of 16, a move of dx -30 and dy 10 starts a slide, while dx -30 and
                // dy 40 is left to the list as a scroll.
                if (!mSliding && mFront != null && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSliding = true;
                    // The list and the row stop handling this gesture (no scroll, no click).
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // Sent once, when sliding starts, so the list drops its scroll and the row its
                    // press or click.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSliding) {
                    int backWidth = backWidth(mFront);
                    // An open row starts from -backWidth, so dragging right closes it. The result
                    // is clamped to [-backWidth, 0]. With backWidth 200: a closed row at dx -80
                    // goes to -80 and at dx -300 to -200; an open row at dx 50 goes to -150.
                    float start = mFront == mOpenFront ? -backWidth : 0;
                    mFront.setTranslationX(Math.max(-backWidth, Math.min(0, start + dx)));
                    // Returning true keeps the move from ListView.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSliding) {
                    mSliding = false;
                    // Past half the back width the row snaps open, otherwise it closes. With
                    // backWidth 200, a row at -120 opens and one at -80 closes.
                    if (mFront.getTranslationX() < -backWidth(mFront) / 2f) {
                        mOpenFront = mFront;
                        mFront.animate().translationX(-backWidth(mFront)).setDuration(200);
                    } else {
                        // mFront is marked open only so that close() animates it back to 0 and
                        // clears the mark.
                        mOpenFront = mFront;
                        close();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The front view of the adapter row under the point, or null (headers, footers, no row).
     */
    private View frontAt(int x, int y) {
        // Both header and footer positions count in pointToPosition, so they are excluded by the
        // checks below.
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION || position < getHeaderViewsCount()
                || position >= getCount() - getFooterViewsCount()) {
            return null;
        }
        // Children are indexed from the first visible row, not from adapter position 0.
        View row = getChildAt(position - getFirstVisiblePosition());
        // Rows without a back and a front child cannot slide.
        if (!(row instanceof ViewGroup) || ((ViewGroup) row).getChildCount() < 2) {
            return null;
        }
        return ((ViewGroup) row).getChildAt(1);
    }

    private int backWidth(View front) {
        // The width of child 0, the back view; it is 0 until the row has been laid out.
        return ((ViewGroup) front.getParent()).getChildAt(0).getWidth();
    }

    private void close() {
        if (mOpenFront != null) {
            // The mark is cleared at once, while the 200 ms animation is still running.
            mOpenFront.animate().translationX(0).setDuration(200);
            mOpenFront = null;
        }
    }
}
