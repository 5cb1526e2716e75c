/*
 * Connects the fields of ReviseCarInfoActivity to the views in its layout and routes clicks on six
 * of those views to onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. For clickable views, it also keeps the View in a field of its own and installs a
 * DebouncingOnClickListener. unbind reverses this: it nulls every view field on the activity,
 * removes the click listeners, and may be called only once.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReviseCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the bindings as already released.
   */
  private ReviseCarInfoActivity target;

  /**
   * Clickable views are held separately so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View homeView;

  private View tvCarUser;

  private View tvCarLength;

  private View tvCarType;

  private View tvUnderArea;

  private View btnSave;

  @UiThread
  public ReviseCarInfoActivity_ViewBinding(ReviseCarInfoActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseCarInfoActivity_ViewBinding(final ReviseCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying the description string when the id is missing
    // from the layout, and castView does the same when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    homeView = view;
    // The debouncing wrapper ignores further clicks until the current one has been handled, which
    // stops a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so it is bound by type in one step and not kept in a field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_user, "field 'mTvCarUser' and method 'onViewClicked'");
    target.mTvCarUser = Utils.castView(view, R.id.tv_car_user, "field 'mTvCarUser'", TextView.class);
    tvCarUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtCarCode = Utils.findRequiredViewAsType(source, R.id.edt_car_code, "field 'mEdtCarCode'", EditText.class);
    target.mEdtDriverPhone = Utils.findRequiredViewAsType(source, R.id.edt_driver_phone, "field 'mEdtDriverPhone'", EditText.class);
    target.mEdtDriverName = Utils.findRequiredViewAsType(source, R.id.edt_driver_name, "field 'mEdtDriverName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_length, "field 'mTvCarLength' and method 'onViewClicked'");
    target.mTvCarLength = Utils.castView(view, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
    tvCarLength = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType' and method 'onViewClicked'");
    target.mTvCarType = Utils.castView(view, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    tvCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtRoadTransportLicence = Utils.findRequiredViewAsType(source, R.id.edt_road_transport_licence, "field 'mEdtRoadTransportLicence'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_under_area, "field 'mTvUnderArea' and method 'onViewClicked'");
    target.mTvUnderArea = Utils.castView(view, R.id.tv_under_area, "field 'mTvUnderArea'", TextView.class);
    tvUnderArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtTransportCredentials = Utils.findRequiredViewAsType(source, R.id.edt_transport_credentials, "field 'mEdtTransportCredentials'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSave = view;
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
    ReviseCarInfoActivity target = this.target;
    // A second call throws, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve view fields are nulled so the activity no longer references its views after
    // unbinding.
    target.mHomeView = null;
    target.mTitleView = null;
    target.mTvCarUser = null;
    target.mEdtCarCode = null;
    target.mEdtDriverPhone = null;
    target.mEdtDriverName = null;
    target.mTvCarLength = null;
    target.mTvCarType = null;
    target.mEdtRoadTransportLicence = null;
    target.mTvUnderArea = null;
    target.mEdtTransportCredentials = null;
    target.mBtnSave = null;

    // Listeners are removed from the six stored views, dropping their references back to the
    // target.
    homeView.setOnClickListener(null);
    homeView = null;
    tvCarUser.setOnClickListener(null);
    tvCarUser = null;
    tvCarLength.setOnClickListener(null);
    tvCarLength = null;
    tvCarType.setOnClickListener(null);
    tvCarType = null;
    tvUnderArea.setOnClickListener(null);
    tvUnderArea = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
