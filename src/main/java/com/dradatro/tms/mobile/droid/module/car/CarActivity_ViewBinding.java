/*
 * Binds CarActivity's seven view fields from a root view and sends clicks on the home, add and
 * search views to CarActivity.onClick. The one-argument constructor uses the activity window's
 * decor view as the root. Each clickable view is kept in its own field so that unbind can detach
 * its listener. unbind nulls every bound field on the activity and works only once, throwing
 * IllegalStateException if called again.
 */
package com.dradatro.tms.mobile.droid.module.car;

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

public class CarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private CarActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view2131296721;

  private View view2131296791;

  private View view2131297434;

  @UiThread
  public CarActivity_ViewBinding(CarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarActivity_ViewBinding(final CarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source; the description names the field
    // and method in that failure.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onClick'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    view2131296721 = view;
    // The debouncing listener drops a click that follows too closely on another, so a quick double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_car, "field 'mIvAddCar' and method 'onClick'");
    target.mIvAddCar = Utils.castView(view, R.id.iv_add_car, "field 'mIvAddCar'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, list, empty and refresh views are only found and cast, with no click handling.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'mSearchView' and method 'onClick'");
    target.mSearchView = Utils.castView(view, R.id.search_view, "field 'mSearchView'", TextView.class);
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail instead of touching fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeView = null;
    target.mIvAddCar = null;
    target.mTitleView = null;
    target.mSearchView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;

    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
  }
}
