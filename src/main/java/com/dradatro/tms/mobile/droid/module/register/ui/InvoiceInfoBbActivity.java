/*
 * Shows one order's details and lets the user open its route lines, scan a code or open a location
 * screen. start packs an OrderModel and a register flag into the Intent. initViews reads them
 * back, fills the text views through initOrderData, then asks OrderMaster whether the order is
 * bound and passes the answer to setScanningAndLocationStatus, which decides what the scan and
 * location controls show. The register flag also decides the last argument given to
 * LineInfoActivity, inverted. Scan taps go through a camera permission check, and a successful
 * result returned from another screen reruns the visibility choice with its binding_success flag.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.location.StaticLocationActtivity;
import com.dradatro.tms.mobile.droid.module.register.adapter.LineAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.ScanningActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 运单详细信息
 */
public class InvoiceInfoBbActivity extends BaseBackActivity {

    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    @BindView(R.id.shippingdate)
    TextView mShippingDate;
    @BindView(R.id.order_shiphw)
    TextView mOrderShipHw;
    @BindView(R.id.order_loadingresult)
    TextView mOrderLoadingResult;
    @BindView(R.id.order_car_needdetail)
    TextView mOrderCarNeedDetail;
    @BindView(R.id.order_car_type)
    TextView mOrderCarType;
    @BindView(R.id.order_receipt_date)
    TextView mOrderReceiptDate;
    @BindView(R.id.invoice_planner)
    TextView mInvoicePlanner;
    @BindView(R.id.invoice_servicer)
    TextView mInvoiceService;
    @BindView(R.id.invoice_business)
    TextView mInvoiceBusiness;
    @BindView(R.id.invoice_dispatchers)
    TextView mInvoiceDispatchers;
    @BindView(R.id.invoice_customerunit)
    TextView mInvoiceCustomerUnit;
    @BindView(R.id.invoice_consigner)
    TextView mInvoiceConSigner;
    @BindView(R.id.invoice_phone)
    TextView mInvoicePhone;
    @BindView(R.id.list_line)
    NoReuseListView mListLine;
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
     * Intent key under which start stores the order and initViews reads it back; both must use
     * this same constant.
     */
    private static final String EXTRA_ORDER_BB_ORDER_MODEL = "extra_orderBb_order_model";
    private static final String IS_REGISTER = "is_register";
    private OrderModel mOrderModel;
    private boolean mIsRegister;
    private Dialog mLoadingDialog;
    /**
     * Request code passed to requestPermissions so onRequestPermissionsResult can tell the camera
     * request apart from any other.
     */
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 111;
    /**
     * Binding state from the server reply: true only when ExtData is true and the error message
     * consists of digits.
     */
    private boolean mIsBinding;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_info;
    }

    /**
     * Launches this screen; isRegister selects the visibility rules in
     * setScanningAndLocationStatus and is inverted before it reaches LineInfoActivity.
     */
    public static void start(Context context, OrderModel model, boolean isRegister) {
        Intent starter = new Intent(context, InvoiceInfoBbActivity.class);
        starter.putExtra(EXTRA_ORDER_BB_ORDER_MODEL, model);
        starter.putExtra(IS_REGISTER, isRegister);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        mTitleView.setText("订单信息");
        // With a null Intent nothing is loaded, but the list click listener below is still
        // installed.
        if (getIntent() != null) {
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_ORDER_BB_ORDER_MODEL);
            mIsRegister = getIntent().getBooleanExtra(IS_REGISTER, false);
            // A missing order shows a toast and skips the server check, so the scan and location
            // controls keep their layout visibility.
            if (mOrderModel != null) {
                initOrderData(mOrderModel);
                mLoadingDialog = LoadingDialog.createLoadingDialog(this, getResources().getString(R.string.loading));
                //订单状态，状态为货已送达时，调用位置上报服务接口里面，IsStart 传false，否则传true
                boolean islocating = true;
                // Only an exact match on the delivered status text sends false; every other
                // status, including null, sends true.
                if (TextUtils.equals(mOrderModel.getStatus(), "货已送达")) {
                    islocating = false;
                }
                OrderMaster.checkOrderIsLocating(mOrderModel.getId(), islocating, new TmsSubscriber<ExtraResp>(this) {
                    @Override
                    public void onNext(ExtraResp extraResp) {
                        // The dialog is closed in both onNext and onError so it does not stay open
                        // once the call ends either way.
                        super.onNext(extraResp);
                        LoadingDialog.closeDialog(mLoadingDialog);
                        // Example: ExtData true with message "123" gives true; ExtData true with
                        // message "abc" gives false; ExtData false gives false whatever the
                        // message.
                        mIsBinding = (boolean) (extraResp.getExtData()) && isNumeric(extraResp.getErrorMsg());
                        setScanningAndLocationStatus(mIsBinding);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.closeDialog(mLoadingDialog);
                    }
                });
            } else {
                ToastUtils.shortToast("未知错误");
            }
        }
        showLineDetail();
    }

    /**
     * matches needs the whole string to fit the digits-only pattern, so "42" passes while "4a2" or
     * " 42" fails.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    private void initOrderData(OrderModel orderModel) {
        mTvSonInquiryNum.setText(orderModel.getInquiryChildId());
        mTvCustomerOrderId.setText(orderModel.getClientOrderId());
        mOrderNumber.setText(orderModel.getOrderId());
        mShippingDate.setText(AppHelper.formatDateMmDdHhMm(orderModel.getCreationTime()));
        mOrderShipHw.setText(orderModel.getContent());
        mOrderLoadingResult.setText(orderModel.getLoadingEffect());
        // Vehicle type and car length are joined by a full-width comma; a null part prints as the
        // text null, as String.format renders null arguments that way.
        String orderInfo = String.format("%s，%s", orderModel.getVehicleType(),
                orderModel.getCarLength());
        mOrderCarNeedDetail.setText(orderInfo);
        mOrderCarType.setText(orderModel.getCarriageWay());
        mOrderReceiptDate.setText(orderModel.getResponseTime());
        mInvoicePlanner.setText(orderModel.getPlannerName());
        mInvoiceBusiness.setText(orderModel.getBusinessAffairsName());
        mInvoiceDispatchers.setText(orderModel.getDispatcherName());
        mInvoiceService.setText(orderModel.getCustomerServiceName());
        mInvoiceCustomerUnit.setText(orderModel.getClientName());
        mInvoiceConSigner.setText(orderModel.getConsignorName());
        mInvoicePhone.setText(orderModel.getConsignorPhone());
        // Province, city, county and details are concatenated with no separator: parts A, B, C and
        // D give ABCD.
        String deliveryaddress = String.format("%s%s%s%s", orderModel.getDestinationProvinceStr(),
                orderModel.getDestinationCityStr(), orderModel.getDestinationCountyStr(),
                orderModel.getDestinationDetails());
        String shipaddress = String.format("%s%s%s%s", orderModel.getOriginProvinceStr(),
                orderModel.getOriginCityStr(),
                orderModel.getOriginCountyStr(), orderModel.getOriginDetails());
        mShippingAddress.setText(shipaddress);
        mDeliveryAddress.setText(deliveryaddress);
        // Gives goods type, goods name, then quantity directly followed by its unit, so quantity
        // 10 with unit t ends in "10t".
        String orderLineInfo = String.format("%s，%s，%s%s", orderModel.getGoodsTypeName(),
                orderModel.getGoodsName(), orderModel.getRealQuantityOfGoods(),
                orderModel.getGoodsUnit());
        mOrderLineDetail.setText(orderLineInfo);
        // Without a child list the route list gets no adapter and stays empty.
        if (orderModel.getChildList() != null) {
            List<OrderChildModel> orderChildLists = orderModel.getChildList();
            LineAdapter lineAdapter = new LineAdapter(orderChildLists, this);
            mListLine.setAdapter(lineAdapter);
        }
    }

    /**
     * 设置扫码定位可见性
     *
     * @param isBinding 是否已经绑定
     */
    private void setScanningAndLocationStatus(boolean isBinding) {
        // Register mode also looks at the order status: bound and delivered shows the panel with
        // location only; bound and not delivered shows scan and location; unbound and delivered
        // hides the whole panel; unbound and not delivered shows scan only.
        if (mIsRegister) {
            if (isBinding) {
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
            // Outside register mode scan is always hidden; binding alone decides whether the panel
            // appears with location visible, and the unbound branch hides the panel without
            // setting location's own visibility.
            mScanning.setVisibility(View.GONE);
            if (isBinding) {
                mScanningLocation.setVisibility(View.VISIBLE);
                mLocation.setVisibility(View.VISIBLE);
            } else {
                mScanningLocation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The handler reads mOrderModel and mIsRegister at click time, so it sees the values loaded
     * earlier in initViews.
     */
    private void showLineDetail() {
        mListLine.setOnItemClickListener((parent, view, position, id) -> {
            //列表项位置后移一位，0 留给顶部线路
            int p = position + 1;
            LineInfoActivity.start(InvoiceInfoBbActivity.this, mOrderModel, p, !mIsRegister);
        });
    }
    //设置监听

    @OnClick({R.id.top_line, R.id.scanning, R.id.location})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.top_line:
                // The top line is index 0 in the numbering shared with the list rows, whose clicks
                // pass position + 1.
                LineInfoActivity.start(InvoiceInfoBbActivity.this, mOrderModel, 0, !mIsRegister);
                break;
            case R.id.scanning:
                // With the permission already granted the scanner opens at once; otherwise a
                // request is made and onRequestPermissionsResult opens the scanner if the user
                // grants it.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    ScanningActivity.start(this, mOrderModel.getId(), mOrderModel);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CAMERA_CODE);
                }
                break;
            case R.id.location:
                // The location screen receives the order id, a fixed origin tag and the whole
                // order.
                StaticLocationActtivity.start(this, mOrderModel.getId(), "come_from_location", mOrderModel);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated as a denial and shows the warning toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//接受相机权限
                    ScanningActivity.start(this, mOrderModel.getId(), mOrderModel);
                } else {
                    ToastUtils.showWarnToast("请打开相机权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result with RESULT_OK and data reruns the visibility rules, whatever
        // request it answers; a missing binding_success extra counts as unbound.
        if (data != null && resultCode == RESULT_OK) {
            boolean isBinding = data.getBooleanExtra("binding_success", false);
            setScanningAndLocationStatus(isBinding);
        }
    }
}
