/*
 * Builds each row of the order list. newViewHolder wraps the inflated item_order row in an
 * OrderHolder, which binds its seven text views in its constructor. onBindData then fills them
 * from an OrderItem, shortens long goods names, colours the status badge and forwards row clicks
 * to the listener given in the constructor.
 */
package com.dradatro.tms.mobile.droid.module.order;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;

import java.util.List;

public class OrderAdapter extends DataAdapter<OrderItem, OrderAdapter.OrderHolder> {

    public OrderAdapter(List<OrderItem> list, OnClickListener listener) {
        super(list, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_order;
    }

    @Override
    protected OrderHolder newViewHolder(View itemView) {
        return new OrderHolder(itemView);
    }

    @Override
    protected void onBindData(OrderHolder holder, OrderItem item) {
        holder.mCustomUnitView.setText(item.getClientName());
        holder.mShipDateView.setText(AppHelper.formatDateMmDdHhMm(item.getShipTime()) );

        holder.mShipAddressView.setText(item.getStartAddress());
        holder.mDeliveryAddressView.setText(item.getEndAddress());

        // Goods names up to 5 characters are shown whole with the count. Longer or missing names go through
        // formatWithDot, which cuts long names to 5 and leaves the text empty when the name is missing.
        if (item.getGoodsName() != null && item.getGoodsName().length() <= 5) {
            holder.mCommodityView.setText(String.format("%s，%s", item.getGoodsName(), item.getGoodsNum()));
            holder.mVehicleView.setText(String.format("%s", item.getCarLength()));
        } else {
            holder.mCommodityView.setText(formatWithDot(item.getGoodsName(), item.getGoodsNum()));
            holder.mVehicleView.setText(item.getCarLength());
        }

        setOrderState(holder.mOrderStateView, item.getOrderStatus());
        // The position is read at click time, not at bind time, so it stays correct after rows
        // above are added or removed.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    private String formatWithDot(String goodsName, String goodsNum) {
        // A null in either argument returns null, which leaves the text view empty, so a long name
        // with no count also shows nothing.
        if (goodsName == null || goodsNum == null) return null;
        // Example: name "ABCDEFGH" with count "3" gives "ABCDE...，3"; the full-width comma matches
        // the short-name format in onBindData.
        if (goodsName.length() > 5) {
            return String.format("%s...，%s", goodsName.substring(0, 5), goodsNum);
        } else {
            return String.format("%s，%s", goodsName, goodsNum);
        }
    }

    /**
     * An empty or null state clears the text and background. States other than the three listed set
     * only the text and keep the colour and background the view already had.
     */
    private void setOrderState(TextView view, String state) {
        if (!TextUtils.isEmpty(state)) {
            view.setText(state);
            if (state.equals("派车中")) {
                view.setTextColor(AppHelper.getColor(R.color.colorBlue));
                view.setBackgroundResource(R.drawable.shape_rectangle_blue);
            } else if (state.equals("退回下单")) {
                view.setTextColor(AppHelper.getColor(R.color.colorRed));
                view.setBackgroundResource(R.drawable.shape_rectangle_red);
            } else if (state.equals("订单终结")) {
                view.setTextColor(AppHelper.getColor(R.color.colorGray));
                view.setBackgroundResource(R.drawable.shape_rectangle_gray);
            }
        } else {
            view.setText(state);
            view.setBackgroundResource(0);
        }
    }

    /**
     * Binding runs in the constructor and the returned unbinder is not kept, so the views stay
     * bound for the holder's whole life.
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
