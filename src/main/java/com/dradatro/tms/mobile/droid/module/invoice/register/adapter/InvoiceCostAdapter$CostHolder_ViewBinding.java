/*
 * Fills the seven view fields of InvoiceCostAdapter.CostHolder from a cost row's view and empties
 * them again in unbind. ButterKnife.bind in the holder's constructor reaches this class. Each
 * binding allows one unbind only, because the target reference is dropped and a later call throws.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceCostAdapter$CostHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is nulled on unbind, which marks the binding as spent.
     */
    private InvoiceCostAdapter.CostHolder target;

    @UiThread
    public InvoiceCostAdapter$CostHolder_ViewBinding(InvoiceCostAdapter.CostHolder target, View source) {
        this.target = target;

        // A missing id or a mismatched view type throws with the quoted field name. The row layout
        // must supply all seven ids, with ll_item_view as a LinearLayout.
        target.mTvCostType = Utils.findRequiredViewAsType(source, R.id.tv_cost_type, "field 'mTvCostType'", TextView.class);
        target.mTvCostStatus = Utils.findRequiredViewAsType(source, R.id.tv_cost_status, "field 'mTvCostStatus'", TextView.class);
        target.mTvClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'mTvClaimAmount'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvClaimPeople = Utils.findRequiredViewAsType(source, R.id.tv_claim_people, "field 'mTvClaimPeople'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mLlItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'mLlItemView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InvoiceCostAdapter.CostHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so any later unbind hits the check
        // above.
        this.target = null;

        target.mTvCostType = null;
        target.mTvCostStatus = null;
        target.mTvClaimAmount = null;
        target.mTvPayType = null;
        target.mTvClaimPeople = null;
        target.mTvPayTime = null;
        target.mLlItemView = null;
    }
}
