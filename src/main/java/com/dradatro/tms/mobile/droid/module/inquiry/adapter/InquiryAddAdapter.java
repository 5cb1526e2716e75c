/*
 * Presents inquiry list items, each with an add icon, in a RecyclerView by overriding
 * DataAdapter's layout, holder-creation and binding hooks. onBindData copies an InquiryListItem
 * into an OrderHolder, builds the goods text, colours the state label by its exact text and wires
 * two taps: the icon opens InquiryAddOrEditActivity for the item's id, and the row reports its
 * position to mListener. ButterKnife fills each holder's fields as it is constructed.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.adapter;

import android.content.Context;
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
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryListItem;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.module.inquiry.addinquiry.InquiryAddOrEditActivity;

import java.util.List;

public class InquiryAddAdapter extends DataAdapter<InquiryListItem, InquiryAddAdapter.OrderHolder> {

    private Context mContext;
    private OnAcceptClickListener mAcceptListener;
    private List<InquiryListItem> mAcceptItem;

    /**
     * Only the context is kept here, for starting InquiryAddOrEditActivity from the icon; data and
     * listener go to DataAdapter.
     */
    public InquiryAddAdapter(Context context, List<InquiryListItem> data, OnClickListener listener) {
        super(data, listener);
        mContext = context;
    }

    @Override
    protected int getViewLayout() {
        // Rows inflate item_accept, which must hold every id OrderHolder binds, including
        // iv_add_accept.
        return R.layout.item_accept;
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
        // A null goods name goes to formatWithDot, whose null check leaves the text empty.
        if (item.getGoodsName() != null && item.getGoodsName().length() <= 5) {
            // Short names are kept whole and joined with a full-width comma to the quantity from
            // AppHelper.formatZero, so "Coal" becomes "Coal，" followed by that result.
            holder.mCommodityView.setText(String.format("%s，%s", item.getGoodsName(),
                    AppHelper.formatZero(item.getGoodsQuantity())));
        } else {
            // Only longer or null names reach formatWithDot here, so a name is always cut to five
            // characters with "..." appended.
            holder.mCommodityView.setText(formatWithDot(item.getGoodsName(), AppHelper.formatZero(item.getGoodsQuantity())));
        }
        holder.mVehicleView.setText(item.getCarLength());
        // Set on each bind so every row shows the add_invoice icon, whatever a recycled holder
        // held before.
        holder.mivAddAccept.setBackgroundResource(R.drawable.add_invoice);
        setOrderState(holder.mOrderStateView, item.getState());
        // The lambda captures this bind's item, so a recycled holder opens the id of the item it
        // now shows; 4396 is passed to start unchanged.
        holder.mivAddAccept.setOnClickListener(v -> InquiryAddOrEditActivity.start(mContext, 4396, item.getId()));
        // The position is looked up at tap time, so it follows moves since binding; it is
        // RecyclerView.NO_POSITION (-1) once the holder has lost its place.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    /**
     * Returns null when either argument is null; in this adapter only null names or names longer
     * than five characters reach it.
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
     * A null or empty state clears the label; an unmatched state leaves the styling from the row
     * this holder last showed.
     */
    private void setOrderState(TextView state, String value) {
        if (!TextUtils.isEmpty(value)) {
            state.setText(value);
            // Exact, case-sensitive equals checks against twelve strings: five give blue, three
            // red, two green and two gray, each through one helper below.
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
            }
        } else {
            // setBackgroundResource(0) removes the background; the text colour is left as a
            // previous row set it.
            state.setText(value);
            state.setBackgroundResource(0);
        }
    }
    /**
     * Each style helper changes text colour and background drawable together, using the same
     * colour name for both, so each call leaves label and frame matched.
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
     * Replaces any listener stored before; null clears it.
     */
    public void setOnAddClickListener(OnAcceptClickListener listener) {
        mAcceptListener = listener;
    }

    /**
     * Callback for an add action, receiving the chosen OrderItem list, a position and an order id;
     * set through setOnAddClickListener.
     */
    public interface OnAcceptClickListener {
        void onAddClickListener(List<OrderItem> selectedItem, int position, String orderId);
    }

    /**
     * Holds one item_accept row's views, filled by the constructor's ButterKnife.bind call; the
     * fields must stay package-private so the binding class in this package can assign them.
     */
    public static final class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_accept_item)
        LinearLayout mLlAcceptItem;
        @BindView(R.id.custom_unit_view)
        TextView mCustomUnitView;//卖家或者下单客户
        @BindView(R.id.ship_date_view)
        TextView mShipDateView;//下单时间
        @BindView(R.id.ship_address_view)
        TextView mShipAddressView;//起点地址
        @BindView(R.id.delivery_address_view)
        TextView mDeliveryAddressView;//终点地址
        @BindView(R.id.commodity_view)
        TextView mCommodityView;//品名
        @BindView(R.id.vehicle_view)
        TextView mVehicleView;//车辆类型
        @BindView(R.id.order_state_view)
        TextView mOrderStateView;//订单状态
        /**
         * The tappable add icon; onBindData sets its background and click handler.
         */
        @BindView(R.id.iv_add_accept)
        ImageView mivAddAccept;
        @BindView(R.id.tv_starting_palce)
        TextView mTvStartingPlace;//起点地址前面的“起：”
        @BindView(R.id.tv_delivery_address)
        TextView mTvDeliveryAddress;//终点地址前面的“终：”

        /**
         * Resolved once per holder from the row's context rather than on each bind.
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
