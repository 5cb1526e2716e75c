/*
 * Binds the seven TextView fields of a CspInvoiceAdapter.OrderHolder to views found by id under a
 * source view, and clears them again in unbind. The constructor fills every field before the
 * holder is used, and unbind may run only once, because it nulls the stored target and a second
 * call throws IllegalStateException.
 */
package com.dradatro.tms.mobile.droid.module.cspinvoice.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public final class CspInvoiceAdapter$OrderHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private CspInvoiceAdapter.OrderHolder target;

  @UiThread
  public CspInvoiceAdapter$OrderHolder_ViewBinding(CspInvoiceAdapter.OrderHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view that is not a TextView fails here, with
    // the quoted field name in the message, instead of failing later when a row is filled.
    target.mCustomUnitView = Utils.findRequiredViewAsType(source, R.id.custom_unit_view, "field 'mCustomUnitView'", TextView.class);
    target.mShipDateView = Utils.findRequiredViewAsType(source, R.id.ship_date_view, "field 'mShipDateView'", TextView.class);
    target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
    target.mDeliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'mDeliveryAddressView'", TextView.class);
    target.mCommodityView = Utils.findRequiredViewAsType(source, R.id.commodity_view, "field 'mCommodityView'", TextView.class);
    target.mVehicleView = Utils.findRequiredViewAsType(source, R.id.vehicle_view, "field 'mVehicleView'", TextView.class);
    target.mOrderStateView = Utils.findRequiredViewAsType(source, R.id.order_state_view, "field 'mOrderStateView'", TextView.class);
  }

  @Override
  public void unbind() {
    CspInvoiceAdapter.OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before its fields, so this binding no longer holds the holder
    // even though the local copy is still used below.
    this.target = null;

    target.mCustomUnitView = null;
    target.mShipDateView = null;
    target.mShipAddressView = null;
    target.mDeliveryAddressView = null;
    target.mCommodityView = null;
    target.mVehicleView = null;
    target.mOrderStateView = null;
  }
}
