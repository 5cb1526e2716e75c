/*
 * Binds the receipt fragment's list view and contract-number label from its layout, and unbind
 * nulls both so the fragment drops them. A second unbind throws IllegalStateException.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class ReceivableReceiptFragment_ViewBinding implements Unbinder {
  private ReceivableReceiptFragment target;

  @UiThread
  public ReceivableReceiptFragment_ViewBinding(ReceivableReceiptFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of another type, makes binding fail with
    // the field named in the message.
    target.mListReceiptState = Utils.findRequiredViewAsType(source, R.id.list_receipt_state, "field 'mListReceiptState'", NoReuseListView.class);
    target.mTvConstractNumber = Utils.findRequiredViewAsType(source, R.id.tv_constract_number, "field 'mTvConstractNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivableReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails the null check.
    this.target = null;

    target.mListReceiptState = null;
    target.mTvConstractNumber = null;
  }
}
