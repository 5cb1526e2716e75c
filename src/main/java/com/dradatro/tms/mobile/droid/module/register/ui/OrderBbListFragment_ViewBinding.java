/*
 * Wires the fragment's one bound view: the constructor finds the list view by id under the given
 * root and stores it on the fragment, and unbind clears it again.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class OrderBbListFragment_ViewBinding implements Unbinder {
  private OrderBbListFragment target;

  @UiThread
  public OrderBbListFragment_ViewBinding(OrderBbListFragment target, View source) {
    this.target = target;

    target.mListChildOrders = Utils.findRequiredViewAsType(source, R.id.list_child_orders, "field 'mListChildOrders'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBbListFragment target = this.target;
    // A second unbind call fails here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListChildOrders = null;
  }
}
