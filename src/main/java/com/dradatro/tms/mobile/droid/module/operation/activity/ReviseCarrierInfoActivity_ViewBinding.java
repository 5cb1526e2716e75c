/*
 * Connects ReviseCarrierInfoActivity to its layout: it looks up each view by id, stores it in the
 * matching activity field, and sends clicks on the home, carrier-name and save views to
 * onViewClicked. The debouncing listeners drop a second click that arrives in quick succession, so
 * a rapid double tap on save opens only one confirmation. unbind() undoes all of this and may run
 * only once per binding.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReviseCarrierInfoActivity_ViewBinding implements Unbinder {
  private ReviseCarrierInfoActivity target;

  private View homeViewView;
  private View tvCarrierNameView;
  private View btnSaveView;

  @UiThread
  public ReviseCarrierInfoActivity_ViewBinding(ReviseCarrierInfoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseCarrierInfoActivity_ViewBinding(final ReviseCarrierInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error carrying this description if the layout lacks the id,
    // so a renamed view is caught when the screen opens.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    // The three clickable views are kept so unbind can detach their listeners.
    homeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view gets a field but no click handler, so it is not kept.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_carrier_name, "field 'mTvCarrierName' and method 'onViewClicked'");
    target.mTvCarrierName = Utils.castView(view, R.id.tv_carrier_name, "field 'mTvCarrierName'", TextView.class);
    tvCarrierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCarrierPhone = Utils.findRequiredViewAsType(source, R.id.tv_carrier_phone, "field 'mTvCarrierPhone'", TextView.class);
    target.mTvCarrierType = Utils.findRequiredViewAsType(source, R.id.tv_carrier_type, "field 'mTvCarrierType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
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
    ReviseCarrierInfoActivity target = this.target;
    // A second unbind throws here, because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mHomeView = null;
    target.mTitleView = null;
    target.mTvCarrierName = null;
    target.mTvCarrierPhone = null;
    target.mTvCarrierType = null;
    target.mBtnSave = null;

    // Removing the listeners drops the anonymous classes that reference the target.
    homeViewView.setOnClickListener(null);
    homeViewView = null;
    tvCarrierNameView.setOnClickListener(null);
    tvCarrierNameView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
