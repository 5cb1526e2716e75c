/*
 * Fills the six view fields of a ReceiptStateAdapter.ViewHolder from one row view and later clears
 * them. The constructor must run before the holder's fields are read, and unbind may run only once
 * per binding.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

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
  private ReceiptStateAdapter.ViewHolder target;

  @UiThread
  public ReceiptStateAdapter$ViewHolder_ViewBinding(ReceiptStateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or the view has another type,
    // so the holder never holds a missing view; the quoted text names the field in that error.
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
    ReceiptStateAdapter.ViewHolder target = this.target;
    // A second call to unbind lands here, because the first call set target to null.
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
