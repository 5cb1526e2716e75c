/*
 * Binds the views of an InvoiceAddActivity layout onto its fields and routes four clickable views
 * to its single onViewClicked(View) handler, then undoes both in unbind. The constructor looks
 * each view up by id under a source view and casts it to the field's type. It also keeps the
 * clickable views in private fields so unbind can later remove their listeners. The binding and
 * the activity share those view references until unbind runs, and unbind may run only once.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice;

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

public class InvoiceAddActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; set to null by unbind, which is also how a second call
   * is detected.
   */
  private InvoiceAddActivity target;

  private View view2131296721;

  private View view2131297434;

  private View view2131296674;

  private View view2131296792;

  @UiThread
  public InvoiceAddActivity_ViewBinding(InvoiceAddActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceAddActivity_ViewBinding(final InvoiceAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under the source view, and its message names
    // the field and method.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    view2131296721 = view;
    // Each listener is debounced and passes the clicked view on, so the activity must tell the
    // home, search, filter and add views apart by the view it receives.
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
    // This view gets only a click handler and no field, so unbind clears its listener but has no
    // activity field to null.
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
    InvoiceAddActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeView = null;
    target.mTitleView = null;
    target.mSearchView = null;
    target.mFilterView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;

    // Listeners are detached because the anonymous listeners hold the activity, and the views
    // would otherwise keep a reference to it.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
  }
}
