/*
 * Shows one registered fee item passed in through the launch intent. In register mode, and when
 * the fee's status allows, it lets the user edit the type, payment method, amounts and details,
 * then save the change or delete the fee. Saving is a chain: the two amount fields must match, a
 * pop-up collects a password, setMd5 hashes it to hex, and checkPassword asks the server for an
 * apply token. Then createCostAddReq fills mFeeAddReq from the fields and mManageDetail, and
 * changeCost submits it. mLoadingDialogUtils is created in setMd5 and dismissed at each exit of
 * that chain, and a successful save or delete ends in sendResult.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.fee.FeeAddReq;
import com.dradatro.tms.mobile.droid.model.fee.FeeItem;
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
 * 登记费用详情
 */
public class CostInfoActivity extends BaseBackActivity {

    /**
     * Intent extra keys shared by start, which writes them, and initViews, which reads them back.
     */
    private static final String EXTRA_COST_DETAIL = "extra_cost_detail";
    private static final String EXTRA_COST_INFO_IS_REGISTER = "extra_costInfo_isRegister";
    private static final String EXTRA_COST_INFO_MANAGE_DETAIL = "extra_costInfo_manageDetail";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.costtype_down)
    ImageView mCostTypeDown;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.payment_down)
    ImageView mPaymentDown;
    @BindView(R.id.applicationAmount)
    EditText mApplicationAmount;
    @BindView(R.id.confirmApplyFee)
    EditText mConfirmApplyFee;
    @BindView(R.id.holder)
    TextView mHolder;
    @BindView(R.id.bankcardNumber)
    TextView mBankcardNumber;
    @BindView(R.id.openBank)
    TextView mOpenBank;
    @BindView(R.id.expenditureDetails)
    EditText mExpenditureDetails;
    @BindView(R.id.cost_btn_show)
    LinearLayout mCostBtnShow;
    @BindView(R.id.ll_btn_delete)
    LinearLayout mLlBtnDelete;
    @BindView(R.id.btn_cost_delete)
    Button mBtnReceivableDelete;
    @BindView(R.id.btn_cost_unsave)
    Button mBtnCostUnSave;
    @BindView(R.id.btn_cost_save)
    Button mBtnCostSave;

    /**
     * Fee as loaded from the intent; it stays unchanged so setUnSaveFee can restore from it and
     * its fee id addresses the change and delete calls.
     */
    private FeeItem mCostDetail;
    /**
     * Request built up across the screen: the pickers set its type and payment codes, and
     * createCostAddReq fills the rest just before submission.
     */
    private FeeAddReq mFeeAddReq;
    /**
     * False makes every input read-only and hides the action buttons, whatever the fee status.
     */
    private boolean mIsRegister;
    private ManageDetail mManageDetail;
    /**
     * Loading dialog for the save chain; it is assigned in setMd5, so checkPassword,
     * createCostAddReq and changeCost only run after it exists.
     */
    private Dialog mLoadingDialogUtils;
    /**
     * Carrier order id taken from mManageDetail; it is sent with delete and set on the change
     * request.
     */
    private String mInvoiceOrderId;

    /**
     * Opens the screen for a result with request code 110, so the caller's onActivityResult
     * receives the refresh flag set by sendResult; both objects travel as Serializable extras.
     */
    public static void start(Activity context, FeeItem costDetail, boolean isRegister,
                             ManageDetail manageDetail) {
        Intent starter = new Intent(context, CostInfoActivity.class);
        starter.putExtra(EXTRA_COST_DETAIL, costDetail);
        starter.putExtra(EXTRA_COST_INFO_IS_REGISTER, isRegister);
        starter.putExtra(EXTRA_COST_INFO_MANAGE_DETAIL, manageDetail);
        context.startActivityForResult(starter, 110);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_cost_detail;
    }

    @Override
    public void initViews() {
        mTitleView.setText(AppHelper.getString(R.string.cost_title_costInfo));
        mApplicationAmount.setFilters(AppHelper.pointFilter());
        mConfirmApplyFee.setFilters(AppHelper.pointFilter());
        if (getIntent() != null) {
            mCostDetail = (FeeItem) getIntent().getSerializableExtra(EXTRA_COST_DETAIL);
            // Defaults to true when the extra is absent, so editability then depends only on the
            // fee status.
            mIsRegister = getIntent().getBooleanExtra(EXTRA_COST_INFO_IS_REGISTER, true);
            mManageDetail = (ManageDetail) getIntent().getSerializableExtra(EXTRA_COST_INFO_MANAGE_DETAIL);
            // A missing manage detail only shows a toast; mInvoiceOrderId stays null, which delete
            // passes on and createCostAddReq skips.
            if (mManageDetail != null) {
                mContactNumber.setText(mManageDetail.getContract().getContractNumber());
                mInvoiceOrderId = mManageDetail.getId();
            } else {
                ToastUtils.shortToast("未知错误");
            }
            if (mCostDetail != null) {
                resultData(mCostDetail);
            } else {
                ToastUtils.shortToast("未知错误");
            }
        }
        // Seeds the request with the fee's current type and payment codes, so saving without
        // touching either picker keeps the original values.
        mFeeAddReq = new FeeAddReq(String.valueOf(mCostDetail.getFeeType()),
                String.valueOf(mCostDetail.getPaymentMethod()));
    }

    /**
     * 将从服务器获取到的数据展示在页面上
     */
    private void resultData(FeeItem item) {
        // Sets button visibility and field editability first, from the status string and the
        // register flag, before the fields are filled.
        setButtonVisibility(item.getFeeStatusStr(), mIsRegister);
        mClaimant.setText(item.getApplyPerson());
        mSettlementCarrier.setText(item.getSettleCarrier());
        // An empty creation time shows the placeholder "一" instead of a formatted date; the
        // payment time below is handled the same way.
        if (item.getCreationTime().equals("")) {
            mApplicationDate.setText("一");
        } else {
            mApplicationDate.setText(AppHelper.formatDateWithT2(item.getCreationTime()));
        }
        // Reads mCostDetail rather than item; they are the same object because initViews is the
        // only caller.
        if (mCostDetail.getPayTime().equals("")){
            mPaymentDate.setText("一");
        }else {
            mPaymentDate.setText(AppHelper.formatDateNoSs(mCostDetail.getPayTime()));
        }
        // Type and payment method are stored as numeric codes and shown as names looked up by
        // index in string arrays.
        mCostType.setText(AppHelper.getValueByIndex(String.valueOf(item.getFeeType()),R.array.vm_fee_type_name));
        mPayment.setText(AppHelper.getValueByIndex(String.valueOf(item.getPaymentMethod()),R.array.vm_payment_method_name));
        // Both amount fields get the same formatted value, so an unedited screen passes the
        // equality check in the save branch.
        mApplicationAmount.setText(AppHelper.formatZero(Double.valueOf(item.getApplyAmount())));//精度
        mConfirmApplyFee.setText(AppHelper.formatZero(Double.valueOf(item.getApplyAmount())));
        mExpenditureDetails.setText(item.getPayReason());
        mBankcardNumber.setText(item.getBankCode());
        mOpenBank.setText(item.getOpenBank());
        mHolder.setText(item.getHolder());
    }

    /**
     * 如果保存按钮为显示状态，则恢复原状，并且即使按修改也传回来的是原参数
     */
    private void setUnSaveFee() {
        mCostType.setText(AppHelper.getValueByIndex(String.valueOf(mCostDetail.getFeeType()),R.array.vm_fee_type_name));
        mPayment.setText(AppHelper.getValueByIndex(String.valueOf(mCostDetail.getPaymentMethod()),R.array.vm_payment_method_name));
        mApplicationAmount.setText(String.valueOf(mCostDetail.getApplyAmount()));
        mConfirmApplyFee.setText(String.valueOf(mCostDetail.getApplyAmount()));
        mExpenditureDetails.setText(mCostDetail.getPayReason());
        mFeeAddReq.setFeeType(String.valueOf(mCostDetail.getFeeType()));
        mFeeAddReq.setPaymentMethod(String.valueOf(mCostDetail.getPaymentMethod()));
    }

    /**
     * One handler for all clickable views, dispatched by view id. Delete and discard act only
     * after the user confirms in a dialog.
     */
    @OnClick({R.id.costType, R.id.payment, R.id.btn_cost_delete, R.id.btn_cost_save,
            R.id.btn_cost_unsave})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cost_delete:
                final ToastDialog toastDialog = ToastDialog.newInstance(1, null,
                        AppHelper.getString(R.string.cost_delete_Sure));
                // Deletion runs only from the confirm listener, sending the fee id and the carrier
                // order id.
                toastDialog.setOnTrueListener(() -> deleteCost(mCostDetail.getFeeId(),
                        mInvoiceOrderId));
                toastDialog.show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.btn_cost_unsave:
                ToastDialog dialog = ToastDialog.newInstance(1, null,
                        AppHelper.getString(R.string.is_sure_drop_change));
                // Discarding edits restores the loaded values without leaving the screen.
                dialog.setOnTrueListener(this::setUnSaveFee);
                dialog.show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.btn_cost_save:
                // Hides the soft keyboard before any dialog or pop-up appears.
                KeyboardUtils.hintKbTwo(this);
                // Both amounts must be non-empty and textually equal. Because the comparison is by
                // string, "10" and "10.0" count as different and bring up the mismatch dialog.
                if (TextUtils.isEmpty(mApplicationAmount.getText())) {
                    ToastDialog.newInstance(null,
                            AppHelper.getString(R.string.cost_please_input_applyAmount))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (TextUtils.isEmpty(mConfirmApplyFee.getText())) {
                    ToastDialog.newInstance(null,
                            AppHelper.getString(R.string.cost_please_input_confirmAmount))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (mApplicationAmount.getText().toString().equals(
                        mConfirmApplyFee.getText().toString())) {
                    showPasswordView();
                } else {
                    ToastDialog dialog1 = ToastDialog.newInstance(null,
                            AppHelper.getString(R.string.cost_amount_changed_isDifferent));
                    dialog1.show(getSupportFragmentManager(), "TAG");
                    dialog1.setOnTrueListener(()-> {
                        dialog1.dismiss();
                    });
                }
                break;
            case R.id.costType:
                // Only a RESULT_OK pick changes the label and the request code; a cancelled picker
                // leaves both as they were.
                DialogHelper.showFeeTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == RESULT_OK) {
                        mCostType.setText(model.getValue());
                        mFeeAddReq.setFeeType(model.getStrKey());
                    }
                });
                break;
            case R.id.payment:
                DialogHelper.showPayTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == RESULT_OK) {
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
     * Sends the hashed password to the server. Only a correct password that comes back with a
     * non-null apply token moves on to building the request. In every other case the loading
     * dialog is closed and an error dialog reopens the password pop-up when confirmed.
     */
    private void checkPassword(String psw) {
        InvoiceMaster.checkApplyPassword(psw, new TmsSubscriber<PassCheck>(this) {
            @Override
            public void onNext(PassCheck passCheck) {
                if (passCheck.isIsRightPassword()) {
                    // On this path the loading dialog is left open, so it stays up through
                    // createCostAddReq and changeCost.
                    if (passCheck.getApplyToken() != null) {
                        createCostAddReq(passCheck.getApplyToken());
                    } else {
                        mLoadingDialogUtils.dismiss();
                        final ToastDialog toastDialog = ToastDialog.newInstance(1, null,
                                AppHelper.getString(R.string.cost_password_isError));
                        toastDialog.setOnTrueListener(() -> showPasswordView());
                        toastDialog.show(getSupportFragmentManager(), "TAG");
                    }
                } else {
                    mLoadingDialogUtils.dismiss();
                    final ToastDialog toastDialog = ToastDialog.newInstance(1, null,
                            AppHelper.getString(R.string.cost_password_isError));
                    toastDialog.setOnTrueListener(() -> showPasswordView());
                    toastDialog.show(getSupportFragmentManager(), "TAG");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or server failure only closes the loading dialog; the user can press
                // save again.
                super.onError(e);
                mLoadingDialogUtils.dismiss();
            }
        });
    }

    /**
     * Shows the password pop-up at the bottom of the screen with the fee type and both amounts for
     * review. When input finishes, the password is hashed and submitted, and the pop-up closes.
     */
    private void showPasswordView() {
        PopEnterPassword popEnterPassword2 = new PopEnterPassword(this,
                mCostType.getText().toString(), mApplicationAmount.getText().toString(),
                mConfirmApplyFee.getText().toString());
        popEnterPassword2.showAtLocation((View) findViewById(R.id.coordinatorlayout2),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popEnterPassword2.pwdView.setOnFinishInput(password -> {
            setMd5(password);
            popEnterPassword2.dismiss();
        });
    }

    /**
     * Copies the screen's values into mFeeAddReq and submits it with the apply token.
     */
    private void createCostAddReq(String token) {
        if (mInvoiceOrderId != null) {
            mFeeAddReq.setCarrierOrderId(mInvoiceOrderId);
        }
        // Amounts are parsed as doubles, e.g. "12.5" gives 12.5. Text that does not parse closes
        // the loading dialog and returns without sending anything.
        try {
            if (mApplicationAmount.getText() == null) {
                mFeeAddReq.setApplyFee(0.00);
            } else {
                mFeeAddReq.setApplyFee(Double.valueOf(mApplicationAmount.getText().toString()));
            }
            if (mConfirmApplyFee.getText() == null) {
                mFeeAddReq.setConfirmApplyFee(0.00);
            } else {
                mFeeAddReq.setConfirmApplyFee(Double.valueOf(mConfirmApplyFee.getText().toString()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mLoadingDialogUtils.dismiss();
            return;
        }

        // Optional values are copied only when non-null, so a null leaves the request's earlier
        // value in place.
        if (mExpenditureDetails.getText() != null) {
            mFeeAddReq.setPayReson(mExpenditureDetails.getText().toString());
        }
        if (mManageDetail.getCarrier() != null) {
            mFeeAddReq.setCarrier(mManageDetail.getCarrier());
        }
        if (mManageDetail.getCarrierId() != null) {
            mFeeAddReq.setCarrierId(mManageDetail.getCarrierId());
        }
        if (mManageDetail.getContract().getId() != null) {
            mFeeAddReq.setContractId(mManageDetail.getContract().getId());
        }
        if (mManageDetail.getContract().getContractNumber() != null) {
            mFeeAddReq.setContractNumber(mManageDetail.getContract().getContractNumber());
        }
        // The applicant is always the user name stored in preferences, not anything shown on
        // screen.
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
        // The change is addressed by the fee id of the loaded item.
        changeCost(mCostDetail.getFeeId(), mFeeAddReq);
    }

    /**
     * Submits the edited fee. On success the loading dialog closes and a non-cancelable dialog
     * appears, so the user must press its confirm button, which calls sendResult.
     */
    private void changeCost(String feeId, FeeAddReq feeAddReq) {
        InvoiceMaster.putCost(feeId, feeAddReq, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                mLoadingDialogUtils.dismiss();
                ToastDialog dialog = ToastDialog.newInstance(null,
                        AppHelper.getString(R.string.cost_changed_success));
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "TAG");
                dialog.setOnTrueListener(()-> sendResult());
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading dialog closes; the screen stays open with the user's
                // edits.
                super.onError(e);
                mLoadingDialogUtils.dismiss();
            }
        });
    }

    /**
     * Uses its own local loading dialog, separate from mLoadingDialogUtils, so deleting does not
     * depend on the password chain.
     */
    private void deleteCost(String feeId, String invoiceOrderId) {
        final Dialog mDeleteCostDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.delCost(feeId, invoiceOrderId, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                mDeleteCostDialog.dismiss();
                ToastDialog dialog = ToastDialog.newInstance(null,
                        AppHelper.getString(R.string.cost_delete_success));
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "TAG");
                // As after a change, confirming the non-cancelable success dialog returns the
                // refresh result and closes the screen.
                dialog.setOnTrueListener(() -> sendResult());
            }

            @Override
            public void onError() {
                // Failure closes this delete's loading dialog and leaves the screen open.
                super.onError();
                mDeleteCostDialog.dismiss();
            }
        });
    }

    /**
     * 获取到了更新的数据，告诉前一个Activity进行刷新
     */
    private void sendResult() {
        // The caller checks the "extra_refresh_flag" extra alongside RESULT_OK to decide whether
        // to reload.
        Intent intent = new Intent();
        intent.putExtra("extra_refresh_flag", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 根据是否登记和费用状态确定按钮是否显示、输入框是否可用
     *
     * @param s 费用状态
     */
    private void setButtonVisibility(String s, boolean isRegister) {
        if (!isRegister) {
            mCostBtnShow.setVisibility(View.GONE);
            mLlBtnDelete.setVisibility(View.GONE);
            mCostType.setEnabled(false);
            mCostType.setTextColor(getResources().getColor(R.color.colorLightGray));
            mCostTypeDown.setVisibility(View.INVISIBLE);
            mPayment.setEnabled(false);
            mPayment.setTextColor(getResources().getColor(R.color.colorLightGray));
            mPaymentDown.setVisibility(View.INVISIBLE);
            mApplicationAmount.setEnabled(false);
            mApplicationAmount.setTextColor(getResources().getColor(R.color.colorLightGray));
            mConfirmApplyFee.setEnabled(false);
            mConfirmApplyFee.setTextColor(getResources().getColor(R.color.colorLightGray));
            mExpenditureDetails.setEnabled(false);
            mExpenditureDetails.setTextColor(getResources().getColor(R.color.colorLightGray));
            return;
        }

        // Matching is exact on the display strings, so a status with extra spaces or another
        // wording falls into the read-only branch.
        if (s.equals("退回办理") || s.equals("办理")) {
            mCostBtnShow.setVisibility(View.VISIBLE);
            mLlBtnDelete.setVisibility(View.VISIBLE);
        } else {
            mCostBtnShow.setVisibility(View.GONE);
            mLlBtnDelete.setVisibility(View.GONE);
            mCostType.setEnabled(false);
            mCostType.setTextColor(getResources().getColor(R.color.colorLightGray));
            mCostTypeDown.setVisibility(View.INVISIBLE);
            mPayment.setEnabled(false);
            mPayment.setTextColor(getResources().getColor(R.color.colorLightGray));
            mPaymentDown.setVisibility(View.INVISIBLE);
            mApplicationAmount.setEnabled(false);
            mApplicationAmount.setTextColor(getResources().getColor(R.color.colorLightGray));
            mConfirmApplyFee.setEnabled(false);
            mConfirmApplyFee.setTextColor(getResources().getColor(R.color.colorLightGray));
            mExpenditureDetails.setEnabled(false);
            mExpenditureDetails.setTextColor(getResources().getColor(R.color.colorLightGray));
        }
    }

    /**
     * 将输入的密码做MD5摘要后提交校验
     */
    private void setMd5(String ps) {
        mLoadingDialogUtils = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(ps.getBytes("UTF-8"));
            byte[] b = md5.digest();
            int i;
            StringBuilder buf = new StringBuilder("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            String result = buf.toString();
            checkPassword(result);
        } catch (Exception e) {
            // Any failure while hashing closes the loading dialog and stops; no password check is
            // sent.
            e.printStackTrace();
            mLoadingDialogUtils.dismiss();
        }
    }
}
