/*
 * Binds the back button, tab bar, toolbar and pager of ReceivableDetailsManageActivity to its
 * fields and routes back-button clicks to onViewClicked(). unbind() undoes both. The one-argument
 * constructor searches the window's decor view as the root.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

public class ReceivableDetailsManageActivity_ViewBinding implements Unbinder {
  private ReceivableDetailsManageActivity target;

  /**
   * Kept so unbind() can remove the click listener from the same view after the mIbBack field has
   * been cleared.
   */
  private View ibBackView;

  @UiThread
  public ReceivableDetailsManageActivity_ViewBinding(ReceivableDetailsManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableDetailsManageActivity_ViewBinding(final ReceivableDetailsManageActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled on
    // the main thread, so a quick double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTabInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tab_invoice_title, "field 'mTabInvoiceTitle'", TabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mVpInvoicePager = Utils.findRequiredViewAsType(source, R.id.vp_invoice_pager, "field 'mVpInvoicePager'", LiverViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivableDetailsManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTabInvoiceTitle = null;
    target.mToolbar = null;
    target.mVpInvoicePager = null;

    // The listener captures the activity as target, so it is detached here to drop that remaining
    // reference.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
