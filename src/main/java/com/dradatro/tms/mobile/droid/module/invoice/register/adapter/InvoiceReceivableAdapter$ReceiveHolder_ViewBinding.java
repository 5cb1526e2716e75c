/*
 * Looks up the eight views of a receivable row and stores them in
 * InvoiceReceivableAdapter.ReceiveHolder, then empties those fields in unbind. ButterKnife.bind in
 * the holder's constructor leads here, so the views exist once that constructor returns. A binding
 * can be unbound once; after that the target is gone and another unbind throws.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceReceivableAdapter$ReceiveHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is nulled by unbind to mark the binding as cleared.
     */
    private InvoiceReceivableAdapter.ReceiveHolder target;

    @UiThread
    public InvoiceReceivableAdapter$ReceiveHolder_ViewBinding(InvoiceReceivableAdapter.ReceiveHolder target, View source) {
        this.target = target;

        // Each id here must match the one in the holder's @BindView annotation and must exist in
        // item_register_receivable. An absent id or a wrong view type throws and names the quoted
        // field. order_content_view is the only LinearLayout.
        target.mReceivableType = Utils.findRequiredViewAsType(source, R.id.receivable_type, "field 'mReceivableType'", TextView.class);
        target.mTvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'mTvSystem'", TextView.class);
        target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
        target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
        target.mDeliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'mDeliveryAddressView'", TextView.class);
        target.mSettlementunit = Utils.findRequiredViewAsType(source, R.id.settlementunit, "field 'mSettlementunit'", TextView.class);
        target.mOrderHwDetails = Utils.findRequiredViewAsType(source, R.id.order_hw_details, "field 'mOrderHwDetails'", TextView.class);
        target.mOrderContentView = Utils.findRequiredViewAsType(source, R.id.order_content_view, "field 'mOrderContentView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InvoiceReceivableAdapter.ReceiveHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a repeated unbind stops at the check above.
        this.target = null;

        target.mReceivableType = null;
        target.mTvSystem = null;
        target.mOrderStatus = null;
        target.mShipAddressView = null;
        target.mDeliveryAddressView = null;
        target.mSettlementunit = null;
        target.mOrderHwDetails = null;
        target.mOrderContentView = null;
    }
}
