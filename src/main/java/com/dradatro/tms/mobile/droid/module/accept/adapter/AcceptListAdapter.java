/*
 * Fills the rows of a swipe-to-delete list of orders. Each row has a front order-summary layout
 * and a delete layout behind it on the right. getView builds or reuses a row and caches its
 * AcceptViewHolder in the row's tag. It then writes the client name, ship time, addresses, goods
 * and vehicle text from the OrderItem at that position. A listener set through setClickListener
 * receives the position of the row whose delete area was tapped.
 */
package com.dradatro.tms.mobile.droid.module.accept.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.utils.swipedelete.SlideBaseAdapter;

import java.util.List;

public class AcceptListAdapter extends SlideBaseAdapter {
    /**
     * This is the same list handed to the base class. getView reads it by position, so it needs an
     * entry for every position the list asks for.
     */
    private List<OrderItem> mOrderItems;
    private OnViewClickListener mClickListener;

    public AcceptListAdapter(Context context, List<OrderItem> datas) {
        super(context, datas);
        mOrderItems = datas;
    }


    @Override
    public int getFrontViewId(int position) {
        // Every position uses the same front layout and the same back layout.
        return R.layout.item_accept_merge;
    }

    @Override
    public int getRightBackViewId(int position) {
        return R.layout.item_delete;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AcceptViewHolder holder;
        // A new row gets a holder bound once and stored in its tag. A recycled row gets its holder
        // back from the tag, so the view lookups are not repeated.
        if (convertView == null) {
            convertView = createConvertView(position);
            holder = new AcceptViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AcceptViewHolder) convertView.getTag();
        }
        OrderItem item = mOrderItems.get(position);
        holder.mCustomUnitView.setText(item.getClientName());
        holder.mShipDateView.setText(AppHelper.formatDateMmDdHhMm(item.getShipTime()));
        holder.mShipAddressView.setText(item.getStartAddress());
        holder.mDeliveryAddressView.setText(item.getEndAddress());
        // A goods name of five characters or fewer is shown in full. A longer one is cut by
        // formatWithDot, so "ABCDEFG" with 3 becomes "ABCDE...，3". A null goods name is passed to
        // formatWithDot, which clears the text.
        if (item.getGoodsName() != null && item.getGoodsName().length() <= 5) {
            holder.mCommodityView.setText(String.format("%s，%s", item.getGoodsName(), AppHelper.formatZero(item.getGoodsNum())));
            holder.mVehicleView.setText(String.format("%s，%s", item.getVehicleType(), item.getCarLength()));
        } else {
            holder.mCommodityView.setText(formatWithDot(item.getGoodsName(), item.getGoodsNum()));
            holder.mVehicleView.setText(formatWithDot(item.getVehicleType(), item.getCarLength()));
        }
        // This runs after either branch, so the vehicle view ends up showing only the car length.
        // For example, "9.6" shows as "9.6", while a null car length shows as the text null.
        holder.mVehicleView.setText(String.format("%s", item.getCarLength()));
        // Every row shows the same fixed state text, whatever the order holds.
        holder.mOrderStateView.setText("派车中");
        // The handler captures this call's position. It is attached only when a listener was set
        // before the row is bound.
        if (mClickListener != null) {
            holder.mRlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onClick(position);
                }
            });
        }
        return convertView;
    }

    /**
     * Returns null when either part is null, which leaves the caller's TextView empty. A first
     * part of five or more characters keeps its first five and gains "...". For example, ("AB",
     * "3") gives "AB，3", and ("ABCDE", "3") gives "ABCDE...，3".
     */
    private String formatWithDot(String str1, String str2) {
        String result = null;
        if (str1 == null || str2 == null) {
            return null;
        }
        if (str1.length() >= 5) {
            result = String.format("%s...，%s", str1.substring(0, 5), str2);
        } else {
            result = String.format("%s，%s", str1, str2);
        }
        return result;
    }

    static class AcceptViewHolder {
        @BindView(R.id.custom_unit_view)
        TextView mCustomUnitView;
        @BindView(R.id.ship_date_view)
        TextView mShipDateView;
        @BindView(R.id.tv_starting_palce)
        TextView mTvStartingPalce;
        @BindView(R.id.ship_address_view)
        TextView mShipAddressView;
        @BindView(R.id.tv_delivery_address)
        TextView mTvDeliveryAddress;
        @BindView(R.id.delivery_address_view)
        TextView mDeliveryAddressView;
        @BindView(R.id.commodity_view)
        TextView mCommodityView;
        @BindView(R.id.vehicle_view)
        TextView mVehicleView;
        @BindView(R.id.break_bulk_view)
        TextView mBreakBulkView;
        @BindView(R.id.order_state_view)
        TextView mOrderStateView;
        @BindView(R.id.ll_accept_item)
        LinearLayout mLlAcceptItem;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.rl_delete)
        RelativeLayout mRlDelete;

        AcceptViewHolder(View view) {
            // Fills every @BindView field from the row view by its id.
            ButterKnife.bind(this, view);
        }
    }

    public void setClickListener(OnViewClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Receives the position of the row whose delete area was clicked.
     */
    public interface OnViewClickListener {
        void onClick(int position);
    }
}
