/*
 * Binds the fragment's invoice-break list view from the inflated layout and clears it again on
 * unbind, so the fragment holds no view reference once the bindings are released.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceRegisterBreakListInfoFragment_ViewBinding implements Unbinder {
  private InvoiceRegisterBreakListInfoFragment target;

  @UiThread
  public InvoiceRegisterBreakListInfoFragment_ViewBinding(
      InvoiceRegisterBreakListInfoFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a ListView; the quoted field name is
    // used in that error message.
    target.mLvInvoiceBreak = Utils.findRequiredViewAsType(source, R.id.lv_invoice_break, "field 'mLvInvoiceBreak'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterBreakListInfoFragment target = this.target;
    // The bindings can be cleared once; a second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvInvoiceBreak = null;
  }
}
