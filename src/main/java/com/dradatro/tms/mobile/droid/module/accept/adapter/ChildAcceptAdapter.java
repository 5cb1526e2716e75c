/*
 * Lists orders in a plain adapter view, one row per OrderItem. Each row shows a sequence number,
 * order id, ship time, client, start and end addresses, goods and car length. getView inflates a
 * row once, looks up its views into a ViewHolder kept in the row's tag, and reuses that holder
 * when the row is recycled. The holder and the current item live in fields shared by every getView
 * call, so they hold whatever the most recent call stored. setList swaps the list that getCount
 * and getView read.
 */
package com.dradatro.tms.mobile.droid.module.accept.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.view.CircleTextView;

import java.util.ArrayList;
import java.util.List;

public class ChildAcceptAdapter extends BaseAdapter{

    private List<OrderItem> mList;
    /**
     * Reassigned on each getView call, so it only means something within that call.
     */
    private ViewHolder holder;
    private OrderItem costDetail;
    private LayoutInflater inflater;
    /**
     * Keeps the given list itself and builds an inflater for the row layout from the context.
     */
    public ChildAcceptAdapter(ArrayList<OrderItem> orderItems,Context context) {
        mList = orderItems;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference. getCount, getItem and getView use the new list from their next
     * call on.
     */
    public void setList(List<OrderItem> list){
        mList= list;
    }




    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null){
            holder = new ViewHolder(convertView);
            //配置文件加载成view
            convertView = inflater.inflate(R.layout.item_invoice_order,null);
            holder.mNumber = (CircleTextView) convertView.findViewById(R.id.number);
            holder.mOrderCustomerUnit = (TextView) convertView.findViewById(R.id.order_customerunit);
            holder.mOrderShippingDate = (TextView) convertView.findViewById(R.id.order_shippingdate);
            holder.mCustomerCompany = (TextView) convertView.findViewById(R.id.customer_company);
            holder.mShipAddressView = (TextView) convertView.findViewById(R.id.ship_address_view);
            holder.mDeliveryAddressView = (TextView) convertView.findViewById(R.id.delivery_address_view);
            holder.mOrderHwDetails = (TextView) convertView.findViewById(R.id.order_hw_details);
            holder.mOrderCarDetails = (TextView) convertView.findViewById(R.id.order_car_details);
            holder.mOrderStatus = (TextView) convertView.findViewById(R.id.order_status);

            //设置标签
            convertView.setTag(holder);
        }else {
           holder = (ViewHolder) convertView.getTag();
        }

        costDetail = mList.get(position);

        // A single order shows no number. In a longer list, position 0 shows "1", position 1 shows
        // "2", and so on.
        if (mList.size() == 1){
            holder.mNumber.setVisibility(View.GONE);
        }else {
            holder.mNumber.setText(String.valueOf(position +1));
        }

        // A null order id becomes "", so the text is just the "订单：" prefix.
        String orderId = costDetail.getOrderId() ==null ? "" : costDetail.getOrderId();
        String order = String.format("%s%s","订单：",orderId);
        holder.mOrderCustomerUnit.setText(order);

        //发货时间
        holder.mOrderShippingDate.setText(AppHelper.formatDateMmDdHhMm(costDetail.getShipTime()));
        //客户单位
        holder.mCustomerCompany.setText(costDetail.getClientName());
        //发货地点
        String end = String.format("%s",(costDetail.getEndAddress() ==null ? "" :costDetail.getEndAddress()));
        // Null addresses become "", not the text null that String.format would otherwise produce.
        String start = String.format("%s",(costDetail.getStartAddress() ==null ? "" :costDetail.getStartAddress()));

        holder.mShipAddressView.setText(start);
        //收货地点
        holder.mDeliveryAddressView.setText(end);

        //货物名称、件数
        String hw = String.format("%s，%s",
                (costDetail.getGoodsName() ==null ? "" :costDetail.getGoodsName()),
                AppHelper.formatZero(costDetail.getGoodsNum()));
        // A null goods name becomes "". The count is passed through AppHelper.formatZero and
        // joined with a full-width comma.
        holder.mOrderHwDetails.setText(hw);
        //用车要求
        holder.mOrderCarDetails.setText(costDetail.getCarLength());
        //留单状态
        holder.mOrderStatus.setVisibility(View.GONE);
        return convertView;
    }
    /**
     * Holds the row's views. getView fills these fields with findViewById.
     */
    static class ViewHolder{
        CircleTextView mNumber;
        TextView mOrderCustomerUnit;
        TextView mOrderShippingDate;
        TextView mCustomerCompany;
        TextView mShipAddressView;
        TextView mDeliveryAddressView;
        TextView mOrderHwDetails;
        TextView mOrderCarDetails;
        TextView mOrderStatus;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     *  设置留单状态
     */
    private void setReceiptState(TextView tvState, String state) {
        // A null or empty state leaves the view as it was. Any other state is shown as text. Only
        // the four exact values below change the color and background, and any other state keeps
        // the view's previous look.
        if (!TextUtils.isEmpty(state)) {
            tvState.setText(state);
            if (state.equals("无回单")) {
                tvState.setTextColor(AppHelper.getColor(R.color.colorRed));
                tvState.setBackgroundResource(R.drawable.shape_rectangle_red);
            } else if (state.equals("有回单") || state.equals("回单部分已回")) {
                tvState.setTextColor(AppHelper.getColor(R.color.colorBlue));
                tvState.setBackgroundResource(R.drawable.shape_rectangle_blue);
            } else if (state.equals("回单已回")) {
                tvState.setTextColor(AppHelper.getColor(R.color.colorGreen));
                tvState.setBackgroundResource(R.drawable.shape_rectangle_green);
            }
        }
    }
}
