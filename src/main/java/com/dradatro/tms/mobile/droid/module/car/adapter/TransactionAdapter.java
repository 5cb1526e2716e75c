/*
 * Adapter that lists trades, one TradeItem per row. The ViewAdapter base gets the context and
 * list. onBindData reads the contract number and payable price from the trade itself, and reads
 * the dates, addresses, goods name, quantity and unit from the first GoodsItem of its order list.
 * It then writes these values into a TransactionHolder.
 */
package com.dradatro.tms.mobile.droid.module.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.ViewAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.car.GoodsItem;
import com.dradatro.tms.mobile.droid.model.car.TradeItem;

import java.util.List;

public class TransactionAdapter extends ViewAdapter<TradeItem, TransactionAdapter.TransactionHolder> {
    public TransactionAdapter(Context context, List<TradeItem> dataList) {
        super(context, dataList);
    }

    @Override
    public int getViewLayout() {
        return R.layout.item_transaction;
    }

    @Override
    public TransactionHolder newViewHolder(View view) {
        return new TransactionHolder(view);
    }

    @Override
    public void onBindData(TransactionHolder holder, TradeItem item) {
        if (item != null) {
            // Only the first entry of the order list is shown. The list must be non-null and
            // non-empty, otherwise get(0) throws before any view is set.
            List<GoodsItem> order = item.getOrderList();
            GoodsItem goodsItem = order.get(0);
            holder.mCustomUnitView.setText(item.getContractNumber());//合同编号
            holder.mShipDateView.setText(AppHelper.formatDateAll(goodsItem.getRealDeliveryTime()));//发货时间
            holder.mShipAddressView.setText(goodsItem.getOriginAddress());//发货地
            holder.mDeliveryAddressView.setText(goodsItem.getDestinationAddress());//收货地
            // The payable price goes through AppHelper.formatZero and is followed directly by its
            // unit, and the result is shown in mDriverNameView.
            holder.mDriverNameView.setText(String.format("%s%s", AppHelper.formatZero(Double.valueOf(item.getPayablePrice())), item.getPayablePriceUnit()));//运费
            // The goods text is the name, a full-width comma, then quantity and unit with no
            // space; for example, name "Steel", quantity 20 and unit "t" give "Steel，20t".
            holder.mContractStateView.setText(String.format("%s，%s%s", goodsItem.getGoodsName(), goodsItem.getQuantityOfGoods(), goodsItem.getGoodsUnit()));//货物名称，单位
        }
    }

    public class TransactionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.custom_unit_view)
        public TextView mCustomUnitView;
        @BindView(R.id.ship_date_view)
        public TextView mShipDateView;
        @BindView(R.id.ship_address_view)
        public TextView mShipAddressView;
        @BindView(R.id.delivery_address_view)
        public TextView mDeliveryAddressView;
        @BindView(R.id.textView2)
        public TextView mTextView2;
        @BindView(R.id.driver_name_view)
        public TextView mDriverNameView;
        @BindView(R.id.contract_state_view)
        public TextView mContractStateView;
        @BindView(R.id.content_view)
        public LinearLayout mContentView;

        public TransactionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
