/*
 * Links InvoiceRegisterCostInfoActivity to its views. The constructor finds each required TextView
 * by id under the source view and stores it in the matching activity field. It then adds a
 * debounced click listener to the home view that calls onViewClicked. unbind reverses all of this
 * by clearing the activity fields and the listener, and it may run only once for each binding.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceRegisterCostInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value afterwards is how unbind detects a second call.
   */
  private InvoiceRegisterCostInfoActivity target;

  /**
   * Kept only so unbind can remove the listener attached below.
   */
  private View homeView;

  @UiThread
  public InvoiceRegisterCostInfoActivity_ViewBinding(InvoiceRegisterCostInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRegisterCostInfoActivity_ViewBinding(InvoiceRegisterCostInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name is used in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'mContactNumber'", TextView.class);
    target.mClaimant = Utils.findRequiredViewAsType(source, R.id.claimant, "field 'mClaimant'", TextView.class);
    target.mSettlementCarrier = Utils.findRequiredViewAsType(source, R.id.settlementCarrier, "field 'mSettlementCarrier'", TextView.class);
    target.mApplicationDate = Utils.findRequiredViewAsType(source, R.id.applimentDate, "field 'mApplicationDate'", TextView.class);
    target.mPaymentDate = Utils.findRequiredViewAsType(source, R.id.paymentDate, "field 'mPaymentDate'", TextView.class);
    target.mCostType = Utils.findRequiredViewAsType(source, R.id.costType, "field 'mCostType'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
    target.mApplicationAmount = Utils.findRequiredViewAsType(source, R.id.applicationAmount, "field 'mApplicationAmount'", TextView.class);
    target.mConfirmApplyFee = Utils.findRequiredViewAsType(source, R.id.confirmApplyFee, "field 'mConfirmApplyFee'", TextView.class);
    target.mExpenditureDetails = Utils.findRequiredViewAsType(source, R.id.expenditureDetails, "field 'mExpenditureDetails'", TextView.class);
    target.mOpenBank = Utils.findRequiredViewAsType(source, R.id.openBank, "field 'mOpenBank'", TextView.class);
    target.mBankcardNumber = Utils.findRequiredViewAsType(source, R.id.bankcardNumber, "field 'mBankcardNumber'", TextView.class);
    target.mHolder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'mHolder'", TextView.class);
    // The home view is needed only for its click listener, so no activity field receives it.
    View view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
    homeView = view;
    // Taps that come right after a previous tap are ignored, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterCostInfoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled the activity must not touch its views.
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

    // Removing the listener stops clicks from reaching the target that was just released.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
