/*
 * Looks up the eight views of a ReceiveAdapter.ReceiveHolder row by id and expected class, assigns
 * them to the holder's fields, and sets them all back to null on unbind.
 * Utils.findRequiredViewAsType throws if an id is missing from source or the view found is not of
 * the expected class, naming the field in its message. The binding keeps the holder only until
 * unbind, and a second unbind throws IllegalStateException.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReceiveAdapter$ReceiveHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, after which the binding no longer refers to the holder or its views.
   */
  private ReceiveAdapter.ReceiveHolder target;

  @UiThread
  public ReceiveAdapter$ReceiveHolder_ViewBinding(ReceiveAdapter.ReceiveHolder target,
      View source) {
    this.target = target;

    target.mReceivableType = Utils.findRequiredViewAsType(source, R.id.receivable_type, "field 'mReceivableType'", TextView.class);
    target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
    target.mDeliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'mDeliveryAddressView'", TextView.class);
    target.mSettlementUnit = Utils.findRequiredViewAsType(source, R.id.settlementunit, "field 'mSettlementUnit'", TextView.class);
    target.mOrderHwDetails = Utils.findRequiredViewAsType(source, R.id.order_hw_details, "field 'mOrderHwDetails'", TextView.class);
    target.mTvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'mTvSystem'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
    target.mOrderContentView = Utils.findRequiredViewAsType(source, R.id.order_content_view, "field 'mOrderContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the state check and the nulling of views
    // both use the same holder.
    ReceiveAdapter.ReceiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceivableType = null;
    target.mShipAddressView = null;
    target.mDeliveryAddressView = null;
    target.mSettlementUnit = null;
    target.mOrderHwDetails = null;
    target.mTvSystem = null;
    target.mOrderStatus = null;
    target.mOrderContentView = null;
  }
}
