/*
 * Runs the screen where a user adds a fee request against a carrier order detail that start()
 * passes in the launch intent. The detail's contract, carrier and bank fields are shown. The user
 * picks a fee type and a payment method and types the amount twice. On save the two amounts must
 * match, and then a password popup opens. The entered password is MD5-hashed to hex and checked by
 * the server, and a returned token lets the request be built and sent. mFeeAddReq collects values
 * across these steps, and mLoadingDialogUtils is opened in setMd5 and closed by whichever later
 * step ends or fails.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.ApplySuccessDialog;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.fee.FeeAddReq;
import com.dradatro.tms.mobile.droid.model.invoice.PassCheck;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.utils.pswKeyboard.widget.PopEnterPassword;

import java.security.MessageDigest;

public class InvoiceRegisterCostAddActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.contact_number)
    TextView mContactNumber;//合同编号
    @BindView(R.id.claimant)
    TextView mClaimant;//申请人
    @BindView(R.id.settlementCarrier)
    TextView mSettlementCarrier;//结算承运商
    @BindView(R.id.costType)
    TextView mCostType;//费用类型
    @BindView(R.id.payment)
    TextView mPayment;//支付方式
    @BindView(R.id.applicationAmount)
    EditText mApplicationAmount;//申请金额
    @BindView(R.id.confirmApplyFee)
    EditText mConfirmApplyFee;//再次确认申请金额
    @BindView(R.id.expenditureDetails)
    EditText mExpenditureDetails;//支出备注
    @BindView(R.id.openBank)
    TextView mOpenBank;//开户行
    @BindView(R.id.bankcardNumber)
    TextView mBankcardNumber;//银行卡号
    @BindView(R.id.holder)
    TextView mHolder;//收款人名称

    /**
     * Key under which start() stores the ManageDetail and initViews reads it back.
     */
    private static final String EXTRA_COST_MANAGE_DETAIL = "extra_cost_manage_detail";
    /**
     * Order id taken from the detail; it is copied into the request only when non-null.
     */
    private String mInvoiceOrderId;
    /**
     * Created in setMd5 before the password check starts; the check, parse and submit callbacks
     * dismiss it, so it must exist before checkPassword runs.
     */
    private Dialog mLoadingDialogUtils;
    private ManageDetail mManageDetail;
    /**
     * Request built up over the screen's life: initViews creates it, the two pickers overwrite fee
     * type and payment method, and createCostAddReq fills the remaining fields.
     */
    private FeeAddReq mFeeAddReq;

    /**
     * Launches with request code 110; after a successful save the caller gets RESULT_OK with
     * extra_refresh_flag set to true from sendResult.
     */
    public static void start(Activity context, ManageDetail item) {
        Intent starter = new Intent(context, InvoiceRegisterCostAddActivity.class);
        starter.putExtra(EXTRA_COST_MANAGE_DETAIL, item);
        context.startActivityForResult(starter, 110);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_cost_add;
    }

    @Override
    public void initViews() {
        mTitleView.setText("添加费用");
        mApplicationAmount.setFilters(AppHelper.pointFilter());
        mConfirmApplyFee.setFilters(AppHelper.pointFilter());
        mCostType.setText("预付款");
        mPayment.setText("现金");
        mFeeAddReq = new FeeAddReq("1", "1");

        // Without a detail only a toast is shown; the screen stays open with empty labels and
        // mInvoiceOrderId left null.
        if (getIntent() != null) {
            mManageDetail = (ManageDetail) getIntent().getSerializableExtra(EXTRA_COST_MANAGE_DETAIL);
            if (mManageDetail != null) {
                resultData(mManageDetail);
                mInvoiceOrderId = mManageDetail.getId();
            } else {
                ToastUtils.shortToast("未知错误");
            }
        }
    }

    /**
     * Single handler for the back view, both pickers and the save button; the generated binding
     * forwards each click here.
     */
    @OnClick({R.id.home_view, R.id.rl_cost_type, R.id.rl_payment, R.id.btn_cost_save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.rl_cost_type:
                // Only RESULT_OK updates the label and the request key together, so cancelling the
                // picker keeps the previous pair in step.
                DialogHelper.showFeeTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mCostType.setText(model.getValue());
                        mFeeAddReq.setFeeType(model.getStrKey());
                    }
                });
                break;
            case R.id.rl_payment:
                DialogHelper.showPayTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mPayment.setText(model.getValue());
                        mFeeAddReq.setPaymentMethod(model.getStrKey());
                    }
                });
                break;
            // Checks run in order: amount empty, confirmation empty, then an exact string
            // comparison, so "100" and "100.0" count as different and are rejected before any
            // password is asked for.
            case R.id.btn_cost_save:
                KeyboardUtils.hintKbTwo(this);
                if (TextUtils.isEmpty(mApplicationAmount.getText()))
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_please_input_applyAmount)).show(getSupportFragmentManager(), "TAG");
                else if (TextUtils.isEmpty(mConfirmApplyFee.getText()))
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_please_input_confirmAmount)).show(getSupportFragmentManager(), "TAG");
                else if (mApplicationAmount.getText().toString().equals(mConfirmApplyFee.getText().toString())) {
                    showPasswordView();
                } else {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_amount_isDifferent)).show(getSupportFragmentManager(), "TAG");
                }
                break;
        }
    }

    /**
     * Takes the hex digest from setMd5. A right password with a token moves on to createCostAddReq
     * and leaves the loading dialog open. A wrong password or a null token dismisses it and shows
     * an error whose confirm button reopens the password popup for another try.
     */
    private void checkPassword(String result) {
        InvoiceMaster.checkApplyPassword(result, new TmsSubscriber<PassCheck>(this) {
            @Override
            public void onNext(PassCheck passCheck) {
                if (passCheck.isIsRightPassword()) {
                    if (passCheck.getApplyToken() != null)
                        createCostAddReq(passCheck.getApplyToken());
                    else {
                        mLoadingDialogUtils.dismiss();
                        ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.cost_password_isError));
                        toastDialog.setOnTrueListener(() -> showPasswordView());
                        toastDialog.show(getSupportFragmentManager(), "TAG");
                    }
                } else {
                    mLoadingDialogUtils.dismiss();
                    ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.cost_password_isError));
                    toastDialog.setOnTrueListener(() -> showPasswordView());
                    toastDialog.show(getSupportFragmentManager(), "TAG");
                }
            }

            @Override
            public void onError() {
                // Lets the base subscriber handle the failure, then closes the loading dialog so
                // the screen is usable again.
                super.onError();
                mLoadingDialogUtils.dismiss();
            }
        });
    }

    private void showPasswordView() {
        // The popup shows the fee type and both amounts; it is anchored to the bottom centre of
        // the coordinator layout.
        PopEnterPassword popEnterPassword = new PopEnterPassword(InvoiceRegisterCostAddActivity.this, mCostType.getText().toString(),
                mApplicationAmount.getText().toString(), mConfirmApplyFee.getText().toString());
        popEnterPassword.showAtLocation((View) findViewById(R.id.cost_add_coordinator_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // When input finishes, the digest and server check start before the popup is closed.
        popEnterPassword.pwdView.setOnFinishInput(pwd -> {
            setMd5(pwd);
            popEnterPassword.dismiss();
        });
    }

    //发送添加费用信息
    private void createCostAddReq(String token) {
        // Carrier order id is set only when known; otherwise the request keeps whatever value it
        // already holds.
        if (mInvoiceOrderId != null) {
            mFeeAddReq.setCarrierOrderId(mInvoiceOrderId);
        }
        // Amounts are parsed here rather than at save time; text such as "." fails, which closes
        // the loading dialog, shows the enter-amount prompt and sends nothing.
        try {
            mFeeAddReq.setApplyFee(Double.valueOf(mApplicationAmount.getText().toString()));
            mFeeAddReq.setConfirmApplyFee(Double.valueOf(mConfirmApplyFee.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mLoadingDialogUtils.dismiss();
            ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_please_input_applyAmount)).show(getSupportFragmentManager(), "TAG");
            return;
        }


        mFeeAddReq.setPayReson(mExpenditureDetails.getText().toString());

        // Optional detail fields are copied only when non-null, so a missing value never replaces
        // an existing one in the request with null.
        if (mManageDetail.getCarrier() != null) {
            mFeeAddReq.setCarrier(mManageDetail.getCarrier());
        }
        if (mManageDetail.getCarrierId() != null) {
            mFeeAddReq.setCarrierId(mManageDetail.getCarrierId());
        }
        if (mManageDetail.getContract() != null && mManageDetail.getContract().getId() != null) {
            mFeeAddReq.setContractId(mManageDetail.getContract().getId());
        }
        if (mManageDetail.getContract() != null && mManageDetail.getContract().getContractNumber() != null) {
            mFeeAddReq.setContractNumber(mManageDetail.getContract().getContractNumber());
        }
        // The applicant comes from the stored user name, while the claimant label on screen shows
        // the stored real name.
        String name = SpUtils.getUserName(InvoiceRegisterCostAddActivity.this);
        mFeeAddReq.setApplicant(name);
        if (token != null) {
            mFeeAddReq.setApplyToken(token);
        }
        if (mManageDetail.getHolder() != null) {
            mFeeAddReq.setHolder(mManageDetail.getHolder());
        }
        if (mManageDetail.getBankCode() != null) {
            mFeeAddReq.setBankCode(mManageDetail.getBankCode());
        }
        if (mManageDetail.getBankName() != null) {
            mFeeAddReq.setOpenBank(mManageDetail.getBankName());
        }

        addCost(mFeeAddReq);
    }

    //发送申请费用
    private void addCost(FeeAddReq body) {
        // On success the loading dialog closes and a non-cancelable success dialog appears; only
        // its OK button leads to sendResult, so the screen stays until the user confirms.
        InvoiceMaster.addCost(body, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                mLoadingDialogUtils.dismiss();
                ApplySuccessDialog applySuccessDialog = ApplySuccessDialog.newInstance(AppHelper.getString(R.string.cost_save_success));
                applySuccessDialog.setCancelable(false);
                applySuccessDialog.show(getFragmentManager(), "TAG");
                applySuccessDialog.setOkClickListener(() -> sendResult());
            }

            @Override
            public void onError() {
                super.onError();
                mLoadingDialogUtils.dismiss();
            }
        });
    }

    private void sendResult() {
        Intent data = new Intent();
        data.putExtra("extra_refresh_flag", true);
        setResult(RESULT_OK, data);
        finish();
    }

    //绑定数据
    private void resultData(ManageDetail manageDetail) {
        // The contract number is set only when a contract exists; the other labels take the
        // detail's values directly.
        if (manageDetail.getContract() != null)
            mContactNumber.setText(manageDetail.getContract().getContractNumber());
        mClaimant.setText(SpUtils.getRealName(this));
        mSettlementCarrier.setText(manageDetail.getCarrier());
        mOpenBank.setText(manageDetail.getBankName());
        mBankcardNumber.setText(manageDetail.getBankCode());
        mHolder.setText(manageDetail.getHolder());
    }

    private void setMd5(String s) {
        // Created first so every later branch, including the catch below, has a dialog to dismiss.
        mLoadingDialogUtils = LoadingDialog.createLoadingDialog(InvoiceRegisterCostAddActivity.this, getString(R.string.loading));
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes("UTF-8"));
            byte[] m = md.digest();
            StringBuilder buf = new StringBuilder("");
            for (int offset = 0; offset < m.length; offset++) {
                // Bytes are signed, so negatives are shifted into 0..255: byte -1 becomes 255,
                // giving "ff".
                int i = m[offset];
                if (i < 0) i += 256;
                // Values under 16 need a leading zero to keep two hex digits each: 10 becomes
                // "0a", so the 16-byte digest always yields 32 characters.
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            String result = buf.toString();
            checkPassword(result);
        } catch (Exception e) {
            e.printStackTrace();
            mLoadingDialogUtils.dismiss();
        }
    }
}
