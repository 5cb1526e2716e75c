/*
 * Lists OrderModel entries with their receipt status, one item_invoice_receipt row each, with row
 * views bound by Butter Knife into a ViewHolder kept in the row tag. When the adapter is built
 * with isArrived true, tapping a row's choose area opens a receipt-state dialog. The picked value
 * is written into that OrderModel, and notifyDataSetChanged then redraws the list. The
 * show-receipt link opens ReceiptActivity with a copy of the order's child list and its receipt
 * time. Every time a row is bound, a registered onClickListener is handed the whole order list.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.register.ui.ReceiptActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 回单状态适配器
 */
public class ReceiptStateAdapter extends BaseAdapter {


    /**
     * Cast from the Activity given to the constructor, so that Activity must be a BaseActivity or
     * construction throws ClassCastException. Its support FragmentManager hosts the state dialog.
     */
    private BaseActivity mContext;
    private List<OrderModel> mOrderModelList;
    /**
     * Fixed for the adapter's lifetime. When false, the arrow is hidden and no click handler is
     * put on the choose area, so the state cannot be edited.
     */
    private Boolean isArrived;

    public ReceiptStateAdapter(List<OrderModel> orderModels, Activity context, boolean isArrived) {
        this.mContext = (BaseActivity) context;
        this.inflater = LayoutInflater.from(context);
        this.isArrived = isArrived;
        mOrderModelList = orderModels;

    }

    private LayoutInflater inflater;

    private onClickListener mOnClickListener;

    /**
     * Receives the full list of orders rather than a single clicked row.
     */
    public interface onClickListener {
        void onClick(List<OrderModel> mOrderModels);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public int getCount() {

        return mOrderModelList.size();
    }


    public Object getItem(int position) {
        return mOrderModelList.get(position);
    }


    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invoice_receipt, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With a single order the numbered title row is hidden. Otherwise rows are numbered from
        // one, so position 2 shows "3".
        if (mOrderModelList.size() == 1) {
            holder.mRelativeLayoutTitle.setVisibility(View.GONE);
        } else {
            holder.mReceiptStateNumber.setText(String.valueOf(position + 1));
        }

        final OrderModel orderModel = mOrderModelList.get(position);

        if (isArrived) {
            holder.mLlChoose.setOnClickListener(v -> DialogHelper.showReceiptStateDialog2(mContext.getSupportFragmentManager(),
                    (resultCode, object) -> {
                        // Changes the model in place without replacing the list.
                        // notifyDataSetChanged makes the rows rebind and show the new status.
                        orderModel.setReceiptStatus(object.getValue());
                        notifyDataSetChanged();
                    }));
            holder.mReceiptStateDown.setVisibility(View.VISIBLE);
        } else {
            holder.mReceiptStateDown.setVisibility(View.GONE);
        }


        holder.mOrderReceiptState.setText(orderModel.getReceiptStatus());

        String receiptTime = mOrderModelList.get(position).getReceiptTime();
        // The child list is copied when the row is bound, so a tap opens ReceiptActivity with the
        // children as they were at that moment. If getChildList returns null, the ArrayList
        // constructor throws NullPointerException.
        ArrayList<OrderChildModel> childList = new ArrayList<>(mOrderModelList.get(position).getChildList());
        holder.mShowReceipt.setOnClickListener(v ->
                ReceiptActivity.start(mContext, childList, receiptTime));

        // Runs on every getView call, so the listener fires once per bound row rather than on a
        // user tap.
        if (mOnClickListener != null)
            mOnClickListener.onClick(mOrderModelList);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.receipt_state_number_title)
        RelativeLayout mRelativeLayoutTitle;
        @BindView(R.id.receiptstate_number)
        TextView mReceiptStateNumber;//回单状态编号
        @BindView(R.id.order_receiptstate)
        TextView mOrderReceiptState;//回单状态
        @BindView(R.id.show_receipt)
        TextView mShowReceipt; //显示回单
        @BindView(R.id.ll_choose)
        LinearLayout mLlChoose;//显示选择
        @BindView(R.id.receipt_state_down)
        ImageView mReceiptStateDown;//显示箭头

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
