/*
 * Shows a read-only page for one fee request. start puts a FeeItem and a ManageDetail into the
 * launching Intent as serializable extras. initViews reads both back and passes them to
 * resultData, which fills the TextView fields. Those fields are set by the companion binding class
 * from the layout named in getLayoutResource, so they can be used only after that binding has run.
 * Clicking the home view closes the page.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.fee.FeeItem;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;

/**
 * 费用信息
 *
 */

public class InvoiceRegisterCostInfoActivity extends BaseActivity {
    /**
     * Both keys are shared by start and initViews, so changing a key on one side only makes that
     * extra come back null.
     */
    private static final String EXTRA_COST_DETAIL = "extra_cost_detail";
    private static final String EXTRA_COST_INFO_MANAGE_DETAIL = "extra_costInfo_manageDetail";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.contact_number)
    TextView mContactNumber;
    @BindView(R.id.claimant)
    TextView mClaimant;
    @BindView(R.id.settlementCarrier)
    TextView mSettlementCarrier;
    @BindView(R.id.applimentDate)
    TextView mApplicationDate;
    @BindView(R.id.paymentDate)
    TextView mPaymentDate;
    @BindView(R.id.costType)
    TextView mCostType;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.applicationAmount)
    TextView mApplicationAmount;
    @BindView(R.id.confirmApplyFee)
    TextView mConfirmApplyFee;
    @BindView(R.id.expenditureDetails)
    TextView mExpenditureDetails;
    @BindView(R.id.openBank)
    TextView mOpenBank;
    @BindView(R.id.bankcardNumber)
    TextView mBankcardNumber;
    @BindView(R.id.holder)
    TextView mHolder;

    /**
     * Starts the page from an existing Activity, so no new-task flag is needed; both objects
     * travel as serializable extras.
     */
    public static void start(Activity context, FeeItem costDetail, ManageDetail manageDetail) {
        Intent intent = new Intent(context, InvoiceRegisterCostInfoActivity.class);
        intent.putExtra(EXTRA_COST_DETAIL, costDetail);
        intent.putExtra(EXTRA_COST_INFO_MANAGE_DETAIL, manageDetail);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_cost_info;
    }

    @Override
    public void initViews() {
        mTitleView.setText(AppHelper.getString(R.string.cost_title_costInfo));
        // Neither extra is null-checked before resultData reads from it, so the caller must pass a
        // non-null FeeItem and a ManageDetail whose contract is set.
        if (getIntent() != null) {
            //获取费用详情
            FeeItem costDetail = (FeeItem) getIntent().getSerializableExtra(EXTRA_COST_DETAIL);
            ManageDetail manageDetail = (ManageDetail) getIntent().getSerializableExtra(EXTRA_COST_INFO_MANAGE_DETAIL);
            resultData(manageDetail, costDetail);
        }
    }

    private void resultData(ManageDetail manageDetail, FeeItem item) {
        mContactNumber.setText(manageDetail.getContract().getContractNumber());
        mClaimant.setText(item.getApplyPerson());
        mSettlementCarrier.setText(item.getSettleCarrier());
        // An empty creation time shows a fixed placeholder instead of being formatted. The value
        // must not be null, because equals is called on it directly.
        if (item.getCreationTime().equals("")) {
            mApplicationDate.setText("一");
        } else {
            mApplicationDate.setText(AppHelper.formatDateWithT2(item.getCreationTime()));
        }
        if (item.getPayTime().equals("")) {
            mPaymentDate.setText("一");
        } else {
            mPaymentDate.setText(AppHelper.formatDateNoSs(item.getPayTime()));
        }
        // The numeric fee type is turned into text, for example 3 becomes "3", and AppHelper uses
        // it to pick the label from the string-array resource; the payment method on the next line
        // works the same way.
        mCostType.setText(AppHelper.getValueByIndex(String.valueOf(item.getFeeType()), R.array.vm_fee_type_name));
        mPayment.setText(AppHelper.getValueByIndex(String.valueOf(item.getPaymentMethod()), R.array.vm_payment_method_name));
        // The amount is converted to a Double, formatted by AppHelper.formatZero, and given the
        // yuan suffix; the next field shows the same value.
        mApplicationAmount.setText(AppHelper.formatZero(Double.valueOf(item.getApplyAmount())) + "元");
        mConfirmApplyFee.setText(AppHelper.formatZero(Double.valueOf(item.getApplyAmount())) + "元");
        mExpenditureDetails.setText(item.getPayReason());
        mBankcardNumber.setText(item.getBankCode());
        mOpenBank.setText(item.getOpenBank());
        mHolder.setText(item.getHolder());

    }

    /**
     * Finishes without setting a result, which returns the user to the previous screen.
     */
    @OnClick(R.id.home_view)
    public void onViewClicked() {
        finish();
    }
}
