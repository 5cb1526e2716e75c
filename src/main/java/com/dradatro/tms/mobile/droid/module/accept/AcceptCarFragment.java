/*
 * Drives a form for assigning a carrier, a vehicle and its driver, prices, advance payments and a
 * bank card to one or more orders, then creating, editing or deleting the resulting carrier order
 * on the server. The order state passed in at creation picks the flow: "派车中" creates a new carrier
 * order, while "退回派车" first loads an existing invoice into the form, then edits it or deletes it.
 * Picker dialogs and search screens fill visible text and matching hidden code fields, and submit
 * reads both back through getCarrierOrderModel. Carrier bank cards and vehicle bank cards arrive
 * from separate async calls that share two flags. Every successful server change posts EventBus
 * events and closes the host InvoiceAcceptDetailsActivity.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.AllAreaNotSelectDialog;
import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.accept.BankCardListBody;
import com.dradatro.tms.mobile.droid.model.accept.BankName;
import com.dradatro.tms.mobile.droid.model.accept.CarrierList;
import com.dradatro.tms.mobile.droid.model.accept.CarrierOrderModel;
import com.dradatro.tms.mobile.droid.model.accept.TransformOrderStatus;
import com.dradatro.tms.mobile.droid.model.car.BankItem;
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.model.car.CarItem;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;
import com.dradatro.tms.mobile.droid.model.invoice.AdvancePayment;
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.order.QuotationListItem;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.AcceptMaster;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.server.master.VehicleMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.MarqueeView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AcceptCarFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate; the two sides must use the
     * same constants.
     */
    private static final String ISBREAKBULK = "isbreakbulk";
    private static final String INVOICEID = "invoiceid";
    private static final String ORDERSTATE = "orderstate";
    private static final String ORDERID = "order_id";
    private static final String ORDERIDLISTS = "orderidlists";
    @BindView(R.id.tv_affirm_item)
    TextView mTvAffirmItem;
    @BindView(R.id.tv_return_item)
    TextView mTvReturnItem;
    @BindView(R.id.mtv_remind)
    MarqueeView mMarqueeView;
    /**
     * Unbinds the views in onDestroyView, but only when it has been set.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_remind)
    LinearLayout mLlRemind;
    /**
     * Area code chosen by the user or loaded from the server; splitAreaCode turns it into the
     * province, city and county codes when the body is built.
     */
    private String mAreaCode;
    private String mCountrySubdivisionProvinceCode;
    private String mCountrySubdivisionCityCode;
    private String mCountrySubdivisionCountryCode;
    /**
     * Hidden codes paired with visible labels. The picker callbacks and the loaders set each code
     * together with its label, and getCarrierOrderModel sends the codes.
     */
    private String mCarrierReceivablePirceUnitCode;
    private String mAdvancePriceType1Code;
    private String mAdvancePriceType2Code;
    private String mCarTypeCode;
    private String mCarLengthCode;
    /**
     * Order state label from the arguments; initViews, the confirm button and the return button
     * compare it to the literals "退回派车" and "派车中".
     */
    private String mOrderState;
    private boolean mIsbreakBulk;
    private String mReceiptPriceTypeCode;
    private String mCarrierTypeCode;
    private String mInvoiceId;
    private String mCarrierId;
    /**
     * Ids of the orders being dispatched. They are sent as the order list of the carrier order,
     * and the first one is used when returning an order.
     */
    private ArrayList<String> mOrderIdLists = new ArrayList<>();
    private String mOrderId;
    private String mBankId;
    private String mCarId;
    /**
     * Set when the chosen carrier has at least one bank card. getCarDatils then leaves the card
     * fields alone, so the carrier's card wins whichever response comes back first.
     */
    private boolean isHaveCarrierBank;
    /**
     * Set when the vehicle's card was copied into the form. It stops getBankCardDetails from
     * clearing those fields when the carrier has no card.
     */
    private boolean isHaveLahuolaBank;
    /**
     * One loading dialog shared by create, edit and the status sync that follows an edit, so a
     * later callback can dismiss a dialog an earlier call opened.
     */
    private Dialog mLoadingDialog1;
    private boolean mIsMergeOrderItem;

    /**
     * Packs every argument into the Bundle that onCreate reads; use this instead of the bare
     * constructor, or onCreate finds no arguments.
     */
    public static AcceptCarFragment newInstance(String orderId, String invoiceId, String orderState, boolean isBreakbulk, ArrayList<String> orderIdlists) {
        Bundle args = new Bundle();
        AcceptCarFragment fragment = new AcceptCarFragment();
        args.putString(ORDERID, orderId);
        args.putString(INVOICEID, invoiceId);
        args.putString(ORDERSTATE, orderState);
        args.putBoolean(ISBREAKBULK, isBreakbulk);
        args.putSerializable(ORDERIDLISTS, orderIdlists);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // Bulk orders never show the reminder banner. Other orders ask the server for reminder
        // text for mOrderId and show the banner only when that text is non-empty.
        if (mIsbreakBulk) {
            mLlRemind.setVisibility(View.GONE);
        } else {
            OrderMaster.getMileagePrice(mOrderId, new TmsSubscriber<ExtraResp>(getActivity()){
                @Override
                public void onNext(ExtraResp extraResp) {
                    super.onNext(extraResp);
                    // The extra data is cast straight to String, so the server must return text or
                    // null here.
                    String remindInfo = (String) extraResp.getExtData();
                    if (TextUtils.isEmpty(remindInfo)) {
                        mLlRemind.setVisibility(View.GONE);
                    } else {
                        mLlRemind.setVisibility(View.VISIBLE);
                        mMarqueeView.setContent(remindInfo);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed request hides the banner rather than leaving it empty on screen.
                    mLlRemind.setVisibility(View.GONE);
                }
            });
        }
        // With "退回派车" an existing carrier order is being reworked, so the return button becomes a
        // delete button and the form is filled from the invoice. With "派车中", bulk orders lose the
        // return button and other orders can be sent back. Any other state leaves the button as
        // the layout defines it.
        if (TextUtils.equals("退回派车", mOrderState)) {
            mTvReturnItem.setText("删除承运单");
            getInvoiceDetails();
        } else if (TextUtils.equals("派车中", mOrderState)) {
            if (mIsbreakBulk) {
                mTvReturnItem.setVisibility(View.GONE);
            } else {
                mTvReturnItem.setText("退回下单");
            }
        }
        // Limits the six money fields to digits and a decimal point, at most 6 characters each.
        // For example "1234.5" fits, while a seventh character is rejected.
        setInputType(mEtPayableUnit);
        setInputType(mEtPayment1);
        setInputType(mEtPayment2);
        setInputType(mEdtWaitingGoodsFee);
        setInputType(mEdtBeyondLimitFee);
        setInputType(mEdtLoadingMoreFee);
    }

    /**
     * Fetches the invoice by mInvoiceId and copies it into both the visible fields and the hidden
     * ids and codes. Without this, a resubmit in the "退回派车" flow would send nulls for the carrier,
     * car, bank and enum codes.
     */
    public void getInvoiceDetails() {
        final Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), AppHelper.getString(R.string.loading));
        InvoiceMaster.getManageDetail(mInvoiceId, new TmsSubscriber<ManageDetail>(getActivity()) {
            @Override
            public void onNext(ManageDetail invoiceDetail) {
                super.onNext(invoiceDetail);
                LoadingDialog.closeDialog(loadingDialog);
                mEtAcceptBusinessmanName.setText(invoiceDetail.getCarrier());
                mEtAcceptBusinessmanNumber.setText(invoiceDetail.getCarrierPhone());
                mBankId = invoiceDetail.getBankId();
                mCarrierId = invoiceDetail.getCarrierId();
                mCarrierTypeCode = invoiceDetail.getCarrierTypeEnum();
                mTvBussinessCarriageType.setText(invoiceDetail.getCarrierType());
//                        承运来货拉
                mEtInputLahuolaUsername.setText(MessageFormat.format("{0} {1} {2}", invoiceDetail.getCarCode(), invoiceDetail.getDriver(), invoiceDetail.getDriverPhone()));
                mEtInputCarcode.setText(invoiceDetail.getCarCode());
                mCarId = invoiceDetail.getCarId();
                mCarLengthCode = invoiceDetail.getCarLengthEnum();
                mCarTypeCode = invoiceDetail.getVehicleTypeEnum();
                mEtInputDriverPhonenumber.setText(invoiceDetail.getDriverPhone());
                mEtInputDriverId.setText(invoiceDetail.getIdentity());
                mEtInputDriverName.setText(invoiceDetail.getDriver());
                mTvCarLength.setText(invoiceDetail.getCarLength());
                mTvCarType.setText(invoiceDetail.getVehicleType());
                mEtRoadTransportLicence.setText(invoiceDetail.getPermitNumber());
                mEtUnderArea.setText(MessageFormat.format("{0}{1}{2}", invoiceDetail.getCountrySubdivisionProvince(), invoiceDetail.getCountrySubdivisionCity(), invoiceDetail.getCountrySubdivisionCountry()));
                mCountrySubdivisionProvinceCode = invoiceDetail.getCountrySubdivisionProvinceCode();
                mCountrySubdivisionCityCode = invoiceDetail.getCountrySubdivisionCityCode();
                mCountrySubdivisionCountryCode = invoiceDetail.getCountrySubdivisionCountryCode();
                // Only the county code is kept as the area code. On submit, splitAreaCode rebuilds
                // the province from its first 2 characters and the city from its first 4.
                mAreaCode = mCountrySubdivisionCountryCode;
//                        应付单价
                mCarrierReceivablePirceUnitCode = invoiceDetail.getPayablePriceUnitEnum();
                mEtTransportCredentials.setText(invoiceDetail.getRoadTransportCertificateNumber());
                // The payable price is parsed with Double.valueOf, so it must be numeric text;
                // null or non-numeric text throws here.
                mEtPayableUnit.setText(AppHelper.formatZero(Double.valueOf(invoiceDetail.getPayablePrice())));
                // The three optional fees stay empty when empty and are otherwise parsed and
                // reformatted by formatZero, so they must be numeric when present.
                mEdtWaitingGoodsFee.setText(TextUtils.isEmpty(invoiceDetail.getWaitingGoodsFee()) ? invoiceDetail.getWaitingGoodsFee() : AppHelper.formatZero(Double.valueOf(invoiceDetail.getWaitingGoodsFee())));
                mEdtBeyondLimitFee.setText(TextUtils.isEmpty(invoiceDetail.getBeyondLimitFee()) ? invoiceDetail.getBeyondLimitFee() : AppHelper.formatZero(Double.valueOf(invoiceDetail.getBeyondLimitFee())));
                mEdtLoadingMoreFee.setText(TextUtils.isEmpty(invoiceDetail.getLoadingMoreFee()) ? invoiceDetail.getLoadingMoreFee() : AppHelper.formatZero(Double.valueOf(invoiceDetail.getLoadingMoreFee())));
                mTvPayableUnit.setText(invoiceDetail.getPayablePriceUnit());
                mEtPayableIllustration.setText(invoiceDetail.getPayableSummary());
//                预付款
                List<AdvancePayment> advancePaymentList = invoiceDetail.getAdvancePaymentList();
                // Only the first two advance payments are used. The second is filled only when the
                // list has exactly two entries, so a list of three fills just the first slot.
                if (advancePaymentList != null) {
                    if (advancePaymentList.size() >= 1) {
                        mEtPayment1.setText(String.valueOf(advancePaymentList.get(0).getAdvancePrice()));
                        mTvPayment1.setText(advancePaymentList.get(0).getAdvancePriceTypeStr());
                        mAdvancePriceType1Code = advancePaymentList.get(0).getAdvancePriceType();
                    }
                    if (advancePaymentList.size() == 2) {
                        mEtPayment2.setText(String.valueOf(advancePaymentList.get(1).getAdvancePrice()));
                        mTvPayment2.setText(advancePaymentList.get(1).getAdvancePriceTypeStr());
                        mAdvancePriceType2Code = advancePaymentList.get(1).getAdvancePriceType();
                    }
                }
//                回单资金
                mReceiptPriceTypeCode = invoiceDetail.getReceiptPriceUnitEnum();
                // A receipt price of exactly 0.0 leaves the field empty instead of showing "0.0".
                if (invoiceDetail.getReceiptPrice() == 0.0) {
                    mEtReceiptFund.setText("");
                } else {
                    mEtReceiptFund.setText(String.valueOf(invoiceDetail.getReceiptPrice()));
                }
                // The receipt label is looked up by its code in the payment method names array, so
                // the code must be a valid index there.
                mTvReceiptFund.setText(AppHelper.getValueByIndex(mReceiptPriceTypeCode, R.array.vm_payment_method_name));
//                银行卡信息
                mEtInputBankcard.setText(invoiceDetail.getBankCode());
                mTvBankcardAccount.setText(invoiceDetail.getBankName());
                mEtBankcardUsername.setText(invoiceDetail.getHolder());
//                订单备注
                mEtInformation.setText(invoiceDetail.getRemarks());
            }

            // Only the no-argument error callback is overridden, so the loading dialog closes only
            // when TmsSubscriber routes failures to it.
            @Override
            public void onError() {
                super.onError();
                LoadingDialog.closeDialog(loadingDialog);
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_accept_car;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments must exist, as newInstance guarantees; a fragment built any other way fails
        // here with a null Bundle.
        mOrderState = arguments.getString(ORDERSTATE);
        mIsbreakBulk = arguments.getBoolean(ISBREAKBULK, false);
        mInvoiceId = arguments.getString(INVOICEID);
        mOrderId = arguments.getString(ORDERID);
        // Replaces the empty default list with the list from the Bundle, which is null when the
        // caller passed null.
        mOrderIdLists = (ArrayList<String>) arguments.getSerializable(ORDERIDLISTS);
    }

    @OnClick({R.id.tv_affirm_item, R.id.et_accept_businessman_name, R.id.et_input_lahuola_username, R.id.tv_return_item, R.id.tv_car_length, R.id.et_under_area, R.id.tv_bussiness_carriage_type, R.id.tv_car_type, R.id.tv_payable_unit, R.id.tv_payment1, R.id.tv_payment2, R.id.tv_receipt_fund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_accept_businessman_name:
                // Request codes 201 and 202 come back to onActivityResult, which fills the carrier
                // fields or the vehicle and driver fields.
                AcceptKeySearchActivity.start(getActivity(), 201, this, "承运商名称");
                break;
            case R.id.et_input_lahuola_username:
                AcceptKeySearchActivity.start(getActivity(), 202, this, "来货拉用户");
                break;
            case R.id.tv_car_length:
                showLengthDialog();
                break;
            case R.id.et_under_area:
                showUnderArea();
                break;
            case R.id.tv_bussiness_carriage_type:
                showBussinesType();
                break;
            case R.id.tv_car_type:
                showCarTyepDialog();
                break;
            case R.id.tv_payable_unit:
                showPayableUnit();
                break;
            case R.id.tv_payment1:
                showPayment1();
                break;
            case R.id.tv_payment2:
                showPayment2();
                break;
            case R.id.tv_receipt_fund:
                showReceiptFund();
                break;

            case R.id.tv_affirm_item:
                // Validation runs before the confirm dialog, so the dialog appears only for a form
                // checkIsFillAll accepts. Once confirmed, the state decides between editing the
                // existing carrier order and creating a new one; any other state does nothing.
                if (checkIsFillAll()) {
                    ToastDialog toastDialog = ToastDialog.newInstance(1, "是否确定派车");
                    toastDialog.setOnTrueListener(new OnTrueListener() {
                        @Override
                        public void onTrue() {
//                            退回派车的情况
                            if (TextUtils.equals("退回派车", mOrderState)) {
                                EditCarrierOrder();

                            } else if (TextUtils.equals("派车中", mOrderState)) {
                                addEditCarrierOrder();
                            }
                        }
                    });
                    toastDialog.show(getActivity().getSupportFragmentManager(), "affirm_item");
                }
                break;
            case R.id.tv_return_item:
                // Delete has its own confirm dialog inside deleteInvoiceItem. Sending back applies
                // only to non-bulk orders in "派车中" and needs at least one id in mOrderIdLists.
                if (TextUtils.equals("退回派车", mOrderState)) {
                    deleteInvoiceItem();
                } else if (TextUtils.equals("派车中", mOrderState) && !mIsbreakBulk) {//普通正单的情况
                    ToastDialog toastDialog = ToastDialog.newInstance(1, "确认退回下单吗?");
                    toastDialog.setOnTrueListener(new OnTrueListener() {
                        @Override
                        public void onTrue() {
                            //点击 确定 回调
                            editOrderStatus("2", mOrderIdLists.get(0));
                        }
                    });
                    toastDialog.show(getActivity().getSupportFragmentManager(), "tag");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the bank name only when the typed number passes the Luhn check and has at least 16
     * digits. Each later edit that still meets both rules sends another request; an empty string
     * passes the check but is too short.
     */
    @OnTextChanged(value = R.id.et_input_bankcard, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        String card = String.valueOf(s);
        if (!matchLuHn(card)) {
            return;
        }
        if (card.length() >= 16) {
            getBankCardInfoByBankCardCode(card);
        }
    }

    private void getBankCardInfoByBankCardCode(String bankCardCode) {
        AcceptMaster.getBankName(bankCardCode, new TmsSubscriber<BankName>(getActivity()) {

            @Override
            public void onNext(BankName bankNameResp) {
                super.onNext(bankNameResp);
                // Fills the bank label that checkIsFillAll later requires, so a failed lookup
                // leaves the form blocked on "开户银行未知".
                mTvBankcardAccount.setText(bankNameResp.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 同步上游单子的状态
     */
    private void editOrderStatus(String orderSatae, String orderId) {
        // Both times are sent as null; only the status and the remarks from the notes field carry
        // values.
        TransformOrderStatus body = new TransformOrderStatus();
        body.setArrivalTime(null);
        body.setDeliveryTime(null);
        body.setRemarks(mEtInformation.getText().toString());
        body.setStatus(orderSatae);
        final Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), "请稍等");
        AcceptMaster.editOrderStatus(orderId, body, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp resp) {
                super.onNext(resp);
                loadingDialog.dismiss();
                // Posts the string "jfry_order_accept" and an empty BankName as EventBus events
                // before closing the screen, so subscribers get them while the host is still
                // finishing.
                EventBus.getDefault().post("jfry_order_accept");
                EventBus.getDefault().post(new BankName());
                finishActivity();
            }

            @Override
            public void onError() {
                super.onError();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 新增派车承运单
     */
    private void addEditCarrierOrder() {
        // Builds the body from the current form and hidden codes, then asks the server to create
        // the carrier order for every id in mOrderIdLists.
        CarrierOrderModel body = getCarrierOrderModel();
        mLoadingDialog1 = LoadingDialog.createLoadingDialog(getActivity(), "请稍后");
        AcceptMaster.addCarryOrder(body, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp resp) {
                super.onNext(resp);

                // Both branches post the empty BankName event; only non-bulk orders also post
                // "jfry_order_accept".
                if (mIsbreakBulk) {//散装
                    EventBus.getDefault().post(new BankName());
                } else {
                    EventBus.getDefault().post(new BankName());
                    EventBus.getDefault().post("jfry_order_accept");
                }
                finishActivity();
                mLoadingDialog1.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mLoadingDialog1.dismiss();
            }
        });
    }

    @NonNull
    private CarrierOrderModel getCarrierOrderModel() {
        CarrierOrderModel body = new CarrierOrderModel();
        body.setOrderList(mOrderIdLists);
        body.setCarrierId(mCarrierId);
        body.setCarId(mCarId);
        body.setBankId(mBankId);
        body.setCarrierName(mEtAcceptBusinessmanName.getText().toString());
        body.setCarrierPhone(mEtAcceptBusinessmanNumber.getText().toString());
        body.setCarrierType(mCarrierTypeCode);
        body.setCarCode(mEtInputCarcode.getText().toString());
        body.setDriverPhone(mEtInputDriverPhonenumber.getText().toString());
        body.setIdentity(mEtInputDriverId.getText().toString());
        body.setDriverName(mEtInputDriverName.getText().toString());
//                        如果来货拉有用户 就传
        String name = mEtInputLahuolaUsername.getText().toString();
        // The vehicle field holds "code driver phone", so the second space-separated piece
        // replaces the driver name typed above. For "ABC123 Li 13800000000" the name sent is "Li".
        // Text with no space keeps the typed name, and an empty car code still leaves the driver
        // second because the text then starts with a space.
        if (!TextUtils.isEmpty(name)) {
            String[] nameParts = name.split(" ");
            if (nameParts.length > 1) {
                body.setDriverName(nameParts[1]);
            }
        }
        body.setCarLength(mCarLengthCode);
        body.setCarType(mCarTypeCode);
        body.setPermitNumber(mEtRoadTransportLicence.getText().toString());
        body.setRoadTransportCertificateNumber(mEtTransportCredentials.getText().toString());
//                        所属辖区
        splitAreaCode(mAreaCode);
        body.setCountrySubdivisionProvinceCode(mCountrySubdivisionProvinceCode);
        body.setCountrySubdivisionCityCode(mCountrySubdivisionCityCode);
        body.setCountrySubdivisionCountryCode(mCountrySubdivisionCountryCode);

        body.setCarrierReceivablePirce(mEtPayableUnit.getText().toString());
        body.setWaitingGoodsFee(mEdtWaitingGoodsFee.getText().toString());
        body.setBeyondLimitFee(mEdtBeyondLimitFee.getText().toString());
        body.setLoadingMoreFee(mEdtLoadingMoreFee.getText().toString());
        body.setCarrierReceivablePirceUnit(mCarrierReceivablePirceUnitCode);
        body.setCarrierReceivableRemarks(mEtPayableIllustration.getText().toString());
//                        预付款
        List<AdvancePayment> advancePaymentList = new ArrayList<>();
        AdvancePayment advancePayment1 = new AdvancePayment();
        if (!TextUtils.isEmpty(mEtPayment1.getText().toString())) {
            advancePayment1.setAdvancePrice(Double.valueOf(mEtPayment1.getText().toString()));
        }
        advancePayment1.setAdvancePriceType(mAdvancePriceType1Code);
        advancePayment1.setAdvancePriceTypeStr(mTvPayment1.getText().toString());
        advancePaymentList.add(advancePayment1);
        AdvancePayment advancePayment2 = new AdvancePayment();
        if (!TextUtils.isEmpty(mEtPayment2.getText().toString())) {
            advancePayment2.setAdvancePrice(Double.valueOf(mEtPayment2.getText().toString()));
        }
        advancePayment2.setAdvancePriceType(mAdvancePriceType2Code);
        advancePayment2.setAdvancePriceTypeStr(mTvPayment2.getText().toString());
        advancePaymentList.add(advancePayment2);
        body.setAdvancePaymentList(advancePaymentList);
//                        回单资金
        body.setReceiptPrice(mEtReceiptFund.getText().toString());
        body.setReceiptPriceType(mReceiptPriceTypeCode);
//                        银行卡信息
        body.setBankCode(mEtInputBankcard.getText().toString());
        body.setHolder(mEtBankcardUsername.getText().toString());
        body.setOpenBank(mTvBankcardAccount.getText().toString());
//                        订单备注
        body.setCarryOrderRemarks(mEtInformation.getText().toString());
        return body;
    }

    private void finishActivity() {
        // Casts the host, so this fragment only works inside InvoiceAcceptDetailsActivity; any
        // other host throws ClassCastException.
        InvoiceAcceptDetailsActivity activity = (InvoiceAcceptDetailsActivity) getActivity();
        activity.finish();
    }

    /**
     * 编辑承运单 更改承运商信息
     */
    private void EditCarrierOrder() {
        // Updates the carrier order stored under mInvoiceId with the form. On success it chains
        // editOrderStatusByCarrierOrderId to set it to "已派车", and that step closes the screen.
        CarrierOrderModel body = getCarrierOrderModel();
        mLoadingDialog1 = LoadingDialog.createLoadingDialog(getActivity(), "请稍后");
        AcceptMaster.EditCarrierOrder(mInvoiceId, body, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                mLoadingDialog1.dismiss();
                super.onNext(extraRespResp);
                editOrderStatusByCarrierOrderId(mInvoiceId, "已派车");
            }

            @Override
            public void onError() {
                super.onError();
                mLoadingDialog1.dismiss();
            }
        });


    }

    private void splitAreaCode(String areaCode) {
        // Codes shorter than 6 characters, or empty, clear the area text and return, leaving the
        // three code fields as they were. checkIsFillAll runs before the body is built, so an area
        // cleared here is not checked again.
        if (TextUtils.isEmpty(areaCode) || areaCode.length() < 6) {
            mEtUnderArea.setText("");
            return;
        }
        List<String> data = new ArrayList<>();
        // Cuts the code into two-character pieces. For "110105" the loop runs i = 0, 2, 4, giving
        // "11", "01" and "05"; the province becomes "11", the city "1101" and the county the whole
        // "110105". With an odd length a final single character is not added to the list, but the
        // county still takes the full code.
        for (int i = 0; i < areaCode.length() - 1; i += 2) {
            if (i + 2 > areaCode.length()) {
                data.add(areaCode.substring(i, areaCode.length()));
                break;
            }
            data.add(areaCode.substring(i, i + 2));
        }
        mCountrySubdivisionProvinceCode = data.get(0);
        mCountrySubdivisionCityCode = MessageFormat.format("{0}{1}", data.get(0), data.get(1));
        mCountrySubdivisionCountryCode = areaCode;
    }

    /**
     * 同步承运单的状态
     */
    private void editOrderStatusByCarrierOrderId(String carrierOrderId, String orderSatae) {
        OrderStateReq body = new OrderStateReq();
        // The status sent is the index of the given label in the order state array; the label must
        // appear there.
        body.setStatus(AppHelper.getIndexByValue(orderSatae, R.array.vm_order_state));
        body.setDeliveryTime(null);
        body.setArrivalTime(null);
        body.setRemarks(mEtInformation.getText().toString());
        InvoiceMaster.putOrderState(carrierOrderId, body, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                super.onNext(extraRespResp);
                // Dismisses the shared loading dialog again; it was already dismissed in
                // EditCarrierOrder's success callback.
                mLoadingDialog1.dismiss();
                EventBus.getDefault().post("jfry_order_accept");
                finishActivity();
            }

            @Override
            public void onError() {
                super.onError();
                mLoadingDialog1.dismiss();
            }
        });
    }

    /**
     * 删除承运单
     */
    private void deleteInvoiceItem() {
        // The listener is attached after show(), but it is only read when the user confirms.
        final ToastDialog toastDialog = ToastDialog.newInstance(1, "确定删除承运单吗?");
        toastDialog.show(getActivity().getSupportFragmentManager(), "deleteInvoiceId");
        toastDialog.setOnTrueListener(new OnTrueListener() {
            @Override
            public void onTrue() {
                final Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
                OrderStateReq orderStateReq = new OrderStateReq();
                // Two chained requests: first the carrier order is put back to the index of "派车中",
                // then it is deleted. Deletion only starts after the reset succeeds, so a failed
                // reset leaves the carrier order in place.
                orderStateReq.setStatus(AppHelper.getIndexByValue("派车中", R.array.vm_order_state));
                orderStateReq.setDeliveryTime(null);
                orderStateReq.setArrivalTime(null);
                //订单备注
                orderStateReq.setRemarks(mEtInformation.getText().toString());
                InvoiceMaster.putOrderState(mInvoiceId, orderStateReq, new TmsSubscriber<ExtraResp>(getActivity()) {
                    //恢复承运单状态
                    @Override
                    public void onNext(ExtraResp extraRespResp) {
                        super.onNext(extraRespResp);
                        AcceptMaster.DeleteCarrierOrder(mInvoiceId, new TmsSubscriber<ExtraResp>(getActivity()) {
                            //删除承运单
                            @Override
                            public void onNext(ExtraResp extraRespResp) {
                                super.onNext(extraRespResp);
                                loadingDialog.dismiss();
                                EventBus.getDefault().post("jfry_order_accept");
                                // On success it posts the strings "jfry_order_accept" and "已发货" as
                                // EventBus events, then closes the screen.
                                EventBus.getDefault().post("已发货");
                                finishActivity();
                            }

                            @Override
                            public void onError() {
                                super.onError();
                                loadingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        loadingDialog.dismiss();
                    }
                });

            }
        });

    }

    /**
     * Checks run in a fixed order and the first failure shows its warning and returns false, so
     * only one message appears per tap. Phone numbers must be 11 characters long and start with
     * "1": "13800000000" passes, while "23800000000" fails at the second check. For the two
     * advance amounts only a lone "." is rejected, because the digit key listener allows it and
     * Double.valueOf cannot parse it.
     */
    private boolean checkIsFillAll() {
        if (TextUtils.isEmpty(mEtAcceptBusinessmanName.getText().toString())) {
            ToastUtils.showWarnToast("请填写承运商名称");
        } else if (TextUtils.isEmpty(mEtAcceptBusinessmanNumber.getText().toString())) {
            ToastUtils.showWarnToast("请填写承运商号码");
        } else if (mEtAcceptBusinessmanNumber.getText().toString().length() != 11) {
            ToastUtils.showWarnToast("请填写正确的承运商号码");
        } else if (!mEtAcceptBusinessmanNumber.getText().toString().startsWith("1")) {
            ToastUtils.showWarnToast("请填写正确的承运商号码");
        } else if (TextUtils.isEmpty(mTvBussinessCarriageType.getText().toString())) {
            ToastUtils.showWarnToast("请填写承运商类型");
        } else if (TextUtils.isEmpty(mEtInputLahuolaUsername.getText().toString())) {
            ToastUtils.showWarnToast("请填写来货拉用户");
        } else if (TextUtils.isEmpty(mEtInputCarcode.getText().toString())) {
            ToastUtils.showWarnToast("请填写车牌号");
        } else if (TextUtils.isEmpty(mEtInputDriverPhonenumber.getText().toString())) {
            ToastUtils.showWarnToast("请填写驾驶员号码");
        } else if (mEtInputDriverPhonenumber.getText().toString().length() != 11) {
            ToastUtils.showWarnToast("请填写正确的驾驶员号码");
        } else if (!mEtInputDriverPhonenumber.getText().toString().startsWith("1")) {
            ToastUtils.showWarnToast("请填写正确的驾驶员号码");
        } else if (TextUtils.isEmpty(mEtInputDriverId.getText().toString())) {
            ToastUtils.showWarnToast("请填写身份证号码");
        } else if (TextUtils.isEmpty(mEtInputDriverName.getText().toString())) {
            ToastUtils.showWarnToast("请填写驾驶员姓名");
        } else if (TextUtils.isEmpty(mTvCarLength.getText().toString())) {
            ToastUtils.showWarnToast("请填写车长");
        } else if (TextUtils.isEmpty(mTvCarType.getText().toString())) {
            ToastUtils.showWarnToast("请填写车型");
        } else if (TextUtils.isEmpty(mEtUnderArea.getText().toString())) {
            ToastUtils.showWarnToast("请选择所属辖区");
        } else if (TextUtils.isEmpty(mEtRoadTransportLicence.getText().toString())) {
            ToastUtils.showWarnToast("请填写道路运输许可证字号");
        } else if (TextUtils.isEmpty(mEtTransportCredentials.getText().toString())) {
            ToastUtils.showWarnToast("请填写道路运输证字号");
        } else if (TextUtils.isEmpty(mEtPayableUnit.getText().toString())) {
            ToastUtils.showWarnToast("请输入应付单价");
        } else if (TextUtils.isEmpty(mTvPayableUnit.getText().toString())) {
            ToastUtils.showWarnToast("请输入应付单价单位");
        } else if (TextUtils.isEmpty(mEtPayableIllustration.getText().toString())) {
            ToastUtils.showWarnToast("请输入应付说明");
        } else if (TextUtils.isEmpty(mEtInputBankcard.getText().toString())) {
            ToastUtils.showWarnToast("请输入银行卡号");
        } else if (!matchLuHn(mEtInputBankcard.getText().toString())) {
            ToastUtils.showWarnToast("请输入正确的银行卡号");
        } else if (TextUtils.isEmpty(mTvBankcardAccount.getText().toString())) {
            // An empty bank label means the name lookup in afterTextChanged has not filled it, so
            // the card number cannot be trusted yet.
            ToastUtils.showWarnToast("开户银行未知,请检查银行卡号是否正确");
        } else if (TextUtils.isEmpty(mEtBankcardUsername.getText().toString())) {
            ToastUtils.showWarnToast("请填写持卡人姓名");
        } else if (".".equals(mEtPayment1.getText().toString()) || ".".equals(mEtPayment2.getText().toString())) {
            ToastUtils.showWarnToast("请输入正确的金额");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 校验银行卡卡号
     */
    private boolean matchLuHn(String cardNo) {
        // Any character that is not a decimal digit fails at once. An empty string yields a sum of
        // 0 and passes.
        int[] cardNoArr = new int[cardNo.length()];
        for (int i = 0; i < cardNo.length(); i++) {
            int digit = Character.digit(cardNo.charAt(i), 10);
            if (digit < 0) {
                return false;
            }
            cardNoArr[i] = digit;
        }
        // Starting at the second digit from the right, every other digit is doubled, and a
        // two-digit result is replaced by the sum of its digits: 9 becomes 18, then 1 + 8 = 9. For
        // "79927398713" the digits become 7 9 9 4 7 6 9 7 7 2 3, whose sum is 70, so the number is
        // accepted.
        for (int i = cardNoArr.length - 2; i >= 0; i -= 2) {
            cardNoArr[i] <<= 1;
            cardNoArr[i] = cardNoArr[i] / 10 + cardNoArr[i] % 10;
        }
        int sum = 0;
        for (int i = 0; i < cardNoArr.length; i++) {
            sum += cardNoArr[i];
        }
        if (sum % 10 == 0) {
            return true;
        }

        return false;
    }

    private void showBussinesType() {
        // Like the other pickers below, the chosen key is kept as the hidden code sent to the
        // server and the value is shown as the label, so the two stay paired only through these
        // callbacks.
        DialogHelper.showCarrierType(getActivity().getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
            @Override
            public void onClick(int resultCode, KeyValueModel model) {
                mCarrierTypeCode = model.getStrKey();
                String receiptBussinessTypeValue = model.getValue();
                mTvBussinessCarriageType.setText(receiptBussinessTypeValue);
            }
        });

    }

    private void showReceiptFund() {
        // The receipt fund and both advance payments use the same payment type dialog, but each
        // callback writes only its own code field.
        DialogHelper.showPayTypeDialog(getActivity().getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
            @Override
            public void onClick(int resultCode, KeyValueModel model) {
                mReceiptPriceTypeCode = model.getStrKey();
                String receiptFundValue = model.getValue();
                mTvReceiptFund.setText(receiptFundValue);
            }
        });
    }

    private void showPayment2() {
        DialogHelper.showPayTypeDialog(getActivity().getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
            @Override
            public void onClick(int resultCode, KeyValueModel model) {
                mAdvancePriceType2Code = model.getStrKey();
                String payTypeValue = model.getValue();
                mTvPayment2.setText(payTypeValue);
            }
        });
    }

    private void showPayment1() {
        DialogHelper.showPayTypeDialog(getActivity().getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
            @Override
            public void onClick(int resultCode, KeyValueModel model) {
                mAdvancePriceType1Code = model.getStrKey();
                String payment1Value = model.getValue();
                mTvPayment1.setText(payment1Value);
            }
        });
    }

    private void showPayableUnit() {
        DialogHelper.showPriceUnitDialog(getActivity().getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
            @Override
            public void onClick(int resultCode, KeyValueModel model) {
                mCarrierReceivablePirceUnitCode = model.getStrKey();
                String payableValue = model.getValue();
                mTvPayableUnit.setText(payableValue);
            }
        });
    }

    private void showUnderArea() {
        // The dialog is shown first and the listener is attached afterwards by callBackArea; a
        // result only arrives once the user picks an area.
        AllAreaNotSelectDialog areaDialog = AllAreaNotSelectDialog.newInstance("所属辖区");
        areaDialog.show(getActivity().getSupportFragmentManager(), "underArea");
        callBackArea(areaDialog);
    }

    private void callBackArea(AllAreaNotSelectDialog underArea) {
        underArea.setListener((requestCode, resultCode, data) -> {
            // mAreaCode takes the model's text while the field shows its value. splitAreaCode
            // later derives the province, city and county codes from mAreaCode, and a null data
            // intent leaves both unchanged.
            if (data != null) {
                AreaModel areaModel = (AreaModel) data.getSerializableExtra("extra_model");
                String value = areaModel.getValue();
                mAreaCode = areaModel.getText();
                mEtUnderArea.setText(value);
            }
        });
    }

    private void showCarTyepDialog() {
        DialogHelper.showCarTypeDialog(getActivity().getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
            @Override
            public void onClick(int resultCode, KeyValueModel model) {
                mCarTypeCode = model.getStrKey();
                String value = model.getValue();
                mTvCarType.setText(value);
            }
        });
    }

    private void showLengthDialog() {
        DialogHelper.showCarLengthDialog(getActivity().getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
            @Override
            public void onClick(int resultCode, KeyValueModel model) {
                mCarLengthCode = model.getStrKey();
                String value = model.getValue();
                mTvCarLength.setText(value);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent ignores the result for both request codes.
        if (data != null) {
            switch (requestCode) {
                case 201:
                    CarrierList carrierList = (CarrierList) data.getSerializableExtra("mcarrierList");
                    String carrierListText = data.getStringExtra("text");
                    // Without a CarrierList only the typed text goes into the name field; the
                    // phone, type, carrier id and bank card keep their previous values.
                    if (carrierList == null) {
                        mEtAcceptBusinessmanName.setText(carrierListText);
                    } else {
                        mEtAcceptBusinessmanName.setText(carrierList.getName());
                        mEtAcceptBusinessmanNumber.setText(carrierList.getPhone());
                        mTvBussinessCarriageType.setText(carrierList.getType());
                        // The type code is the index of the type label in the carrier type array,
                        // so the label must match an entry exactly.
                        mCarrierTypeCode = AppHelper.getIndexByValue(carrierList.getType(), R.array.carrier_type_value);
                        // The chosen carrier's id is kept apart from mInvoiceId. It is later sent
                        // as the carrier id.
                        mCarrierId = carrierList.getId();
                        // Starts the async carrier bank lookup, whose flags decide whether the
                        // vehicle's card or the carrier's card ends up in the form.
                        getBankCardDetails(carrierList.getId());
                    }
                    break;
                case 202:
                    InvoiceAcceptDetailsActivity invoiceAcceptDetailsActivity = (InvoiceAcceptDetailsActivity) getActivity();
                    CarItem carItem = (CarItem) data.getSerializableExtra("carItem");
                    // The CarItem is handed to the host activity before the null check, so the
                    // host also receives null when only text came back.
                    invoiceAcceptDetailsActivity.setCarId(carItem);
                    String carItemText = data.getStringExtra("text");
                    if (carItem == null) {
                        mEtInputLahuolaUsername.setText(carItemText);
                    } else {
                        mEtInputLahuolaUsername.setText(MessageFormat.format("{0} {1} {2}", carItem.getCarCode(), carItem.getDriver(), carItem.getDriverPhone()));
                        mEtInputCarcode.setText(carItem.getCarCode());
                        mEtInputDriverPhonenumber.setText(carItem.getDriverPhone());
                        mEtInputDriverName.setText(carItem.getDriver());
                        // An "未知" length or type is shown empty so validation forces a choice. The
                        // hidden code, however, is still looked up from the raw label.
                        mTvCarLength.setText(TextUtils.equals("未知", carItem.getCarLength()) ? "" : carItem.getCarLength());
                        mTvCarType.setText(TextUtils.equals("未知", carItem.getCarType()) ? "" : carItem.getCarType());
                        mCarLengthCode = AppHelper.getIndexByValue(carItem.getCarLength(), R.array.vm_car_length_name);
                        mCarTypeCode = AppHelper.getIndexByValue(carItem.getCarType(), R.array.vm_car_type_name);
                        mCarId = carItem.getId();
                        // Loads permits, area, identity and bank card for the chosen vehicle. This
                        // reply can come before or after the carrier's bank reply.
                        getCarDatils(carItem.getId());
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fills the vehicle and driver fields from a quotation instead of the vehicle search. The
     * driver user id serves both as the car id that is sent and as the id used for the car detail
     * lookup.
     */
    public void setQuotationListItem(QuotationListItem quotationListItem) {
        String s = String.format("%s %s %s",
                quotationListItem.getCarCode(),
                quotationListItem.getUserRealName(),
                quotationListItem.getPhoneNumber());
        mCarId = quotationListItem.getDriverUserId();
        mEtInputLahuolaUsername.setText(s);
        mEtInputCarcode.setText(quotationListItem.getCarCode());
        mEtInputDriverPhonenumber.setText(quotationListItem.getPhoneNumber());
        mEtInputDriverName.setText(quotationListItem.getUserRealName());
        mTvCarLength.setText(TextUtils.equals("未知", quotationListItem.getCarLength()) ? "" : quotationListItem.getCarLength());
        // Unlike onActivityResult, the length code here comes from the quotation's numeric value,
        // not from an array lookup on the label.
        mCarLengthCode = String.valueOf(quotationListItem.getCarLengthValue());
        mTvCarType.setText(TextUtils.equals("未知", quotationListItem.getCarType()) ? "" : quotationListItem.getCarType());
        mCarTypeCode = AppHelper.getIndexByValue(quotationListItem.getCarType(), R.array.vm_car_type_name);
//        应付带下单价
        String price = quotationListItem.getPrice();
        // Puts the number into the payable price field and sets the unit label and unit code from
        // the text after it.
        splitPrice(price);
        getCarDatils(quotationListItem.getDriverUserId());
    }

    /**
     * The number is the text before the first character that is neither a digit nor a ".", and the
     * unit is the last non-empty piece between digits. For "6.0元/吨" the number becomes "6.0" and
     * the unit becomes "元/吨". The "."
     * piece is seen first but is then overwritten by the later unit piece.
     */
    private void splitPrice(String price) {
        // split keeps the text before the first character that is neither a digit nor a ".", so
        // "6.0元/吨" gives "6.0".
        String payableCount = price.split("[^\\d.]")[0];
        mEtPayableUnit.setText(payableCount);
        String[] split1 = price.split("\\d");
        for (int i = 0; i < split1.length; i++) {
            if (!TextUtils.isEmpty(split1[i])) {
//                6.0 元/吨
                String payableConutUnit = split1[i];
                mTvPayableUnit.setText(payableConutUnit);
                // The unit code is the index of the unit text in the payable unit array, so the
                // text must match an entry exactly.
                mCarrierReceivablePirceUnitCode = AppHelper.getIndexByValue(payableConutUnit, R.array.payable_unit);
            }
        }
    }

    private void getCarDatils(String carId) {
        VehicleMaster.getCarDetail(carId, new TmsSubscriber<CarDetail>(getActivity()) {
            @Override
            public void onNext(CarDetail carDetail) {
                super.onNext(carDetail);

                List<BankItem> bankList = carDetail.getBankList();
                String permitNumber = carDetail.getPermitNumber();//道路运输许可
                String roadTransportCertificateNumber = carDetail.getRoadTransportCertificateNumber();//道路运输证
                String countrySubdivision = carDetail.getCountrySubdivision();//所属辖区
                String countrySubdivisionCode = carDetail.getCountrySubdivisionCode();//所属辖区
                // The area code is replaced even when the response has none. The label is set only
                // for a 6-character code, and splitAreaCode then clears the label for empty or
                // shorter codes.
                mAreaCode = countrySubdivisionCode;
                if (!TextUtils.isEmpty(countrySubdivisionCode) && countrySubdivisionCode.length() == 6) {
                    mEtUnderArea.setText(countrySubdivision);
                }
                splitAreaCode(countrySubdivisionCode);
//                银行卡信息
                if (bankList != null && bankList.size() > 0) {
                    BankItem bankItem = bankList.get(0);
                    if (!isHaveCarrierBank) {//如果没有承运商信息 就取来货拉的
                        isHaveLahuolaBank = true;
                        mEtInputBankcard.setText(bankItem.getCardNumber());
                        mTvBankcardAccount.setText(bankItem.getBank());
                        mEtBankcardUsername.setText(bankItem.getHolder());
                        mBankId = bankItem.getBankId();
                    } else {
                        isHaveLahuolaBank = false;
                    }
                }

                // Permits and the driver identity are always overwritten by the vehicle record,
                // even with empty values.
                mEtRoadTransportLicence.setText(permitNumber);
                mEtTransportCredentials.setText(roadTransportCertificateNumber);
                mEtInputDriverId.setText(carDetail.getIdentity());
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    //获取承运商银行卡
    private void getBankCardDetails(String carrierId) {
        // Only the first returned card is used, and the carrier's card replaces any card copied
        // from the vehicle. When the carrier has none, the fields are cleared only if they do not
        // hold the vehicle's card.
        AcceptMaster.getBankList("", carrierId, "", true, 0, -1, new TmsSubscriber<List<BankCardListBody>>(getActivity()) {
            @Override
            public void onNext(List<BankCardListBody> bankCardListBodies) {
                super.onNext(bankCardListBodies);
                if (bankCardListBodies != null && bankCardListBodies.size() > 0) {
                    isHaveCarrierBank = true;
                    BankCardListBody bankCardListBody = bankCardListBodies.get(0);
                    mEtInputBankcard.setText(bankCardListBody.getCardNumber());
                    mEtBankcardUsername.setText(bankCardListBody.getHolder());
                    mTvBankcardAccount.setText(bankCardListBody.getBank());
                    mBankId = bankCardListBody.getId();
                } else {
                    isHaveCarrierBank = false;
                    if (!isHaveLahuolaBank) {
                        mEtInputBankcard.setText("");
                        mEtBankcardUsername.setText("");
                        mTvBankcardAccount.setText("");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Views bound by ButterKnife to the layout. Several fields named et are TextViews that open a
     * picker or search screen when tapped instead of taking typed input.
     */
    @BindView(R.id.et_accept_businessman_name)
    TextView mEtAcceptBusinessmanName;
    @BindView(R.id.et_accept_businessman_number)
    EditText mEtAcceptBusinessmanNumber;
    @BindView(R.id.tv_bussiness_carriage_type)
    TextView mTvBussinessCarriageType;
    @BindView(R.id.et_input_lahuola_username)
    TextView mEtInputLahuolaUsername;
    @BindView(R.id.et_input_carcode)
    EditText mEtInputCarcode;
    @BindView(R.id.et_input_driver_phonenumber)
    EditText mEtInputDriverPhonenumber;
    @BindView(R.id.et_input_driver_id)
    EditText mEtInputDriverId;
    @BindView(R.id.et_input_driver_name)
    EditText mEtInputDriverName;
    @BindView(R.id.tv_car_length)
    TextView mTvCarLength;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.et_under_area)
    TextView mEtUnderArea;
    @BindView(R.id.et_road_transport_licence)
    EditText mEtRoadTransportLicence;
    @BindView(R.id.et_transport_credentials)
    EditText mEtTransportCredentials;
    @BindView(R.id.et_payable_unit)
    EditText mEtPayableUnit;
    @BindView(R.id.tv_payable_unit)
    TextView mTvPayableUnit;
    @BindView(R.id.edt_waiting_goods_fee)
    EditText mEdtWaitingGoodsFee;
    @BindView(R.id.edt_beyond_limit_fee)
    EditText mEdtBeyondLimitFee;
    @BindView(R.id.edt_loading_more_fee)
    EditText mEdtLoadingMoreFee;
    @BindView(R.id.et_payable_illustration)
    EditText mEtPayableIllustration;
    @BindView(R.id.et_payment1)
    EditText mEtPayment1;
    @BindView(R.id.tv_payment1)
    TextView mTvPayment1;
    @BindView(R.id.et_payment2)
    EditText mEtPayment2;
    @BindView(R.id.tv_payment2)
    TextView mTvPayment2;
    @BindView(R.id.et_receipt_fund)
    EditText mEtReceiptFund;
    @BindView(R.id.tv_receipt_fund)
    TextView mTvReceiptFund;
    @BindView(R.id.et_input_bankcard)
    EditText mEtInputBankcard;
    @BindView(R.id.tv_bankcard_account)
    TextView mTvBankcardAccount;
    @BindView(R.id.et_bankcard_username)
    EditText mEtBankcardUsername;
    @BindView(R.id.et_information)
    EditText mEtInformation;

    private void setInputType(EditText editText) {
        // The decimal point is allowed but a sign is not; a lone "." can still be typed, which is
        // why checkIsFillAll rejects it for the payment fields.
        editText.setKeyListener(new DigitsKeyListener(false, true));//只允许输入数字和小数点
        // setFilters replaces any filters already on the field with this 6-character length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});//限制最多输入6个字符
    }

    public void setIsMergeOrderItem(boolean isMergeOrderItem) {
        mIsMergeOrderItem = isMergeOrderItem;
    }
}
