/*
 * Looks up the nine views of one break-list row inside a row view and stores them in the fields of
 * InvoiceBreakListAdapter.ViewHolder, then empties those fields again in unbind. The constructor
 * has to run before the holder's fields are read. unbind may run only once for each binding,
 * because it drops the target and a second call then throws.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.CircleTextView;

public class InvoiceBreakListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private InvoiceBreakListAdapter.ViewHolder target;

    @UiThread
    public InvoiceBreakListAdapter$ViewHolder_ViewBinding(InvoiceBreakListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if source lacks the id or the view has
        // another type. The row layout must therefore hold all nine ids, with tv_item_num a
        // CircleTextView and the rest TextViews.
        target.mTvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'mTvItemNum'", CircleTextView.class);
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
        target.mTvReceiptStatus = Utils.findRequiredViewAsType(source, R.id.tv_receipt_status, "field 'mTvReceiptStatus'", TextView.class);
        target.mTvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'mTvStartAddress'", TextView.class);
        target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mTvEndAddress'", TextView.class);
        target.mTvCustomerCompany = Utils.findRequiredViewAsType(source, R.id.tv_customer_company, "field 'mTvCustomerCompany'", TextView.class);
        target.mTvShipTime = Utils.findRequiredViewAsType(source, R.id.tv_ship_time, "field 'mTvShipTime'", TextView.class);
        target.mTvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'mTvGoodsInfo'", TextView.class);
        target.mTvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InvoiceBreakListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a second call reaches the throw above and
        // does not try to clear again.
        this.target = null;

        target.mTvItemNum = null;
        target.mTvOrderNumber = null;
        target.mTvReceiptStatus = null;
        target.mTvStartAddress = null;
        target.mTvEndAddress = null;
        target.mTvCustomerCompany = null;
        target.mTvShipTime = null;
        target.mTvGoodsInfo = null;
        target.mTvCarLength = null;
    }
}
