/*
 * Adapts a list of order models to list rows, each showing an order's receipt status and a button
 * that opens its receipts. getView recycles row views through a ViewHolder kept in the view's tag,
 * then fills the row from the order at that position. When built with isArrived true, a row lets
 * the user pick a new status in a dialog; the choice is written into the shared OrderModel and the
 * list is redrawn. An optional listener gets the whole list each time a row is drawn.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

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

public class ReceiptStateAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Boolean isArrived;
    private BaseActivity mContext;
    private List<OrderModel> mOrderModelList;


    /**
     * The context is cast to BaseActivity, so a plain Activity throws here. The list is kept by
     * reference, not copied, so statuses set through the dialog change the caller's own models.
     */
    public ReceiptStateAdapter(List<OrderModel> list, Activity context, boolean isArrived) {
        this.mContext = (BaseActivity) context;
        this.inflater = LayoutInflater.from(context);
        this.isArrived = isArrived;
        mOrderModelList = list;
    }

    @Override
    public int getCount() {
        return mOrderModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrderModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row positions, so an id changes whenever items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mOrderViewHolder;
        // A row is inflated and its holder stored as the tag only the first time; a recycled row
        // hands its holder back through getTag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invoice_receipt, null);
            mOrderViewHolder = new ViewHolder(convertView);
            convertView.setTag(mOrderViewHolder);
        } else {
            mOrderViewHolder = (ViewHolder) convertView.getTag();
        }

        // With a single order the numbered title bar is hidden; otherwise it shows a 1-based
        // number, e.g. position 2 shows 3.
        if (mOrderModelList.size() == 1) {
            mOrderViewHolder.mRelativeLayoutTitle.setVisibility(View.GONE);
        } else {
            mOrderViewHolder.mReceiptStateNumber.setText(String.valueOf(position + 1));
        }
        final OrderModel orderModel = mOrderModelList.get(position);
        if (isArrived) {
            mOrderViewHolder.mLlChoose.setOnClickListener(v -> DialogHelper.showReceiptStateDialog2(mContext.getSupportFragmentManager(),
                    (resultCode, model) -> {
                        // The chosen value replaces the status on the model itself, and
                        // notifyDataSetChanged reruns getView so the status text set below shows
                        // it.
                        orderModel.setReceiptStatus(model.getValue());
                        ReceiptStateAdapter.this.notifyDataSetChanged();
                    }));
            mOrderViewHolder.mReceiptStateDown.setVisibility(View.VISIBLE);
        } else {
            mOrderViewHolder.mReceiptStateDown.setVisibility(View.GONE);
        }

        mOrderViewHolder.mOrderReceiptState.setText(orderModel.getReceiptStatus());

        final String receiptTime = orderModel.getReceiptTime();
        // The click opens the receipt screen with a copy of the order's child list and receipt
        // time as they were when the row was drawn.
        final ArrayList<OrderChildModel> childList = new ArrayList<>(mOrderModelList.get(position).getChildList());
        mOrderViewHolder.mShowReceipt.setOnClickListener(v -> ReceiptActivity.start(mContext, childList, receiptTime));
        // This runs on every getView call, so the listener can fire many times per redraw, each
        // time with the full order list.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(mOrderModelList);
        }
        return convertView;
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private onClickListener mOnClickListener;

    public interface onClickListener {
        void onClick(List<OrderModel> reuslt);
    }

    static
    class ViewHolder {
        @BindView(R.id.order_receiptstate)
        TextView mOrderReceiptState;
        @BindView(R.id.show_receipt)
        TextView mShowReceipt;
        @BindView(R.id.ll_choose)
        LinearLayout mLlChoose;
        @BindView(R.id.receipt_state_number_title)
        RelativeLayout mRelativeLayoutTitle;
        @BindView(R.id.receiptstate_number)
        TextView mReceiptStateNumber;

        @BindView(R.id.receipt_state_down)
        ImageView mReceiptStateDown;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
