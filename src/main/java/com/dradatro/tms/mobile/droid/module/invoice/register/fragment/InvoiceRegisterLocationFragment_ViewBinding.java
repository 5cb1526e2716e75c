/*
 * Connects the location fragment's two map views, six labels and button to an inflated layout,
 * using ButterKnife's lookup helpers, and sends button clicks to the fragment's no-argument
 * onViewClicked. Both map views must exist in the layout even though the fragment shows only one
 * of them. unbind() clears every field and the button's listener, and calling it twice throws.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;
import com.dradatro.tms.mobile.droid.R;

public class InvoiceRegisterLocationFragment_ViewBinding implements Unbinder {
  private InvoiceRegisterLocationFragment target;

  /**
   * Kept so that unbind() can detach the listener after mBtnRegister is nulled.
   */
  private View registerLocationView;

  @UiThread
  public InvoiceRegisterLocationFragment_ViewBinding(final InvoiceRegisterLocationFragment target,
      View source) {
    this.target = target;

    // Both map views are bound; the fragment decides which one is visible.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mTmMapView = Utils.findRequiredViewAsType(source, R.id.tm_mapView, "field 'mTmMapView'", TextureMapView.class);
    target.mLocationCarCode = Utils.findRequiredViewAsType(source, R.id.location_carcode, "field 'mLocationCarCode'", TextView.class);
    target.mLocationPhone = Utils.findRequiredViewAsType(source, R.id.location_phone, "field 'mLocationPhone'", TextView.class);
    target.mLocationDate = Utils.findRequiredViewAsType(source, R.id.locationdate, "field 'mLocationDate'", TextView.class);
    target.mLocationInfo = Utils.findRequiredViewAsType(source, R.id.locationinfo, "field 'mLocationInfo'", TextView.class);
    target.mHistoryLocationDate = Utils.findRequiredViewAsType(source, R.id.historylocationdate, "field 'mHistoryLocationDate'", TextView.class);
    target.mHistoryLocationInfo = Utils.findRequiredViewAsType(source, R.id.historylocationinfo, "field 'mHistoryLocationInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_register_location, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register_location, "field 'mBtnRegister'", Button.class);
    registerLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view because the button is the only click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterLocationFragment target = this.target;
    // The target field doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTmMapView = null;
    target.mLocationCarCode = null;
    target.mLocationPhone = null;
    target.mLocationDate = null;
    target.mLocationInfo = null;
    target.mHistoryLocationDate = null;
    target.mHistoryLocationInfo = null;
    target.mBtnRegister = null;

    // Detaching the listener removes the button's path back to the fragment.
    registerLocationView.setOnClickListener(null);
    registerLocationView = null;
  }
}
