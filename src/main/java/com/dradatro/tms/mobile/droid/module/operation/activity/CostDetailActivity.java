/*
 * Shows a read-only detail screen for one fee record. A caller opens it through start, which puts
 * the FeeItem into the intent under FEE_ITEM. initViews reads that extra back into mFeeItem and
 * calls setData, which copies the item's fields into the bound text views. setData needs both the
 * views and mFeeItem set before it runs. The home icon closes the screen.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.fee.FeeItem;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;

public class CostDetailActivity extends BaseBackActivity {

    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_fee_id)
    TextView mTvFeeId;
    @BindView(R.id.tv_claimant)
    TextView mTvClaimant;
    @BindView(R.id.tv_settlement_carrier)
    TextView mTvSettlementCarrier;
    @BindView(R.id.tv_apply_price)
    TextView mTvApplyPrice;
    @BindView(R.id.tv_fee_type)
    TextView mTvFeeType;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_fee_status)
    TextView mTvFeeStatus;
    @BindView(R.id.tv_verify_time)
    TextView mTvVerifyTime;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.expenditureDetails)
    TextView mExpenditureDetails;

    /**
     * Extra key that start writes and initViews reads; both must use this same string for the item
     * to come back.
     */
    public final static String FEE_ITEM = "fee_item";
    private FeeItem mFeeItem;

    /**
     * initViews reads the extra with getSerializableExtra and casts it to FeeItem, so the item
     * must be stored as a Serializable extra.
     */
    public static void start(Context context, FeeItem feeItem) {
        Intent intent = new Intent(context, CostDetailActivity.class);
        intent.putExtra(FEE_ITEM, feeItem);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_cost_detail2;
    }

    @Override
    public void initViews() {
        mTitleView.setText("费用详情");
        // setData reads mFeeItem on every line with no null check, so the screen expects to be
        // opened through start with a non-null item.
        if (getIntent() != null) {
            mFeeItem = (FeeItem) getIntent().getSerializableExtra(FEE_ITEM);
        }
        setData();
    }

    private void setData() {
        mTvFeeId.setText(mFeeItem.getFeeCode());
        mTvClaimant.setText(mFeeItem.getApplyPerson());
        mTvSettlementCarrier.setText(mFeeItem.getSettleCarrier());
        // The apply amount goes through Double.valueOf before AppHelper.format2Zero renders it.
        mTvApplyPrice.setText(AppHelper.format2Zero(Double.valueOf(mFeeItem.getApplyAmount())));
        mTvFeeType.setText(mFeeItem.getFeeTypeStr());
        mTvPayType.setText(mFeeItem.getPaymentMethodStr());
        mTvFeeStatus.setText(mFeeItem.getFeeStatusStr());
        // Audit and pay times are optional. When a time is null or empty, its view keeps whatever
        // text the layout gave it instead of a formatted date.
        if (mFeeItem.getAuditedTime() != null && !"".equals(mFeeItem.getAuditedTime())) {
            mTvVerifyTime.setText(AppHelper.formatDateAll(mFeeItem.getAuditedTime()));
        }
        if (mFeeItem.getPayTime() != null && !"".equals(mFeeItem.getPayTime())) {
            mTvPayTime.setText(AppHelper.formatDateAll(mFeeItem.getPayTime()));
        }
        mExpenditureDetails.setText(mFeeItem.getPayReason());
    }

    @OnClick(R.id.home_view)
    public void onViewClicked() {
        finish();
    }
}
