/*
 * Connects PayableFilterActivity's four text inputs and three selectors to the layout on top of
 * the base bindings, and routes selector clicks to onViewClicked. The selector views are also kept
 * in their own fields, so unbind can detach their listeners after the activity's references are
 * cleared. unbind may run once; a second call throws IllegalStateException.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class PayableFilterActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
    private PayableFilterActivity target;
    /**
     * Kept only so unbind can remove the click listener set on each selector.
     */
    private View costTypeView;
    private View costStatusView;
    private View payWaysView;

    @UiThread
    public PayableFilterActivity_ViewBinding(PayableFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayableFilterActivity_ViewBinding(final PayableFilterActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mEdtContractNumber = Utils.findRequiredViewAsType(source, R.id.edt_contract_number, "field 'mEdtContractNumber'", EditText.class);
        target.mEdtCarNumber = Utils.findRequiredViewAsType(source, R.id.edt_car_number, "field 'mEdtCarNumber'", EditText.class);
        target.mEdtSettleCarrier = Utils.findRequiredViewAsType(source, R.id.edt_settle_carrier, "field 'mEdtSettleCarrier'", EditText.class);
        target.mEdtCarrierPhone = Utils.findRequiredViewAsType(source, R.id.edt_carrier_phone, "field 'mEdtCarrierPhone'", EditText.class);
        // The untyped lookup is used because one view serves both the field and the click method,
        // as the message says; castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_cost_type, "field 'mTvCostType' and method 'onViewClicked'");
        target.mTvCostType = Utils.castView(view, R.id.tv_cost_type, "field 'mTvCostType'", TextView.class);
        costTypeView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before it forwards one to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every selector forwards to the same method, which switches on the view id.
                target.onViewClicked(p0);
            }
        });
        // The local view variable is reused for each selector; the field assignment keeps the
        // reference that unbind needs.
        view = Utils.findRequiredView(source, R.id.tv_cost_status, "field 'mTvCostStatus' and method 'onViewClicked'");
        target.mTvCostStatus = Utils.castView(view, R.id.tv_cost_status, "field 'mTvCostStatus'", TextView.class);
        costStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_ways, "field 'mTvPayWays' and method 'onViewClicked'");
        target.mTvPayWays = Utils.castView(view, R.id.tv_pay_ways, "field 'mTvPayWays'", TextView.class);
        payWaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    public void unbind() {
        PayableFilterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so a repeated call fails at the check above.
        this.target = null;


        target.mEdtContractNumber = null;
        target.mEdtCarNumber = null;
        target.mEdtSettleCarrier = null;
        target.mEdtCarrierPhone = null;
        target.mTvCostType = null;
        target.mTvCostStatus = null;
        target.mTvPayWays = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold callbacks into the old activity.
        costTypeView.setOnClickListener(null);
        costTypeView = null;
        costStatusView.setOnClickListener(null);
        costStatusView = null;
        payWaysView.setOnClickListener(null);
        payWaysView = null;

        // The base class is unbound last.
        super.unbind();
    }
}
