/*
 * Butter Knife binding for VerifyAdapter.VerifyHolder. The constructor finds ten TextViews in the
 * row and assigns each to its holder field. unbind nulls the same ten fields.
 */
package com.dradatro.tms.mobile.droid.module.verify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public final class VerifyAdapter$VerifyHolder_ViewBinding implements Unbinder {
  private VerifyAdapter.VerifyHolder target;

  @UiThread
  public VerifyAdapter$VerifyHolder_ViewBinding(VerifyAdapter.VerifyHolder target, View source) {
    // The target is kept only so unbind can clear its fields later.
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, naming the quoted
    // field in the error. A row layout must therefore contain all ten ids.
    target.mCustomUnitView = Utils.findRequiredViewAsType(source, R.id.custom_unit_view, "field 'mCustomUnitView'", TextView.class);
    target.mShipDateView = Utils.findRequiredViewAsType(source, R.id.ship_date_view, "field 'mShipDateView'", TextView.class);
    target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
    target.mDeliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'mDeliveryAddressView'", TextView.class);
    target.mDriverNameView = Utils.findRequiredViewAsType(source, R.id.driver_name_view, "field 'mDriverNameView'", TextView.class);
    target.mLicenseNumberView = Utils.findRequiredViewAsType(source, R.id.license_number_view, "field 'mLicenseNumberView'", TextView.class);
    target.mContractStateView = Utils.findRequiredViewAsType(source, R.id.contract_state_view, "field 'mContractStateView'", TextView.class);
    target.mReceiptStateView = Utils.findRequiredViewAsType(source, R.id.receipt_state_view, "field 'mReceiptStateView'", TextView.class);
    target.mBreakBulkView = Utils.findRequiredViewAsType(source, R.id.break_bulk_view, "field 'mBreakBulkView'", TextView.class);
    target.mOrderStateView = Utils.findRequiredViewAsType(source, R.id.order_state_view, "field 'mOrderStateView'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyAdapter.VerifyHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so onBindData must not run on an unbound
    // holder.
    target.mCustomUnitView = null;
    target.mShipDateView = null;
    target.mShipAddressView = null;
    target.mDeliveryAddressView = null;
    target.mDriverNameView = null;
    target.mLicenseNumberView = null;
    target.mContractStateView = null;
    target.mReceiptStateView = null;
    target.mBreakBulkView = null;
    target.mOrderStateView = null;
  }
}
