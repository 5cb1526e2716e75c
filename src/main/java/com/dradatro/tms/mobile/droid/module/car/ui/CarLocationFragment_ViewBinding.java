/*
 * Binds CarLocationFragment's annotated fields to views found under the given root view, and
 * routes clicks on the register button to the fragment's OnClick. The constructor fills every
 * field; Utils.findRequired* throws if an id is missing or the view has the wrong type. unbind
 * nulls all of them and detaches the click listener, and may run only once per binding.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;
import com.dradatro.tms.mobile.droid.R;

public class CarLocationFragment_ViewBinding implements Unbinder {
  private CarLocationFragment target;

  /**
   * Keeps the button so unbind can detach its listener after the fragment's field is nulled.
   */
  private View view2131296419;

  @UiThread
  public CarLocationFragment_ViewBinding(final CarLocationFragment target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mTmMapView = Utils.findRequiredViewAsType(source, R.id.tm_mapView, "field 'mTmMapView'", TextureMapView.class);
    target.mLocationCarCode = Utils.findRequiredViewAsType(source, R.id.location_carcode, "field 'mLocationCarCode'", TextView.class);
    target.mLocationPhone = Utils.findRequiredViewAsType(source, R.id.location_phone, "field 'mLocationPhone'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mLlNoLocationHint = Utils.findRequiredViewAsType(source, R.id.ll_no_location_hint, "field 'mLlNoLocationHint'", LinearLayout.class);
    target.mLocationInfo = Utils.findRequiredViewAsType(source, R.id.locationinfo, "field 'mLocationInfo'", TextView.class);
    target.mLocationDate = Utils.findRequiredViewAsType(source, R.id.locationdate, "field 'mLocationDate'", TextView.class);
    target.mLlLocationInfo = Utils.findRequiredViewAsType(source, R.id.ll_locationinfo, "field 'mLlLocationInfo'", LinearLayout.class);
    target.mHistoryLocationInfo = Utils.findRequiredViewAsType(source, R.id.historylocationinfo, "field 'mHistoryLocationInfo'", TextView.class);
    target.mHistoryLocationDate = Utils.findRequiredViewAsType(source, R.id.historylocationdate, "field 'mHistoryLocationDate'", TextView.class);
    target.mLlHistoryLocationInfo = Utils.findRequiredViewAsType(source, R.id.ll_historylocationinfo, "field 'mLlHistoryLocationInfo'", LinearLayout.class);
    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    // Looked up once and used both for the mBtnRegister field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_register_location, "field 'mBtnRegister' and method 'OnClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register_location, "field 'mBtnRegister'", Button.class);
    view2131296419 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLinearLayoutReal = Utils.findRequiredViewAsType(source, R.id.ll_locationinfo_real, "field 'mLinearLayoutReal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLocationFragment target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTmMapView = null;
    target.mLocationCarCode = null;
    target.mLocationPhone = null;
    target.mEmptyView = null;
    target.mLlNoLocationHint = null;
    target.mLocationInfo = null;
    target.mLocationDate = null;
    target.mLlLocationInfo = null;
    target.mHistoryLocationInfo = null;
    target.mHistoryLocationDate = null;
    target.mLlHistoryLocationInfo = null;
    target.mLlLocation = null;
    target.mBtnRegister = null;
    target.mLinearLayoutReal = null;

    // Detaching the listener drops the button's reference to the fragment.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
