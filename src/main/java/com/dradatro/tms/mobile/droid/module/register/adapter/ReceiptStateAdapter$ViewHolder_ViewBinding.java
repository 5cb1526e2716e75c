/*
 * Binds the six view fields of ReceiptStateAdapter.ViewHolder to views found by id in a row, and
 * clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws
 * if the id is not found in source or the view is not of the requested class; the field-name
 * string labels that error. unbind can succeed only once, because a second call finds target null
 * and throws IllegalStateException.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReceiptStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private ReceiptStateAdapter.ViewHolder target;

  @UiThread
  public ReceiptStateAdapter$ViewHolder_ViewBinding(ReceiptStateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRelativeLayoutTitle = Utils.findRequiredViewAsType(source, R.id.receipt_state_number_title, "field 'mRelativeLayoutTitle'", RelativeLayout.class);
    target.mReceiptStateNumber = Utils.findRequiredViewAsType(source, R.id.receiptstate_number, "field 'mReceiptStateNumber'", TextView.class);
    target.mOrderReceiptState = Utils.findRequiredViewAsType(source, R.id.order_receiptstate, "field 'mOrderReceiptState'", TextView.class);
    target.mShowReceipt = Utils.findRequiredViewAsType(source, R.id.show_receipt, "field 'mShowReceipt'", TextView.class);
    target.mLlChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'mLlChoose'", LinearLayout.class);
    target.mReceiptStateDown = Utils.findRequiredViewAsType(source, R.id.receipt_state_down, "field 'mReceiptStateDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the view fields can still be nulled after
    // this.target is reset.
    ReceiptStateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayoutTitle = null;
    target.mReceiptStateNumber = null;
    target.mOrderReceiptState = null;
    target.mShowReceipt = null;
    target.mLlChoose = null;
    target.mReceiptStateDown = null;
  }
}
