/*
 * Shows a list of external inquiries as rows in a RecyclerView through the DataAdapter base class.
 * The base class asks for the row layout and the holder, then calls onBindData for each entry.
 * onBindData fills the holder's text views from one ExternalInquiryList and styles the status
 * badge through setOrderState. A row click is passed to the base class's listener together with
 * the row's current adapter position.
 */
package com.dradatro.tms.mobile.droid.module.externalinquiry;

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
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryList;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;

import java.util.List;

/**
 * 受理适配类
 */

public class ExternalInquiryAdapter extends DataAdapter<ExternalInquiryList, ExternalInquiryAdapter.OrderHolder> {
    /**
     * Typed to OrderItem rather than ExternalInquiryList, matching the list argument of
     * OnAcceptClickListener.
     */
    private List<OrderItem> mAcceptItem;
    /**
     * Set only through setOnAcceptClickListener; stays null until that is called.
     */
    private OnAcceptClickListener mAcceptListener;
    /**
     * 根据构造函数创建该对象
     *
     * @param data     适配所需要的实体类List
     * @param listener 监听类
     */
    public ExternalInquiryAdapter(List<ExternalInquiryList> data, OnClickListener listener) {
        // The data list and the row-click listener are handed to DataAdapter, whose mListener is
        // used in onBindData.
        super(data, listener);
    }

    @Override
    protected int getViewLayout() {
        // Each row is inflated from item_accept, and OrderHolder's @BindView ids must all exist in
        // this layout.
        return R.layout.item_accept;
    }

    @Override
    protected OrderHolder newViewHolder(View itemView) {
        // Each new holder binds its views in its constructor, so a holder is ready as soon as it
        // is created.
        return new OrderHolder(itemView);
    }
    @Override
    protected void onBindData(OrderHolder holder, ExternalInquiryList acceptList) {
        // Each text view is set on every bind, so a recycled holder never shows the previous
        // entry's values.
        holder.mCustomUnitView.setText(acceptList.getClientName());
        // The inquiry time is formatted by AppHelper.formatDateMmDdHhMm before display.
        holder.mShipDateView.setText(AppHelper.formatDateMmDdHhMm(acceptList.getCspInquiryTime()));
        holder.mShipAddressView.setText(acceptList.getStartAddress()); //发货地
        holder.mDeliveryAddressView.setText(acceptList.getEndAddress()); //收货地
        // Goods name and quantity are joined into one string by AppHelper.formatWithDot.
        holder.mCommodityView.setText(AppHelper.formatWithDot(acceptList.getGoodsName(), acceptList.getQuantityOfGoods())); //产品名，数量
        // The add-accept button is hidden on every row of this list.
        holder.mivAddAccept.setVisibility(View.GONE);
        // The "%s" format turns whatever getCarLength returns into text.
        holder.mVehicleView.setText(String.format("%s", acceptList.getCarLength()));

        // The status badge is styled last, after all plain text fields are filled.
        setOrderState(holder.mOrderStateView, acceptList.getStatus());

        // getAdapterPosition is read when the click happens, not when the row is bound, so a row
        // that has moved since binding reports its current index.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    /**
     * 初始化订单状态
     **/
    private void setOrderState(TextView orderStateView, String status) {
        // A null or empty status clears the text and background, so a recycled row does not keep
        // the previous entry's status.
        if (TextUtils.isEmpty(status)) {
            orderStateView.setText(status);
            orderStateView.setBackgroundResource(0);
            return;
        }

        orderStateView.setText(status);
        // Statuses are matched as exact strings. Any status other than these three sets the text
        // but leaves the text colour and background unchanged.
        if (TextUtils.equals(status, "待处理")) {
            orderStateView.setTextColor(AppHelper.getColor(R.color.colorBlue));
            orderStateView.setBackgroundResource(R.drawable.shape_rectangle_blue);
        } else if (TextUtils.equals(status, "询价终结")) {
            orderStateView.setTextColor(AppHelper.getColor(R.color.colorGray));
            orderStateView.setBackgroundResource(R.drawable.shape_rectangle_gray);
        } else if (TextUtils.equals(status, "已处理")) {
            orderStateView.setTextColor(AppHelper.getColor(R.color.colorGreen));
            orderStateView.setBackgroundResource(R.drawable.shape_rectangle_green);
        }
    }
    /**
     * 受理项布局和控件绑定类
     */
    public static final class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_accept_item)
        LinearLayout mLlAcceptItem;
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
        @BindView(R.id.iv_add_accept)
        ImageView mivAddAccept;
        @BindView(R.id.tv_starting_palce)
        TextView mTvStartingPlace;
        @BindView(R.id.tv_delivery_address)
        TextView mTvDeliveryAddress;


        /**
         * The colours are resolved once per holder. onBindData itself does not read these four
         * fields.
         */
        @BindColor(R.color.colorLightGray)
        int mColorLightGray;

        @BindColor(R.color.colorText)
        int mColorText;

        @BindColor(R.color.colorGray)
        int mColorGray;

        @BindColor(R.color.colorBlack)
        int mColorBlack;

        /**
         * Two drawables are read at bind time; onBindData does not use them.
         */
        @BindDrawable(R.drawable.merge_form_no)
        Drawable mMergeFormNo;

        @BindDrawable(R.drawable.merge_form)
        Drawable mMergeForm;

        /**
         * 构造函数
         *
         * @param itemView 布局
         */
        public OrderHolder(View itemView) {
            super(itemView);
            // Binding runs inside the constructor, after super has stored itemView, so every field
            // is filled before the holder reaches onBindData.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback carrying a list of order items, a position and a string.
     */
    public interface OnAcceptClickListener {
        void onAcceptClickListener(List<OrderItem> data, int position, String str);
    }


    /**
     * 添加点击添加按钮的回调监听
     *
     * @param listener ExternalInquiryAdapter.OnAcceptClickListener
     */
    public void setOnAcceptClickListener(OnAcceptClickListener listener) {
        // Replaces any earlier listener; passing null clears it.
        mAcceptListener = listener;
    }

}
