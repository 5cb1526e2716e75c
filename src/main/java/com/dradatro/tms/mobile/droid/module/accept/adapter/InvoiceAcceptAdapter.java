/*
 * Shows order items as rows of a RecyclerView list and lets the user pick orders to accept. The
 * overridden hooks give the layout, create holders and fill them in onBindData. onBindData writes
 * the item's text, styles its status badge through setOrderState and, for the first status string,
 * dims or enables the row through setClickedBackGround. The picked list and accept listener are
 * shared state supplied by setAcceptItem and setOnAcceptClickListener, and both must be set before
 * the add button is tapped. Row taps go to the listener given to the constructor, add-button taps
 * to the accept listener.
 */
package com.dradatro.tms.mobile.droid.module.accept.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;

import java.util.List;

public class InvoiceAcceptAdapter extends DataAdapter<OrderItem, InvoiceAcceptAdapter.OrderHolder> {
    /**
     * Shared list of picked orders; each add-button tap appends to it, and the same list instance
     * is handed back to the accept listener.
     */
    private List<OrderItem> mAcceptItem;
    private OnAcceptClickListener mAcceptListener;


    /**
     * The picked list and accept listener are not set here and stay null until their setters run.
     */
    public InvoiceAcceptAdapter(List<OrderItem> dataList, OnClickListener listener) {
        super(dataList, listener);

    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_accept;
    }

    @Override
    protected OrderHolder newViewHolder(View parent) {
        return new OrderHolder(parent);
    }

    @Override
    protected void onBindData(OrderHolder holder, final OrderItem item) {
        holder.mCustomUnitView.setText(item.getClientName());
        holder.mShipDateView.setText(AppHelper.formatDateMmDdHhMm(item.getShipTime()));
        holder.mShipAddressView.setText(item.getStartAddress());
        holder.mDeliveryAddressView.setText(item.getEndAddress());
        // A null goods name goes to the else branch, where formatWithDot's null check handles
        // it.
        if (item.getGoodsName() != null && item.getGoodsName().length() <= 5) {
            // Names of five characters or fewer show in full, e.g. name "Steel" with count "20"
            // gives "Steel，20" with a full-width comma.
            holder.mCommodityView.setText(String.format("%s，%s", item.getGoodsName(), item.getGoodsNum()));
            holder.mVehicleView.setText(String.format("%s", item.getCarLength()));
        } else {
            // Longer names are cut by formatWithDot; a null name or count makes it return null,
            // which leaves the view blank.
            holder.mCommodityView.setText(formatWithDot(item.getGoodsName(), item.getGoodsNum()));
            holder.mVehicleView.setText(item.getCarLength());
        }
        setOrderState(holder.mOrderStateView, item.getOrderStatus());
        // Views are recycled, so each state branch resets enabled, colors and add-button
        // visibility; a state matching neither branch hides the add button.
        if ("派车中".equals(item.getOrderStatus())) {
            // A dimmed item disables both the row and the add button and switches to the
            // light-gray style and alternate icon.
            if (item.isShowDimmed()) {
                holder.itemView.setEnabled(false);
                holder.mivAddAccept.setClickable(false);
                setClickedBackGround(holder, true);
            } else {
                holder.itemView.setEnabled(true);
                holder.mivAddAccept.setClickable(true);
                setClickedBackGround(holder, false);
            }
            holder.mivAddAccept.setVisibility(View.VISIBLE);
            holder.mivAddAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Throws NullPointerException unless setAcceptItem and
                    // setOnAcceptClickListener ran first; there is no duplicate check, so each tap
                    // appends the item again.
                    mAcceptItem.add(item);
                    // The position is read at click time rather than bind time because rows may
                    // have moved since binding.
                    mAcceptListener.onAcceptClickListener(mAcceptItem, holder.getAdapterPosition(), item.getId());
                    // Rebinds every visible row rather than only this one.
                    notifyDataSetChanged();
                }
            });
        } else if ("退回派车".equals(item.getOrderStatus())) {
            // A recycled view may still carry the dimmed style, so this status forces the row back
            // to the enabled, normal look.
            holder.itemView.setEnabled(true);
            setClickedBackGround(holder, false);
            holder.mivAddAccept.setVisibility(View.GONE);
        } else {
            holder.mivAddAccept.setVisibility(View.GONE);
        }
        // Row taps go to the base adapter's listener with the position read at tap time.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    /**
     * Names longer than five characters keep their first five and gain "...", e.g. "Aluminum" with
     * "3" gives "Alumi...，3".
     */
    private String formatWithDot(String goodsName, String goodsNum) {
        String dot = "...";
        String sign = "，";
        if (goodsName == null || goodsNum == null) {
            return null;
        }
        if (goodsName.length() <= 5) {
            return String.format("%s" + sign + "%s", goodsName, goodsNum);
        } else {
            return String.format("%s" + dot + sign + "%s", goodsName.substring(0, 5), goodsNum);
        }
    }

    /**
     * All fields are filled by ButterKnife.bind in the constructor and then read by onBindData and
     * setClickedBackGround.
     */
    public static final class OrderHolder extends RecyclerView.ViewHolder {

        @BindColor(R.color.colorLightGray)
        int mColorLightGray;
        @BindColor(R.color.colorText)
        int mColorText;
        @BindColor(R.color.colorGray)
        int mColorGray;
        @BindColor(R.color.colorBlack)
        int mColorBlack;
        @BindDrawable(R.drawable.merge_form_no)
        Drawable mMergeFormNo;
        @BindDrawable(R.drawable.merge_form)
        Drawable mMergeForm;
        @BindView(R.id.custom_unit_view)
        TextView mCustomUnitView;
        @BindView(R.id.ll_accept_item)
        LinearLayout mLlAcceptItem;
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
        @BindView(R.id.iv_add_accept)
        ImageView mivAddAccept;
        @BindView(R.id.tv_starting_palce)
        TextView mTvStartingPlace;
        @BindView(R.id.tv_delivery_address)
        TextView mTvDeliveryAddress;

        public OrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Dimmed means every listed text is light gray, the merge_form_no icon shows and the add
     * button is disabled. Normal gives each view its own color: text color for the client name,
     * gray for the ship date and delivery label, black for both addresses. The commodity, vehicle
     * and starting-place views are left unchanged.
     */
    public void setClickedBackGround(OrderHolder holder, boolean isShowDimen) {
        holder.mCustomUnitView.setTextColor(isShowDimen ? holder.mColorLightGray : holder.mColorText);
        holder.mShipDateView.setTextColor(isShowDimen ? holder.mColorLightGray : holder.mColorGray);
        holder.mShipAddressView.setTextColor(isShowDimen ? holder.mColorLightGray : holder.mColorBlack);
        holder.mDeliveryAddressView.setTextColor(isShowDimen ? holder.mColorLightGray : holder.mColorBlack);
        holder.mTvDeliveryAddress.setTextColor(isShowDimen ? holder.mColorLightGray : holder.mColorGray);
        holder.mivAddAccept.setImageDrawable(isShowDimen ? holder.mMergeFormNo : holder.mMergeForm);
        holder.mivAddAccept.setEnabled(!isShowDimen);
    }


    /**
     * The first status string gets blue text on a blue rectangle, the second red text on a red
     * rectangle.
     */
    private void setOrderState(TextView orderState, String state) {
        // An empty or null state clears the text and style of a recycled view.
        if (!TextUtils.isEmpty(state)) {
            orderState.setText(state);
            String apply = "派车中";
            String refuse = "退回派车";
            if (state.equals(apply)) {
                orderState.setTextColor(AppHelper.getColor(R.color.colorBlue));
                orderState.setBackgroundResource(R.drawable.shape_rectangle_blue);
            } else if (state.equals(refuse)) {
                orderState.setTextColor(AppHelper.getColor(R.color.colorRed));
                orderState.setBackgroundResource(R.drawable.shape_rectangle_red);
            }

        } else {
            orderState.setText(state);
            // Resource id 0 removes the background.
            orderState.setBackgroundResource(0);
        }
    }

    /**
     * Stores the caller's list itself, so taps append directly to the caller's list.
     */
    public void setAcceptItem(List<OrderItem> acceptItem) {
        mAcceptItem = acceptItem;
    }

    public void setOnAcceptClickListener(OnAcceptClickListener acceptClickListener) {
        mAcceptListener = acceptClickListener;
    }

    /**
     * Called on each add-button tap with the shared picked list after the item was appended, the
     * row's adapter position and the item's id.
     */
    public interface OnAcceptClickListener {
        void onAcceptClickListener(List<OrderItem> item, int postion, String id);
    }
}
