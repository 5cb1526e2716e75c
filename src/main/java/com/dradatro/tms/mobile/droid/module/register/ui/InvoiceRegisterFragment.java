/*
 * Shows, edits and saves the contract form for one carrier order, and moves that order through its
 * status steps. The host activity calls setManageDetail, or requestData reloads from the server.
 * Either way setContactData fills the views and setRegisterButton picks what the main button does.
 * Save checks the inputs, builds a ContractAdd in initBean, then either adds or edits the contract
 * according to mContactStatus. The register button sends status changes through
 * InvoiceMaster.putOrderState. A broadcast receiver copies electronic-contract ids and statuses
 * into the loaded contract model. All of these share mManageDetail, mOrderStatus, mContactStatus
 * and mButtonStatus.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiptStatus;
import com.dradatro.tms.mobile.droid.model.manage.ContractModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.invoice.InvoiceDetailActivity;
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

import org.greenrobot.eventbus.EventBus;

import sino.cargocome.carrier.timepicker.timepicker.view.TimePickerView;

/**
 * 物流登记（开票）
 */
public class InvoiceRegisterFragment extends BaseFragment {

    @BindView(R.id.alternatephone)
    EditText mAlternatePhone;
    @BindView(R.id.assistanttool)
    EditText mAssistantTool;
    @BindView(R.id.btn_giveup)
    Button mBtnGiveUp;
    @BindView(R.id.btn_more)
    TextView mBtnMore;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.btn_save)
    Button mBtnSave;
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
    @BindView(R.id.register_contractdate)
    TextView mContractDate;
    @BindView(R.id.down1)
    ImageView mDown1;
    @BindView(R.id.down2)
    ImageView mDown2;
    @BindView(R.id.down3)
    ImageView mDown3;
    @BindView(R.id.drivinglicense)
    EditText mDrivingLicense;
    @BindView(R.id.enginenumber)
    EditText mEngineNumber;
    @BindView(R.id.ll_rootView)
    RelativeLayout mLinearLayout;
    @BindView(R.id.list_receipt_state)
    NoReuseListView mListReceiptState;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.oilcardstate)
    TextView mOilCardState;
    @BindView(R.id.oilCardNumber)
    EditText mOilCardNumber;
    @BindView(R.id.sv_register)
    ScrollView mSvRegister;
    @BindView(R.id.tc_commodityUnit)
    TextView mTcCommodityUnit;
    @BindView(R.id.telephone)
    EditText mTelephone;
    @BindView(R.id.trailer_chassis_number)
    EditText mTrailerChassisNumber;
    @BindView(R.id.trailernumber)
    EditText mTrailerNumber;
    @BindView(R.id.total_price)
    EditText mTotalPrice;
    @BindView(R.id.delivery_num)
    EditText mDeliveryNum;

    /**
     * Keys for the two values that newInstance stores in the argument Bundle and onCreate reads
     * back.
     */
    private static final String ARG_REGISTER_ID = "arg_register_id";
    private static final String ARG_REGISTER_IS_REGISTER = "arg_register_isRegister";

    /**
     * A new picker replaces this one each time setTime or choiceDelivered opens, so only the
     * latest listener is live.
     */
    private TimePickerView pvTime;

    /**
     * Order rows whose receipt status initBean sends. It is set when a contract loads and again
     * whenever the adapter reports an edited list. While it is null, an empty receipt list is
     * sent.
     */
    private List<OrderModel> mOrderModelList;

    private ContractModel mContractModel;

    private ReceiptStateAdapter mReceiptStateAdapter;

    private SignedBroadCast mSignedBroadCast;

    /**
     * Request body built by initBean just before addContract or editContract reads it, so it
     * always reflects the form at the moment the save was confirmed.
     */
    private ContractAdd mContractAdd;

    /**
     * True opens the form for editing and makes the receipt list editable. False disables inputs
     * and clears hints in setContactData.
     */
    private boolean mIsRegister;

    /**
     * Order status text taken from the first order of the loaded detail. It drives
     * setRegisterButton, setAdapter and the hint clearing.
     */
    private String mOrderStatus = "待发货";
    private String mInvoiceOrderId;
    /**
     * Contract status text. It starts as "合同未签" and is replaced by the loaded contract's status.
     * changeContractStatus uses it to choose between add and edit.
     */
    private String mContactStatus = "合同未签";
    /**
     * Mirrors the label last put on mBtnRegister, and OnClick switches on it to choose the action.
     */
    private String mButtonStatus = "退回派车";
    private InvoiceItem mInvoiceItem;
    private Dialog mLoadingDialog;
    private ManageDetail mManageDetail;

    /**
     * Filled only by SignedBroadCast from the broadcast extras, and copied from there into the
     * contract model.
     */
    private String electronicId;
    private String electronicExtraId;
    private String electronicStatus;
    private String electronicExtraStatus;
    private InvoiceDetailActivity mInvoiceDetailActivity;

    /**
     * Entry point for the host activity. The activity must be an InvoiceDetailActivity or the cast
     * throws ClassCastException. The detail is stored before requestDatas runs because
     * conTractNotSign and setAdapter read mManageDetail.
     */
    public void setManageDetail(ManageDetail manageDetail, InvoiceItem invoiceItem, Activity activity) {
        mManageDetail = manageDetail;
        mInvoiceItem = invoiceItem;
        mInvoiceDetailActivity = (InvoiceDetailActivity) activity;
        requestDatas(manageDetail);
    }

    /**
     * Packs the order id and the register flag into arguments, so onCreate can restore them when
     * the system recreates the fragment.
     */
    public static InvoiceRegisterFragment newInstance(String invoiceOrderId, boolean isRegister) {

        Bundle args = new Bundle();
        args.putString(ARG_REGISTER_ID, invoiceOrderId);
        args.putBoolean(ARG_REGISTER_IS_REGISTER, isRegister);
        InvoiceRegisterFragment invoiceRegisterFragment = new InvoiceRegisterFragment();
        invoiceRegisterFragment.setArguments(args);
        return invoiceRegisterFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mInvoiceOrderId stays null and mIsRegister false, so later server
        // calls would go out with a null order id.
        if (getArguments() != null) {
            mInvoiceOrderId = getArguments().getString(ARG_REGISTER_ID);
            mIsRegister = getArguments().getBoolean(ARG_REGISTER_IS_REGISTER);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_register;
    }

    /**
     * Sets the decimal-place input filters, the first picker, the starting texts and the
     * listeners. It also registers the signing receiver, which is what ties the fragment to the
     * electronic-contract broadcast.
     */
    @Override
    public void initViews() {
        mCommodityNumber.setFilters(AppHelper.pointFilterFour());
        mTotalPrice.setFilters(AppHelper.pointFilterToTwo());
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        mContractDate.setText(null);
        mOilCardState.setText(getResources().getString(R.string.no_oil_card));
        setListener();

        //广播
        mSignedBroadCast = new SignedBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("signElectronicContact");
        // The receiver is registered on the activity and removed in onDestroy. The two must stay
        // paired, or unregisterReceiver throws or the receiver outlives the fragment.
        getActivity().registerReceiver(mSignedBroadCast, filter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initViews registered on the same activity.
        getActivity().unregisterReceiver(mSignedBroadCast);
    }

    /**
     * Steps run in this order. View mode locks and clears the form first, then the status is read
     * from order 0, so an empty order list throws. conTractNotSign wipes the old values before a
     * non-null contract fills them. The check on mContactStatus at the else branch sees the
     * previous status, which is "合同未签" on first load, so in view mode the identity is not shown
     * then. setRegisterButton runs twice: once with that old status, and again once the contract's
     * own status is known.
     */
    private void setContactData(ManageDetail manageDetail) {
        if (!mIsRegister) {
            setEnable();
            clearHint2();
        }
        mOrderStatus = manageDetail.getOrderList().get(0).getStatus();
        mComment.setText(manageDetail.getRemarks());

        if (mIsRegister) {
            mDrivingLicense.setText(manageDetail.getIdentity());
        } else if (!TextUtils.equals(mContactStatus, "合同未签")) {
            mDrivingLicense.setText(manageDetail.getIdentity());
        }
        // Sets the button from the status known before the contract is read. With no contract this
        // is the final state.
        setRegisterButton(mOrderStatus, mContactStatus);
        conTractNotSign();
        if (manageDetail.getContract() != null) {
            mOrderModelList = manageDetail.getOrderList();
            mComment.setText(manageDetail.getRemarks());
            mContractModel = manageDetail.getContract();
            // Quantity is written before total price. Writing it fires the quantity watcher, which
            // recomputes the total. The later mTotalPrice write then puts the server's saved total
            // back on top.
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

            // On a delivered order the form is read-only, so hints on fields the contract left
            // null are removed and those fields show blank.
            if (mOrderStatus.equals("货已送达")) {
                clearHint();
            }
        }
    }

    /**
     * Removes every placeholder at once in view mode, so empty disabled fields show nothing
     * instead of input prompts.
     */
    private void clearHint2() {
        mTelephone.setHint(null);
        mConsignee.setHint(null);
        mDrivingLicense.setHint(null);
        mContractDate.setHint(null);
        mContactNumber.setHint(null);
        mCommodityNumber.setHint(null);
        mComment.setHint(null);
        mOilCardNumber.setHint(null);
        mAlternatePhone.setHint(null);
        mEngineNumber.setHint(null);
        mChassisNumber.setHint(null);
        mTrailerNumber.setHint(null);
        mTrailerChassisNumber.setHint(null);
        mAssistantTool.setHint(null);
        mTotalPrice.setHint(null);
        mDeliveryNum.setHint(null);

    }

    /**
     * Only null contract values lose their hint. A field holding an empty string keeps its prompt.
     */
    private void clearHint() {
        if (mManageDetail.getRemarks() == null) {
            mComment.setHint(null);
        }
        if (mContractModel.getOilCardNumber() == null) {
            mOilCardNumber.setHint(null);
        }
        if (mContractModel.getAltermatePhone() == null) {
            mAlternatePhone.setHint(null);
        }
        if (mContractModel.getEngineNumber() == null) {
            mEngineNumber.setHint(null);
        }
        if (mContractModel.getFrameNumber() == null) {
            mChassisNumber.setHint(null);
        }
        if (mContractModel.getTrailerNumber() == null) {
            mTrailerNumber.setHint(null);
        }
        if (mContractModel.getTrailerFrameNumber() == null) {
            mTrailerChassisNumber.setHint(null);
        }
        if (mContractModel.getAuxiliaryTool() == null) {
            mAssistantTool.setHint(null);
        }
        if (mContractModel.getDeliveryNumber() == null) {
            mDeliveryNum.setHint(null);
        }
    }

    /**
     * Resets the contract fields so that a reload never leaves the last contract's values behind.
     * Remarks are kept from the detail. The unit and oil-card texts are cleared only in view mode,
     * which keeps their defaults while registering.
     */
    private void conTractNotSign() {
        if (!mIsRegister) {
            mTcCommodityUnit.setText(null);
            mOilCardState.setText(null);
            mOilCardState.setHint(null);
        }
        if (mManageDetail.getRemarks() == null) {
            mComment.setText(null);
        } else {
            mComment.setText(mManageDetail.getRemarks());
        }
        mContactNumber.setText(null);
        mCommodityNumber.setText(null);
        mContractDate.setText(null);
        mOilCardNumber.setText(null);
        mAlternatePhone.setText(null);
        mEngineNumber.setText(null);
        mChassisNumber.setText(null);
        mTrailerNumber.setText(null);
        mTrailerChassisNumber.setText(null);
        mConsignee.setText(null);
        mTelephone.setText(null);
        mAssistantTool.setText(null);
        mTotalPrice.setText(null);
        mDeliveryNum.setText(null);
    }

    /**
     * One handler for every clickable view. The contract date and its arrow share a branch, and so
     * do the unit, oil-card and more-button targets.
     */
    @OnClick({R.id.register_contractdate, R.id.down3, R.id.down2, R.id.down1, R.id.oilcardstate,
            R.id.tc_commodityUnit, R.id.btn_giveup, R.id.btn_register, R.id.btn_save, R.id.btn_more})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // The action follows the label chosen by setRegisterButton, not the view itself.
                // Any other value does nothing.
                switch (mButtonStatus) {
                    case "退回派车":
                        // Request code 1 opens the return dialog. onActivityResult acts on any OK
                        // result that carries data, without checking this code.
                        Intent intent = new Intent(getActivity(), BackToSendDialog.class);
                        startActivityForResult(intent, 1);
                        break;
                    case "已发货":
                        delivered();
                        break;
                    case "货已送达":
                        if (mManageDetail != null) {
                            // The button stays disabled while the arrival picker is open.
                            // choiceDelivered turns it back on in both onTimeSelect and onCancel,
                            // which stops a second picker opening.
                            view.setEnabled(false);
                            choiceDelivered(getResources().getString(R.string.goods_arrived_time));
                        } else {
                            ToastUtils.shortToast("未知错误");
                        }
                        break;
                    default:
                        break;

                }
                break;
            case R.id.btn_giveup:
                ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.is_sure_drop_change));
                // Giving up reloads the detail from the server, and that overwrites every unsaved
                // edit.
                toastDialog.setOnTrueListener(this::requestData);
                toastDialog.show(getFragmentManager(), "TAG");
                break;
            case R.id.btn_save:
                // Checks run in order and the first failure shows its message and stops. Example:
                // the phone "21234567890" passes the length-11 check but fails the leading-"1"
                // check, and shows the same length message.
                if (TextUtils.isEmpty(mCommodityNumber.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_commodity_number)).show(getFragmentManager(), "TAG");
                    return;
                } else if (TextUtils.isEmpty(mContractDate.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_contact_date)).show(getFragmentManager(), "TAG");
                    return;
                } else if (TextUtils.isEmpty(mDrivingLicense.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_driving_license)).show(getFragmentManager(), "TAG");
                    return;
                } else if (mDrivingLicense.getText().length() != 18) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_driving_license_length_equal_eighteen)).show(getFragmentManager(), "TAG");
                    return;
                } else if (TextUtils.isEmpty(mConsignee.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_consignee)).show(getFragmentManager(), "TAG");
                    return;
                } else if (TextUtils.isEmpty(mTelephone.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_telephone)).show(getFragmentManager(), "TAG");
                    return;
                } else if (mTelephone.getText().length() != 11) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_telephone_length_equal_eleven)).show(getFragmentManager(), "TAG");
                    return;
                } else if (!mTelephone.getText().toString().startsWith("1")) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_telephone_length_equal_eleven)).show(getFragmentManager(),
                            "TAG");
                    return;
                } else if (TextUtils.isEmpty(mTotalPrice.getText())) {
                    ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_total_price)).show(getFragmentManager(), "TAG");
                    return;
                }
                // An empty contract number asks whether to auto-generate one. Both dialogs lead to
                // initBean, which sets autoCreate from whether the number is empty.
                if (TextUtils.isEmpty(mContactNumber.getText())) {
                    ToastDialog dialog2 = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.is_auto_create_contract_num));
                    dialog2.setOnTrueListener(this::changeReceiptStatus);
                    dialog2.show(getFragmentManager(), "TAG");
                    return;
                }

                ToastDialog dialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.is_save_change));
                dialog.setOnTrueListener(this::changeReceiptStatus);
                dialog.show(getFragmentManager(), "TAG");
                break;
            case R.id.register_contractdate:
            case R.id.down2:
                // Both date targets are disabled while the picker is open, so it cannot be
                // stacked. setTime turns them back on whether the user picks or cancels.
                mContractDate.setEnabled(false);
                mDown2.setEnabled(false);
                HideKeyboard(getView());
                setTime(mContractDate, getResources().getString(R.string.contract_time));
                break;
            case R.id.oilcardstate:
            case R.id.down3:

                // Only an OK result replaces the oil-card text. Cancelling keeps the earlier
                // choice.
                DialogHelper.showOilStateDialog2(getFragmentManager(), (resultCode, model) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mOilCardState.setText(model.getValue());
                    }
                });
                break;
            case R.id.down1:
            case R.id.tc_commodityUnit:
                // After choosing a unit, the total is recomputed from the detail's payable price.
                // A per-vehicle or per-project unit ("元/车" or "元/工程") uses the price as it stands.
                // If the payable unit contains the chosen unit, the total is quantity times price:
                // quantity 2.5 at price 100 gives 250. Any other unit gives "0".
                DialogHelper.showGoodsUnitDialog(getFragmentManager(), (resultCode, model) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mTcCommodityUnit.setText(model.getValue());
                        if (mManageDetail != null && mManageDetail.getPayablePriceUnit() != null) {
                            if (mManageDetail.getPayablePriceUnit().contains(model.getValue())) {
                                if (mManageDetail.getPayablePriceUnit().equals("元/车") || mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                                    mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                                } else {
                                    // An empty or unparsable quantity gives a total of "0" instead
                                    // of throwing.
                                    if (TextUtils.isEmpty(mCommodityNumber.getText().toString())) {
                                        mTotalPrice.setText("0");
                                    } else {
                                        try {
                                            mTotalPrice.setText(AppHelper.format2Zero(Double.parseDouble(mCommodityNumber.getText().toString()) * mManageDetail.getPayablePrice()));
                                        } catch (NumberFormatException e) {
                                            mTotalPrice.setText("0");
                                        }
                                    }
                                }

                            } else {
                                if (mManageDetail.getPayablePriceUnit().equals("元/车") || mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                                    mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                                } else {
                                    mTotalPrice.setText("0");
                                }
                            }
                        }

                    }
                });
                break;
            case R.id.btn_more:
                // Reveals the extra contact section for good. Nothing here hides it again.
                mContactMore.setVisibility(View.VISIBLE);
                mBtnMore.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Runs from the confirm dialogs. It only hands over to initBean, which builds the request and
     * saves it.
     */
    private void changeReceiptStatus() {
        initBean();
    }


    private String getReceiptStausIndex(String receiptState) {

        // Turns the shown receipt text into the index string the server expects, by looking it up
        // in vm_receipt_state.
        return AppHelper.getIndexByValue(receiptState, R.array.vm_receipt_state);
    }

    private void changeContractStatus() {
        // Only the two known contract statuses lead to a server call. Any other status text means
        // a save sends nothing.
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
        // Edits the contract by the id of the loaded mContractModel. This branch is only reached
        // after a non-null contract set mContactStatus, so that model exists. The success dialog
        // cannot be cancelled, so the reload runs only when the user confirms it.
        mLoadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
        InvoiceMaster.editContract(mContractModel.getId(), mContractAdd, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                super.onNext(extraRespResp);
                mInvoiceDetailActivity.setIsSaveContract(true);
                LoadingDialog.closeDialog(mLoadingDialog);
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.save_success));
                toastDialog.setCancelable(false);
                toastDialog.setOnTrueListener(() -> requestData());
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
        // Creates the contract from mContractAdd. On success it marks the activity as saved,
        // broadcasts "jfry_order_register" on EventBus, and calls registerSaved once the dialog is
        // confirmed.
        mLoadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
        InvoiceMaster.addContract(mContractAdd, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                super.onNext(extraRespResp);
                mInvoiceDetailActivity.setIsSaveContract(true);
                LoadingDialog.closeDialog(mLoadingDialog);
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.save_success));
                toastDialog.setOnTrueListener(() -> mInvoiceDetailActivity.registerSaved());
                toastDialog.show(getFragmentManager(), "TAG");
                EventBus.getDefault().post("jfry_order_register");
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(mLoadingDialog);
                super.onError(e);
            }
        });
    }

    private void delivered() {
        // Asks for confirmation, then sends the index of "已发货" with the current remarks and no
        // times. On success it reloads the form and posts both the register event and the status
        // text on EventBus.
        ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.whether_change_status));
        toastDialog.setOnTrueListener(() -> {
            OrderStateReq orderStateReq = new OrderStateReq();
            orderStateReq.setStatus(getOrderStateIndex("已发货"));
            orderStateReq.setDeliveryTime(null);
            orderStateReq.setArrivalTime(null);
            orderStateReq.setRemarks(mComment.getText().toString());
            Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
            InvoiceMaster.putOrderState(mInvoiceOrderId, orderStateReq, new TmsSubscriber<ExtraResp>(getActivity()) {
                @Override
                public void onNext(ExtraResp extraRespResp) {
                    LoadingDialog.closeDialog(loadingDialog);
                    requestData();
                    EventBus.getDefault().post("jfry_order_register");
                    EventBus.getDefault().post("已发货");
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

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the return dialog started from the register button. The "comment"
        // extra becomes the remarks of a "退回派车" status change.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String comment = data.getStringExtra("comment");
            OrderStateReq orderStateReq = new OrderStateReq();
            orderStateReq.setRemarks(comment);
            orderStateReq.setArrivalTime(null);
            orderStateReq.setDeliveryTime(null);
            orderStateReq.setStatus(getOrderStateIndex("退回派车"));
            Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().getString(R.string.BTSing));
            InvoiceMaster.putOrderState(mInvoiceOrderId, orderStateReq, new TmsSubscriber<ExtraResp>(getActivity()) {
                @Override
                public void onNext(ExtraResp extraRespResp) {
                    LoadingDialog.closeDialog(loadingDialog);
                    EventBus.getDefault().post("jfry_order_register");
                    // A successful return finishes the host activity, since the order no longer
                    // belongs to this screen.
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
     * 根据订单状态和合同状态设置登记按钮
     */
    private void setRegisterButton(String status, String contactStatus) {
        // Order "待发货" gives "退回派车" while the contract is unsigned and "已发货" once it is signed.
        // Order "已发货" gives "货已送达". Order "货已送达" locks the form. Any other pair leaves the button
        // as it was.
        switch (status) {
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

    private void setEnable() {
        // Hides the button bar, disables every input and arrow, and hides the arrows. It is used
        // for view mode and for delivered orders.
        mLlBtn.setVisibility(View.GONE);
        mContactNumber.setEnabled(false);
        mCommodityNumber.setEnabled(false);
        mTcCommodityUnit.setEnabled(false);
        mContractDate.setEnabled(false);
        mDrivingLicense.setEnabled(false);
        mOilCardState.setEnabled(false);
        mOilCardNumber.setEnabled(false);
        mAlternatePhone.setEnabled(false);
        mEngineNumber.setEnabled(false);
        mChassisNumber.setEnabled(false);
        mTrailerNumber.setEnabled(false);
        mTrailerChassisNumber.setEnabled(false);
        mConsignee.setEnabled(false);
        mTelephone.setEnabled(false);
        mAssistantTool.setEnabled(false);
        mComment.setEnabled(false);
        mDown1.setEnabled(false);
        mDown2.setEnabled(false);
        mDown3.setEnabled(false);
        mDeliveryNum.setEnabled(false);
        mTotalPrice.setEnabled(false);
        mDown1.setVisibility(View.GONE);
        mDown2.setVisibility(View.GONE);
        mDown3.setVisibility(View.GONE);
    }

    /**
     * Fills the form from a detail the caller already holds, with no network call, unlike
     * requestData.
     */
    private void requestDatas(ManageDetail manageDetail) {
        setContactData(manageDetail);
        setAdapter();
    }

    private void setListener() {

        //获取焦点时清空合同编号
        mContactNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean focus) {
                // Focusing the contract number empties it, so the user either types a new one or
                // leaves it empty and agrees to auto-creation on save.
                if (focus) {
                    mContactNumber.setText(null);
                }
            }
        });

        //添加输入变化的事件 计算总价的改变事件
        mCommodityNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same pricing rules as the unit dialog, but here they run on every quantity
                // change, including programmatic ones from setContactData and conTractNotSign. The
                // unit compared is whatever mTcCommodityUnit shows at that moment. Example: unit
                // text matches and quantity "3" at price 20 gives 60.
                if (mManageDetail != null && mManageDetail.getPayablePriceUnit() != null) {
                    if (mManageDetail.getPayablePriceUnit().contains(mTcCommodityUnit.getText().toString())) {
                        if (mManageDetail.getPayablePriceUnit().equals("元/车") || mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                            mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                        } else {
                            if (TextUtils.isEmpty(mCommodityNumber.getText().toString())) {
                                mTotalPrice.setText("0");
                            } else {
                                try {
                                    mTotalPrice.setText(AppHelper.format2Zero(Double.parseDouble(mCommodityNumber.getText().toString()) * mManageDetail.getPayablePrice()));
                                } catch (NumberFormatException e) {
                                    mTotalPrice.setText("0");
                                }
                            }
                        }
                    } else {
                        if (mManageDetail.getPayablePriceUnit().equals("元/车") || mManageDetail.getPayablePriceUnit().equals("元/工程")) {
                            mTotalPrice.setText(AppHelper.format2Zero(mManageDetail.getPayablePrice()));
                        } else {
                            mTotalPrice.setText("0");
                        }
                    }
                }
            }
        });
    }

    private void requestData() {
        // Reloads the detail for mInvoiceOrderId and stores it in mManageDetail before
        // setContactData. That order matters because conTractNotSign and setAdapter read the
        // field, not the argument.
        Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
        InvoiceMaster.getManageDetail(mInvoiceOrderId, new TmsSubscriber<ManageDetail>(getActivity()) {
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

    private void setAdapter() {

        // The receipt list is editable only in register mode before delivery. Delivered orders and
        // view mode get a read-only adapter.
        if (mOrderStatus.equals("货已送达")) {
            mReceiptStateAdapter = new ReceiptStateAdapter(mManageDetail.getOrderList(), getActivity(), false);
        } else {
            if (!mIsRegister) {
                mReceiptStateAdapter = new ReceiptStateAdapter(mManageDetail.getOrderList(), getActivity(), false);

            } else {  //登记
                mReceiptStateAdapter = new ReceiptStateAdapter(mManageDetail.getOrderList(), getActivity(), true);
            }
        }
        // The adapter's callback replaces mOrderModelList with the edited rows, so initBean picks
        // up the receipt changes.
        mReceiptStateAdapter.setOnClickListener((modelList) -> mOrderModelList = modelList);
        mListReceiptState.setAdapter(mReceiptStateAdapter);
    }

    private void initBean() {

        // A non-empty alternate phone must be 11 or 12 characters long, or the save stops here
        // with a dialog.
        if (!TextUtils.isEmpty(mAlternatePhone.getText().toString())) {

            if (!(mAlternatePhone.getText().toString().length() == 11 || mAlternatePhone.getText().toString().length() == 12)) {
                ToastDialog.newInstance(null, "请输入正确的备用电话!").show(getFragmentManager(), "TAG");
                return;
            }
        }
        List<ReceiptStatus> receiptStates = new ArrayList<>();
        if (mOrderModelList != null) {
            // Each order becomes a key/value pair: the order id, and the index of its receipt
            // status text.
            for (int j = 0; j < mOrderModelList.size(); j++) {
                ReceiptStatus receiptState = new ReceiptStatus();
                receiptState.setKey(mOrderModelList.get(j).getId());
                receiptState.setValue(getReceiptStausIndex(mOrderModelList.get(j).getReceiptStatus()));
                receiptStates.add(receiptState);
            }
        }

        mContractAdd = new ContractAdd();
        if (TextUtils.isEmpty(mContactNumber.getText())) {
            mContractAdd.setAutoCreate(true);
        } else {
            mContractAdd.setAutoCreate(false);
        }
        mContractAdd.setReceiptState(receiptStates);
        mContractAdd.setCarrierOrderId(mInvoiceOrderId);
        mContractAdd.setContractId(null);
        mContractAdd.setContractNumber(mContactNumber.getText().toString().trim());
        // The quantity string is set before the total is parsed. If parsing throws, the quantity
        // is kept and the total stays at ContractAdd's default.
        try {
            mContractAdd.setContractGoodsNum(mCommodityNumber.getText().toString());
            mContractAdd.setTotalPrice(Double.parseDouble(mTotalPrice.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        mContractAdd.setDeliveryNumber(mDeliveryNum.getText().toString());
        mContractAdd.setContractGoodsNumUnit(getGoodsUnit(mTcCommodityUnit.getText().toString().trim()));
        // The displayed date is turned into the server format by getContractTime. An empty date
        // becomes the text "null".
        mContractAdd.setContractTime(getContractTime(mContractDate.getText().toString().trim()));

        mContractAdd.setConsignee(mConsignee.getText().toString().trim());
        mContractAdd.setConsigneePhone(mTelephone.getText().toString().trim());
        mContractAdd.setOilCardStatus(getOilCardStatus(mOilCardState.getText().toString().trim()));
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

        // Sending happens only after every field has been copied from the views.
        changeContractStatus();
    }

    private String getContractTime(String contractDate) {
        String contractTime;
        // An empty or null input returns the literal string "null", not a Java null.
        if (contractDate == null || contractDate.equals("")) {
            contractTime = "null";
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

            // Starts at the current time. If the display pattern fails to parse, that current time
            // is what gets formatted and sent.
            Date date = new Date();
            try {
                date = format.parse(contractDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Same date and time, written as "yyyy-MM-dd HH:mm:ss" for the server, from the
            // "yyyy年MM月dd日 HH:mm:ss" display form.
            contractTime = format2.format(date);
        }
        return contractTime;
    }

    private String getOilCardStatus(String oilCardState) {
        // Maps the oil-card text to its index string in oil_card_status.
        return AppHelper.getIndexByValue(oilCardState, R.array.oil_card_status);
    }

    private String getOrderStateIndex(String orderState) {
        // Maps an order-status text to its index string in vm_order_state. Each status request
        // sends this index, not the text.
        return AppHelper.getIndexByValue(orderState, R.array.vm_order_state);
    }

    private String getGoodsUnit(String oilCardState) {
        // Maps the unit text to its index string in vm_goods_unit, whatever the parameter is
        // called.
        return AppHelper.getIndexByValue(oilCardState, R.array.vm_goods_unit);
    }

    private void setTime(TextView time, String title) {
        // Opens a fresh non-cyclic picker set to now. A selection writes the display-format time
        // into the target view, and both selection and cancel turn the date controls back on.
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        pvTime.setTime(new Date());
        pvTime.setTitle(title);
        pvTime.setCyclic(false);
        //时间选择后回调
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


    private void choiceDelivered(String title) {

        // Picking an arrival time sends a "货已送达" status. The time goes through getTime and then
        // getContractTime to reach the server format.
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        pvTime.setTime(new Date());
        pvTime.setTitle(title);
        pvTime.setCyclic(false);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Turned back on before the request, so the button works again even if the request
                // fails.
                mBtnRegister.setEnabled(true);
                OrderStateReq orderStateReq = new OrderStateReq();
                orderStateReq.setStatus(getOrderStateIndex("货已送达"));
                orderStateReq.setDeliveryTime(null);
                String time = getTime(date);
                orderStateReq.setArrivalTime(getContractTime(time));
                orderStateReq.setRemarks(mComment.getText().toString());
                Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
                InvoiceMaster.putOrderState(mInvoiceOrderId, orderStateReq, new TmsSubscriber<ExtraResp>(getActivity()) {
                    @Override
                    public void onNext(ExtraResp extraRespResp) {
                        LoadingDialog.closeDialog(loadingDialog);
                        // Success locks the form without a reload, swaps in a read-only receipt
                        // list, tells the activity, and posts the register event.
                        mLlBtn.setVisibility(View.GONE);
                        setEnable();
                        mReceiptStateAdapter = new ReceiptStateAdapter(mManageDetail.getOrderList(), getActivity(), false);
                        mListReceiptState.setAdapter(mReceiptStateAdapter);
                        mInvoiceDetailActivity.changeContactStatus();
                        EventBus.getDefault().post("jfry_order_register");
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
                // Cancelling only turns the register button back on and sends nothing.
                mBtnRegister.setEnabled(true);
            }
        });
        pvTime.show();

    }


    /**
     * Produces the same pattern that getContractTime parses, so picked times survive the round
     * trip. This one uses the default locale, while getContractTime uses Locale.CHINA.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard when leaving the screen.
        HideKeyboard(getView());
    }

    public void HideKeyboard(View v) {
        // v must not be null, because v.getContext() is called on it. The keyboard is hidden only
        // while the input method reports itself active.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    private boolean isCouldDelivery(String electronicStatus, String electronicExtraStatus) {
        // True only when neither status is one of "1" to "4". A null status never matches, so two
        // null statuses give true.
        String[] status = {"1", "2", "3", "4"};
        List<String> listStatus = Arrays.asList(status);
        return !listStatus.contains(electronicStatus) && !listStatus.contains(electronicExtraStatus);
    }

    /**
     * 签订电子合同或代办合同后的广播监听
     */
    class SignedBroadCast extends BroadcastReceiver {

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Copies the four extras into the fields. With a null intent the last values are
            // written again.
            if (intent != null) {
                electronicId = intent.getStringExtra("intent_electronicId");
                electronicExtraId = intent.getStringExtra("intent_electronicExtraId");
                electronicStatus = intent.getStringExtra("intent_electronicStatus");
                electronicExtraStatus = intent.getStringExtra("intent_electronicExtraStatus");
            }

            // The values reach the contract model only when a detail with a contract is loaded.
            // Otherwise they stay in the fields alone.
            if (mManageDetail != null) {
                if (mManageDetail.getContract() != null) {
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
}
