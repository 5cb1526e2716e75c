/*
 * Shows receivable list entries as RecyclerView rows. The overrides give DataAdapter the row
 * layout and a holder factory, and onBindData fills one holder from one ReceivableListItem. After
 * the text is set, the holder styles the settlement and receipt status badges by exact string
 * matches. A click on a row is passed to the listener with the holder's position at the moment of
 * the click.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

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
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableListItem;

import java.text.MessageFormat;
import java.util.List;

/**
 * 应收管理 adapter
 */
public class ReceivableAdapter extends DataAdapter<ReceivableListItem, ReceivableAdapter.ReceivableHolder> {

    /**
     * The listener goes to the base class, and row clicks below reach it as mListener.
     */
    public ReceivableAdapter(List<ReceivableListItem> data, OnClickListener listener) {
        super(data, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_receivable_manage;
    }

    /**
     * The holder constructor runs the ButterKnife binding, so the view must come from the layout
     * above with all ids present.
     */
    @Override
    protected ReceivableHolder newViewHolder(View view) {
        return new ReceivableHolder(view);
    }

    @Override
    protected void onBindData(final ReceivableHolder holder, final ReceivableListItem item) {
        holder.mTvOrderNumber.setText(item.getReceivableCode());
        holder.mTvDeliveryTime.setText(AppHelper.formatDateAll(item.getRealDeliveryTime()));
        // String.valueOf never yields an empty string, because a null total becomes "null". The
        // first test therefore always passes, and mTvYunFei receives the price string for every
        // item.
        if (!TextUtils.isEmpty(String.valueOf(item.getReceivableTotalPrice())) || (item.getReceivableTotalPrice() != null)) {
            holder.mTvYunFei.setText(String.valueOf(item.getReceivablePriceStr()));
        }
        // The fee type and unit are joined as "type (unit)". For example, a fee type of 运费 and a
        // unit of 元/吨 give "运费 (元/吨)". MessageFormat writes a null argument as the text null.
        holder.mTvReceivableType.setText(MessageFormat.format("{0} ({1})", item.getFeeType(),item.getReceivablePriceUnitStr()));
        holder.mTvSettleUnit.setText(item.getSettle());
        holder.mTvDeliveryAddress.setText(item.getOriginAddress());
        holder.mTvReceiveAddress.setText(item.getDestinationAddress());
        holder.mTvGoodsCount.setText(AppHelper.formatWithDot(item.getGoodsName(),item.getQuantityOfGoods()));
        holder.mTvSettleAccountState.setText(item.getSettleStatus());
        // The badge styling runs on every bind, right after the text, so a recycled row takes its
        // colors from the new status wherever that status matches.
        holder.setSettleStateBg(item.getSettleStatus());
        holder.mTvIshaveReceipt.setText(item.getReceiptStatus());
        holder.setReceiptStatus(item.getReceiptStatus());
        // The position is read when the click happens rather than when the row is bound, so it
        // stays correct after items move. It can be RecyclerView.NO_POSITION (-1) while an adapter
        // change is pending.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    /**
     * The view fields and color fields are filled by the generated binding class when
     * ButterKnife.bind runs in the constructor.
     */
    static class ReceivableHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_1)
        TextView mTv1;
        @BindView(R.id.tv_order_number)
        TextView mTvOrderNumber;
        @BindView(R.id.tv_yun_fei)
        TextView mTvYunFei;
        @BindView(R.id.tv_delivery_time)
        TextView mTvDeliveryTime;
        @BindView(R.id.tv_settle_unit)
        TextView mTvSettleUnit;
        @BindView(R.id.tv_delivery_address)
        TextView mTvDeliveryAddress;
        @BindView(R.id.tv_receive_address)
        TextView mTvReceiveAddress;
        @BindView(R.id.tv_goods_count)
        TextView mTvGoodsCount;
        @BindView(R.id.tv_settle_account_state)
        TextView mTvSettleAccountState;
        @BindView(R.id.tv_ishave_receipt)
        TextView mTvIshaveReceipt;
        @BindView(R.id.tv_receivable_type)
        TextView mTvReceivableType;
        /**
         * These three colors are ints resolved once per holder and reused by both badge setters.
         */
        @BindColor(R.color.colorblue)
        int mColorBlue;
        @BindColor(R.color.colorGreen)
        int mColorGreen;
        @BindColor(R.color.colorRed)
        int mColorRed;

        public ReceivableHolder(View itemView) {
            super(itemView);
            // Binding must finish before onBindData runs, because every text view and color field
            // is read there.
            ButterKnife.bind(this, itemView);
        }
        /**
         * Only the three listed statuses change the styling, and an empty or null status clears
         * the background. Any other value leaves whatever background a recycled view already had.
         */
        public void setSettleStateBg(String settleStateBg) {
            // TextUtils.equals is null-safe, so a null status falls through to the isEmpty branch.
            if (TextUtils.equals(settleStateBg, "办理")) {
                mTvSettleAccountState.setBackgroundResource(R.drawable.shape_rectangle_blue);
                mTvSettleAccountState.setTextColor(mColorBlue);
            } else if (TextUtils.equals(settleStateBg, "退回办理")) {
                mTvSettleAccountState.setBackgroundResource(R.drawable.shape_rectangle_red);
                mTvSettleAccountState.setTextColor(mColorRed);
            } else if (TextUtils.equals(settleStateBg, "已审核")||TextUtils.equals(settleStateBg, "已审核")) {
                mTvSettleAccountState.setBackgroundResource(R.drawable.shape_rectangle_green);
                mTvSettleAccountState.setTextColor(mColorGreen);
            } else if (TextUtils.isEmpty(settleStateBg)) {
                // Resource id 0 removes the background, but the text color from an earlier match
                // stays.
                mTvSettleAccountState.setBackgroundResource(0);
            }
        }
        /**
         * Both the "has receipt" and "partly returned" states share blue. An empty or null status
         * clears the background; other unmatched values keep the previous styling.
         */
        public void setReceiptStatus(String receiptStatus) {
            // Matching is exact. A status with extra spaces or other wording matches no branch.
            if (TextUtils.equals(receiptStatus, "有回单")|| TextUtils.equals(receiptStatus, "回单部分已回")) {
                mTvIshaveReceipt.setBackgroundResource(R.drawable.shape_rectangle_blue);
                mTvIshaveReceipt.setTextColor(mColorBlue);
            } else if (TextUtils.equals(receiptStatus, "回单已回")) {
                mTvIshaveReceipt.setBackgroundResource(R.drawable.shape_rectangle_green);
                mTvIshaveReceipt.setTextColor(mColorGreen);
            } else if (TextUtils.equals(receiptStatus, "无回单")) {
                mTvIshaveReceipt.setBackgroundResource(R.drawable.shape_rectangle_red);
                mTvIshaveReceipt.setTextColor(mColorRed);
            } else if (TextUtils.isEmpty(receiptStatus)) {
                // Only the background is cleared, and the text color is kept.
                mTvIshaveReceipt.setBackgroundResource(0);
            }
        }
    }
}
