/*
 * Runs a screen of nine document-photo slots for one order, fills them from the attachments of a
 * ManageDetail, and lets the user replace a slot's picture and send it to the server. The flow for
 * a new picture is: a slot tap opens a camera or gallery sheet, onActivityResult receives the
 * image, Luban compresses it, and RxOssHelper stores it. The returned URL is then kept in that
 * slot's path field, and the slot's upload row sends it through InvoiceMaster.uploadImage with a
 * numeric tag from uploadAttachTag. The int field click carries the chosen slot across these
 * asynchronous steps, so each callback files its result under whatever slot click names at that
 * moment. setManageDetail reads bound views and mActivity, so it relies on initViews having run
 * first.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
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
 * Slot numbering differs between the two schemes used below. click runs 0 to 8 (driver licence,
 * vehicle licence, trailer, ID card, vehicle photo, road certificate, road limit, employment,
 * pound bill). uploadAttachTag indices run 1 to 9 in a different order: 1 driver licence, 2
 * trailer, 3 vehicle licence, 4 onward as above. For example, the vehicle licence is click 1 but
 * tag index 3.
 */
public class InvoiceRegisterAttachmentFragment extends BaseLazyFragment {


    /**
     * 驾驶证
     */
    @BindView(R.id.rl_driverLisence)
    RelativeLayout mRlDriverLicence;
    /**
     * Shows the slot's picture. Its current drawable, not the path field, decides in setImageView
     * which picker sheet opens.
     */
    @BindView(R.id.iv_driverLisence)
    ImageView mIvDriverLicence;
    /**
     * Overlay icon for the slot. canUpload and canNotUpload swap its drawable, and it is set GONE
     * once a non-empty path is known. The same container, picture and overlay trio repeats for
     * each of the nine slots below.
     */
    @BindView(R.id.iv_driver_lisence_add)
    ImageView mIvDriverLicenseAdd;
    /**
     * 行驶证
     */
    @BindView(R.id.rl_vehicleLisence)
    RelativeLayout mRlVehicleLicence;
    @BindView(R.id.iv_vehicleLisence)
    ImageView mIvVehicleLicence;
    @BindView(R.id.iv_vehicle_lisence_add)
    ImageView mIvVehicleLisenceAdd;
    /**
     * 挂车证
     */
    @BindView(R.id.rl_TrailerLisence)
    RelativeLayout mRlTrailerLicence;
    @BindView(R.id.iv_TrailerLisence)
    ImageView mIvTrailerLicence;
    @BindView(R.id.iv_trailer_lisence_add)
    ImageView mIvTrailerLicenseAdd;
    /**
     * 身份证
     */
    @BindView(R.id.rl_idCard)
    RelativeLayout mRlIdCard;
    @BindView(R.id.iv_idCard)
    ImageView mIvIdCard;
    @BindView(R.id.iv_id_card_add)
    ImageView mIvIdCardAdd;
    /**
     * 车辆照片
     */
    @BindView(R.id.rl_vehiclePhoto)
    RelativeLayout mRlVehiclePhoto;
    @BindView(R.id.iv_vehiclePhoto)
    ImageView mIvVehiclePhoto;
    @BindView(R.id.iv_vehicle_photo_add)
    ImageView mIvVehiclePhotoAdd;
    /**
     * 道路运输证
     */
    @BindView(R.id.rl_road_transport_certificate)
    RelativeLayout mRlRoadTransportCertificate;
    @BindView(R.id.iv_road_transport_certificate)
    ImageView mIvRoadTransportCertificate;
    @BindView(R.id.iv_road_transport_certificate_add)
    ImageView mIvRoadTransportCertificateAdd;
    /**
     * 道路运输许可证
     */
    @BindView(R.id.rl_road_transport_limit)
    RelativeLayout mRlRoadTransportLimit;
    @BindView(R.id.iv_road_transport_limit)
    ImageView mIvRoadTransportLimit;
    @BindView(R.id.iv_road_transport_limit_add)
    ImageView mIvRoadTransportLimitAdd;
    /**
     * 任职文件
     */
    @BindView(R.id.rl_obtain_employment)
    RelativeLayout mRlObtainEmployment;
    @BindView(R.id.iv_obtain_employment)
    ImageView mIvObtainEmployment;
    @BindView(R.id.iv_obtain_employment_add)
    ImageView mIvObtainEmploymentAdd;
    /**
     * 地磅单照片
     */
    @BindView(R.id.rl_pound_bill)
    RelativeLayout mRlPoundBillImage;
    @BindView(R.id.iv_pound_bill)
    ImageView mIvPoundBill;
    @BindView(R.id.iv_pound_bill_add)
    ImageView mIvPoundBillAdd;
    /**
     * 上传驾驶证
     */
    @BindView(R.id.rl_upload_driverLisence)
    RelativeLayout mRlUploadDriverLicence;
    /**
     * Upload row for the driver licence. The RelativeLayout acts as the button, the TextView is
     * its label, and the ProgressBar replaces the label while uploadToServer runs. The other eight
     * upload rows below use the same trio.
     */
    @BindView(R.id.tv_upload_driverLisence)
    TextView mTvUploadDriverLicence;
    @BindView(R.id.progressBar1_driverLisence)
    ProgressBar mProgressBar1DriverLicence;
    /**
     * 上传行驶证
     */
    @BindView(R.id.rl_upload_vehicleLisence)
    RelativeLayout mRlUploadVehicleLicence;
    @BindView(R.id.tv_upload_vehicleLisence)
    TextView mTvUploadVehicleLicence;
    @BindView(R.id.progressBar1_vehicleLisence)
    ProgressBar mProgressBar1VehicleLicence;
    /**
     * 上传挂车证
     */
    @BindView(R.id.rl_upload_TrailerLisence)
    RelativeLayout mRlUploadTrailerLicence;
    @BindView(R.id.tv_upload_TrailerLisence)
    TextView mTvUploadTrailerLicence;
    @BindView(R.id.progressBar1_TrailerLisence)
    ProgressBar mProgressBar1TrailerLicence;
    /**
     * 上传身份证
     */
    @BindView(R.id.rl_upload_idCard)
    RelativeLayout mRlUploadIdCard;
    @BindView(R.id.tv_upload_IdCard)
    TextView mTvUploadIdCard;
    @BindView(R.id.progressBar1_IdCard)
    ProgressBar mProgressBar1IdCard;
    /**
     * 上传车辆照片
     */
    @BindView(R.id.rl_upload_vehiclePhoto)
    RelativeLayout mRlUploadVehiclePhoto;
    @BindView(R.id.tv_upload_vehiclePhoto)
    TextView mTvUploadVehiclePhoto;
    @BindView(R.id.progressBar1_vehiclePhoto)
    ProgressBar mProgressBar1VehiclePhoto;
    /**
     * 上传道路运输证
     */
    @BindView(R.id.rl_upload_road_transport_certificate)
    RelativeLayout mRlUploadRoadTransportCertificate;
    @BindView(R.id.tv_upload_road_transport_certificate)
    TextView mTvUploadRoadTransportCertificate;
    @BindView(R.id.progressBar1_road_transport_certificate)
    ProgressBar mProgressBarRoadTransportCertificate;
    /**
     * 道路运输许可证
     */
    @BindView(R.id.rl_upload_road_transport_limit)
    RelativeLayout mRlUploadRoadTransportLimit;
    @BindView(R.id.tv_upload_road_transport_limit)
    TextView mTvUploadRoadTransportLimit;
    @BindView(R.id.progressBar1_road_transport_limit)
    ProgressBar mProgressBarRoadTransportLimit;
    /**
     * 上传任命文件
     */
    @BindView(R.id.rl_upload_obtain_employment)
    RelativeLayout mRlUploadObtainEmployment;
    @BindView(R.id.tv_upload_obtain_employment)
    TextView mTvUploadObtainEmployment;
    @BindView(R.id.progressBar1__obtain_employment)
    ProgressBar mProgressbarObtainEmployment;
    /**
     * 上传地磅单照片
     */
    @BindView(R.id.rl_upload_pound_bill)
    RelativeLayout mRlUploadPoundBill;
    @BindView(R.id.tv_upload_pound_bill)
    TextView mTvUploadPoundBill;
    @BindView(R.id.progressBar1__pound_bill)
    ProgressBar mProgressbarPoundBill;

    /**
     * onActivityResult sends request code 1 to mTakePhotoHelper (camera) and code 10001 to
     * mCameraPhotoHelper (gallery). Both are built in initViews with this fragment so their
     * results come back here.
     */
    private CameraPhotoHelper mCameraPhotoHelper;
    private TakePhotoHelper mTakePhotoHelper;

    /**
     * The cast throws ClassCastException if the host activity is not a BaseActivity. This value is
     * also the context for Glide loads, dialogs and Luban, so it must be set before
     * setManageDetail runs.
     */
    private BaseActivity mActivity;
    /**
     * Instance used for the picker sheets in setImageView. viewBigPic uses the static
     * DialogUtils.viewBigPic instead.
     */
    private DialogUtils mDialogUtils;
    /**
     * Order id from setManageDetail, sent with every uploadImage call. It stays null until
     * setManageDetail runs.
     */
    private String mInvoiceOrderId;

    /**
     * When a flag is true, tapping its slot opens the full-size viewer instead of the picker
     * sheet. Only initPicGoodsDelver sets these flags, always to true, and nothing in this class
     * sets them back to false.
     */
    private boolean showBigDriverLicence;
    private boolean showBigVehicleLicence;
    private boolean showBigTrailerLicence;
    private boolean showBigIdCard;
    private boolean showBigVehiclePhoto;
    private boolean showBigRoadTransportCertificatePhoto;
    private boolean showBigRoadLimitPhoto;
    private boolean showBigobtainEmploymentPhoto;
    private boolean showBigPoundBillPhoto;

    /**
     * Index 0 is never read here. Indices 1 to 9 are matched against attachment tags and also
     * passed to Integer.parseInt for uploads, so those entries must be numeric strings or an
     * upload tap throws NumberFormatException.
     */
    @BindArray(value = R.array.upload_attach_tag)
    String[] uploadAttachTag;

    /**
     * Index 0 to 8 of the slot whose picker sheet was last opened. It is read later by
     * setPicTakePhoto and by the storage callback, after the camera or gallery activity,
     * compression and network work finish. It is saved under CLICK so it survives the fragment
     * being recreated while the camera app is in front.
     */
    private int click;
    /**
     * Bundle key for click in onSaveInstanceState and onViewStateRestored.
     */
    private String CLICK = "click";

    /**
     * Each path field holds either the server path from an attachment or, after a new picture is
     * stored, the URL returned by RxOssHelper. The upload row sends whatever value is held at the
     * moment of the tap.
     */
    private String driverLicenceImagePath;
    private String vehicleLicenceImagePath;
    private String TrailerLicenceImagePath;
    private String idCardImagePath;
    private String vehiclePhotoPath;
    private String roadTransportCertificatePath;
    private String roadTransportLimitPath;
    private String obtainEmploymentPath;
    private String poundBillPath;
    /**
     * Attachment list kept from the last setManageDetail call. It is passed straight to
     * initAttachments.
     */
    private List<AttachModel> mCarrierOrderAttachments;

    /**
     * Passed as the first argument to BlobBean. uploadPictureToOss reads only the picture path
     * from the bean.
     */
    private final String JIASHIZHENG = "jiashizheng";
    private final String XINGSHIZHEGN = "xingshizheng";
    private final String GUACHEZHENG = "guachezheng";
    private final String SHENFENZHENG = "shenfenzheng";
    private final String CHELIANGZHAOPIAN = "cheliangzhaopian";
    private final String ROADTRANSPORTCERTIFICATE = "roadtransportcertificate";
    private final String ROADTRANSPORTLIMIT = "roadtransportlimit";
    private final String OBTAINEMPLOYMENT = "obatinemployment";
    private final String POUNDBILL = "poundbill";
    /**
     * Status of the first order in the list, compared in showWhatType. It stays null when
     * setManageDetail gets an empty or null order list.
     */
    private String mStatus;
    /**
     * Updated only when the order list is non-empty, so an empty list keeps the previous value,
     * which starts as false.
     */
    private boolean mIsDelivery;
    /**
     * Created when a picture comes back from the camera or gallery. It is closed on a compression
     * error or when the storage call ends.
     */
    private Dialog mUploadBlobDialog;

    public InvoiceRegisterAttachmentFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are empty; all data arrives later through setManageDetail.
     */
    public static InvoiceRegisterAttachmentFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceRegisterAttachmentFragment fragment = new InvoiceRegisterAttachmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * In delivery mode, slot containers stop taking taps, upload rows are hidden and overlays get
     * the not-add icon. Otherwise all are re-enabled and shown. initAttachments runs last, so in
     * goods-delivered status it can make slots that have a picture clickable again, overriding the
     * blanket disable.
     */
    public void setManageDetail(ManageDetail manageDetail, boolean isDelivery) {
        List<OrderModel> orderList = manageDetail.getOrderList();
        // With a null or empty order list, mStatus and mIsDelivery keep their earlier values, but
        // the id and attachments below are still replaced.
        if (orderList != null && orderList.size() > 0) {
            OrderModel orderModel = orderList.get(0);
            mStatus = orderModel.getStatus();
            mIsDelivery = isDelivery;
        }

        mInvoiceOrderId = manageDetail.getId();
        mCarrierOrderAttachments = manageDetail.getCarrierOrderAttachments();
        if (mIsDelivery) {
            mRlDriverLicence.setClickable(false);
            mRlTrailerLicence.setClickable(false);
            mRlVehicleLicence.setClickable(false);
            mRlIdCard.setClickable(false);
            mRlVehiclePhoto.setClickable(false);
            mRlRoadTransportCertificate.setClickable(false);
            mRlRoadTransportLimit.setClickable(false);
            mRlObtainEmployment.setClickable(false);
            // The pound-bill container is toggled with setEnabled rather than setClickable.
            // initPicGoodsDelver matches this by calling setEnabled on it too.
            mRlPoundBillImage.setEnabled(false);
            hideUpload();
            canNotUpload();
        } else {
            mRlDriverLicence.setClickable(true);
            mRlTrailerLicence.setClickable(true);
            mRlVehicleLicence.setClickable(true);
            mRlIdCard.setClickable(true);
            mRlVehiclePhoto.setClickable(true);
            mRlRoadTransportCertificate.setClickable(true);
            mRlRoadTransportLimit.setClickable(true);
            mRlObtainEmployment.setClickable(true);
            mRlPoundBillImage.setEnabled(true);
            showUpload();
            canUpload();
        }
        // Must follow the toggles above; reversing the order would let the blanket
        // clickable(false) undo the per-slot re-enabling.
        initAttachments(mCarrierOrderAttachments);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_register_attachment;
    }

    /**
     * Upload rows start disabled. They become enabled only through setUploadButtonState, which
     * uploadPictureToOss calls once a new picture reaches storage.
     */
    @Override
    public void initViews() {
        mActivity = (BaseActivity) getActivity();
        mDialogUtils = DialogUtils.newInstance();
        mTakePhotoHelper = new TakePhotoHelper(mActivity, this);
        mCameraPhotoHelper = new CameraPhotoHelper(mActivity, this);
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

    /**
     * Empty: this fragment loads nothing lazily, and its data comes only through setManageDetail.
     */
    @Override
    protected void loadData() {

    }

    /**
     * A null or empty list does nothing. The overlay is hidden only for non-empty paths, while
     * showWhatType runs for every attachment, empty paths included. If two attachments share a
     * tag, the later one overwrites the path field and picture.
     */
    private void initAttachments(List<AttachModel> carrierOrderAttachments) {
        if (carrierOrderAttachments != null && carrierOrderAttachments.size() > 0) {
            for (AttachModel attachModel : carrierOrderAttachments) {
                String attachmentTag = attachModel.getAttachmentTag();
                String attachmentPath = attachModel.getAttachmentPath();
                if (!TextUtils.isEmpty(attachmentPath)) {
                    showOrHideBackground(attachmentTag, attachmentPath);
                }
                showWhatType(attachmentTag, attachmentPath);
            }
        }
    }

    /**
     * Exact string match against a fixed status text. A null mStatus takes the not-delivered
     * branch, because equals(null) returns false.
     */
    private void showWhatType(String attachmentTag, String attachmentPath) {
        if ("货已送达".equals(mStatus)) {
            initPicGoodsDelver(attachmentTag, attachmentPath);
        } else {
            initPicNotDelver(attachmentTag, attachmentPath);
        }
    }

    /**
     * Changes only the overlay drawables, not their visibility, so icons already hidden by
     * showOrHideBackground stay hidden.
     */
    private void canUpload() {
        mIvDriverLicenseAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_can_add));
        mIvTrailerLicenseAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_can_add));
        mIvVehicleLisenceAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_can_add));
        mIvIdCardAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_can_add));
        mIvVehiclePhotoAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_can_add));
        mIvRoadTransportCertificateAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_can_add));
        mIvRoadTransportLimitAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_can_add));
        mIvObtainEmploymentAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_can_add));
        mIvPoundBillAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_can_add));
    }

    private void canNotUpload() {
        mIvDriverLicenseAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_not_add));
        mIvTrailerLicenseAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_not_add));
        mIvVehicleLisenceAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_not_add));
        mIvIdCardAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_not_add));
        mIvVehiclePhotoAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_not_add));
        mIvRoadTransportCertificateAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_not_add));
        mIvRoadTransportLimitAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_not_add));
        mIvObtainEmploymentAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_not_add));
        mIvPoundBillAdd.setImageDrawable(AppHelper.getDrawable(R.drawable.ic_attachment_not_add));
    }

    /**
     * Visibility only; whether a row takes taps is controlled separately through setEnabled.
     */
    private void showUpload() {
        mRlUploadDriverLicence.setVisibility(View.VISIBLE);
        mRlUploadVehicleLicence.setVisibility(View.VISIBLE);
        mRlUploadIdCard.setVisibility(View.VISIBLE);
        mRlUploadVehiclePhoto.setVisibility(View.VISIBLE);
        mRlUploadTrailerLicence.setVisibility(View.VISIBLE);
        mRlUploadRoadTransportCertificate.setVisibility(View.VISIBLE);
        mRlUploadRoadTransportLimit.setVisibility(View.VISIBLE);
        mRlUploadObtainEmployment.setVisibility(View.VISIBLE);
        mRlUploadPoundBill.setVisibility(View.VISIBLE);
    }

    private void hideUpload() {
        mRlUploadDriverLicence.setVisibility(View.GONE);
        mRlUploadVehicleLicence.setVisibility(View.GONE);
        mRlUploadIdCard.setVisibility(View.GONE);
        mRlUploadVehiclePhoto.setVisibility(View.GONE);
        mRlUploadTrailerLicence.setVisibility(View.GONE);
        mRlUploadRoadTransportCertificate.setVisibility(View.GONE);
        mRlUploadRoadTransportLimit.setVisibility(View.GONE);
        mRlUploadObtainEmployment.setVisibility(View.GONE);
        mRlUploadPoundBill.setVisibility(View.GONE);
    }

    /**
     * Used when the order status matches the delivered text. For a matched tag it stores the path,
     * clears the background, loads the picture and sets the showBig flag, even when the path is
     * empty. The container is made clickable again only for a non-empty path. For example, a tag
     * equal to uploadAttachTag[3] fills the vehicle-licence slot.
     */
    private void initPicGoodsDelver(String attachmentTag, String attachmentPath) {
        if (uploadAttachTag[1].equals(attachmentTag)) {
            driverLicenceImagePath = attachmentPath;
            // Clearing the background resource leaves only the loaded picture drawn in the view.
            mIvDriverLicence.setBackgroundResource(0);
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvDriverLicence);
            showBigDriverLicence = true;
            if (!TextUtils.isEmpty(attachmentPath)) {
                mRlDriverLicence.setClickable(true);
            }
        } else if (uploadAttachTag[2].equals(attachmentTag)) {
            TrailerLicenceImagePath = attachmentPath;
            mIvTrailerLicence.setBackgroundResource(0);
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvTrailerLicence);
            showBigTrailerLicence = true;
            if (!TextUtils.isEmpty(attachmentPath)) {
                mRlTrailerLicence.setClickable(true);
            }

        } else if (uploadAttachTag[3].equals(attachmentTag)) {
            vehicleLicenceImagePath = attachmentPath;
            mIvVehicleLicence.setBackgroundResource(0);
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvVehicleLicence);
            showBigVehicleLicence = true;
            if (!TextUtils.isEmpty(attachmentPath)) {
                mRlVehicleLicence.setClickable(true);
            }

        } else if (uploadAttachTag[4].equals(attachmentTag)) {
            idCardImagePath = attachmentPath;
            mIvIdCard.setBackgroundResource(0);
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvIdCard);
            showBigIdCard = true;
            if (!TextUtils.isEmpty(attachmentPath)) {
                mRlIdCard.setClickable(true);
            }

        } else if (uploadAttachTag[5].equals(attachmentTag)) {
            vehiclePhotoPath = attachmentPath;
            mIvVehiclePhoto.setBackgroundResource(0);
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvVehiclePhoto);
            showBigVehiclePhoto = true;
            if (!TextUtils.isEmpty(attachmentPath)) {
                mRlVehiclePhoto.setClickable(true);
            }
        } else if (uploadAttachTag[6].equals(attachmentTag)) {
            roadTransportCertificatePath = attachmentPath;
            mIvRoadTransportCertificate.setBackgroundResource(0);
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvRoadTransportCertificate);
            showBigRoadTransportCertificatePhoto = true;
            if (!TextUtils.isEmpty(attachmentPath)) {
                mRlRoadTransportCertificate.setClickable(true);
            }
        } else if (uploadAttachTag[7].equals(attachmentTag)) {
            roadTransportLimitPath = attachmentPath;
            mIvRoadTransportLimit.setBackgroundResource(0);
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvRoadTransportLimit);
            showBigRoadLimitPhoto = true;
            if (!TextUtils.isEmpty(attachmentPath)) {
                mRlRoadTransportLimit.setClickable(true);
            }
        } else if (uploadAttachTag[8].equals(attachmentTag)) {
            obtainEmploymentPath = attachmentPath;
            mIvObtainEmployment.setBackgroundResource(0);
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvObtainEmployment);
            showBigobtainEmploymentPhoto = true;
            if (!TextUtils.isEmpty(attachmentPath)) {
                mRlObtainEmployment.setClickable(true);
            }
        } else if (uploadAttachTag[9].equals(attachmentTag)) {
            poundBillPath = attachmentPath;
            mIvPoundBill.setBackgroundResource(0);
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvPoundBill);
            showBigPoundBillPhoto = true;
            if (!TextUtils.isEmpty(attachmentPath)) {
                // Uses setEnabled to match how setManageDetail disables this container.
                mRlPoundBillImage.setEnabled(true);
            }
        }
    }

    /**
     * Only hides overlays and never shows them. initAttachments calls it only with non-empty
     * paths, so the inner checks hold on that path.
     */
    private void showOrHideBackground(String attachmentTag, String attachmentPath) {
        if (uploadAttachTag[1].equals(attachmentTag)) {
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvDriverLicenseAdd.setVisibility(View.GONE);
            }
        } else if (uploadAttachTag[2].equals(attachmentTag)) {
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvTrailerLicenseAdd.setVisibility(View.GONE);
            }
        } else if (uploadAttachTag[3].equals(attachmentTag)) {
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvVehicleLisenceAdd.setVisibility(View.GONE);
            }
        } else if (uploadAttachTag[4].equals(attachmentTag)) {
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvIdCardAdd.setVisibility(View.GONE);
            }
        } else if (uploadAttachTag[5].equals(attachmentTag)) {
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvVehiclePhotoAdd.setVisibility(View.GONE);
            }
        } else if (uploadAttachTag[6].equals(attachmentTag)) {
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvRoadTransportCertificateAdd.setVisibility(View.GONE);
            }
        } else if (uploadAttachTag[7].equals(attachmentTag)) {
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvRoadTransportLimitAdd.setVisibility(View.GONE);
            }
        } else if (uploadAttachTag[8].equals(attachmentTag)) {
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvObtainEmploymentAdd.setVisibility(View.GONE);
            }
        } else if (uploadAttachTag[9].equals(attachmentTag)) {
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvPoundBillAdd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used for any other status. It stores the path, loads the picture and shows or hides the
     * overlay depending on whether the path is empty. It leaves the showBig flags and clickability
     * alone, so taps on these slots open the picker sheet.
     */
    private void initPicNotDelver(String attachmentTag, String attachmentPath) {

        if (uploadAttachTag[1].equals(attachmentTag)) {
            driverLicenceImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvDriverLicence);
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvDriverLicenseAdd.setVisibility(View.GONE);
            } else {
                mIvDriverLicenseAdd.setVisibility(View.VISIBLE);
            }
        } else if (uploadAttachTag[2].equals(attachmentTag)) {
            TrailerLicenceImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvTrailerLicence);
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvTrailerLicenseAdd.setVisibility(View.GONE);
            } else {
                mIvTrailerLicenseAdd.setVisibility(View.VISIBLE);
            }

        } else if (uploadAttachTag[3].equals(attachmentTag)) {
            vehicleLicenceImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvVehicleLicence);
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvVehicleLisenceAdd.setVisibility(View.GONE);
            } else {
                mIvVehicleLisenceAdd.setVisibility(View.VISIBLE);
            }

        } else if (uploadAttachTag[4].equals(attachmentTag)) {
            idCardImagePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvIdCard);
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvIdCardAdd.setVisibility(View.GONE);
            } else {
                mIvIdCardAdd.setVisibility(View.VISIBLE);
            }

        } else if (uploadAttachTag[5].equals(attachmentTag)) {
            vehiclePhotoPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvVehiclePhoto);
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvVehiclePhotoAdd.setVisibility(View.GONE);
            } else {
                mIvVehiclePhotoAdd.setVisibility(View.VISIBLE);
            }
        } else if (uploadAttachTag[6].equals(attachmentTag)) {
            roadTransportCertificatePath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvRoadTransportCertificate);
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvRoadTransportCertificateAdd.setVisibility(View.GONE);
            } else {
                mIvRoadTransportCertificateAdd.setVisibility(View.VISIBLE);
            }
        } else if (uploadAttachTag[7].equals(attachmentTag)) {
            roadTransportLimitPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvRoadTransportLimit);
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvRoadTransportLimitAdd.setVisibility(View.GONE);
            } else {
                mIvRoadTransportLimitAdd.setVisibility(View.VISIBLE);
            }
        } else if (uploadAttachTag[8].equals(attachmentTag)) {
            obtainEmploymentPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvObtainEmployment);
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvObtainEmploymentAdd.setVisibility(View.GONE);
            } else {
                mIvObtainEmploymentAdd.setVisibility(View.VISIBLE);
            }
        } else if (uploadAttachTag[9].equals(attachmentTag)) {
            poundBillPath = attachmentPath;
            GlideUtils.setFitCenter(mActivity, attachmentPath, mIvPoundBill);
            if (!TextUtils.isEmpty(attachmentPath)) {
                mIvPoundBillAdd.setVisibility(View.GONE);
            } else {
                mIvPoundBillAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both branches enable the row; state chooses only the look. True gives the green selector
     * with white text, and false gives the gray shape with the upload text color.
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
     * The color id is resolved through the fragment's resources, which requires the fragment to be
     * attached.
     */
    private void setBackgroundAndTextColor(int drawableBgId, int colorTvId, RelativeLayout relativeLayout, TextView textView) {
        relativeLayout.setBackgroundResource(drawableBgId);
        textView.setTextColor(getResources().getColor(colorTvId));
    }

    /**
     * Only click is saved; path fields, showBig flags and order data are not put in the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CLICK, click);
    }

    /**
     * Without a saved bundle, click keeps its current value, which starts at 0.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            click = savedInstanceState.getInt(CLICK);
        }
    }

    /**
     * Handles two groups: the nine picture containers, which open the viewer or the picker, and
     * the nine upload rows, which send the current path for their slot.
     */
    @OnClick({R.id.rl_TrailerLisence, R.id.rl_driverLisence, R.id.rl_idCard, R.id.rl_obtain_employment, R.id.rl_pound_bill, R.id.rl_road_transport_certificate, R.id.rl_road_transport_limit, R.id.rl_upload_TrailerLisence, R.id.rl_upload_driverLisence, R.id.rl_upload_idCard, R.id.rl_upload_obtain_employment, R.id.rl_upload_pound_bill, R.id.rl_upload_road_transport_certificate, R.id.rl_upload_road_transport_limit, R.id.rl_upload_vehicleLisence, R.id.rl_upload_vehiclePhoto, R.id.rl_vehicleLisence, R.id.rl_vehiclePhoto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_driverLisence:
                // The flag set in initPicGoodsDelver picks the full-size viewer; otherwise the
                // view method records click and opens the picker sheet.
                if (showBigDriverLicence) {
                    viewBigPic(driverLicenceImagePath, mIvDriverLicence);
                } else {
                    viewDriverLicenceState();
                }
                break;
            case R.id.rl_TrailerLisence:
                if (showBigTrailerLicence) {
                    viewBigPic(TrailerLicenceImagePath, mIvTrailerLicence);
                } else {
                    viewTrailerLicenceState();
                }
                break;
            case R.id.rl_vehiclePhoto:
                if (showBigVehiclePhoto) {
                    viewBigPic(vehiclePhotoPath, mIvVehiclePhoto);
                } else {
                    viewVehiclePhotoState();
                }
                break;
            case R.id.rl_idCard:
                if (showBigIdCard) {
                    viewBigPic(idCardImagePath, mIvIdCard);
                } else {
                    viewIdCardState();
                }
                break;
            case R.id.rl_road_transport_certificate:
                if (showBigRoadTransportCertificatePhoto) {
                    viewBigPic(roadTransportCertificatePath, mIvRoadTransportCertificate);
                } else {
                    viewTransportCertificateState();
                }
                break;
            case R.id.rl_road_transport_limit:
                if (showBigRoadLimitPhoto) {
                    viewBigPic(roadTransportLimitPath, mIvRoadTransportLimit);
                } else {
                    viewTransportLimit();
                }
                break;
            case R.id.rl_obtain_employment:
                if (showBigobtainEmploymentPhoto) {
                    viewBigPic(obtainEmploymentPath, mIvObtainEmployment);
                } else {
                    viewObtainEmployment();
                }
                break;
            case R.id.rl_pound_bill:
                if (showBigPoundBillPhoto) {
                    viewBigPic(poundBillPath, mIvPoundBill);
                } else {
                    viewPoundBill();
                }
                break;
            case R.id.rl_vehicleLisence:
                if (showBigVehicleLicence) {
                    viewBigPic(vehicleLicenceImagePath, mIvVehicleLicence);
                } else {
                    viewVehicleLicenceState();
                }
                break;

            // The progress bar is shown before the request starts. getpathName splits the path
            // field, so that field must be non-null when the row is tapped. The tag comes from
            // parsing uploadAttachTag.
            case R.id.rl_upload_TrailerLisence:
                setProgressBarIsShow(true, mProgressBar1TrailerLicence, mTvUploadTrailerLicence, mRlUploadTrailerLicence);
                // The trailer uses tag index 2, the same index initPicGoodsDelver and
                // initPicNotDelver use to fill this slot.
                uploadToServer(getpathName(TrailerLicenceImagePath), TrailerLicenceImagePath, parseInt(uploadAttachTag[2]), mProgressBar1TrailerLicence, mTvUploadTrailerLicence, mRlUploadTrailerLicence);
                break;
            case R.id.rl_upload_driverLisence:
                setProgressBarIsShow(true, mProgressBar1DriverLicence, mTvUploadDriverLicence, mRlUploadDriverLicence);
                uploadToServer(getpathName(driverLicenceImagePath), driverLicenceImagePath, parseInt(uploadAttachTag[1]), mProgressBar1DriverLicence, mTvUploadDriverLicence, mRlUploadDriverLicence);
                break;
            case R.id.rl_upload_idCard:
                setProgressBarIsShow(true, mProgressBar1IdCard, mTvUploadIdCard, mRlUploadIdCard);

                uploadToServer(getpathName(idCardImagePath), idCardImagePath, parseInt(uploadAttachTag[4]), mProgressBar1IdCard, mTvUploadIdCard, mRlUploadIdCard);
                break;
            case R.id.rl_upload_vehiclePhoto:
                setProgressBarIsShow(true, mProgressBar1VehiclePhoto, mTvUploadVehiclePhoto, mRlUploadVehiclePhoto);

                uploadToServer(getpathName(vehiclePhotoPath), vehiclePhotoPath, parseInt(uploadAttachTag[5]), mProgressBar1VehiclePhoto, mTvUploadVehiclePhoto, mRlUploadVehiclePhoto);
                break;
            case R.id.rl_upload_vehicleLisence:
                setProgressBarIsShow(true, mProgressBar1VehicleLicence, mTvUploadVehicleLicence, mRlUploadVehicleLicence);

                uploadToServer(getpathName(vehicleLicenceImagePath), vehicleLicenceImagePath, parseInt(uploadAttachTag[3]), mProgressBar1VehicleLicence, mTvUploadVehicleLicence, mRlUploadVehicleLicence);
                break;
            case R.id.rl_upload_road_transport_certificate:
                setProgressBarIsShow(true, mProgressBarRoadTransportCertificate, mTvUploadRoadTransportCertificate, mRlUploadRoadTransportCertificate);

                uploadToServer(getpathName(roadTransportCertificatePath), roadTransportCertificatePath, parseInt(uploadAttachTag[6]), mProgressBarRoadTransportCertificate, mTvUploadRoadTransportCertificate, mRlUploadRoadTransportCertificate);
                break;
            case R.id.rl_upload_road_transport_limit:
                setProgressBarIsShow(true, mProgressBarRoadTransportLimit, mTvUploadRoadTransportLimit, mRlUploadRoadTransportLimit);

                uploadToServer(getpathName(roadTransportLimitPath), roadTransportLimitPath, parseInt(uploadAttachTag[7]), mProgressBarRoadTransportLimit, mTvUploadRoadTransportLimit, mRlUploadRoadTransportLimit);
                break;
            case R.id.rl_upload_obtain_employment:
                setProgressBarIsShow(true, mProgressbarObtainEmployment, mTvUploadObtainEmployment, mRlUploadObtainEmployment);

                uploadToServer(getpathName(obtainEmploymentPath), obtainEmploymentPath, parseInt(uploadAttachTag[8]), mProgressbarObtainEmployment, mTvUploadObtainEmployment, mRlUploadObtainEmployment);
                break;
            case R.id.rl_upload_pound_bill:
                setProgressBarIsShow(true, mProgressbarPoundBill, mTvUploadPoundBill, mRlUploadPoundBill);

                uploadToServer(getpathName(poundBillPath), poundBillPath, parseInt(uploadAttachTag[9]), mProgressbarPoundBill, mTvUploadPoundBill, mRlUploadPoundBill);
                break;
            default:
                break;
        }
    }

    /**
     * Each view method sets click before opening the sheet, so the later camera, compression and
     * storage callbacks know which slot the picture belongs to. This one sets 5, and
     * setPicTakePhoto's case 5 handles the road certificate.
     */
    private void viewTransportCertificateState() {//道路运输证
        click = 5;
        setImageView(mIvRoadTransportCertificate, roadTransportCertificatePath);
    }

    private void viewTransportLimit() {//道路运输许可证
        click = 6;
        setImageView(mIvRoadTransportLimit, roadTransportLimitPath);
    }

    private void viewObtainEmployment() {//任命文件
        click = 7;
        setImageView(mIvObtainEmployment, obtainEmploymentPath);
    }

    private void viewPoundBill() {//地磅单照片
        click = 8;
        setImageView(mIvPoundBill, poundBillPath);
    }

    private void viewVehiclePhotoState() {//车辆照片
        click = 4;
        setImageView(mIvVehiclePhoto, vehiclePhotoPath);
    }

    private void viewIdCardState() {//身份证
        click = 3;
        setImageView(mIvIdCard, idCardImagePath);
    }

    private void viewTrailerLicenceState() {//挂车证
        click = 2;
        setImageView(mIvTrailerLicence, TrailerLicenceImagePath);
    }

    /**
     * Vehicle licence is click 1, while its tag index is 3.
     */
    private void viewVehicleLicenceState() {//行驶证
        click = 1;
        setImageView(mIvVehicleLicence, vehicleLicenceImagePath);
    }

    /**
     * Driver licence is click 0, which is also click's value when it has never been set or
     * restored.
     */
    private void viewDriverLicenceState() {//驾驶证
        click = 0;
        setImageView(mIvDriverLicence, driverLicenceImagePath);
    }

    /**
     * Opens the full-size viewer through the static helper, passing the slot's stored path and its
     * image view.
     */
    private void viewBigPic(String imagePath, ImageView imageView) {
        DialogUtils.viewBigPic(mActivity, imagePath, imageView);
    }

    /**
     * String.split drops trailing empty strings. For example, "a/b/c.jpg" gives "c.jpg", "a/b/"
     * gives "b", and a path with no slash is returned whole.
     */
    private String getpathName(String pathName) {
        //取路径最后一段作为文件名
        String[] split = pathName.split("/");
        String s = split[split.length - 1];
        return s;
    }

    /**
     * Throws NumberFormatException for a non-numeric tag, which stops the upload before any
     * request is made.
     */
    private int parseInt(String tag) {
        return Integer.parseInt(tag);
    }

    /**
     * Posts the order id, path, file name and numeric tag. On success it shows a toast and
     * switches the row to the gray idle style. On TmsSubscriber's no-argument onError hook it
     * restores the label and uses the green style, so the row can be tapped again.
     */
    private void uploadToServer(String name, String path, int tag, ProgressBar progressBar, TextView textView, RelativeLayout relativeLayout) {
        InvoiceMaster.uploadImage(mInvoiceOrderId, path, name, tag, new TmsSubscriber<PhotoUpload>(getActivity()) {
            @Override
            public void onNext(PhotoUpload photoUpload) {
                super.onNext(photoUpload);
                ToastUtils.showSuccessToast(getString(R.string.uploadSuccess));
                setProgressBarIsShow(false, progressBar, textView, relativeLayout);
            }

            @Override
            public void onError() {
                super.onError();
                progressBar.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                setUploadButtonState(relativeLayout, textView, true);
            }
        });
    }

    /**
     * True hides the label, shows progress and applies the green style; false does the reverse
     * with the gray style. The row stays enabled in both states.
     */
    private void setProgressBarIsShow(boolean isShow, ProgressBar progressBar, TextView textView, RelativeLayout relativeLayout) {
        if (isShow) {
            textView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            setUploadButtonState(relativeLayout, textView, true);
        } else {
            progressBar.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            setUploadButtonState(relativeLayout, textView, false);
        }
    }

    /**
     * The sheet offers the current picture only when the image view already has a drawable;
     * otherwise it opens the sheet without one.
     */
    private void setImageView(ImageView imageView, String imagePath) {
        boolean haveDrawable = isHaveDrawable(imageView);
        if (haveDrawable) {
            mDialogUtils.showSheetDialogWithPic(mActivity, imagePath,  mTakePhotoHelper,mCameraPhotoHelper);
        } else {
            mDialogUtils.showSheetDialogWithoutPic(mActivity,  mTakePhotoHelper,mCameraPhotoHelper);
        }
    }

    /**
     * Reports whether the image view currently holds a drawable.
     */
    private boolean isHaveDrawable(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            return true;
        }
        return false;
    }

    /**
     * All permission results go to the camera helper only, and super is not called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        mTakePhotoHelper.requestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Camera results are handled only with RESULT_OK. Gallery results reach the helper with any
     * resultCode, and the helper receives that code. Both paths create the loading dialog and
     * start compression.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1: 拍照返回, -1: RESULT_OK, 10001: 相册返回
        if (requestCode == 1 && resultCode == -1) {
            mTakePhotoHelper.activityResult(requestCode, resultCode,
                    new TakePhotoHelper.CameraPhotoCallBack() {
                        @Override
                        public void takePictureFromCamera(String imagePath) {
                            mUploadBlobDialog = LoadingDialog.createLoadingDialog(mActivity, null);
                            // Uri.parse(...).toString() returns the same string it was given, so
                            // the File is built from the helper's path string as-is.
                            File file = new File(Uri.parse(imagePath).toString());
                            compressWithLs(file);

                        }
                    });
        } else if (requestCode == 10001) {
            mCameraPhotoHelper.onActivityResult(requestCode, resultCode, data,
                    new CameraPhotoHelper.CameraPhotoCallBack() {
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
     * Compresses with Luban at gear 3. On success the compressed file's absolute path goes to
     * setPicTakePhoto; on error a toast is shown and the loading dialog is dismissed.
     */
    private void compressWithLs(File file) {
        Luban.get(mActivity)
                .load(file)
                .putGear(3)
                .setFilename(System.currentTimeMillis() + "")
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        String absolutePath = file.getAbsolutePath();
                        setPicTakePhoto(absolutePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showFailureToast(getString(R.string.getImageError));
                        mUploadBlobDialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Dispatches on click. For the chosen slot it starts the storage upload and at once shows the
     * local compressed picture with its overlay hidden. The slot's path field is replaced only
     * later, by the storage URL in uploadPictureToOss.
     */
    private void setPicTakePhoto(String imagePath) {
        switch (click) {
            case 0://驾驶证
                BlobBean blobBean = new BlobBean(JIASHIZHENG, imagePath);
                uploadPictureToOss(blobBean);
                mIvDriverLicence.setBackgroundResource(0);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvDriverLicence);
                mIvDriverLicenseAdd.setVisibility(View.GONE);
                break;
            case 1://行驶证
                BlobBean xingshizhengBean = new BlobBean(XINGSHIZHEGN, imagePath);
                uploadPictureToOss(xingshizhengBean);

                mIvVehicleLicence.setBackgroundResource(0);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvVehicleLicence);
                mIvVehicleLisenceAdd.setVisibility(View.GONE);
                break;
            case 2:
                BlobBean guacheBean = new BlobBean(GUACHEZHENG, imagePath);
                uploadPictureToOss(guacheBean);
                mIvTrailerLicence.setBackgroundResource(0);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvTrailerLicence);
                mIvTrailerLicenseAdd.setVisibility(View.GONE);
                break;
            case 3://身份证
                BlobBean idCardBean = new BlobBean(SHENFENZHENG, imagePath);
                uploadPictureToOss(idCardBean);
                mIvIdCard.setBackgroundResource(0);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvIdCard);
                mIvIdCardAdd.setVisibility(View.GONE);
                break;
            case 4://车辆照片
                BlobBean cheliangBean = new BlobBean(CHELIANGZHAOPIAN, imagePath);
                uploadPictureToOss(cheliangBean);
                mIvVehiclePhoto.setBackgroundResource(0);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvVehiclePhoto);
                mIvVehiclePhotoAdd.setVisibility(View.GONE);
                break;
            case 5:
                BlobBean roadTransportCertificateBean = new BlobBean(ROADTRANSPORTCERTIFICATE, imagePath);
                uploadPictureToOss(roadTransportCertificateBean);
                mIvRoadTransportCertificate.setBackgroundResource(0);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvRoadTransportCertificate);
                mIvRoadTransportCertificateAdd.setVisibility(View.GONE);
                break;
            case 6:
                BlobBean roadTransportLimitBean = new BlobBean(ROADTRANSPORTLIMIT, imagePath);
                uploadPictureToOss(roadTransportLimitBean);
                mIvRoadTransportLimit.setBackgroundResource(0);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvRoadTransportLimit);
                mIvRoadTransportLimitAdd.setVisibility(View.GONE);
                break;
            case 7:
                BlobBean obatinEmploymentBean = new BlobBean(OBTAINEMPLOYMENT, imagePath);
                uploadPictureToOss(obatinEmploymentBean);
                mIvObtainEmployment.setBackgroundResource(0);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvObtainEmployment);
                mIvObtainEmploymentAdd.setVisibility(View.GONE);
                break;
            case 8:
                BlobBean poundBillBean = new BlobBean(POUNDBILL, imagePath);
                uploadPictureToOss(poundBillBean);
                mIvPoundBill.setBackgroundResource(0);
                GlideUtils.setFitCenter(mActivity, imagePath, mIvPoundBill);
                mIvPoundBillAdd.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Only the bean's picture path is used. The store call runs on the io scheduler and its result
     * is handled on the main thread. onNext closes the dialog and files the returned URL under
     * whatever slot click names at that moment, so click must not change before the call
     * completes.
     */
    private void uploadPictureToOss(BlobBean blobBean) {

        Observable.create(RxOssHelper.instance(getActivity()).getObservable(blobBean.getPicPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TmsSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String ossUrl) {
                        super.onNext(ossUrl);
                        // Closes the dialog created in onActivityResult before the URL is
                        // recorded.
                        LoadingDialog.closeDialog(mUploadBlobDialog);

                        //图片上传到阿里云后记录地址，并启用对应的上传按钮
                        switch (click) {
                            case 0:
                                driverLicenceImagePath = ossUrl;
                                // Enables the driver-licence row with the green style so the new
                                // URL can be sent. The other cases below do the same for their own
                                // rows.
                                setUploadButtonState(mRlUploadDriverLicence, mTvUploadDriverLicence, true);
                                break;
                            case 1:
                                vehicleLicenceImagePath = ossUrl;
                                setUploadButtonState(mRlUploadVehicleLicence, mTvUploadVehicleLicence, true);
                                break;
                            case 2:
                                TrailerLicenceImagePath = ossUrl;
                                setUploadButtonState(mRlUploadTrailerLicence, mTvUploadTrailerLicence, true);
                                break;
                            case 3:
                                idCardImagePath = ossUrl;
                                setUploadButtonState(mRlUploadIdCard, mTvUploadIdCard, true);
                                break;
                            case 4:
                                vehiclePhotoPath = ossUrl;
                                setUploadButtonState(mRlUploadVehiclePhoto, mTvUploadVehiclePhoto, true);
                                break;
                            case 5:
                                roadTransportCertificatePath = ossUrl;
                                setUploadButtonState(mRlUploadRoadTransportCertificate, mTvUploadRoadTransportCertificate, true);
                                break;
                            case 6:
                                roadTransportLimitPath = ossUrl;
                                setUploadButtonState(mRlUploadRoadTransportLimit, mTvUploadRoadTransportLimit, true);
                                break;
                            case 7:
                                obtainEmploymentPath = ossUrl;
                                setUploadButtonState(mRlUploadObtainEmployment, mTvUploadObtainEmployment, true);
                                break;
                            case 8:
                                poundBillPath = ossUrl;
                                setUploadButtonState(mRlUploadPoundBill, mTvUploadPoundBill, true);
                                break;
                            default:
                                break;

                        }

                    }

                    // The slot keeps its previous path field and upload-row state, while the
                    // picture view already shows the new local image.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.closeDialog(mUploadBlobDialog);
                    }
                });
    }

}
