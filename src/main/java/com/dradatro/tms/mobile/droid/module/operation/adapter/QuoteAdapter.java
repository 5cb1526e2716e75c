/*
 * Shows a list of quotations in a RecyclerView, one item_operation_price row per
 * QuotationListItem. ViewAdapter asks newViewHolder for a holder, which binds its views by
 * annotation when built, and calls onBindData with each item. A flag fixed at construction decides
 * whether rows show a choose-price icon. A listener set through setClickListener receives the item
 * whose icon was tapped.
 */
package com.dradatro.tms.mobile.droid.module.operation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.ViewAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.order.QuotationListItem;

import java.util.List;

public class QuoteAdapter extends ViewAdapter<QuotationListItem, QuoteAdapter.ViewHolder> {
    private OnViewClickListener<QuotationListItem> mClickListener;
    /**
     * Fixed at construction; when false, every row hides the choose icon and no click handler is
     * installed.
     */
    private boolean mNeedChooseQuote;

    public QuoteAdapter(Context context, List<QuotationListItem> data, boolean needChooseQuote) {
        super(context, data);
        mNeedChooseQuote = needChooseQuote;
    }

    @Override
    public int getViewLayout() {
        return R.layout.item_operation_price;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindData(ViewHolder holder, final QuotationListItem item) {
        // Holders are reused across rows, so every text view is rewritten on each bind, or it
        // would keep the previous row's values.
        holder.mTvTime.setText(AppHelper.formatDateAll(item.getTime()));
        holder.mTvCarNum.setText(item.getCarCode());
        holder.mTvOrderPrice.setText(item.getPrice());
        holder.mTvDriverName.setText(item.getUserRealName());
        holder.mTvDriverPhone.setText(item.getPhoneNumber());
        holder.mTvRemarks.setText(item.getDescription());
        if (mNeedChooseQuote) {
            holder.mIvChoosePrice.setVisibility(View.VISIBLE);
            // The listener is read at bind time, so rows bound before setClickListener get no
            // handler until they are bound again. Each bind installs a new handler that captures
            // this row's item, so a recycled holder reports its current item, not an earlier one.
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
    }

    public void setClickListener(OnViewClickListener<QuotationListItem> clickListener) {
        mClickListener = clickListener;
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
