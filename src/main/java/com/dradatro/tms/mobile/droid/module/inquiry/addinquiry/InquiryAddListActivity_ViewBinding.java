/*
 * Binds InquiryAddListActivity to its layout. The constructor looks up each required view under
 * source and stores it in the activity's matching field. Four of those views also get debounced
 * click listeners that forward to onViewClicked. The view fields keep those four views so that
 * unbind can detach their listeners and drop every reference; a second unbind throws
 * IllegalStateException.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.addinquiry;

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

public class InquiryAddListActivity_ViewBinding implements Unbinder {
  private InquiryAddListActivity target;

  /**
   * Each of these four fields holds one clickable view until unbind clears its listener.
   */
  private View view2131296674;

  private View view2131297434;

  private View view2131296721;

  private View view2131296792;

  @UiThread
  public InquiryAddListActivity_ViewBinding(InquiryAddListActivity target) {
    // With no source view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryAddListActivity_ViewBinding(final InquiryAddListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method for that error.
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
    // These views are only looked up and cast; no listener is attached.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    // The add button has no field in the activity, so only its listener and the view2131296792
    // reference are kept.
    view = Utils.findRequiredView(source, R.id.iv_add_fab, "method 'onViewClicked'");
    view2131296792 = view;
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
    InquiryAddListActivity target = this.target;
    // A null target means the bindings were already cleared; clearing it marks this call as the
    // only one allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mFilterView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
    target.mHomeView = null;
    target.mTitleView = null;

    // Detaching listeners before dropping the references stops clicks from reaching the activity
    // after unbind.
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
  }
}
