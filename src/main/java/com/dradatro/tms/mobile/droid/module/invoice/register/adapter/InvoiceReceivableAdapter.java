/*
 * Binds ReceiveListItem receivable entries into item_register_receivable rows through the
 * ViewAdapter base. The base supplies the layout, the holder factory and a call to onBindData for
 * each item. Each row shows fee type, addresses, settlement party, goods summary and settlement
 * status. A system tag appears for auto-completed entries, and an optional listener reports the
 * tapped item once it has been set.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.ViewAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveListItem;

import java.util.List;

public class InvoiceReceivableAdapter extends ViewAdapter<ReceiveListItem, InvoiceReceivableAdapter.ReceiveHolder> {

    /**
     * Null until setClickListener; rows bound while it is null get no click handler.
     */
    private OnViewClickListener<ReceiveListItem> mClickListener;

    public InvoiceReceivableAdapter(Context context, List<ReceiveListItem> list) {
        super(context, list);
    }

    @Override
    public int getViewLayout() {
        return R.layout.item_register_receivable;
    }

    @Override
    public ReceiveHolder newViewHolder(View view) {
        return new ReceiveHolder(view);
    }

    @Override
    public void onBindData(ReceiveHolder holder, ReceiveListItem item) {
        holder.mReceivableType.setText(item.getFeeTypeStr());
        holder.mShipAddressView.setText(item.getOriginAddress());
        holder.mDeliveryAddressView.setText(item.getDestinationAddress());
        holder.mSettlementunit.setText(item.getSettle());
        // Goods name, a separator, then count and unit text with no space. The unit text is looked
        // up with AppHelper.getValueByIndex in vm_goods_unit, so count 3 with unit text "box"
        // gives "N | 3box".
        holder.mOrderHwDetails.setText(item.getGoodsName() + " | " + item.getGoodsCount() + AppHelper.getValueByIndex(item.getGoodsUnit(), R.array.vm_goods_unit));
        // Both branches are needed: a recycled row may still carry VISIBLE from an earlier
        // auto-completed item.
        if (item.isIsAutoCompleted()) {
            holder.mTvSystem.setVisibility(View.VISIBLE);
        } else {
            holder.mTvSystem.setVisibility(View.GONE);
        }
        holder.mOrderStatus.setText(item.getSettleStatus());
        if (mClickListener != null) {
            // The lambda captures this item, so a tap reports whatever was last bound to the row.
            holder.mOrderContentView.setOnClickListener(v -> { mClickListener.onClick(item);});
        }
    }

    public void setClickListener(OnViewClickListener<ReceiveListItem> listener) {
        mClickListener = listener;
    }

    public static class ReceiveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.receivable_type)
        TextView mReceivableType;
        @BindView(R.id.order_status)
        TextView mOrderStatus;
        @BindView(R.id.ship_address_view)
        TextView mShipAddressView;
        @BindView(R.id.delivery_address_view)
        TextView mDeliveryAddressView;
        @BindView(R.id.settlementunit)
        TextView mSettlementunit;
        @BindView(R.id.order_hw_details)
        TextView mOrderHwDetails;
        @BindView(R.id.order_content_view)
        LinearLayout mOrderContentView;
        @BindView(R.id.tv_system)
        TextView mTvSystem;


        ReceiveHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
