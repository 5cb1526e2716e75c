// Stand-in for the pull-to-refresh layout of com.lcodecore:tkrefreshlayout, which no registry here
// serves; written from this project's calls.
package com.lcodecore.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh and load-more layout around a list. It holds the list as its child; pulling
 * down at the top of the list shows the header and, when released far enough, calls
 * {@link RefreshListenerAdapter#onRefresh}; pulling up at the end (or, with auto load-more,
 * scrolling to the end) shows the bottom view and calls {@link RefreshListenerAdapter#onLoadMore}.
 * {@link #finishRefreshing()} and {@link #finishLoadmore()} close them again.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final long ANIM_DURATION = 250;

    /**
     * Stays null until setHeaderView is called, so no header shows, unlike the library, which
     * supplies a default header.
     */
    private IHeaderView mHeader;
    /**
     * Stays null until setBottomView is called, unlike the library, which supplies a default
     * bottom view.
     */
    private View mBottomView;
    private RefreshListenerAdapter mListener;
    private boolean mEnableLoadmore = true;
    private boolean mAutoLoadMore;
    private boolean mEnableOverScroll = true;
    private boolean mRefreshing;
    private boolean mLoading;
    /** 1 while the content is pulled down, -1 while pulled up, 0 otherwise. */
    private int mPull;
    private float mDownY;
    /** How far the content is moved: positive down, negative up. */
    private float mOffset;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private final float mDefaultHeight;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View target = getTarget();
                    if (mAutoLoadMore && mEnableLoadmore && !mRefreshing && !mLoading && isShown()
                            && target != null && target.canScrollVertically(-1)
                            && !target.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            };

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = 60 * context.getResources().getDisplayMetrics().density;
    }

    /** Sets the header shown above the content while pulling down and refreshing. */
    public void setHeaderView(IHeaderView header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Sets the view shown below the content while loading more. */
    public void setBottomView(View bottomView) {
        if (mBottomView != null) {
            removeView(mBottomView);
        }
        mBottomView = bottomView;
        addView(bottomView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    /** Whether pulling up (or auto load-more) at the end of the content loads more. On by default. */
    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /** Whether reaching the end of the content by scrolling loads more without a pull. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /**
     * Whether the content may still be pulled up past its end, springing back, when load-more is
     * off. On by default.
     */
    public void setEnableOverScroll(boolean enable) {
        mEnableOverScroll = enable;
    }

    /**
     * Shows the header and calls {@link RefreshListenerAdapter#onRefresh} at once, as a pull down
     * would. Does nothing while a refresh or load-more is running.
     */
    public void startRefresh() {
        if (mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        if (mHeader != null) {
            mHeader.startAnim(maxHeadHeight(), headHeight());
        }
        // The header height is known only after layout, so the move waits for the next frame.
        post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshing) {
                    animateTo(headHeight(), null);
                }
            }
        });
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    /** Ends a refresh: lets the header finish, then hides it. */
    public void finishRefreshing() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        final Runnable reset = new Runnable() {
            @Override
            public void run() {
                if (mHeader != null) {
                    mHeader.reset();
                }
            }
        };
        if (mHeader == null) {
            animateTo(0, null);
            return;
        }
        mHeader.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                animateTo(0, reset);
            }
        });
    }

    /** Ends a load-more: hides the bottom view. */
    public void finishLoadmore() {
        if (!mLoading) {
            return;
        }
        mLoading = false;
        animateTo(0, null);
    }

    private void startLoadMore() {
        mLoading = true;
        animateTo(-bottomHeight(), null);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Heights change with layout; the header and bottom view are kept just outside the
        // content's edges.
        moveTo(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mPull = pullDirection(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mPull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoading) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mPull == 0) {
                    mPull = pullDirection(dy);
                }
                if (mPull == 1) {
                    float offset = Math.max(0, Math.min(dy / 2, maxHeadHeight()));
                    moveTo(offset);
                    if (mHeader != null) {
                        mHeader.onPullingDown(offset / headHeight(), maxHeadHeight(), offset);
                    }
                } else if (mPull == -1) {
                    moveTo(Math.min(0, Math.max(dy / 2, -2 * bottomHeight())));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                mPull = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end, 0 when neither applies. */
    private int pullDirection(float dy) {
        View target = getTarget();
        if (target == null) {
            return 0;
        }
        if (dy > mTouchSlop && !target.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && (mEnableLoadmore || mEnableOverScroll)
                && !target.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private void release() {
        if (mPull == 1 && mOffset >= headHeight()) {
            startRefresh();
        } else if (mPull == -1 && mEnableLoadmore && -mOffset >= bottomHeight()) {
            startLoadMore();
        } else if (mOffset != 0) {
            animateTo(0, null);
        }
    }

    private void animateTo(float to, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, to);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                moveTo(value);
                if (mHeader != null && value > 0 && !mRefreshing) {
                    mHeader.onPullReleasing(value / headHeight(), maxHeadHeight(), value);
                }
            }
        });
        if (end != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
        }
        mAnimator.start();
    }

    /** Moves the content by {@code offset}, with the header and bottom view following its edges. */
    private void moveTo(float offset) {
        mOffset = offset;
        View headerView = mHeader == null ? null : mHeader.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                child.setTranslationY(offset - child.getHeight());
            } else if (child == mBottomView) {
                child.setTranslationY(child.getHeight() + offset);
            } else {
                child.setTranslationY(offset);
            }
        }
    }

    /** The first child that is neither the header nor the bottom view: the list. */
    private View getTarget() {
        View headerView = mHeader == null ? null : mHeader.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != mBottomView) {
                return child;
            }
        }
        return null;
    }

    /** The pull distance that starts a refresh: the header's height. */
    private float headHeight() {
        if (mHeader != null && mHeader.getView().getHeight() > 0) {
            return mHeader.getView().getHeight();
        }
        return mDefaultHeight;
    }

    private float maxHeadHeight() {
        return 2 * headHeight();
    }

    /** The pull distance that starts a load-more: the bottom view's height. */
    private float bottomHeight() {
        if (mBottomView != null && mBottomView.getHeight() > 0) {
            return mBottomView.getHeight();
        }
        return mDefaultHeight;
    }
}
