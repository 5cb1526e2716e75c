/*
 * Lets the user edit the payable price, advance payments, receipt deposit and bank account of a
 * shipment record, and submit them as a PayableRevise. The caller opens the screen with start(),
 * which passes a ManageDetail extra. initViews fills the form from that extra and prepares
 * mPayableRevise together with two AdvancePayment objects held inside the list the request
 * carries. Picker dialogs write unit and type keys straight into those objects, while amounts and
 * bank fields are read from the edit texts only when saving. Saving runs check(), a confirmation
 * dialog, initBean() and the updatePayable request; after success and the user's confirmation, the
 * activity returns RESULT_OK with an is_changed flag. Typing a card number that passes matchLuHn
 * and has at least 16 characters looks up the bank name, which check() requires.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.accept.BankName;
import com.dradatro.tms.mobile.droid.model.invoice.AdvancePayment;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.operation.PayableRevise;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.AcceptMaster;
import com.dradatro.tms.mobile.droid.server.master.OperationMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：委运-修改应付价格信息
 */

public class RevisePayableActivity extends BaseBackActivity {

    /**
     * Intent extra key under which start() stores the ManageDetail and initViews reads it back
     * with getSerializableExtra.
     */
    private static final String MANAGE_DETAIL = "manage_detail";
    /**
     * Request code passed to startActivityForResult, so the calling activity can tell this
     * screen's result apart from other results.
     */
    public static final int REQUEST_CODE = 695;
    /**
     * Result extra that resultData() sets to true once a save has succeeded.
     */
    private static final String IS_CHANGED = "is_changed";

    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.edt_payable_unit)
    EditText mEdtPayableUnit;
    @BindView(R.id.tv_payable_unit)
    TextView mTvPayableUnit;
    @BindView(R.id.edt_payable_illustration)
    EditText mEdtPayableIllustration;
    @BindView(R.id.edt_payment1)
    EditText mEdtPayment1;
    @BindView(R.id.tv_payment1)
    TextView mTvPayment1;
    @BindView(R.id.edt_payment2)
    EditText mEdtPayment2;
    @BindView(R.id.tv_payment2)
    TextView mTvPayment2;
    @BindView(R.id.edt_receipt_fund)
    EditText mEdtReceiptFund;
    @BindView(R.id.tv_receipt_fund)
    TextView mTvReceiptFund;
    @BindView(R.id.et_bank_code)
    EditText mEtBankCode;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.edt_bank_holder)
    EditText mEdtBankHolder;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    /**
     * Request body built up over the screen's life. Units come from initViews or the pickers,
     * while amounts and bank data are filled in by initBean just before sending.
     */
    private PayableRevise mPayableRevise;
    private ManageDetail mManageDetail;
    /**
     * Advance payment list that initViews normalises so advancePayment1 and advancePayment2 are
     * its first two entries; it is the list attached to mPayableRevise.
     */
    private List<AdvancePayment> mAdvancePayments;
    /**
     * First and second entries of mAdvancePayments. Changing them changes what the request sends,
     * because the list holds these same objects.
     */
    AdvancePayment advancePayment1;
    AdvancePayment advancePayment2;
    /**
     * Progress dialog shown while updatePayable runs; it is closed in both onNext and onError.
     */
    private Dialog mLoadingDialog;

    /**
     * Starts the screen for a result under REQUEST_CODE. detail supplies the values the form is
     * prefilled with and the id used for the update.
     */
    public static void start(Activity activity, ManageDetail detail) {
        Intent intent = new Intent(activity, RevisePayableActivity.class);
        intent.putExtra(MANAGE_DETAIL, detail);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_revise_payable;
    }

    @Override
    public void initViews() {
        mTitleView.setText("应付价格信息");
        mPayableRevise = new PayableRevise();
        if (getIntent() != null) {
            // Stays null when the extra is absent, and the whole prefill block below is then
            // skipped.
            mManageDetail = (ManageDetail) getIntent().getSerializableExtra(MANAGE_DETAIL);
        }
        //进行数据的初始化
        if (mManageDetail != null) {
            mEdtPayableUnit.setText(AppHelper.formatZero(mManageDetail.getPayablePrice()));
            mTvPayableUnit.setText(mManageDetail.getPayablePriceUnit());
            mEdtPayableIllustration.setText(mManageDetail.getPayableSummary());

            if (mManageDetail.getAdvancePaymentList() != null) {
                // Only lists of one or two entries are shown. An entry whose amount formats as "0"
                // leaves its field blank rather than showing 0.
                if (mManageDetail.getAdvancePaymentList().size() == 1) { //垫资付款金额不为空

                    if (!"0".equals(AppHelper.formatZero(mManageDetail.getAdvancePaymentList().get(0).getAdvancePrice()))) {
                        mEdtPayment1.setText(AppHelper.formatZero(mManageDetail.getAdvancePaymentList().get(0).getAdvancePrice()));
                        mTvPayment1.setText(mManageDetail.getAdvancePaymentList().get(0).getAdvancePriceTypeStr());
                    }

                } else if (mManageDetail.getAdvancePaymentList().size() == 2) { //两次垫资付款方式不为空

                    if (!"0".equals(AppHelper.formatZero(mManageDetail.getAdvancePaymentList().get(0).getAdvancePrice()))) {
                        mEdtPayment1.setText(AppHelper.formatZero(mManageDetail.getAdvancePaymentList().get(0).getAdvancePrice()));
                        mTvPayment1.setText(mManageDetail.getAdvancePaymentList().get(0).getAdvancePriceTypeStr());
                    }

                    if (!"0".equals(AppHelper.formatZero(mManageDetail.getAdvancePaymentList().get(1).getAdvancePrice()))) {
                        mEdtPayment2.setText(AppHelper.formatZero(mManageDetail.getAdvancePaymentList().get(1).getAdvancePrice()));
                        mTvPayment2.setText(mManageDetail.getAdvancePaymentList().get(1).getAdvancePriceTypeStr());
                    }
                }
            }

            // The same blank-for-zero rule applies to the receipt deposit.
            if (!"0".equals(AppHelper.formatZero(mManageDetail.getReceiptPrice()))) { //回单押金金额不为空
                mEdtReceiptFund.setText(AppHelper.formatZero(mManageDetail.getReceiptPrice()));
                mTvReceiptFund.setText(mManageDetail.getReceiptPriceUnit());
            }

            // The enum keys of the current units are stored up front so the request still carries
            // them when the user never opens the unit pickers; the pickers overwrite them.
            mPayableRevise.setReceiptPriceUnit(mManageDetail.getReceiptPriceUnitEnum());
            mPayableRevise.setPayablePriceUnit(mManageDetail.getPayablePriceUnitEnum());

            // If the text watcher is already attached, this setText reaches afterTextChanged,
            // where mIsFirst keeps a qualifying prefilled number from starting a bank lookup.
            mEtBankCode.setText(mManageDetail.getBankCode());
            mTvBankName.setText(mManageDetail.getBankName());
            mEdtBankHolder.setText(mManageDetail.getHolder());

            // Pads or reuses entries so two AdvancePayment objects exist for the two payment rows.
            // For example, a one-entry list keeps its entry as advancePayment1 and gains a new
            // empty advancePayment2.
            mAdvancePayments = mManageDetail.getAdvancePaymentList();
            //若垫资付款原来无值，则封装空对象
            if (mAdvancePayments == null) {
                mAdvancePayments = new ArrayList<>();
                advancePayment1 = new AdvancePayment();
                advancePayment2 = new AdvancePayment();
                mAdvancePayments.add(advancePayment1);
                mAdvancePayments.add(advancePayment2);
            } else if (mAdvancePayments.size() == 0) {
                advancePayment1 = new AdvancePayment();
                advancePayment2 = new AdvancePayment();
                mAdvancePayments.add(advancePayment1);
                mAdvancePayments.add(advancePayment2);

            } else if (mAdvancePayments.size() == 1) { //长度为1
                advancePayment1 = mAdvancePayments.get(0);
                advancePayment2 = new AdvancePayment();
                mAdvancePayments.add(advancePayment2);

            } else if (mAdvancePayments.size() == 2) { //长度为2
                advancePayment1 = mAdvancePayments.get(0);
                advancePayment2 = mAdvancePayments.get(1);
                // Prices are zeroed here, but initBean sets both again from the payment fields on
                // every save.
                advancePayment1.setAdvancePrice(0.0);
                advancePayment2.setAdvancePrice(0.0);
            }

            // Attaching the list here is what lets later changes to advancePayment1 and
            // advancePayment2 reach the request.
            mPayableRevise.setAdvancePaymentList(mAdvancePayments);
        }
        // Clears the skip flag after prefill, so the user's first qualifying card number does
        // start a lookup even if the prefilled number never reached the skip branch.
        mIsFirst = false;
    }

    /**
     * One handler serves the back icon, the three type and unit pickers and the save button. Each
     * picker callback updates the shown text and stores the chosen key where the request reads it.
     */
    @OnClick({R.id.home_view, R.id.tv_payable_unit, R.id.tv_payment1, R.id.tv_payment2, R.id.tv_receipt_fund, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.tv_payable_unit:
                //应付单位
                DialogHelper.showPriceUnitDialog2(getSupportFragmentManager(), (resultCode, model) -> {
                    // model.getValue() is the label shown and model.getStrKey() is the key sent;
                    // resultCode is not used.
                    mTvPayableUnit.setText(model.getValue());
                    mPayableRevise.setPayablePriceUnit(model.getStrKey());
                });
                break;
            case R.id.tv_payment1:
                //垫资付款方式1
                DialogHelper.showPayTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTvPayment1.setText(model.getValue());
                    // Type key and label are set on the list entry itself, so they travel with
                    // mPayableRevise's advance payment list.
                    advancePayment1.setAdvancePriceType(model.getStrKey());
                    advancePayment1.setAdvancePriceTypeStr(model.getValue());
                });
                break;
            case R.id.tv_payment2:
                //垫资付款方式2
                DialogHelper.showPayTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTvPayment2.setText(model.getValue());
                    advancePayment2.setAdvancePriceType(model.getStrKey());
                    advancePayment2.setAdvancePriceTypeStr(model.getValue());
                });
                break;
            case R.id.tv_receipt_fund:
                //回单押金方式
                DialogHelper.showPayTypeDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTvReceiptFund.setText(model.getValue());
                    mPayableRevise.setReceiptPriceUnit(model.getStrKey());
                });
                break;
            case R.id.btn_save:
                // Saving goes through validation and a confirmation dialog before anything is
                // sent.
                check();
                break;
            default:
                break;
        }
    }

    /**
     * 提交前的信息校验
     */
    private void check() {
        // Checks run in order, and only the first failing one shows its message; the save
        // confirmation appears only when all of them pass. Payment and receipt amounts are
        // optional and are not checked here.
        if (TextUtils.isEmpty(mEdtPayableUnit.getText().toString())) {
            ToastDialog.newInstance(null, "请输入应付单价!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if ("0".equals(mEdtPayableUnit.getText().toString())) {
            ToastDialog.newInstance(null, "应付单价不能为0!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTvPayableUnit.getText().toString())) {
            ToastDialog.newInstance(null, "请输入应付单价单位!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEdtPayableIllustration.getText().toString())) {
            ToastDialog.newInstance(null, "请输入应付说明!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEtBankCode.getText().toString())) {
            ToastDialog.newInstance(null, "请输入银行卡号!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (!matchLuHn(mEtBankCode.getText().toString())) {
            ToastDialog.newInstance(null, "请输入正确的银行卡号!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTvBankName.getText().toString())) {
            ToastDialog.newInstance(null, "开户银行未知,请检查银行卡号是否正确!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEdtBankHolder.getText().toString())) {
            ToastDialog.newInstance(null, "请填写持卡人姓名!")
                    .show(getSupportFragmentManager(), "TAG");
        } else {
            ToastDialog dialog = ToastDialog.newInstance(1, null, "是否确定保存?");
            // initBean runs only after the user confirms in this dialog.
            dialog.setOnTrueListener(() -> initBean());
            dialog.show(getSupportFragmentManager(), "TAG");
        }
    }

    /**
     * 封装PayableRevise对象
     */
    private void initBean() {
        // All number parsing sits in one try block, so any malformed amount stops the save before
        // a request is sent. Fields set on mPayableRevise before the failing parse keep their new
        // values until the next attempt overwrites them.
        try {
            // Double.valueOf is applied to the trimmed text, so " 12.5 " gives 12.5; check() has
            // already ruled out empty text and the literal "0".
            mPayableRevise.setPayablePrice(Double.valueOf(mEdtPayableUnit.getText().toString().trim())); //应付单价
            mPayableRevise.setPayableSummary(mEdtPayableIllustration.getText().toString());
            if (!TextUtils.isEmpty(mEdtPayment1.getText().toString().trim())) { //垫资付款1
                advancePayment1.setAdvancePrice(Double.valueOf(mEdtPayment1.getText().toString().trim()));
            } else {
                // A blank payment field submits 0.0 with a null type, dropping any type picked
                // earlier; the type label on screen is left as it is.
                advancePayment1.setAdvancePrice(0.0);
                advancePayment1.setAdvancePriceType(null);
            }
            if (!TextUtils.isEmpty(mEdtPayment2.getText().toString().trim())) {
                advancePayment2.setAdvancePrice(Double.valueOf(mEdtPayment2.getText().toString().trim()));
            } else {
                advancePayment2.setAdvancePrice(0.0);
                advancePayment2.setAdvancePriceType(null);
            }
            if (!TextUtils.isEmpty(mEdtReceiptFund.getText().toString().trim())) { //回单押金金额
                mPayableRevise.setReceiptPrice(Double.valueOf(mEdtReceiptFund.getText().toString().trim()));
            } else {
                // A blank receipt deposit is sent as 0.0, and its unit key is left unchanged.
                mPayableRevise.setReceiptPrice(0.0);
            }
        } catch (NumberFormatException e) {
            ToastDialog.newInstance(null, "请输入正确的金额!")
                    .show(getSupportFragmentManager(), "TAG");
            return;
        }

        mPayableRevise.setBankCode(mEtBankCode.getText().toString().trim());
        mPayableRevise.setBankName(mTvBankName.getText().toString());
        mPayableRevise.setHolder(mEdtBankHolder.getText().toString().trim());

        // Created before the call so that both callbacks can close it.
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, getResources().getString(R.string.loading));
        // mManageDetail is dereferenced here, so this path assumes the screen was started with a
        // detail.
        OperationMaster.updatePayable(mManageDetail.getId(), mPayableRevise, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                LoadingDialog.closeDialog(mLoadingDialog);
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.save_success));
                // Not cancelable, so the dialog can only be left through its confirm button, which
                // calls resultData.
                toastDialog.setCancelable(false);
                toastDialog.setOnTrueListener(() -> resultData());
                toastDialog.show(getSupportFragmentManager(), "TAG");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the loading dialog is closed, and the form keeps its input so the user can
                // try again.
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * Reports success to the caller with RESULT_OK and is_changed=true, then closes the screen.
     */
    private void resultData() {
        Intent intent = new Intent();
        intent.putExtra(IS_CHANGED, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Skip flag for afterTextChanged. While it is true, the first card number that passes the
     * checks only clears the flag instead of starting a lookup. It starts true, and initViews sets
     * it to false at its end.
     */
    private boolean mIsFirst = true;

    @OnTextChanged(value = {R.id.et_bank_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Runs after every edit of the card field, including setText calls. The Luhn test runs
        // before the length test, so a 15-digit number with a valid checksum still sends no
        // request.
        String s1 = String.valueOf(s);
        //满足这些条件调用接口
        if (matchLuHn(s1) && s1.length() >= 16) {
            //跳过第一次满足条件的回调
            if (mIsFirst) {
                mIsFirst = false;
            } else {
                // Each qualifying edit sends its own lookup request.
                getBankCardDetails(s1);
            }
        }
    }

    private void getBankCardDetails(String bankCardNo) {
        // On success the returned bank name fills the field that check() requires. On error the
        // field is cleared, which blocks saving until a lookup succeeds.
        AcceptMaster.getBankName(bankCardNo, new TmsSubscriber<BankName>(this) {
            @Override
            public void onNext(BankName bankName) {
                super.onNext(bankName);
                ToastUtils.showSuccessToast("获取银行卡信息成功");
                //开户银行
                mTvBankName.setText(bankName.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //开户银行
                mTvBankName.setText(null);
            }
        });
    }

    /**
     *  校验银行卡卡号的合法性
     */
    private boolean matchLuHn(String cardNo) {
        // Luhn checksum: each character becomes charAt - '0'. Then every second digit, counting
        // leftward from the next-to-last, is doubled and reduced to its digit sum before
        // everything is added.
        int[] cardNoArr = new int[cardNo.length()];
        for (int i = 0; i < cardNoArr.length; i++) {
            cardNoArr[i] = cardNo.charAt(i) - '0';
        }
        for (int i = cardNoArr.length - 2; i >= 0; i = i - 2) {
            // Doubling then folding works like this: 7 becomes 14, then 1 + 4 = 5. Single-digit
            // doubles such as 4 to 8 stay as they are.
            cardNoArr[i] = cardNoArr[i] << 1;
            cardNoArr[i] = cardNoArr[i] / 10 + cardNoArr[i] % 10;
        }

        int sum = 0;

        for (int i = 0; i < cardNoArr.length; i++) {
            sum += cardNoArr[i];
        }

        // The number is valid when the total is a multiple of 10. For "59", the 5 is doubled to 10
        // and folded to 1, and 1 + 9 = 10, so the result is true; "58" sums to 9, so the result is
        // false.
        return sum % 10 == 0;
    }
}
