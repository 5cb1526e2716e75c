/*
 * Copies the seven views of an invoice register row into
 * InvoiceRegisterListAdapter.InvoiceRegisterHolder, and clears those fields again in unbind.
 * ButterKnife.bind in the holder's constructor leads here, so the fields can be used right after
 * construction. A second unbind on the same binding throws, because the first one drops the
 * target.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceRegisterListAdapter$InvoiceRegisterHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; nulled by unbind so that a repeated call can be detected.
     */
    private InvoiceRegisterListAdapter.InvoiceRegisterHolder target;

    @UiThread
    public InvoiceRegisterListAdapter$InvoiceRegisterHolder_ViewBinding(InvoiceRegisterListAdapter.InvoiceRegisterHolder target, View source) {
        this.target = target;

        // Every id must exist in module_recycle_item_invoice as a TextView, or the lookup throws
        // and names the quoted field. The ids must also match the holder's @BindView values.
        target.mTvCustomerUnit = Utils.findRequiredViewAsType(source, R.id.tv_customer_unit, "field 'mTvCustomerUnit'", TextView.class);
        target.mTvIsBreak = Utils.findRequiredViewAsType(source, R.id.tv_is_break, "field 'mTvIsBreak'", TextView.class);
        target.mTvShipDate = Utils.findRequiredViewAsType(source, R.id.tv_ship_date, "field 'mTvShipDate'", TextView.class);
        target.mTvShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_ship_address, "field 'mTvShipAddress'", TextView.class);
        target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
        target.mTvDriverCarCode = Utils.findRequiredViewAsType(source, R.id.tv_driver_car_code, "field 'mTvDriverCarCode'", TextView.class);
        target.mTvReceiptContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_receipt_contract_status, "field 'mTvReceiptContractStatus'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InvoiceRegisterListAdapter.InvoiceRegisterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before its fields are cleared, so only the first unbind gets past
        // the check above.
        this.target = null;

        target.mTvCustomerUnit = null;
        target.mTvIsBreak = null;
        target.mTvShipDate = null;
        target.mTvShipAddress = null;
        target.mTvDeliveryAddress = null;
        target.mTvDriverCarCode = null;
        target.mTvReceiptContractStatus = null;
    }
}
