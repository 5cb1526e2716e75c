/*
 * Binds each InvoiceItem to an item_verify row through the DataAdapter hooks. Most text comes from
 * the first OrderItem in the invoice's order list, while the license text and bulk flag come from
 * the invoice itself. The goods cell joins the goods name and count, and longer names go through
 * formatWithDot. Tapping anywhere on a row passes the view and its current position to the
 * listener.
 */
package com.dradatro.tms.mobile.droid.module.verify;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class VerifyAdapter extends DataAdapter<InvoiceItem, VerifyAdapter.VerifyHolder> {

    public VerifyAdapter(List<InvoiceItem> list, OnClickListener listener) {
        super(list, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_verify;
    }

    @Override
    protected VerifyHolder newViewHolder(View view) {
        return new VerifyHolder(view);
    }

    @Override
    protected void onBindData(VerifyHolder holder, InvoiceItem item) {
        // get(0) needs at least one order per invoice, and the element is cast to OrderItem. Rows
        // show only this first order.
        OrderItem orderItem = (OrderItem) item.getOrderList().get(0);
        holder.mCustomUnitView.setText(orderItem.getClientName());
        holder.mShipDateView.setText(AppHelper.formatDateMmDdHhMm(orderItem.getShipTime()));
        holder.mShipAddressView.setText(orderItem.getStartAddress());
        holder.mDeliveryAddressView.setText(orderItem.getEndAddress());
        holder.mLicenseNumberView.setText(item.getCarryCarCode());
        holder.mReceiptStateView.setText(orderItem.getCarLength());
        // Names of up to 5 characters are shown whole; longer ones are cut to 5 characters plus
        // "...", e.g. "ABCDEFG" with 3 becomes "ABCDE...，3". A missing name leaves the text empty.
        if (orderItem.getGoodsName() != null && orderItem.getGoodsName().length() <= 5) {
            // This branch passes the count through AppHelper.formatZero, while formatWithDot
            // receives the raw count.
            holder.mContractStateView.setText(String.format("%s，%s",
                    orderItem.getGoodsName(), AppHelper.formatZero(orderItem.getGoodsNum())));
        } else {
            holder.mContractStateView.setText(formatWithDot(orderItem.getGoodsName(), orderItem.getGoodsNum()));
        }
        // Visibility is set in both branches because rows are recycled, so a reused row does not
        // keep the previous item's state.
        if (item.isBreakBulk()) {
            holder.mBreakBulkView.setVisibility(View.VISIBLE);
        } else {
            holder.mBreakBulkView.setVisibility(View.GONE);
        }
        // TextUtils.equals accepts a null status, which simply hides the badge. Only this exact
        // text shows it.
        if (TextUtils.equals(orderItem.getOrderStatus(), "已派车")) {
            holder.mOrderStateView.setVisibility(View.VISIBLE);
            holder.mOrderStateView.setText("已派车");
        } else {
            holder.mOrderStateView.setVisibility(View.GONE);
        }
        // The position is read at tap time and is used by VerifyActivity.onItemClick to index its
        // list.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    private String formatWithDot(String goods, String goodsNum) {
        // A null count also yields null, leaving the cell empty even when the name is present.
        if (goods == null || goodsNum == null) {
            return null;
        }
        // Called only for missing names or names longer than 5, so the else branch is reached only
        // by direct calls with short names.
        if (goods.length() >= 5) {
            return String.format("%s...，%s", goods.substring(0, 5), goodsNum);
        } else {
            return String.format("%s，%s", goods, goodsNum);
        }
    }

    static final class VerifyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.custom_unit_view)
        TextView mCustomUnitView;
        @BindView(R.id.ship_date_view)
        TextView mShipDateView;
        @BindView(R.id.ship_address_view)
        TextView mShipAddressView;
        @BindView(R.id.delivery_address_view)
        TextView mDeliveryAddressView;
        @BindView(R.id.driver_name_view)
        TextView mDriverNameView;
        @BindView(R.id.license_number_view)
        TextView mLicenseNumberView;
        @BindView(R.id.contract_state_view)
        TextView mContractStateView;
        @BindView(R.id.receipt_state_view)
        TextView mReceiptStateView;
        @BindView(R.id.break_bulk_view)
        TextView mBreakBulkView;
        @BindView(R.id.order_state_view)
        TextView mOrderStateView;

        public VerifyHolder(View itemView) {
            super(itemView);
            // Must complete before onBindData touches any field, so the bind happens when the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
