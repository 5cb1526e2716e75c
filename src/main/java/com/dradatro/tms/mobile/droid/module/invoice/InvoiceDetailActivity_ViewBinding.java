/*
 * Binds the detail screen's tab strip, pager, back-button click and title arrays onto
 * InvoiceDetailActivity, and on unbind clears the views and the click listener.
 */
package com.dradatro.tms.mobile.droid.module.invoice;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  private InvoiceDetailActivity target;

  private View ibBackView;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.mTabInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tab_invoice_title, "field 'mTabInvoiceTitle'", TabLayout.class);
    target.mVpInvoicePager = Utils.findRequiredViewAsType(source, R.id.vp_invoice_pager, "field 'mVpInvoicePager'", LiverViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ibBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The title arrays are read once here from resources and are left in place by unbind.
    target.invoiceTitle = res.getStringArray(R.array.invoiceTitle);
    target.invoiceUnTitle = res.getStringArray(R.array.invoiceUnTitle);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabInvoiceTitle = null;
    target.mVpInvoicePager = null;

    // The listener is detached so the back button no longer holds a reference to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
