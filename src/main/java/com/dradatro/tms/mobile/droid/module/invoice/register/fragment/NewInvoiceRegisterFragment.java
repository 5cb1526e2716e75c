/*
 * Lets a user view and register the contract for one carrier order, then move that order through
 * its shipping states. The host activity passes in the order detail through setManageDetail, or
 * requestData fetches it again. setContactData then picks an editable panel or a read-only panel
 * from the first order's status, and setRegisterButton decides what the main button does. Saving
 * checks the form, has initBean build a ContractAdd and has changeContractStatus send it as a new
 * contract or an edit. The status buttons send OrderStateReq updates. mManageDetail, mOrderStatus,
 * mContactStatus and mButtonStatus are shared by all these paths, so each refresh must update them
 * before the views read them.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.BackToSendDialog;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.invoice.ContractAdd;
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiptStatus;
import com.dradatro.tms.mobile.droid.model.manage.ContractModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterDetailActivity;
import com.dradatro.tms.mobile.droid.module.register.adapter.ReceiptStateAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sino.cargocome.carrier.timepicker.timepicker.view.TimePickerView;

/**
 * 开票单位-详情-登记
 */

public class NewInvoiceRegisterFragment extends BaseFragment {
  /**
   * Argument key under which newInstance stores the order id and onCreate reads it back.
   */
  private static final String ARG_REGISTER_ID = "arg_register_id";
  @BindView(R.id.btn_more)
  TextView mBtnMore;
  @BindView(R.id.contact_more)
  LinearLayout mContactMore;
  @BindView(R.id.contact_number)
  EditText mContactNumber;
  @BindView(R.id.oilCardNumber)
  EditText mOilCardNumber;
  @BindView(R.id.alternatephone)
  EditText mAlternatePhone;
  @BindView(R.id.enginenumber)
  EditText mEngineNumber;
  @BindView(R.id.chassisNumber)
  EditText mChassisNumber;
  @BindView(R.id.trailernumber)
  EditText mTrailerNumber;
  @BindView(R.id.trailer_chassis_number)
  EditText mTrailerChassisNumber;
  @BindView(R.id.consignee)
  EditText mConsignee;
  @BindView(R.id.telephone)
  EditText mTelephone;
  @BindView(R.id.assistanttool)
  EditText mAssistantTool;
  @BindView(R.id.oilcardstate)
  TextView mOilCardState;
  @BindView(R.id.register_contractdate)
  TextView mContractDate;
  @BindView(R.id.btn_save)
  Button mBtnSave;
  @BindView(R.id.btn_giveup)
  Button mBtnGiveUp;
  @BindView(R.id.btn_register)
  Button mBtnRegister;
  @BindView(R.id.list_receipt_state)
  NoReuseListView mListReceiptState;
  @BindView(R.id.comment)
  EditText mComment;
  @BindView(R.id.drivinglicense)
  EditText mDrivingLicense;
  @BindView(R.id.down3)
  ImageView mDown3;
  @BindView(R.id.down2)
  ImageView mDown2;
  @BindView(R.id.tc_commodityUnit)
  TextView mTcCommodityUnit;

  @BindView(R.id.down1)
  ImageView mDown1;

  @BindView(R.id.arrived_comment)
  TextView mArrivedComment;
  @BindView(R.id.delivery_num)
  EditText mDeliveryNum;
  @BindView(R.id.commodity_number)
  EditText mCommodityNumber;
  @BindView(R.id.total_price)
  EditText mTotalPrice;
  @BindView(R.id.ll_btn)
  LinearLayout mLlBtn;
  @BindView(R.id.ll_not_arrived)
  LinearLayout mLlNotArrived;
  @BindView(R.id.ll_arrived)
  LinearLayout mLlArrived;
  @BindView(R.id.arrived_delivery_num)
  TextView mArrivedDeliveryNum;
  @BindView(R.id.btn_arrived_more)
  TextView mBtnArrivedMore;
  @BindView(R.id.arrived_contact_more)
  LinearLayout mArrivedContactMore;
  @BindView(R.id.arrived_contact_number)
  TextView mArrivedContactNumber;
  @BindView(R.id.arrived_oilCardNumber)
  TextView mArrivedOilCardNumber;
  @BindView(R.id.arrived_alternatephone)
  TextView mArrivedAlternatephone;
  @BindView(R.id.arrived_enginenumber)
  TextView mArrivedEnginenumber;
  @BindView(R.id.arrived_chassisNumber)
  TextView mArrivedChassisNumber;
  @BindView(R.id.arrived_trailernumber)
  TextView mArrivedTrailernumber;
  @BindView(R.id.arrived_trailer_chassis_number)
  TextView mArrivedTrailerChassisNumber;
  @BindView(R.id.arrived_register_contractdate)
  TextView mArrivedRegisterContractdate;
  @BindView(R.id.arrived_consignee)
  TextView mArrivedConsignee;
  @BindView(R.id.arrived_commodity_number)
  TextView mArrivedCommodityNumber;
  @BindView(R.id.arrived_total_price)
  TextView mArrivedTotalPrice;
  @BindView(R.id.arrived_drivinglicense)
  TextView mArrivedDrivinglicense;
  @BindView(R.id.arrived_telephone)
  TextView mArrivedTelephone;
  @BindView(R.id.arrived_assistanttool)
  TextView mArrivedAssistanttool;
  @BindView(R.id.arrived_oilcardstate)
  TextView mArrivedOilcardstate;

  /**
   * Receiver registered in initViews and unregistered in onDestroy; it copies electronic-contract
   * ids and statuses into the cached contract.
   */
  private SignedBroadCast mSignedBroadCast;
  /**
   * These four fields hold the last values taken from a "signElectronicContact" broadcast and are
   * written into mManageDetail's contract.
   */
  private String electronicExtraId;
  private String electronicId;
  private String electronicStatus;
  private String electronicExtraStatus;

  /**
   * Loading dialog of the current add or edit contract request; each of those requests replaces it
   * and closes it in onNext or onError.
   */
  private Dialog mLoadingDialog;
  /**
   * Orders whose receipt states initBean sends; set from the loaded detail and replaced by the
   * adapter's list when the user edits a receipt state.
   */
  private List<OrderModel> mOrderModelList;

  private ReceiptStateAdapter mReceiptStateAdapter;
  /**
   * Time picker; setTime and choiceDelivered each replace it with a new instance before showing
   * it.
   */
  private TimePickerView pvTime;
  /**
   * Order id used by every server request in this fragment; it comes from the arguments set in
   * newInstance.
   */
  private String mInvoiceOrderId;
  /**
   * Status of the first order in the detail; "货已送达" picks the read-only panel and a non-editable
   * receipt list.
   */
  private String mOrderStatus = "待发货";
  /**
   * Contract status; changeContractStatus calls addContract for "合同未签" and editContract for
   * "合同已签", and any other value sends nothing.
   */
  private String mContactStatus = "合同未签";
  /**
   * Action of btn_register, set by setRegisterButton; it keeps its last value when no case there
   * matches.
   */
  private String mButtonStatus = "退回派车";
  private ManageDetail mManageDetail;
  private ContractModel mContractModel;
  /**
   * Request body built by initBean just before addContract or editContract sends it.
   */
  private ContractAdd mContractAdd;
  private InvoiceRegisterDetailActivity mInvoiceRegisterDetailActivity;


  /**
   * Called by the host with the loaded detail. The activity must be an
   * InvoiceRegisterDetailActivity or the cast throws. mManageDetail is assigned before
   * requestDatas because setEnable and setAdapter read the field, not the argument.
   */
  public void setManageDetail(ManageDetail manageDetail, Activity activity) {
    this.mManageDetail = manageDetail;
    this.mInvoiceRegisterDetailActivity = (InvoiceRegisterDetailActivity) activity;
    requestDatas(manageDetail);
  }

  /**
   * Puts the order id into the fragment arguments so it survives recreation; onCreate reads it
   * into mInvoiceOrderId.
   */
  public static NewInvoiceRegisterFragment newInstance(String invoiceOrderId) {
    Bundle args = new Bundle();
    args.putString(ARG_REGISTER_ID, invoiceOrderId);
    NewInvoiceRegisterFragment
        invoiceRegisterFragment = new NewInvoiceRegisterFragment();
    invoiceRegisterFragment.setArguments(args);
    return invoiceRegisterFragment;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mInvoiceOrderId = getArguments().getString(ARG_REGISTER_ID);
    }
  }

  @Override
  public int getLayoutResource() {
    return R.layout.fragment_new_invoice_register;
  }

  /**
   * Installs the decimal input filters from AppHelper, clears the contract date so saving needs a
   * picked or loaded date, and shows the no-oil-card label as the default. The broadcast receiver
   * registered here is removed in onDestroy.
   */
  @Override
  public void initViews() {
    mCommodityNumber.setFilters(AppHelper.pointFilterFour());
    mTotalPrice.setFilters(AppHelper.pointFilterToTwo());
    pvTime = new TimePickerView(getActivity(), TimePickerView.Type.MONTH_DAY_HOUR_MIN);
    mContractDate.setText(null);
    mOilCardState.setText(getResources().getString(R.string.no_oil_card));
    setListener();
    mSignedBroadCast = new SignedBroadCast();
    IntentFilter filter = new IntentFilter();
    filter.addAction("signElectronicContact");
    getActivity().registerReceiver(mSignedBroadCast, filter);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registerReceiver call in initViews; both use the activity, so the receiver is
    // removed from the same context it was added to.
    getActivity().unregisterReceiver(mSignedBroadCast);
  }

  /**
   * Expects a non-empty order list, because get(0) supplies the order status. The first
   * setRegisterButton call uses the contract status left from the last load, or the default
   * "合同未签". setNotArrivedData calls it again after reading the fresh contract status. With no
   * contract, neither panel is filled.
   */
  private void setContactData(ManageDetail manageDetail) {
    mOrderStatus = manageDetail.getOrderList().get(0).getStatus();
    mComment.setText(manageDetail.getRemarks());
    mDrivingLicense.setText(manageDetail.getIdentity());
    setRegisterButton(mOrderStatus, mContactStatus);
    if (manageDetail.getContract() != null) {
      if (mOrderStatus.equals("货已送达")) {
        setArrivedData(manageDetail);
      } else {
        setNotArrivedData(manageDetail);
      }
    }

  }

  /**
   * Shows the editable panel and copies every contract field into the inputs. The contract status
   * is refreshed here before the button is recomputed, so a signed contract turns "退回派车" into
   * "已发货".
   */
  private void setNotArrivedData(ManageDetail manageDetail) {
    mLlNotArrived.setVisibility(View.VISIBLE);
    mLlArrived.setVisibility(View.GONE);
    mOrderModelList = manageDetail.getOrderList();
    mContractModel = manageDetail.getContract();
    mDeliveryNum.setText(mContractModel.getDeliveryNumber());
    mContactStatus = mContractModel.getContractStatus();
    setRegisterButton(mOrderStatus, mContactStatus);
    mContactNumber.setText(mContractModel.getContractNumber());
    mCommodityNumber.setText(mContractModel.getQuantityOfGoods());
    mTcCommodityUnit.setText(mContractModel.getGoodsUnit());
    mContractDate.setText(AppHelper.formatDateAll(mContractModel.getContractTime()));
    mDrivingLicense.setText(mContractModel.getDriverLicenseNumber());
    mOilCardNumber.setText(mContractModel.getOilCardNumber());
    mAlternatePhone.setText(mContractModel.getAltermatePhone());
    mEngineNumber.setText(mContractModel.getEngineNumber());
    mChassisNumber.setText(mContractModel.getFrameNumber());
    mTrailerNumber.setText(mContractModel.getTrailerNumber());
    mTrailerChassisNumber.setText(mContractModel.getTrailerFrameNumber());
    mConsignee.setText(mContractModel.getConsignee());
    mTelephone.setText(mContractModel.getConsigneePhone());
    mAssistantTool.setText(mContractModel.getAuxiliaryTool());
    mOilCardState.setText(mContractModel.getOilCardStatus());
    mTotalPrice.setText(AppHelper.format2Zero(mContractModel.getTotalPrice()));

  }

  /**
   * Fills the read-only panel. Quantity and unit are joined into one text, and "元" is appended to
   * the formatted total. mContactStatus is updated, but the button is not recomputed here.
   */
  private void setArrivedData(ManageDetail manageDetail) {
    mLlNotArrived.setVisibility(View.GONE);
    mLlArrived.setVisibility(View.VISIBLE);
    mDrivingLicense.setText(manageDetail.getIdentity());
    mArrivedComment.setText(manageDetail.getRemarks());
    mOrderModelList = manageDetail.getOrderList();
    mContractModel = manageDetail.getContract();
    mArrivedDeliveryNum.setText(mContractModel.getDeliveryNumber());
    mContactStatus = mContractModel.getContractStatus();
    mArrivedContactNumber.setText(mContractModel.getContractNumber());
    mArrivedCommodityNumber.setText(
      mContractModel.getQuantityOfGoods() + mContractModel.getGoodsUnit());
    mArrivedRegisterContractdate.setText(AppHelper.formatDateAll(mContractModel.getContractTime()));
    mArrivedDrivinglicense.setText(mContractModel.getDriverLicenseNumber());
    mArrivedOilCardNumber.setText(mContractModel.getOilCardNumber());
    mArrivedAlternatephone.setText(mContractModel.getAltermatePhone());
    mArrivedEnginenumber.setText(mContractModel.getEngineNumber());
    mArrivedChassisNumber.setText(mContractModel.getFrameNumber());
    mArrivedTrailernumber.setText(mContractModel.getTrailerNumber());
    mArrivedTrailerChassisNumber.setText(mContractModel.getTrailerFrameNumber());
    mArrivedConsignee.setText(mContractModel.getConsignee());
    mArrivedTelephone.setText(mContractModel.getConsigneePhone());
    mArrivedAssistanttool.setText(mContractModel.getAuxiliaryTool());
    mArrivedOilcardstate.setText(mContractModel.getOilCardStatus());
    mArrivedTotalPrice.setText(
      AppHelper.format2Zero(mContractModel.getTotalPrice()) + "元");
  }


  /**
   * Single handler for the bound views; each view id picks one branch of the switch.
   */
  @OnClick({R.id.btn_arrived_more, R.id.btn_giveup,
    R.id.btn_more, R.id.btn_register, R.id.contact_number, R.id.register_contractdate,
    R.id.oilcardstate, R.id.tc_commodityUnit, R.id.down3, R.id.down2, R.id.down1, R.id.btn_save})
  public void OnClick(View v) {
    switch (v.getId()) {
      case R.id.btn_arrived_more:
        // Shows the rest of the read-only fields and hides the button that revealed them.
        mBtnArrivedMore.setVisibility(View.GONE);
        mArrivedContactMore.setVisibility(View.VISIBLE);
        break;
      case R.id.btn_giveup:
        // After confirmation, requestData fetches the detail again, and setContactData overwrites
        // every unsaved edit in the form.
        ToastDialog toastDialog = ToastDialog.newInstance(1, null,
          AppHelper.getString(R.string.is_sure_drop_change));
        toastDialog.setOnTrueListener(this::requestData);
        toastDialog.show(getFragmentManager(), "TAG");
        break;
      case R.id.btn_more:
        mContactMore.setVisibility(View.VISIBLE);
        mBtnMore.setVisibility(View.GONE);
        break;
      case R.id.btn_register:
        switch (mButtonStatus) {
          // Opens BackToSendDialog with request code 1; onActivityResult sends the returned
          // comment with the "退回派车" status.
          case "退回派车":
            Intent intent = new Intent(getActivity(), BackToSendDialog.class);
            startActivityForResult(intent, 1);
            break;
          case "货已送达":
            if (mManageDetail != null) {
              // The button is disabled while the arrival picker is open; choiceDelivered enables
              // it again on select or cancel, so a second tap cannot open a second picker.
              v.setEnabled(false);
              choiceDelivered(getResources().getString(R.string.goods_arrived_time));
            } else {
              ToastUtils.shortToast("未知错误");
            }
            break;
          case "已发货":
            delivered();
            break;
          default:
            break;

        }
        break;
      case R.id.contact_number:
        // Tapping the contract number clears it; an empty number later makes save offer an
        // auto-created contract number.
        mContactNumber.setText(null);
        break;
      case R.id.tc_commodityUnit:
      case R.id.down1:
        // Picking a goods unit recomputes the total from the order's payable price. For a unit of
        // "元/车" or "元/工程", the total is the payable price. Otherwise, if the payable unit contains
        // the picked unit, total is price times quantity: price 50.0 and quantity "3.5" give 175.0
        // to format2Zero. An empty or unparsable quantity, or a unit that doesn't match, gives
        // "0". A resultCode of -1 means a value was picked.
        DialogHelper.showGoodsUnitDialog(getFragmentManager(), (resultCode, model) -> {
          if (resultCode == -1) {
            mTcCommodityUnit.setText(model.getValue());
            if (mManageDetail != null && mManageDetail.getPayablePriceUnit() != null) {
              if (mManageDetail.getPayablePriceUnit().contains(model.getValue())) {
                if (mManageDetail.getPayablePriceUnit().equals("元/车")
                  || mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                  mTotalPrice
                    .setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                } else {
                  if (TextUtils.isEmpty(mCommodityNumber.getText().toString())) {
                    mTotalPrice.setText("0");
                  } else {
                    try {
                      mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice() *
                        Double.parseDouble(mCommodityNumber.getText().toString())));
                    } catch (NumberFormatException e) {
                      mTotalPrice.setText("0");
                    }
                  }

                }
              } else {
                if (mManageDetail.getPayablePriceUnit().equals("元/车")
                  || mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                  mTotalPrice
                    .setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                } else {
                  mTotalPrice.setText("0");
                }
              }

            }
          }
        });
        break;
      // down2 has no statements of its own, so control falls through and it opens the same
      // contract date picker.
      case R.id.down2:

      case R.id.register_contractdate:
        // Both date triggers are disabled until the picker reports a selection or cancel, which
        // blocks a second picker.
        mContractDate.setEnabled(false);
        mDown2.setEnabled(false);
        HideKeyboard(getView());
        setTime(mContractDate, getResources().getString(R.string.contract_time));
        break;
      case R.id.oilcardstate:
      case R.id.down3:
        DialogHelper.showOilStateDialog2(getFragmentManager(), (resultCode, model) -> {
          if (resultCode == -1) {
            mOilCardState.setText(model.getValue());
          }
        });
        break;
      case R.id.btn_save:

        // Checks run in order and only the first failure is shown. The driving license must have
        // 18 characters. The telephone must have 11 characters and start with "1". A total price
        // is required.
        if (TextUtils.isEmpty(mCommodityNumber.getText())) {
          ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_commodity_number))
            .show(getFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mContractDate.getText())) {
          ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_contact_date))
            .show(getFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mDrivingLicense.getText())) {
          ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_driving_license))
            .show(getFragmentManager(), "TAG");
        } else if (mDrivingLicense.getText() != null && mDrivingLicense.getText().length() != 18) {
          ToastDialog.newInstance(null,
            AppHelper.getString(R.string.please_inPut_driving_license_length_equal_eighteen))
            .show(getFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mConsignee.getText())) {
          ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_consignee))
            .show(getFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTelephone.getText())) {
          ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_telephone))
            .show(getFragmentManager(), "TAG");
        } else if (mTelephone.getText() != null && mTelephone.getText().length() != 11) {
          ToastDialog.newInstance(null,
            AppHelper.getString(R.string.please_inPut_telephone_length_equal_eleven))
            .show(getFragmentManager(), "TAG");
        } else if (!mTelephone.getText().toString().startsWith("1")) {

          ToastDialog.newInstance(null,
            AppHelper.getString(R.string.please_inPut_telephone_length_equal_eleven))
            .show(getFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTotalPrice.getText())) {
          ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_total_price))
            .show(getFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mContactNumber.getText())) {
          ToastDialog dialog = ToastDialog.newInstance(1, null,
            AppHelper.getString(R.string.is_auto_create_contract_num));
          dialog.setOnTrueListener(this::changeReceiptStatus);
          dialog.show(getFragmentManager(), "TAG");
        } else {
          ToastDialog dialog = ToastDialog.newInstance(1, null,
            AppHelper.getString(R.string.is_save_change));
          dialog.setOnTrueListener(this::changeReceiptStatus);
          dialog.show(getFragmentManager(), "TAG");
        }
        break;
      default:
        break;
    }
  }

  private void changeReceiptStatus() {
    initBean();
  }

  /**
   * Maps a receipt state label to its index in R.array.vm_receipt_state, which is the value sent
   * to the server.
   */
  private String getReceiptStausIndex(String receiptState) {
    return AppHelper.getIndexByValue(receiptState, R.array.vm_receipt_state);
  }


  private void changeContractStatus() {
    switch (mContactStatus) {
      case "合同未签":
        addContract();
        break;
      case "合同已签":
        editContract();
        break;
      default:
        break;
    }
  }

  private void editContract() {
    mLoadingDialog = LoadingDialog
      .createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
    // Updates the existing contract by its id. On success it marks the contract saved in the
    // activity and shows a success dialog that can't be cancelled, so the only way out is its
    // confirm action, registerSaved(true).
    InvoiceMaster.editContract(mContractModel.getId(), mContractAdd, new
      TmsSubscriber<ExtraResp>(getActivity()) {
        @Override
        public void onNext(ExtraResp extraRespResp) {
          super.onNext(extraRespResp);
          mInvoiceRegisterDetailActivity.setIsSaveContract(true);
          LoadingDialog.closeDialog(mLoadingDialog);
          ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string
            .save_success));
          toastDialog.setCancelable(false);
          toastDialog.setOnTrueListener(
            () -> mInvoiceRegisterDetailActivity.registerSaved(true));
          toastDialog.show(getFragmentManager(), "TAG");
        }

        @Override
        public void onError(Throwable e) {
          LoadingDialog.closeDialog(mLoadingDialog);
          super.onError(e);
        }
      });
  }

  private void addContract() {
    mLoadingDialog = LoadingDialog
      .createLoadingDialog(getActivity(), getResources().getString(R.string.loading));

    // Creates a new contract. On success it marks the contract saved and shows a success dialog
    // whose confirm action calls registerSaved(false).
    InvoiceMaster.addContract(mContractAdd, new TmsSubscriber<ExtraResp>(getActivity()) {
      @Override
      public void onNext(ExtraResp extraRespResp) {
        super.onNext(extraRespResp);
        mInvoiceRegisterDetailActivity.setIsSaveContract(true);
        LoadingDialog.closeDialog(mLoadingDialog);
        ToastDialog toastDialog = ToastDialog.newInstance(null,
          AppHelper.getString(R.string.save_success));
        toastDialog
          .setOnTrueListener(() -> mInvoiceRegisterDetailActivity.registerSaved(false));
        toastDialog.show(getFragmentManager(), "TAG");
      }

      @Override
      public void onError(Throwable e) {
        LoadingDialog.closeDialog(mLoadingDialog);
        super.onError(e);
      }
    });
  }

  /**
   * After confirmation, sends status "已发货" with no delivery or arrival time and the current
   * remarks. On success, requestData fetches again, and setContactData then turns the button into
   * "货已送达".
   */
  private void delivered() {
    ToastDialog toastDialog = ToastDialog.newInstance(1, null,
      AppHelper.getString(R.string.whether_change_status));
    toastDialog.setOnTrueListener(() -> {
      OrderStateReq orderStateReq = new OrderStateReq();
      orderStateReq.setStatus(getOrderStateIndex("已发货"));
      orderStateReq.setDeliveryTime(null);
      orderStateReq.setArrivalTime(null);
      orderStateReq.setRemarks(mComment.getText().toString());
      Dialog loadingDialog = LoadingDialog
        .createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
      InvoiceMaster.putOrderState(mInvoiceOrderId, orderStateReq, new TmsSubscriber<ExtraResp>(
        getActivity()) {
        @Override
        public void onNext(ExtraResp extraRespResp) {
          LoadingDialog.closeDialog(loadingDialog);
          requestData();
        }

        @Override
        public void onError(Throwable e) {
          LoadingDialog.closeDialog(loadingDialog);
          super.onError(e);
        }
      });
    });
    toastDialog.show(getFragmentManager(), "change_order_status");
  }

  /**
   * Only request code 1 is started here, so any OK result with data is taken as the return from
   * BackToSendDialog. The "退回派车" status is sent with the returned comment, and the activity
   * finishes once the server accepts it.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK && data != null) {
      String comment = data.getStringExtra("comment");
      OrderStateReq orderStateReq = new OrderStateReq();
      orderStateReq.setRemarks(comment);
      orderStateReq.setArrivalTime(null);
      orderStateReq.setDeliveryTime(null);
      orderStateReq.setStatus(getOrderStateIndex("退回派车"));
      Dialog loadingDialog = LoadingDialog
        .createLoadingDialog(getActivity(), getResources().getString(R.string.BTSing));
      InvoiceMaster.putOrderState(mInvoiceOrderId, orderStateReq, new TmsSubscriber<ExtraResp>(
        getActivity()) {
        @Override
        public void onNext(ExtraResp extraRespResp) {
          LoadingDialog.closeDialog(loadingDialog);
          getActivity().finish();
        }

        @Override
        public void onError(Throwable e) {
          LoadingDialog.closeDialog(loadingDialog);
          super.onError(e);
        }
      });
    }
  }

  /**
   * Button rules. With "待发货", an unsigned contract gives "退回派车" and a signed one gives "已发货".
   * "已发货" gives "货已送达". "货已送达" switches to the read-only panel. Any other status, or other
   * contract status under "待发货", leaves label and mButtonStatus unchanged.
   */
  private void setRegisterButton(String orderStatus, String contactStatus) {
    switch (orderStatus) {
      case "待发货":
        if (contactStatus.equals("合同未签")) {
          mBtnRegister.setText("退回派车");
          mButtonStatus = "退回派车";
        } else if (contactStatus.equals("合同已签")) {
          mBtnRegister.setText("已发货");
          mButtonStatus = "已发货";
        }
        break;
      case "已发货":
        mBtnRegister.setText("货已送达");
        mButtonStatus = "货已送达";
        break;
      case "货已送达":
        setEnable();
        break;
      default:
        break;

    }
  }

  /**
   * Reads the field mManageDetail, so every caller assigns it first.
   */
  private void setEnable() {
    mLlNotArrived.setVisibility(View.GONE);
    mLlArrived.setVisibility(View.VISIBLE);
    setArrivedData(mManageDetail);
  }

  /**
   * Entry point for a detail handed in by the host; it runs the same two steps as requestData's
   * onNext.
   */
  private void requestDatas(ManageDetail manageDetail) {
    setContactData(manageDetail);
    setAdapter();
  }

  private void setListener() {
    // Gaining focus wipes the contract number, so edits start from a blank field. Losing focus
    // writes back the text already there.
    mContactNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          mContactNumber.setText(null);
        } else {
          mContactNumber.setText(mContactNumber.getText().toString());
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
        if (mManageDetail != null && mManageDetail.getPayablePriceUnit() != null) {
          if (mManageDetail.getPayablePriceUnit()
            .contains(mTcCommodityUnit.getText().toString())) {
            if (mManageDetail.getPayablePriceUnit().equals("元/车")
              || mManageDetail.getPayablePriceUnit().equals("元/工程")) {
              mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
            } else if (TextUtils.isEmpty(mCommodityNumber.getText().toString())) {
              mTotalPrice.setText("0");
            } else {
              try {
                mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice() *
                  Double.parseDouble(mCommodityNumber.getText().toString())));
              } catch (NumberFormatException e) {
                mTotalPrice.setText("0");
              }
            }

          } else if (mManageDetail.getPayablePriceUnit().equals("元/车")
            || mManageDetail.getPayablePriceUnit().equals("元/工程")) {
            mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
          } else {
            mTotalPrice.setText("0");
          }
        }

      }
    });
  }

  /**
   * Fetches the detail by mInvoiceOrderId. onNext stores it in mManageDetail before setContactData
   * and setAdapter, because both read the field.
   */
  private void requestData() {
    Dialog loadingDialog = LoadingDialog
      .createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
    InvoiceMaster.getManageDetail(mInvoiceOrderId, new TmsSubscriber<ManageDetail>(getActivity
      ()) {
      @Override
      public void onNext(ManageDetail manageDetail) {
        LoadingDialog.closeDialog(loadingDialog);
        mManageDetail = manageDetail;
        setContactData(manageDetail);
        setAdapter();
      }

      @Override
      public void onError(Throwable e) {
        LoadingDialog.closeDialog(loadingDialog);
        super.onError(e);
      }
    });
  }

  /**
   * Receipt states can be edited unless the goods have arrived. The listener replaces
   * mOrderModelList with the adapter's list, so initBean sends the states as edited.
   */
  private void setAdapter() {
    if (mOrderStatus.equals("货已送达")) {
      mReceiptStateAdapter = new ReceiptStateAdapter(mManageDetail.getOrderList(), getActivity(),
        false);
    } else {
      mReceiptStateAdapter = new ReceiptStateAdapter(mManageDetail.getOrderList(), getActivity(),
        true);
    }
    mReceiptStateAdapter.setOnClickListener(modelList -> mOrderModelList = modelList);
    mListReceiptState.setAdapter(mReceiptStateAdapter);
  }


  /**
   * An alternate phone may be left empty; if it's filled, it must have 11 or 12 characters or
   * nothing is sent. Each order becomes a ReceiptStatus keyed by its id. Labels for goods unit,
   * oil card status and receipt state are turned into array indexes before sending.
   */
  private void initBean() {
    if (!TextUtils.isEmpty(mAlternatePhone.getText().toString()) &&
      (mAlternatePhone.getText().toString().length() != 11 &&
        mAlternatePhone.getText().toString().length() != 12)) {
      ToastDialog.newInstance(null, "请输入正确的备用电话!").show(getFragmentManager(), "TAG");
    } else {
      List<ReceiptStatus> receiptStates = new ArrayList<>();
      if (mOrderModelList != null) { for (int i = 0; i < mOrderModelList.size(); i++) {
        ReceiptStatus receiptState = new ReceiptStatus();
        receiptState.setKey(mOrderModelList.get(i).getId());
        receiptState.setValue(getReceiptStausIndex(mOrderModelList.get(i).getReceiptStatus()));
        receiptStates.add(receiptState);
      }
      }
      mContractAdd = new ContractAdd();
      if (TextUtils.isEmpty(mContactNumber.getText())) {
        // autoCreate is true only when the contract number field is empty.
        mContractAdd.setAutoCreate(true);
      } else {
        mContractAdd.setAutoCreate(false);
      }
      mContractAdd.setReceiptState(receiptStates);
      mContractAdd.setCarrierOrderId(mInvoiceOrderId);
      mContractAdd.setContractId(null);
      mContractAdd.setContractNumber(mContactNumber.getText().toString().trim());
      // If the total price doesn't parse, the exception is printed, no total is set, and building
      // continues with the remaining fields.
      try {
        mContractAdd.setContractGoodsNum(mCommodityNumber.getText().toString());
        mContractAdd.setTotalPrice(Double.parseDouble(mTotalPrice.getText().toString()));
      } catch (NumberFormatException e) { e.printStackTrace(); }
      mContractAdd.setDeliveryNumber(mDeliveryNum.getText().toString());
      mContractAdd.setContractGoodsNumUnit(getGoodsUnit(mTcCommodityUnit.getText().toString()
        .trim()));
      mContractAdd.setContractTime(getContractTime(mContractDate.getText().toString().trim()));
      mContractAdd.setConsignee(mConsignee.getText().toString().trim());
      mContractAdd.setConsigneePhone(mTelephone.getText().toString().trim());
      mContractAdd
        .setOilCardStatus(getOilCardStatus(mOilCardState.getText().toString().trim()));
      mContractAdd.setOilCarNum(mOilCardNumber.getText().toString().trim());
      mContractAdd.setAuxiliaryTool(mAssistantTool.getText().toString().trim());
      mContractAdd.setEngineNumber(mEngineNumber.getText().toString().trim());
      mContractAdd.setFrameNumber(mChassisNumber.getText().toString().trim());
      mContractAdd.setTrailerNumber(mTrailerNumber.getText().toString().trim());
      mContractAdd.setTrailerFrameNumber(mTrailerChassisNumber.getText().toString().trim());
      mContractAdd.setDriverLicenseNumber(mDrivingLicense.getText().toString().trim());
      mContractAdd.setAltermatePhone(mAlternatePhone.getText().toString().trim());
      mContractAdd.setRemarks(mComment.getText().toString().trim());
      mContractAdd.setAttachmentList(null);
      changeContractStatus();
    }

  }

  /**
   * Turns text in getTime's pattern into "yyyy-MM-dd HH:mm:ss". Null or empty input returns the
   * four-letter text "null". Text that doesn't parse leaves date1 at the current time, so the
   * current moment is formatted.
   */
  private String getContractTime(String contractDate) {
    String date = "null";
    if (contractDate != null && !contractDate.equals("")) {
      SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale
        .CHINA);
      SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

      Date date1 = new Date();
      try {
        date1 = sdf1.parse(contractDate);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      date = sdf2.format(date1);
    }
    return date;
  }

  /**
   * These three helpers map a shown label to its index in their string array via
   * AppHelper.getIndexByValue; the last one's parameter is a goods unit despite its name.
   */
  private String getOilCardStatus(String oilCardState) {
    return AppHelper.getIndexByValue(oilCardState, R.array.oil_card_status);
  }

  private String getOrderStateIndex(String orderState) {
    return AppHelper.getIndexByValue(orderState, R.array.vm_order_state);
  }

  private String getGoodsUnit(String oilCardState) {
    return AppHelper.getIndexByValue(oilCardState, R.array.vm_goods_unit);
  }

  /**
   * Shows a fresh picker set to now. Both outcomes enable the date triggers again that OnClick
   * disabled. A selection is written in getTime's pattern, which getContractTime can parse back
   * when saving.
   */
  private void setTime(TextView time, String title) {
    pvTime = new TimePickerView(getActivity(), TimePickerView.Type.MONTH_DAY_HOUR_MIN);
    pvTime.setTime(new Date());
    pvTime.setTitle(title);
    pvTime.setCyclic(false);

    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date) {

        time.setText(getTime(date));
        mContractDate.setEnabled(true);
        mDown2.setEnabled(true);

      }

      @Override
      public void onCancel() {
        mContractDate.setEnabled(true);
        mDown2.setEnabled(true);
      }
    });
    pvTime.show();
  }

  /**
   * On selection, sends "货已送达" with the picked arrival time. The time goes through getTime and
   * then getContractTime to reach the dash pattern. On success it hides the button row, shows the
   * read-only panel, rebuilds the receipt list as not editable and tells the activity the contract
   * status changed.
   */
  private void choiceDelivered(String title) {
    pvTime = new TimePickerView(getActivity(), TimePickerView.Type.MONTH_DAY_HOUR_MIN);
    pvTime.setTime(new Date());
    pvTime.setTitle(title);
    pvTime.setCyclic(false);

    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date) {
        mBtnRegister.setEnabled(true);
        OrderStateReq orderStateReq = new OrderStateReq();
        orderStateReq.setStatus(getOrderStateIndex("货已送达"));
        orderStateReq.setDeliveryTime(null);
        orderStateReq.setArrivalTime(getContractTime(getTime(date)));
        orderStateReq.setRemarks(mComment.getText().toString());
        Dialog loadingDialog = LoadingDialog
          .createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
        InvoiceMaster.putOrderState(mInvoiceOrderId, orderStateReq, new TmsSubscriber<ExtraResp>
          (getActivity()) {
          @Override
          public void onNext(ExtraResp extraRespResp) {
            LoadingDialog.closeDialog(loadingDialog);
            mLlBtn.setVisibility(View.GONE);
            setEnable();
            mReceiptStateAdapter = new ReceiptStateAdapter(mManageDetail.getOrderList(),
              getActivity(), false);
            mListReceiptState.setAdapter(mReceiptStateAdapter);
            mInvoiceRegisterDetailActivity.changeContactStatus();
          }

          @Override
          public void onError(Throwable e) {
            LoadingDialog.closeDialog(loadingDialog);
            super.onError(e);
          }
        });
      }

      @Override
      public void onCancel() {
        mBtnRegister.setEnabled(true);
      }
    });
    pvTime.show();
  }

  /**
   * Uses the default locale, while getContractTime parses with Locale.CHINA; the two must agree on
   * digits for the round trip to work.
   */
  public static String getTime(Date date) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    return dateFormat.format(date);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Hides the keyboard as the fragment pauses; the contract date picker also hides it before
    // opening.
    HideKeyboard(getView());
  }

  /**
   * Asks the input method service to hide the keyboard for v's window, and only if it is active.
   */
  public void HideKeyboard(View v) {
    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isActive()) {
      imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }
  }


  private boolean isCouldDelivery(String electronicStatus, String electronicExtraStatus) {

    String[] status = new String[]{"1", "2", "3", "4"};
    List<String> listStatus = Arrays.asList(status);

    return !listStatus.contains(electronicStatus) && !listStatus.contains(electronicExtraStatus);
  }

  /**
   * Receives "signElectronicContact" broadcasts. A null intent leaves the four fields as they
   * were, but they are still written into the contract. Only the cached contract changes; the
   * views are not refreshed here.
   */
  class SignedBroadCast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null) {
        electronicId = intent.getStringExtra("intent_electronicId");
        electronicExtraId = intent.getStringExtra("intent_electronicExtraId");
        electronicStatus = intent.getStringExtra("intent_electronicStatus");
        electronicExtraStatus = intent.getStringExtra("intent_electronicExtraStatus");
      }

      if (mManageDetail != null && mManageDetail.getContract() != null) {
        ContractModel contractModel = mManageDetail.getContract();
        contractModel.setElectronicContractNumber(electronicId);
        contractModel.setAgreementContractNumber(electronicExtraId);
        contractModel.setElectronicContractStatus(electronicStatus);
        contractModel.setAgreementContractStatus(electronicExtraStatus);
        mManageDetail.setContract(contractModel);
      }
    }
  }
}
