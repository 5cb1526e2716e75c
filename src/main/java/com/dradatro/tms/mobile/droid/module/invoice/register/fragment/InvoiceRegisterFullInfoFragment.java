/*
 * Shows the full details of one order from an invoice record and lets the user change the
 * customer-service officer, open the scanner or open the location screen. A host passes data in
 * through setManageDetail for the first load or changeStatus for later updates. initOrderData
 * fills the labels and the child-line list, and a server check on whether the order is being
 * located decides, through setScanningAndLocationStatus, which icons appear. Clicks either launch
 * other screens with the current order, or fetch an employee list, show it in a picker and send
 * the chosen officer to the server. The views must already be bound when data arrives, since both
 * entry points write to them directly.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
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
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.order.TransformOfficerValidator;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterLineInfoActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceLineAdapter;
import com.dradatro.tms.mobile.droid.module.location.StaticLocationActtivity;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.ScanningActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvoiceRegisterFullInfoFragment extends BaseLazyFragment {

  @BindView(R.id.tv_order_number)
  TextView mTvOrderNumber;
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
  @BindView(R.id.scroll_view)
  NestedScrollView mScrollView;
  @BindView(R.id.tv_change_customer)
  TextView mTvChangeCustomer;
  @BindView(R.id.iv_scanning)
  ImageView mIvScanning;
  @BindView(R.id.iv_location)
  ImageView mIvLocation;

  /**
   * The one order being shown; the click handlers and the icon logic all read it, so it must be
   * set before they run.
   */
  private OrderModel               mOrderModel;
  private List<OrderChildModel>  mOrderChildModels;
  /**
   * The id sent with editOfficer; setManageDetail takes it from its argument and changeStatus
   * takes it from the detail's id.
   */
  private String                   mCarrierId;
  /**
   * Contract status text; together with the order status it decides whether the change-officer
   * button is visible.
   */
  private String                   mContactStatus;
  /**
   * Result of the last locating check; changeStatus reuses it without asking the server again.
   */
  private boolean                  mIsBinding;
  private InvoiceLineAdapter       mInvoiceLineAdapter;

  public static InvoiceRegisterFullInfoFragment newInstance() {
    Bundle args = new Bundle();
    InvoiceRegisterFullInfoFragment fragment = new InvoiceRegisterFullInfoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public int getLayoutResource() {
    return R.layout.fragment_invoice_full_info;
  }

  /**
   * The carrier id and contract status are stored first because initOrderData reads mContactStatus
   * to decide on the change-officer button.
   */
  public void setManageDetail(String carrier_id,String contract_status,ManageDetail manageDetail) {
    mCarrierId = carrier_id;
    mContactStatus = contract_status;
    setInvoiceData(manageDetail);
  }

  private void setInvoiceData(ManageDetail manageDetail) {
    // Only a detail that holds exactly one order is shown; a null detail, an empty list or several
    // orders leave the screen untouched.
    if(null != manageDetail && manageDetail.getOrderList().size() == 1){
      mOrderModel = manageDetail.getOrderList().get(0);
      initOrderData(mOrderModel);
      // isCheck is false only when the status equals the same literal that
      // setScanningAndLocationStatus tests; any other status, including null, gives true.
      boolean isCheck = TextUtils.equals(mOrderModel.getStatus(),"货已送达") ? false :true;
      OrderMaster.checkOrderIsLocating(mOrderModel.getId(),isCheck,new TmsSubscriber<ExtraResp>(getActivity()){
        @Override
        public void onNext(ExtraResp extraResp) {
          super.onNext(extraResp);
          // Binding counts only when the extra data is true and the error message consists of
          // digits only; because isNumeric accepts an empty string, an empty message also passes.
          mIsBinding = (boolean) extraResp.getExtData() && isNumeric(extraResp.getErrorMsg());
          setScanningAndLocationStatus(mIsBinding);
        }

        @Override
        public void onError(Throwable throwable) {
          super.onError(throwable);
        }
      });
    }
  }

  /**
   * Matches the whole string against zero or more ASCII digits, so "" counts as numeric and "12a"
   * does not.
   */
  public boolean isNumeric(String str){
    Pattern pattern = Pattern.compile("[0-9]*");
    Matcher isNum = pattern.matcher(str);
    return isNum.matches();
  }

  /**
   * Focus can be taken in touch mode only when the view is also focusable in touch mode, so both
   * flags are set before requestFocus.
   */
  @Override public void initViews() {
    mTvOrderNumber.setFocusable(true);
    mTvOrderNumber.setFocusableInTouchMode(true);
    mTvOrderNumber.requestFocus();
    showLineDetail();
  }

  public void initOrderData(OrderModel orderModel) {
    // Labels are built by plain concatenation, so a null field shows up as the text "null" inside
    // them.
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
    mTvStartAddress.setText(orderModel.getOriginProvinceStr() + orderModel.getOriginCityStr()
        + orderModel.getOriginCountyStr() + orderModel.getOriginDetails());
    mTvEndAddress.setText(orderModel.getDestinationProvinceStr() + orderModel.getDestinationCityStr()
        + orderModel.getDestinationCountyStr() + orderModel.getDestinationDetails());
    mTvGoodsTypeNameNum.setText(orderModel.getGoodsTypeName() + " | " + orderModel.getGoodsName() + " | "
        + orderModel.getRealQuantityOfGoods() + orderModel.getGoodsUnit());
    // Child lines are read from the field and not from the parameter; both callers here assign the
    // field to the same order first.
    mOrderChildModels = mOrderModel.getChildList();
    mInvoiceLineAdapter = new InvoiceLineAdapter(mOrderChildModels,getActivity());
    mListLine.setAdapter(mInvoiceLineAdapter);
    // The change-officer button appears only when both the contract status and the order status
    // equal these exact literals; anything else, including null, hides it.
    if(TextUtils.equals(mContactStatus,"合同未签") && TextUtils.equals(orderModel.getStatus(),"待发货")){
      mTvChangeCustomer.setVisibility(View.VISIBLE);
    }else{
      mTvChangeCustomer.setVisibility(View.GONE);
    }
  }

  /**
   * Reduces to two rules: the scan icon is hidden exactly when the order status equals that
   * literal, and the location icon shows exactly when isStatus is true. For example, true with
   * another status shows both icons, and false with that status shows neither.
   */
  public void setScanningAndLocationStatus(boolean isStatus) {
      if(isStatus){
        if(TextUtils.equals(mOrderModel.getStatus(),"货已送达")){
          mIvScanning.setVisibility(View.GONE);
          mIvLocation.setVisibility(View.VISIBLE);
        }else{
          mIvScanning.setVisibility(View.VISIBLE);
          mIvLocation.setVisibility(View.VISIBLE);
        }

      }else{
        if(TextUtils.equals(mOrderModel.getStatus(),"货已送达")){
          mIvScanning.setVisibility(View.GONE);
          mIvLocation.setVisibility(View.GONE);
        }else{
          mIvScanning.setVisibility(View.VISIBLE);
          mIvLocation.setVisibility(View.GONE);
        }
      }
  }

  /**
   * Updates from a newer detail without a new locating check by reusing mIsBinding; unlike
   * setInvoiceData, it needs a non-empty order list and a contract.
   */
  public void changeStatus(ManageDetail manageDetail){
    mCarrierId = manageDetail.getId();
    mOrderModel = manageDetail.getOrderList().get(0);
    mContactStatus = manageDetail.getContract().getContractStatus();
    initOrderData(mOrderModel);
    setScanningAndLocationStatus(mIsBinding);
}

  private void showLineDetail() {
    // The position indexes mOrderChildModels, the list that was handed to the adapter, so the two
    // must stay in step.
    mListLine.setOnItemClickListener((parent, view, position, id) -> {
      InvoiceRegisterLineInfoActivity.start(getActivity(),mOrderChildModels.get(position));
    });
  }

  @Override protected void loadData() {

  }

  @OnClick({R.id.tv_change_customer, R.id.iv_scanning, R.id.iv_location, R.id.ll_total_line_info})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_change_customer:
        // Requests employees with type code "4", lists them under the given title and tag, and
        // routes the picker's result to customerListener.
        requestData(new EmployBody("4"), "客服专员","CustomerTag", this::customerListener);
        break;
      case R.id.iv_scanning:
        // Camera permission is requested only when it is missing; once granted,
        // onRequestPermissionsResult opens the scanner the same way.
        int checkCallPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if(checkCallPermission == PackageManager.PERMISSION_GRANTED){
          ScanningActivity.start(getActivity(),mOrderModel.getId(),mOrderModel);
        }else{
          // The fragment's own requestPermissions is used so that the answer reaches this
          // fragment's onRequestPermissionsResult.
          requestPermissions(new String[]{Manifest.permission.CAMERA},REQUEST_PERMISSION_CAMERA_CODE);

        }
        break;
      case R.id.iv_location:
        StaticLocationActtivity.start(getActivity(),mOrderModel.getId(),"come_from_location",mOrderModel);
        break;
      case R.id.ll_total_line_info:
        InvoiceRegisterLineInfoActivity.start(getActivity(),mOrderModel);
        break;
    }
  }

  private void requestData(EmployBody employBody, String title, String tag,
                           OnFragmentResultListener resultListener){
    // The four TmsEngine transformers run in this order before the subscriber receives a List of
    // KeyValueModel.
    TmsRetrofit.createCommonService()
        .getEmployeeList(employBody)
        .compose(TmsEngine.scheduler())
        .compose(TmsEngine.transformer())
        .compose(TmsEngine.listTransformer())
        .compose(TmsEngine.employTransformer2())
        .subscribe(new TmsSubscriber<List<KeyValueModel>>(getActivity()) {
          @Override
          public void onNext(List<KeyValueModel> keyValueModels) {
            // Marks each entry whose value equals the officer name now displayed and clears all
            // the others, so the picker opens on the current officer.
            for (KeyValueModel keyValueModel : keyValueModels
                ) {
              if(TextUtils.equals(keyValueModel.getValue(),mTvServiceName.getText().toString())){
                keyValueModel.setSelected(true);
              }else{
                keyValueModel.setSelected(false);
              }
            }
            // Copied into an ArrayList because showKeyValueDialog requires that type.
            showKeyValueDialog(title, new ArrayList<>(keyValueModels), tag, resultListener);
          }
        });
  }

  /**
   * Acts only on an OK result carrying ModelDialog's request code; the key is used as the officer
   * id and the value as the shown name.
   */
  private void customerListener(int requestCode, int resultCode, Intent data){
    if(resultCode == Activity.RESULT_OK && requestCode == ModelDialog.REQUEST_CODE){
      String extra_key = data.getStringExtra("extra_key");
      String extra_value = data.getStringExtra("extra_value");
      // The label goes back to the previous name if the change is refused or fails.
      String previousService = mTvServiceName.getText().toString();
      // The label changes before the request is sent, so the user sees the choice at once.
      mTvServiceName.setText(extra_value);
      TransformOfficerValidator transformOfficerValidator = new TransformOfficerValidator();
      transformOfficerValidator.setCustomerServiceOfficer(extra_value);
      transformOfficerValidator.setCustomerServiceOfficerId(extra_key);
      // This loading dialog is closed first on both the success path and the error path.
      Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().
          getString(R.string.loading));
      OrderMaster.editOfficer(mCarrierId, transformOfficerValidator, new TmsSubscriber<ExtraResp>(getActivity()){
        @Override
        public void onNext(ExtraResp extraResp) {
          super.onNext(extraResp);
          LoadingDialog.closeDialog(loadingDialog);
          // A null error message means success, and confirming the toast finishes the host
          // activity; any message counts as a refusal.
          if(extraResp.getErrorMsg() == null){
            ToastDialog toastDialog =  ToastDialog.newInstance(null,"更换客服专员成功!");
            toastDialog.setOnTrueListener(() -> getActivity().finish());
            toastDialog.show(getFragmentManager(),"TAG");
          }else{
            mTvServiceName.setText(previousService);
          }
        }

        @Override
        public void onError(Throwable throwable) {
          LoadingDialog.closeDialog(loadingDialog);
          mTvServiceName.setText(previousService);
          super.onError(throwable);
        }
      });
    }
  }

  /**
   * The picker reports its choice through resultListener, and tag names the dialog in the fragment
   * manager.
   */
  protected void showKeyValueDialog(final String title, final ArrayList<KeyValueModel> keyValueModels,
                                    final String tag, final OnFragmentResultListener resultListener) {
    ModelNoSelectedDialog dialog = ModelNoSelectedDialog.newInstance(title, keyValueModels);
    dialog.setOnFragmentResultListener(resultListener);
    dialog.show(getFragmentManager(), tag);
  }

  /**
   * Must match the code checked in onRequestPermissionsResult; its value only needs to be the same
   * in both places.
   */
  private static final int REQUEST_PERMISSION_CAMERA_CODE = 0x463;

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      switch (requestCode){
        case REQUEST_PERMISSION_CAMERA_CODE:
          // An empty result array is treated the same as a denial and shows the warning toast.
          if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            ScanningActivity.start(getActivity(),mOrderModel.getId(),mOrderModel);
           }else{
            ToastUtils.showWarnToast("请打开相机权限");
          }
          break;
        default:
           break;
      }
  }
}
