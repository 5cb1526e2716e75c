/*
 * Binds order records to cards in a RecyclerView list. onBindData fills client, ship time, both
 * addresses, a shortened goods line, vehicle length and a coloured status badge. It also wires the
 * add icon to open EditOrNewOrderActivity for that order and sends taps on the rest of the row to
 * the constructor's listener. formatWithDot and setOrderState, with the four colour helpers, do
 * the text shortening and badge styling, and OrderHolder gets its views through ButterKnife. Rows
 * are recycled, so anything a bind leaves untouched still shows the previous order's value.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice.adapter;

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
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.module.addinvoice.EditOrNewOrderActivity;

import java.util.List;

public class InvoiceAddAdapter extends DataAdapter<OrderItem,InvoiceAddAdapter.OrderHolder> {

    /**
     * Context from the constructor; its only use here is starting EditOrNewOrderActivity from the
     * add icon.
     */
    private Context mContext;
    private List<OrderItem> mAcceptItem;
    private OnAcceptClickListener mAcceptListener;

    public InvoiceAddAdapter(Context context, List<OrderItem> itemList, OnClickListener listener) {
        super(itemList, listener);
        this.mContext = context;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_accept;
    }

    @Override
    protected OrderHolder newViewHolder(View view) {
        return new OrderHolder(view);
    }

    @Override
    protected void onBindData(OrderHolder holder, OrderItem data) {
        holder.mCustomUnitView.setText(data.getClientName());                       //客户名称
        holder.mShipDateView.setText(AppHelper.formatDateMmDdHhMm(data.getShipTime()));         //发货的时间
        holder.mShipAddressView.setText(data.getStartAddress());                    //发货地址
        holder.mDeliveryAddressView.setText(data.getEndAddress());                  //收货地址
        // A goods name of up to 5 characters is shown in full with the count through formatZero; a
        // longer one goes to formatWithDot. A null name also goes to formatWithDot.
        if (data.getGoodsName()!=null&&data.getGoodsName().length()<=5){
            holder.mCommodityView.setText(String.format("%s，%s",data.getGoodsName(),AppHelper.formatZero(data.getGoodsNum())));   //商品名称和商品件数
        }else {
            holder.mCommodityView.setText(formatWithDot(data.getGoodsName(),data.getGoodsNum()));   //商品名称和商品件数
        }
        // The add icon's background is set again on every bind, so each row shows the same icon
        // whatever order it held before.
        holder.mivAddAccept.setBackgroundResource(R.drawable.add_invoice);
        holder.mVehicleView.setText(data.getCarLength());                           //车长
        setOrderState(holder.mOrderStateView, data.getOrderStatus());               //订单状态

        // The lambda captures this bind's data, and a rebind replaces the listener, so a tap
        // always opens the order the row currently shows. The context, 4396 and the order id are
        // passed to EditOrNewOrderActivity.start unchanged.
        holder.mivAddAccept.setOnClickListener(v -> {
            EditOrNewOrderActivity.start(mContext,4396, data.getId());
        });

        // The row listener gets the position as of the tap, which can be RecyclerView.NO_POSITION
        // while the row is being removed. Taps on the add icon are taken by its own listener and
        // do not reach this one.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    /**
     * Returns null when either argument is null, and a TextView given null shows nothing. A name
     * over 5 characters keeps its first 5 and gains "...", so "Steel pipes" with "20" gives
     * "Steel...，20". A name of 5 or fewer is joined to the count as given.
     */
    private String formatWithDot(String goodsName, String goodsNum) {
        if (goodsName==null||goodsNum==null){
            return null;
        }
        if (goodsName.length()>5){
            return String.format("%s...，%s",goodsName.substring(0,5),goodsNum);
        }else {
            return String.format("%s，%s",goodsName,goodsNum);
        }

    }

    /**
     * Sets the status text and colours it by exact match: blue for dispatching, dispatched,
     * awaiting shipment and shipped; red for the two returned states; green for delivered; gray
     * for closed. An unknown status keeps the text but leaves whatever colours the recycled view
     * last had. An empty or null status clears the text and background.
     */
    private void setOrderState(TextView mOrderStatus, String result) {
        if (!TextUtils.isEmpty(result)) {

            mOrderStatus.setText(result);
            if (result.equals("派车中")) {                                       //派车中
                setBackGroundBlue(mOrderStatus);
            } else if (result.equals("退回下单")) {                                     //退回下单
                setBackGroundRed(mOrderStatus);
            } else if (result.equals("已派车")) {                                     //已派车
                setBackGroundBlue(mOrderStatus);
            } else if (result.equals("退回派车")) {                                     //退回派车
                setBackGroundRed(mOrderStatus);
            } else if (result.equals("待发货")) {                                     //待发货
                setBackGroundBlue(mOrderStatus);
            } else if (result.equals("已发货")) {                                     //已发货
                setBackGroundBlue(mOrderStatus);
            } else if (result.equals("货已送达")) {                                     //货已送达
                setBackGroundGreen(mOrderStatus);
            } else if (result.equals("订单终结")) {                                     //订单终结
                setBackGroundGray(mOrderStatus);
            }
        } else {
            // The text colour is left untouched on this branch and keeps the last status colour;
            // it has no visible effect while the text stays empty.
            mOrderStatus.setText(result);
            mOrderStatus.setBackgroundResource(0);
        }
    }

    //灰底文字
    private void setBackGroundGray(TextView mOrderStatus) {
        // Sets the text colour and the badge drawable as a pair, as the other three helpers do
        // with their own colour. A recycled row that moves between known statuses therefore never
        // mixes two colours.
        mOrderStatus.setTextColor(AppHelper.getColor(R.color.colorGray));               //文字颜色
        mOrderStatus.setBackgroundResource(R.drawable.shape_rectangle_gray);
    }

    //绿底文字
    private void setBackGroundGreen(TextView mOrderStatus) {
        mOrderStatus.setTextColor(AppHelper.getColor(R.color.colorGreen));

        mOrderStatus.setBackgroundResource(R.drawable.shape_rectangle_green);
    }

    //红底文字
    private void setBackGroundRed(TextView mOrderStatus) {
        mOrderStatus.setTextColor(AppHelper.getColor(R.color.colorRed));

        mOrderStatus.setBackgroundResource(R.drawable.shape_rectangle_red);
    }

    //蓝底文字
    private void setBackGroundBlue(TextView mOrderStatus) {
        mOrderStatus.setTextColor(AppHelper.getColor(R.color.colorBlue));

        mOrderStatus.setBackgroundResource(R.drawable.shape_rectangle_blue);
    }

    public void setOnAddClickListener(OnAcceptClickListener mOnClickListener){
        this.mAcceptListener = mOnClickListener;
    }

    public interface OnAcceptClickListener{
        void onAddClickListener(List<OrderItem> orderList, int position, String orderId);
    }

    /**
     * The constructor's ButterKnife.bind fills every annotated field once per inflated row.
     * Recycled rows then reuse these references across binds.
     */
    public static final class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_accept_item)
        LinearLayout mLlAcceptItem;                                     //线性布局
        @BindView(R.id.custom_unit_view)
        TextView mCustomUnitView;                                       //客户名称
        @BindView(R.id.ship_date_view)
        TextView mShipDateView;                                         //发货时间
        @BindView(R.id.ship_address_view)
        TextView mShipAddressView;                                      //发货地址
        @BindView(R.id.delivery_address_view)
        TextView mDeliveryAddressView;                                  //收货地址
        @BindView(R.id.commodity_view)
        TextView mCommodityView;                                        //商品名称和件数
        @BindView(R.id.vehicle_view)
        TextView mVehicleView;                                          //车长
        @BindView(R.id.order_state_view)
        TextView mOrderStateView;                                       //订单状态
        @BindView(R.id.iv_add_accept)
        ImageView mivAddAccept;
        @BindView(R.id.tv_starting_palce)
        TextView mTvStartingPlace;
        @BindView(R.id.tv_delivery_address)
        TextView mTvDeliveryAddress;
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
            // ButterKnife.bind throws if any annotated id is missing from item_accept, so the
            // layout and these annotations must change together.
            ButterKnife.bind(this, itemView);
        }
    }
}
