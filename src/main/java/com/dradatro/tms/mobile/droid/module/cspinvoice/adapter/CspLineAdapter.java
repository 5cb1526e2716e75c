/*
 * Lists the child routes of an order through a BaseAdapter, one row per CspOrderChildModel.
 * getView inflates item_line only when there is no view to reuse, keeps its four TextViews in a
 * ViewHolder stored as the view's tag, and fills the row with a numbered route title, the origin
 * and destination addresses and a goods summary. setList only swaps the backing list; the caller
 * has to notify the adapter for the rows to change.
 */
package com.dradatro.tms.mobile.droid.module.cspinvoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.csp.CspOrderChildModel;

import java.util.List;

public class CspLineAdapter extends BaseAdapter {

    private List<CspOrderChildModel> mList;
    /**
     * Scratch fields reused by getView for the current row's model and holder; their values only
     * mean something during one getView call.
     */
    private CspOrderChildModel mOrderChildDetailDetail;
    private ViewHolder holder;
    private LayoutInflater inflater;

    public CspLineAdapter(List<CspOrderChildModel> list, Context context) {
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<CspOrderChildModel> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // mList must be set to a list here; the count comes straight from it.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids follow rows by place, not by model, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row already carries its ViewHolder as a tag, which saves the four findViewById
        // calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_line, null);
            holder.mLineName = (TextView) convertView.findViewById(R.id.item_line_name);
            holder.mShippingAddress = (TextView) convertView.findViewById(R.id.shippingaddress);
            holder.mDeliveryAddress = (TextView) convertView.findViewById(R.id.deliveryaddress);
            holder.mLineDetail = (TextView) convertView.findViewById(R.id.order_line_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        mOrderChildDetailDetail = mList.get(position);
        // Route numbers start at 1: position 0 shows "子线路1", position 2 shows "子线路3".
        holder.mLineName.setText(String.format("%s%s", "子线路", String.valueOf(position + 1)));
        holder.mShippingAddress.setText(mOrderChildDetailDetail.getOriginAddress());
        holder.mDeliveryAddress.setText(mOrderChildDetailDetail.getDestinationAddress());
        // Null type, name and unit become empty strings, so a model with only a quantity of 5
        // gives "，，5"; the quantity is formatted as it is.
        String orderInfo = String.format("%s，%s，%s%s",
                mOrderChildDetailDetail.getGoodsTypeName() == null ? "" : mOrderChildDetailDetail.getGoodsTypeName(),
                mOrderChildDetailDetail.getGoodsName() == null ? "" : mOrderChildDetailDetail.getGoodsName(),
                mOrderChildDetailDetail.getQuantityOfGoods(),
                mOrderChildDetailDetail.getGoodsUnitStr() == null ? "" : mOrderChildDetailDetail.getGoodsUnitStr());
        holder.mLineDetail.setText(orderInfo);

        return convertView;
    }

    class ViewHolder {
        TextView mLineName;
        TextView mShippingAddress;
        TextView mDeliveryAddress;
        TextView mLineDetail;
    }
}
