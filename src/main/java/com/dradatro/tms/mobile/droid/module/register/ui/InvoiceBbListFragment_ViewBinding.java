/*
 * Binds InvoiceBbListFragment's ListView from the fragment's view and clears it again in unbind,
 * which may be called only once.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceBbListFragment_ViewBinding implements Unbinder {
  private InvoiceBbListFragment target;

  @UiThread
  public InvoiceBbListFragment_ViewBinding(InvoiceBbListFragment target, View source) {
    this.target = target;

    // Fails when the given view has no child with this id or that child is not a ListView.
    target.mListChildOrders = Utils.findRequiredViewAsType(source, R.id.list_child_orders, "field 'mListChildOrders'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceBbListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListChildOrders = null;
  }
}
