/*
 * Connects the four TextView fields of a RatingAdapter.RatingHolder to views in its item layout by
 * id, and sets them back to null on unbind.
 */
package com.dradatro.tms.mobile.droid.module.rating;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public final class RatingAdapter$RatingHolder_ViewBinding implements Unbinder {
  private RatingAdapter.RatingHolder target;

  @UiThread
  public RatingAdapter$RatingHolder_ViewBinding(RatingAdapter.RatingHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // mismatch fails at bind time and names the field in the message.
    target.mContractNumberView = Utils.findRequiredViewAsType(source, R.id.contract_number_view, "field 'mContractNumberView'", TextView.class);
    target.mRatedView = Utils.findRequiredViewAsType(source, R.id.rated_view, "field 'mRatedView'", TextView.class);
    target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
    target.mShipDateView = Utils.findRequiredViewAsType(source, R.id.ship_date_view, "field 'mShipDateView'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingAdapter.RatingHolder target = this.target;
    // The target field also serves as a flag, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContractNumberView = null;
    target.mRatedView = null;
    target.mShipAddressView = null;
    target.mShipDateView = null;
  }
}
