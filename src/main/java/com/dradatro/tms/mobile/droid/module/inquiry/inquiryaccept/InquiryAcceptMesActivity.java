/*
 * Shows one inquiry's details and lets the user either return it or save up to three
 * payable-quotation rows against it. initViews reads the ids from the launching intent and starts
 * two independent requests: getInquiryDetails fills the read-only fields and mileage, and
 * getPayableQuotationList pre-fills the three editable price rows. Each row's unit code is kept in
 * its own field, set first by the server list and later by the unit picker dialogs. Saving is
 * allowed only after checkIsFillIn passes, and then sends all three rows. Both the return path and
 * the save path show a loading dialog, post the same EventBus string on success and close the
 * screen.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.inquiryaccept;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.inquiry.AddPayableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryChild;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryDetail;
import com.dradatro.tms.mobile.droid.model.inquiry.PayableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.TransformInquiryState;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InquiryAcceptMesActivity extends BaseBackActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.textView3)
    TextView mTextView3;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.editText)
    TextView mEditText;
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    @BindView(R.id.order_shiphw)
    TextView mOrderShiphw;
    @BindView(R.id.shippingdate)
    TextView mShippingdate;
    @BindView(R.id.tv_destination_address)
    TextView mTvDestinationAddress;
    @BindView(R.id.tv_transit_address)
    TextView mTvTransitAddress;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_delivery_address)
    TextView mTvDeliveryAddress;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_mileage_count)
    TextView mTvMileageCount;
    @BindView(R.id.order_loadingresult)
    TextView mOrderLoadingresult;
    @BindView(R.id.order_car_needdetail)
    TextView mOrderCarNeeddetail;
    @BindView(R.id.order_car_type)
    TextView mOrderCarType;
    @BindView(R.id.order_receipt_date)
    TextView mOrderReceiptDate;
    @BindView(R.id.invoice_planner)
    TextView mInvoicePlanner;
    @BindView(R.id.invoice_servicer)
    TextView mInvoiceServicer;
    @BindView(R.id.invoice_business)
    TextView mInvoiceBusiness;
    @BindView(R.id.invoice_dispatchers)
    TextView mInvoiceDispatchers;
    @BindView(R.id.invoice_customerunit)
    TextView mInvoiceCustomerunit;
    @BindView(R.id.invoice_consigner)
    TextView mInvoiceConsigner;
    @BindView(R.id.invoice_phone)
    TextView mInvoicePhone;
    @BindView(R.id.ll_zhongzhuandi)
    LinearLayout mLlZhongZhuanDi;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.btn_end)
    Button mBtnEnd;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.tv_time3)
    TextView mTvTime3;
    @BindView(R.id.et_beizhu_mes)
    EditText mEtBeizhuMes;
    @BindView(R.id.rl_select_payable_price_unit)
    RelativeLayout mRlSelectPayablePriceUnit;
    @BindView(R.id.rl_select_payable_price_unit2)
    RelativeLayout mRlSelectPayablePriceUnit2;
    @BindView(R.id.rl_select_payable_price_unit3)
    RelativeLayout mRlSelectPayablePriceUnit3;

    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_down2)
    ImageView mIvDown2;
    @BindView(R.id.iv_down3)
    ImageView mIvDown3;
    @BindView(R.id.edt_how_long_time)
    EditText mEdtHowLongTime;
    @BindView(R.id.edt_how_long_time2)
    EditText mEdtHowLongTime2;
    @BindView(R.id.edt_how_long_time3)
    EditText mEdtHowLongTime3;
    @BindView(R.id.et_payable_unit_price)
    EditText mEtPayableUnitPrice;
    @BindView(R.id.et_payable_unit_price2)
    EditText mEtPayableUnitPrice2;
    @BindView(R.id.et_payable_unit_price3)
    EditText mEtPayableUnitPrice3;
    private String mInquiryId;
    private String mInquiryState;
    private String mInquiryChildId;
    /**
     * Unit code for the second quotation row, shown in mTvTime2; written by the list response and
     * by the second picker, then read by setPayableQuotations.
     */
    private String mPayableQuotationUnitCode1;
    /**
     * Unit code for the third quotation row, shown in mTvTime3; it pairs with the "3" views, not
     * the "2" ones.
     */
    private String mPayableQuotationUnitCode2;
    /**
     * Unit code for the first quotation row, shown in mTvTime; checkIsFillIn requires it to be
     * non-empty before saving.
     */
    private String mPayableQuotationUnitCode;
    /**
     * Set from the first inquiry child in the detail response and sent back unchanged in the save
     * body; stays null if the detail request has not finished.
     */
    private String mMileage;//里程数

    /**
     * Intent extra keys shared by start, which writes them, and initViews, which reads them back.
     */
    private static final String INQUIRYSTATE = "inquiryState";
    private static final String INQUIRYID = "inquiryId";
    private static final String INQUIRYCHILDID = "inquiryChildId";
    private static String mTag;

    /**
     * @param inquiryId      总询价id
     * @param inquiryChildId 询价id
     */
    public static void start(Context context, String statesInquiryReceivable, String inquiryState, String inquiryId, String inquiryChildId) {
        // Packs the state, inquiry id and child id under the keys above so initViews can read them
        // after launch.
        Intent starter = new Intent(context, InquiryAcceptMesActivity.class);
        starter.putExtra(INQUIRYSTATE, inquiryState);
        starter.putExtra(INQUIRYID, inquiryId);
        starter.putExtra(INQUIRYCHILDID, inquiryChildId);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiry_accept_mes;
    }

    /**
     * Runs once the layout is bound, so the bound views are usable here.
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        mTvTitle.setText("询价");
        mTitleView.setText("信息");
        mTvGoodName.setText("总询价内容");
        // The transit address row is always hidden on this screen.
        mLlZhongZhuanDi.setVisibility(View.GONE);
        // With no intent the ids stay null, and both requests below are still sent with a null
        // inquiry id.
        if (intent != null) {
            mInquiryState = intent.getStringExtra(INQUIRYSTATE);
            mInquiryId = intent.getStringExtra(INQUIRYID);
            mInquiryChildId = intent.getStringExtra(INQUIRYCHILDID);
        }

        // The ids must be read before these calls, because both requests use mInquiryId. The two
        // responses may arrive in either order; they write to separate views, and only the list
        // response touches the unit code fields.
        getInquiryDetails();
        getPayableQuotationList();
    }

    /**
     * Maps the server's quotation rows by position onto the three input rows: index 0 fills the
     * first row, index 1 the second, index 2 the third. For example, a two-element list fills rows
     * one and two and leaves row three empty.
     */
    private void getPayableQuotationList() {
        InquiryMaster.getPayableQuotationList(mInquiryId, new TmsSubscriber<List<PayableQuotation>>(this) {
            @Override
            public void onNext(List<PayableQuotation> payableQuotations) {
                super.onNext(payableQuotations);
                // A null list leaves every row as laid out and all unit codes null.
                if (payableQuotations != null) {
                    if (payableQuotations.size() >= 1) {
                        PayableQuotation payableQuotation = payableQuotations.get(0);
                        mEtPayableUnitPrice.setText(payableQuotation.getPayableQuotation());
                        // The raw code is stored for submission, while only its looked-up label is
                        // displayed.
                        mPayableQuotationUnitCode = payableQuotation.getPayableQuotationUnit();
                        String mPayableUnit = getQuotationUnit(mPayableQuotationUnitCode);
                        mTvTime.setText(mPayableUnit);
                        mEdtHowLongTime.setText(payableQuotation.getPayableQuotationDetails());
                    }
                    if (payableQuotations.size() >= 2) {
                        PayableQuotation payableQuotation1 = payableQuotations.get(1);
                        mPayableQuotationUnitCode1 = payableQuotation1.getPayableQuotationUnit();
                        String mPayableUnit1 = getQuotationUnit(mPayableQuotationUnitCode1);
                        mTvTime2.setText(mPayableUnit1);
                        mEtPayableUnitPrice2.setText(payableQuotation1.getPayableQuotation());
                        mEdtHowLongTime2.setText(payableQuotation1.getPayableQuotationDetails());
                    }
                    // The third row is filled only when exactly three rows come back.
                    if (payableQuotations.size() == 3) {
                        PayableQuotation payableQuotation2 = payableQuotations.get(2);
                        mPayableQuotationUnitCode2 = payableQuotation2.getPayableQuotationUnit();
                        String mPayableUnit2 = getQuotationUnit(mPayableQuotationUnitCode2);
                        mEtPayableUnitPrice3.setText(payableQuotation2.getPayableQuotation());
                        mTvTime3.setText(mPayableUnit2);
                        mEdtHowLongTime3.setText(payableQuotation2.getPayableQuotationDetails());
                    }

                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * 获取单位
     */
    private String getQuotationUnit(String payableUnitCode) {
        // Turns a stored unit code into its display label through AppHelper and the payable_unit
        // array. The picker dialogs in onViewClicked work the other way, storing the key and
        // showing the value.
        return AppHelper.getValueByIndex(payableUnitCode, R.array.payable_unit);
    }

    private void getInquiryDetails() {
        // The anonymous subscriber keeps the resolved names as its own fields; they are used only
        // inside onNext.
        InquiryMaster.getInquiryDetail(mInquiryId, new TmsSubscriber<InquiryDetail>(this) {
            private String mCarTypeName;
            private String mCarLengthName;
            private String mCarriageTypeName;
            private String mUrgencyUnitName;

            @Override
            public void onNext(InquiryDetail inquiryDetail) {
                super.onNext(inquiryDetail);
                // The order number shows the child id passed in the intent, not a value from the
                // response.
                mOrderNumber.setText(mInquiryChildId);
                mOrderShiphw.setText(inquiryDetail.getContent());
                List<InquiryChild> inquiryChildList = inquiryDetail.getInquiryChildList();
                // Uses only the first child. An empty list makes get(0) throw
                // IndexOutOfBoundsException, and a null list throws NullPointerException.
                InquiryChild inquiryChild = inquiryChildList.get(0);
                mShippingdate.setText(AppHelper.formatDateMmDdHhMm(inquiryDetail.getCreateTime()));
                mOrderLoadingresult.setText(inquiryChild.getLoadingEffect());
                // Car type, car length and carrier category are codes turned into labels through
                // their string arrays.
                mCarTypeName = AppHelper.getValueByIndex(inquiryChild.getCarType(), R.array.vm_car_type_name);
                mCarLengthName = AppHelper.getValueByIndex(inquiryChild.getCarLength(), R.array.vm_car_length_name);
                mCarriageTypeName = AppHelper.getValueByIndex(inquiryChild.getCarrierCategory(), R.array.vm_carriage_type_name);

                // Joins the two labels with a comma, for example car type "A" and length "B"
                // become "A, B".
                mOrderCarNeeddetail.setText(MessageFormat.format("{0}, {1}", mCarTypeName, mCarLengthName));
                mOrderCarType.setText(mCarriageTypeName);
                mUrgencyUnitName = AppHelper.getValueByIndex(inquiryDetail.getUrgencyUnit(), R.array.array_urgency_unit_name);
                // Builds the reply deadline from urgency and its unit label. For example, urgency
                // "2" with unit label "小时" gives "2小时内回复".
                mOrderReceiptDate.setText(MessageFormat.format("{0}{1}内回复", inquiryDetail.getUrgency(), mUrgencyUnitName));
                mInvoicePlanner.setText(inquiryDetail.getPlannerName());
                mInvoiceServicer.setText(inquiryDetail.getCustomerServiceOfficerName());
                mInvoiceBusiness.setText(inquiryDetail.getBusinessOfficerName());
                mInvoiceDispatchers.setText(inquiryDetail.getDispatchOfficerName());
                mInvoiceCustomerunit.setText(inquiryDetail.getClientName());
                mInvoiceConsigner.setText(inquiryDetail.getConsignorName());
                mInvoicePhone.setText(inquiryDetail.getConsignorPhone());
                mTvDeliveryAddress.setText(inquiryChild.getStartAddressStr());
                mTvDestinationAddress.setText(inquiryChild.getEndAddressStr());
                // Planned arrival time goes into the start-time view and planned delivery time
                // into the end-time view, both through formatDateAll.
                mTvStartTime.setText(AppHelper.formatDateAll(inquiryChild.getPlannedArrivalTime()));
                mTvEndTime.setText(AppHelper.formatDateAll(inquiryChild.getPlannedDeliveryTime()));
                mMileage = inquiryChild.getMileage();
                // Mileage is shown only when it is non-null and not exactly the string "0.0".
                // Other zero spellings such as "0" still display. For example, "12.5" becomes
                // "12.5公里".
                if (mMileage != null && !TextUtils.equals(mMileage,"0.0")) {
                    mTvMileageCount.setText(MessageFormat.format("{0}公里", String.valueOf(mMileage)));
                }
                // Goods text is type, name, then quantity and unit with no space between.
                // Double.valueOf throws if the quantity string is null or not numeric, and that
                // would stop onNext before the last two fields are set.
                mTvGood.setText(MessageFormat.format("{0}, {1}, {2}{3}", inquiryChild.getGoodsTypeName(), inquiryChild.getGoodsName(), AppHelper.formatZero(Double.valueOf(inquiryChild.getQuantityOfGoods())), AppHelper.getValueByIndex(inquiryChild.getGoodsQuantityUnit(), R.array.array_good_count_unit)));
                mEditText.setText(inquiryDetail.getAttachmentDetails());
                mEtBeizhuMes.setText(inquiryChild.getRemarks());
            }


            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * One handler for the return button, the save button and the three unit pickers, chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.btn_delete, R.id.btn_end, R.id.rl_select_payable_price_unit, R.id.rl_select_payable_price_unit2, R.id.rl_select_payable_price_unit3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:

                // Returning needs confirmation, and nothing is sent unless the user confirms.
                ToastDialog toastDialog = ToastDialog.newInstance(1, "确认退回询价单么?");
                toastDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        // Return request: state "3" plus the current remarks text, sent through
                        // changeQuoteState.
                        TransformInquiryState body = new TransformInquiryState();
                        body.setState("3");
                        body.setInquiryChildId(mInquiryId);
                        body.setRemarks(mEtBeizhuMes.getText().toString());
                        changeQuoteState(body);
                    }

                });
                toastDialog.show(getSupportFragmentManager(), "待审核");

                break;

            case R.id.btn_end:

                // The confirmation dialog appears only after the first row passes validation. On
                // failure the warning toast comes from checkIsFillIn, and nothing else happens.
                if (checkIsFillIn()) {
                    ToastDialog toastDialog2 = ToastDialog.newInstance(1, "确认保存询价单么?");
                    toastDialog2.show(getSupportFragmentManager(), "待审核");
                    toastDialog2.setOnTrueListener(new OnTrueListener() {
                        @Override
                        public void onTrue() {
                            // The save body carries the remarks, the mileage from the detail
                            // response and the three quotation rows.
                            AddPayableQuotation body = new AddPayableQuotation();
                            body.setRemarks(mEtBeizhuMes.getText().toString());
                            body.setInquiryChildId(mInquiryId);
                            body.setMileage(mMileage);
                            // Always three rows, including rows two and three when their fields
                            // are empty.
                            List<PayableQuotation> payableQuotations = setPayableQuotations();
                            body.setPayableQuotations(payableQuotations);
                            // The loading dialog is dismissed in both onNext and onError, so it
                            // does not stay open after either outcome.
                            Dialog loadingDialog = LoadingDialog.createLoadingDialog(InquiryAcceptMesActivity.this, "请稍等");
                            InquiryMaster.addInquiryPay(body, new TmsSubscriber<ExtraResp>(InquiryAcceptMesActivity.this) {
                                @Override
                                public void onNext(ExtraResp extraRespResp) {
                                    super.onNext(extraRespResp);
                                    loadingDialog.dismiss();
                                    // On success, posts the plain string "jfry_inquiry_accept" on
                                    // the default EventBus and then closes this screen.
                                    EventBus.getDefault().post("jfry_inquiry_accept");
                                    finish();
                                }


                                @Override
                                public void onError(Throwable e) {
                                    // On failure the screen stays open with its input intact, so
                                    // the user can retry.
                                    super.onError(e);
                                    loadingDialog.dismiss();
                                }
                            });


                        }
                    });
                }

                break;
            case R.id.rl_select_payable_price_unit:
                // Opens the price-unit picker for the first row. Choosing an entry with an empty
                // value is ignored and keeps the previous code and label.
                DialogHelper.showPriceUnitDialogNotSelect(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int resultCode, KeyValueModel model) {
                        String value = model.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            // The key is stored as the unit code to submit, and the value is only
                            // shown.
                            mPayableQuotationUnitCode = model.getStrKey();
                            mTvTime.setText(value);
                        }
                    }
                });
                break;
            case R.id.rl_select_payable_price_unit2:
                DialogHelper.showPriceUnitDialogNotSelect(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int resultCode, KeyValueModel model) {
                        String value = model.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            // The second picker writes the code for row two, held in the field
                            // suffixed 1.
                            mPayableQuotationUnitCode1 = model.getStrKey();
                            mTvTime2.setText(value);
                        }
                    }
                });
                break;
            case R.id.rl_select_payable_price_unit3:
                DialogHelper.showPriceUnitDialogNotSelect(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int resultCode, KeyValueModel model) {
                        String value = model.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            // The third picker writes the code for row three, held in the field
                            // suffixed 2.
                            mPayableQuotationUnitCode2 = model.getStrKey();
                            mTvTime3.setText(value);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 检测应付单价是否填写完毕
     */
    private boolean checkIsFillIn() {
        // Checks price, unit code and details of the first row in that order, shows a warning for
        // the first one missing and returns false. Rows two and three are never checked. For
        // example, with a price entered but no unit picked, it warns about the unit and does not
        // look at the details field.
        boolean isFill = false;
        if (TextUtils.isEmpty(mEtPayableUnitPrice.getText().toString())) {
            ToastUtils.showWarnToast("第一条应付单价为必填项");
        } else if (TextUtils.isEmpty(mPayableQuotationUnitCode)) {
            ToastUtils.showWarnToast("第一条应付单价单位为必填项");
        } else if (TextUtils.isEmpty(mEdtHowLongTime.getText().toString())) {
            ToastUtils.showWarnToast("第一条应付说明为必填项");
        } else {
            isFill = true;
        }

        return isFill;
    }

    /**
     * Reads the current input of all three rows into new PayableQuotation objects in display
     * order, pairing each row's price and details with its own unit code field. The result is
     * never null and always has three elements.
     */
    @NonNull
    private List<PayableQuotation> setPayableQuotations() {
        List<PayableQuotation> payableQuotations = new ArrayList<>();
        PayableQuotation payableQuotation1 = new PayableQuotation();
        payableQuotation1.setPayableQuotation(mEtPayableUnitPrice.getText().toString());
        payableQuotation1.setPayableQuotationUnit(mPayableQuotationUnitCode);
        payableQuotation1.setPayableQuotationDetails(mEdtHowLongTime.getText().toString());
        payableQuotations.add(payableQuotation1);

        PayableQuotation payableQuotation2 = new PayableQuotation();
        payableQuotation2.setPayableQuotation(mEtPayableUnitPrice2.getText().toString());
        payableQuotation2.setPayableQuotationUnit(mPayableQuotationUnitCode1);
        payableQuotation2.setPayableQuotationDetails(mEdtHowLongTime2.getText().toString());
        payableQuotations.add(payableQuotation2);

        PayableQuotation payableQuotation3 = new PayableQuotation();
        payableQuotation3.setPayableQuotation(mEtPayableUnitPrice3.getText().toString());
        payableQuotation3.setPayableQuotationDetails(mEdtHowLongTime3.getText().toString());
        // A row whose unit was never set by the list response or a picker is sent with a null
        // unit.
        payableQuotation3.setPayableQuotationUnit(mPayableQuotationUnitCode2);
        payableQuotations.add(payableQuotation3);

        return payableQuotations;
    }

    /**
     * Sends a state change for the inquiry with a loading dialog shown. On success it posts the
     * same EventBus string as a save and closes the screen; on error it only dismisses the dialog.
     */
    private void changeQuoteState(TransformInquiryState body) {
        Dialog loadingDialog = LoadingDialog.createLoadingDialog(InquiryAcceptMesActivity.this, "请稍等");
        InquiryMaster.transformInquiryState(body, new TmsSubscriber<ExtraResp>(InquiryAcceptMesActivity.this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                super.onNext(extraRespResp);
                loadingDialog.dismiss();
                EventBus.getDefault().post("jfry_inquiry_accept");
                finish();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

}
