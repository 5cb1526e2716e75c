/*
 * Shows a list of OrderModel records through a BaseAdapter, one item_invoice_break_list row per
 * order. getView inflates a row only when no recycled view is offered, and stores a ViewHolder as
 * the view's tag so later calls reuse the views already looked up. It then fills every field from
 * the order at that position. setList only swaps the backing list and does not notify observers,
 * so the caller has to trigger the refresh.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.view.CircleTextView;

import java.util.List;

public class InvoiceBreakListAdapter extends BaseAdapter {

    /**
     * Backing list; may be null, which getCount and getItem treat as empty.
     */
    private List<OrderModel> mList;
    private Context mContext;

    public InvoiceBreakListAdapter(List<OrderModel> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public void setList(List<OrderModel> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks for no items at all.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id names a different order after the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its holder attached as the tag. A recycled row takes the saved holder
        // back from its tag and skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_invoice_break_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderModel item = mList.get(position);
        if (item != null) {
            // Numbering is one-based: position 0 shows 1 and position 4 shows 5.
            holder.mTvItemNum.setText(String.valueOf(position + 1));
            holder.mTvOrderNumber.setText("订单: " + item.getOrderId());
            holder.mTvReceiptStatus.setText(item.getReceiptStatus());
            // Province, city, county and details are joined with no separator between them; the
            // destination line below is built the same way.
            holder.mTvStartAddress.setText(item.getOriginProvinceStr() + item.getOriginCityStr() + item.getOriginCountyStr() + item.getOriginDetails());
            holder.mTvEndAddress.setText(item.getDestinationProvinceStr() + item.getDestinationCityStr() + item.getDestinationCountyStr() + item.getDestinationDetails());
            holder.mTvCustomerCompany.setText(item.getClientName());
            holder.mTvShipTime.setText(AppHelper.formatDateMmDdHhMm(item.getCreationTime()));
            // Goods name, a separator, then quantity and unit with no space: name N, quantity 5
            // and unit "box" give "N | 5box".
            holder.mTvGoodsInfo.setText(item.getGoodsName() + " | " + item.getRealQuantityOfGoods() + item.getGoodsUnit());
            holder.mTvCarLength.setText(item.getCarLength());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_car_length)
        TextView mTvCarLength;
        @BindView(R.id.tv_customer_company)
        TextView mTvCustomerCompany;
        @BindView(R.id.tv_end_address)
        TextView mTvEndAddress;
        @BindView(R.id.tv_goods_info)
        TextView mTvGoodsInfo;
        @BindView(R.id.tv_item_num)
        CircleTextView mTvItemNum;
        @BindView(R.id.tv_order_number)
        TextView mTvOrderNumber;
        @BindView(R.id.tv_receipt_status)
        TextView mTvReceiptStatus;
        @BindView(R.id.tv_ship_time)
        TextView mTvShipTime;
        @BindView(R.id.tv_start_address)
        TextView mTvStartAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
