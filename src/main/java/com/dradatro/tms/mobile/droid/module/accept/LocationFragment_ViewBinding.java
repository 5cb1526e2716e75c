/*
 * Connects LocationFragment's annotated fields to views in the inflated layout and routes the
 * register button's clicks to its OnClick method. The constructor looks up each view by id; a
 * missing view or a view of the wrong type makes the lookup throw. unbind reverses this by nulling
 * every field and removing the click listener. An instance can be unbound only once, and a second
 * call throws.
 */
package com.dradatro.tms.mobile.droid.module.accept;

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

public class LocationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeat call is detected.
   */
  private LocationFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btnRegisterView;

  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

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
    View view;
    // The button is found once and then used twice: as the field, after a type check, and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_register_location, "field 'mBtnRegister' and method 'OnClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register_location, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLinearLayoutReal = Utils.findRequiredViewAsType(source, R.id.ll_locationinfo_real, "field 'mLinearLayoutReal'", LinearLayout.class);
    target.mLlHaveData = Utils.findRequiredViewAsType(source, R.id.ll_have_data, "field 'mLlHaveData'", LinearLayout.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFragment target = this.target;
    // The nulled target doubles as the guard, so bindings can be cleared only once.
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
    target.mLlHaveData = null;
    target.mLlEmptyView = null;

    // Removing the listener stops the view from calling back into the fragment after its fields
    // are cleared.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
