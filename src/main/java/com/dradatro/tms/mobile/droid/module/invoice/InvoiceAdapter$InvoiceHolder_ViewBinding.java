/*
 * Connects an InvoiceHolder to its row view. The constructor finds each of ten TextViews in the
 * source view by id and stores it in the holder's matching field, and unbind later nulls the same
 * fields. findRequiredViewAsType fails when an id is absent or is not a TextView, naming the
 * quoted field in its message.
 */
package com.dradatro.tms.mobile.droid.module.invoice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public final class InvoiceAdapter$InvoiceHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InvoiceAdapter.InvoiceHolder target;

  @UiThread
  public InvoiceAdapter$InvoiceHolder_ViewBinding(InvoiceAdapter.InvoiceHolder target, View source) {
    this.target = target;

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
    InvoiceAdapter.InvoiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second call hits the check
    // above and throws instead of clearing twice.
    this.target = null;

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
