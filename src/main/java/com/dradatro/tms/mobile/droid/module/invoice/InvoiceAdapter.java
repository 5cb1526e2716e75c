/*
 * Binds invoice items into item_invoice rows. Client, ship time, addresses, receipt and order
 * state come from the first entry of each item's order list, while driver, plate, contract status
 * and the break-bulk flag come from the item itself. Each state text is matched exactly against
 * fixed status strings to pick red, blue or green text with the same-colored background drawable.
 * The DataAdapter base holds the list and listener and builds holders through getViewLayout and
 * newViewHolder.
 */
package com.dradatro.tms.mobile.droid.module.invoice;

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

public class InvoiceAdapter extends DataAdapter<InvoiceItem, InvoiceAdapter.InvoiceHolder> {
    public InvoiceAdapter(List<InvoiceItem> list, OnClickListener listener) {
        super(list, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_invoice;
    }

    @Override
    protected InvoiceHolder newViewHolder(View itemView) {
        return new InvoiceHolder(itemView);
    }

    @Override
    protected void onBindData(InvoiceHolder holder, InvoiceItem item) {
        // Only the first order is shown, and the list must hold at least one, or get(0) throws.
        OrderItem order = item.getOrderList().get(0);
        holder.mCustomUnitView.setText(order.getClientName());
        holder.mShipDateView.setText(AppHelper.formatDateMmDdHhMm(order.getShipTime()));
        holder.mShipAddressView.setText(order.getStartAddress());
        holder.mDeliveryAddressView.setText(order.getEndAddress());
        holder.mDriverNameView.setText(item.getDriver());
        holder.mLicenseNumberView.setText(item.getCarryCarCode());
        setContractState(holder.mContractStateView, item.getContractStatus());
        setReceiptState(holder.mReceiptStateView, order.getReceiptStatus());
        // Both branches set visibility, so a reused holder never keeps the previous row's tag.
        if (item.isBreakBulk()) {
            holder.mBreakBulkView.setVisibility(View.VISIBLE);
        } else {
            holder.mBreakBulkView.setVisibility(View.GONE);
        }
        setOrderState(holder.mOrderStateView, order.getOrderStatus());
        // The position is read when the click happens rather than at bind time, so it follows
        // later inserts and removals. It can be -1 for a detached holder, which the activity's
        // handler checks.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    /**
     * Each of three fixed strings maps to one color for both text and background; comparison uses
     * equals, so case and spacing must match exactly.
     */
    private void setContractState(TextView textView, String status) {
        // For an empty or null status, the text and background are cleared so a reused holder
        // shows no stale values.
        if (!TextUtils.isEmpty(status)) {
            textView.setText(status);
            if (status.equals("\u5408\u540c\u672a\u7b7e")) {
                textView.setTextColor(AppHelper.getColor(R.color.colorRed));
                textView.setBackgroundResource(R.drawable.shape_rectangle_red);
            } else if (status.equals("\u5408\u540c\u5df2\u7b7e")) {
                textView.setTextColor(AppHelper.getColor(R.color.colorBlue));
                textView.setBackgroundResource(R.drawable.shape_rectangle_blue);
            } else if (status.equals("\u5408\u540c\u5df2\u56de")) {
                textView.setTextColor(AppHelper.getColor(R.color.colorGreen));
                textView.setBackgroundResource(R.drawable.shape_rectangle_green);
            }
        } else {
            textView.setText(status);
            textView.setBackgroundResource(0);
        }
    }

    /**
     * Same scheme as the contract state, except that two different strings share the blue style.
     */
    private void setReceiptState(TextView textView, String status) {
        if (!TextUtils.isEmpty(status)) {
            textView.setText(status);
            if (status.equals("\u65e0\u56de\u5355")) {
                textView.setTextColor(AppHelper.getColor(R.color.colorRed));
                textView.setBackgroundResource(R.drawable.shape_rectangle_red);
            } else if (status.equals("\u6709\u56de\u5355")
                    || status.equals("\u56de\u5355\u90e8\u5206\u5df2\u56de")) {
                textView.setTextColor(AppHelper.getColor(R.color.colorBlue));
                textView.setBackgroundResource(R.drawable.shape_rectangle_blue);
            } else if (status.equals("\u56de\u5355\u5df2\u56de")) {
                textView.setTextColor(AppHelper.getColor(R.color.colorGreen));
                textView.setBackgroundResource(R.drawable.shape_rectangle_green);
            }
        } else {
            textView.setText(status);
            textView.setBackgroundResource(0);
        }
    }

    /**
     * One string maps to red, three share blue and one maps to green; an empty status clears the
     * background through resource 0.
     */
    private void setOrderState(TextView textView, String status) {
        if (!TextUtils.isEmpty(status)) {
            textView.setText(status);
            if (status.equals("\u9000\u56de\u6d3e\u8f66")) {
                textView.setTextColor(AppHelper.getColor(R.color.colorRed));
                textView.setBackgroundResource(R.drawable.shape_rectangle_red);
            } else if (status.equals("\u5df2\u6d3e\u8f66")
                    || status.equals("\u5f85\u53d1\u8d27")
                    || status.equals("\u5df2\u53d1\u8d27")) {
                textView.setTextColor(AppHelper.getColor(R.color.colorBlue));
                textView.setBackgroundResource(R.drawable.shape_rectangle_blue);
            } else if (status.equals("\u8d27\u5df2\u9001\u8fbe")) {
                textView.setTextColor(AppHelper.getColor(R.color.colorGreen));
                textView.setBackgroundResource(R.drawable.shape_rectangle_green);
            }
        } else {
            textView.setText(status);
            textView.setBackgroundResource(0);
        }
    }


    /**
     * Fields are package-visible so the binding class can assign and later null them.
     */
    public static final class InvoiceHolder extends RecyclerView.ViewHolder {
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

        public InvoiceHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindData reads it, and
            // a missing id in item_invoice fails here rather than during binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
