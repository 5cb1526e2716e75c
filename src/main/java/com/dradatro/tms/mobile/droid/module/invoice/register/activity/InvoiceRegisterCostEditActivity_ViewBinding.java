/*
 * Connects InvoiceRegisterCostEditActivity to its layout: each view field is looked up by id in
 * the source view and cast to its declared type, and each of the six clickable views gets a
 * listener that forwards to the activity's OnClick. The clickable views are kept in fields so
 * unbind can detach their listeners. unbind then clears the view fields and listeners and may be
 * called only once.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceRegisterCostEditActivity_ViewBinding implements Unbinder {
    private InvoiceRegisterCostEditActivity target;

    /**
     * References to the clicked views, held only so unbind can remove their listeners.
     */
    private View homeView;
    private View rlCostTypeView;
    private View rlPaymentView;
    private View btnCostDeleteView;
    private View btnCostSaveView;
    private View btnCostUnsaveView;

    @UiThread
    public InvoiceRegisterCostEditActivity_ViewBinding(InvoiceRegisterCostEditActivity target) {
        // When no source view is given, the window's decor view is used, so lookups cover the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceRegisterCostEditActivity_ViewBinding(final InvoiceRegisterCostEditActivity target, View source) {
        // The target is stored so unbind can later clear its fields; a null target marks bindings
        // as already cleared.
        this.target = target;

        // Utils.findRequiredViewAsType throws when the id is absent or the view has another type;
        // the quoted field name is used in that error message.
        target.mTitleView = Utils.findRequiredViewAsType(source,
                R.id.title_view, "field 'mTitleView'", TextView.class);
        target.mContactNumber = Utils.findRequiredViewAsType(source,
                R.id.contact_number, "field 'mContactNumber'", TextView.class);
        target.mClaimant = Utils.findRequiredViewAsType(source,
                R.id.claimant, "field 'mClaimant'", TextView.class);
        target.mSettlementCarrier = Utils.findRequiredViewAsType(source,
                R.id.settlementCarrier, "field 'mSettlementCarrier'", TextView.class);
        target.mApplicationDate = Utils.findRequiredViewAsType(source,
                R.id.applimentDate, "field 'mApplicationDate'", TextView.class);
        target.mPaymentDate = Utils.findRequiredViewAsType(source,
                R.id.paymentDate, "field 'mPaymentDate'", TextView.class);
        target.mCostType = Utils.findRequiredViewAsType(source,
                R.id.costType, "field 'mCostType'", TextView.class);
        target.mPayment = Utils.findRequiredViewAsType(source,
                R.id.payment, "field 'mPayment'", TextView.class);
        target.mApplicationAmount = Utils.findRequiredViewAsType(source,
                R.id.applicationAmount, "field 'mApplicationAmount'", EditText.class);
        target.mConfirmApplyFee = Utils.findRequiredViewAsType(source,
                R.id.confirmApplyFee, "field 'mConfirmApplyFee'", EditText.class);
        target.mExpenditureDetails = Utils.findRequiredViewAsType(source,
                R.id.expenditureDetails, "field 'mExpenditureDetails'", EditText.class);
        target.mOpenBank = Utils.findRequiredViewAsType(source,
                R.id.openBank, "field 'mOpenBank'", TextView.class);
        target.mBankcardNumber = Utils.findRequiredViewAsType(source,
                R.id.bankcardNumber, "field 'mBankcardNumber'", TextView.class);
        target.mHolder = Utils.findRequiredViewAsType(source,
                R.id.holder, "field 'mHolder'", TextView.class);
        View view;
        // The same local view variable is reused for each clickable id before being stored in its
        // own field.
        view = Utils.findRequiredView(source, R.id.home_view, "method 'OnClick'");
        homeView = view;
        // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a
        // quick double tap does not run OnClick twice; every listener passes the clicked view so
        // OnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cost_type, "method 'OnClick'");
        rlCostTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_payment, "method 'OnClick'");
        rlPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cost_delete, "method 'OnClick'");
        btnCostDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cost_save, "method 'OnClick'");
        btnCostSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cost_unsave, "method 'OnClick'");
        btnCostUnsaveView = view;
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
        InvoiceRegisterCostEditActivity target = this.target;
        // A second unbind throws because the target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // View fields are cleared so the activity no longer holds views after unbinding.
        target.mTitleView = null;
        target.mContactNumber = null;
        target.mClaimant = null;
        target.mSettlementCarrier = null;
        target.mApplicationDate = null;
        target.mPaymentDate = null;
        target.mCostType = null;
        target.mPayment = null;
        target.mApplicationAmount = null;
        target.mConfirmApplyFee = null;
        target.mExpenditureDetails = null;
        target.mOpenBank = null;
        target.mBankcardNumber = null;
        target.mHolder = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        homeView.setOnClickListener(null);
        homeView = null;
        rlCostTypeView.setOnClickListener(null);
        rlCostTypeView = null;
        rlPaymentView.setOnClickListener(null);
        rlPaymentView = null;
        btnCostDeleteView.setOnClickListener(null);
        btnCostDeleteView = null;
        btnCostSaveView.setOnClickListener(null);
        btnCostSaveView = null;
        btnCostUnsaveView.setOnClickListener(null);
        btnCostUnsaveView = null;
    }
}
