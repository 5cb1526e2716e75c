/*
 * Binds the activity's view fields to the views with matching ids inside a source view and wires
 * the fee type, payment and save views to its OnClick handler through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the source, so binding has to happen
 * after the layout is set. unbind() undoes this: it nulls every bound field, detaches the three
 * click listeners and drops the target, and a second call throws.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class CostAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private CostAddActivity target;

    /**
     * Views that received click listeners, kept so that unbind can detach them.
     */
    private View costTypeView;
    private View paymentView;
    private View btnCostSaveView;

    @UiThread
    public CostAddActivity_ViewBinding(CostAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CostAddActivity_ViewBinding(final CostAddActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent from the source or the view has
        // another type, and the message names the field involved.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'mContactNumber'", TextView.class);
        target.mClaimant = Utils.findRequiredViewAsType(source, R.id.claimant, "field 'mClaimant'", TextView.class);
        target.mSettlementCarrier = Utils.findRequiredViewAsType(source, R.id.settlementCarrier, "field 'mSettlementCarrier'", TextView.class);
        View view;
        // Each clickable view is looked up once, then cast for its field and given a listener that
        // forwards to OnClick, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.costType, "field 'mCostType' and method 'OnClick'");
        target.mCostType = Utils.castView(view, R.id.costType, "field 'mCostType'", TextView.class);
        costTypeView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap does not run OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment, "field 'mPayment' and method 'OnClick'");
        target.mPayment = Utils.castView(view, R.id.payment, "field 'mPayment'", TextView.class);
        paymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mApplicationAmount = Utils.findRequiredViewAsType(source, R.id.applicationAmount, "field 'mApplicationAmount'", EditText.class);
        target.mConfirmApplyFee = Utils.findRequiredViewAsType(source, R.id.confirmApplyFee, "field 'mConfirmApplyFee'", EditText.class);
        target.mExpenditureDetails = Utils.findRequiredViewAsType(source, R.id.expenditureDetails, "field 'mExpenditureDetails'", EditText.class);
        target.mOpenBank = Utils.findRequiredViewAsType(source, R.id.openBank, "field 'mOpenBank'", TextView.class);
        target.mBankcardNumber = Utils.findRequiredViewAsType(source, R.id.bankcardNumber, "field 'mBankcardNumber'", TextView.class);
        target.mHolder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'mHolder'", TextView.class);
        // The save button is bound last; its clicks run the same OnClick handler as the two
        // pickers.
        view = Utils.findRequiredView(source, R.id.btn_cost_save, "field 'mBtnCostSave' and method 'OnClick'");
        target.mBtnCostSave = Utils.castView(view, R.id.btn_cost_save, "field 'mBtnCostSave'", Button.class);
        btnCostSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CostAddActivity target = this.target;
        // Copying the target into a local first lets the fields still be cleared after this.target
        // is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mToolbar = null;
        target.mContactNumber = null;
        target.mClaimant = null;
        target.mSettlementCarrier = null;
        target.mCostType = null;
        target.mPayment = null;
        target.mApplicationAmount = null;
        target.mConfirmApplyFee = null;
        target.mExpenditureDetails = null;
        target.mOpenBank = null;
        target.mBankcardNumber = null;
        target.mHolder = null;
        target.mBtnCostSave = null;

        // Removing the listeners breaks the references from the views back to the activity that
        // the anonymous listener classes hold.
        costTypeView.setOnClickListener(null);
        costTypeView = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
        btnCostSaveView.setOnClickListener(null);
        btnCostSaveView = null;
    }
}
