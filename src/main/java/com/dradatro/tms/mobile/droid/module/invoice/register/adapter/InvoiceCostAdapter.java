/*
 * Binds FeeItem cost entries into item_invoice_cost rows through the shared ViewAdapter base. The
 * base takes the layout from getViewLayout, the holder from newViewHolder and the row content from
 * onBindData. Each row shows fee type, status, claimed amount in yuan, payment method, applicant
 * and payment time. An optional listener reports the tapped FeeItem, and it only reaches rows
 * bound after setClickListener is called.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.ViewAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.fee.FeeItem;

import java.util.List;

public class InvoiceCostAdapter extends ViewAdapter<FeeItem, InvoiceCostAdapter.CostHolder> {

    /**
     * Stays null until setClickListener is called; while it is null, onBindData attaches no click
     * handler.
     */
    private OnViewClickListener<FeeItem> mClickListener;

    public InvoiceCostAdapter(Context context, List<FeeItem> list) {
        super(context, list);
    }

    @Override
    public int getViewLayout() {
        return R.layout.item_invoice_cost;
    }

    @Override
    public CostHolder newViewHolder(View view) {
        return new CostHolder(view);
    }

    @Override
    public void onBindData(CostHolder holder, FeeItem item) {
        // The numeric fee type is turned into a string and passed, together with the
        // vm_fee_type_name array, to AppHelper.getValueByIndex to get its display text.
        holder.mTvCostType.setText(AppHelper.getValueByIndex(String.valueOf(item.getFeeType()), R.array.vm_fee_type_name));
        holder.mTvCostStatus.setText(item.getFeeStatusStr());
        // The applied amount goes through Double.valueOf and AppHelper.formatZero, and 元 is
        // appended directly after the number.
        holder.mTvClaimAmount.setText(String.format("%s%s", AppHelper.formatZero(Double.valueOf(item.getApplyAmount())), "元"));
        holder.mTvPayType.setText(item.getPaymentMethodStr());
        holder.mTvClaimPeople.setText(item.getApplyPerson());
        // TextUtils.isEmpty is true for null and for "", so either case shows a placeholder
        // character instead of a formatted date.
        if (TextUtils.isEmpty(item.getPayTime())) {
            holder.mTvPayTime.setText("一");
        } else {
            holder.mTvPayTime.setText(AppHelper.formatDateMmDdHhMm(item.getPayTime()));
        }
        if (mClickListener != null) {
            // The handler captures this row's item, so a tap reports the entry most recently bound
            // to the row.
            holder.mLlItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onClick(item);
                }
            });
        }
    }

    public void setClickListener(OnViewClickListener<FeeItem> listener) {
        mClickListener = listener;
    }

    public static class CostHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cost_type)
        TextView mTvCostType;
        @BindView(R.id.tv_cost_status)
        TextView mTvCostStatus;
        @BindView(R.id.tv_claim_amount)
        TextView mTvClaimAmount;
        @BindView(R.id.tv_pay_type)
        TextView mTvPayType;
        @BindView(R.id.tv_claim_people)
        TextView mTvClaimPeople;
        @BindView(R.id.tv_pay_time)
        TextView mTvPayTime;
        @BindView(R.id.ll_item_view)
        LinearLayout mLlItemView;

        CostHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
