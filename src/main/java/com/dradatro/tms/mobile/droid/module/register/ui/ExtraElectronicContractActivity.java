/*
 * Shows the page images of a supplementary electronic contract in a vertical pager and lets the
 * user revoke, send or sign it. initViews reads the launch data (a ManageDetail, the contract id
 * and a register flag) and fetches the detail. For register launches with a known status, that
 * fetch also decides which button panel is visible. Each button click fills the shared
 * EContractUpdateBody, asks for confirmation in a ToastDialog and only then posts a status update
 * through InvoiceMaster; a success broadcasts the new status when contract data is present.
 * Leaving by the home or back key returns the send and sign outcomes to the launching fragment,
 * while a confirmed revoke returns its own result and finishes.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.invoice.EContactDetailModel;
import com.dradatro.tms.mobile.droid.model.invoice.EContractUpdateBody;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.module.register.adapter.UltraContactAdapter;
import com.dradatro.tms.mobile.droid.module.register.adapter.VerticalViewPager;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExtraElectronicContractActivity extends BaseBackActivity {


    /**
     * Intent extra keys are private, so only start() writes them and only initViews reads them
     * back.
     */
    private static final String EXTRA_ELECTRONIC_CONTACT_MANAGE_DETAIL = "extra_electronic_contact_manage_detail";
    private static final String EXTRA_ELECTRONIC_CONTACT_ID = "extra_electronic_contact_id";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.ultra_viewpager)
    VerticalViewPager mUltraViewpager;
    @BindView(R.id.btn_contact_cancel)
    Button mBtnContactCancel;
    @BindView(R.id.btn_contact_send)
    Button mBtnContactSend;
    @BindView(R.id.ll_contactEvent_detail)
    LinearLayout mLlContactEventDetail;
    @BindView(R.id.ll_contact_underWay)
    LinearLayout mLlContactUnderWay;
    private UltraContactAdapter mUltraContactAdapter;
    private ManageDetail mManageDetail;
    /**
     * Id passed in by start(); the detail and reload requests fetch images by it, unlike
     * contactId, which is the contract's own id sent in the update body.
     */
    private String eExtraElectionContactId;
    /**
     * Set only after a successful send; sendResult reports it to the launcher.
     */
    private boolean isSendExtraContact = false;
    /**
     * Set only after a successful sign; sendResult reports it to the launcher.
     */
    private boolean isSignedExtraContact = false;
    /**
     * Taken from ManageDetail's contract and copied into the update body only when non-empty.
     */
    private String contactId;
    private String carId;
    private EContractUpdateBody mEContractUpdateBody;
    private static final String EXTRA_ELECTRONIC_IS_REGISTER = "extra_electronic_isRegister";
    private boolean mIsRegister;
    /**
     * Agreement status from the contract, or "1" when that status is blank; it stays null when
     * there is no contract, and setButtonText is then skipped.
     */
    private String mExtraEContactStatus;
    /**
     * Starts as an empty list handed to the adapter; each successful detail fetch replaces it with
     * the server's image list.
     */
    private List<String> ContactDetails = new ArrayList<>();


    /**
     * Starts through the fragment, so the result set by sendResult or sendCancelResult reaches
     * that fragment's onActivityResult with request code 119.
     */
    public static void start(Activity activity, ManageDetail manageDetail, String eleExtraContactId,
                             ElectronicContractFragment fragment, boolean isRegister) {
        Intent intent = new Intent(activity, ExtraElectronicContractActivity.class);
        intent.putExtra(EXTRA_ELECTRONIC_CONTACT_MANAGE_DETAIL, manageDetail);
        intent.putExtra(EXTRA_ELECTRONIC_CONTACT_ID, eleExtraContactId);
        intent.putExtra(EXTRA_ELECTRONIC_IS_REGISTER, isRegister);
        fragment.startActivityForResult(intent, 119);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_extra_exlectronic_contact;
    }

    @Override
    public void initViews() {
        mTitleView.setText(AppHelper.getString(R.string.electronic_extra));
        if (getIntent() != null) {
            mManageDetail = (ManageDetail) getIntent().getSerializableExtra(EXTRA_ELECTRONIC_CONTACT_MANAGE_DETAIL);
            if (mManageDetail != null) {
                carId = mManageDetail.getCarId();
            }
            eExtraElectionContactId = getIntent().getStringExtra(EXTRA_ELECTRONIC_CONTACT_ID);
            mIsRegister = getIntent().getBooleanExtra(EXTRA_ELECTRONIC_IS_REGISTER, false);
            // Non-register launches keep the action panel hidden: setButtonText runs only when
            // mIsRegister is true, and no success handler shows this panel.
            if (!mIsRegister) {
                mLlContactEventDetail.setVisibility(View.GONE);
            }
            // The detail is requested only when an id was passed; without one the pager stays
            // empty and no status is applied.
            if (!TextUtils.isEmpty(eExtraElectionContactId)) {
                //查询详情
                if (mManageDetail != null && mManageDetail.getContract() != null) {
                    contactId = mManageDetail.getContract().getId();
                    if (!TextUtils.isEmpty(mManageDetail.getContract().getAgreementContractStatus())) {
                        mExtraEContactStatus = mManageDetail.getContract().getAgreementContractStatus();
                    } else {
                        // Only set when the contract is present; if it is null the status stays
                        // null and no status is applied to the buttons.
                        mExtraEContactStatus = "1";
                    }
                }
                requestExtraElectronicContactDetail(eExtraElectionContactId);
            }
        }

        // The adapter receives the same list instance that ContactDetails holds at this point.
        mUltraContactAdapter = new UltraContactAdapter(ContactDetails);
        mUltraViewpager.setAdapter(mUltraContactAdapter);
        // One body is reused by every button action, so fields set by one click remain for the
        // next; carId and id are overwritten only when non-empty.
        mEContractUpdateBody = new EContractUpdateBody();
    }

    @OnClick({R.id.btn_contact_cancel, R.id.btn_contact_send})
    public void OnClick(View view) {
        // Dispatch follows the buttons' current labels, not the stored status: cancel acts only
        // when its label equals the literal below, and send chooses between send and sign by its
        // label, which setButtonText can change for status "4". Any other label does nothing.
        switch (view.getId()) {

            case R.id.btn_contact_cancel:
                //取消
                if (mBtnContactCancel.getText().equals("撤销")) {
                    if (!TextUtils.isEmpty(carId)){
                        mEContractUpdateBody.setCarId(carId);
                    }
                    if (!TextUtils.isEmpty(contactId)) {
                        mEContractUpdateBody.setId(contactId);
                    }
                    // Type "2" is sent by all three actions; only the status differs: "6" here,
                    // "2" for send and "5" for sign.
                    mEContractUpdateBody.setEContractType("2");
                    mEContractUpdateBody.setEContractStatus("6");
                    ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.electronic_extra_cancel));
                    // The update is posted only if the user confirms; dismissing the dialog leaves
                    // the body filled but sends nothing.
                    toastDialog.setOnTrueListener(() -> {
                        cancelElectronicContact(mEContractUpdateBody);
                    });
                    toastDialog.show(getSupportFragmentManager(), "TAG");
                }
                break;

            case R.id.btn_contact_send:
                //发送，签章
                if (mBtnContactSend.getText().equals("发送补充协议")) {

                    if (!TextUtils.isEmpty(carId)){
                        mEContractUpdateBody.setCarId(carId);
                    }
                    if (!TextUtils.isEmpty(contactId)) {
                        mEContractUpdateBody.setId(contactId);
                    }
                    mEContractUpdateBody.setEContractType("2");
                    mEContractUpdateBody.setEContractStatus("2");
                    ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.electronic_extra_send));
                    toastDialog.setOnTrueListener(() -> {
                        sendElectronicContact(mEContractUpdateBody);
                    });
                    toastDialog.show(getSupportFragmentManager(), "TAG");

                } else if (mBtnContactSend.getText().equals("签章")) {

                    if (!TextUtils.isEmpty(carId)){
                        mEContractUpdateBody.setCarId(carId);
                    }
                    if (!TextUtils.isEmpty(contactId)) {
                        mEContractUpdateBody.setId(contactId);
                    }
                    mEContractUpdateBody.setEContractType("2");
                    mEContractUpdateBody.setEContractStatus("5");
                    ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.electronic_extra_is_signed));
                    toastDialog.setOnTrueListener(() -> {
                        signedElectronicContact(mEContractUpdateBody);
                    });
                    toastDialog.show(getSupportFragmentManager(), "TAG");
                }
                break;
        }
    }

    /**
     * Mostly toggles panel visibility. "1" and "3" show the action panel. "4" shows it and also
     * relabels the send button. "2" shows the in-progress panel and hides the actions. "0" changes
     * nothing. "5", "6" or any other value hide the actions. A null argument would throw from the
     * string switch, which is why the caller checks for null first.
     */
    private void setButtonText(String str) {
        switch (str) {
            case "0":
                break;
            case "1":
                mLlContactEventDetail.setVisibility(View.VISIBLE);
                break;
            case "2":
                mLlContactUnderWay.setVisibility(View.VISIBLE);
                mLlContactEventDetail.setVisibility(View.GONE);
                break;
            case "3":
                mLlContactEventDetail.setVisibility(View.VISIBLE);
                break;
            case "4":
                mLlContactEventDetail.setVisibility(View.VISIBLE);
                mBtnContactSend.setText(AppHelper.getString(R.string.electronic_signed));
                break;
            case "5":
                mLlContactEventDetail.setVisibility(View.GONE);
                break;
            case "6":
            default:
                mLlContactEventDetail.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The loading dialog is closed first in both outcomes. On success the stored status is applied
     * to the buttons (register launches only) before the image list is swapped in; a null response
     * or null image list shows an error toast and leaves the pager as it was.
     */
    private void requestExtraElectronicContactDetail(String eExtraContactId) {

        Dialog requestExtraEContactDetailDialog = LoadingDialog.createLoadingDialog(this,null);
        InvoiceMaster.getElectronContractDetail(eExtraContactId, new TmsSubscriber<EContactDetailModel>
                (this) {
            @Override
            public void onNext(EContactDetailModel eContactDetailModelResp) {
                LoadingDialog.closeDialog(requestExtraEContactDetailDialog);
                if (mIsRegister && mExtraEContactStatus != null) {
                    setButtonText(mExtraEContactStatus);
                }
                if (eContactDetailModelResp != null && eContactDetailModelResp.getImgList() != null) {
                    ContactDetails = eContactDetailModelResp.getImgList();
                    mUltraContactAdapter.setList(ContactDetails);
                    mUltraContactAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_extra_get_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(requestExtraEContactDetailDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_extra_get_failed));

            }
        });
    }

    /**
     * On success the send flag is set and the broadcast goes out at once, while the switch to the
     * in-progress panel waits until the user confirms the success dialog.
     */
    private void sendElectronicContact(EContractUpdateBody body) {
        Dialog sendExtraEDialog = LoadingDialog.createLoadingDialog(this, null);
        InvoiceMaster.updateElectronContractStatus(body, new TmsSubscriber<ExtraResp>(this) {

            @Override
            public void onNext(ExtraResp electronicContractRespBase) {
                LoadingDialog.closeDialog(sendExtraEDialog);
                isSendExtraContact = true;
                ToastDialog toastDialog = ToastDialog.newInstance(null,
                        AppHelper.getString(R.string.electronic_extra_send_success));
                toastDialog.setOnTrueListener(() -> {
                    mLlContactUnderWay.setVisibility(View.VISIBLE);
                    mLlContactEventDetail.setVisibility(View.GONE);
                });
                toastDialog.show(getSupportFragmentManager(), "TAG");
                // The first status is "5" for all three actions; the second mirrors the status
                // just posted, "2" here.
                if (mManageDetail != null && mManageDetail.getContract() != null) {
                    //发送状态，
                    sendSignedBroadCoast(mManageDetail.getContract().getElectronicContractNumber(),mManageDetail
                            .getContract().getAgreementContractNumber(),"5","2");
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(sendExtraEDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_extra_send_failed));
            }
        });
    }

    /**
     * On success extra status "6" is broadcast right away. Confirming the success dialog then
     * empties the pager and hides the actions before sendCancelResult finishes the activity, so
     * sendResult does not run on this path.
     */
    private void cancelElectronicContact(EContractUpdateBody body) {
        Dialog cancelEContact = LoadingDialog.createLoadingDialog(this, null);
        InvoiceMaster.updateElectronContractStatus(body, new TmsSubscriber<ExtraResp>(this) {

            @Override
            public void onNext(ExtraResp electronicContractRespBase) {
                LoadingDialog.closeDialog(cancelEContact);
                ToastDialog toastDialog = ToastDialog.newInstance(null,
                        AppHelper.getString(R.string.electronic_extra_cancel_success));
                toastDialog.setOnTrueListener(() -> {
                    mUltraContactAdapter.clearList();
                    mUltraContactAdapter.notifyDataSetChanged();
                    mLlContactEventDetail.setVisibility(View.GONE);
                    sendCancelResult();
                });
                toastDialog.show(getSupportFragmentManager(), "TAG");
                if (mManageDetail != null && mManageDetail.getContract() != null) {
                    sendSignedBroadCoast(mManageDetail.getContract().getElectronicContractNumber(),mManageDetail
                            .getContract().getAgreementContractNumber(),"5","6");
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(cancelEContact);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_extra_cancel_failed));
            }
        });
    }

    /**
     * On success the sign flag is set and extra status "5" is broadcast. Confirming the dialog
     * hides the actions and refetches the pages with requestContactDetailData, using the id from
     * the intent.
     */
    private void signedElectronicContact(EContractUpdateBody body) {
        Dialog signedEContactDialog = LoadingDialog.createLoadingDialog(this, null);
        InvoiceMaster.updateElectronContractStatus(body, new TmsSubscriber<ExtraResp>(this) {

            @Override
            public void onNext(ExtraResp electronicContractRespBase) {
                LoadingDialog.closeDialog(signedEContactDialog);
                isSignedExtraContact = true;
                ToastDialog toastDialog = ToastDialog.newInstance(null,
                        AppHelper.getString(R.string.electronic_extra_signed_success));
                toastDialog.setOnTrueListener(() -> {
                    mLlContactEventDetail.setVisibility(View.GONE);
                    requestContactDetailData(eExtraElectionContactId);
                });
                toastDialog.show(getSupportFragmentManager(), "TAG");
                if (mManageDetail != null && mManageDetail.getContract() != null) {
                    sendSignedBroadCoast(mManageDetail.getContract().getElectronicContractNumber(),mManageDetail
                            .getContract().getAgreementContractNumber(),"5","5");
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(signedEContactDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_extra_signed_failed));
            }
        });
    }

    /**
     * Sends the same request as requestExtraElectronicContactDetail but is used after signing: it
     * leaves the button panels alone, checks only the response for null and passes its image list
     * to the adapter as is.
     */
    private void requestContactDetailData(String Eid) {
        Dialog ExtraEContactDialog = LoadingDialog.createLoadingDialog(this, null);
        InvoiceMaster.getElectronContractDetail(Eid, new TmsSubscriber<EContactDetailModel>(this) {
            @Override
            public void onNext(EContactDetailModel eContactDetailModelResp) {
                LoadingDialog.closeDialog(ExtraEContactDialog);
                if (eContactDetailModelResp != null) {
                    ContactDetails = eContactDetailModelResp.getImgList();
                    mUltraContactAdapter.setList(ContactDetails);
                    mUltraContactAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_extra_get_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(ExtraEContactDialog);
                ToastUtils.showFailureToast(AppHelper.getString(R.string.electronic_extra_get_failed));
            }
        });
    }

    /**
     * The toolbar home item finishes through sendResult, so the launcher still gets the send and
     * sign flags; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean flag = false;
        if (menuItem.getItemId() == android.R.id.home) {
            sendResult();
            flag = true;
        } else {
            flag = super.onOptionsItemSelected(menuItem);
        }
        return flag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean flag = false;
        // Key code 4 is KeyEvent.KEYCODE_BACK; sendResult sets the result and calls finish, and
        // super still runs afterwards.
        if (keyCode == 4) {
            sendResult();
        }
        flag = super.onKeyDown(keyCode, keyEvent);
        return flag;
    }

    /**
     * Reports a revoke with the contact flag true and without the send or sign extras, so the
     * receiver sees those as absent.
     */
    private void sendCancelResult() {
        Intent _data = new Intent();
        _data.putExtra("extra_electronic_contact_flag", true);
        setResult(RESULT_OK, _data);
        finish();
    }

    /**
     * Always sets RESULT_OK with the contact flag false; the other two flags tell whether send or
     * sign succeeded during this visit. For example, a successful sign with no send gives send
     * false and signed true.
     */
    private void sendResult() {
        Intent _data = new Intent();
        _data.putExtra("extra_electronic_contact_flag", false);

        if (isSendExtraContact) {
            _data.putExtra("extra_electronic_contact_send_flag", true);
        } else {
            _data.putExtra("extra_electronic_contact_send_flag", false);
        }

        if (isSignedExtraContact) {
            _data.putExtra("extra_electronic_contact_signed_flag", true);
        } else {
            _data.putExtra("extra_electronic_contact_signed_flag", false);
        }
        setResult(RESULT_OK, _data);
        finish();
    }

    /**
     * Sends a broadcast with action "signElectronicContact" that carries the two contract numbers
     * from ManageDetail and the two statuses; any receiver registered for that action gets it, and
     * nothing here waits for a reply.
     */
    private void sendSignedBroadCoast(String electronicId, String electronicExtraId, String electronicStatus,
                                      String electronicExtraStatus) {
        Intent intent = new Intent();
        intent.setAction("signElectronicContact");
        intent.putExtra("intent_electronicId", electronicId);
        intent.putExtra("intent_electronicExtraId", electronicExtraId);
        intent.putExtra("intent_electronicStatus", electronicStatus);
        intent.putExtra("intent_electronicExtraStatus", electronicExtraStatus);
        sendBroadcast(intent);
    }

}
