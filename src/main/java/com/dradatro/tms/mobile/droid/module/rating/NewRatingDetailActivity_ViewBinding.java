/*
 * Connects NewRatingDetailActivity's @BindView fields to views in its window, routes taps on the
 * submit button to the activity's onClick, and undoes both on unbind. The constructor resolves
 * every view by id from a root view and writes it into the activity's fields. The submit button is
 * also kept in btOkView so unbind can detach its click listener after the fields are nulled.
 * unbind may be called only once per binding.
 */
package com.dradatro.tms.mobile.droid.module.rating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.RatingNoHalfStarView;

public class NewRatingDetailActivity_ViewBinding implements Unbinder {
    private NewRatingDetailActivity target;

    /**
     * Held only so unbind can remove the click listener, since the activity's own mBtOk field is
     * cleared before that happens.
     */
    private View btOkView;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view has been set.
     */
    @UiThread
    public NewRatingDetailActivity_ViewBinding(NewRatingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the field if the id is missing or the view
     * has another type, so a layout that drops any of these ids fails at bind time.
     */
    @UiThread
    public NewRatingDetailActivity_ViewBinding(final NewRatingDetailActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'mTvContract'", TextView.class);
        target.mTvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_startPlace, "field 'mTvStartPlace'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_Username, "field 'mTvUsername'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
        target.mRatingCrediblity = Utils.findRequiredViewAsType(source, R.id.rating_crediblity, "field 'mRatingCrediblity'", RatingNoHalfStarView.class);
        target.mRatingAttitude = Utils.findRequiredViewAsType(source, R.id.rating_attitude, "field 'mRatingAttitude'", RatingNoHalfStarView.class);
        target.mRatingTimeliness = Utils.findRequiredViewAsType(source, R.id.rating_timeliness, "field 'mRatingTimeliness'", RatingNoHalfStarView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        target.mRatingChargePrice = Utils.findRequiredViewAsType(source, R.id.rating_chargePrice, "field 'mRatingChargePrice'", RatingNoHalfStarView.class);
        target.mEtInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mEtInputContent'", EditText.class);
        // The button is fetched untyped first because the same view serves both the field and the
        // click handler; castView then checks that it is a Button.
        View view = Utils.findRequiredView(source, R.id.bt_ok, "field 'mBtOk' and method 'onClick'");
        target.mBtOk = Utils.castView(view, R.id.bt_ok, "field 'mBtOk'", Button.class);
        btOkView = view;
        // The debouncing listener ignores further clicks until it is re-enabled on a later
        // main-thread pass, so a fast double tap runs onClick, and its network request, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mTvCrediblityMark = Utils.findRequiredViewAsType(source, R.id.tv_crediblity_mark, "field 'mTvCrediblityMark'", TextView.class);
        target.mTvAttitudeMark = Utils.findRequiredViewAsType(source, R.id.tv_attitude_mark, "field 'mTvAttitudeMark'", TextView.class);
        target.mTvTimelinessMark = Utils.findRequiredViewAsType(source, R.id.tv_timeliness_mark, "field 'mTvTimelinessMark'", TextView.class);
        target.mTvPriceMark = Utils.findRequiredViewAsType(source, R.id.tv_price_mark, "field 'mTvPriceMark'", TextView.class);
        target.mLlCredit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'mLlCredit'", LinearLayout.class);
        target.mRlRatingView = Utils.findRequiredViewAsType(source, R.id.rl_rating_view, "field 'mRlRatingView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewRatingDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTitleView = null;
        target.mTvContract = null;
        target.mTvStartPlace = null;
        target.mTvStartTime = null;
        target.mTvUsername = null;
        target.mTvNumber = null;
        target.mTvCarNumber = null;
        target.mRatingCrediblity = null;
        target.mRatingAttitude = null;
        target.mRatingTimeliness = null;
        target.mTextView = null;
        target.mRatingChargePrice = null;
        target.mEtInputContent = null;
        target.mBtOk = null;
        target.mTvCrediblityMark = null;
        target.mTvAttitudeMark = null;
        target.mTvTimelinessMark = null;
        target.mTvPriceMark = null;
        target.mLlCredit = null;
        target.mRlRatingView = null;

        // The anonymous listener captures the activity, so clearing it releases the activity from
        // the button; the saved view reference is then dropped as well.
        btOkView.setOnClickListener(null);
        btOkView = null;
    }
}
