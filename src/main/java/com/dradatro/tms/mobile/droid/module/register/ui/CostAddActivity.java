/*
 * Collects a fee application for a carrier order: the screen is prefilled from a ManageDetail
 * passed in the launch intent, the user enters an amount twice, picks a fee type and a payment
 * method, then enters a password. The password is MD5-hashed to lowercase hex and checked through
 * InvoiceMaster.checkApplyPassword. An accepted check yields an apply token, and createCostAddReq
 * copies it into the shared mFeeAddReq together with the amounts and the detail's carrier,
 * contract and bank fields before addCost submits it. A loading dialog created in setMd5 is kept
 * in mLoadingDialogUtils and dismissed on each success and failure branch below, and a successful
 * submit returns RESULT_OK with a refresh flag to the caller.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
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
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.utils.pswKeyboard.widget.PopEnterPassword;

import java.security.MessageDigest;

/**
 * Description 费用申请单添加
 */
public class CostAddActivity extends BaseBackActivity {
    /**
     * Intent key under which start() stores the ManageDetail and initViews() reads it back.
     */
    private static final String EXTRA_COST_MANAGE_DETAIL = "extra_cost_manage_detail";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.contact_number)
    TextView mContactNumber;
    @BindView(R.id.claimant)
    TextView mClaimant;
    @BindView(R.id.settlementCarrier)
    TextView mSettlementCarrier;
    @BindView(R.id.costType)
    TextView mCostType;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.applicationAmount)
    EditText mApplicationAmount;
    @BindView(R.id.confirmApplyFee)
    EditText mConfirmApplyFee;
    @BindView(R.id.expenditureDetails)
    EditText mExpenditureDetails;
    @BindView(R.id.openBank)
    TextView mOpenBank;
    @BindView(R.id.bankcardNumber)
    TextView mBankcardNumber;
    @BindView(R.id.holder)
    TextView mHolder;
    @BindView(R.id.btn_cost_save)
    Button mBtnCostSave;

    /**
     * Order detail from the launch intent; createCostAddReq reads it directly, so submission
     * relies on initViews having found it in the intent.
     */
    private ManageDetail mManageDetail;
    /**
     * Request object kept for the whole screen: created in initViews, updated by the fee type and
     * payment pickers, and filled with the remaining fields just before submission.
     */
    private FeeAddReq mFeeAddReq;
    /**
     * Id of the passed ManageDetail, sent as the carrier order id; it stays null when no detail
     * arrived.
     */
    private String mInvoiceOrderId;
    /**
     * Loading dialog created in setMd5 and dismissed by checkPassword, createCostAddReq or
     * addCost, depending on where the chain ends.
     */
    private Dialog mLoadingDialogUtils;

    /**
     * Launches the screen for a result with request code 110, so the caller's onActivityResult
     * receives the RESULT_OK and refresh flag set by sendResult.
     */
    public static void start(Activity context, ManageDetail manageDetail) {
        Intent starter = new Intent(context, CostAddActivity.class);
        starter.putExtra(EXTRA_COST_MANAGE_DETAIL, manageDetail);
        context.startActivityForResult(starter, 110);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_cost_add;
    }

    @Override
    public void initViews() {
        mTitleView.setText("添加费用");//"添加费用"
        mApplicationAmount.setFilters(AppHelper.pointFilter());
        mConfirmApplyFee.setFilters(AppHelper.pointFilter());
        mCostType.setText("预付款");//预付款
        mPayment.setText("现金");//现金

        // The request starts from two fixed constructor arguments; later picker selections set its
        // fee type and payment method.
        mFeeAddReq = new FeeAddReq("1", "1");
        if (getIntent() != null) {
            mManageDetail = (ManageDetail) getIntent().getSerializableExtra(EXTRA_COST_MANAGE_DETAIL);
            // Without a detail only a toast is shown; the screen stays open and mInvoiceOrderId
            // stays null.
            if (mManageDetail != null) {
                resultData(mManageDetail);
                mInvoiceOrderId = mManageDetail.getId();
            } else {
                ToastUtils.shortToast("未知错误");
            }
        }

    }

    /**
     * Shared click handler for the save button and the two pickers; it branches on the id of the
     * clicked view.
     */
    @OnClick({R.id.btn_cost_save, R.id.costType, R.id.payment})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cost_save:
                KeyboardUtils.hintKbTwo(this);
                // Validation order: the applied amount must be present, then the confirmed amount,
                // then both texts must match; only then does the password pad open.
                if (TextUtils.isEmpty(mApplicationAmount.getText())) {
                    ToastDialog.newInstance(null,
                            AppHelper.getString(R.string.cost_please_input_applyAmount)//请输入申请金额
                    ).show(getSupportFragmentManager(), "TAG");
                    return;
                }
                if (TextUtils.isEmpty(mConfirmApplyFee.getText())) {
                    ToastDialog.newInstance(null,
                            AppHelper.getString(R.string.cost_please_input_confirmAmount)//请输入确认金额
                    ).show(getSupportFragmentManager(), "TAG");
                    return;
                }
                // The comparison is on text, so "10" and "10.0" count as different even though
                // they parse to the same number.
                if (mApplicationAmount.getText().toString().equals(mConfirmApplyFee.getText().toString())) {
                    showPasswordView();
                } else {
                    ToastDialog.newInstance(null,
                            AppHelper.getString(R.string.cost_amount_isDifferent)//申请金额与确认金额不一致，请重新输入！
                    ).show(getSupportFragmentManager(), "TAG");
                }
                break;
            case R.id.costType:
                // The callback changes state only on RESULT_OK; the label shows the model's value
                // while the request stores its string key.
                DialogHelper.showFeeTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mCostType.setText(model.getValue());
                        mFeeAddReq.setFeeType(model.getStrKey());
                    }
                });
                break;
            case R.id.payment:
                DialogHelper.showPayTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mPayment.setText(model.getValue());
                        mFeeAddReq.setPaymentMethod(model.getStrKey());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sends the hashed password. A right password with a non-null apply token continues to
     * createCostAddReq with the loading dialog still open. A wrong password or a missing token
     * dismisses the dialog and reopens the pad when the error dialog's confirm button is pressed.
     */
    private void checkPassword(String password) {
        InvoiceMaster.checkApplyPassword(password, new TmsSubscriber<PassCheck>(this) {
            @Override
            public void onNext(PassCheck passCheck) {
                if (passCheck.isIsRightPassword()) {
                    if (passCheck.getApplyToken() != null) {
                        createCostAddReq(passCheck.getApplyToken());
                    } else {
                        mLoadingDialogUtils.dismiss();
                        ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.cost_password_isError));//密码错误,请重新输入！
                        toastDialog.setOnTrueListener(() -> showPasswordView());
                        toastDialog.show(getSupportFragmentManager(), "TAG");
                    }
                } else {
                    mLoadingDialogUtils.dismiss();
                    ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.cost_password_isError));//密码错误,请重新输入！
                    toastDialog.setOnTrueListener(() -> showPasswordView());
                    toastDialog.show(getSupportFragmentManager(), "TAG");
                }
            }

            @Override
            public void onError() {
                super.onError();
                mLoadingDialogUtils.dismiss();
            }
        });
    }

    /**
     * Shows the password pad at the bottom of the coordinator layout, passing it the fee type
     * label and both amount texts.
     */
    private void showPasswordView() {
        PopEnterPassword popEnterPassword = new PopEnterPassword(this, mCostType.getText().toString(), mApplicationAmount.getText().toString(), mConfirmApplyFee.getText().toString());
        popEnterPassword.showAtLocation((View) findViewById(R.id.coordinatorlayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // When input completes, the entered password is hashed and sent, and the pad is then
        // dismissed.
        popEnterPassword.pwdView.setOnFinishInput(pwd -> {
            setMd5(pwd);
            popEnterPassword.dismiss();
        });
    }

    /**
     * Optional fields are copied only when non-null, so any that are absent keep whatever value
     * FeeAddReq already holds.
     */
    private void createCostAddReq(String token) {

        if (mInvoiceOrderId != null) {
            mFeeAddReq.setCarrierOrderId(mInvoiceOrderId);
        }
        // Text that passes the emptiness checks but is not a number makes Double.valueOf throw;
        // this closes the loading dialog and asks for the amount again without submitting.
        try {
            mFeeAddReq.setApplyFee(Double.valueOf(mApplicationAmount.getText().toString()));
            mFeeAddReq.setConfirmApplyFee(Double.valueOf(mConfirmApplyFee.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mLoadingDialogUtils.dismiss();
            ToastDialog.newInstance(null,
                    AppHelper.getString(R.string.cost_please_input_applyAmount)//请输入申请金额
            ).show(getSupportFragmentManager(), "TAG");
            return;
        }
        mFeeAddReq.setPayReson(mExpenditureDetails.getText().toString());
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
        // The applicant is the stored user name, while the claimant label shows the stored real
        // name.
        mFeeAddReq.setApplicant(SpUtils.getUserName(this));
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

    /**
     * Posts the filled request. On success it shows a non-cancelable dialog whose OK button is the
     * only way to reach sendResult, so the screen closes only after the user acknowledges.
     */
    private void addCost(FeeAddReq body) {
        InvoiceMaster.addCost(body, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                mLoadingDialogUtils.dismiss();

                ApplySuccessDialog dialog = ApplySuccessDialog.newInstance(
                        AppHelper.getString(R.string.cost_save_success));
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "TAG");
                dialog.setOkClickListener(() -> sendResult());//刷新列表
            }

            @Override
            public void onError() {
                super.onError();
                mLoadingDialogUtils.dismiss();
            }
        });
    }

    /**
     * Hands RESULT_OK and extra_refresh_flag set to true back to the activity that called start().
     */
    private void sendResult() {
        Intent intent = new Intent();
        intent.putExtra("extra_refresh_flag", true);//刷新列表或更改状态
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Fills the read-only labels from the detail; the contract number is set only when a contract
     * exists, while the other texts are set even when their values are null.
     */
    private void resultData(ManageDetail item) {
        if (item.getContract() != null) {
            mContactNumber.setText(item.getContract().getContractNumber());
        }
        mClaimant.setText(SpUtils.getRealName(this));
        mSettlementCarrier.setText(item.getCarrier());
        mOpenBank.setText(item.getBankName());//开户行
        mBankcardNumber.setText(item.getBankCode());
        mHolder.setText(item.getHolder());
    }

    /**
     * Creates the loading dialog, then hashes the password as MD5 over its UTF-8 bytes and turns
     * the 16 digest bytes into 32 lowercase hex characters.
     */
    private void setMd5(String pwd) {
        mLoadingDialogUtils = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        String result = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(pwd.getBytes("UTF-8"));
            byte[] b = md5.digest();
            int i;
            StringBuilder buf = new StringBuilder("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so a byte of -5 becomes 251 and is written as "fb".
                // Values below 16 get a leading zero, so 10 becomes "0a" rather than "a", which
                // keeps two characters per byte.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            result = buf.toString();
            checkPassword(result);
        } catch (Exception e) {
            // Any exception while hashing or starting the check closes the loading dialog, and the
            // server chain goes no further.
            e.printStackTrace();
            mLoadingDialogUtils.dismiss();
        }
    }
}
