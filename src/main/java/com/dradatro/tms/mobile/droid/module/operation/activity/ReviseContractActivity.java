/*
 * Android screen for editing the contract attached to a carrier order. It reads a ManageDetail and
 * an order id from its start intent, fills the form from the detail's contract, and recomputes the
 * total price whenever the goods quantity or unit changes. On submit it validates the fields in a
 * fixed order and asks for confirmation. It then builds a ContractAdd from the form in initBean,
 * sends it through OperationMaster.updateContract in editContract, and on success returns
 * RESULT_OK with IS_CHANGED set. mManageDetail, mContractModel and mOrderModelList are filled once
 * at startup and read again at submit time.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.invoice.ContractAdd;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiptStatus;
import com.dradatro.tms.mobile.droid.model.manage.ContractModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OperationMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sino.cargocome.carrier.timepicker.timepicker.view.TimePickerView;

/**
 * 合同信息修改
 */
public class ReviseContractActivity extends BaseBackActivity {

    /**
     * start passes this to startActivityForResult, so the caller gets this screen's result under
     * request code 111.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * Extra key for the Serializable ManageDetail written by start and read back in initViews.
     */
    public static final String MANAGE_DETAIL = "manage_detail";
    /**
     * Extra key for the carrier order id; initViews stores it in mInvoiceOrderId and initBean
     * sends it as carrierOrderId.
     */
    private static final String ARG_REGISTER_ID = "arg_register_id";
    /**
     * Result extra that resultData sets to true, only after the server has accepted the update.
     */
    private static final String IS_CHANGED = "is_changed";
    @BindView(R.id.alternatephone)
    EditText mAlternatephone;
    @BindView(R.id.assistanttool)
    EditText mAssistanttool;
    @BindView(R.id.btn_revise_contract)
    Button mBtnReviseContract;
    @BindView(R.id.chassisNumber)
    EditText mChassisNumber;
    @BindView(R.id.comment)
    EditText mComment;
    @BindView(R.id.commodity_number)
    EditText mCommodityNumber;
    @BindView(R.id.consignee)
    EditText mConsignee;
    @BindView(R.id.contact_more)
    LinearLayout mContactMore;
    @BindView(R.id.contact_number)
    EditText mContactNumber;
    @BindView(R.id.contact_number_title)
    TextView mContactNumberTitle;
    @BindView(R.id.contractdate_layout)
    TextView mContractdateLayout;
    @BindView(R.id.delivery_num)
    EditText mDeliveryNum;
    @BindView(R.id.down1)
    ImageView mDown1;
    @BindView(R.id.down2)
    ImageView mDown2;
    @BindView(R.id.down3)
    ImageView mDown3;
    @BindView(R.id.drivinglicense)
    EditText mDrivinglicense;
    @BindView(R.id.drivinglicense_layout)
    TextView mDrivinglicenseLayout;
    @BindView(R.id.ecommodity_number_title)
    TextView mEcommodityNumberTitle;
    @BindView(R.id.enginenumber)
    EditText mEnginenumber;
    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.ll_rootView)
    RelativeLayout mLlRootView;
    @BindView(R.id.oilCardNumber)
    EditText mOilCardNumber;
    @BindView(R.id.oilcardstate)
    TextView mOilcardstate;
    @BindView(R.id.oilcardstate_layout)
    TextView mOilcardstateLayout;
    @BindView(R.id.register_contractdate)
    TextView mRegisterContractdate;
    @BindView(R.id.sv_register)
    ScrollView mSvRegister;
    @BindView(R.id.tc_commodityUnit)
    TextView mTcCommodityUnit;
    @BindView(R.id.telephone)
    EditText mTelephone;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.total_price)
    EditText mTotalPrice;
    @BindView(R.id.trailer_chassis_number)
    EditText mTrailerChassisNumber;
    @BindView(R.id.trailernumber)
    EditText mTrailernumber;
    @BindView(R.id.tv_consignee)
    TextView mTvConsignee;
    @BindView(R.id.tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    /**
     * Created in editContract just before the request and closed in both onNext and onError.
     */
    private Dialog mLoadingDialog;
    /**
     * setTime replaces this with a new picker on each call, so the instance built in initViews is
     * overwritten before it is ever shown.
     */
    private TimePickerView pvTime;
    /**
     * Order detail from the intent; its payable price and payable price unit drive the total-price
     * calculation.
     */
    private ManageDetail mManageDetail;
    private ContractModel mContractModel;
    private String mInvoiceOrderId;
    /**
     * Orders of the detail; initBean turns each one into a ReceiptStatus entry keyed by order id.
     */
    private List<OrderModel> mOrderModelList;
    /**
     * Request built fresh by initBean on each confirmed submit and then sent by editContract.
     */
    private ContractAdd mContractAdd;

    /**
     * The caller receives the outcome in its activity result under REQUEST_CODE.
     */
    public static void start(Activity activity, ManageDetail detail, String carrierOrderId) {
        Intent starter = new Intent(activity, ReviseContractActivity.class);
        starter.putExtra(MANAGE_DETAIL, detail);
        starter.putExtra(ARG_REGISTER_ID, carrierOrderId);
        activity.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_change_contract;
    }

    /**
     * setContractData runs before setListener so that loading the stored quantity into
     * mCommodityNumber does not fire the quantity watcher. If the watcher ran here, it would
     * overwrite the saved total price with a recomputed one.
     */
    @Override
    public void initViews() {
        if (getIntent() != null) {
            mManageDetail = (ManageDetail) getIntent().getSerializableExtra(MANAGE_DETAIL);
            mInvoiceOrderId = getIntent().getStringExtra(ARG_REGISTER_ID);
        }
        mTitleView.setText("合同信息");
        mTvTitle.setText("合同信息修改");
        mCommodityNumber.setFilters(AppHelper.pointFilterFour());
        mTotalPrice.setFilters(AppHelper.pointFilterToTwo());
        pvTime = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        setContractData(mManageDetail);
        setListener();
    }

    /**
     * Copies the detail into the form. The oil card text defaults to "无油卡" and keeps that value
     * only when the detail has no contract. Stored values pass through AppHelper formatters, such
     * as format2Zero for the total price.
     */
    private void setContractData(ManageDetail detail) {
        mOrderModelList = detail.getOrderList();
        mOilcardstate.setText("无油卡");
        mComment.setText(detail.getRemarks());
        if (detail.getContract() != null) {
            mContractModel = detail.getContract();
            mContactNumber.setText(mContractModel.getContractNumber());
            mCommodityNumber.setText(mContractModel.getQuantityOfGoods());
            mTcCommodityUnit.setText(mContractModel.getGoodsUnit());
            mRegisterContractdate.setText(AppHelper.formatDateAll(mContractModel.getContractTime()));
            mDrivinglicense.setText(mContractModel.getDriverLicenseNumber());
            mConsignee.setText(mContractModel.getConsignee());
            mTelephone.setText(mContractModel.getConsigneePhone());
            mTotalPrice.setText(AppHelper.format2Zero(mContractModel.getTotalPrice()));
            // A status enum of "0" shows the fixed text "全部" instead of the contract's status
            // text. getOilCardStatus later maps whichever text is shown back to an index.
            if ("0".equals(mContractModel.getOilCardStatusEnum())) {
                mOilcardstate.setText("全部");
            } else {
                mOilcardstate.setText(mContractModel.getOilCardStatus());
            }
            mOilCardNumber.setText(mContractModel.getOilCardNumber());
            mAlternatephone.setText(mContractModel.getAltermatePhone());
            mEnginenumber.setText(mContractModel.getEngineNumber());
            mChassisNumber.setText(mContractModel.getFrameNumber());
            mTrailernumber.setText(mContractModel.getTrailerNumber());
            mTrailerChassisNumber.setText(mContractModel.getTrailerFrameNumber());
            mAssistanttool.setText(mContractModel.getAuxiliaryTool());
            mDeliveryNum.setText(mContractModel.getDeliveryNumber());
            mComment.setText(detail.getRemarks());
        }
    }

    /**
     * Each time the contract number field gains focus its text is erased, so the number must be
     * typed again; submit rejects an empty contract number.
     */
    private void setListener() {
        mContactNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mContactNumber.setText(null);
                }
            }
        });
        mCommodityNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Total-price rule, shared with the unit dialog callback. It applies only when the
                // payable unit is known and contains the chosen goods unit text. Per-quantity
                // units give quantity times payable price; for example, quantity 2.5 at price 100
                // gives 250. The flat units "元/车" and "元/工程" give the payable price alone. When
                // the payable unit does not contain the goods unit text, per-quantity units give 0
                // and flat units still give the payable price.
                if (mManageDetail != null && mManageDetail.getPayablePriceUnit() != null) {
                    if (mManageDetail.getPayablePriceUnit().contains(mTcCommodityUnit.getText().toString())) {
                        // For "元/车" or "元/工程" the price does not depend on quantity.
                        if (!mManageDetail.getPayablePriceUnit().equals("元/车") && !mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                            // An empty quantity, for example after the user deletes it, shows a
                            // total of 0 rather than attempting a parse.
                            if (TextUtils.isEmpty(mCommodityNumber.getText().toString())) {
                                mTotalPrice.setText("0");
                            } else {
                                // A quantity such as "." passes the input filter and gives a
                                // total of 0.
                                try {
                                    mTotalPrice.setText(AppHelper.format2Zero((Double.parseDouble(mCommodityNumber.getText().toString()) *
                                            mManageDetail.getPayablePrice())));
                                } catch (NumberFormatException e) {
                                    mTotalPrice.setText("0");
                                }
                            }
                        } else {
                            mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                        }
                    } else {
                        // The goods unit does not match the payable unit, so a per-quantity price
                        // cannot be applied and the total becomes 0.
                        if (!mManageDetail.getPayablePriceUnit().equals("元/车") && !mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                            mTotalPrice.setText("0");
                        } else {
                            mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                        }
                    }
                }
            }
        });
    }

    /**
     * The unit, date and oil-state pickers each open from either their text view or the arrow
     * image next to them, so both ids share a case.
     */
    @OnClick({R.id.btn_revise_contract, R.id.tc_commodityUnit, R.id.down1, R.id.register_contractdate, R.id.down2, R.id.oilcardstate, R.id.down3, R.id.home_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_revise_contract:
                // 判断合同信息
                if (TextUtils.isEmpty(mCommodityNumber.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_commodity_number))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (TextUtils.isEmpty(mRegisterContractdate.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_contact_date))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (TextUtils.isEmpty(mDrivinglicense.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_driving_license))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (mDrivinglicense.getText().length() != 18) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_driving_license_length_equal_eighteen))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (TextUtils.isEmpty(mConsignee.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_consignee))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (TextUtils.isEmpty(mTelephone.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_telephone))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (mTelephone.getText().length() != 11) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_telephone_length_equal_eleven))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (!mTelephone.getText().toString().startsWith("1")) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_telephone_length_equal_eleven))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (TextUtils.isEmpty(mTotalPrice.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_total_price))
                            .show(getSupportFragmentManager(), "TAG");
                } else if (TextUtils.isEmpty(mContactNumber.getText())) {
                    ToastDialog.newInstance(1, null, AppHelper.getString(R.string.please_inPut_contact_number))
                            .show(getSupportFragmentManager(), "TAG");
                } else {
                    // Nothing is sent until the user confirms this dialog, whose confirm action
                    // runs initBean.
                    ToastDialog dialog = ToastDialog.newInstance(1, null, "是否确定修改?");
                    dialog.setOnTrueListener(() -> {
                        initBean();
                    });
                    dialog.show(getSupportFragmentManager(), "TAG");
                }
                break;

            case R.id.tc_commodityUnit:
            case R.id.down1:
                // Changing the unit does not change the quantity text, so the quantity watcher
                // will not fire. The total is therefore recomputed here using the unit just
                // picked.
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mTcCommodityUnit.setText(model.getValue());
                        if (mManageDetail != null && mManageDetail.getPayablePriceUnit() != null) {
                            if (mManageDetail.getPayablePriceUnit().contains(model.getValue())) {
                                if (!mManageDetail.getPayablePriceUnit().equals("元/车") && !mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                                    if (TextUtils.isEmpty(mCommodityNumber.getText().toString())) {
                                        mTotalPrice.setText("0");
                                    } else {
                                        try {
                                            mTotalPrice.setText(AppHelper.format2Zero((Double.parseDouble(mCommodityNumber.getText().toString()) *
                                                    mManageDetail.getPayablePrice())));
                                        } catch (NumberFormatException e) {
                                            mTotalPrice.setText("0");
                                        }
                                    }
                                } else {
                                    mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                                }
                            } else {
                                if (!mManageDetail.getPayablePriceUnit().equals("元/车") && !mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                                    mTotalPrice.setText("0");
                                } else {
                                    mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                                }
                            }
                        }
                    }
                });

                break;

            case R.id.register_contractdate:
            case R.id.down2:
                // Both triggers are disabled while the picker is open so that a second picker
                // cannot be stacked. Both setTime callbacks, select and cancel, enable them again.
                mRegisterContractdate.setEnabled(false);
                mDown2.setEnabled(false);
                // Hides the soft keyboard, which an EditText may still have open, before the
                // picker appears.
                HideKeyboard(view);
                setTime(mRegisterContractdate, getResources().getString(R.string.contract_time));
                break;

            case R.id.oilcardstate:
            case R.id.down3:
                // Shows the picked text; getOilCardStatus converts that text to an index when the
                // request is built.
                DialogHelper.showOilStateDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mOilcardstate.setText(model.getValue());
                    }
                });
                break;
            case R.id.home_view:
                finish();
                break;
        }


    }

    /**
     * Runs after confirmation. It performs one more check, on the optional backup phone, and then
     * copies every form field into a new ContractAdd.
     */
    private void initBean() {
        // The backup phone may be left empty; if filled, it must be 11 or 12 characters long,
        // otherwise nothing is sent.
        if (!TextUtils.isEmpty(mAlternatephone.getText().toString())) {
            if ((mAlternatephone.getText().toString().length() != 11) && (mAlternatephone.getText().toString().length() != 12)) {
                ToastDialog.newInstance(null, "请输入正确的备用电话!")
                        .show(getSupportFragmentManager(), "TAG");
                return;
            }
        }
        // Each order's receipt status text becomes its index in R.array.vm_receipt_state, paired
        // with the order id.
        List<ReceiptStatus> receiptStates = new ArrayList<>();
        if (mOrderModelList != null) {
            for (int i = 0; i < mOrderModelList.size(); i++) {
                ReceiptStatus receiptState = new ReceiptStatus();
                receiptState.setKey(mOrderModelList.get(i).getId());
                receiptState.setValue(getReceiptStatusIndex(mOrderModelList.get(i).getReceiptStatus()));
                receiptStates.add(receiptState);
            }
        }
        mContractAdd = new ContractAdd();
        mContractAdd.setAutoCreate(false);
        mContractAdd.setReceiptState(receiptStates);
        mContractAdd.setCarrierOrderId(mInvoiceOrderId);
        // mContractModel is set only when the detail carried a contract; without one no contract id
        // is sent.
        if (mContractModel != null) {
            mContractAdd.setContractId(mContractModel.getId());
        }
        mContractAdd.setContractNumber(mContactNumber.getText().toString().trim());
        //下单合同货物数量
        try {
            mContractAdd.setContractGoodsNum(mCommodityNumber.getText().toString());
            mContractAdd.setTotalPrice(Double.parseDouble(mTotalPrice.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        mContractAdd.setDeliveryNumber(mDeliveryNum.getText().toString());
        //下单合同货物单位
        mContractAdd.setContractGoodsNumUnit(getGoodsUnit(mTcCommodityUnit.getText().toString().trim()));
        // Converts the displayed contract time into the format the request uses; see
        // getContractTime.
        mContractAdd.setContractTime(getContractTime(mRegisterContractdate.getText().toString().trim()));
        mContractAdd.setConsignee(mConsignee.getText().toString().trim());
        mContractAdd.setConsigneePhone(mTelephone.getText().toString().trim());

        mContractAdd.setOilCardStatus(getOilCardStatus(mOilcardstate.getText().toString().trim()));

        mContractAdd.setOilCarNum(mOilCardNumber.getText().toString().trim());

        mContractAdd.setAuxiliaryTool(mAssistanttool.getText().toString().trim());
        mContractAdd.setEngineNumber(mEnginenumber.getText().toString().trim());
        mContractAdd.setFrameNumber(mChassisNumber.getText().toString().trim());
        mContractAdd.setTrailerNumber(mTrailernumber.getText().toString().trim());
        mContractAdd.setTrailerFrameNumber(mTrailerChassisNumber.getText().toString().trim());
        mContractAdd.setDriverLicenseNumber(mDrivinglicense.getText().toString().trim());
        mContractAdd.setAltermatePhone(mAlternatephone.getText().toString().trim());
        mContractAdd.setRemarks(mComment.getText().toString().trim());
        // No attachments are sent with this update.
        mContractAdd.setAttachmentList(null);
        editContract();
    }

    /**
     * Converts a displayed receipt status into its index string in R.array.vm_receipt_state.
     */
    private String getReceiptStatusIndex(String receiptState) {
        return AppHelper.getIndexByValue(receiptState, R.array.vm_receipt_state);
    }

    /**
     * Sends mContractAdd, which must be built first. On success the loading dialog is closed and a
     * non-cancelable success dialog is shown; pressing its button calls resultData. On error only
     * the loading dialog is closed, so the form remains and the user can submit again.
     */
    private void editContract() {
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, getResources().getString(R.string.loading));
        OperationMaster.updateContract(mContractAdd, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp resp) {
                super.onNext(resp);
                LoadingDialog.closeDialog(mLoadingDialog);
                ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.save_success));
                dialog.setCancelable(false);
                dialog.setOnTrueListener(() -> {
                    resultData();
                });
                dialog.show(getSupportFragmentManager(), "TAG");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * Returns RESULT_OK with IS_CHANGED true to the caller of start and closes the screen.
     */
    private void resultData() {
        Intent data = new Intent();
        data.putExtra(IS_CHANGED, true);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * yyyy年MM月dd日 HH:mm:ss 转换成 yyyy-MM-dd HH:mm:ss
     *
     * @param s 界面显示的合同时间
     * @return string
     */
    private String getContractTime(String s) {
        // An empty or null input returns the literal string "null". If parsing fails, d keeps its
        // initial value of the current time, so the current moment is sent instead of the shown
        // one. Times picked through setTime use getTime's pattern, which matches sdf.
        String str;
        if (s != null && !s.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date d = new Date();
            try {
                d = sdf.parse(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            str = sdf2.format(d);
        } else {
            str = "null";
        }
        return str;
    }

    /**
     * 油卡状态
     *
     * @param s 油卡
     * @return string
     */
    private String getOilCardStatus(String s) {
        // Returns the index of the shown oil card text in R.array.oil_card_status.
        return AppHelper.getIndexByValue(s, R.array.oil_card_status);
    }

    /**
     * 货物单位
     *
     * @param s 货物
     * @return string
     */
    private String getGoodsUnit(String s) {
        // Returns the index of the shown unit text in R.array.vm_goods_unit.
        return AppHelper.getIndexByValue(s, R.array.vm_goods_unit);
    }

    /**
     * Hides the soft keyboard for the window of the given view, and only if the input method
     * manager reports that it is active.
     */
    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Builds a new non-cyclic picker that starts at the current time and has the given title. A
     * chosen date is written to start_time through getTime. Whether the user selects or cancels,
     * the date triggers are re-enabled.
     */
    private void setTime(TextView start_time, String title) {
        pvTime = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        pvTime.setTime(new Date());
        pvTime.setTitle(title);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                start_time.setText(getTime(date));
                mRegisterContractdate.setEnabled(true);
                mDown2.setEnabled(true);
            }

            @Override
            public void onCancel() {
                mRegisterContractdate.setEnabled(true);
                mDown2.setEnabled(true);
            }
        });
        pvTime.show();
    }

    /**
     * Produces the display pattern that getContractTime parses back, using the default locale.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return format.format(date);
    }
}
