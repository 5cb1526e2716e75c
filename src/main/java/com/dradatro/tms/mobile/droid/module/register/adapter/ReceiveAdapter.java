/*
 * Adapts ReceiveListItem entries for a RecyclerView by giving the ViewAdapter base a layout id, a
 * holder factory and a bind step. Each row shows the fee type, origin and destination, settlement
 * unit, a goods summary, the settle status and a marker for auto-completed items. Taps on a row's
 * content area go to the listener set with setClickListener.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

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

/**
 * 应收应付
 */
public class ReceiveAdapter extends ViewAdapter<ReceiveListItem, ReceiveAdapter.ReceiveHolder> {

    /**
     * Has to be set before rows are bound, because onBindData attaches a tap handler only while
     * this is non-null.
     */
    private OnViewClickListener<ReceiveListItem> mClickListener;

    public ReceiveAdapter(Context context, List<ReceiveListItem> dataSet) {
        super(context, dataSet);
    }

    @Override
    public int getViewLayout() {
        return R.layout.item_receivable;
    }

    @Override
    public ReceiveHolder newViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
        return new ReceiveHolder(itemView);
    }

    @Override
    public void onBindData(ReceiveHolder itemHolder, ReceiveListItem itemData) {
        itemHolder.mReceivableType.setText(itemData.getFeeTypeStr());
        itemHolder.mShipAddressView.setText(itemData.getOriginAddress());
        itemHolder.mDeliveryAddressView.setText(itemData.getDestinationAddress());
        itemHolder.mSettlementUnit.setText(itemData.getSettle());

        // getGoodsUnit is passed with the vm_goods_unit array to AppHelper.getValueByIndex, and
        // the result is appended straight after the count. For example, name N, count 5 and a
        // looked-up unit U give "N，5U".
        String orderHw = String.format("%s，%s%s",
                itemData.getGoodsName() == null ? "" : itemData.getGoodsName(),
                itemData.getGoodsCount(),
                AppHelper.getValueByIndex(itemData.getGoodsUnit(), R.array.vm_goods_unit));

        itemHolder.mOrderHwDetails.setText(orderHw);

        // INVISIBLE rather than GONE keeps the marker's space, so the row layout stays the same
        // whether or not the item was auto-completed.
        if (itemData.isIsAutoCompleted()) {
            itemHolder.mTvSystem.setVisibility(View.VISIBLE);
        } else {
            itemHolder.mTvSystem.setVisibility(View.INVISIBLE);
        }
        itemHolder.mOrderStatus.setText(itemData.getSettleStatus());

        if (mClickListener != null) {
            // The lambda captures this row's itemData, so a tap reports the item most recently
            // bound to this holder.
            itemHolder.mOrderContentView.setOnClickListener(v -> mClickListener.onClick(itemData));
        }
    }

    public void setClickListener(OnViewClickListener<ReceiveListItem> clickListener) {
        this.mClickListener = clickListener;
    }

    public class ReceiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.receivable_type)
        TextView mReceivableType;//应收账款类型
        @BindView(R.id.ship_address_view)
        TextView mShipAddressView;
        @BindView(R.id.delivery_address_view)
        TextView mDeliveryAddressView;
        @BindView(R.id.settlementunit)
        TextView mSettlementUnit;//结算单位
        @BindView(R.id.order_hw_details)
        TextView mOrderHwDetails;
        @BindView(R.id.tv_system)
        TextView mTvSystem;
        @BindView(R.id.order_status)
        TextView mOrderStatus;
        @BindView(R.id.order_content_view)
        LinearLayout mOrderContentView;

        /**
         * Fields are bound here, so they are ready as soon as newViewHolder returns the holder.
         */
        public ReceiveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
