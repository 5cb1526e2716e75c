package com.dradatro.tms.mobile.droid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars rated in whole stars only. When ratable, a touch sets the stars up to the
 * touched one and reports the rate, two points per star.
 */
public class RatingNoHalfStarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private int mStarCount;
    private boolean mIsRatable = true;
    private OnRateChangeListener mOnRateChangeListener;

    public RatingNoHalfStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the given number of whole stars without calling the listener.
     */
    public void setStarCountByUser(Context context, int starCount) {
        // The count is not clamped; any value of 5 or more fills all five stars.
        mStarCount = starCount;
        invalidate();
    }

    /**
     * Shows a stored rate (two points per star) and turns rating by touch off.
     */
    public void setRateNotRatable(int rate) {
        mIsRatable = false;
        // Integer division drops a half star: a rate of 7 shows 3 stars.
        setStarCountByUser(getContext(), rate / 2);
    }

    public void setIsRatable(boolean isRatable) {
        mIsRatable = isRatable;
    }

    public void setOnRateChangeListener(OnRateChangeListener listener) {
        mOnRateChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsRatable) {
            // When not ratable, touches get View's default handling.
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: width 500 and x 230 give 2.3, then 2 + 1 = 3 stars and rate 6. Touches left
            // or right of the view clamp to 1 or 5.
            int starCount = Math.max(1, Math.min(STAR_COUNT, (int) (event.getX() / getWidth() * STAR_COUNT) + 1));
            // The listener fires only when the count changes, not on every move.
            if (starCount != mStarCount) {
                mStarCount = starCount;
                invalidate();
                if (mOnRateChangeListener != null) {
                    mOnRateChangeListener.onRateChange(starCount * 2);
                }
            }
        }
        // Consuming the down event keeps the move events coming.
        return true;
    }

    /**
     * A wrap_content size is five stars of 28dp in a row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 a star is 56 px, so wrap_content gives 280 x 56.
        int star = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STAR_COUNT, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STAR_COUNT;
        // Each star fits its cell or the height, whichever is smaller, with a 10% margin.
        float radius = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            // The first mStarCount stars take the filled colour, the rest the empty one.
            mPaint.setColor(i < mStarCount ? 0xFFFFB300 : 0xFFDDDDDD);
            buildStar(cell * i + cell / 2f, getHeight() / 2f, radius);
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    /**
     * Five-pointed star around (cx, cy), its points alternating between the outer radius and 0.4 of
     * it.
     */
    private void buildStar(float cx, float cy, float radius) {
        mStarPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees apart, starting at -90 degrees, so the first point is at the
            // top.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    public interface OnRateChangeListener {
        void onRateChange(int rate);
    }
}
