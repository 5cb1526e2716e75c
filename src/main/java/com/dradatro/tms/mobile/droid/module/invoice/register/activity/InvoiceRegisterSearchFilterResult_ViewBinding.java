/*
 * Connects the search-result activity to its layout and later disconnects it. The constructor
 * finds five required views and stores them in the activity's fields. The search view is both a
 * field and a click target; the home view is only a click target. Clicks on both go to
 * onViewClicked with the clicked view, and the activity tells them apart by id. The two clicked
 * views are kept so unbind can clear their listeners; unbind also nulls every bound field and
 * throws if called twice.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;

public class InvoiceRegisterSearchFilterResult_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind nulls it to mark the binding as cleared.
   */
  private InvoiceRegisterSearchFilterResult target;

  private View view2131297434;

  private View view2131296721;

  @UiThread
  public InvoiceRegisterSearchFilterResult_ViewBinding(InvoiceRegisterSearchFilterResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRegisterSearchFilterResult_ViewBinding(
      final InvoiceRegisterSearchFilterResult target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    // The search view is looked up once and used twice. The failure description names both the
    // field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.search_view, "field 'mSearchView' and method 'onViewClicked'");
    // The cast checks that the view is a TextView before it is stored in the field.
    target.mSearchView = Utils.castView(view, R.id.search_view, "field 'mSearchView'", TextView.class);
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterSearchFilterResult target = this.target;
    // A second unbind throws here instead of running again against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSearchView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;

    // Clearing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
  }
}
