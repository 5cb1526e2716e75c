/*
 * Header view for a pull-to-refresh layout. It inflates a layout holding an arrow, a progress bar
 * and a text view, then drives them from the IHeaderView callbacks. While dragging, mRotateFlag
 * records whether the arrow has been turned, so each crossing of fraction 1 plays one rotation:
 * forward when passing it, reverse when coming back. When refreshing starts, the arrow is hidden
 * and the progress bar shown. onFinish and reset swap them back.
 */
package com.dradatro.tms.mobile.droid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.dradatro.tms.mobile.droid.R;

/**
 * @ClassName: RefreshHeaderView
 * @Description: RefreshHeaderView
 */
public class RefreshHeaderView extends FrameLayout implements IHeaderView {

    private ImageView mArrowImage;
    private ProgressBar mRefreshImage;
    private TextView mRefreshText;
    /**
     * True after the forward rotation has played, and false again once the reverse rotation has
     * played.
     */
    private boolean mRotateFlag = false;

    /**
     * Loaded once in the constructor and reused. lAnimation plays when the pull passes the
     * threshold, and rAnimation plays when it falls back below it.
     */
    private Animation lAnimation;
    private Animation rAnimation;

    public RefreshHeaderView(Context context){
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are inflated before the animations load. The animations are only used by later
        // callbacks.
        init();
        lAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate);
        rAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_reverse);
    }

    private void init() {
        // Inflated without a parent, then added at 264 as the only child of this FrameLayout.
        View view = View.inflate(getContext(), R.layout.view_refresh_header, null);
        mArrowImage = (ImageView) view.findViewById(R.id.arrow_view);
        mRefreshImage = (ProgressBar) view.findViewById(R.id.header_progressBar);
        mRefreshText = (TextView) view.findViewById(R.id.refresh_text_view);
        addView(view);
    }


    /**
     * 获取headerView
     */
    @Override
    public View getView() {
        return this;
    }

    /**
     * 下拉时刷新球刷新
     *
     * @param fraction      下拉的距离占头部的比例，可大于1
     * @param maxHeadHeight Header最大高度
     * @param headHeight    下拉的距离
     */
    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // A fraction of exactly 1 matches neither branch, so the text and arrow stay as they were.
        // For example, 0.8 shows the pull text, and 1.2 shows the release text and plays the
        // forward rotation once.
        if (fraction < 1f) {
            mRefreshText.setText(getContext().getString(R.string.refresh_pull_down_string));
            // The reverse rotation plays only after a forward one, so moving up and down below 1
            // does not replay it.
            if (mRotateFlag) {
                mArrowImage.startAnimation(rAnimation);
                mRotateFlag = false;
            }
        }
        if (fraction > 1f) {
            mRefreshText.setText(getContext().getString(R.string.refresh_release_string));
            if (!mRotateFlag) {
                mArrowImage.startAnimation(lAnimation);
                mRotateFlag = true;
            }
        }
    }

    /**
     * 释放时刷新球的状态
     *
     * @param fraction      下拉的距离超过头部的比例
     * @param maxHeadHeight 头部的最大高度
     * @param headHeight    下拉的距离
     */
    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // On release, only the below-threshold text is restored. Above 1, the release text stays
        // until startAnim replaces it.
        if (fraction < 1f) {
            mRefreshText.setText(getContext().getString(R.string.refresh_pull_down_string));
        }
    }

    /**
     * 开始刷新
     *
     * @param maxHeadHeight 头部的最大高度
     * @param headHeight    下拉时头部的高度
     */
    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mRefreshText.setText(getContext().getString(R.string.refresh_refresh_string));
        // Stops any arrow rotation and redraws before hiding the arrow, so the arrow no longer
        // shows the rotation.
        mArrowImage.clearAnimation();
        mArrowImage.invalidate();
        mArrowImage.setVisibility(View.GONE);
        mRefreshImage.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新动画结束
     *
     * @param listener 回调
     */
    @Override
    public void onFinish(OnAnimEndListener listener) {
        // The listener is called before the arrow and progress bar are swapped back.
        listener.onAnimEnd();
        mArrowImage.setVisibility(View.VISIBLE);
        mRefreshImage.setVisibility(View.GONE);
    }

    /**
     * 调用onFinish(AnimEndListener listener)后会执行本方法，可添加一些收回后的操作
     */
    @Override
    public void reset() {
        // Same visibility as onFinish, and it also puts back the pull-down text.
        mArrowImage.setVisibility(View.VISIBLE);
        mRefreshImage.setVisibility(View.GONE);
        mRefreshText.setText(getContext().getString(R.string.refresh_pull_down_string));
    }
}
