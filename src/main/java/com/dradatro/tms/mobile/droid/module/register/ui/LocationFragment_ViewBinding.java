/*
 * Binds the location fragment's views from its root view into the fragment's fields, and routes
 * clicks on the register button to the fragment's click handler. The constructor looks up each
 * view by id and attaches the listener. unbind nulls the fields, detaches the listener and drops
 * the fragment, and throws if called twice.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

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
  private LocationFragment target;

  /**
   * The button view is kept so unbind can remove its listener, which captures the fragment.
   */
  private View viewBtnRegister;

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
    // The button is looked up once and then cast, so the same view gets both the field and the
    // listener. The description names both, so a missing id reports each of them.
    View view = Utils.findRequiredView(source, R.id.btn_register_location, "field 'mBtnRegister' and method 'OnClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register_location, "field 'mBtnRegister'", Button.class);
    viewBtnRegister = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession, so one tap does
    // not start two requests.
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
    LocationFragment target = this.target;
    // Nulling target before clearing makes a second unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 15 view fields set in the constructor.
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

    // Detaches the listener so the button no longer refers to the fragment.
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
