/*
 * Shows one inquiry's details with its payable and receivable quotes, and lets the user edit the
 * receivable quote or move the inquiry to another state, depending on the tag passed in at launch.
 * start packs four string extras. initViews reads them, picks one of three modes by exact tag
 * string, then fires three independent InquiryMaster requests whose subscribers fill the views as
 * each response arrives. The mode fields set in initViews (mTag, mInquiryState, isEditQutotation)
 * are read later by the button handler and the receivable callback, so they must be set before
 * those requests go out. Every write action asks for confirmation through a ToastDialog and sends
 * one request; on success it posts an EventBus string and finishes the activity.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.inquiryquote;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.dradatro.tms.mobile.droid.model.inquiry.AddReceivableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryChild;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryDetail;
import com.dradatro.tms.mobile.droid.model.inquiry.PayableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.ReceivableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.TransformInquiryState;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InquiryquoteMesActivity extends BaseBackActivity {
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    @BindView(R.id.order_shiphw)
    TextView mOrderShiphw;
    @BindView(R.id.shippingdate)
    TextView mShippingdate;
    @BindView(R.id.order_loadingresult)
    TextView mOrderLoadingresult;
    @BindView(R.id.order_car_needdetail)
    TextView mOrderCarNeeddetail;
    @BindView(R.id.order_car_type)
    TextView mOrderCarType;
    @BindView(R.id.textView7)
    TextView mTextView7;
    @BindView(R.id.order_receipt_date)
    TextView mOrderReceiptDate;
    @BindView(R.id.invoice_planner)
    TextView mInvoicePlanner;
    @BindView(R.id.invoice_customerunit)
    TextView mInvoiceCustomerunit;
    @BindView(R.id.invoice_phone)
    TextView mInvoicePhone;
    @BindView(R.id.invoice_servicer)
    TextView mInvoiceServicer;
    @BindView(R.id.invoice_dispatchers)
    TextView mInvoiceDispatchers;
    @BindView(R.id.invoice_business)
    TextView mInvoiceBusiness;
    @BindView(R.id.invoice_consigner)
    TextView mInvoiceConsigner;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_mileage_count)
    TextView mTvMileageCount;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_beizhu_mes)
    TextView mTvBeizhuMes;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_delivery_address)
    TextView mTvDeliveryAddress;
    @BindView(R.id.tv_destination_address)
    TextView mTvDestinationAddress;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.et_beizhu_mes)
    EditText mEtBeizhuMes;
    @BindView(R.id.tv_payable_price_unit)
    TextView mTvPayablePriceUnit;
    @BindView(R.id.tv_payable_illustrate)
    TextView mTvPayableIllustrate;
    @BindView(R.id.tv_payable_price_unit2)
    TextView mTvPayablePriceUnit2;
    @BindView(R.id.tv_payable_illustrate2)
    TextView mTvPayableIllustrate2;
    @BindView(R.id.tv_payable_price_unit3)
    TextView mTvPayablePriceUnit3;
    /**
     * Holds the receivable unit price the user types. Its text is parsed with Double.valueOf when
     * the quote is saved.
     */
    @BindView(R.id.edt_receive_unit)
    EditText mEdtHowLongTime;
    /**
     * Shows the label of the chosen receivable unit. checkReceivableMes tests this text, while the
     * key sent to the server is kept separately in mStrKey.
     */
    @BindView(R.id.tv_select_price_unit)
    TextView mTvSelectPriceUnit;
    @BindView(R.id.tv_input_payout_illustrate)
    TextView mTvInputPayoutIllustrate;
    @BindView(R.id.et_input_payout_illustrate)
    EditText mEtInputPayoutIllustrate;
    /**
     * Read-only receivable price with its unit label, filled only when the screen is not in edit
     * mode.
     */
    @BindView(R.id.tv_how_long_time)
    TextView mTvHowLongTime;
    @BindView(R.id.btn_ready_bid)
    Button mBtnReadyBid;
    @BindView(R.id.btn_already_bid)
    Button mBtnAlreadyBid;
    @BindView(R.id.btn_not_bid)
    Button mBtnNotBid;


    /**
     * Static, so the value is shared by all instances of this activity and each initViews
     * overwrites it. The button handler compares it against the same tag strings used at setup.
     */
    private static String mTag;
    /**
     * Display-state label from the launching screen. setVerifyState and onViewClicked map it to 0,
     * 1 or 2 by comparing it against fixed labels, and the receivable callback checks it for the
     * 审核退回 label.
     */
    private String mInquiryState;
    @BindView(R.id.receivable_mes1)
    LinearLayout mLlReceivableMes1;
    @BindView(R.id.receivable_mes2)
    LinearLayout mLlReceivableMes2;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.rl_choose_time)
    RelativeLayout mRlChooseTime;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.tv_payable_illustrate3)
    TextView mTvPayableIllustrate3;
    private String mInquiryId;
    /**
     * Server key of the receivable unit, set by the unit picker or prefilled from the existing
     * receivable quote, and sent as the unit on save. It stays null until one of those runs.
     */
    private String mStrKey;
    /**
     * True only in the 4,7 mode. Decides whether the receivable response prefills the editable
     * inputs or the read-only summary.
     */
    private boolean isEditQutotation;
    /**
     * Only displayed as the order number; every request uses mInquiryId instead.
     */
    private String mInquiryChildId;

    /**
     * Extra keys shared by start and initViews; both sides must use these same constants.
     */
    private static final String TAG = "tag";
    private static final String INQUIRYSTATE = "inquiryState";
    private static final String INQUIRYID = "inquiryId";
    private static final String INQUIRYCHILDID = "inquiryChildId";

    /**
     * Launches the screen with four string extras. tag must be exactly "4,7", "6,8,11" or
     * "1,2,3,4,5,6,7,8,9,10,11,12" for a mode to apply. inquiryState must equal one of the labels
     * checked in setVerifyState for the review buttons to be set up.
     */
    public static void start(Context context, String tag, String inquiryState, String inquiryId, String inquiryChildId) {
        Intent starter = new Intent(context, InquiryquoteMesActivity.class);
        starter.putExtra(TAG, tag);
        starter.putExtra(INQUIRYSTATE, inquiryState);
        starter.putExtra(INQUIRYID, inquiryId);
        starter.putExtra(INQUIRYCHILDID, inquiryChildId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiryquote_mes;
    }

    /**
     * Reads the extras, sets up one of three modes, then starts the three loads. The mode branch
     * runs before the loads because the receivable callback reads isEditQutotation.
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        mTvTitle.setText("询价");
        mTitleView.setText("信息");
        mTvGoodName.setText("总询价内容");
        // Without an intent the fields are left as they were, so the mode checks below see
        // whatever mTag already holds.
        if (intent!=null){
            mTag = intent.getStringExtra(TAG);
            mInquiryState = intent.getStringExtra(INQUIRYSTATE);
            mInquiryId = intent.getStringExtra(INQUIRYID);
            mInquiryChildId = intent.getStringExtra(INQUIRYCHILDID);
        }


        // Edit mode: remarks become editable, the two buttons become return and save, and the
        // receivable inputs stay visible for entry.
        if (mTag.equals("4,7")){//可编辑报价
            mEtBeizhuMes.setEnabled(true);
            mBtnNotBid.setText("退回报价");
            mBtnReadyBid.setText("保存");
            setBtnState();
            isEditQutotation = true;
        }else if (mTag.equals("6,8,11")){//待审核 已审核 中标待定
            mEtBeizhuMes.setEnabled(false);
            setVerifyState();
        }else if (mTag.equals("1,2,3,4,5,6,7,8,9,10,11,12")){//全部
            mEtBeizhuMes.setEnabled(false);
            isEditQutotation = false;
            mLlButton.setVisibility(View.GONE);
            setQuoteState();
        }
        // The three requests are independent and may complete in any order; each callback writes
        // its own set of views.
        getInquiryDetails();
        getPayableQuotationList();
        getReceivableQuotationList();
    }

    /**
     * Picker for the receivable unit. An entry with an empty key is ignored, which leaves both the
     * label and mStrKey unchanged.
     */
    @OnClick(R.id.rl_choose_time)
    public void chooseUnit(View view) {
        DialogHelper.showReceivablePriceUnitDialogNotSelect(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
            @Override
            public void onClick(int id, KeyValueModel keyValueModel) {
                if (!TextUtils.isEmpty(keyValueModel.getStrKey())) {
                    mStrKey = keyValueModel.getStrKey();
                    String value = keyValueModel.getValue();
                    mTvSelectPriceUnit.setText(value);
                }
            }
        });
    }


    /**
     * Dispatches the three action buttons by mTag and mInquiryState. Each branch only builds a
     * confirmation dialog. The request is sent from onTrue after the user confirms, so cancelling
     * changes nothing.
     */
    @OnClick({R.id.btn_already_bid, R.id.btn_not_bid, R.id.btn_ready_bid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Requests state 11. This button is hidden in edit mode and for the 待审核 and 中标待定
            // review states.
            case R.id.btn_already_bid: {//中标待定
                ToastDialog toastDialog = ToastDialog.newInstance(1, "确认此笔询价单中标待定么?");
                toastDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        TransformInquiryState body = setTransformInquiryStateBody("11");
                        changeQuoteState(body);
                    }
                });
                toastDialog.show(this.getSupportFragmentManager(), "待审核");
                break;
            }
            case R.id.btn_not_bid://退回或未中标
                // Edit mode sends state 5 with the current remarks. The body is built inline but
                // holds the same fields setTransformInquiryStateBody would fill.
                if (mTag.equals("4,7")){//退回报价
                    ToastDialog warnToast = ToastDialog.newInstance(1, "确认退回询价单么?");
                    warnToast.setOnTrueListener(new OnTrueListener() {
                        @Override
                        public void onTrue() {
                            String state = "5";//退回报价
                            TransformInquiryState body = new TransformInquiryState();
                            String mes = mEtBeizhuMes.getText().toString();
                            body.setInquiryChildId(mInquiryId);
                            body.setState(state);
                            body.setRemarks(mes);
                            changeQuoteState(body);
                        }
                    });
                    warnToast.show(this.getSupportFragmentManager(), "待审核");
                }else if (mTag.equals("6,8,11")){//审核
                    // Same label-to-index mapping as setVerifyState, so keep the two in sync. An
                    // unmatched label gives -1, which no case handles, and the click then does
                    // nothing.
                    int i = -1;
                    switch (mInquiryState){
                        case "已审核":
                            i = 1;
                            break;
                        case "中标待定":
                            i = 2;
                            break;
                        case "待审核":
                            i = 0;
                            break;
                        default:
                            i=-1;
                            break;
                    }
                    // Index 0 sends state 7. Indexes 1 and 2 both send state 10 with the same
                    // prompt.
                    switch (i){
                        case 0:
                            ToastDialog warntoast = ToastDialog.newInstance(1, "确认审核退回询价单么?");
                            warntoast.setOnTrueListener(new OnTrueListener() {
                                @Override
                                public void onTrue() {
                                    TransformInquiryState body = setTransformInquiryStateBody("7");
                                    changeQuoteState(body);
                                }
                            });
                            warntoast.show(this.getSupportFragmentManager(), "待审核");
                            break;
                        case 1:
                            ToastDialog warnToast = ToastDialog.newInstance(1, "确认此笔询价单未中标么?");
                            warnToast.setOnTrueListener(new OnTrueListener() {
                                @Override
                                public void onTrue() {
                                    TransformInquiryState body = setTransformInquiryStateBody("10");
                                    changeQuoteState(body);
                                }
                            });
                            warnToast.show(this.getSupportFragmentManager(), "待审核");
                            break;
                        case 2:
                            ToastDialog warnToast1 = ToastDialog.newInstance(1, "确认此笔询价单未中标么?");
                            warnToast1.setOnTrueListener(new OnTrueListener() {
                                @Override
                                public void onTrue() {
                                    TransformInquiryState body = setTransformInquiryStateBody("10");
                                    changeQuoteState(body);
                                }
                            });
                            warnToast1.show(this.getSupportFragmentManager(), "待审核");
                            break;
                    }
                }

                break;
            case R.id.btn_ready_bid:
                // Save is gated by checkReceivableMes before the dialog is built. An incomplete
                // form shows a warning toast and no dialog.
                if (mTag.equals("4,7")){//保存
                    if (checkReceivableMes()) {
                        ToastDialog warToast = ToastDialog.newInstance(1, "确认保存询价单么?");
                        warToast.setOnTrueListener(new OnTrueListener() {
                            @Override
                            public void onTrue() {
                                // Remarks and mInquiryId wrap a ReceivableQuotation that holds the
                                // price, the unit key and the details text.
                                AddReceivableQuotation addReceivableQuotation = new AddReceivableQuotation();
                                String mes = mEtBeizhuMes.getText().toString();
                                addReceivableQuotation.setRemarks(mes);
                                addReceivableQuotation.setInquiryChildId(mInquiryId);
                                ReceivableQuotation receivableQuotation = new ReceivableQuotation();
                                // Double.valueOf throws NumberFormatException unless the price
                                // text parses as a number; checkReceivableMes only checks that the
                                // text is non-empty.
                                receivableQuotation.setReceivableQuotation(Double.valueOf(mEdtHowLongTime.getText().toString()));
                                // mStrKey comes from the picker or the prefill. The check above
                                // tests the label text, not this key.
                                receivableQuotation.setReceivableQuotationUnit(mStrKey);
                                receivableQuotation.setReceivableQuotationDetails(mEtInputPayoutIllustrate.getText().toString());
                                addReceivableQuotation.setReceivableQuotation(receivableQuotation);
                                addInquiryQuote(addReceivableQuotation);
                            }
                        });
                        warToast.show(this.getSupportFragmentManager(), "待审核");
                    }
                }else if (mTag.equals("6,8,11")){//审核
                    // Index 0 sends state 8. Indexes 1 and 2 both send state 9. Unmatched labels
                    // do nothing.
                    int i = -1;
                    switch (mInquiryState){
                        case "已审核":
                            i = 1;
                            break;
                        case "中标待定":
                            i = 2;
                            break;
                        case "待审核":
                            i = 0;
                            break;
                        default:
                            i=-1;
                            break;
                    }
                    switch (i){
                        case 0:
                            ToastDialog toastDialog = ToastDialog.newInstance(1, "确认审核通过询价单么?");
                            toastDialog.setOnTrueListener(new OnTrueListener() {
                                @Override
                                public void onTrue() {
                                    TransformInquiryState body = setTransformInquiryStateBody("8");
                                    changeQuoteState(body);
                                }
                            });
                            toastDialog.show(this.getSupportFragmentManager(), "待审核");
                            break;
                        case 1:
                            ToastDialog warnToast = ToastDialog.newInstance(1, "确认此笔询价单已中标么?");
                            warnToast.setOnTrueListener(new OnTrueListener() {
                                @Override
                                public void onTrue() {
                                    TransformInquiryState body = setTransformInquiryStateBody("9");
                                    changeQuoteState(body);
                                }
                            });
                            warnToast.show(this.getSupportFragmentManager(), "待审核");
                            break;
                        case 2:
                            ToastDialog warnToast1 = ToastDialog.newInstance(1, "确认此笔询价单已中标么?");
                            warnToast1.setOnTrueListener(new OnTrueListener() {
                                @Override
                                public void onTrue() {
                                    TransformInquiryState body = setTransformInquiryStateBody("9");
                                    changeQuoteState(body);
                                }
                            });
                            warnToast1.show(this.getSupportFragmentManager(), "待审核");
                            break;
                    }
                }

                break;
        }
    }

    /**
     * Builds the state-change body used by most actions. It holds the remarks box text as it is at
     * confirmation time, the requested state code, and mInquiryId in the child-id field.
     */
    private TransformInquiryState setTransformInquiryStateBody(String state){
        TransformInquiryState body = new TransformInquiryState();
        String mes = mEtBeizhuMes.getText().toString();
        body.setInquiryChildId(mInquiryId);
        body.setState(state);
        body.setRemarks(mes);
        return body;
    }

    /**
     * Checks the three receivable inputs in order and warns only about the first empty one. For
     * example, an empty price and empty details show just the price warning. Returns true only
     * when all three are non-empty.
     */
    private boolean checkReceivableMes() {
        boolean result = false;
        if (TextUtils.isEmpty(mEdtHowLongTime.getText().toString())) {
            ToastUtils.showWarnToast("应收单价不能为空");
        } else if (TextUtils.isEmpty(mTvSelectPriceUnit.getText().toString())) {
            ToastUtils.showWarnToast("应收单价单位\n不能为空");
        } else if (TextUtils.isEmpty(mEtInputPayoutIllustrate.getText().toString())) {
            ToastUtils.showWarnToast("应收说明不能为空");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Saves the receivable quote. The loading dialog is dismissed on both success and error. Only
     * success posts jfry_inquiry_accept and closes the screen, so after an error the form stays
     * open for another attempt.
     */
    private void addInquiryQuote(AddReceivableQuotation addReceivableQuotation) {
        Dialog loadingDialog = LoadingDialog.createLoadingDialog(this, "请稍等");
        InquiryMaster.addInquiryQuote(addReceivableQuotation, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                loadingDialog.dismiss();
                EventBus.getDefault().post("jfry_inquiry_accept");
                InquiryquoteMesActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends a state change. On success it posts jfry_inquiry_accept and closes the screen. The
     * subscriber captures the body, so the state check below reads the code that was actually
     * sent.
     */
    private void changeQuoteState(TransformInquiryState body) {
        Dialog loadingDialog = LoadingDialog.createLoadingDialog(this, "请稍等");
        InquiryMaster.transformInquiryState(body, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                loadingDialog.dismiss();
                EventBus.getDefault().post("jfry_inquiry_accept");
                // States 8 and 11 also post the 已发货 string. For example, approving from 待审核 (state
                // 8) posts both events, while a state 10 change posts only the first.
                if (TextUtils.equals("8",body.getState())||TextUtils.equals("11",body.getState())){
                    EventBus.getDefault().post("已发货");
                }
                InquiryquoteMesActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Fills up to three payable rows in list order. With five quotes only the first three appear.
     * With two, rows 1 and 2 are filled and row 3 keeps its layout text. A null list leaves all
     * rows unchanged.
     */
    private void getPayableQuotationList() {//查询应付报价，最多显示前三条
        InquiryMaster.getPayableQuotationList(mInquiryId, new TmsSubscriber<List<PayableQuotation>>(this) {
            @Override
            public void onNext(List<PayableQuotation> payableQuotations) {
                super.onNext(payableQuotations);
                if (payableQuotations != null) {
                    int count = 0;
                    // The loop variable itself is not read. count chooses both the list index and
                    // the row number, and items after the third are skipped.
                    for (PayableQuotation payableQuotation1 : payableQuotations) {
                        if (count == 0) {
                            PayableQuotation payableQuotation = payableQuotations.get(0);
                            setPayableQutation(payableQuotation, 1);
                        } else if (count == 1) {
                            PayableQuotation payableQuotation = payableQuotations.get(1);
                            setPayableQutation(payableQuotation, 2);
                        } else if (count == 2) {
                            PayableQuotation payableQuotation = payableQuotations.get(2);
                            setPayableQutation(payableQuotation, 3);
                        }
                        count++;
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
     * flag picks the row, 1 to 3; any other value writes nothing. The unit code becomes a label
     * from the payable_unit array, and the amount and label are joined with no separator.
     */
    private void setPayableQutation(PayableQuotation payableQuotation, int flag) {
        String mUnit = AppHelper.getValueByIndex(payableQuotation.getPayableQuotationUnit(), R.array.payable_unit);
        if (flag == 1) {
            mTvPayablePriceUnit.setText(MessageFormat.format("{0}{1}",payableQuotation.getPayableQuotation(), mUnit));
            mTvPayableIllustrate.setText(payableQuotation.getPayableQuotationDetails());
        } else if (flag == 2) {
            mTvPayablePriceUnit2.setText(MessageFormat.format("{0}{1}",payableQuotation.getPayableQuotation(), mUnit));
            mTvPayableIllustrate2.setText(payableQuotation.getPayableQuotationDetails());
        } else if (flag == 3) {
            mTvPayablePriceUnit3.setText(MessageFormat.format("{0}{1}",payableQuotation.getPayableQuotation(), mUnit));
            mTvPayableIllustrate3.setText(payableQuotation.getPayableQuotationDetails());
        }

    }


    /**
     * The response fills different views by mode. In edit mode, only an inquiry in the 审核退回 state
     * has its quote copied into the inputs, so any other edit starts blank. Outside edit mode the
     * read-only summary is always filled.
     */
    private void getReceivableQuotationList() {//查询应收报价
        InquiryMaster.getReceivableQuotationList(mInquiryId, new TmsSubscriber<ReceivableQuotation>(this) {
            @Override
            public void onNext(ReceivableQuotation receivableQuotations) {
                super.onNext(receivableQuotations);
                if (isEditQutotation) {
                    if ("审核退回".equals(mInquiryState)) {
                        mEdtHowLongTime.setText(String.valueOf(AppHelper.formatZero(receivableQuotations.getReceivableQuotation())));
                        mTvSelectPriceUnit.setText(AppHelper.getValueByIndex(receivableQuotations.getReceivableQuotationUnit(), R.array.payable_unit));
                        // Restoring mStrKey along with the label lets the user save again without
                        // reopening the picker.
                        mStrKey = receivableQuotations.getReceivableQuotationUnit();
                        mEtInputPayoutIllustrate.setText(receivableQuotations.getReceivableQuotationDetails());
                    }
                } else {
                    // Same amount-then-unit layout as the payable rows, with AppHelper.formatZero
                    // applied to the amount first.
                    mTvHowLongTime.setText(MessageFormat.format("{0}{1}", String.valueOf(AppHelper.formatZero(receivableQuotations.getReceivableQuotation())), AppHelper.getValueByIndex(receivableQuotations.getReceivableQuotationUnit(), R.array.payable_unit)));
                    mTvInputPayoutIllustrate.setText(receivableQuotations.getReceivableQuotationDetails());
                }

            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Button style for edit mode and for pending review. It hides the third button and gives the
     * other two white text on the red and green shape backgrounds.
     */
    private void setBtnState() {
        mBtnAlreadyBid.setVisibility(View.GONE);
        mBtnNotBid.setTextColor(getResources().getColor(R.color.colorWhite));
        mBtnReadyBid.setTextColor(getResources().getColor(R.color.colorWhite));
        mBtnNotBid.setBackgroundResource(R.drawable.rectangle_red_shape);
        mBtnReadyBid.setBackgroundResource(R.drawable.rectangle_greenradius_shape);
    }

    /**
     * Maps mInquiryState to 0 (待审核), 1 (已审核) or 2 (中标待定) and styles the buttons. Any other label
     * gives -1 and leaves the layout as inflated. Each matched case shows the read-only receivable
     * summary.
     */
    private void setVerifyState() {//审核状态
        isEditQutotation = false;
        int i = 0;
        switch (mInquiryState){
            case "已审核":
                i = 1;
                break;
            case "中标待定":
                i = 2;
                break;
            case "待审核":
                i = 0;
                break;
            default:
                i=-1;
                break;
        }
        switch (i){
            case 0:
                mBtnNotBid.setText("审核退回");
                mBtnReadyBid.setText("审核通过");
                setBtnState();
                setQuoteState();
                break;
            // 已审核 keeps the layout's default button labels and visibility.
            case 1://已审核
                setQuoteState();
                break;
            // Only the right button gets a new label. The left button keeps its layout text, shown
            // grey on the white shape.
            case 2://中标待定
                setQuoteState();
                mBtnReadyBid.setText("已中标");
                mBtnAlreadyBid.setVisibility(View.GONE);
                mBtnNotBid.setTextColor(getResources().getColor(R.color.colorGray));
                mBtnReadyBid.setTextColor(getResources().getColor(R.color.colorWhite));
                mBtnNotBid.setBackgroundResource(R.drawable.rectangle_write_shape);
                mBtnReadyBid.setBackgroundResource(R.drawable.rectangle_greenradius_shape);
                break;
        }
    }

    /**
     * Swaps the editable receivable inputs for the read-only summary.
     */
    private void setQuoteState() {//报价状态
        mLlReceivableMes1.setVisibility(View.GONE);
        mLlReceivableMes2.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the header, staff, route and goods views from the detail response. Only the first
     * entry of getInquiryChildList is read, so the list must hold at least one child.
     */
    private void getInquiryDetails() {//获取询价单详情
        InquiryMaster.getInquiryDetail(mInquiryId, new TmsSubscriber<InquiryDetail>(this) {
            // Scratch values used only inside onNext.
            private String mCarTypeName;
            private String mCarLengthName;
            private String mCarriageTypeName;
            private String mUrgencyUnitName;

            @Override
            public void onNext(InquiryDetail inquiryDetail) {
                super.onNext(inquiryDetail);

                // The order number shows the child id from the launch extras, not a value from the
                // response.
                mOrderNumber.setText(mInquiryChildId);
                mOrderShiphw.setText(inquiryDetail.getContent());
                List<InquiryChild> inquiryChildList = inquiryDetail.getInquiryChildList();
                InquiryChild inquiryChild = inquiryChildList.get(0);
                mShippingdate.setText(AppHelper.formatDateMmDdHhMm(inquiryDetail.getCreateTime()));
                mOrderLoadingresult.setText(inquiryChild.getLoadingEffect());
                // Codes become labels through AppHelper.getValueByIndex with the matching string
                // array. Car type and car length are then joined as "type, length".
                mCarTypeName = AppHelper.getValueByIndex(inquiryChild.getCarType(), R.array.vm_car_type_name);
                mCarLengthName = AppHelper.getValueByIndex(inquiryChild.getCarLength(), R.array.vm_car_length_name);
                mCarriageTypeName = AppHelper.getValueByIndex(inquiryChild.getCarrierCategory(), R.array.vm_carriage_type_name);
                mOrderCarNeeddetail.setText(MessageFormat.format("{0}, {1}", mCarTypeName, mCarLengthName));
                mOrderCarType.setText(mCarriageTypeName);
                mUrgencyUnitName = AppHelper.getValueByIndex(inquiryDetail.getUrgencyUnit(), R.array.array_urgency_unit_name);
                // The reply deadline reads as the urgency amount, the unit label, then 内回复.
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
                mTvStartTime.setText(AppHelper.formatDateAll(inquiryChild.getPlannedArrivalTime()));
                mTvEndTime.setText(AppHelper.formatDateAll(inquiryChild.getPlannedDeliveryTime()));
                String mileage = inquiryChild.getMileage();
                // Mileage is written only when it is non-empty and is not the exact string "0.0".
                // For example, "0" or "0.00" would still be shown. When skipped, the view keeps
                // its layout text.
                if (!TextUtils.isEmpty(mileage)) {
                    if (!TextUtils.equals(mileage, "0.0")) {
                        mTvMileageCount.setText(MessageFormat.format("{0}公里", String.valueOf(inquiryChild.getMileage())));
                    }
                }
                Integer.valueOf(inquiryChild.getGoodsQuantityUnit()).intValue();
                // Goods line: type name, goods name, then quantity and unit label, separated by
                // commas, with the quantity and unit joined directly.
                mTvGood.setText(String.format("%s, %s, %s%s", inquiryChild.getGoodsTypeName(), inquiryChild.getGoodsName(),AppHelper.formatZero(inquiryChild.getQuantityOfGoods()), AppHelper.getValueByIndex(inquiryChild.getGoodsQuantityUnit(), R.array.array_good_count_unit)));
                mTvBeizhuMes.setText(inquiryDetail.getAttachmentDetails());
                // Overwrites the remarks box whenever the response arrives, even if the user has
                // already typed there in edit mode. This box's text is what every state change and
                // save sends as remarks.
                mEtBeizhuMes.setText(inquiryChild.getRemarks());

            }

            @Override
            public void onError() {
                super.onError();

            }
        });
    }
}
