/*
 * Wires CostDetailActivity's annotated view fields to views found under a root view, following
 * ButterKnife's Unbinder contract, and routes the home icon's click to onViewClicked. The
 * one-argument constructor uses the activity window's decor view as the root and passes it to the
 * two-argument constructor, which does every lookup. unbind reverses the binding once: it nulls
 * the activity's view fields, removes the click listener and clears its own references. A second
 * call throws.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class CostDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; unbind checks it to detect a repeated call.
     */
    private CostDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener from the home view.
     */
    private View view2131296721;

    @UiThread
    public CostDetailActivity_ViewBinding(CostDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CostDetailActivity_ViewBinding(final CostDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field description if the root has no home_view,
        // and castView checks that the view is an ImageView. The found view is then stored for
        // unbind and given the click listener.
        target.mHomeView = Utils.castView(view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'"), R.id.home_view, "field 'mHomeView'", ImageView.class);
        view2131296721 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // debounced, so a fast double tap calls onViewClicked, and therefore finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup below throws if its id is missing from the root or the view is not a
        // TextView. A layout change must keep these ids and types.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        target.mTvFeeId = Utils.findRequiredViewAsType(source, R.id.tv_fee_id, "field 'mTvFeeId'", TextView.class);
        target.mTvClaimant = Utils.findRequiredViewAsType(source, R.id.tv_claimant, "field 'mTvClaimant'", TextView.class);
        target.mTvSettlementCarrier = Utils.findRequiredViewAsType(source, R.id.tv_settlement_carrier, "field 'mTvSettlementCarrier'", TextView.class);
        target.mTvApplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_price, "field 'mTvApplyPrice'", TextView.class);
        target.mTvFeeType = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'mTvFeeType'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvFeeStatus = Utils.findRequiredViewAsType(source, R.id.tv_fee_status, "field 'mTvFeeStatus'", TextView.class);
        target.mTvVerifyTime = Utils.findRequiredViewAsType(source, R.id.tv_verify_time, "field 'mTvVerifyTime'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mExpenditureDetails = Utils.findRequiredViewAsType(source, R.id.expenditureDetails, "field 'mExpenditureDetails'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CostDetailActivity target = this.target;
        // target is nulled just below, so a repeated unbind finds it null and throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeView = null;
        target.mTitleView = null;
        target.mTvFeeId = null;
        target.mTvClaimant = null;
        target.mTvSettlementCarrier = null;
        target.mTvApplyPrice = null;
        target.mTvFeeType = null;
        target.mTvPayType = null;
        target.mTvFeeStatus = null;
        target.mTvVerifyTime = null;
        target.mTvPayTime = null;
        target.mExpenditureDetails = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // holds through the final target captured in the constructor.
        view2131296721.setOnClickListener(null);
        view2131296721 = null;
    }
}
