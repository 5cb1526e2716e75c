/*
 * Presents inquiry list items in a RecyclerView by overriding DataAdapter's layout,
 * holder-creation and binding hooks. For each item, onBindData copies client, creation time,
 * addresses, goods, car length and state into an OrderHolder, styles the state label by its exact
 * text, and sends row taps with the row's position to mListener. ButterKnife fills each holder's
 * fields when the holder is constructed.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryListItem;

import java.util.List;

public class InquiryAdapter extends DataAdapter<InquiryListItem, InquiryAdapter.OrderHolder> {

    private Context mContext;
    private InquiryAddAdapter.OnAcceptClickListener mAcceptListener;
    private List<InquiryListItem> mAcceptItem;

    /**
     * Data and click listener go to DataAdapter; only the context is kept here.
     */
    public InquiryAdapter(Context context, List<InquiryListItem> data, OnClickListener listener) {
        super(data, listener);
        mContext = context;
    }

    @Override
    protected int getViewLayout() {
        // item_inquiry must contain every id OrderHolder binds, or holder creation throws.
        return R.layout.item_inquiry;
    }

    @Override
    protected OrderHolder newViewHolder(View view) {
        return new OrderHolder(view);
    }

    @Override
    protected void onBindData(OrderHolder holder, final InquiryListItem item) {
        holder.mCustomUnitView.setText(item.getClientName());
        holder.mShipDateView.setText(AppHelper.formatDateMmDdHhMm(item.getCreateTime()));
        holder.mShipAddressView.setText(item.getStartAddress());
        holder.mDeliveryAddressView.setText(item.getEndAddress());
        // If the name or quantity is null this gets null, and TextView.setText(null) shows an
        // empty label.
        holder.mCommodityView.setText(formatWithDot(item.getGoodsName(), item.getGoodsQuantity()));
        holder.mVehicleView.setText(item.getCarLength());
        // An empty or null state clears the label and its background, and a state that matches
        // none of the listed values is shown with gray styling.
        setOrderState(holder.mOrderStateView, item.getState());
        // getAdapterPosition is read at tap time rather than bind time, so it tracks later moves;
        // it returns RecyclerView.NO_POSITION (-1) while the holder has no valid position, such as
        // right after its item is removed.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    /**
     * Keeps names of up to five characters and cuts longer ones to five plus "...", joining the
     * quantity with a full-width comma: ("ABCDEFG", "12") gives "ABCDE...，12" and ("Steel", "3")
     * gives "Steel，3". A null argument returns null.
     */
    private String formatWithDot(String commodityName, String value) {
        String commodityFormatText = null;
        if (commodityName != null && value != null) {
            if (commodityName.length() > 5) {
                String s = commodityName.substring(0, 5);
                commodityFormatText = String.format("%s...，%s", s, value);
            } else {
                commodityFormatText = String.format("%s，%s", commodityName, value);
            }
        }
        return commodityFormatText;
    }
    /**
     * Matching is exact and case-sensitive against twelve strings: five choose blue, three red,
     * two green and two gray; the label text is set before styling in both branches.
     */
    private void setOrderState(TextView state, String value) {
        if (!TextUtils.isEmpty(value)) {
            state.setText(value);
            if (value.equals("未询价")) {
                setBackGroundBlue(state);
            } else if (value.equals("应付报价")) {
                setBackGroundBlue(state);
            } else if (value.equals("退回下单")) {
                setBackGroundRed(state);
            }else if (value.equals("应收报价")) {
                setBackGroundBlue(state);
            }  else if (value.equals("退回报价")) {
                setBackGroundRed(state);
            }   else if (value.equals("待审核")) {
                setBackGroundBlue(state);
            }  else if (value.equals("审核退回")) {
                setBackGroundRed(state);
            }  else if (value.equals("已审核")) {
                setBackGroundGreen(state);
            } else if (value.equals("已中标")) {
                setBackGroundGreen(state);
            }  else if (value.equals("未中标")) {
                setBackGroundGray(state);
            } else if (value.equals("中标待定")) {
                setBackGroundBlue(state);
            }  else if (value.equals("询价终结")) {
                setBackGroundGray(state);
            } else {
                setBackGroundGray(state);
            }
        } else {
            // Clearing the background leaves the text colour from whatever row this holder showed
            // before.
            state.setText(value);
            state.setBackgroundResource(0);
        }
    }
    /**
     * Each of the four style helpers sets a text colour and a background drawable of the same
     * colour name together, so label and frame stay in step.
     */
    private void setBackGroundGray(TextView state) {
        state.setTextColor(AppHelper.getColor(R.color.colorGray));
        state.setBackgroundResource(R.drawable.shape_rectangle_gray);
    }
    private void setBackGroundGreen(TextView state) {
        state.setTextColor(AppHelper.getColor(R.color.colorGreen));
        state.setBackgroundResource(R.drawable.shape_rectangle_green);
    }
    private void setBackGroundRed(TextView state) {
        state.setTextColor(AppHelper.getColor(R.color.colorRed));
        state.setBackgroundResource(R.drawable.shape_rectangle_red);
    }
    private void setBackGroundBlue(TextView state) {
        state.setTextColor(AppHelper.getColor(R.color.colorBlue));
        state.setBackgroundResource(R.drawable.shape_rectangle_blue);
    }

    /**
     * Holds one item_inquiry row's views; the constructor's ButterKnife.bind call fills the
     * annotated fields, so they are usable only after construction.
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
        @BindView(R.id.tv_starting_palce)
        TextView mTvStartingPlace;
        @BindView(R.id.tv_delivery_address)
        TextView mTvDeliveryAddress;
        /**
         * Colours and drawables are resolved once per holder rather than on each bind.
         */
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

        public OrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
