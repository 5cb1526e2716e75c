/*
 * Shows the carrier, driver, vehicle, price and bank details of one ManageDetail, and lets the
 * user dial the carrier or driver or approve or send back a dispatch. A factory stores a page
 * index, and optionally an invoice id, in the arguments. onCreate reads them back, and initViews
 * uses the index to show or hide the remark box and to turn off the phone links. The host pushes
 * data in later through setManageDetail. The phone taps open a confirm dialog that starts the
 * dialer, while the two action buttons send an OrderStateReq for mInvoiceId through InvoiceMaster,
 * post an EventBus event and finish the hosting VerifyDetailsActivity.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.invoice.AdvancePayment;
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.module.verify.VerifyDetailsActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarInfoFragment extends BaseLazyFragment {
    /**
     * Argument keys shared by both newInstance factories and onCreate, so they must stay in step.
     */
    private static final String INDEX = "index";
    private static final String INVOICEID = "invoiceId";
    //判断跳转的页面是验车页面
    public static final int VERIFYDETAILS = 101;
    //判断跳转的页面是账单详情
    public static final int INVOICEDETAIL = 102;
    //判断跳转的页面是应付明细
    public static final int PAYABLE = 103;
    /**
     * Holds one of VERIFYDETAILS, INVOICEDETAIL or PAYABLE. It is 0 when no arguments were set,
     * and then initViews leaves the layout as inflated.
     */
    private int mIndex;
    /**
     * Stays null when the one-argument factory was used, and is sent as the invoice id by both
     * order-state requests in onBtClick.
     */
    private String mInvoiceId;
    /**
     * Kept from the last setManageDetail so the click handlers can dial them. They are null until
     * data arrives, and an empty or null number makes the tap do nothing.
     */
    private String mCarrierPhoneNumber;
    private String mDrivePhoneNumber;
    /**
     * The bound views are assigned by CarInfoFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.carriername)
    TextView mCarrierName;
    @BindView(R.id.carrierType)
    TextView mCarrierType;
    @BindView(R.id.invoice_phone)
    TextView mInvoicePhone;
    @BindView(R.id.drivercar)
    TextView mDriverCar;
    @BindView(R.id.drivername)
    TextView mDriverName;
    @BindView(R.id.invoice_driver_phone)
    TextView mInvoiceDriverPhone;
    @BindView(R.id.carDetail)
    TextView mCarDetail;
    @BindView(R.id.invoice_driver_carLength)
    TextView mInvoiceDriverCarLength;
    @BindView(R.id.payableUnitPrice)
    TextView mPayableUnitPrice;
    @BindView(R.id.prepaidExpense)
    TextView mPrepareDexPen;
    @BindView(R.id.receiptMoney)
    TextView mReceiptMoney;
    @BindView(R.id.invoice_comment)
    TextView mInvoiceComment;
    @BindView(R.id.depositBank)
    TextView mDepositBank;
    @BindView(R.id.bankcardNumber)
    TextView mBankcardNumber;
    @BindView(R.id.receiptCardHolderName)
    TextView mReceiptCardHolderName;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_returned_car)
    TextView mTvReturnedCar;
    @BindView(R.id.tv_verify_success)
    TextView mTvVerifySuccess;
    @BindView(R.id.ll_car_info_remark)
    LinearLayout mLlCarInfoRemark;

    /**
     * The empty public constructor lets Android recreate the fragment, so all state must travel in
     * the arguments Bundle set by newInstance.
     */
    public CarInfoFragment() {
    }

    /**
     * Sets only the index, so mInvoiceId will be null.
     */
    public static CarInfoFragment newInstance(int index) {
        CarInfoFragment carInfoFragment = new CarInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        carInfoFragment.setArguments(bundle);
        return carInfoFragment;
    }


    public static CarInfoFragment newInstance(int index, String invoiceId) {
        Bundle args = new Bundle();
        CarInfoFragment fragment = new CarInfoFragment();
        args.putInt(INDEX, index);
        args.putString(INVOICEID, invoiceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt falls back to 0 and getString to null when a key is absent.
            mIndex = bundle.getInt(INDEX);
            mInvoiceId = bundle.getString(INVOICEID);
        }
    }

    /**
     * Writes straight into the bound views, so the host must call it only after the view has been
     * bound.
     */
    public void setManageDetail(ManageDetail manageDetail) {
        initCarInfoData(manageDetail);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_carinfo;
    }

    @Override
    public void initViews() {
        // Only the verify page shows the remark box, and its text becomes the remarks of the
        // order-state request.
        if (mIndex == VERIFYDETAILS) {
            mLlCarInfoRemark.setVisibility(View.VISIBLE);
        } else if (mIndex == INVOICEDETAIL) {
            mLlCarInfoRemark.setVisibility(View.GONE);
        } else if (mIndex == PAYABLE) {
            mLlCarInfoRemark.setVisibility(View.GONE);
            // On the payable page the phone texts are disabled and lose their icons, so they no
            // longer act as call links.
            mInvoicePhone.setEnabled(false);
            mInvoiceDriverPhone.setEnabled(false);
            mInvoicePhone.setCompoundDrawables(null,null,null,null);
            mInvoiceDriverPhone.setCompoundDrawables(null,null,null,null);
        }
    }

    /**
     * Does nothing; the views are filled only when setManageDetail is called.
     */
    @Override
    protected void loadData() {

    }

    private void initCarInfoData(ManageDetail carInfoData) {
        // A null detail leaves every view as it was.
        if (carInfoData != null) {
            mCarrierName.setText(carInfoData.getCarrier());
            mCarrierType.setText(carInfoData.getCarrierType());
            mCarrierPhoneNumber = carInfoData.getCarrierPhone();
            mInvoicePhone.setText(mCarrierPhoneNumber);
            mDriverCar.setText(carInfoData.getCarCode());
            mDriverName.setText(carInfoData.getDriver());
            mDrivePhoneNumber = carInfoData.getDriverPhone();
            mInvoiceDriverPhone.setText(mDrivePhoneNumber);
            mCarDetail.setText(carInfoData.getVehicleType());
            mInvoiceDriverCarLength.setText(carInfoData.getCarLength());
            String carLength = carInfoData.getRemarks();
            // The remarks are copied in only when non-empty, which keeps any text already typed.
            // The cursor is then put after the last character.
            if (!TextUtils.isEmpty(carLength)) {
                mEtRemark.setText(carInfoData.getRemarks());
                mEtRemark.setSelection(carLength.length());
            }
            // The price is followed by its unit. A null unit becomes "" so that String.format does
            // not print "null".
            mPayableUnitPrice.setText(String.format("%s%s",
                    AppHelper.formatZero(Double.valueOf(carInfoData.getPayablePrice())), carInfoData.getPayablePriceUnit() == null ? "" : carInfoData.getPayablePriceUnit()));

            StringBuilder flag = new StringBuilder();
            List<AdvancePayment> attachModels = carInfoData.getAdvancePaymentList();
            // The branch depends on the list size: an empty list clears the text, one entry is
            // shown alone, and several are joined with "+".
            if (attachModels.size() == 0) {
                mPrepareDexPen.setText("");

            } else if (attachModels.size() == 1) {
                // If an entry fails to parse or format, the error is logged and the previous text
                // stays.
                try {
                    String price = AppHelper.formatZero(Double.valueOf(attachModels.get(0).getAdvancePrice()));
                    String unit = attachModels.get(0).getAdvancePriceTypeStr() == null ? "" : attachModels.get(0).getAdvancePriceTypeStr();
                    mPrepareDexPen.setText(String.format("%s%s", price, unit));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (attachModels.size() > 1) {
                // Each entry is formatted and followed by "+". With entries formatting to A and B,
                // flag becomes "A+B+" and then "A+B". An entry that throws is skipped.
                for (AdvancePayment advancePayModel : attachModels) {
                    try {
                        String price = AppHelper.formatZero(Double.valueOf(advancePayModel.getAdvancePrice()));
                        String unit = advancePayModel.getAdvancePriceTypeStr() == null ? "" : advancePayModel.getAdvancePriceTypeStr();
                        flag.append(String.format("%s%s", price, unit)).append("+");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Removes the trailing "+". If every entry failed, flag is empty and an empty
                // text is shown.
                String prepaidNext = flag.length() == 0 ? "" : flag.substring(0, flag.length() - 1);
                mPrepareDexPen.setText(prepaidNext);

            }


            // A receipt price that formats to "0.0" or "0" is blanked. With a unit of U, the view
            // then shows just "U".
            String receiptPrice = AppHelper.formatZero(Double.valueOf(carInfoData.getReceiptPrice()));
            if (receiptPrice.equals("0.0") || receiptPrice.equals("0")) {
                receiptPrice = "";
            }
            mReceiptMoney.setText(String.format("%s%s",
                    receiptPrice, carInfoData.getReceiptPriceUnit() == null ? "" : carInfoData.getReceiptPriceUnit()));
            // A null summary shows a fixed placeholder text, while an empty string is shown as it
            // is.
            mInvoiceComment.setText(carInfoData.getPayableSummary() == null ? "未填写应付说明" : carInfoData.getPayableSummary());
            mDepositBank.setText(carInfoData.getBankName());
            mBankcardNumber.setText(carInfoData.getBankCode());
            mReceiptCardHolderName.setText(carInfoData.getHolder());

        }
    }

    /**
     * Both phone views share this handler. No dialog opens until setManageDetail has stored a
     * number.
     */
    @OnClick({R.id.invoice_phone, R.id.invoice_driver_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_phone://承运人手机号
                if (!TextUtils.isEmpty(mCarrierPhoneNumber)) {
                    ToastDialog dialog = ToastDialog.newInstance(1, getString(R.string.call_carrier_service),
                            AppHelper.formatPhoneNumber(mCarrierPhoneNumber));

                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. The lambda reads the field at confirm time.
                    dialog.setOnTrueListener(() -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCarrierPhoneNumber));
                        startActivity(intent);
                    });

                    dialog.show(getFragmentManager(), "callPhone");

                }
                break;
            case R.id.invoice_driver_phone://司机手机号
                if (!TextUtils.isEmpty(mDrivePhoneNumber)) {
                    ToastDialog dialog = ToastDialog.newInstance(1, getString(R.string.call_driver_phone),
                            AppHelper.formatPhoneNumber(mDrivePhoneNumber));
                    dialog.setOnTrueListener(() -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDrivePhoneNumber));
                        startActivity(intent);
                    });

                    dialog.show(getFragmentManager(), "callPhone");
                }
                break;
        }
    }

    /**
     * Both buttons confirm through a dialog and then run the same request flow, differing only in
     * the status label looked up.
     */
    @OnClick({R.id.tv_returned_car, R.id.tv_verify_success})
    public void onBtClick(View view) {
        switch (view.getId()) {
            case R.id.tv_returned_car://退回派车
                ToastDialog returnedToastDialog = ToastDialog.newInstance(1, "确定退回派车吗?");
                returnedToastDialog.show(getActivity().getSupportFragmentManager(), "CarInfoFragment");
                returnedToastDialog.setOnTrueListener(() -> {
                    OrderStateReq orderStateReq = new OrderStateReq();
                    // The status is the index of this label within R.array.vm_order_state.
                    // Delivery and arrival times are sent as null.
                    orderStateReq.setStatus(getOrderStateIndex("退回派车"));
                    orderStateReq.setDeliveryTime(null);
                    orderStateReq.setArrivalTime(null);
                    orderStateReq.setRemarks(mEtRemark.getText().toString());
                    // The loading dialog stays up until either onNext or onError closes it.
                    Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
                    InvoiceMaster.putOrderState(mInvoiceId, orderStateReq, new TmsSubscriber<ExtraResp>(getActivity()) {
                        @Override
                        public void onNext(ExtraResp resp) {
                            LoadingDialog.closeDialog(loadingDialog);
                            // The cast requires this fragment to be hosted by
                            // VerifyDetailsActivity. The event is posted on the default bus before
                            // the host finishes.
                            VerifyDetailsActivity activity = (VerifyDetailsActivity) CarInfoFragment.this.getActivity();
                            EventBus.getDefault().post("jfry_order_audit");
                            activity.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LoadingDialog.closeDialog(loadingDialog);
                        }
                    });
                });
                break;
            case R.id.tv_verify_success://审核通过
                ToastDialog verifyToastDialog = ToastDialog.newInstance(1, "确定审核通过吗?");
                verifyToastDialog.show(getActivity().getSupportFragmentManager(), "CarInfoFragment");
                verifyToastDialog.setOnTrueListener(() -> {
                    OrderStateReq orderStateReq = new OrderStateReq();
                    // Same flow as the button above, but with the other status label taken from
                    // R.array.vm_order_state.
                    orderStateReq.setStatus(getOrderStateIndex("待发货"));
                    orderStateReq.setDeliveryTime(null);
                    orderStateReq.setArrivalTime(null);
                    orderStateReq.setRemarks(mEtRemark.getText().toString());
                    Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
                    InvoiceMaster.putOrderState(mInvoiceId, orderStateReq, new TmsSubscriber<ExtraResp>(getActivity()) {
                        @Override
                        public void onNext(ExtraResp resp) {
                            LoadingDialog.closeDialog(loadingDialog);
                            VerifyDetailsActivity activity = (VerifyDetailsActivity) CarInfoFragment.this.getActivity();
                            EventBus.getDefault().post("jfry_order_audit");
                            activity.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LoadingDialog.closeDialog(loadingDialog);
                        }
                    });
                });
                break;
        }
    }

    /**
     * Returns the position of the given label in R.array.vm_order_state, as a String, by way of
     * AppHelper.getIndexByValue.
     */
    private String getOrderStateIndex(String value) {
        return AppHelper.getIndexByValue(value, R.array.vm_order_state);
    }
}
