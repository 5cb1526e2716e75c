/*
 * Shows one order's details for an invoice, lists its child orders, and lets the user open the
 * scanning, location and line screens or reassign the customer service officer. A caller opens it
 * with start(), which passes the order, invoice id and contract status as extras and waits for a
 * result under REQUEST_CODE. initViews reads those extras, fills the text views through
 * initOrderData, then asks the server whether the order is being located and sets the scanning and
 * location icons from the answer. Reassignment runs through requestData, a selection dialog and
 * customerListener, which calls the server and on success returns CHANGE_SUCCESS to the caller.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelNoSelectedDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.order.TransformOfficerValidator;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceLineAdapter;
import com.dradatro.tms.mobile.droid.module.location.StaticLocationActtivity;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.ScanningActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most click, permission and result paths read mOrderModel without a null check, so they rely on
 * the launching intent having carried an order.
 */
public class InvoiceRegisterBreakInfoActivity extends BaseActivity {

    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.iv_scanning)
    ImageView mIvScanning;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.tv_son_inquiry_num)
    TextView mTvSonInquiryNum;
    @BindView(R.id.tv_delivery_content)
    TextView mTvDeliveryContent;
    @BindView(R.id.tv_loading_result)
    TextView mTvLoadingResult;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_urgency)
    TextView mTvUrgency;
    @BindView(R.id.tv_car_type_length)
    TextView mTvCarTypeLength;
    @BindView(R.id.tv_carriage_way)
    TextView mTvCarriageWay;
    @BindView(R.id.tv_planner_name)
    TextView mTvPlannerName;
    @BindView(R.id.tv_service_name)
    TextView mTvServiceName;
    @BindView(R.id.tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.tv_dispatch_name)
    TextView mTvDispatchName;
    @BindView(R.id.tv_customer_order_id)
    TextView mTvCustomerOrderId;
    @BindView(R.id.tv_customer_unit)
    TextView mTvCustomerUnit;
    @BindView(R.id.tv_consignor)
    TextView mTvConsignor;
    @BindView(R.id.tv_start_address)
    TextView mTvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView mTvEndAddress;
    @BindView(R.id.tv_goods_type_name_num)
    TextView mTvGoodsTypeNameNum;
    @BindView(R.id.list_line)
    NoReuseListView mListLine;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_change_customer)
    TextView mTvChangeCustomer;
    /**
     * Extra keys written by start() and read back in initViews; both sides must use the same
     * constants.
     */
    private static final String EXTRA_INVOICE_BB_ORDER_MODEL = "extra_invoice_Bb_order_model";
    private static final  String INVOICE_ID = "invoice_id";
    private static final String CONTRACT_STATUS = "contract_status";
    /**
     * Boolean extra set to true in the result intent after a successful reassignment, for the
     * starting activity to read.
     */
    public static final String CHANGE_SUCCESS = "change_success";
    /**
     * Request code the caller's onActivityResult receives for this screen, since start() launches
     * with startActivityForResult.
     */
    public static final int REQUEST_CODE = 0X2C43;
    private Dialog mLoadingDialog;
    private OrderModel mOrderModel;
    private InvoiceLineAdapter mInvoiceLineAdapter;
    private List<OrderChildModel> mOrderChildModels;
    private String mInvoiceId;
    /**
     * Tags the camera permission request so onRequestPermissionsResult can pick out its answer.
     */
    private static final int REQUEST_PERMISSION_CAMERA_CODE=0X2BDF;
    private String mContactStatus;
    /**
     * Set from the locating check: true only when the server's extData is true and its errorMsg
     * holds nothing but digits.
     */
    private boolean mIsBinding;
    /**
     * The caller gets RESULT_OK with CHANGE_SUCCESS only after an officer change is confirmed
     * here; other exits set no result in this class.
     */
    public static void start(Activity context, OrderModel orderModel, String invoiceId, String contactStatus) {
        Intent starter = new Intent(context, InvoiceRegisterBreakInfoActivity.class);
        starter.putExtra(EXTRA_INVOICE_BB_ORDER_MODEL, orderModel);
        starter.putExtra(INVOICE_ID, invoiceId);
        starter.putExtra(CONTRACT_STATUS, contactStatus);
        context.startActivityForResult(starter,REQUEST_CODE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_break_info;
    }

    @Override
    public void initViews() {
        mTitleView.setText("订单信息");
        // Without an order extra the details stay blank and no locating check runs, though the
        // list click listener is still installed below.
        if (getIntent() != null) {
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_INVOICE_BB_ORDER_MODEL);
            mInvoiceId = getIntent().getStringExtra(INVOICE_ID);
            mContactStatus = getIntent().getStringExtra(CONTRACT_STATUS);
            if (mOrderModel != null){
                initOrderData(mOrderModel);

                mLoadingDialog = LoadingDialog.createLoadingDialog(this,getResources().getString(R.string.loading));
                // A delivered order (status 货已送达) is checked with isMoving false; every other
                // status counts as still moving.
                boolean isMoving = !TextUtils.equals(mOrderModel.getStatus(), "货已送达");
                OrderMaster.checkOrderIsLocating(mOrderModel.getId(),isMoving,new TmsSubscriber<ExtraResp>(this){
                    @Override
                    public void onNext(ExtraResp extraResp) {
                        super.onNext(extraResp);
                        LoadingDialog.closeDialog(mLoadingDialog);
                        // Both conditions must hold: extData true with errorMsg "12" sets binding,
                        // while extData true with errorMsg "abc" does not.
                        mIsBinding = (boolean) extraResp.getExtData() && isNumeric(extraResp.getErrorMsg());
                        setScanningAndLocationStatus(mIsBinding);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.closeDialog(mLoadingDialog);
                    }
                });
            }
        }
        // Registered whether or not an order arrived; item clicks index into mOrderChildModels,
        // which initOrderData fills.
        showLineDetail();
    }
    /**
     * Matches the whole string against zero or more ASCII digits, so "123" passes while "12a" and
     * "-1" fail.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    /**
     * A delivered order never shows the scanning icon, and the location icon shows only when
     * status is true; for example bound and not delivered shows both, unbound and not delivered
     * shows scanning only.
     */
    public void setScanningAndLocationStatus(boolean status){
        if (status) {
            if (TextUtils.equals(mOrderModel.getStatus(), "货已送达")) {
                mIvScanning.setVisibility(View.GONE);
                mIvLocation.setVisibility(View.VISIBLE);
            }else {
                mIvScanning.setVisibility(View.VISIBLE);
                mIvLocation.setVisibility(View.VISIBLE);
            }
        }else {
            if (TextUtils.equals(mOrderModel.getStatus(), "货已送达")) {
                mIvScanning.setVisibility(View.GONE);
                mIvLocation.setVisibility(View.GONE);
            }else {
                mIvScanning.setVisibility(View.VISIBLE);
                mIvLocation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Joined fields use plain string concatenation, so a null getter shows up as the text "null".
     */
    public void initOrderData(OrderModel orderModel) {
        mTvOrderNumber.setText("订单: " + orderModel.getOrderId());
        mTvSonInquiryNum.setText("子询价单编号: " + orderModel.getInquiryChildId());
        mTvDeliveryContent.setText(orderModel.getContent());
        mTvLoadingResult.setText(orderModel.getLoadingEffect());
        mTvOrderTime.setText(AppHelper.formatDateMmDdHhMm(orderModel.getCreationTime()));
        mTvUrgency.setText(orderModel.getResponseTime());
        mTvCarTypeLength.setText(orderModel.getVehicleType() + " | " + orderModel.getCarLength());
        mTvCarriageWay.setText(orderModel.getCarriageWay());
        mTvPlannerName.setText(orderModel.getPlannerName());
        mTvServiceName.setText(orderModel.getCustomerServiceName());
        mTvBusinessName.setText(orderModel.getBusinessAffairsName());
        mTvDispatchName.setText(orderModel.getDispatcherName());
        mTvCustomerOrderId.setText(orderModel.getClientOrderId());
        mTvCustomerUnit.setText(orderModel.getClientName());
        mTvConsignor.setText(orderModel.getConsignorName() + "/" + orderModel.getConsignorPhone());
        mTvStartAddress.setText(orderModel.getOriginProvinceStr() + orderModel.getOriginCityStr() +
                orderModel.getOriginCountyStr() + orderModel.getOriginDetails());
        mTvEndAddress.setText(orderModel.getDestinationProvinceStr() +
                orderModel.getDestinationCityStr() + orderModel.getDestinationCountyStr() +
                orderModel.getDestinationDetails());
        mTvGoodsTypeNameNum.setText(orderModel.getGoodsTypeName() + " | " +
                orderModel.getGoodsName() + " | " +
                orderModel.getRealQuantityOfGoods() + orderModel.getGoodsUnit());
        // The adapter is built once from the first child list and later calls only notify it; with
        // no child list the field and list view are left untouched.
        if (orderModel.getChildList() != null) {
            mOrderChildModels = orderModel.getChildList();
            if (mInvoiceLineAdapter == null) {
                mInvoiceLineAdapter = new InvoiceLineAdapter(mOrderChildModels, this);
                mListLine.setAdapter(mInvoiceLineAdapter);
            } else {
                mInvoiceLineAdapter.notifyDataSetChanged();
            }
        }

        // Only the current customer service officer may reassign an unsigned, not yet shipped order
        if (TextUtils.equals(mContactStatus, "合同未签") &&
                TextUtils.equals(orderModel.getStatus(), "待发货")){
            // Compares the displayed officer name, not an id, with the logged-in user's real name
            // read through SpUtils.
            if(TextUtils.equals(mTvServiceName.getText().toString(), SpUtils.getRealName(this))){
                mTvChangeCustomer.setVisibility(View.VISIBLE);
            }else {
                mTvChangeCustomer.setVisibility(View.GONE);
            }
        }else {
            mTvChangeCustomer.setVisibility(View.GONE);
        }
    }

    private void showLineDetail() {
        // The click position is used directly as an index into mOrderChildModels, the list the
        // adapter was built from.
        mListLine.setOnItemClickListener((parent, view, position, id) ->
                InvoiceRegisterLineInfoActivity.start(this, mOrderChildModels.get(position)));
    }

    @OnClick({R.id.tv_change_customer, R.id.iv_scanning, R.id.iv_location,
            R.id.ll_total_line_info,R.id.home_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.tv_change_customer:
                // Requests the employee list for a dialog titled 客服专员 under tag CustomerTag; the
                // picked entry comes back through customerListener.
                EmployBody employBody = new EmployBody("4");
                requestData(employBody,"客服专员","CustomerTag",
                        this::customerListener);
                break;
            case R.id.iv_scanning:
                // Scanning needs the camera: with permission it opens at once, otherwise the
                // answer arrives in onRequestPermissionsResult, which opens it on grant.
                if (ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                    ScanningActivity.start(this,mOrderModel.getId(),mOrderModel);
                }else {
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},REQUEST_PERMISSION_CAMERA_CODE);
                }
                break;
            case R.id.iv_location:
                StaticLocationActtivity.start(this,mOrderModel.getId(),"come_from_location",mOrderModel);
                break;
            case R.id.ll_total_line_info:
                InvoiceRegisterLineInfoActivity.start(this,mOrderModel);
                break;
            default:
                break;
        }
    }
    /**
     * Runs the employee request through the shared scheduler and transformers, marks as selected
     * each entry whose value equals the officer name currently shown, then opens the selection
     * dialog with that list.
     */
    private void requestData(EmployBody employBody, String extitle, String ky,
                             OnFragmentResultListener listener){
        TmsRetrofit.createCommonService().getEmployeeList(employBody)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.employTransformer2())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(this) {
                    @Override
                    public void onNext(List<KeyValueModel> keyValueModels) {
                        for (KeyValueModel keyValueModel : keyValueModels) {
                            if (TextUtils.equals(keyValueModel.getValue(),mTvServiceName.getText().toString())){
                                keyValueModel.setSelected(true);
                            }else {
                                keyValueModel.setSelected(false);
                            }
                        }
                        // Copied into an ArrayList because showKeyValueDialog takes that type.
                        showKeyValueDialog(extitle, new ArrayList<>(keyValueModels), ky, listener);
                    }
                });
    }
    /**
     * Acts only on RESULT_OK under ModelDialog.REQUEST_CODE; extra_key becomes the officer id and
     * extra_value the officer name sent to editOfficer for mInvoiceId.
     */
    private void  customerListener(int requestCode, int resultCode, Intent data){
        if (resultCode == Activity.RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            // The new name is shown before the server confirms, and a failed edit goes back to the
            // previous name.
            final String previousService = mTvServiceName.getText().toString();
            mTvServiceName.setText(value);
            final TransformOfficerValidator transformOfficerValidator = new TransformOfficerValidator();
            transformOfficerValidator.setCustomerServiceOfficer(value);
            transformOfficerValidator.setCustomerServiceOfficerId(key);
            // A local dialog rather than mLoadingDialog, so this request always closes the one it
            // opened.
            final Dialog loadingDialog = LoadingDialog.createLoadingDialog(this,getResources().getString(R.string.loading));
            OrderMaster.editOfficer(mInvoiceId, transformOfficerValidator, new TmsSubscriber<ExtraResp>(this){
                @Override
                public void onNext(ExtraResp extraResp) {
                    super.onNext(extraResp);
                    LoadingDialog.closeDialog(loadingDialog);
                    // Only a null errorMsg counts as success; any other response closes the
                    // loading dialog and restores the previous name, showing nothing else.
                    if (extraResp.getErrorMsg() == null){
                        ToastDialog toastDialog = ToastDialog.newInstance(null,"更换客服专员成功!");
                        // Setting the result and finishing wait until the user confirms the toast,
                        // so the caller sees CHANGE_SUCCESS only after that tap.
                        toastDialog.setOnTrueListener(()->{
                            Intent intent = new Intent();
                            intent.putExtra(CHANGE_SUCCESS,true);
                            setResult(Activity.RESULT_OK,intent);
                            finish();
                        });
                        toastDialog.show(getSupportFragmentManager(),"TAG");
                    } else {
                        mTvServiceName.setText(previousService);
                    }
                }

                // Closes the dialog before passing the throwable on; the name is restored in the
                // no-argument onError below, not here.
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.closeDialog(loadingDialog);
                    super.onError(e);
                }

                @Override
                public void onError() {
                    super.onError();
                    mTvServiceName.setText(previousService);
                }
            });
        }
    }
    /**
     * Shows the dialog under tag ky and routes its result to listener, which for the reassignment
     * flow is customerListener.
     */
    protected void showKeyValueDialog(String extitle, ArrayList<KeyValueModel> keyValueModels, String ky,
                                      OnFragmentResultListener listener) {
        ModelNoSelectedDialog dialog = ModelNoSelectedDialog.newInstance(extitle, keyValueModels );
        dialog.setOnFragmentResultListener(listener);
        dialog.show(getSupportFragmentManager(), ky);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case REQUEST_PERMISSION_CAMERA_CODE:
                // An empty grantResults array counts as denial and shows the warning toast instead
                // of opening the scanner.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    ScanningActivity.start(this,mOrderModel.getId(),mOrderModel);
                }else {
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
        // requestCode is not checked: any child returning RESULT_OK with data updates the icons,
        // and a missing binding_success extra counts as false, which hides the location icon.
        if (data != null && resultCode == RESULT_OK){
            boolean isDingding = data.getBooleanExtra("binding_success", false);
            setScanningAndLocationStatus(isDingding);
        }

    }
}
