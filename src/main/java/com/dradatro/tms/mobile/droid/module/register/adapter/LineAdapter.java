/*
 * Feeds a list widget with one row per OrderChildModel, inflating item_line rows and reusing them
 * through a ViewHolder kept in each row's tag. getView numbers each row from one. It joins the
 * shipping province, city, area and street into a single line, and does the same for the delivery
 * side. It also builds a goods summary from type, name, count and unit. setList swaps the backing
 * list without calling notifyDataSetChanged, so the caller has to trigger the refresh itself.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;

import java.util.List;

/**
 * 子线路适配器
 */
public class LineAdapter extends BaseAdapter {
    /**
     * Backing list that getCount and getItem read directly, so it must not be null.
     */
    private List<OrderChildModel> mList;
    private LayoutInflater inflater;
    /**
     * Holds the holder of the row being bound. getView reassigns it on every call, so its value
     * only has meaning inside that call.
     */
    private ViewHolder holder;
    private OrderChildModel mOrderChildDetailDetail;

    public LineAdapter(List<OrderChildModel> list, Context context) {
        mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setList(List<OrderChildModel> list) {
        mList = list;
    }


    public int getCount() {
        return mList.size();
    }


    public Object getItem(int position) {
        return mList.get(position);
    }


    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null root, so inflate applies no layout params from a parent to the
            // row.
            convertView = inflater.inflate(R.layout.item_line, null);
            holder.mLineName = convertView.findViewById(R.id.item_line_name);
            holder.mShippingAddress = convertView.findViewById(R.id.shippingaddress);
            holder.mDeliveryAddress = convertView.findViewById(R.id.deliveryaddress);
            holder.mLineDetail = convertView.findViewById(R.id.order_line_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        mOrderChildDetailDetail = mList.get(position);

        // Positions are zero-based, so position 0 shows as "子线路1".
        holder.mLineName.setText(String.format("%s%s", "子线路", String.valueOf(position + 1)));

        // Each null part becomes an empty string so format never prints "null", and the parts are
        // joined with no separator. For example, province A, a null city, area C and address D
        // give "ACD".
        String shipAdress = String.format("%s%s%s%s",
                mOrderChildDetailDetail.getShipProvinceStr() == null ? "" : mOrderChildDetailDetail.getShipProvinceStr(),
                mOrderChildDetailDetail.getShipCityStr() == null ? "" : mOrderChildDetailDetail.getShipCityStr(),
                mOrderChildDetailDetail.getShipAreaStr() == null ? "" : mOrderChildDetailDetail.getShipAreaStr(),
                mOrderChildDetailDetail.getShipAddress() == null ? "" : mOrderChildDetailDetail.getShipAddress());
        String deliverAdress = String.format("%s%s%s%s",
                mOrderChildDetailDetail.getDeliverProvinceStr() == null ? "" : mOrderChildDetailDetail.getDeliverProvinceStr(),
                mOrderChildDetailDetail.getDeliverCityStr() == null ? "" : mOrderChildDetailDetail.getDeliverCityStr(),
                mOrderChildDetailDetail.getDeliverAreaStr() == null ? "" : mOrderChildDetailDetail.getDeliverAreaStr(),
                mOrderChildDetailDetail.getDeliverAddress() == null ? "" : mOrderChildDetailDetail.getDeliverAddress());

        holder.mShippingAddress.setText(shipAdress);
        holder.mDeliveryAddress.setText(deliverAdress);

        // Goods type and name are followed by full-width commas, and the count is inserted by %s
        // with the unit directly after it. For example, type T, name N, count 3 and unit U give
        // "T，N，3U".
        String hw = String.format("%s，%s，%s%s",
                mOrderChildDetailDetail.getGoodsType() == null ? "" : mOrderChildDetailDetail.getGoodsType(),
                mOrderChildDetailDetail.getGoodsName() == null ? "" : mOrderChildDetailDetail.getGoodsName(),
                mOrderChildDetailDetail.getGoodsNum(),
                mOrderChildDetailDetail.getGoodsNumUnit() == null ? "" : mOrderChildDetailDetail.getGoodsNumUnit());
        holder.mLineDetail.setText(hw);

        return convertView;
    }


    class ViewHolder {
        TextView mLineName;
        TextView mShippingAddress;// 发货方地址
        TextView mDeliveryAddress;//收货方地址
        TextView mLineDetail;
    }
}
