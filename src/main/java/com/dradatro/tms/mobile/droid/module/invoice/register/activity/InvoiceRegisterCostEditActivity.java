/*
 * Shows one saved fee item of an order for editing, lets the user change its fee type, payment
 * method, amounts and reason, and then saves or deletes it through InvoiceMaster. initViews reads
 * the FeeItem and ManageDetail extras, fills the views and seeds mFeeAddReq, which the type and
 * payment pickers and the cancel action keep updated. Saving runs a fixed chain: matching amounts
 * open the password pad, setMd5 hashes the typed password, checkPassword verifies it, a returned
 * token lets createCostAddReq fill the request, and changeCost sends it. A successful save or
 * delete returns RESULT_OK with a refresh flag to the caller.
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
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.fee.FeeAddReq;
import com.dradatro.tms.mobile.droid.model.fee.FeeItem;
import com.dradatro.tms.mobile.droid.model.invoice.PassCheck;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.pswKeyboard.widget.PopEnterPassword;

import java.security.MessageDigest;

//费用信息
public class InvoiceRegisterCostEditActivity extends BaseActivity {

    /**
     * The view fields are assigned by InvoiceRegisterCostEditActivity_ViewBinding from these
     * layout ids, and its unbind sets them back to null.
     */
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

    /**
     * Fee item passed in by start; it is not modified here, so cancel restores the screen from it,
     * and save and delete take its fee id.
     */
    private FeeItem mCostDetail;//费用itme
    /**
     * Order detail passed in by start; it supplies the contract number shown on screen and the
     * carrier, contract and bank fields copied into the save request.
     */
    private ManageDetail mManageDetail;//订单详情
    private String mInvoiceOrderId;//订单id
    private static final String EXTRA_COST_DETAIL = "extra_cost_detail";
    private static final String EXTRA_COST_INFO_MANAGE_DETAIL = "extra_costInfo_manageDetail";
    /**
     * Request reused by every save attempt; fee type and payment method are set in initViews and
     * overwritten by the pickers or by the cancel action, and the remaining fields are filled in
     * createCostAddReq.
     */
    private FeeAddReq mFeeAddReq;
    /**
     * Loading dialog of the save chain: created in setMd5 and dismissed on each path that ends the
     * chain, so checkPassword, createCostAddReq and changeCost expect it to be non-null.
     */
    private Dialog mLoadingDialogUtils;

    /**
     * 跳转页面
     */
    public static void start(Activity context, FeeItem costDetail, ManageDetail manageDetail) {
        Intent starter = new Intent(context, InvoiceRegisterCostEditActivity.class);
        starter.putExtra(EXTRA_COST_DETAIL, costDetail);
        starter.putExtra(EXTRA_COST_INFO_MANAGE_DETAIL, manageDetail);
        // The caller gets this screen's result under request code 110, including the refresh flag
        // set in sendResult.
        context.startActivityForResult(starter, 110);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_cost_edit;
    }

    @Override
    public void initViews() {
        //操作提示标题
        mTitleView.setText(AppHelper.getString(R.string.cost_title_costInfo));
        //editText输入控制
        mApplicationAmount.setFilters(AppHelper.pointFilter());
        mConfirmApplyFee.setFilters(AppHelper.pointFilter());
        if (getIntent() != null) {
            // Both extras are read back with the same keys that start used.
            mCostDetail = (FeeItem) getIntent().getSerializableExtra(EXTRA_COST_DETAIL);
            mManageDetail = (ManageDetail) getIntent().getSerializableExtra(EXTRA_COST_INFO_MANAGE_DETAIL);
            //合同号信息展示
            mContactNumber.setText(mManageDetail.getContract().getContractNumber());
            //订单id(订单号)
            mInvoiceOrderId = mManageDetail.getId();
            //展示已保存后的费用信息
            resultData(mCostDetail);
        }
        //用得到的数据生成新的请求类
        mFeeAddReq = new FeeAddReq(String.valueOf(mCostDetail.getFeeType()), String.valueOf(mCostDetail.getPaymentMethod()));
    }

    /**
     * 展示已保存后的费用信息
     */
    private void resultData(FeeItem item) {
        //申请人
        mClaimant.setText(item.getApplyPerson());
        //结算承运商
        mSettlementCarrier.setText(item.getSettleCarrier());
        /*******************************************************************************展示申请时间*/
        if (item.getCreationTime().equals("")) {
            // An empty creation time shows a fixed placeholder character instead of a formatted
            // date.
            mApplicationDate.setText("\u4e00");
        } else {
            mApplicationDate.setText(AppHelper.formatDateWithT2(item.getCreationTime()));
        }
        /*******************************************************************************展示支付时间*/
        if (mCostDetail.getPayTime().equals("")) {
            // Pay time is read from mCostDetail rather than the item argument; when called from
            // initViews both refer to the same object.
            mPaymentDate.setText("\u4e00");
        } else {
            mPaymentDate.setText(AppHelper.formatDateNoSs(mCostDetail.getPayTime()));
        }
        //费用类型
        mCostType.setText(AppHelper.getValueByIndex(String.valueOf(item.getFeeType()), R.array.vm_fee_type_name));
        //支付方式
        mPayment.setText(AppHelper.getValueByIndex(String.valueOf(item.getPaymentMethod()), R.array.vm_payment_method_name));
        //申请费用
        mApplicationAmount.setText(AppHelper.formatZero(Double.valueOf(item.getApplyAmount())));
        //实际费用
        mConfirmApplyFee.setText(AppHelper.formatZero(Double.valueOf(item.getApplyAmount())));
        //金额支付原因
        mExpenditureDetails.setText(item.getPayReason());
        //银行卡号
        mBankcardNumber.setText(item.getBankCode());
        //开户银行
        mOpenBank.setText(item.getOpenBank());
        //开户人
        mHolder.setText(item.getHolder());
    }

    /**
     * 页面修改，点击取消按钮，页面恢复成未点击修改按钮的样式
     */
    private void setUnSaveFee() {
        //展示费用类型
        mCostType.setText(AppHelper.getValueByIndex(String.valueOf(mCostDetail.getFeeType()), R.array.vm_fee_type_name));
        // Only the picker labels, amounts and reason are restored; claimant, dates and bank fields
        // are left as they are.
        mPayment.setText(AppHelper.getValueByIndex(String.valueOf(mCostDetail.getPaymentMethod()), R.array.vm_payment_method_name));
        // Amounts are set with String.valueOf here rather than formatZero as in resultData, so
        // their text form may differ from what was shown when the screen opened.
        mApplicationAmount.setText(String.valueOf(mCostDetail.getApplyAmount()));
        mConfirmApplyFee.setText(String.valueOf(mCostDetail.getApplyAmount()));
        mExpenditureDetails.setText(mCostDetail.getPayReason());
        //更换请求用的费用
        mFeeAddReq.setFeeType(String.valueOf(mCostDetail.getFeeType()));
        // The request is reset together with the labels, so a picker choice that was discarded is
        // not sent on the next save.
        mFeeAddReq.setPaymentMethod(String.valueOf(mCostDetail.getPaymentMethod()));

    }

    /**
     * Handles the six ids wired by the binding class; each case opens a dialog or starts a flow,
     * and none of them saves directly.
     */
    @OnClick({R.id.home_view, R.id.rl_cost_type, R.id.rl_payment, R.id.btn_cost_delete, R.id.btn_cost_save, R.id.btn_cost_unsave})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.rl_cost_type:
                // A picker result updates both the label and mFeeAddReq: the label shows the value
                // text while the request stores the string key. A cancelled pick leaves both
                // unchanged.
                DialogHelper.showFeeTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == RESULT_OK) {
                        mCostType.setText(model.getValue());
                        mFeeAddReq.setFeeType(model.getStrKey());
                    }
                });
                break;
            case R.id.rl_payment:
                /**
                 * 选择后支付方式
                 */
                DialogHelper.showPayTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == RESULT_OK) {
                        mPayment.setText(model.getValue());
                        mFeeAddReq.setPaymentMethod(model.getStrKey());
                    }
                });
                break;
            case R.id.btn_cost_delete:
                //删除当前费用项
                ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.cost_delete_Sure));
                // Deletion runs only after the user confirms; it uses the original fee id and the
                // order id taken from ManageDetail.
                toastDialog.setOnTrueListener(() -> deleteCost(mCostDetail.getFeeId(), mInvoiceOrderId));
                toastDialog.show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.btn_cost_unsave:
                //不保存，恢复原始数据
                ToastDialog dialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.is_sure_drop_change));
                // Confirming restores the opened values through setUnSaveFee; the screen stays
                // open.
                dialog.setOnTrueListener(this::setUnSaveFee);
                dialog.show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.btn_cost_save:
                KeyboardUtils.hintKbTwo(this);
                //保存
                /**
                 * 申请费用为空，toastDialog提示输入
                 */
                if (TextUtils.isEmpty(mApplicationAmount.getText())) {
                    // The applied amount is checked first, then the confirmed amount; only when
                    // both are filled is their text compared.
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_please_input_applyAmount))
                            .show(getSupportFragmentManager(), "TAG");
                }
                /**
                 *实际费用为空，toastDialog提示输入
                 */
                else if (TextUtils.isEmpty(mConfirmApplyFee.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_please_input_confirmAmount))
                            .show(getSupportFragmentManager(), "TAG");
                }
                /**
                 * 申请费用==实际费用  展示输入密码布局
                 */
                else if (mApplicationAmount.getText().toString().equals(mConfirmApplyFee.getText().toString())) {
                    //展示输入密码布局
                    showPasswordView();
                }
                /**
                 * 申请费用≠实际费用  提示金额是否变动过大
                 */
                else {
                    // The amounts are compared as text, so "10" and "10.0" count as different and
                    // land here; this dialog's confirm action only dismisses it, so the save stops
                    // until both fields hold the same text.
                    toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_amount_changed_isDifferent));
                    toastDialog.show(getSupportFragmentManager(), "TAG");
                    toastDialog.setOnTrueListener(toastDialog::dismiss);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检验密码接口
     */
    private void checkPassword(String psw) {
        // Sends the hashed password; a correct password with a token continues to
        // createCostAddReq, and mLoadingDialogUtils stays showing until changeCost finishes.
        InvoiceMaster.checkApplyPassword(psw, new TmsSubscriber<PassCheck>(this) {
            @Override
            public void onNext(PassCheck passCheck) {
                //密码是否一致
                if (passCheck.isIsRightPassword()) {
                    //是否获取到token
                    if (passCheck.getApplyToken() != null) {
                        //生成新的修改费用请求
                        createCostAddReq(passCheck.getApplyToken());
                    } else {
                        //获取token失败
                        mLoadingDialogUtils.dismiss();
                        // A missing token is reported with the same message as a wrong password,
                        // and confirming reopens the password pad for another try.
                        ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.cost_password_isError));
                        toastDialog.setOnTrueListener(InvoiceRegisterCostEditActivity.this::showPasswordView);
                        toastDialog.show(getSupportFragmentManager(), "TAG");
                    }
                } else {
                    mLoadingDialogUtils.dismiss();
                    //密码输入失败
                    ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.cost_password_isError));
                    toastDialog.setOnTrueListener(InvoiceRegisterCostEditActivity.this::showPasswordView);
                    toastDialog.show(getSupportFragmentManager(), "TAG");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors go to the base subscriber first, then the loading dialog is closed; no
                // re-entry dialog is offered on this path.
                mLoadingDialogUtils.dismiss();
            }
        });
    }

    private void showPasswordView() {
        // The popup receives the fee type label and both amount texts as they are at this moment.
        PopEnterPassword popEnterPassword = new PopEnterPassword(this, mCostType.getText().toString(),
                mApplicationAmount.getText().toString(), mConfirmApplyFee.getText().toString());
        // Anchored to the bottom centre of the coordinator layout with no offset.
        popEnterPassword.showAtLocation((View) findViewById(R.id.cost_info_coordinator_layout),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置输入完成监听
        popEnterPassword.pwdView.setOnFinishInput(password -> {
            // setMd5 creates the loading dialog before hashing, so it runs before any step that
            // dismisses that dialog.
            setMd5(password);
            popEnterPassword.dismiss();
        });
    }

    /**
     * 生成修改费用接口的请求参数
     */
    private void createCostAddReq(String token) {
        // The order id comes from ManageDetail in initViews and is set only when present.
        if (mInvoiceOrderId != null) {
            mFeeAddReq.setCarrierOrderId(mInvoiceOrderId);
        }
        // If either amount text cannot be parsed by Double.valueOf, the loading dialog is closed,
        // the applied-amount prompt is shown and no request is sent.
        try {
            //申请费用
            if (mApplicationAmount.getText() == null) {
                // A null Editable maps to 0; empty text never reaches this point because OnClick
                // checks both fields with TextUtils.isEmpty before opening the password pad.
                mFeeAddReq.setApplyFee(0D);
            } else {
                mFeeAddReq.setApplyFee(Double.valueOf(mApplicationAmount.getText().toString()));
            }
            //实际费用
            if (mConfirmApplyFee.getText() == null) {
                mFeeAddReq.setConfirmApplyFee(0D);
            } else {
                mFeeAddReq.setConfirmApplyFee(Double.valueOf(mConfirmApplyFee.getText().toString()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mLoadingDialogUtils.dismiss();
            ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_please_input_applyAmount))
                    .show(getSupportFragmentManager(), "TAG");
            return;
        }
        //金额支付原因
        if (mExpenditureDetails.getText() != null) {
            mFeeAddReq.setPayReson(mExpenditureDetails.getText().toString());
        }
        //承运商
        if (mManageDetail.getCarrier() != null) {
            // Carrier, contract and bank fields come from the order, not the fee item, and each is
            // copied only when non-null, leaving whatever the request already held.
            mFeeAddReq.setCarrier(mManageDetail.getCarrier());
        }
        //承运商编号
        if (mManageDetail.getCarrierId() != null) {
            mFeeAddReq.setCarrierId(mManageDetail.getCarrierId());
        }
        //合同id
        if (mManageDetail.getContract().getId() != null) {
            mFeeAddReq.setContractId(mManageDetail.getContract().getId());
        }
        //合同编号
        if (mManageDetail.getContract().getContractNumber() != null) {
            mFeeAddReq.setContractNumber(mManageDetail.getContract().getContractNumber());
        }
        //申请人
        mFeeAddReq.setApplicant(SpUtils.getUserName(this));
        //token
        if (token != null) {
            mFeeAddReq.setApplyToken(token);
        }
        //开户人
        if (mManageDetail.getHolder() != null) {
            mFeeAddReq.setHolder(mManageDetail.getHolder());
        }
        //银行卡号
        if (mManageDetail.getBankCode() != null) {
            mFeeAddReq.setBankCode(mManageDetail.getBankCode());
        }
        //开户银行
        if (mManageDetail.getBankName() != null) {
            mFeeAddReq.setOpenBank(mManageDetail.getBankName());
        }
        // The request is sent against the fee's own id; the loading dialog stays up until
        // changeCost gets a reply.
        changeCost(mCostDetail.getFeeId(), mFeeAddReq);
    }

    /**
     * 修改费用详情接口
     */
    private void changeCost(String id, FeeAddReq ent) {
        InvoiceMaster.putCost(id, ent, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                // The success dialog cannot be cancelled, so the user must confirm it, which runs
                // sendResult and closes this screen.
                mLoadingDialogUtils.dismiss();
                ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_changed_success));
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "TAG");
                dialog.setOnTrueListener(InvoiceRegisterCostEditActivity.this::sendResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mLoadingDialogUtils.dismiss();
            }
        });
    }

    /**
     * 费用项删除
     */
    private void deleteCost(String costId, String invoiceOrderId) {
        // Deletion uses its own local loading dialog, separate from mLoadingDialogUtils, because
        // it does not pass through the password chain.
        Dialog mDeleteCostDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.delCost(costId, invoiceOrderId, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                mDeleteCostDialog.dismiss();
                ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.cost_delete_success));
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "TAG");
                dialog.setOnTrueListener(InvoiceRegisterCostEditActivity.this::sendResult);
            }

            @Override
            public void onError() {
                super.onError();
                // After the base error handling, only the delete loading dialog is closed and the
                // screen stays open.
                mDeleteCostDialog.dismiss();
            }
        });
    }

    /**
     * 返回并刷新前一页数据
     */
    private void sendResult() {
        // RESULT_OK with extra_refresh_flag set to true tells the caller that opened this screen
        // through start to refresh; both save and delete end here.
        Intent intent = new Intent();
        intent.putExtra("extra_refresh_flag", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 输入密码后，将密码转为32位md5并校验
     */
    private void setMd5(String ps) {
        // Created before hashing so every later step can dismiss it; if hashing throws, it is
        // closed at once and no check is sent.
        mLoadingDialogUtils = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(ps.getBytes("UTF-8"));
            byte b[] = md5.digest();
            int i;
            StringBuilder buf = new StringBuilder("");
            // Each digest byte becomes two lowercase hex digits: signed bytes are lifted into
            // 0..255 and values below 16 get a leading zero, so -1 becomes 255 and "ff", and 10
            // becomes "0a", giving 32 characters for the 16-byte digest.
            for (byte aB : b) {
                i = aB;
                if (i < 0) i += 256;
                if (i < 16) buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            checkPassword(buf.toString());
        } catch (Exception e) {
            e.printStackTrace();
            mLoadingDialogUtils.dismiss();
        }
    }
}
