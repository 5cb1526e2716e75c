/*
 * Feeds an AdapterView with route rows, one per OrderChild, each showing the pickup address, the
 * delivery address and a goods summary. getView reuses a recycled row through the ViewHolder kept
 * in its tag. It builds both addresses by joining four parts with nulls dropped, and maps the
 * goods unit code to a label from mArrayGoodsUnit. setList swaps the data without notifying the
 * widget.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.order.OrderChild;

import java.util.List;

/**
 * 线路适配器
 */
public class LineAdapter extends BaseAdapter {

    private List<OrderChild> mList;
    private LayoutInflater inflater;
    private OrderChild mOrderChildDetail;
    private ViewHolder holder;
    /**
     * Unit labels are looked up by position, so the array order is the mapping from code to label;
     * inserting an entry shifts every later unit.
     */
    private String[] mArrayGoodsUnit;

    public LineAdapter(List<OrderChild> mList, Context context) {
        mArrayGoodsUnit = new String[]{"无", "吨", "立方", "车", "件", "托", "台", "其他"};
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<OrderChild> mList) {
        // Only replaces the reference; the widget shows the new items after notifyDataSetChanged
        // or its next layout pass.
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget does not call getView, and the mList.get
        // there is only reached with a list present.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mList != null ? mList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return mList != null ? i : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh inflate creates a holder; a recycled view brings its holder in the tag,
        // which avoids repeating the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_line2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        mOrderChildDetail = mList.get(position);
        // Null parts become "", so missing parts vanish: province "A", city null, area "B" and
        // address "C" give "ABC", and four nulls give an empty line.
        String ShipAddress = String.format("%s%s%s%s",
                mOrderChildDetail.getShipProvinceStr() == null ? "" : mOrderChildDetail.getShipProvinceStr(),
                mOrderChildDetail.getShipCityStr() == null ? "" : mOrderChildDetail.getShipCityStr(),
                mOrderChildDetail.getShipAreaStr() == null ? "" : mOrderChildDetail.getShipAreaStr(),
                mOrderChildDetail.getShipAddress() == null ? "" : mOrderChildDetail.getShipAddress());
        String DeliveryAddress = String.format("%s%s%s%s",
                mOrderChildDetail.getDeliverProvinceStr() == null ? "" : mOrderChildDetail.getDeliverProvinceStr(),
                mOrderChildDetail.getDeliverCityStr() == null ? "" : mOrderChildDetail.getDeliverCityStr(),
                mOrderChildDetail.getDeliverAreaStr() == null ? "" : mOrderChildDetail.getDeliverAreaStr(),
                mOrderChildDetail.getDeliverAddress() == null ? "" : mOrderChildDetail.getDeliverAddress());
        holder.mShippingaddress.setText(ShipAddress);
        holder.mDeliveryaddress.setText(DeliveryAddress);

        // Joins goods type, name, quantity and unit label. Type "T", name "N", quantity 3 and unit
        // code "1" give "T，N，3" followed by mArrayGoodsUnit[1]. A null unit code adds nothing; a
        // code that is not a number, or falls outside 0 to 7, throws.
        String orderInfo = String.format("%s，%s，%s%s", mOrderChildDetail.getGoodsType() == null ? "" : mOrderChildDetail.getGoodsType(),
                mOrderChildDetail.getGoodsName() == null ? "" : mOrderChildDetail.getGoodsName(),
                mOrderChildDetail.getQuantityOfGoods(),
                mOrderChildDetail.getGoodsNumUnit() == null ? "" : mArrayGoodsUnit[Integer.parseInt(mOrderChildDetail.getGoodsNumUnit())]);
        holder.mOrderLineDetail.setText(orderInfo);

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.shippingaddress)
        TextView mShippingaddress;
        @BindView(R.id.deliveryaddress)
        TextView mDeliveryaddress;

        @BindView(R.id.order_line_detail)
        TextView mOrderLineDetail;
        @BindView(R.id.top_line)
        LinearLayout mTopLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
