/*
 * Connects an ExternalInquiryActivity to its layout: it fills the seven annotated view fields from
 * the window's decor view or a given root, and sends clicks on the home, search and filter views
 * to onViewClicked through debouncing listeners. unbind reverses this by nulling the fields and
 * removing the three click listeners, and it may run only once.
 */
package com.dradatro.tms.mobile.droid.module.externalinquiry;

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

public class ExternalInquiryActivity_ViewBinding implements Unbinder {
  private ExternalInquiryActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields have been cleared.
   */
  private View view2131296721;

  private View view2131297434;

  private View view2131296674;

  @UiThread
  public ExternalInquiryActivity_ViewBinding(ExternalInquiryActivity target) {
    // With no root given, lookups start at the decor view, so any view in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExternalInquiryActivity_ViewBinding(final ExternalInquiryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id stops binding with a message naming both the field and the
    // click method that need this view.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    view2131296721 = view;
    // DebouncingOnClickListener ignores clicks that come too close after another, so a quick
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'mSearchView' and method 'onViewClicked'");
    target.mSearchView = Utils.castView(view, R.id.search_view, "field 'mSearchView'", TextView.class);
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_view, "field 'mFilterView' and method 'onViewClicked'");
    target.mFilterView = Utils.castView(view, R.id.filter_view, "field 'mFilterView'", ImageView.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExternalInquiryActivity target = this.target;
    // A second unbind fails at once because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeView = null;
    target.mTitleView = null;
    target.mSearchView = null;
    target.mFilterView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer reach it after unbind.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
  }
}
