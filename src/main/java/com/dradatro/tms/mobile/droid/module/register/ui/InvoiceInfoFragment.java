/*
 * Shows the details of one order and decides which scan and location actions the user can reach. A
 * host pushes data in through setManageDetail. That fills every text view and the child-line list,
 * then asks OrderMaster whether the order is bound for locating. The answer is kept in mIsBinding
 * and, with the register flag from the arguments and the order status, controls which of the
 * scanning and location buttons are visible. changeStatus refreshes the fields and reuses the last
 * binding answer without a new request. Clicks open line details or the location screen, or the
 * scanner after a camera permission check.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.location.StaticLocationActtivity;
import com.dradatro.tms.mobile.droid.module.register.adapter.LineAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.ScanningActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvoiceInfoFragment extends BaseLazyFragment {

    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.shippingdate)
    TextView shippingDate;
    @BindView(R.id.order_shiphw)
    TextView orderShipHw;
    @BindView(R.id.order_loadingresult)
    TextView orderLoadingResult;
    @BindView(R.id.order_car_needdetail)
    TextView orderCarNeedDetail;
    @BindView(R.id.order_car_type)
    TextView orderCarType;
    @BindView(R.id.order_receipt_date)
    TextView orderReceiptDate;
    @BindView(R.id.invoice_planner)
    TextView invoicePlanner;
    @BindView(R.id.invoice_servicer)
    TextView invoiceService;
    @BindView(R.id.invoice_business)
    TextView invoiceBusiness;
    @BindView(R.id.invoice_dispatchers)
    TextView invoiceDispatchers;
    @BindView(R.id.invoice_customerunit)
    TextView invoiceCustomerUnit;
    @BindView(R.id.invoice_consigner)
    TextView invoiceConSigner;
    @BindView(R.id.invoice_phone)
    TextView invoicePhone;
    @BindView(R.id.list_line)
    ListView listLine;
    @BindView(R.id.shippingaddress)
    TextView mShippingAddress;
    @BindView(R.id.deliveryaddress)
    TextView mDeliveryAddress;
    @BindView(R.id.order_line_detail)
    TextView mOrderLineDetail;


    @BindView(R.id.scanning)
    LinearLayout mScanning;
    @BindView(R.id.location)
    LinearLayout mLocation;
    @BindView(R.id.scanning_location)
    RelativeLayout mScanningLocation;
    @BindView(R.id.tv_son_inquiry_num)
    TextView mTvSonInquiryNum;
    @BindView(R.id.tv_customer_order_id)
    TextView mTvCustomerOrderId;
    /**
     * Result of the last locating check; false until a response arrives, and changeStatus reuses
     * it rather than asking again.
     */
    private boolean mIsBinding;
    /**
     * Register mode from the fragment arguments; when false the scan button is always hidden and
     * line screens are opened with !mIsRegister.
     */
    private boolean mIsRegister;
    private Dialog mLoadingDialog;


    /**
     * Child lines shown in listLine; replaced only when the order carries a non-null child list,
     * otherwise the previous list (initially empty) stays.
     */
    private List<OrderChildModel> mLists = new ArrayList<>();
    private static final String IS_REGISTER = "is_register";
    /**
     * Order currently shown; null until order data arrives, and read by every click handler and by
     * the visibility rules.
     */
    private OrderModel mOrderModel;
    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are ignored
     * there.
     */
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 0x7B;


    /**
     * Keeps the register flag in the arguments rather than a field so it is restored when the
     * system re-creates the fragment with its arguments.
     */
    public static InvoiceInfoFragment newInstance(boolean isRegister) {
        Bundle args = new Bundle();
        args.putBoolean(IS_REGISTER, isRegister);
        InvoiceInfoFragment fragment = new InvoiceInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields false, so a fragment built without newInstance behaves as
            // non-register.
            mIsRegister = arguments.getBoolean(IS_REGISTER);
        }
    }

    /**
     * Entry point for order data; the caller's loading dialog is passed on so the locating check
     * can close it when its response arrives.
     */
    public void setManageDetail(ManageDetail manageDetail, Dialog loadDialog) {
        setInvoiceData(manageDetail, loadDialog);
    }

    /**
     * Left empty: data is not fetched here but pushed in through setManageDetail and changeStatus.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_info;
    }

    @Override
    public void initViews() {
        // The item listener reads mOrderModel only when clicked, so it can be set before any order
        // data arrives.
        showLineDetail();
    }

    private void setInvoiceData(ManageDetail manageDetail, Dialog loadDialog) {
        // Only a detail with exactly one order is displayed; with zero or several orders nothing
        // is filled and no check is sent.
        if (manageDetail != null && manageDetail.getOrderList().size() == 1) {
            OrderModel orderModel = manageDetail.getOrderList().get(0);
            mOrderModel = orderModel;
            initOrderData(orderModel);


            // An order whose status is not the literal 货已送达 is checked with isLocating true, and
            // one with that status is checked with false.
            boolean isLocating = !TextUtils.equals(mOrderModel.getStatus(),"货已送达");


            OrderMaster.checkOrderIsLocating(mOrderModel.getId(), isLocating, new TmsSubscriber<ExtraResp>(getActivity()) {
                @Override
                public void onNext(ExtraResp extraResp) {
                    super.onNext(extraResp);
                    // Both callbacks close the loading dialog after the base subscriber runs, so
                    // it is dismissed on success and on failure alike.
                    LoadingDialog.closeDialog(loadDialog);
                    // Binding holds only when the extra data is true and the error message is all
                    // digits; extData true with message "15" gives true, with "abc" gives false.
                    mIsBinding = ((boolean) extraResp.getExtData() && isNumeric(extraResp.getErrorMsg()));
                    setScanningAndLocationStatus(mIsBinding);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure mIsBinding keeps its previous value and the button visibility is
                    // left unchanged.
                    LoadingDialog.closeDialog(loadDialog);
                }
            });

        }
    }

    /**
     * Matches the whole string against zero or more digits, so "007" is true, "7a" is false and an
     * empty string is true.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    /**
     * Refreshes the displayed order without a network call; visibility uses mIsBinding from the
     * last check, so before any check returns the order is treated as unbound.
     */
    public void changeStatus(ManageDetail manageDetail) {
        if (manageDetail != null && manageDetail.getOrderList().size() == 1) {
            OrderModel orderModel = manageDetail.getOrderList().get(0);
            mOrderModel = orderModel;
            initOrderData(orderModel);

            setScanningAndLocationStatus(mIsBinding);

        }
    }

    /**
     * Needs the bound views, so it must run after the layout is created; it also sets mOrderModel
     * so direct callers keep it in step.
     */
    public void initOrderData(OrderModel orderModel) {
        mOrderModel = orderModel;
        mTvSonInquiryNum.setText(orderModel.getInquiryChildId());
        mTvCustomerOrderId.setText(orderModel.getClientOrderId());
        orderNumber.setText(orderModel.getOrderId());
        shippingDate.setText(AppHelper.formatDateMmDdHhMm(orderModel.getCreationTime()));
        orderShipHw.setText(orderModel.getContent());
        orderLoadingResult.setText(orderModel.getLoadingEffect());
        // A null vehicle type or car length becomes an empty string beside the full-width comma; a
        // null type with length 9.6 gives "，9.6".
        String OrderInfo = String.format("%s，%s"
                , orderModel.getVehicleType() == null ? "" : orderModel.getVehicleType()
                , orderModel.getCarLength() == null ? "" : orderModel.getCarLength());
        orderCarNeedDetail.setText(OrderInfo);
        orderCarType.setText(orderModel.getCarriageWay());
        orderReceiptDate.setText(orderModel.getResponseTime());
        invoicePlanner.setText(orderModel.getPlannerName());
        invoiceBusiness.setText(orderModel.getBusinessAffairsName());
        invoiceDispatchers.setText(orderModel.getDispatcherName());
        invoiceService.setText(orderModel.getCustomerServiceName());
        invoiceCustomerUnit.setText(orderModel.getClientName());
        invoiceConSigner.setText(orderModel.getConsignorName());
        invoicePhone.setText(orderModel.getConsignorPhone());


        // Address parts are joined with no separator and each null part becomes an empty string;
        // province A, null city, county C and details D give "ACD".
        String deliveryAddress = String.format("%s%s%s%s"
                , orderModel.getDestinationProvinceStr() == null ? "" : orderModel.getDestinationProvinceStr()
                , orderModel.getDestinationCityStr() == null ? "" : orderModel.getDestinationCityStr()
                , orderModel.getDestinationCountyStr() == null ? "" : orderModel.getDestinationCountyStr()
                , orderModel.getDestinationDetails() == null ? "" : orderModel.getDestinationDetails());


        String shipAddress = String.format("%s%s%s%s"
                , orderModel.getOriginProvinceStr() == null ? "" : orderModel.getOriginProvinceStr()
                , orderModel.getOriginCityStr() == null ? "" : orderModel.getOriginCityStr()
                , orderModel.getOriginCountyStr() == null ? "" : orderModel.getOriginCountyStr()
                , orderModel.getOriginDetails() == null ? "" : orderModel.getOriginDetails());
        mShippingAddress.setText(shipAddress);
        mDeliveryAddress.setText(deliveryAddress);

        // Reads type，name，quantity with the unit attached directly; type T, name N, quantity 5,
        // unit kg gives "T，N，5kg".
        String orderInfo = String.format("%s，%s，%s%s"
                , orderModel.getGoodsTypeName() == null ? "" : orderModel.getGoodsTypeName()
                , orderModel.getGoodsName() == null ? "" : orderModel.getGoodsName()
                , orderModel.getRealQuantityOfGoods()
                , orderModel.getGoodsUnit() == null ? "" : orderModel.getGoodsUnit());
        mOrderLineDetail.setText(orderInfo);

        if (orderModel.getChildList() != null) mLists = orderModel.getChildList();
        // A new adapter is built on every call so the list shows the current mLists.
        LineAdapter lineAdapter = new LineAdapter(mLists, getActivity());
        listLine.setAdapter(lineAdapter);
    }

    /**
     * Register mode: bound and 货已送达 shows only location; bound and any other status shows scan and
     * location; unbound and 货已送达 hides the whole row; unbound and any other status shows only
     * scan. Outside register mode scan is always hidden and the row is shown, with location, only
     * when bound.
     */
    public void setScanningAndLocationStatus(boolean isBinding) {


        if (mIsRegister) {
            if (isBinding) {
                //货已送达
                if (TextUtils.equals(mOrderModel.getStatus(), "货已送达")) {
                    mScanningLocation.setVisibility(View.VISIBLE);
                    mScanning.setVisibility(View.GONE);
                    mLocation.setVisibility(View.VISIBLE);
                } else {
                    mScanningLocation.setVisibility(View.VISIBLE);
                    mScanning.setVisibility(View.VISIBLE);
                    mLocation.setVisibility(View.VISIBLE);
                }

            } else {
                if (TextUtils.equals(mOrderModel.getStatus(), "货已送达")) {
                    mScanningLocation.setVisibility(View.GONE);
                    mScanning.setVisibility(View.GONE);
                    mLocation.setVisibility(View.GONE);
                } else {
                    mScanningLocation.setVisibility(View.VISIBLE);
                    mScanning.setVisibility(View.VISIBLE);
                    mLocation.setVisibility(View.GONE);
                }

            }

        } else {
            mScanning.setVisibility(View.GONE);
            if (isBinding) {
                mScanningLocation.setVisibility(View.VISIBLE);
                mLocation.setVisibility(View.VISIBLE);
            } else {
                // mLocation keeps its previous visibility here but cannot be seen, because its
                // container is gone.
                mScanningLocation.setVisibility(View.GONE);

            }
        }
    }

    private void showLineDetail() {
        listLine.setOnItemClickListener((parent, view, position, id) -> {
            // index 0 is the top line, list items follow it
            int lineIndex = position + 1;
            LineInfoActivity.start(getActivity(), mOrderModel, lineIndex, !mIsRegister);
        });
    }

    @OnClick({R.id.top_line, R.id.scanning, R.id.location})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.location:
                // The location screen receives the order id, the tag "come_from_location" and the
                // whole order.
                StaticLocationActtivity.start(getActivity(), mOrderModel.getId(), "come_from_location", mOrderModel);
                break;
            case R.id.top_line:
                LineInfoActivity.start(getActivity(), mOrderModel, 0, !mIsRegister);
                break;
            case R.id.scanning:
                // The scanner opens at once only when camera access is granted; otherwise the
                // fragment's own requestPermissions is used, so the answer returns to
                // onRequestPermissionsResult below, which opens the scanner.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA_CODE);
                } else {
                    ScanningActivity.start(getActivity(), mOrderModel.getId(), mOrderModel);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE://相机权限
                // An empty result array, as when the request is interrupted, counts as a denial
                // and shows the warning toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ScanningActivity.start(getActivity(), mOrderModel.getId(), mOrderModel);
                } else {
                    ToastUtils.showWarnToast("请打开相机权限");
                }
                break;
            default:
                break;
        }
    }
}
