/*
 * Shows a list of quotations, one row per QuotationListItem. Each row shows the time, car code,
 * price, driver name and phone, remarks and an optional deposit amount. onBindData writes each
 * item into a ViewHolder bound through ButterKnife. The needChooseQuote flag fixed in the
 * constructor decides whether rows show a choose icon. A listener set with setClickListener is
 * given the item whose icon was tapped.
 */
package com.dradatro.tms.mobile.droid.module.accept.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.ViewAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.order.QuotationListItem;

import java.util.List;

public class AcceptQuoteAdapter extends ViewAdapter<QuotationListItem, AcceptQuoteAdapter.ViewHolder> {

    /**
     * Set once in the constructor and changed by no method, so every row follows the same choice.
     */
    private boolean mNeedChooseQuote;
    private OnViewClickListener<QuotationListItem> mClickListener;

    public AcceptQuoteAdapter(Context context, List<QuotationListItem> list, boolean needChooseQuote) {
        super(context, list);
        mNeedChooseQuote = needChooseQuote;
    }

    @Override
    public int getViewLayout() {
        return R.layout.item_order_price;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindData(ViewHolder holder, final QuotationListItem item) {
        holder.mTvTime.setText(AppHelper.formatDateAll(item.getTime()));
        holder.mTvCarNum.setText( item.getCarCode() );
        holder.mTvOrderPrice.setText(item.getPrice());
        holder.mTvDriverName.setText(item.getUserRealName());
        holder.mTvDriverPhone.setText(item.getPhoneNumber());
        holder.mTvRemarks.setText(item.getDescription());

        // Without choose mode the icon is GONE and takes no space. In choose mode the handler
        // captures this row's item, and it is attached only when a listener was set before
        // binding.
        if (mNeedChooseQuote) {
            holder.mIvChoosePrice.setVisibility(View.VISIBLE);
            if (mClickListener != null)
                holder.mIvChoosePrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClickListener.onClick(item);
                    }
                });
        } else {
            holder.mIvChoosePrice.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty is true for both null and "". INVISIBLE hides the deposit line but
        // keeps its space, so rows keep the same height. A deposit of "500" shows as "500元".
        if (TextUtils.isEmpty(item.getCashdepositTotalAmount())){
            holder.mRlPromiseMoney.setVisibility(View.INVISIBLE);
        }else {
            holder.mRlPromiseMoney.setVisibility(View.VISIBLE);
            holder.mTvPromiseMoney.setText(item.getCashdepositTotalAmount()+"元");
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_choose_price)
        ImageView mIvChoosePrice;
        @BindView(R.id.tv_car_num)
        TextView mTvCarNum;
        @BindView(R.id.tv_order_price)
        TextView mTvOrderPrice;
        @BindView(R.id.tv_driverName)
        TextView mTvDriverName;
        @BindView(R.id.tv_driverPhone)
        TextView mTvDriverPhone;
        @BindView(R.id.tv_remarks)
        TextView mTvRemarks;
        @BindView(R.id.rl_promise_money)
        RelativeLayout mRlPromiseMoney;
        @BindView(R.id.tv_promise_money)
        TextView mTvPromiseMoney;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setClickListener(OnViewClickListener<QuotationListItem> listener) {
        mClickListener = listener;
    }
}
