/*
 * Connects InvoiceRegisterCostAddActivity to its layout. The constructor finds each view the
 * activity declares, stores it in the matching field, and gives four clickable views debounced
 * listeners that all call the activity's OnClick. It keeps those four views so unbind can later
 * remove their listeners and null every field. unbind may run only once per binding.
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

public class InvoiceRegisterCostAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; clearing it is how a second unbind is detected.
     */
    private InvoiceRegisterCostAddActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View view2131296721;
    private View view2131297339;
    private View view2131297369;
    private View view2131296399;

    @UiThread
    public InvoiceRegisterCostAddActivity_ViewBinding(InvoiceRegisterCostAddActivity target) {
        // Uses the window's decor view as the root when searching for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceRegisterCostAddActivity_ViewBinding(final InvoiceRegisterCostAddActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field or method in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'mContactNumber'", TextView.class);
        target.mClaimant = Utils.findRequiredViewAsType(source, R.id.claimant, "field 'mClaimant'", TextView.class);
        target.mSettlementCarrier = Utils.findRequiredViewAsType(source, R.id.settlementCarrier, "field 'mSettlementCarrier'", TextView.class);
        target.mCostType = Utils.findRequiredViewAsType(source, R.id.costType, "field 'mCostType'", TextView.class);
        target.mPayment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
        target.mApplicationAmount = Utils.findRequiredViewAsType(source, R.id.applicationAmount, "field 'mApplicationAmount'", EditText.class);
        target.mConfirmApplyFee = Utils.findRequiredViewAsType(source, R.id.confirmApplyFee, "field 'mConfirmApplyFee'", EditText.class);
        target.mExpenditureDetails = Utils.findRequiredViewAsType(source, R.id.expenditureDetails, "field 'mExpenditureDetails'", EditText.class);
        target.mOpenBank = Utils.findRequiredViewAsType(source, R.id.openBank, "field 'mOpenBank'", TextView.class);
        target.mBankcardNumber = Utils.findRequiredViewAsType(source, R.id.bankcardNumber, "field 'mBankcardNumber'", TextView.class);
        target.mHolder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'mHolder'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_view, "method 'OnClick'");
        view2131296721 = view;
        // Debouncing drops repeated rapid clicks, so a double tap does not run OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cost_type, "method 'OnClick'");
        view2131297339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_payment, "method 'OnClick'");
        view2131297369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cost_save, "method 'OnClick'");
        view2131296399 = view;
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
        InvoiceRegisterCostAddActivity target = this.target;
        // Calling unbind again after the bindings are cleared fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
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

        // Removing the listeners stops the views from calling into an activity whose fields are
        // now null.
        view2131296721.setOnClickListener(null);
        view2131296721 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
        view2131297369.setOnClickListener(null);
        view2131297369 = null;
        view2131296399.setOnClickListener(null);
        view2131296399 = null;
    }
}
