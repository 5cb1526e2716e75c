/*
 * Binds CspInvoiceListActivity's views and click handlers from a root view. Each required view is
 * looked up by id and cast to its field's type. The three clickable views get debouncing listeners
 * that forward to onViewClicked, and they are kept here so unbind can detach them. unbind nulls
 * the activity's fields and listeners, and a second call throws.
 */
package com.dradatro.tms.mobile.droid.module.cspinvoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;

public class CspInvoiceListActivity_ViewBinding implements Unbinder {
  private CspInvoiceListActivity target;

  private View homeView;
  private View searchView;
  private View filterView;

  @UiThread
  public CspInvoiceListActivity_ViewBinding(CspInvoiceListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CspInvoiceListActivity_ViewBinding(CspInvoiceListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing id produces an error that
    // identifies both.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    // Kept so unbind can remove the listener later.
    homeView = view;
    // Rapid repeated clicks are suppressed, and every listener forwards to the same onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'mSearchView' and method 'onViewClicked'");
    target.mSearchView = Utils.castView(view, R.id.search_view, "field 'mSearchView'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_view, "field 'mFilterView' and method 'onViewClicked'");
    target.mFilterView = Utils.castView(view, R.id.filter_view, "field 'mFilterView'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CspInvoiceListActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeView = null;
    target.mTitleView = null;
    target.mSearchView = null;
    target.mFilterView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops the views from holding references back to the activity.
    homeView.setOnClickListener(null);
    homeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
