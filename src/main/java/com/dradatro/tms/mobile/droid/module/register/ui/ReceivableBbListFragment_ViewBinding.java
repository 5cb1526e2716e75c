/*
 * Finds the fragment's child-order list in the given view root and stores it in the fragment.
 * unbind nulls that field and throws IllegalStateException if it is called a second time.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReceivableBbListFragment_ViewBinding implements Unbinder {
  private ReceivableBbListFragment target;

  @UiThread
  public ReceivableBbListFragment_ViewBinding(ReceivableBbListFragment target, View source) {
    this.target = target;

    // Throws when list_child_orders is missing, and the error names the field mListChildOrders.
    target.mListChildOrders = Utils.findRequiredViewAsType(source, R.id.list_child_orders, "field 'mListChildOrders'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivableBbListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListChildOrders = null;
  }
}
