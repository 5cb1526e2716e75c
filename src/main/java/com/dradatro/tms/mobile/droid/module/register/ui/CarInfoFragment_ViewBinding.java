/*
 * Connects the bound fields of CarInfoFragment to the views found under a root view, and routes
 * taps on four of them to the fragment's onClick and onBtClick. The constructor looks up each
 * view, casts it to the field's type and stores it on the target. The four clickable views are
 * also kept here so that unbind can detach their listeners. unbind must run after the constructor
 * and only once, because a second call throws.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class CarInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private CarInfoFragment target;

  /**
   * This and the next three fields keep the clickable views, so unbind can remove their listeners
   * after the target's fields are cleared.
   */
  private View view2131296775;

  private View view2131296773;

  private View view2131297805;

  private View view2131297874;

  /**
   * Must run on the UI thread. A missing view or wrong type makes the lookup fail, with the quoted
   * description naming the field.
   */
  @UiThread
  public CarInfoFragment_ViewBinding(final CarInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mCarrierName = Utils.findRequiredViewAsType(source, R.id.carriername, "field 'mCarrierName'", TextView.class);
    target.mCarrierType = Utils.findRequiredViewAsType(source, R.id.carrierType, "field 'mCarrierType'", TextView.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.invoice_phone, "field 'mInvoicePhone' and method 'onClick'");
    target.mInvoicePhone = Utils.castView(view, R.id.invoice_phone, "field 'mInvoicePhone'", TextView.class);
    view2131296775 = view;
    // The debouncing listener filters rapid repeated taps before passing the view to onClick,
    // which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDriverCar = Utils.findRequiredViewAsType(source, R.id.drivercar, "field 'mDriverCar'", TextView.class);
    target.mDriverName = Utils.findRequiredViewAsType(source, R.id.drivername, "field 'mDriverName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice_driver_phone, "field 'mInvoiceDriverPhone' and method 'onClick'");
    target.mInvoiceDriverPhone = Utils.castView(view, R.id.invoice_driver_phone, "field 'mInvoiceDriverPhone'", TextView.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarDetail = Utils.findRequiredViewAsType(source, R.id.carDetail, "field 'mCarDetail'", TextView.class);
    target.mInvoiceDriverCarLength = Utils.findRequiredViewAsType(source, R.id.invoice_driver_carLength, "field 'mInvoiceDriverCarLength'", TextView.class);
    target.mPayableUnitPrice = Utils.findRequiredViewAsType(source, R.id.payableUnitPrice, "field 'mPayableUnitPrice'", TextView.class);
    target.mPrepareDexPen = Utils.findRequiredViewAsType(source, R.id.prepaidExpense, "field 'mPrepareDexPen'", TextView.class);
    target.mReceiptMoney = Utils.findRequiredViewAsType(source, R.id.receiptMoney, "field 'mReceiptMoney'", TextView.class);
    target.mInvoiceComment = Utils.findRequiredViewAsType(source, R.id.invoice_comment, "field 'mInvoiceComment'", TextView.class);
    target.mDepositBank = Utils.findRequiredViewAsType(source, R.id.depositBank, "field 'mDepositBank'", TextView.class);
    target.mBankcardNumber = Utils.findRequiredViewAsType(source, R.id.bankcardNumber, "field 'mBankcardNumber'", TextView.class);
    target.mReceiptCardHolderName = Utils.findRequiredViewAsType(source, R.id.receiptCardHolderName, "field 'mReceiptCardHolderName'", TextView.class);
    // The only EditText. Its text becomes the remarks of the order-state request.
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    // Both action buttons are routed to onBtClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_returned_car, "field 'mTvReturnedCar' and method 'onBtClick'");
    target.mTvReturnedCar = Utils.castView(view, R.id.tv_returned_car, "field 'mTvReturnedCar'", TextView.class);
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_success, "field 'mTvVerifySuccess' and method 'onBtClick'");
    target.mTvVerifySuccess = Utils.castView(view, R.id.tv_verify_success, "field 'mTvVerifySuccess'", TextView.class);
    view2131297874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtClick(p0);
      }
    });
    target.mLlCarInfoRemark = Utils.findRequiredViewAsType(source, R.id.ll_car_info_remark, "field 'mLlCarInfoRemark'", LinearLayout.class);
  }

  /**
   * Clears every field on the fragment, so views touched after this are null. Then detaches the
   * four click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarrierName = null;
    target.mCarrierType = null;
    target.mInvoicePhone = null;
    target.mDriverCar = null;
    target.mDriverName = null;
    target.mInvoiceDriverPhone = null;
    target.mCarDetail = null;
    target.mInvoiceDriverCarLength = null;
    target.mPayableUnitPrice = null;
    target.mPrepareDexPen = null;
    target.mReceiptMoney = null;
    target.mInvoiceComment = null;
    target.mDepositBank = null;
    target.mBankcardNumber = null;
    target.mReceiptCardHolderName = null;
    target.mEtRemark = null;
    target.mTvReturnedCar = null;
    target.mTvVerifySuccess = null;
    target.mLlCarInfoRemark = null;

    // Listeners are removed before the views are dropped, so these views no longer hold a path
    // back to the fragment.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131297874.setOnClickListener(null);
    view2131297874 = null;
  }
}
