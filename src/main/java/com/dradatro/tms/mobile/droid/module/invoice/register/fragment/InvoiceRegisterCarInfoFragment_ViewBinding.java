/*
 * Binds the car-info fragment's eleven text views and its two call buttons from the inflated
 * layout and routes both buttons to the fragment's single onViewClicked, which tells them apart by
 * view id. The two button views are kept in fields only so that unbind can detach their listeners;
 * unbind then nulls every bound field and allows just one call.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceRegisterCarInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind, which is how a repeated unbind is
   * detected.
   */
  private InvoiceRegisterCarInfoFragment target;

  private View callCarrierView;
  private View callDriverView;

  @UiThread
  public InvoiceRegisterCarInfoFragment_ViewBinding(final InvoiceRegisterCarInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // appears in that error.
    target.mTvCarrierName =
        Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'mTvCarrierName'", TextView.class);
    target.mTvCarrierType =
        Utils.findRequiredViewAsType(source, R.id.tv_carrier_type, "field 'mTvCarrierType'", TextView.class);
    target.mTvDriverInfo =
        Utils.findRequiredViewAsType(source, R.id.tv_driver_info, "field 'mTvDriverInfo'", TextView.class);
    target.mTvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'mTvCarInfo'", TextView.class);
    target.mTvPayableUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_payable_unit_price,
        "field 'mTvPayableUnitPrice'", TextView.class);
    target.mTvPrepaidExpense =
        Utils.findRequiredViewAsType(source, R.id.tv_prepaid_expense, "field 'mTvPrepaidExpense'", TextView.class);
    target.mTvReceiptMoney = Utils.findRequiredViewAsType(source, R.id.tv_receipt_money, "field 'mTvReceiptMoney'", TextView.class);
    target.mTvInvoiceComment =
        Utils.findRequiredViewAsType(source, R.id.tv_invoice_comment, "field 'mTvInvoiceComment'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankCardNum =
        Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'mTvBankCardNum'", TextView.class);
    target.mTvCardHolderName =
        Utils.findRequiredViewAsType(source, R.id.tv_card_holder_name, "field 'mTvCardHolderName'", TextView.class);
    // The button only has to exist, so no type check is made; the quoted text names the method it
    // feeds.
    view = Utils.findRequiredView(source, R.id.civ_call_carrier, "method 'onViewClicked'");
    callCarrierView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another before the next
    // frame, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_call_driver, "method 'onViewClicked'");
    callDriverView = view;
    // The driver button reuses the same handler; onViewClicked picks the action from the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterCarInfoFragment target = this.target;
    // The target is read before being nulled, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarrierName = null;
    target.mTvCarrierType = null;
    target.mTvDriverInfo = null;
    target.mTvCarInfo = null;
    target.mTvPayableUnitPrice = null;
    target.mTvPrepaidExpense = null;
    target.mTvReceiptMoney = null;
    target.mTvInvoiceComment = null;
    target.mTvBankName = null;
    target.mTvBankCardNum = null;
    target.mTvCardHolderName = null;

    // The listeners are removed so the buttons stop referencing anonymous listeners that capture
    // the fragment.
    callCarrierView.setOnClickListener(null);
    callCarrierView = null;
    callDriverView.setOnClickListener(null);
    callDriverView = null;
  }
}
