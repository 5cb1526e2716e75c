/*
 * Shows the photo attachments of one invoice order in one of two scroll views, and lets the user
 * add new pictures and upload them. The host passes the order in through setManageDetail. Then
 * loadData or setManageDetail picks the editable or the read-only view and fills each slot from
 * the attachment list, matching tags from the upload_attach_tag array. In the editable view, a tap
 * stores the slot index in click and a sheet dialog starts the camera or the gallery.
 * onActivityResult then compresses the picture and uploadPictureToOss sends it to OSS, keeping the
 * returned URL. The slot's upload button later sends that URL and the slot's tag through
 * InvoiceMaster.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.invoice.PhotoUpload;
import com.dradatro.tms.mobile.droid.model.manage.AttachModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.aliyun.RxOssHelper;
import com.dradatro.tms.mobile.droid.server.azure.BlobBean;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.GlideUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.DialogUtils;
import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.takephoto.TakePhotoHelper;
import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.xiangce.CameraPhotoHelper;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Nine slots share one pattern, keyed by indexes 1 to 9 of uploadAttachTag, while click numbers
 * them 0 to 8 in a different order: 0 driver licence (tag 1), 1 vehicle licence (tag 3), 2 trailer
 * licence (tag 2), 3 ID card (tag 4), 4 vehicle photo (tag 5), and 5 to 8 map to tags 6 to 9.
 * Index 0 of the array is never matched in this class.
 */
public class AttachmentFragment extends BaseLazyFragment {

    /**
     * Argument key read back in onCreate; when there are no arguments, mIsOperation stays false.
     */
    private static final String IS_OPERATION = "is_operation";
    /**
     * Editable-view widgets of a slot: the rl_ layout opens the picker sheet, iv_ shows the
     * picture, and ll_ is the add-picture placeholder that is hidden once a picture is set. The
     * rl_upload_ layout, with its tv_ text and progress bar, is the upload button.
     */
    @BindView(R.id.rl_vehicleLisence)
    RelativeLayout mRlVehicleLicence;
    @BindView(R.id.iv_vehicleLisence)
    ImageView mIvVehicleLicence;
    @BindView(R.id.ll_vehicleLisence)
    LinearLayout mLlVehicleLicence;
    @BindView(R.id.progressBar1_vehicleLisence)
    ProgressBar mProgressBar1VehicleLicence;
    @BindView(R.id.rl_upload_vehicleLisence)
    RelativeLayout mRlUploadVehicleLicence;
    @BindView(R.id.tv_upload_vehicleLisence)
    TextView mTvUploadVehicleLicence;

    @BindView(R.id.rl_upload_driverLisence)
    RelativeLayout mRlUploadDriverLicence;
    @BindView(R.id.tv_upload_driverLisence)
    TextView mTvUploadDriverLicence;
    @BindView(R.id.rl_upload_vehiclePhoto)
    RelativeLayout mRlUploadVehiclePhoto;
    @BindView(R.id.tv_upload_vehiclePhoto)
    TextView mTvUploadVehiclePhoto;
    @BindView(R.id.rl_upload_idCard)
    RelativeLayout mRlUploadIdCard;

    @BindView(R.id.tv_upload_IdCard)
    TextView mTvUploadIdCard;

    @BindView(R.id.ll_driverLisence)
    LinearLayout mLlDriverLicence;
    @BindView(R.id.iv_driverLisence)
    ImageView mIvDriverLicence;
    @BindView(R.id.ll_vehiclePhoto)
    LinearLayout mLlVehiclePhoto;
    @BindView(R.id.iv_vehiclePhoto)
    ImageView mIvVehiclePhoto;
    @BindView(R.id.progressBar1_driverLisence)
    ProgressBar mProgressBar1DriverLicence;
    @BindView(R.id.progressBar1_vehiclePhoto)
    ProgressBar mProgressBar1VehiclePhoto;
    @BindView(R.id.progressBar1_IdCard)
    ProgressBar mProgressBar1IdCard;
    @BindView(R.id.ll_idCard)
    LinearLayout mLlIdCard;
    @BindView(R.id.iv_idCard)
    ImageView mIvIdCard;
    @BindView(R.id.rl_driverLisence)
    RelativeLayout mRlDriverLicence;
    @BindView(R.id.rl_idCard)
    RelativeLayout mRlIdCard;
    @BindView(R.id.rl_vehiclePhoto)
    RelativeLayout mRlVehiclePhoto;
    @BindView(R.id.rl_upload_TrailerLisence)
    RelativeLayout mRlUploadTrailerLicence;
    @BindView(R.id.tv_upload_TrailerLisence)
    TextView mTvUploadTrailerLicence;
    @BindView(R.id.rl_TrailerLisence)
    RelativeLayout mRlTrailerLicence;
    @BindView(R.id.iv_TrailerLisence)
    ImageView mIvTrailerLicence;
    @BindView(R.id.progressBar1_TrailerLisence)
    ProgressBar mProgressBar1TrailerLicence;
    @BindView(R.id.ll_TrailerLisence)
    LinearLayout mLlTrailerLicence;

    /**
     * Read-only and editable containers; judgementIsDelivery makes one visible and hides the
     * other.
     */
    @BindView(R.id.sv_goods_delver)
    ScrollView mSvGoodsDelver;
    @BindView(R.id.sv_goods_not_delver)
    ScrollView mSvGoodsNotDelver;


    /**
     * Read-only-view widgets: each iv_...1 image sits behind an fl_ placeholder frame until
     * showOrHideBackground swaps them, and tapping the rl_ layout enlarges the picture through
     * onClickOther.
     */
    @BindView(R.id.iv_driverlicense1)
    ImageView mIvDriverLicense1;
    @BindView(R.id.rl_driverlicense1)
    RelativeLayout mRlDriverLicense1;
    @BindView(R.id.iv_driverPermit1)
    ImageView mIvDriverPermit1;
    @BindView(R.id.rl_driverPermit1)
    RelativeLayout mRlDriverPermit1;
    @BindView(R.id.iv_trailerLicenseImage1)
    ImageView mIvTrailerLicenseImage1;
    @BindView(R.id.rl_trailerLicenseImage1)
    RelativeLayout mRlTrailerLicenseImage1;
    @BindView(R.id.iv_IdCardImage1)
    ImageView mIvIdCardImage1;
    @BindView(R.id.rl_IdCardImage1)
    RelativeLayout mRlIdCardImage1;
    @BindView(R.id.iv_VehiclePhotoImage1)
    ImageView mIvVehiclePhotoImage1;
    @BindView(R.id.rl_VehiclePhotoImage)
    RelativeLayout mRlVehiclePhotoImage;
    @BindView(R.id.fl_IdCardImage1)
    FrameLayout mFlIdCardImage1;
    @BindView(R.id.fl_noDriverPermit1)
    FrameLayout mFlNoDriverPermit1;
    @BindView(R.id.fl_noTrailerLicenseImage1)
    FrameLayout mFlNoTrailerLicenseImage1;
    @BindView(R.id.fl_driverLicense1)
    FrameLayout mFlDriverLicense1;
    @BindView(R.id.fl_VehiclePhotoImage1)
    FrameLayout mFlVehiclePhotoImage1;

    /**
     * Host activity cast in initViews; the activity must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    private BaseActivity mActivity;
    /**
     * Set to true by initPicGoodsDelver when a read-only slot receives an attachment; onClickOther
     * opens the enlarged view only for slots whose flag is true, so taps on empty slots do
     * nothing. Nothing here resets the flags to false.
     */
    private boolean showBigDriverLicence;
    private boolean showBigTrailerLicence;
    private boolean showBigVehicleLicence;
    private boolean showBigIdCard;
    private boolean showBigVehiclePhoto;

    /**
     * Bundle key under which click is kept across onSaveInstanceState.
     */
    private String CLICK = "click";
    private TakePhotoHelper mTakePhotoHelper;
    private CameraPhotoHelper mCameraPhotoHelper;
    /**
     * Index 0 to 8 of the slot last tapped in the editable view. It is set before the picker opens
     * and read again after compression and after the OSS upload, so a picture lands in whichever
     * slot click names at each of those moments.
     */
    private int click;
    /**
     * Per-slot paths: first the attachment path from the order, later replaced by the OSS URL once
     * a new picture is uploaded; the upload buttons send whatever value these fields hold.
     */
    private String driverLicenceImagePath;
    private String vehicleLicenceImagePath;
    private String TrailerLicenceImagePath;
    /**
     * Loading dialog created when a picked image arrives; it is closed when compression fails or
     * when the OSS upload finishes.
     */
    private Dialog mUploadBlobDialog;
    /**
     * The same widget set for the remaining four slots, covering both the editable and the
     * read-only view.
     */
    @BindView(R.id.rl_upload_obtain_employment)
    RelativeLayout mRlUploadObtainEmployment;
    @BindView(R.id.tv_upload_obtain_employment)
    TextView mTvUploadObtainEmployment;
    @BindView(R.id.rl_obtain_employment)
    RelativeLayout mRlObtainEmployment;
    @BindView(R.id.ll_obtain_employment)
    LinearLayout mLlObtainEmployment;
    @BindView(R.id.iv_obtain_employment)
    ImageView mIvObtainEmployment;
    @BindView(R.id.progressBar1__obtain_employment)
    ProgressBar mProgressbarObtainEmployment;
    @BindView(R.id.rl_obtain_employment_image)
    RelativeLayout mRlObtainEmploymentImage;
    @BindView(R.id.fl_obtain_employment)
    FrameLayout mFlObtainEmployment;
    @BindView(R.id.iv_obtain_employment_image)
    ImageView mIvObtainEmploymentImage;

    @BindView(R.id.rl_upload_pound_bill)
    RelativeLayout mRlUploadPoundBill;
    @BindView(R.id.tv_upload_pound_bill)
    TextView mTvUploadPoundBill;

    @BindView(R.id.rl_pound_bill)
    RelativeLayout mRlPoundBill;
    @BindView(R.id.ll_pound_bill)
    LinearLayout mLlPoundBill;
    @BindView(R.id.iv_pound_bill)
    ImageView mIvPoundBill;
    @BindView(R.id.progressBar1__pound_bill)
    ProgressBar mProgressbarPoundBill;
    @BindView(R.id.rl_pound_bill_image)
    RelativeLayout mRlPoundBillImage;
    @BindView(R.id.fl_pound_bill_image)
    FrameLayout mFlPoundBillImage;
    @BindView(R.id.iv_pound_bill_image)
    ImageView mIvPoundBillImage;

    @BindView(R.id.rl_upload_road_transport_certificate)
    RelativeLayout mRlUploadRoadTransportCertificate;
    @BindView(R.id.tv_upload_road_transport_certificate)
    TextView mTvUploadRoadTransportCertificate;
    @BindView(R.id.rl_road_transport_certificate)
    RelativeLayout mRlRoadTransportCertificate;
    @BindView(R.id.ll_road_transport_certificate)
    LinearLayout mLlRoadTransportCertificate;
    @BindView(R.id.iv_road_transport_certificate)
    ImageView mIvRoadTransportCertificate;
    @BindView(R.id.progressBar1_road_transport_certificate)
    ProgressBar mProgressBarRoadTransportCertificate;

    @BindView(R.id.rl_road_transport_certificate_image)
    RelativeLayout mRlRoadTransportCertificateImage;

    @BindView(R.id.fl_road_transport_certificate)
    FrameLayout mFlRoadTransportCertificate;
    @BindView(R.id.iv_road_transport_certificate_image)
    ImageView mIvRoadTransportCertificateImage;

    @BindView(R.id.rl_upload_road_transport_limit)
    RelativeLayout mRlUploadRoadTransportLimit;
    @BindView(R.id.tv_upload_road_transport_limit)
    TextView mTvUploadRoadTransportLimit;

    @BindView(R.id.rl_road_transport_limit)
    RelativeLayout mRlRoadTransportLimit;
    @BindView(R.id.ll_road_transport_limit)
    LinearLayout mLlRoadTransportLimit;
    @BindView(R.id.iv_road_transport_limit)
    ImageView mIvRoadTransportLimit;
    @BindView(R.id.progressBar1_road_transport_limit)
    ProgressBar mProgressBarRoadTransportLimit;
    @BindView(R.id.rl_road_transport_limit_image)
    RelativeLayout mRlRoadTransportLimitImage;
    @BindView(R.id.fl_road_transport_limit)
    FrameLayout mFlRoadTransportLimit;
    @BindView(R.id.iv_road_transport_limit_image)
    ImageView mIvRoadTransportLImitImage;


    /**
     * Paths and enlarge flags for slots 5 to 8 (tags 6 to 9), used the same way as the fields
     * above.
     */
    private String obtainEmploymentPath;
    private String poundBillPath;
    private String roadTransportCertificatePath;
    private String roadTransportLimitPath;
    private boolean showBigobtainEmploymentPhoto;
    private boolean showBigPoundBillPhoto;
    private boolean showBigRoadTransportCertificatePhoto;
    private boolean showBigRoadLimitPhoto;
    private String idCardImagePath;
    private String vehiclePhotoPath;
    /**
     * Builds the picker sheets in setImageView; it is created in initViews, so it is null before
     * then.
     */
    private DialogUtils mDialogUtils;
    /**
     * Attachment tags for the slots at indexes 1 to 9. Each must parse as a decimal int, because
     * parseInt turns it into the tag sent to InvoiceMaster; otherwise a NumberFormatException is
     * thrown when the upload button is tapped.
     */
    @BindArray(R.array.upload_attach_tag)
    String[] uploadAttachTag;

    /**
     * Names given to BlobBean per slot in setPicTakePhoto; uploadPictureToOss passes only the
     * bean's picture path on to RxOssHelper.
     */
    private final String JIASHIZHENG ="jiashizheng" ;
    private final String XINGSHIZHEGN="xingshizheng" ;
    private final String GUACHEZHENG="guachezheng" ;
    private final String SHENFENZHENG="shenfenzheng";
    private final String CHELIANGZHAOPIAN="cheliangzhaopian";
    private final String ROADTRANSPORTCERTIFICATE="roadtransportcertificate";
    private final String ROADTRANSPORTLIMIT="roadtransportlimit" ;
    private final String OBTAINEMPLOYMENT="obatinemployment";
    private final String POUNDBILL="poundbill" ;
    private final String FILTER="sino.upload.pic";
    private final String BLOBPATH = "blobPath";
    /**
     * Order id taken from setManageDetail and sent with every server upload; it is null until that
     * call.
     */
    private String mInvoiceOrderId;
    /**
     * Attachment list rendered by initAttachments; null leaves every slot empty.
     */
    private List<AttachModel> mCarrierOrderAttachments;
    /**
     * Together with mStatus, mIsDelivery and mIsOperation, this decides the view in
     * judgementIsDelivery and in showWhatType.
     */
    private boolean mRegisterState;
    private String mStatus;
    private boolean mIsDelivery;
    private boolean mIsOperation;

    /**
     * Factory that stores isOperation in the fragment arguments, so the flag is read back in
     * onCreate even after the fragment is recreated.
     */
    public static AttachmentFragment newInstance(boolean isOperation) {
        Bundle args = new Bundle();
        args.putBoolean(IS_OPERATION, isOperation);
        AttachmentFragment fragment = new AttachmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the operation flag before any view exists, so initViews and judgementIsDelivery
     * already see it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsOperation = getArguments().getBoolean(IS_OPERATION);
        }
    }

    /**
     * Takes the status from the first order only. When the order list is null or empty, mStatus
     * and mIsDelivery keep their previous values, while the id, the attachments and registerState
     * are always replaced. It redraws at once only when mIsDelivery is true; otherwise the stored
     * data waits for loadData. Example: with two orders of different statuses, only the first
     * order's status counts.
     */
    public void setManageDetail(ManageDetail manageDetail, boolean registerState, boolean isDelivery) {
        List<OrderModel> orderList = manageDetail.getOrderList();
        if (orderList != null && orderList.size() > 0) {
            OrderModel orderModel = orderList.get(0);
            mStatus = orderModel.getStatus();
            mIsDelivery = isDelivery;
        }
        mInvoiceOrderId = manageDetail.getId();
        mCarrierOrderAttachments = manageDetail.getCarrierOrderAttachments();
        mRegisterState = registerState;
        if (mIsDelivery) {
            judgementIsDelivery();
        }
    }

    /**
     * Layout that holds both scroll views and every slot widget bound above.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_attachment;
    }

    /**
     * Runs once the views are bound. The helpers receive both the activity and this fragment, and
     * their results come back through this fragment's onActivityResult and
     * onRequestPermissionsResult.
     */
    @Override
    public void initViews() {
        mActivity = (BaseActivity) getActivity();

        mDialogUtils = DialogUtils.newInstance();
        mTakePhotoHelper = new TakePhotoHelper(mActivity, this);
        mCameraPhotoHelper = new CameraPhotoHelper(mActivity, this);

        // Every upload button starts disabled; setUploadButtonState enables one only after its
        // picture reaches OSS or after a server upload fails.
        mRlUploadDriverLicence.setEnabled(false);
        mRlUploadVehicleLicence.setEnabled(false);
        mRlUploadIdCard.setEnabled(false);
        mRlUploadVehiclePhoto.setEnabled(false);
        mRlUploadTrailerLicence.setEnabled(false);
        mRlUploadRoadTransportCertificate.setEnabled(false);
        mRlUploadRoadTransportLimit.setEnabled(false);
        mRlUploadObtainEmployment.setEnabled(false);
        mRlUploadPoundBill.setEnabled(false);
    }

    @Override
    protected void loadData() {
        judgementIsDelivery();
    }

    /**
     * Operation mode always gets the editable view. Otherwise the editable view needs both a
     * status other than the fixed literal and registerState true; any other mix shows the
     * read-only view. Example: mIsOperation false, registerState true and mStatus null give the
     * editable view, because null never equals the literal. Every branch then fills the slots.
     */
    private void judgementIsDelivery() {
        if (mIsOperation) {
            mSvGoodsNotDelver.setVisibility(View.VISIBLE);
            mSvGoodsDelver.setVisibility(View.GONE);
            initAttachments(mCarrierOrderAttachments);
        } else if (!"货已送达".equals(mStatus) && mRegisterState) {
            mSvGoodsNotDelver.setVisibility(View.VISIBLE);
            mSvGoodsDelver.setVisibility(View.GONE);
            initAttachments(mCarrierOrderAttachments);
        } else {
            mSvGoodsDelver.setVisibility(View.VISIBLE);
            mSvGoodsNotDelver.setVisibility(View.GONE);
            initAttachments(mCarrierOrderAttachments);
        }
    }

    /**
     * Skips a null or empty list. Attachments are applied in list order, so a later entry with the
     * same tag overwrites the earlier path and image. The background swap runs only for non-null
     * paths, but showWhatType runs for every entry, so a null path is still stored and still sets
     * the enlarge flag or hides the placeholder.
     */
    private void initAttachments(List<AttachModel> carrierOrderAttachments) {
        if (carrierOrderAttachments != null && carrierOrderAttachments.size() > 0) {
            String attachmentTag,attachmentPath;
            for (AttachModel attachModel : carrierOrderAttachments) {
                attachmentTag = attachModel.getAttachmentTag();
                attachmentPath = attachModel.getAttachmentPath();
                if(attachmentPath!=null){
                    showOrHideBackground(attachmentTag, attachmentPath);
                }
                showWhatType(attachmentTag, attachmentPath);
            }
        }
    }

    /**
     * Repeats the choice made in judgementIsDelivery for each attachment, so the picture goes to
     * the widgets of the view that is visible.
     */
    private void showWhatType(String attachmentTag, String attachmentPath) {
       if(mIsOperation){
           initPicNotDelver( attachmentTag,  attachmentPath);
       }else {
           if (!"货已送达".equals(mStatus) && mRegisterState) {
               initPicNotDelver( attachmentTag,  attachmentPath);
           } else {
               initPicGoodsDelver( attachmentTag,  attachmentPath);
           }
       }

    }

    /**
     * Read-only fill: stores the path, loads it fit-center through GlideUtils and sets the enlarge
     * flag. A tag not among entries 1 to 9 falls through every branch and is ignored.
     */
    private void initPicGoodsDelver(String attachmentTag, String attachmentPath) {
        if (uploadAttachTag[1].equals(attachmentTag)) {
            driverLicenceImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvDriverLicense1);
            showBigDriverLicence = true;
        } else if (uploadAttachTag[2].equals(attachmentTag)) {
            TrailerLicenceImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvTrailerLicenseImage1);
            showBigTrailerLicence = true;
        } else if (uploadAttachTag[3].equals(attachmentTag)) {
            vehicleLicenceImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvDriverPermit1);
            showBigVehicleLicence = true;
        } else if (uploadAttachTag[4].equals(attachmentTag)) {
            idCardImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvIdCardImage1);
            showBigIdCard = true;
        } else if (uploadAttachTag[5].equals(attachmentTag)) {
            vehiclePhotoPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvVehiclePhotoImage1);
            showBigVehiclePhoto = true;
        } else if (uploadAttachTag[6].equals(attachmentTag)) {
            roadTransportCertificatePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvRoadTransportCertificateImage);
            showBigRoadTransportCertificatePhoto = true;
        } else if (uploadAttachTag[7].equals(attachmentTag)) {
            roadTransportLimitPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvRoadTransportLImitImage);
            showBigRoadLimitPhoto = true;
        } else if (uploadAttachTag[8].equals(attachmentTag)) {
            obtainEmploymentPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvObtainEmploymentImage);
            showBigobtainEmploymentPhoto = true;
        } else if (uploadAttachTag[9].equals(attachmentTag)) {
            poundBillPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvPoundBillImage);
            showBigPoundBillPhoto = true;
        }
    }

    /**
     * Touches only the read-only widgets, even when the editable view is the one showing; an
     * unknown tag changes nothing.
     */
    private void showOrHideBackground(String attachmentTag, String attachmentPath) {
        if (uploadAttachTag[1].equals(attachmentTag)&&attachmentPath!=null) {
            setVisibility(mIvDriverLicense1,mFlDriverLicense1);
        } else if (uploadAttachTag[2].equals(attachmentTag)&&attachmentPath!=null) {
            setVisibility(mIvTrailerLicenseImage1,mFlNoTrailerLicenseImage1);
        } else if (uploadAttachTag[3].equals(attachmentTag)&&attachmentPath!=null) {
            setVisibility(mIvDriverPermit1,mFlNoDriverPermit1);
        } else if (uploadAttachTag[4].equals(attachmentTag)&&attachmentPath!=null) {
            setVisibility(mIvIdCardImage1,mFlIdCardImage1);
        } else if (uploadAttachTag[5].equals(attachmentTag)&&attachmentPath!=null) {
            setVisibility(mIvVehiclePhotoImage1,mFlVehiclePhotoImage1);
        } else if (uploadAttachTag[6].equals(attachmentTag)&&attachmentPath!=null) {
            setVisibility(mIvRoadTransportCertificateImage,mFlRoadTransportCertificate);
        } else if (uploadAttachTag[7].equals(attachmentTag)&&attachmentPath!=null) {
           setVisibility(mIvRoadTransportLImitImage,mFlRoadTransportLimit);
        } else if (uploadAttachTag[8].equals(attachmentTag)&&attachmentPath!=null) {
            setVisibility(mIvObtainEmploymentImage,mFlObtainEmployment);
        } else if (uploadAttachTag[9].equals(attachmentTag)&&attachmentPath!=null) {
           setVisibility(mIvPoundBillImage,mFlPoundBillImage);
        }
    }

    /**
     * Hides the placeholder frame and shows the image in its place. It is public, but in this
     * class only showOrHideBackground calls it.
     */
    public void setVisibility(ImageView imageView,FrameLayout frameLayout){
        frameLayout.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }


    /**
     * Editable fill: stores the path, loads the picture and hides the add placeholder. Once the
     * image view holds a drawable, a later tap offers the sheet that includes the picture. The
     * upload button is not touched here.
     */
    private void initPicNotDelver(String attachmentTag, String attachmentPath) {
        if (uploadAttachTag[1].equals(attachmentTag)) {
            driverLicenceImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvDriverLicence);
            hideAddPicture(mLlDriverLicence);
        } else if (uploadAttachTag[2].equals(attachmentTag)) {
            TrailerLicenceImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvTrailerLicence);
            hideAddPicture(mLlTrailerLicence);
        } else if (uploadAttachTag[3].equals(attachmentTag)) {
            vehicleLicenceImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvVehicleLicence);
            hideAddPicture(mLlVehicleLicence);
        } else if (uploadAttachTag[4].equals(attachmentTag)) {
            idCardImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvIdCard);
            hideAddPicture(mLlIdCard);
        } else if (uploadAttachTag[5].equals(attachmentTag)) {
            vehiclePhotoPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvVehiclePhoto);
            hideAddPicture(mLlVehiclePhoto);
        } else if (uploadAttachTag[6].equals(attachmentTag)) {
            roadTransportCertificatePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvRoadTransportCertificate);
            hideAddPicture(mLlRoadTransportCertificate);
        } else if (uploadAttachTag[7].equals(attachmentTag)) {
            roadTransportLimitPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvRoadTransportLimit);
            hideAddPicture(mLlRoadTransportLimit);
        } else if (uploadAttachTag[8].equals(attachmentTag)) {
            obtainEmploymentPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvObtainEmployment);
            hideAddPicture(mLlObtainEmployment);
        } else if (uploadAttachTag[9].equals(attachmentTag)) {
            poundBillPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvPoundBill);
            hideAddPicture(mLlPoundBill);
        }
    }

    /**
     * Read-only taps: each slot opens the enlarged picture only if its flag shows that an
     * attachment was loaded into it.
     */
    @OnClick({R.id.rl_road_transport_certificate_image, R.id.rl_road_transport_limit_image,
            R.id.rl_driverPermit1, R.id.rl_IdCardImage1, R.id.rl_driverlicense1,
            R.id.rl_VehiclePhotoImage, R.id.rl_trailerLicenseImage1, R.id.rl_obtain_employment_image, R.id.rl_pound_bill_image})
    public void onClickOther(View view) {
        switch (view.getId()) {
            case R.id.rl_driverlicense1:
                if (showBigDriverLicence) {
                    viewBigPic(driverLicenceImagePath,mIvDriverLicense1);
                }
                break;
            case R.id.rl_trailerLicenseImage1:
                if (showBigTrailerLicence) {
                    viewBigPic(TrailerLicenceImagePath,mIvTrailerLicenseImage1);
                }
                break;
            case R.id.rl_driverPermit1:
                if (showBigVehicleLicence) {
                    viewBigPic(vehicleLicenceImagePath,mIvDriverPermit1);
                }
                break;
            case R.id.rl_IdCardImage1:
                if (showBigIdCard) {
                    viewBigPic(idCardImagePath,mIvIdCardImage1);
                }
                break;
            case R.id.rl_VehiclePhotoImage:
                if (showBigVehiclePhoto) {
                    viewBigPic(vehiclePhotoPath,mIvVehiclePhotoImage1);
                }
                break;
            case R.id.rl_road_transport_certificate_image:
                if (showBigRoadTransportCertificatePhoto) {
                    viewBigPic(roadTransportCertificatePath,mIvRoadTransportCertificateImage);
                }
                break;
            case R.id.rl_road_transport_limit_image:
                if (showBigRoadLimitPhoto) {
                    viewBigPic(roadTransportLimitPath,mIvRoadTransportLImitImage);
                }
                break;
            case R.id.rl_obtain_employment_image:
                if (showBigobtainEmploymentPhoto) {
                    viewBigPic(obtainEmploymentPath,mIvObtainEmploymentImage);
                }
                break;
            case R.id.rl_pound_bill_image:
                if (showBigPoundBillPhoto) {
                    viewBigPic(poundBillPath,mIvPoundBillImage);
                }
                break;
            default:
                break;
        }
    }

    /**
     * true gives a green background with white text, false a gray background with the upload text
     * colour. Both branches leave the layout enabled, so only its look changes.
     */
    private void setUploadButtonState(RelativeLayout relativeLayout, TextView textView, boolean state) {
        if (state) {
            relativeLayout.setEnabled(true);
            setBackgroundAndTextColor(R.drawable.selector_button_commitgreen, R.color.colorWhite, relativeLayout, textView);
        } else {
            relativeLayout.setEnabled(true);
            setBackgroundAndTextColor(R.drawable.rectangle_gray_shape, R.color.colorUploadText, relativeLayout, textView);
        }
    }

    /**
     * Uses Resources.getColor(int), the form that takes no theme.
     */
    private void setBackgroundAndTextColor(int drawableBgId, int colorTvId, RelativeLayout relativeLayout, TextView textView) {
        relativeLayout.setBackgroundResource(drawableBgId);
        textView.setTextColor(getResources().getColor(colorTvId));
    }

    /**
     * Only click is saved. The path fields and enlarge flags are not saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(CLICK, click);
    }

    /**
     * Restores click from the bundle; with no saved state, click keeps its current value.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            click = savedInstanceState.getInt(CLICK);
        }
    }

    /**
     * Editable-view taps. Slot layouts open the picker for their slot. Upload layouts show the
     * progress bar, then send the slot's stored path with its tag.
     */
    @OnClick({R.id.rl_driverLisence, R.id.rl_idCard, R.id.rl_vehiclePhoto, R.id.rl_TrailerLisence, R.id.rl_vehicleLisence, R.id.rl_road_transport_certificate, R.id.rl_road_transport_limit,
            R.id.rl_upload_driverLisence, R.id.rl_upload_vehicleLisence, R.id.rl_upload_idCard, R.id.rl_upload_TrailerLisence, R.id.rl_upload_vehiclePhoto, R.id.rl_obtain_employment,
            R.id.rl_upload_obtain_employment, R.id.rl_upload_pound_bill, R.id.rl_pound_bill, R.id.rl_upload_road_transport_certificate, R.id.rl_upload_road_transport_limit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_driverLisence:
                viewDriverLicenceState();

                break;
            case R.id.rl_vehicleLisence:
                viewVehicleLicenceState();

                break;
            case R.id.rl_idCard:
                viewIdCardState();

                break;
            case R.id.rl_TrailerLisence:
                viewTrailerLicenceState();
                break;

            case R.id.rl_vehiclePhoto:
                viewVehiclePhotoState();
                break;
            case R.id.rl_road_transport_certificate:
                viewTransportCertificateState();
                break;
            case R.id.rl_road_transport_limit:
                viewTransportLimit();
                break;
            case R.id.rl_obtain_employment:
                viewObtainEmployment();
                break;
            case R.id.rl_pound_bill:
                viewPoundBill();
                break;
            case R.id.rl_upload_driverLisence:
                // Example: a stored path ending in /dir/a.jpg sends the name a.jpg and the tag
                // parsed from uploadAttachTag[1]. The button is first enabled by
                // uploadPictureToOss, right after it stores the URL in this path field.
                setProgressBarIsShow(true, mProgressBar1DriverLicence, mTvUploadDriverLicence, mRlUploadDriverLicence);
                uploadToServer(getpathName(driverLicenceImagePath), driverLicenceImagePath, parseInt(uploadAttachTag[1]),
                        mProgressBar1DriverLicence, mTvUploadDriverLicence, mRlUploadDriverLicence);
                break;
            case R.id.rl_upload_vehicleLisence:
                setProgressBarIsShow(true, mProgressBar1VehicleLicence, mTvUploadVehicleLicence, mRlUploadVehicleLicence);
                // The vehicle licence is click 1 but tag index 3, and the trailer licence below is
                // click 2 with tag index 2. Each case must keep its path, tag and widgets matched.
                uploadToServer(getpathName(vehicleLicenceImagePath), vehicleLicenceImagePath, parseInt(uploadAttachTag[3]),
                        mProgressBar1VehicleLicence, mTvUploadVehicleLicence, mRlUploadVehicleLicence);
                break;
            case R.id.rl_upload_TrailerLisence:
                setProgressBarIsShow(true, mProgressBar1TrailerLicence, mTvUploadTrailerLicence, mRlUploadTrailerLicence);
                uploadToServer(getpathName(TrailerLicenceImagePath), TrailerLicenceImagePath, parseInt(uploadAttachTag[2]),
                        mProgressBar1TrailerLicence, mTvUploadTrailerLicence, mRlUploadTrailerLicence);
                break;
            case R.id.rl_upload_idCard:
                setProgressBarIsShow(true, mProgressBar1IdCard, mTvUploadIdCard, mRlUploadIdCard);
                uploadToServer(getpathName(idCardImagePath), idCardImagePath, parseInt(uploadAttachTag[4]),
                        mProgressBar1IdCard, mTvUploadIdCard, mRlUploadIdCard);
                break;
            case R.id.rl_upload_vehiclePhoto:
                setProgressBarIsShow(true, mProgressBar1VehiclePhoto, mTvUploadVehiclePhoto, mRlUploadVehiclePhoto);
                uploadToServer(getpathName(vehiclePhotoPath), vehiclePhotoPath, parseInt(uploadAttachTag[5]),
                        mProgressBar1VehiclePhoto, mTvUploadVehiclePhoto, mRlUploadVehiclePhoto);
                break;
            case R.id.rl_upload_road_transport_certificate:
                setProgressBarIsShow(true, mProgressBarRoadTransportCertificate, mTvUploadRoadTransportCertificate, mRlUploadRoadTransportCertificate);
                uploadToServer(getpathName(roadTransportCertificatePath), roadTransportCertificatePath, parseInt(uploadAttachTag[6]),
                        mProgressBarRoadTransportCertificate, mTvUploadRoadTransportCertificate, mRlUploadRoadTransportCertificate);
                break;
            case R.id.rl_upload_road_transport_limit:
                setProgressBarIsShow(true, mProgressBarRoadTransportLimit, mTvUploadRoadTransportLimit, mRlUploadRoadTransportLimit);
                uploadToServer(getpathName(roadTransportLimitPath), roadTransportLimitPath, parseInt(uploadAttachTag[7]),
                        mProgressBarRoadTransportLimit, mTvUploadRoadTransportLimit, mRlUploadRoadTransportLimit);
                break;
            case R.id.rl_upload_obtain_employment:
                setProgressBarIsShow(true, mProgressbarObtainEmployment, mTvUploadObtainEmployment, mRlUploadObtainEmployment);
                uploadToServer(getpathName(obtainEmploymentPath), obtainEmploymentPath, parseInt(uploadAttachTag[8]),
                        mProgressbarObtainEmployment, mTvUploadObtainEmployment, mRlUploadObtainEmployment);
                break;
            case R.id.rl_upload_pound_bill:
                setProgressBarIsShow(true, mProgressbarPoundBill, mTvUploadPoundBill, mRlUploadPoundBill);
                uploadToServer(getpathName(poundBillPath), poundBillPath, parseInt(uploadAttachTag[9]),
                        mProgressbarPoundBill, mTvUploadPoundBill, mRlUploadPoundBill);
                break;
            default:
                break;


        }
    }

    /**
     * Each view...State method sets click to its slot index before the sheet opens, because the
     * picked image comes back later through onActivityResult without any slot information.
     */
    private void viewTransportCertificateState() {
        click = 5;
        setImageView(mIvRoadTransportCertificate, roadTransportCertificatePath);
    }

    private void viewTransportLimit() {
        click = 6;
        setImageView(mIvRoadTransportLimit, roadTransportLimitPath);
    }

    private void viewObtainEmployment() {
        click = 7;
        setImageView(mIvObtainEmployment, obtainEmploymentPath);
    }

    private void viewPoundBill() {
        click = 8;
        setImageView(mIvPoundBill, poundBillPath);
    }

    private void viewVehiclePhotoState() {
        click = 4;
        setImageView(mIvVehiclePhoto, vehiclePhotoPath);
    }


    private void viewIdCardState() {
        click = 3;
        setImageView(mIvIdCard, idCardImagePath);
    }


    private void viewTrailerLicenceState() {
        click = 2;
        setImageView(mIvTrailerLicence, TrailerLicenceImagePath);
    }

    private void viewVehicleLicenceState() {
        click = 1;
        setImageView(mIvVehicleLicence, vehicleLicenceImagePath);
    }

    /**
     * Slot 0: setPicTakePhoto and uploadPictureToOss treat click 0 as the driver licence.
     */
    private void viewDriverLicenceState() {
        click = 0;
        setImageView(mIvDriverLicence, driverLicenceImagePath);
    }

    /**
     * Hands the path and the slot's image view to DialogUtils.viewBigPic.
     */
    private void viewBigPic(String imagePath,ImageView imageView) {
        DialogUtils.viewBigPic(mActivity, imagePath,imageView);
    }

    private String getpathName(String pathName) {
        String[] split = pathName.split("/");
        String s = split[split.length - 1];
        return s;
    }

    /**
     * Throws NumberFormatException when the tag is not a decimal int; no default value is used.
     */
    private int parseInt(String tag) {
        return Integer.parseInt(tag);
    }

    /**
     * Sends the order id, the stored path, the file name and the numeric tag through
     * InvoiceMaster.uploadImage. The slot's widgets are passed in so the callbacks restore that
     * same button. On success the button turns gray again through setProgressBarIsShow(false); on
     * error it turns green so the upload can be retried.
     */
    private void uploadToServer(String name, String path, int tag, ProgressBar progressBar1, TextView textView, RelativeLayout rl) {
        InvoiceMaster.uploadImage(mInvoiceOrderId, path, name, tag, new TmsSubscriber<PhotoUpload>(getActivity()) {
            @Override
            public void onNext(PhotoUpload photoUpload) {
                super.onNext(photoUpload);
                ToastUtils.showSuccessToast(AttachmentFragment.this.getString(R.string.uploadSuccess));
                setProgressBarIsShow(false, progressBar1, textView, rl);
            }

            // Does the visibility half of setProgressBarIsShow(false) but leaves the button in its
            // green state.
            @Override
            public void onError() {
                super.onError();
                progressBar1.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                setUploadButtonState(rl, textView, true);
            }
        });
    }

    /**
     * true hides the label, shows the spinner and keeps the button green; false reverses the
     * visibility and turns the button gray. Both call setUploadButtonState, which leaves the
     * button enabled.
     */
    private void setProgressBarIsShow(boolean isShow, ProgressBar progressBar1,
                                      TextView textView, RelativeLayout rl) {
        if (isShow) {
            textView.setVisibility(View.GONE);
            progressBar1.setVisibility(View.VISIBLE);
            setUploadButtonState(rl, textView, true);
        } else {
            progressBar1.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            setUploadButtonState(rl, textView, false);
        }
    }

    /**
     * A drawable in the image view is taken to mean the slot already has a picture, so the sheet
     * is offered with that path; otherwise the sheet without a picture is offered. Both sheets
     * receive the two helpers that start the camera and the gallery.
     */
    private void setImageView(ImageView imageView, String imagePath) {
        boolean haveDrawable = isHaveDrawable(imageView);
        if (haveDrawable) {
            mDialogUtils.showSheetDialogWithPic(mActivity, imagePath, mTakePhotoHelper, mCameraPhotoHelper);
        } else {
            mDialogUtils.showSheetDialogWithoutPic(mActivity, mTakePhotoHelper, mCameraPhotoHelper);
        }
    }

    private boolean isHaveDrawable(ImageView imageView) {
        return imageView.getDrawable() != null;
    }

    /**
     * Forwards permission results only to mTakePhotoHelper and does not call super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        mTakePhotoHelper.requestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Request code 1 is handled by mTakePhotoHelper only with RESULT_OK. Request code 10001 goes
     * to mCameraPhotoHelper whatever the result code, leaving that helper to decide. Both
     * callbacks open the loading dialog before compressing; any other request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: camera capture, 10001: gallery pick
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mTakePhotoHelper.activityResult(requestCode, resultCode, new TakePhotoHelper.CameraPhotoCallBack() {
                @Override
                public void takePictureFromCamera(String imagePath) {
                    mUploadBlobDialog = LoadingDialog.createLoadingDialog(mActivity, null);
                    // Uri.parse followed by toString gives back the same string, so the File is
                    // built from imagePath as given.
                    File file = new File(Uri.parse(imagePath).toString());
                    compressWithLs(file);
                }

            });


        } else if (requestCode == 10001) {
            mCameraPhotoHelper.onActivityResult(requestCode, resultCode, data, new CameraPhotoHelper.CameraPhotoCallBack() {

                @Override
                public void takePictureFromGallery(String imagePath) {
                    mUploadBlobDialog = LoadingDialog.createLoadingDialog(mActivity, null);
                    File file = new File(Uri.parse(imagePath).toString());
                    compressWithLs(file);
                }


            });
        }
    }

    /**
     * Compresses with Luban and names the output with the current time in milliseconds, so each
     * compression gets its own file name. On success, the compressed file's absolute path goes to
     * setPicTakePhoto; on failure, a toast is shown and the loading dialog is dismissed.
     */
    private void compressWithLs(File file) {
        Luban.get(mActivity)
                .load(file)                     //传人要压缩的图片
                .putGear(3)                     //设定压缩档次，默认三挡
                .setFilename("" + System.currentTimeMillis())  //设置图片文件名
                .setCompressListener(new OnCompressListener() { //设置回调
                    // Nothing to do at start, because the caller has already opened the loading
                    // dialog.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        String pathName = file.getAbsolutePath();
                        setPicTakePhoto(pathName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showFailureToast(AttachmentFragment.this.getString(R.string.getImageError));
                        mUploadBlobDialog.dismiss();
                    }
                }).launch();    //启动压缩
    }

    /**
     * Uses click to pick the slot: starts the OSS upload, shows the local compressed file in the
     * slot and hides its add placeholder. The path field is not changed here; it is replaced only
     * when the OSS URL arrives. A click outside 0 to 8 does nothing, and the loading dialog then
     * stays open.
     */
    private void setPicTakePhoto(String imagePath) {
        switch (click) {
            case 0:
                BlobBean blobBean = new BlobBean(JIASHIZHENG, imagePath);
                uploadPictureToOss(blobBean);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvDriverLicence);
                hideAddPicture(mLlDriverLicence);
                break;
            case 1:
                blobBean = new BlobBean(XINGSHIZHEGN, imagePath);
                uploadPictureToOss(blobBean);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvVehicleLicence);
                hideAddPicture(mLlVehicleLicence);

                break;
            case 2:
                blobBean = new BlobBean(GUACHEZHENG, imagePath);
                uploadPictureToOss(blobBean);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvTrailerLicence);
                hideAddPicture(mLlTrailerLicence);

                break;
            case 3:
                blobBean = new BlobBean(SHENFENZHENG, imagePath);
                uploadPictureToOss(blobBean);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvIdCard);
                hideAddPicture(mLlIdCard);

                break;
            case 4:
                blobBean = new BlobBean(CHELIANGZHAOPIAN, imagePath);
                uploadPictureToOss(blobBean);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvVehiclePhoto);
                hideAddPicture(mLlVehiclePhoto);

                break;
            case 5:
                blobBean = new BlobBean(ROADTRANSPORTCERTIFICATE, imagePath);
                uploadPictureToOss(blobBean);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvRoadTransportCertificate);
                hideAddPicture(mLlRoadTransportCertificate);
                break;
            case 6:
                blobBean = new BlobBean(ROADTRANSPORTLIMIT, imagePath);
                uploadPictureToOss(blobBean);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvRoadTransportLimit);
                hideAddPicture(mLlRoadTransportLimit);
                break;
            case 7:
                blobBean = new BlobBean(OBTAINEMPLOYMENT, imagePath);
                uploadPictureToOss(blobBean);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvObtainEmployment);
                hideAddPicture(mLlObtainEmployment);
                break;
            case 8:
                blobBean = new BlobBean(POUNDBILL, imagePath);
                uploadPictureToOss(blobBean);

                GlideUtils.setFitCenter(mActivity, imagePath, mIvPoundBill);
                hideAddPicture(mLlPoundBill);
                break;
            default:
                break;
        }
    }

    /**
     * Builds an Observable from RxOssHelper for the picture path. It runs on the io scheduler and
     * delivers on the main thread, so the callbacks can update views.
     */
    private void uploadPictureToOss(BlobBean blobBean) {
        Observable.create(RxOssHelper.instance(getActivity()).getObservable(blobBean.getPicPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TmsSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String imageUrl) {
                        super.onNext(imageUrl);
                        LoadingDialog.closeDialog(mUploadBlobDialog);
                        // Reads click when the URL arrives, not when the upload started, so the
                        // URL goes to the most recently tapped slot. That slot's upload button is
                        // then enabled and turned green.
                        switch (click) {
                            case 0:
                                driverLicenceImagePath = imageUrl;
                                setUploadButtonState(mRlUploadDriverLicence, mTvUploadDriverLicence, true);
                                break;
                            case 1:
                                vehicleLicenceImagePath = imageUrl;
                                setUploadButtonState(mRlUploadVehicleLicence, mTvUploadVehicleLicence, true);
                                break;
                            case 2:
                                TrailerLicenceImagePath = imageUrl;
                                setUploadButtonState(mRlUploadTrailerLicence, mTvUploadTrailerLicence, true);
                                break;
                            case 3:
                                idCardImagePath = imageUrl;
                                setUploadButtonState(mRlUploadIdCard, mTvUploadIdCard, true);
                                break;
                            case 4:
                                vehiclePhotoPath = imageUrl;
                                setUploadButtonState(mRlUploadVehiclePhoto, mTvUploadVehiclePhoto, true);
                                break;
                            case 5:
                                roadTransportCertificatePath = imageUrl;
                                setUploadButtonState(mRlUploadRoadTransportCertificate, mTvUploadRoadTransportCertificate, true);
                                break;
                            case 6:
                                roadTransportLimitPath = imageUrl;
                                setUploadButtonState(mRlUploadRoadTransportLimit, mTvUploadRoadTransportLimit, true);
                                break;
                            case 7:
                                obtainEmploymentPath = imageUrl;
                                setUploadButtonState(mRlUploadObtainEmployment, mTvUploadObtainEmployment, true);
                                break;
                            case 8:
                                poundBillPath = imageUrl;
                                setUploadButtonState(mRlUploadPoundBill, mTvUploadPoundBill, true);
                                break;
                            default:
                                break;
                        }
                    }

                    // Only closes the dialog. The slot keeps showing the local picture, and its
                    // upload button stays as it was.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.closeDialog(mUploadBlobDialog);
                    }
                });
    }


    /**
     * Hides the add-picture placeholder of an editable slot; nothing in this class shows it again.
     */
    private void hideAddPicture(LinearLayout linearLayout) {
        linearLayout.setVisibility(View.GONE);
    }
}
