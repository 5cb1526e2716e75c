/*
 * Shows InvoiceItem entries in module_recycle_item_invoice rows through the DataAdapter base,
 * which calls getViewLayout, newViewHolder and onBindData. Customer, ship time, addresses and
 * receipt status come from the invoice's first order, while driver, car and contract status come
 * from the invoice itself. A tap goes to the listener given at construction, along with the row's
 * current adapter position.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;

import java.util.List;

public class InvoiceRegisterListAdapter extends DataAdapter<InvoiceItem, InvoiceRegisterListAdapter.InvoiceRegisterHolder> {

    public InvoiceRegisterListAdapter(List<InvoiceItem> list, OnClickListener listener) {
        super(list, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.module_recycle_item_invoice;
    }

    @Override
    protected InvoiceRegisterHolder newViewHolder(View view) {
        return new InvoiceRegisterHolder(view);
    }

    @Override
    protected void onBindData(InvoiceRegisterHolder holder, InvoiceItem data) {

        // Only the first order of the invoice is shown, and the order list must hold at least one
        // entry or get(0) throws.
        OrderItem orderItem = data.getOrderList().get(0);
        holder.mTvCustomerUnit.setText(orderItem.getClientName());
        holder.mTvShipDate.setText(AppHelper.formatDateMmDdHhMm(orderItem.getShipTime()));
        holder.mTvShipAddress.setText(orderItem.getStartAddress());
        holder.mTvDeliveryAddress.setText(orderItem.getEndAddress());
        // Driver and car code joined by a slash: driver D and car C show "D/C".
        holder.mTvDriverCarCode.setText(data.getDriver() + "/" + data.getCarryCarCode());
        // Receipt status comes from the order and contract status from the invoice, so the two
        // values come from different objects: "R | S".
        holder.mTvReceiptContractStatus.setText(orderItem.getReceiptStatus() + " | " + data.getContractStatus());
        // The break-bulk tag needs both branches, because a recycled row may still show it from an
        // earlier invoice.
        if (data.isBreakBulk()) {
            holder.mTvIsBreak.setVisibility(View.VISIBLE);
        } else {
            holder.mTvIsBreak.setVisibility(View.GONE);
        }

        // mListener is inherited from DataAdapter. getAdapterPosition is read at click time, so
        // the index follows list changes made after binding, and it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener((v) -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    public static class InvoiceRegisterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_unit)
        TextView mTvCustomerUnit;
        @BindView(R.id.tv_is_break)
        TextView mTvIsBreak;
        @BindView(R.id.tv_ship_date)
        TextView mTvShipDate;
        @BindView(R.id.tv_ship_address)
        TextView mTvShipAddress;
        @BindView(R.id.tv_delivery_address)
        TextView mTvDeliveryAddress;
        @BindView(R.id.tv_driver_car_code)
        TextView mTvDriverCarCode;
        @BindView(R.id.tv_receipt_contract_status)
        TextView mTvReceiptContractStatus;


        InvoiceRegisterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
