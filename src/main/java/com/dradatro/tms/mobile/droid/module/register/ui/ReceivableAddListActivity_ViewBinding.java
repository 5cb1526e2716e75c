/*
 * Looks up the views of ReceivableAddListActivity's layout, stores them in the activity's fields,
 * and sends clicks on the top_line view to the activity's OnClick. The constructor needs the
 * layout to be in place already, because each required lookup throws when its id is missing.
 * unbind clears every field and the click listener, and it can only run once.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class ReceivableAddListActivity_ViewBinding implements Unbinder {
  private ReceivableAddListActivity target;

  /**
   * Keeps the top_line view so that unbind can detach its click listener later.
   */
  private View view2131297544;

  @UiThread
  public ReceivableAddListActivity_ViewBinding(ReceivableAddListActivity target) {
    // Starts the lookups from the window's decor view, so they search the whole window; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableAddListActivity_ViewBinding(final ReceivableAddListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mListLine = Utils.findRequiredViewAsType(source, R.id.list_line, "field 'mListLine'", NoReuseListView.class);
    target.mLlSelectLines = Utils.findRequiredViewAsType(source, R.id.ll_select_lines, "field 'mLlSelectLines'", LinearLayout.class);
    target.mItemLineName = Utils.findRequiredViewAsType(source, R.id.item_line_name, "field 'mItemLineName'", TextView.class);
    target.mShippingAddress = Utils.findRequiredViewAsType(source, R.id.shippingaddress, "field 'mShippingAddress'", TextView.class);
    target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.deliveryaddress, "field 'mDeliveryAddress'", TextView.class);
    target.mOrderLineDetail = Utils.findRequiredViewAsType(source, R.id.order_line_detail, "field 'mOrderLineDetail'", TextView.class);
    // Throws when top_line is missing; the description string names both the field and the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine' and method 'OnClick'");
    target.mTopLine = Utils.castView(view, R.id.top_line, "field 'mTopLine'", LinearLayout.class);
    view2131297544 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so OnClick does not fire twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivableAddListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mToolbar = null;
    target.mListLine = null;
    target.mLlSelectLines = null;
    target.mItemLineName = null;
    target.mShippingAddress = null;
    target.mDeliveryAddress = null;
    target.mOrderLineDetail = null;
    target.mTopLine = null;

    // Removes the listener so the retained view no longer calls into the activity.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
  }
}
