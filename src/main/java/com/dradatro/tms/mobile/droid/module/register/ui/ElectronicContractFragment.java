/*
 * Manages the electronic-contract panel for one ManageDetail. The host passes in the detail with
 * setManageDetail. lazyLoad then sets the generate button, the event row and its two action
 * buttons from the contract's number and status. loadData fetches the contract page images into
 * the vertical pager when a contract number is known. Clicks on the send button are routed by its
 * current text, so the labels set by setButtonText and by the request callbacks act as the panel's
 * state. The add, send, revoke and sign requests each call InvoiceMaster, update the views,
 * broadcast the new status and then refresh the contract fields from the server.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.invoice.EContactDetailModel;
import com.dradatro.tms.mobile.droid.model.invoice.EContactStateModel;
import com.dradatro.tms.mobile.droid.model.invoice.EContractAddBody;
import com.dradatro.tms.mobile.droid.model.invoice.EContractUpdateBody;
import com.dradatro.tms.mobile.droid.model.manage.ContractModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.register.adapter.UltraContactAdapter;
import com.dradatro.tms.mobile.droid.module.register.adapter.VerticalViewPager;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment holds no contract data of its own beyond the fields below. It reads and writes the
 * ManageDetail given to setManageDetail, so changes made here are seen by any other holder of that
 * same object.
 */
public class ElectronicContractFragment extends BaseLazyFragment {

    @BindView(R.id.ultra_viewpager)
    VerticalViewPager mUltraViewpager;
    @BindView(R.id.tv_send_electronic_contact)
    Button mTvSendElectronicContact;
    @BindView(R.id.ll_contactEvent_detail)
    LinearLayout mLlContactEventDetail;
    @BindView(R.id.btn_contact_cancel)
    Button mBtnContactCancel;
    @BindView(R.id.btn_contact_send)
    Button mBtnContactSend;
    @BindView(R.id.ll_contact_underWay)
    LinearLayout mLlContactUnderWay;
    /**
     * The adapter is built once in initViews and later receives each fetched image list through
     * setList; the revoke flow empties it with clearList.
     */
    private UltraContactAdapter mUltraContactAdapter;
    /**
     * Holds the status of the first order, or null when the order list is null or empty. Only the
     * register branch of setButtonStatus reads it.
     */
    private String mIsDelivery;
    /**
     * This starts as the delivered label, so when no order status is read, setButtonStatus takes
     * the delivered branch and disables the generate button.
     */
    private String mInvoiceState = "货已送达";
    /**
     * Assigned only in setButtonStatus from the contract's electronic number. loadData and the
     * sign flow use it, so it stays null until lazyLoad has run with a contract that has a number.
     */
    private String ElectronicId;
    /**
     * Set only when an add request in this fragment succeeds and returns extra data. The send
     * broadcast and the supplementary request read it, so it is null if no contract was added in
     * this fragment.
     */
    private String sAddElectronicContactId;
    private String carId;
    private String contactId;
    /**
     * Both request bodies are created once in initViews and reused by every action. Fields are set
     * only when the source value is non-empty, so an earlier value stays in the body otherwise.
     */
    private EContractAddBody mEContractAddBody;
    private EContractUpdateBody mEContractUpdateBody;
    private String invoiceOrderId;
    /**
     * Replaced by each successful detail request rather than filled in place; the adapter is
     * handed the new list each time.
     */
    private List<String> ContactDetails = new ArrayList<>();
    private boolean mIsContactSigned;
    private boolean mIsRegister;
    private ManageDetail mManageDetail;

    public static ElectronicContractFragment newInstance() {
        return new ElectronicContractFragment();
    }

    /**
     * Must be called before lazyLoad, because lazyLoad skips all button setup while mManageDetail
     * is null. A null detail leaves every field unchanged but still stores the two flags. For
     * example, a single order with status "S" sets both mIsDelivery and mInvoiceState to "S". With
     * an empty list, mIsDelivery stays null and mInvoiceState keeps the delivered label.
     */
    public void setManageDetail(ManageDetail mManageDetail, boolean isRegister, boolean isContactSigned) {
        this.mIsContactSigned = isContactSigned;
        this.mIsRegister = isRegister;
        if (mManageDetail != null) {
            this.mManageDetail = mManageDetail;
            List<OrderModel> orderList = mManageDetail.getOrderList();
            if (orderList != null && orderList.size() > 0) {
                OrderModel orderModel = orderList.get(0);
                mIsDelivery = orderModel.getStatus();
            }
            carId = mManageDetail.getCarId();
            // This reads the first order again with the same null and empty checks used above.
            if (orderList != null && orderList.size() > 0) {
                mInvoiceState = orderList.get(0).getStatus();
            }
            // An empty id leaves invoiceOrderId as it was, which may be null on first use. Every
            // add and state request sends it as it stands.
            if (!TextUtils.isEmpty(mManageDetail.getId())) {
                invoiceOrderId = mManageDetail.getId();
            }
            // A missing contract leaves contactId unset, so the update body goes out without an id
            // unless an earlier call set one.
            if (mManageDetail.getContract() != null) {
                contactId = mManageDetail.getContract().getId();
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_electronic;
    }

    /**
     * The request bodies and the adapter must exist before any click or callback, since every
     * handler below uses them without a null check.
     */
    @Override
    public void initViews() {
        mEContractAddBody = new EContractAddBody();
        mEContractUpdateBody = new EContractUpdateBody();
        mUltraContactAdapter = new UltraContactAdapter(ContactDetails);
        mUltraViewpager.setAdapter(mUltraContactAdapter);
    }

    /**
     * setButtonStatus runs first because it is the only place that assigns ElectronicId, which
     * loadData needs. The id is therefore in place before the base class's lazyLoad continues.
     */
    @Override
    protected void lazyLoad() {
        if (mManageDetail != null) {
            setButtonStatus(mManageDetail, mIsContactSigned, mInvoiceState, mIsRegister);
        }
        super.lazyLoad();
    }

    /**
     * When there is no contract number, no request is made and the pager keeps the empty list it
     * was given in initViews.
     */
    @Override
    protected void loadData() {
        if (!TextUtils.isEmpty(ElectronicId)) {
            requestContactDetailData(ElectronicId);
        }
    }

    /**
     * Both buttons are told apart by their current text rather than by a stored state. A label
     * that matches none of the checks does nothing when clicked.
     */
    @OnClick({R.id.btn_contact_cancel, R.id.btn_contact_send})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_contact_cancel:
                // The revoke branch reacts only while the cancel button shows the revoke label. It
                // sends type "1" with status "6", the same status the revoke broadcast uses below.
                if (mBtnContactCancel.getText().equals("撤销")) {
                    if (!TextUtils.isEmpty(carId)) {
                        mEContractUpdateBody.setCarId(carId);
                    }
                    if (!TextUtils.isEmpty(contactId)) {
                        mEContractUpdateBody.setId(contactId);
                    }
                    mEContractUpdateBody.setEContractType("1");
                    mEContractUpdateBody.setEContractStatus("6");
                    ToastDialog mTDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.electronic_is_cancel));
                    // The request runs only if the user confirms the dialog. The body is read at
                    // that moment, so it holds the values set just above.
                    mTDialog.setOnTrueListener(() -> cancelElectronicContact(mEContractUpdateBody));
                    mTDialog.show(getFragmentManager(), "TAG");
                }
                break;
            case R.id.btn_contact_send:
                // Sending sets status "2" and signing sets status "5" on the same shared body. The
                // chosen status matches the one each success callback later broadcasts.
                if (mBtnContactSend.getText().equals("发送合同")) {
                    if (!TextUtils.isEmpty(carId)) {
                        mEContractUpdateBody.setCarId(carId);
                    }
                    if (!TextUtils.isEmpty(contactId)) {
                        mEContractUpdateBody.setId(contactId);
                    }
                    mEContractUpdateBody.setEContractType("1");
                    mEContractUpdateBody.setEContractStatus("2");
                    ToastDialog mTDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.electronic_is_send));
                    mTDialog.setOnTrueListener(() -> sendElectronicContact(mEContractUpdateBody));
                    mTDialog.show(getFragmentManager(), "TAG");
                } else if (mBtnContactSend.getText().equals("签章")) {
                    if (!TextUtils.isEmpty(carId)) {
                        mEContractUpdateBody.setCarId(carId);
                    }
                    if (!TextUtils.isEmpty(contactId)) {
                        mEContractUpdateBody.setId(contactId);
                    }
                    mEContractUpdateBody.setEContractType("1");
                    mEContractUpdateBody.setEContractStatus("5");
                    ToastDialog mTDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.electronic_is_signed));
                    mTDialog.setOnTrueListener(() -> signedElectronicContact(mEContractUpdateBody));
                    mTDialog.show(getFragmentManager(), "TAG");
                } else if (mBtnContactSend.getText().equals("申请补充协议")) {
                    ToastDialog mTDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.electronic_is_signed_extra));
                    mTDialog.setOnTrueListener(this::requestExtraElectronicContact);
                    mTDialog.show(getFragmentManager(), "TAG");
                } else if (mBtnContactSend.getText().equals("查看补充协议")) {
                    // Viewing needs a contract with a non-empty agreement number. Otherwise only
                    // an error toast is shown.
                    if (mManageDetail.getContract() != null && !TextUtils.isEmpty(mManageDetail.getContract().getAgreementContractNumber())) {
                        Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
                        // The contract's latest state is fetched first. This way
                        // ExtraElectronicContractActivity receives the detail with the server's
                        // current numbers and statuses, not the ones cached in mManageDetail.
                        InvoiceMaster.getElectronContractState(invoiceOrderId, new TmsSubscriber<EContactStateModel>(getActivity()) {
                            @Override
                            public void onNext(EContactStateModel contactStateModel) {
                                super.onNext(contactStateModel);
                                LoadingDialog.closeDialog(loadingDialog);
                                mManageDetail.getContract().setElectronicContractNumber(contactStateModel.getElectronicContractNumber());
                                mManageDetail.getContract().setElectronicContractStatus(contactStateModel.getElectronicContractStatus());
                                mManageDetail.getContract().setAgreementContractNumber(contactStateModel.getAgreementContractNumber());
                                mManageDetail.getContract().setAgreementContractStatus(contactStateModel.getAgreementContractStatus());
                                // The fragment itself is handed to the activity starter.
                                // onActivityResult below handles request code 119, the result of
                                // the supplementary contract screen.
                                ExtraElectronicContractActivity.start(getActivity(), mManageDetail, mManageDetail.getContract().getAgreementContractNumber(),
                                        ElectronicContractFragment.this, mIsRegister);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.closeDialog(loadingDialog);
                            }
                        });
                    } else {
                        ToastUtils.shortToast(AppHelper.getString(R.string.error));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The contract-dependent part runs only when a contract exists. The generate-button part after
     * it always runs. invoiceState must be non-null, since equals is called on it.
     */
    private void setButtonStatus(ManageDetail mManageDetail, boolean isContactSigned, String invoiceState, boolean isRegister) {
        if (mManageDetail.getContract() != null) {
            // A non-empty electronic number means a contract already exists. The generate button
            // is then hidden and setButtonText sets the event row from the contract's status. An
            // empty number shows the generate button instead.
            if (!TextUtils.isEmpty(mManageDetail.getContract().getElectronicContractNumber())) {
                mTvSendElectronicContact.setVisibility(View.GONE);
                ElectronicId = mManageDetail.getContract().getElectronicContractNumber();
                setButtonText(mManageDetail.getContract().getElectronicContractStatus());
            } else {
                mTvSendElectronicContact.setVisibility(View.VISIBLE);
            }
            // Outside register mode, the event row is shown only when the send button reads the
            // view-supplement label. This overrides whatever visibility setButtonText chose for
            // the row.
            if (!isRegister) {
                if (mBtnContactSend.getText().equals("查看补充协议")) {
                    mLlContactEventDetail.setVisibility(View.VISIBLE);
                } else {
                    mLlContactEventDetail.setVisibility(View.GONE);
                }
            } else {
                // In register mode this only ever hides the event row and never shows it, so
                // whatever setButtonText chose stays unless the first order's status equals the
                // delivered label and the send button reads the apply label. mIsDelivery stays
                // null when the order list was empty, and then nothing is hidden.
                if ("货已送达".equals(mIsDelivery) && mBtnContactSend.getText().equals("申请补充协议")) {
                    mLlContactEventDetail.setVisibility(View.GONE);
                }
            }
        }
        // A signed contact always disables the generate button and greys it. Only its label
        // depends on register mode.
        if (isContactSigned) {
            mTvSendElectronicContact.setEnabled(false);
            if (mIsRegister) {
                mTvSendElectronicContact.setText("生成电子合同");
            } else {
                mTvSendElectronicContact.setText("暂无电子合同");
            }
            mTvSendElectronicContact.setTextColor(getResources().getColor(R.color.colorLightGray));
            mTvSendElectronicContact.setBackgroundResource(R.drawable.btn_selector_write);
        } else {
            // For an unsigned contact, the generate button is enabled only in register mode and
            // only when the first order's status differs from the delivered label. For example,
            // register mode with status "S" enables it and wires a click to requestAddContactData.
            // Any other combination leaves it disabled and grey.
            if (invoiceState.equals("货已送达")) {
                mTvSendElectronicContact.setEnabled(false);
                mTvSendElectronicContact.setText("暂无电子合同");
                mTvSendElectronicContact.setTextColor(getResources().getColor(R.color.colorLightGray));
                mTvSendElectronicContact.setBackgroundResource(R.drawable.btn_selector_write);
            } else {
                if (mIsRegister) {
                    mTvSendElectronicContact.setText("生成电子合同");
                    mTvSendElectronicContact.setEnabled(true);
                    mTvSendElectronicContact.setTextColor(getResources().getColor(R.color.colorWhite));
                    mTvSendElectronicContact.setBackgroundResource(R.drawable.btn_selector_blue_two);
                    mTvSendElectronicContact.setOnClickListener(view -> requestAddContactData());
                } else {
                    mTvSendElectronicContact.setEnabled(false);
                    mTvSendElectronicContact.setText("暂无电子合同");
                    mTvSendElectronicContact.setTextColor(getResources().getColor(R.color.colorLightGray));
                    mTvSendElectronicContact.setBackgroundResource(R.drawable.btn_selector_write);
                }
            }
        }
    }

    /**
     * Here eStatus must be non-null, because a switch on a null String throws
     * NullPointerException. Status "0" changes nothing. Statuses "3" and "4" change nothing
     * outside register mode.
     */
    private void setButtonText(String eStatus) {
        switch (eStatus) {
            case "0":
                break;
            case "1":
                mLlContactEventDetail.setVisibility(View.VISIBLE);
                break;
            // In register mode, status "2" shows the in-progress row. The event row is hidden in
            // both modes.
            case "2":
                if (mIsRegister) {
                    mLlContactUnderWay.setVisibility(View.VISIBLE);
                }
                mLlContactEventDetail.setVisibility(View.GONE);
                break;
            case "3":
                if (mIsRegister) {
                    mLlContactEventDetail.setVisibility(View.VISIBLE);
                }
                break;
            case "4":
                if (mIsRegister) {
                    mLlContactEventDetail.setVisibility(View.VISIBLE);
                    // Status "4" relabels the send button only in register mode. From then on,
                    // clicks are routed by whatever text that resource holds.
                    mBtnContactSend.setText(AppHelper.getString(R.string.electronic_signed));
                }
                break;
            // Status "5" always hides the cancel button. With an agreement number present, the
            // send button gets the view-supplement text. Without one, it gets the apply text. For
            // example, status "5" with agreement number "A1" takes the first branch.
            case "5":
                mLlContactEventDetail.setVisibility(View.VISIBLE);
                mBtnContactCancel.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mManageDetail.getContract().getAgreementContractNumber())) {
                    mBtnContactSend.setText(AppHelper.getString(R.string.electronic_see_extra));
                } else {
                    mBtnContactSend.setText(AppHelper.getString(R.string.electronic_entry_extra));
                }
                break;
            // Status "6" and any unlisted value show the generate button again, so an unknown
            // status is treated the same as a revoked one.
            case "6":
            default:
                mTvSendElectronicContact.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * This is started only from the generate button's click listener set in setButtonStatus. The
     * order id is copied into the shared add body just before the call.
     */
    private void requestAddContactData() {
        if (!TextUtils.isEmpty(invoiceOrderId)) {
            mEContractAddBody.setId(invoiceOrderId);
        }
        Dialog AddEContactDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
        InvoiceMaster.addElectronContract(mEContractAddBody, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp eContractModelResp) {
                LoadingDialog.closeDialog(AddEContactDialog);
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.electronic_add_success));
                // The view changes and follow-up requests wait for the user to close the success
                // dialog. A response without extra data leaves the row visible but shows an error
                // toast.
                toastDialog.setOnTrueListener(() -> {
                    mTvSendElectronicContact.setVisibility(View.GONE);
                    mLlContactEventDetail.setVisibility(View.VISIBLE);
                    if (eContractModelResp.getExtData() != null && eContractModelResp.getExtData() != null) {
                        // The extra data's string form becomes the new contract id. It is used to
                        // load the page images, to broadcast status "1" and, via the field, for
                        // later sends and supplementary requests.
                        sAddElectronicContactId = eContractModelResp.getExtData().toString();
                        requestAddContactDetailData(sAddElectronicContactId);
                        sendSignedBroadCoast(sAddElectronicContactId, null, "1", null);
                        updateContractStatus();
                    } else {
                        ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_add_error));
                    }
                });
                toastDialog.show(getFragmentManager(), "TAG");
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(AddEContactDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_add_failed));
            }
        });
    }

    /**
     * Unlike requestContactDetailData, this also jumps the pager back to the first page, since a
     * new contract's images replace whatever was shown.
     */
    private void requestAddContactDetailData(String Eid) {
        Dialog requestAddContactDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
        InvoiceMaster.getElectronContractDetail(Eid, new TmsSubscriber<EContactDetailModel>(getActivity()) {
            @Override
            public void onNext(EContactDetailModel eContactDetailModelResp) {
                LoadingDialog.closeDialog(requestAddContactDialog);
                if (eContactDetailModelResp != null && eContactDetailModelResp.getImgList() != null) {
                    ContactDetails = eContactDetailModelResp.getImgList();
                    mUltraContactAdapter.setList(ContactDetails);
                    mUltraContactAdapter.notifyDataSetChanged();
                    mUltraViewpager.setCurrentItem(0);
                } else {
                    ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_get_failed));
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(requestAddContactDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_get_failed));
            }
        });
    }

    /**
     * Used by loadData for an existing contract. The pager position is left as it is. A null
     * response or null image list shows a failure toast and keeps the current list.
     */
    private void requestContactDetailData(String Eid) {
        Dialog mDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
        InvoiceMaster.getElectronContractDetail(Eid, new TmsSubscriber<EContactDetailModel>(getActivity()) {
            @Override
            public void onNext(EContactDetailModel eContactDetailModelResp) {
                LoadingDialog.closeDialog(mDialog);
                if (eContactDetailModelResp != null && eContactDetailModelResp.getImgList() != null) {
                    ContactDetails = eContactDetailModelResp.getImgList();
                    mUltraContactAdapter.setList(ContactDetails);
                    mUltraContactAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_get_failed));
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(mDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_get_failed));
            }
        });
    }

    /**
     * The confirmation dialog only swaps the rows when closed. The broadcast and the state refresh
     * start right after the dialog is shown, without waiting for the user.
     */
    private void sendElectronicContact(EContractUpdateBody mEContractUpdateBodys) {
        Dialog sendEContactDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
        InvoiceMaster.updateElectronContractStatus(mEContractUpdateBodys, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp eContractModelResp) {
                LoadingDialog.closeDialog(sendEContactDialog);
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.electronic_send_success));
                toastDialog.setOnTrueListener(() -> {
                    mLlContactUnderWay.setVisibility(View.VISIBLE);
                    mLlContactEventDetail.setVisibility(View.GONE);
                });
                toastDialog.show(getFragmentManager(), "TAG");
                // The broadcast carries sAddElectronicContactId, not ElectronicId. It is null
                // unless a contract was added in this fragment.
                sendSignedBroadCoast(sAddElectronicContactId, null, "2", null);
                updateContractStatus();
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(sendEContactDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_send_failed));
            }
        });
    }

    /**
     * After a successful revoke, the send button's label is set back to the send-contract text, so
     * a later click takes the send branch again once the row is shown.
     */
    private void cancelElectronicContact(EContractUpdateBody mEContractUpdateBodys) {
        Dialog cancelEContact = LoadingDialog.createLoadingDialog(getActivity(), null);
        InvoiceMaster.updateElectronContractStatus(mEContractUpdateBodys, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp eContractModelResp) {
                LoadingDialog.closeDialog(cancelEContact);
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.electronic_cancel_success));
                toastDialog.setOnTrueListener(() -> {
                    // Clearing the adapter empties the pager. The ContactDetails field is left as
                    // it is until the next successful detail fetch replaces it.
                    mUltraContactAdapter.clearList();
                    mUltraContactAdapter.notifyDataSetChanged();
                    mBtnContactSend.setText("发送合同");
                    mLlContactEventDetail.setVisibility(View.GONE);
                    mTvSendElectronicContact.setVisibility(View.VISIBLE);
                });
                toastDialog.show(getFragmentManager(), "TAG");
                // The revoke broadcast carries no contract id, only status "6".
                sendSignedBroadCoast(null, null, "6", null);
                updateContractStatus();
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(cancelEContact);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_cancel_failed));
            }
        });
    }

    /**
     * Signing changes the send button to the apply text. The next click therefore takes the
     * supplementary-request branch.
     */
    private void signedElectronicContact(EContractUpdateBody mEContractUpdateBodys) {
        Dialog signedEContactDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
        InvoiceMaster.updateElectronContractStatus(mEContractUpdateBodys, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp eContractModelResp) {
                LoadingDialog.closeDialog(signedEContactDialog);
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.electronic_signed_success));
                toastDialog.setOnTrueListener(() -> {
                    mBtnContactCancel.setVisibility(View.GONE);
                    mBtnContactSend.setText(AppHelper.getString(R.string.electronic_entry_extra));
                    // The images are reloaded with ElectronicId, which setButtonStatus set from
                    // the existing contract, because the signed contract's pages differ from the
                    // unsigned ones.
                    requestSignedContactDetailData(ElectronicId);
                });
                toastDialog.show(getFragmentManager(), "TAG");
                sendSignedBroadCoast(ElectronicId, null, "5", null);
                updateContractStatus();
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(signedEContactDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_signed_failed));
            }
        });
    }

    /**
     * This refreshes the four number and status fields of the shared ManageDetail contract from
     * the server. There is no loading dialog, and failures are left to TmsSubscriber. It skips
     * the refresh when getContract() is null when the response arrives.
     */
    private void updateContractStatus() {
        InvoiceMaster.getElectronContractState(invoiceOrderId, new TmsSubscriber<EContactStateModel>(getActivity()) {
            @Override
            public void onNext(EContactStateModel contactStateModel) {
                super.onNext(contactStateModel);
                // The detail is re-read when the response arrives. A contract removed from it by
                // then is skipped rather than recreated.
                if (mManageDetail.getContract() == null) {
                    return;
                }
                mManageDetail.getContract().setElectronicContractNumber(contactStateModel.getElectronicContractNumber());
                mManageDetail.getContract().setElectronicContractStatus(contactStateModel.getElectronicContractStatus());
                mManageDetail.getContract().setAgreementContractNumber(contactStateModel.getAgreementContractNumber());
                mManageDetail.getContract().setAgreementContractStatus(contactStateModel.getAgreementContractStatus());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * This differs from requestContactDetailData only in the toast shown for a null response,
     * which uses the get-error string instead of get-failed.
     */
    private void requestSignedContactDetailData(String eid) {
        Dialog mDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
        InvoiceMaster.getElectronContractDetail(eid, new TmsSubscriber<EContactDetailModel>(getActivity()) {
            @Override
            public void onNext(EContactDetailModel eContactDetailModelResp) {
                LoadingDialog.closeDialog(mDialog);
                if (eContactDetailModelResp != null && eContactDetailModelResp.getImgList() != null) {
                    ContactDetails = eContactDetailModelResp.getImgList();
                    mUltraContactAdapter.setList(ContactDetails);
                    mUltraContactAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_get_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(mDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_get_failed));
            }
        });
    }

    /**
     * This sends the shared add body, so it carries the order id from this call or from an earlier
     * add. The returned extra data is the new agreement id.
     */
    private void requestExtraElectronicContact() {
        if (!TextUtils.isEmpty(invoiceOrderId)) {
            mEContractAddBody.setId(invoiceOrderId);
        }
        Dialog requestExtraEContactDialog = LoadingDialog.createLoadingDialog(getActivity(), "请稍等");
        InvoiceMaster.addExtraElectronContract(mEContractAddBody, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                LoadingDialog.closeDialog(requestExtraEContactDialog);
                // The send button switches to the view-supplement text as soon as the request
                // succeeds, before the user confirms and even if the response holds no extra data.
                mBtnContactSend.setText(AppHelper.getString(R.string.electronic_see_extra));
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.electronic_entry_extra_success));
                toastDialog.setOnTrueListener(() -> {
                    if (extraRespResp.getExtData() != null && extraRespResp.getExtData() != null) {
                        String sExtraEContactId = extraRespResp.getExtData().toString();
                        // The contract is assumed non-null here. The agreement fields are written
                        // onto the same ContractModel instance, and then it is set back on the
                        // detail.
                        ContractModel sContactModel = mManageDetail.getContract();
                        // The electronic number and status "5" are written only when this fragment
                        // added the contract. Otherwise the values already on the contract are
                        // kept.
                        if (!TextUtils.isEmpty(sAddElectronicContactId)) {
                            sContactModel.setElectronicContractNumber(sAddElectronicContactId);
                            sContactModel.setElectronicContractStatus("5");
                        }
                        // The new agreement gets status "1" and the returned id. The activity is
                        // then started with that id, so it needs no server refresh first.
                        sContactModel.setAgreementContractStatus("1");
                        sContactModel.setAgreementContractNumber(sExtraEContactId);
                        mManageDetail.setContract(sContactModel);
                        ExtraElectronicContractActivity.start(getActivity(), mManageDetail, sExtraEContactId, ElectronicContractFragment.this, mIsRegister);
                    } else {
                        ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_entry_extra_failed));
                    }
                });
                toastDialog.show(getFragmentManager(), "TAG");
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(requestExtraEContactDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_entry_extra_error));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // result of the supplementary contract screen
            if (requestCode == 119) {
                // The three flags are read one after another, and each one that is true writes its
                // change. If both the send and signed flags are true, the agreement status ends at
                // "5", since the signed check runs last.
                boolean flag = data.getBooleanExtra("extra_electronic_contact_flag", false);
                if (flag) {
                    // A true first flag puts the apply text back on the send button, so the next
                    // click requests a new supplementary agreement again.
                    mBtnContactSend.setText(AppHelper.getString(R.string.electronic_entry_extra));
                }
                boolean isSend = data.getBooleanExtra("extra_electronic_contact_send_flag", false);
                if (isSend) {
                    // Both flag branches assume mManageDetail and its contract are non-null.
                    ContractModel sContactModel = mManageDetail.getContract();
                    sContactModel.setAgreementContractStatus("2");
                    mManageDetail.setContract(sContactModel);
                }
                boolean isSigned = data.getBooleanExtra("extra_electronic_contact_signed_flag", false);
                if (isSigned) {
                    ContractModel sContactModel = mManageDetail.getContract();
                    sContactModel.setAgreementContractStatus("5");
                    mManageDetail.setContract(sContactModel);
                }
            }
        }
    }

    /**
     * This sends an implicit broadcast with the action signElectronicContact. Null ids or states
     * are still put as extras with null values. getActivity must be non-null, so this works only
     * while the fragment is attached.
     */
    private void sendSignedBroadCoast(String ElectronicId, String ElectronicExtraId, String ElectronicState, String ElectronicExtraState) {
        Intent intent = new Intent();
        intent.setAction("signElectronicContact");
        intent.putExtra("intent_electronicId", ElectronicId);
        intent.putExtra("intent_electronicExtraId", ElectronicExtraId);
        intent.putExtra("intent_electronicStatus", ElectronicState);
        intent.putExtra("intent_electronicExtraStatus", ElectronicExtraState);
        getActivity().sendBroadcast(intent);
    }
}
