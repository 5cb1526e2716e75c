/*
 * Binds a payable row holder by looking up its eight TextViews in the row view and reading three
 * colours from that view's context; unbind clears the view fields. The view with id tv_2 fills
 * mTvPayableTypeName.
 */
package com.dradatro.tms.mobile.droid.module.payable;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class PayableAdapter$PayableViewHolder_ViewBinding implements Unbinder {
  private PayableAdapter.PayableViewHolder target;

  @UiThread
  public PayableAdapter$PayableViewHolder_ViewBinding(PayableAdapter.PayableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id, so a missing view fails when the holder
    // is built, not while rows are bound.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvFeeApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_fee_apply_time, "field 'mTvFeeApplyTime'", TextView.class);
    target.mTvReceiptFund = Utils.findRequiredViewAsType(source, R.id.tv_receipt_fund, "field 'mTvReceiptFund'", TextView.class);
    target.mTvFeeStatus = Utils.findRequiredViewAsType(source, R.id.tv_fee_status, "field 'mTvFeeStatus'", TextView.class);
    target.mTvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'mTvCarrierName'", TextView.class);
    target.mTvCarrierNumber = Utils.findRequiredViewAsType(source, R.id.tv_carrier_number, "field 'mTvCarrierNumber'", TextView.class);
    target.mTvPayableType = Utils.findRequiredViewAsType(source, R.id.tv_payable_type, "field 'mTvPayableType'", TextView.class);
    target.mTvPayableTypeName = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTvPayableTypeName'", TextView.class);

    // Colours are read once per holder, and ContextCompat resolves them alike on old and new API
    // levels.
    Context context = source.getContext();
    target.mColorBlue = ContextCompat.getColor(context, R.color.colorblue);
    target.mColorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    target.mColorRed = ContextCompat.getColor(context, R.color.colorRed);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayableAdapter.PayableViewHolder target = this.target;
    // Throws when called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colour ints stay.
    target.mTvOrderNumber = null;
    target.mTvFeeApplyTime = null;
    target.mTvReceiptFund = null;
    target.mTvFeeStatus = null;
    target.mTvCarrierName = null;
    target.mTvCarrierNumber = null;
    target.mTvPayableType = null;
    target.mTvPayableTypeName = null;
  }
}
