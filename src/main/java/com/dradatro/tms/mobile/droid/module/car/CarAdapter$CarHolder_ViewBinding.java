/*
 * Fills the seven TextView fields of a CarAdapter.CarHolder from its row view, and every id must
 * be present with the TextView type. No click listeners are attached here; row clicks are set by
 * CarAdapter. unbind clears the holder's fields and the stored target.
 */
package com.dradatro.tms.mobile.droid.module.car;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public final class CarAdapter$CarHolder_ViewBinding implements Unbinder {
  private CarAdapter.CarHolder target;

  @UiThread
  public CarAdapter$CarHolder_ViewBinding(CarAdapter.CarHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, so a missing id or a widget of another type in
    // the row layout fails while the holder is built, not on the first setText.
    target.mLicenseNumberView = Utils.findRequiredViewAsType(source, R.id.license_number_view, "field 'mLicenseNumberView'", TextView.class);
    target.mInputPersonView = Utils.findRequiredViewAsType(source, R.id.input_person_view, "field 'mInputPersonView'", TextView.class);
    target.mMainlineView = Utils.findRequiredViewAsType(source, R.id.mainline_view, "field 'mMainlineView'", TextView.class);
    target.mDriverNameView = Utils.findRequiredViewAsType(source, R.id.driver_name_view, "field 'mDriverNameView'", TextView.class);
    target.mDriverPhoneView = Utils.findRequiredViewAsType(source, R.id.driver_phone_view, "field 'mDriverPhoneView'", TextView.class);
    target.mVehicleView = Utils.findRequiredViewAsType(source, R.id.vehicle_view, "field 'mVehicleView'", TextView.class);
    target.mCarriageTypeView = Utils.findRequiredViewAsType(source, R.id.carriage_type_view, "field 'mCarriageTypeView'", TextView.class);
  }

  @Override
  public void unbind() {
    CarAdapter.CarHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLicenseNumberView = null;
    target.mInputPersonView = null;
    target.mMainlineView = null;
    target.mDriverNameView = null;
    target.mDriverPhoneView = null;
    target.mVehicleView = null;
    target.mCarriageTypeView = null;
  }
}
