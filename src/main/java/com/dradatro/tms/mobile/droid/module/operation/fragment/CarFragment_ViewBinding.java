/*
 * Connects CarFragment's view fields and its click handler to the views of its layout, and undoes
 * that on unbind. The constructor finds each view by id, checks its type and assigns it to the
 * fragment. The three revise icons also get a debouncing click listener that forwards to
 * onViewClicked, and those icons are kept in fields here. unbind clears the fragment reference,
 * nulls every fragment field and then detaches the three listeners, so it can run only once.
 */
package com.dradatro.tms.mobile.droid.module.operation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as spent.
   */
  private CarFragment target;

  /**
   * Kept only so unbind can remove the click listener this view was given.
   */
  private View carrierReviseView;

  private View carReviseView;

  private View paymentReviseView;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id, and the cast checks the view type,
    // so the layout must hold every id used below.
    target.mTvCarrierType = Utils.findRequiredViewAsType(source, R.id.tv_carrier_type, "field 'mTvCarrierType'", TextView.class);
    View view;
    // Fetched as a plain View first, because the same view is both stored as a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_carrier_revise, "field 'mIvCarrierRevise' and method 'onViewClicked'");
    target.mIvCarrierRevise = Utils.castView(view, R.id.iv_carrier_revise, "field 'mIvCarrierRevise'", ImageView.class);
    carrierReviseView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks and passes the clicked view to
    // onViewClicked, whose switch on the view id picks the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'mTvCarrierName'", TextView.class);
    target.mTvCarrierNum = Utils.findRequiredViewAsType(source, R.id.tv_carrier_num, "field 'mTvCarrierNum'", TextView.class);
    target.mTvCarUser = Utils.findRequiredViewAsType(source, R.id.tv_car_user, "field 'mTvCarUser'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mTvDriverName'", TextView.class);
    target.mTvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'mTvDriverPhone'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
    target.mTvBelongArea = Utils.findRequiredViewAsType(source, R.id.tv_belong_area, "field 'mTvBelongArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_car_revise, "field 'mIvCarRevise' and method 'onViewClicked'");
    target.mIvCarRevise = Utils.castView(view, R.id.iv_car_revise, "field 'mIvCarRevise'", ImageView.class);
    carReviseView = view;
    // Same wiring for the car icon; onViewClicked tells it apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRoadTransportPermit = Utils.findRequiredViewAsType(source, R.id.tv_road_transport_permit, "field 'mTvRoadTransportPermit'", TextView.class);
    target.mTvRoadTransport = Utils.findRequiredViewAsType(source, R.id.tv_road_transport, "field 'mTvRoadTransport'", TextView.class);
    target.mTvPayableUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_payable_unit_price, "field 'mTvPayableUnitPrice'", TextView.class);
    target.mTvAdvancePayment = Utils.findRequiredViewAsType(source, R.id.tv_advance_payment, "field 'mTvAdvancePayment'", TextView.class);
    target.mTvReceiptPayment = Utils.findRequiredViewAsType(source, R.id.tv_receipt_payment, "field 'mTvReceiptPayment'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mTvBankcardNum = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_num, "field 'mTvBankcardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_payment_revise, "field 'mIvPaymentRevise' and method 'onViewClicked'");
    target.mIvPaymentRevise = Utils.castView(view, R.id.iv_payment_revise, "field 'mIvPaymentRevise'", ImageView.class);
    paymentReviseView = view;
    // Same wiring for the payment icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankcardOwner = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_owner, "field 'mTvBankcardOwner'", TextView.class);
    // The second advance-payment row is a LinearLayout, so its lookup checks for that type rather
    // than TextView.
    target.mLlAdvancePayment2 = Utils.findRequiredViewAsType(source, R.id.ll_advance_payment2, "field 'mLlAdvancePayment2'", LinearLayout.class);
    target.mTvAdvancePayment2 = Utils.findRequiredViewAsType(source, R.id.tv_advance_payment2, "field 'mTvAdvancePayment2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.mTvCarrierType = null;
    target.mIvCarrierRevise = null;
    target.mTvCarrierName = null;
    target.mTvCarrierNum = null;
    target.mTvCarUser = null;
    target.mTvCarNum = null;
    target.mTvDriverName = null;
    target.mTvDriverPhone = null;
    target.mTvCarType = null;
    target.mTvCarLength = null;
    target.mTvBelongArea = null;
    target.mIvCarRevise = null;
    target.mTvRoadTransportPermit = null;
    target.mTvRoadTransport = null;
    target.mTvPayableUnitPrice = null;
    target.mTvAdvancePayment = null;
    target.mTvReceiptPayment = null;
    target.mTvRemarks = null;
    target.mTvBankcardNum = null;
    target.mIvPaymentRevise = null;
    target.mTvBankName = null;
    target.mTvBankcardOwner = null;
    target.mLlAdvancePayment2 = null;
    target.mTvAdvancePayment2 = null;

    // Listeners are removed after the fields are nulled. The three view references were set in the
    // constructor, so they are non-null here on the first call.
    carrierReviseView.setOnClickListener(null);
    carrierReviseView = null;
    carReviseView.setOnClickListener(null);
    carReviseView = null;
    paymentReviseView.setOnClickListener(null);
    paymentReviseView = null;
  }
}
