/*
 * Binds the fragment's order ListView by its layout id when constructed, and clears that field
 * again on unbind.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceReceivableBreakListFragment_ViewBinding implements Unbinder {
  private InvoiceReceivableBreakListFragment target;

  @UiThread
  public InvoiceReceivableBreakListFragment_ViewBinding(InvoiceReceivableBreakListFragment target,
      View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id, or if that view is not a ListView.
    target.mListChildOrders = Utils.findRequiredViewAsType(source, R.id.lv_invoice_break, "field 'mListChildOrders'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceReceivableBreakListFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field is reset, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.mListChildOrders = null;
  }
}
