/*
 * Adapts a list of FeeItem fee records to RecyclerView rows built from item_cost, overriding the
 * layout, holder and bind hooks of the ViewAdapter base. Each bind writes the fee type name, a
 * coloured status label, the amount in 元, the payment method, the claimant and the payment time.
 * It also wires the row container to an optional click listener. Status colours are applied after
 * the label's layout defaults are restored, so recycled rows do not keep an earlier colour.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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

public class CostAdapter extends ViewAdapter<FeeItem, CostAdapter.CostHolder> {
    /**
     * Optional; only rows bound after setClickListener get a listener.
     */
    private OnViewClickListener<FeeItem> mClickListener;

    public CostAdapter(Context context, List<FeeItem> mOrders) {
        super(context, mOrders);
    }

    @Override
    public int getViewLayout() {
        return R.layout.item_cost;
    }

    @Override
    public CostHolder newViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
        return new CostHolder(itemView);
    }
    @Override
    public void onBindData(CostHolder mHolder, FeeItem mOrder) {
        // The fee type number is turned into a string key and looked up in the
        // R.array.vm_fee_type_name array by AppHelper.
        mHolder.mCostType.setText(AppHelper.getValueByIndex(String.valueOf(mOrder.getFeeType()), R.array.vm_fee_type_name));
        setCostState(mHolder.mCostProgress,mOrder.getFeeStatusStr());
        mHolder.mApplicationAmount.setText(String.format("%s%s", AppHelper.formatZero(mOrder.getApplyAmount()), "元"));
        mHolder.mPayment.setText(mOrder.getPaymentMethodStr());
        mHolder.mClaiment.setText(mOrder.getApplyPerson());
        // Pay time must be non-null. An empty pay time shows the placeholder 一 instead of a
        // formatted date.
        if (mOrder.getPayTime().equals("")) {
            mHolder.mPaymentDate.setText("一");
        } else {
            mHolder.mPaymentDate.setText(AppHelper.formatDateMmDdHhMm(mOrder.getPayTime()));
        }
        // A row bound while no listener is set keeps whatever click listener its container had
        // from an earlier bind.
        if (mClickListener != null) {
            mHolder.mRatingContentView.setOnClickListener(v -> mClickListener.onClick(mOrder));
        }
    }
    /**
     * Three groups of states map to blue, green or red. Empty states, and states that match no
     * group, fall back to the label's layout colour and background.
     */
    private void setCostState(TextView mFeeState, String state) {
        // The first time a label is seen, its layout text colours and background are saved in its
        // tag, so later binds of the recycled label can restore them.
        if (mFeeState.getTag() == null) {
            mFeeState.setTag(new Object[]{mFeeState.getTextColors(), mFeeState.getBackground()});
        }
        Object[] defaults = (Object[]) mFeeState.getTag();
        // Reset to the saved defaults before a state is applied. A label reused from a red row and
        // bound to an unknown state then shows the layout colours, not red.
        mFeeState.setText("");
        mFeeState.setTextColor((ColorStateList) defaults[0]);
        mFeeState.setBackground((Drawable) defaults[1]);
        if (!TextUtils.isEmpty(state)) {
            mFeeState.setText(state);
            // Exact matches only; for example, 待结算 falls in this first group and turns the label
            // blue.
            if (state.equals("办理") || state.equals("待结算") || state.equals("付款中") || state.equals("部分已付")) {
                mFeeState.setTextColor(AppHelper.getColor(R.color.colorBlue));
                mFeeState.setBackgroundResource(R.drawable.shape_rectangle_blue);
            } else if (state.equals("已结算") || state.equals("已审核") || state.equals("已付款")) {
                mFeeState.setTextColor(AppHelper.getColor(R.color.colorGreen));
                mFeeState.setBackgroundResource(R.drawable.shape_rectangle_green);
            } else if (state.equals("退回办理") || state.equals("付款失败") || state.equals("退回结算")) {
                mFeeState.setTextColor(AppHelper.getColor(R.color.colorRed));
                mFeeState.setBackgroundResource(R.drawable.shape_rectangle_red);
            }
        }
    }
    /**
     * Must be set before rows are bound, since onBindData attaches the listener only when this
     * field is non-null.
     */
    public void setClickListener(OnViewClickListener<FeeItem> mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * The constructor fills the fields through ButterKnife, which uses
     * CostAdapter$CostHolder_ViewBinding.
     */
    public class CostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.costtype)
        TextView mCostType;
        @BindView(R.id.cost_progress)
        TextView mCostProgress;
        @BindView(R.id.applicationamount)
        TextView mApplicationAmount;
        @BindView(R.id.payment)
        TextView mPayment;
        @BindView(R.id.paymentdate)
        TextView mPaymentDate;
        @BindView(R.id.claimant)
        TextView mClaiment;
        @BindView(R.id.rating_contentview)
        LinearLayout mRatingContentView;

        public CostHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
