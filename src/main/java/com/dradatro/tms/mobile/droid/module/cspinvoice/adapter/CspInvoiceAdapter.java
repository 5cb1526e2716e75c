/*
 * Fills each order row of a RecyclerView list from a CspInvoiceItem: client name, formatted order
 * time, start and end address, goods with quantity, car length and a coloured status badge.
 * DataAdapter supplies the list and the click listener; this subclass names the row layout,
 * creates the OrderHolder whose views ButterKnife binds, and fills it in onBindData. Row clicks go
 * to the listener with the holder's current adapter position.
 */
package com.dradatro.tms.mobile.droid.module.cspinvoice.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceItem;

import java.util.List;

/**
 * 订单列表适配器
 */
public class CspInvoiceAdapter extends DataAdapter<CspInvoiceItem, CspInvoiceAdapter.OrderHolder> {

    public CspInvoiceAdapter(List<CspInvoiceItem> list, OnClickListener listener) {
        super(list, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_order;
    }

    @Override
    protected OrderHolder newViewHolder(View view) {
        return new OrderHolder(view);
    }

    @Override
    protected void onBindData(OrderHolder holder, CspInvoiceItem item) {
        holder.mCustomUnitView.setText(item.getClientName());
        holder.mShipDateView.setText(AppHelper.formatDateMmDdHhMm(item.getCspOrderTime()));//委托时间
        holder.mShipAddressView.setText(item.getStartAddress());
        holder.mDeliveryAddressView.setText(item.getEndAddress());
        // Names of five characters or fewer are shown whole with the quantity, so "Steel" and "20"
        // give "Steel，20"; longer or null names go through formatWithDot.
        if (item.getGoodsName() != null && item.getGoodsName().length() <= 5) {
            holder.mCommodityView.setText(String.format("%s，%s", item.getGoodsName(),
                    item.getQuantityOfGoods()));
            // The %s format turns a null car length into the text "null"; the visibility check
            // below hides the view in that case.
            holder.mVehicleView.setText(String.format("%s", item.getCarLength()));
        } else {
            holder.mCommodityView.setText(formatWithDot(item.getGoodsName(), item.getQuantityOfGoods()));
            holder.mVehicleView.setText(item.getCarLength());
        }
        // Runs after both branches, so the vehicle text is hidden whenever car length is null or
        // empty and shown again when a recycled holder gets a row that has one.
        if (item.getCarLength() == null || TextUtils.isEmpty(item.getCarLength())) {
            holder.mVehicleView.setVisibility(View.GONE);
        } else {
            holder.mVehicleView.setVisibility(View.VISIBLE);
        }

        setOrderState(holder.mOrderStateView, item.getStatus());
        // getAdapterPosition is read when the click happens, not when the row is bound, so the
        // position stays current after items shift without a rebind.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    /**
     * Returns null when either part is null, which leaves the commodity view with no text. A name
     * longer than five characters is cut to its first five and followed by dots, so "Cement bags"
     * with "3" gives "Cemen...，3".
     */
    private String formatWithDot(String name, String amount) {
        if (name == null || amount == null) {
            return null;
        }
        if (name.length() > 5) {
            return String.format("%s...，%s", name.substring(0, 5), amount);
        } else {
            return String.format("%s，%s", name, amount);
        }
    }

    /**
     * Sets the status text and, for the three known states "待处理", "已处理" and "订单终结", a matching
     * colour and background; any other non-empty state keeps the view's current colour and
     * background. An empty or null state clears the background but leaves the text colour as it
     * was.
     */
    private void setOrderState(TextView orderStateView, String state) {
        if (!TextUtils.isEmpty(state)) {
            orderStateView.setText(state);
            if (state.equals("待处理")) {
                orderStateView.setTextColor(AppHelper.getColor(R.color.colorBlue));
                orderStateView.setBackgroundResource(R.drawable.shape_rectangle_blue);
            } else if (state.equals("已处理")) {
                orderStateView.setTextColor(AppHelper.getColor(R.color.colorGreen));
                orderStateView.setBackgroundResource(R.drawable.shape_rectangle_green);
            } else if (state.equals("订单终结")) {
                orderStateView.setTextColor(AppHelper.getColor(R.color.colorGray));
                orderStateView.setBackgroundResource(R.drawable.shape_rectangle_gray);
            }
        } else {
            orderStateView.setText(state);
            orderStateView.setBackgroundResource(0);
        }
    }

    /**
     * Holds the row's seven TextViews; ButterKnife.bind fills them in the constructor, so they can
     * be used as soon as the holder exists.
     */
    public static final class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.custom_unit_view)
        TextView mCustomUnitView;
        @BindView(R.id.ship_date_view)
        TextView mShipDateView;
        @BindView(R.id.ship_address_view)
        TextView mShipAddressView;
        @BindView(R.id.delivery_address_view)
        TextView mDeliveryAddressView;
        @BindView(R.id.commodity_view)
        TextView mCommodityView;
        @BindView(R.id.vehicle_view)
        TextView mVehicleView;
        @BindView(R.id.order_state_view)
        TextView mOrderStateView;

        public OrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
