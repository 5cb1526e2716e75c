/*
 * Fills a list view with one row per OrderModel, showing order id, creation time, client name,
 * origin and destination addresses, a goods line, car length and a coloured receipt status.
 * getView inflates item_invoice_order only when no row is offered for reuse, caches the child
 * views in a ViewHolder kept as the row's tag, and then writes the order at that position into
 * them. The holder and the current order live in fields shared across calls, so every getView call
 * overwrites them. mList must not be null, since getCount reads its size.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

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
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.view.CircleTextView;

import java.util.List;

public class ChildOrderAdapter extends BaseAdapter {
    private List<OrderModel> mList;
    private LayoutInflater inflater;
    /**
     * Scratch fields overwritten on every getView call; they hold only the last row bound, not
     * state for any given position.
     */
    private OrderModel costDetail;
    private ViewHolder holder;

    public ChildOrderAdapter(List<OrderModel> mList, Context context) {
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the backing list without redrawing; the list view shows the new rows only after
     * notifyDataSetChanged is called on this adapter.
     */
    public void setList(List<OrderModel> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so an id does not follow an order when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a freshly inflated row looks up its children. A recycled row reuses the holder
        // stored in its tag and skips the findViewById calls.
        if (view == null) {
            holder = new ViewHolder(view);
            view = inflater.inflate(R.layout.item_invoice_order, null);
            holder.mNumber = (CircleTextView) view.findViewById(R.id.number);
            holder.mOrderCustomerUnit = (TextView) view.findViewById(R.id.order_customerunit);
            holder.mOrderShippingDate = (TextView) view.findViewById(R.id.order_shippingdate);
            holder.mCustomerCompany = (TextView) view.findViewById(R.id.customer_company);
            holder.mShipAddressView = (TextView) view.findViewById(R.id.ship_address_view);
            holder.mDeliveryAddressView = (TextView) view.findViewById(R.id.delivery_address_view);
            holder.mOrderHwDetails = (TextView) view.findViewById(R.id.order_hw_details);
            holder.mOrderCarDetails = (TextView) view.findViewById(R.id.order_car_details);
            holder.mOrderStatus = (TextView) view.findViewById(R.id.order_status);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        costDetail = mList.get(i);
        // A one-order list hides the number badge. Otherwise the badge shows the 1-based position,
        // so the third row of five reads 3.
        if (mList.size() == 1) {
            holder.mNumber.setVisibility(View.GONE);
        } else {
            holder.mNumber.setText(String.valueOf(i + 1));
        }
        //订单号
        String orderid = costDetail.getOrderId();
        // A null order id yields only the prefix 订单：, never the text null. An id A1 shows as
        // 订单：A1.
        String shareid = String.format("%s%s", "订单：", orderid == null ? "" : orderid);
        holder.mOrderCustomerUnit.setText(shareid);

        holder.mOrderShippingDate.setText(AppHelper.formatDateMmDdHhMm(costDetail.getCreationTime()));

        holder.mCustomerCompany.setText(costDetail.getClientName());

        String desprovince = costDetail.getDestinationProvinceStr();
        String descity = costDetail.getDestinationCityStr();
        String descountry = costDetail.getDestinationCountyStr();
        String desdetail = costDetail.getDestinationDetails();

        // Null parts become empty strings so the joined address never contains the text null. With
        // province P, city null, county C and details D, the result is PCD, with no separators.
        String despro = desprovince == null ? "" : desprovince;
        String descit = descity == null ? "" : descity;
        String decountry = descountry == null ? "" : descountry;
        String ccdetail = desdetail == null ? "" : desdetail;

        //收货地址
        String deliveryAddress = String.format("%s%s%s%s", despro, descit, decountry, ccdetail);

        String originprovince = costDetail.getOriginProvinceStr();
        String origincity = costDetail.getOriginCityStr();
        String origincountry = costDetail.getOriginCountyStr();
        String origindetail = costDetail.getOriginDetails();

        String orip = originprovince == null ? "" : originprovince;
        String orii = origincity == null ? "" : origincity;
        String oric = origincountry == null ? "" : origincountry;
        String oridetail = origindetail == null ? "" : origindetail;

        //发货地址
        String shipAddress = String.format("%s%s%s%s", orip, orii, oric, oridetail);
        // The origin address, built the same way as the destination, goes to the ship-address
        // view, and the destination goes to the delivery-address view.
        holder.mShipAddressView.setText(shipAddress);
        holder.mDeliveryAddressView.setText(deliveryAddress);

        String goodname = costDetail.getGoodsName();
        String realquantity = costDetail.getRealQuantityOfGoods();
        String goodunit = costDetail.getGoodsUnit();

        String goodsname = goodname == null ? "" : goodname;
        String goodsrealqunatity = realquantity;
        String goodsunit = goodunit == null ? "" : goodunit;

        // Joins goods name, a full-width comma, quantity and unit. For example, name Steel,
        // quantity 3 and unit t give Steel，3t.
        String goodsdetail = String.format("%s，%s%s", goodsname, goodsrealqunatity, goodsunit);

        holder.mOrderHwDetails.setText(goodsdetail);
        holder.mOrderCarDetails.setText(costDetail.getCarLength());
        setReceiptState(holder.mOrderStatus, costDetail.getReceiptStatus());

        return view;
    }

    /**
     * Empty or null states hide the status view. On a recycled row, a state that matches no
     * branch keeps the colour and background of the previous item.
     */
    private void setReceiptState(TextView mFeeState, String state) {
        if (!TextUtils.isEmpty(state)) {
            mFeeState.setVisibility(View.VISIBLE);
            mFeeState.setText(state);
            // States are matched by exact equality. 无回单 gives red; 有回单 and 回单部分已回 give blue; 回单已回
            // gives green. Each match sets both the text colour and the background drawable.
            if (state.equals("无回单")) {
                mFeeState.setTextColor(AppHelper.getColor(R.color.colorRed));
                mFeeState.setBackgroundResource(R.drawable.shape_rectangle_red);
            } else if (state.equals("有回单") || state.equals("回单部分已回")) {
                mFeeState.setTextColor(AppHelper.getColor(R.color.colorBlue));
                mFeeState.setBackgroundResource(R.drawable.shape_rectangle_blue);
            } else if (state.equals("回单已回")) {
                mFeeState.setTextColor(AppHelper.getColor(R.color.colorGreen));
                mFeeState.setBackgroundResource(R.drawable.shape_rectangle_green);
            }
        } else {
            // INVISIBLE keeps the badge's space in the row, so the row layout does not shift
            // between orders with and without a status.
            mFeeState.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holds a row's child views. getView fills these fields with findViewById and stores the
     * holder as the row's tag.
     */
    static
    class ViewHolder {
        CircleTextView mNumber;
        TextView mOrderCustomerUnit;
        TextView mOrderShippingDate;
        TextView mCustomerCompany;
        TextView mShipAddressView;
        TextView mDeliveryAddressView;
        TextView mOrderHwDetails;
        TextView mOrderCarDetails;
        TextView mOrderStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
