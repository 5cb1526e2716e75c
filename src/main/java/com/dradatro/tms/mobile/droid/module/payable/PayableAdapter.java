/*
 * Adapts fee list items to payable rows on top of DataAdapter, which is given the row layout and a
 * way to build holders. onBindData writes each field of an item into the holder's TextViews,
 * colours the status badge from the status text, and sends row taps to the listener with the row's
 * position. ButterKnife fills the holder's views and colours when the holder is built.
 */
package com.dradatro.tms.mobile.droid.module.payable;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.fee.FeeListItem;

import java.text.MessageFormat;
import java.util.List;

public class PayableAdapter extends DataAdapter<FeeListItem, PayableAdapter.PayableViewHolder> {

    public PayableAdapter(List<FeeListItem> list, OnClickListener listener) {
        super(list, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_payable;
    }

    @Override
    protected PayableViewHolder newViewHolder(View view) {
        return new PayableViewHolder(view);
    }

    @Override
    protected void onBindData(PayableViewHolder holder, FeeListItem data) {
        holder.mTvOrderNumber.setText(data.getFeeCode());
        // Creation time goes through AppHelper.formatDateNoSs, and the amount through
        // AppHelper.formatZero followed by a currency suffix.
        holder.mTvFeeApplyTime.setText(AppHelper.formatDateNoSs(data.getCreationTime()));
        holder.mTvReceiptFund.setText(MessageFormat.format("{0}元", AppHelper.formatZero(data.getFeeAmount())));
        holder.mTvPayableType.setText(data.getPaymentMethod());
        holder.mTvFeeStatus.setText(data.getFeeStatus());
        // Runs on the same value that was just set as the status text, so the badge colour matches
        // what is shown.
        setStatusBg(holder, holder.mTvFeeStatus, data.getFeeStatus());
        holder.mTvCarrierName.setText(data.getCarrier());
        holder.mTvCarrierNumber.setText(data.getCarrierPhone());
        holder.mTvPayableTypeName.setText(data.getFeeType());

        // A new listener replaces the old one on each bind, and the position is read at tap time
        // so it reflects rows added or removed since binding.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    private void setStatusBg(PayableViewHolder holder, TextView tvFeeStatus, String feeStatus) {
        // An empty or null status clears the badge background. Other statuses outside all three
        // groups leave the badge as it was, so a recycled row can keep the previous row's colour.
        if (TextUtils.equals(feeStatus, "办理") || TextUtils.equals(feeStatus, "待结算") || TextUtils.equals(feeStatus, "付款中") || TextUtils.equals(feeStatus, "部分已付")) {
            tvFeeStatus.setBackgroundResource(R.drawable.shape_rectangle_blue);
            tvFeeStatus.setTextColor(holder.mColorBlue);
        } else if (TextUtils.equals(feeStatus, "已结算") || TextUtils.equals(feeStatus, "已审核") || TextUtils.equals(feeStatus, "已付款")) {
            tvFeeStatus.setTextColor(holder.mColorGreen);
            tvFeeStatus.setBackgroundResource(R.drawable.shape_rectangle_green);
        } else if (TextUtils.equals(feeStatus, "退回办理") || TextUtils.equals(feeStatus, "付款失败") || TextUtils.equals(feeStatus, "退回结算")) {
            tvFeeStatus.setBackgroundResource(R.drawable.shape_rectangle_red);
            tvFeeStatus.setTextColor(holder.mColorRed);
        } else if (TextUtils.isEmpty(feeStatus)) {
            tvFeeStatus.setBackgroundResource(0);
        }
    }


    /**
     * Its fields are package-visible so that the binder can assign them directly.
     */
    static class PayableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView mTvOrderNumber;
        @BindColor(R.color.colorblue)
        int mColorBlue;
        @BindColor(R.color.colorGreen)
        int mColorGreen;
        @BindColor(R.color.colorRed)
        int mColorRed;
        @BindView(R.id.tv_fee_apply_time)
        TextView mTvFeeApplyTime;
        @BindView(R.id.tv_receipt_fund)
        TextView mTvReceiptFund;
        @BindView(R.id.tv_fee_status)
        TextView mTvFeeStatus;
        @BindView(R.id.tv_carrier_name)
        TextView mTvCarrierName;
        @BindView(R.id.tv_payable_type)
        TextView mTvPayableType;
        @BindView(R.id.tv_carrier_number)
        TextView mTvCarrierNumber;
        @BindView(R.id.tv_2)
        TextView mTvPayableTypeName;


        PayableViewHolder(View view) {
            super(view);
            // Fills every @BindView and @BindColor field from this row view.
            ButterKnife.bind(this, view);

        }
    }
}
