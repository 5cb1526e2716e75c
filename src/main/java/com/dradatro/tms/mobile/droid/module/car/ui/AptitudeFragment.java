/*
 * Displays up to nine document and certificate photos for a vehicle and its driver, each as a
 * thumbnail with a placeholder shown when that image is absent. setMessages reads one image key
 * per slot from a CarDetail and passes it to that slot's show method. The show method either
 * records the key and loads it with Glide, or hides the thumbnail and shows the placeholder. Each
 * slot also keeps its key in a path field and a boolean flag, and the click handler reads both, so
 * tapping a row opens an enlarged view only after that slot has received an image. setMessages
 * relies on mActivity and the bound views, so initViews must have run first.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.GlideUtils;

import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.DialogUtils;

public class AptitudeFragment extends BaseLazyFragment {
    @BindView(R.id.iv_real_head_image)
    ImageView mIvRealHeadImage;
    @BindView(R.id.iv_obtain_employment_image)
    ImageView mIvObtainEmploymentImage;
    @BindView(R.id.iv_road_transport_limit_image)
    ImageView mIvRoadTransportLimitImage;
    @BindView(R.id.iv_road_transport_certificate_image)
    ImageView mIvRoadTransportCertificateImage;
    @BindView(R.id.iv_IdCardImage)
    ImageView mIvIdCardImage;
    @BindView(R.id.iv_VehiclePhotoImage)
    ImageView mIvVehiclePhotoImage;
    @BindView(R.id.iv_driverPermit)
    ImageView mIvDriverPermit;
    @BindView(R.id.iv_trailerLicenseImage)
    ImageView mIvTrailerLicenseImage;
    @BindView(R.id.iv_driverlicense)
    ImageView mIvDriverLicense;
    @BindView(R.id.fl_IdCardImage)
    FrameLayout mFlIdCardImage;
    @BindView(R.id.fl_noDriverPermit)
    FrameLayout mFlNoDriverPermit;
    @BindView(R.id.fl_noTrailerLicenseImage)
    FrameLayout mFlNoTrailerLicenseImage;
    @BindView(R.id.fl_driverLicense)
    FrameLayout mFlDriverLicense;
    @BindView(R.id.fl_real_head)
    FrameLayout mFlRealHead;
    @BindView(R.id.fl_obtain_employment)
    FrameLayout mFlObtainEmployment;
    @BindView(R.id.fl_road_transport_certificate)
    FrameLayout mFlRoadTransportCertificate;
    @BindView(R.id.fl_road_transport_limit)
    FrameLayout mFlRoadTransportLimit;
    @BindView(R.id.fl_VehiclePhotoImage)
    FrameLayout mFlVehiclePhotoImage;
    @BindView(R.id.rl_IdCardImage)
    RelativeLayout mRlIdCardImage;
    @BindView(R.id.rl_VehiclePhotoImage)
    RelativeLayout mRlVehiclePhotoImage;
    @BindView(R.id.rl_driverPermit)
    RelativeLayout mRlDriverPermit;
    @BindView(R.id.rl_trailerLicenseImage)
    RelativeLayout mRlTrailerLicenseImage;
    @BindView(R.id.rl_driverlicense)
    RelativeLayout mRlDriverLicense;
    @BindView(R.id.rl_real_head_image)
    RelativeLayout mRlRealHeadImage;
    @BindView(R.id.rl_obtain_employment_image)
    RelativeLayout mRlObtainEmploymentImage;
    @BindView(R.id.rl_road_transport_limit_image)
    RelativeLayout mRlRoadTransportLimitImage;
    @BindView(R.id.rl_road_transport_certificate_image)
    RelativeLayout mRlRoadTransportCertificateImage;
    /**
     * These hold the last non-null key each slot received; onClick passes the matching one to the
     * enlarged-image viewer.
     */
    private String IdCardImagePath;
    private String VehiclePhotoImagePath;
    private String TrailerLicenseImagePath;
    private String DriverPermitImagePath;
    private String DriverLicenceImagePath;
    private String realHeadPath;
    private String obtainEmploymentPath;
    private String roadTransportLimitPath;
    private String roadTransportCertificatePath;
    /**
     * A flag becomes true once its slot gets a non-null key and is never set false in this class.
     * onClick opens the viewer only for slots whose flag is true, so a row that never had an image
     * does nothing when tapped.
     */
    private boolean showBigIdCardImage, showBigVehiclePhotoImage, showBigDriverPermit, showBigTrailerLicense;
    private boolean showBigDriverLicence, showBigRealHeadImage, showBigObtainEmploymentImage, showBigRoadTransportLimitImage, showBigRoadTransportCertificateImage;
    private final String TRANSIT_PIC = "picture";
    private CarDetailActivity mActivity;

    public static AptitudeFragment newInstance() {
        return new AptitudeFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_aptitude;
    }

    @Override
    public void initViews() {
        // Used for every Glide load and for the enlarged-image dialog. The cast assumes the host
        // is a CarDetailActivity and throws ClassCastException otherwise.
        mActivity = (CarDetailActivity) getActivity();
    }

    /**
     * Nothing is fetched here; the images arrive only through setMessages.
     */
    @Override
    protected void loadData() {
    }

    /**
     * aptitude must not be null, because each getter is called on it directly. Several keys feed
     * views under different names: the vehicle licence key goes to the driver-permit views, the
     * road transport key to the certificate views, the business licence key to the transport-limit
     * views, the qualification key to the employment views, and the certificate image key to the
     * real-head views.
     */
    public void setMessages(CarDetail aptitude) {
        String drivingLicense = aptitude.getDrivingLicenseImageKey();
        String vehicleLicense = aptitude.getVehicleLicenseKey();
        String trailerLicense = aptitude.getTrailerLicenseKey();
        String idCard = aptitude.getIdentityCardImageKey();
        String carPhoto = aptitude.getVehiclePhotoKey();
        String roadTransportCertificate = aptitude.getRoadTransportKey();
        String roadTransportLimit = aptitude.getBusinessLicenseKey();
        String obtainEmployment = aptitude.getQualificationKey();
        String realHead = aptitude.getCertificateImageKey();

        // Each call handles one slot on its own, so the nine slots can end up in any mix of
        // thumbnails and placeholders.
        showDrivingLicense(drivingLicense);
        showVehicleLicense(vehicleLicense);
        showTrailerLicense(trailerLicense);
        showIdCard(idCard);
        showCarPhoto(carPhoto);
        showRoadTransportCertificate(roadTransportCertificate);
        showRoadTransportLimit(roadTransportLimit);
        showObtainEmployment(obtainEmployment);
        showRealHead(realHead);
    }

    /**
     * Only null counts as missing; any other key is stored for onClick and passed to
     * GlideUtils.setFitCenter to fill the thumbnail. For example, a non-null key leaves the image
     * VISIBLE and mFlRealHead GONE, while null gives the reverse.
     */
    private void showRealHead(String realHead) {
        if (realHead != null) {
            realHeadPath = realHead;
            showBigRealHeadImage = true;
            setVisiblity(mIvRealHeadImage, mFlRealHead, View.VISIBLE, View.GONE);
            GlideUtils.setFitCenter(mActivity, realHead, mIvRealHeadImage);
        } else {
            setVisiblity(mIvRealHeadImage, mFlRealHead, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Same pattern for the slot fed by getRoadTransportKey. A non-null key sets
     * roadTransportCertificatePath and its flag before the image loads.
     */
    private void showRoadTransportCertificate(String roadTransportCertificate) {
        if (roadTransportCertificate != null) {
            roadTransportCertificatePath = roadTransportCertificate;
            showBigRoadTransportCertificateImage = true;
            setVisiblity(mIvRoadTransportCertificateImage, mFlRoadTransportCertificate, View.VISIBLE, View.GONE);
            GlideUtils.setFitCenter(mActivity, roadTransportCertificate, mIvRoadTransportCertificateImage);
        } else {
            setVisiblity(mIvRoadTransportCertificateImage, mFlRoadTransportCertificate, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Same pattern for the slot fed by getBusinessLicenseKey, which stores the key in
     * roadTransportLimitPath.
     */
    private void showRoadTransportLimit(String roadTransportLimit) {
        if (roadTransportLimit != null) {
            roadTransportLimitPath = roadTransportLimit;
            showBigRoadTransportLimitImage = true;
            setVisiblity(mIvRoadTransportLimitImage, mFlRoadTransportLimit, View.VISIBLE, View.GONE);
            GlideUtils.setFitCenter(mActivity, roadTransportLimit, mIvRoadTransportLimitImage);
        } else {
            setVisiblity(mIvRoadTransportLimitImage, mFlRoadTransportLimit, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Same pattern for the slot fed by getQualificationKey, which stores the key in
     * obtainEmploymentPath.
     */
    private void showObtainEmployment(String obtainEmployment) {
        if (obtainEmployment != null) {
            obtainEmploymentPath = obtainEmployment;
            showBigObtainEmploymentImage = true;
            setVisiblity(mIvObtainEmploymentImage, mFlObtainEmployment, View.VISIBLE, View.GONE);
            GlideUtils.setFitCenter(mActivity, obtainEmployment, mIvObtainEmploymentImage);
        } else {
            setVisiblity(mIvObtainEmploymentImage, mFlObtainEmployment, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Same pattern for the vehicle photo slot. A non-null key goes into VehiclePhotoImagePath and
     * shows mIvVehiclePhotoImage.
     */
    private void showCarPhoto(String carPhoto) {
        if (carPhoto != null) {
            VehiclePhotoImagePath = carPhoto;
            showBigVehiclePhotoImage = true;
            setVisiblity(mIvVehiclePhotoImage, mFlVehiclePhotoImage, View.VISIBLE, View.GONE);
            GlideUtils.setFitCenter(mActivity, carPhoto, mIvVehiclePhotoImage);
        } else {
            setVisiblity(mIvVehiclePhotoImage, mFlVehiclePhotoImage, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Same pattern for the identity card slot, which uses mIvIdCardImage and mFlIdCardImage.
     */
    private void showIdCard(String idCard) {
        if (idCard != null) {
            IdCardImagePath = idCard;
            showBigIdCardImage = true;
            setVisiblity(mIvIdCardImage, mFlIdCardImage, View.VISIBLE, View.GONE);
            GlideUtils.setFitCenter(mActivity, idCard, mIvIdCardImage);
        } else {
            setVisiblity(mIvIdCardImage, mFlIdCardImage, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Same pattern for the trailer licence slot, whose placeholder is mFlNoTrailerLicenseImage.
     */
    private void showTrailerLicense(String trailerLicense) {
        if (trailerLicense != null) {
            TrailerLicenseImagePath = trailerLicense;
            showBigTrailerLicense = true;
            setVisiblity(mIvTrailerLicenseImage, mFlNoTrailerLicenseImage, View.VISIBLE, View.GONE);
            GlideUtils.setFitCenter(mActivity, trailerLicense, mIvTrailerLicenseImage);
        } else {
            setVisiblity(mIvTrailerLicenseImage, mFlNoTrailerLicenseImage, View.GONE, View.VISIBLE);
        }
    }

    /**
     * The vehicle licence key fills the driver-permit thumbnail and DriverPermitImagePath, and
     * sets showBigDriverPermit. When the key is null, mFlNoDriverPermit is shown instead.
     */
    private void showVehicleLicense(String vehicleLicense) {
        if (vehicleLicense != null) {
            DriverPermitImagePath = vehicleLicense;
            showBigDriverPermit = true;
            setVisiblity(mIvDriverPermit, mFlNoDriverPermit, View.VISIBLE, View.GONE);
            GlideUtils.setFitCenter(mActivity, vehicleLicense, mIvDriverPermit);
        } else {
            setVisiblity(mIvDriverPermit, mFlNoDriverPermit, View.GONE, View.VISIBLE);
        }

    }

    /**
     * The driving licence key fills mIvDriverLicense and DriverLicenceImagePath; when it is null,
     * mFlDriverLicense is shown instead.
     */
    private void showDrivingLicense(String drivingLicense) {
        if (drivingLicense != null) {
            DriverLicenceImagePath = drivingLicense;
            showBigDriverLicence = true;
            setVisiblity(mIvDriverLicense, mFlDriverLicense, View.VISIBLE, View.GONE);
            GlideUtils.setFitCenter(mActivity, drivingLicense, mIvDriverLicense);
        } else {
            setVisiblity(mIvDriverLicense, mFlDriverLicense, View.GONE, View.VISIBLE);
        }
    }


    /**
     * Every caller passes opposite values, so exactly one of the thumbnail and its placeholder is
     * visible. Because GONE is used rather than INVISIBLE, the hidden view also gives up its
     * layout space.
     */
    public void setVisiblity(ImageView imageView, FrameLayout frameLayout, int imageIsShow, int flIsShow) {
        frameLayout.setVisibility(flIsShow);
        imageView.setVisibility(imageIsShow);
    }

    /**
     * Bound to the nine rows that contain the thumbnails. Each case pairs a row with its own flag,
     * path and ImageView, so a new slot needs an id here and a matching case below.
     */
    @OnClick({R.id.rl_IdCardImage, R.id.rl_VehiclePhotoImage, R.id.rl_driverPermit, R.id.rl_driverlicense, R.id.rl_obtain_employment_image,
            R.id.rl_real_head_image, R.id.rl_road_transport_certificate_image, R.id.rl_road_transport_limit_image, R.id.rl_trailerLicenseImage})
    public void onClick(View view) {
        // An id outside the listed cases falls through the switch and does nothing.
        switch (view.getId()) {

            case R.id.rl_IdCardImage:
                // The flag check keeps a slot that never received a key from sending a null path
                // to the viewer.
                if (showBigIdCardImage) {
                    viewBigPic(IdCardImagePath, mIvIdCardImage);
                }
                break;


            case R.id.rl_VehiclePhotoImage:
                if (showBigVehiclePhotoImage) {
                    viewBigPic(VehiclePhotoImagePath, mIvVehiclePhotoImage);
                }
                break;

            case R.id.rl_driverPermit:
                if (showBigDriverPermit) {
                    viewBigPic(DriverPermitImagePath, mIvDriverPermit);
                }
                break;

            case R.id.rl_driverlicense:
                if (showBigDriverLicence) {
                    viewBigPic(DriverLicenceImagePath, mIvDriverLicense);
                }
                break;

            case R.id.rl_obtain_employment_image:
                if (showBigObtainEmploymentImage) {
                    viewBigPic(obtainEmploymentPath, mIvObtainEmploymentImage);
                }
                break;

            case R.id.rl_real_head_image:
                if (showBigRealHeadImage) {
                    viewBigPic(realHeadPath, mIvRealHeadImage);
                }
                break;

            case R.id.rl_road_transport_certificate_image:
                if (showBigRoadTransportCertificateImage) {
                    viewBigPic(roadTransportCertificatePath, mIvRoadTransportCertificateImage);
                }
                break;

            case R.id.rl_road_transport_limit_image:
                if (showBigRoadTransportLimitImage) {
                    viewBigPic(roadTransportLimitPath, mIvRoadTransportLimitImage);
                }
                break;

            case R.id.rl_trailerLicenseImage:
                if (showBigTrailerLicense) {
                    viewBigPic(TrailerLicenseImagePath, mIvTrailerLicenseImage);
                }
                break;
        }
    }

    /**
     * Hands the activity, the stored key and the tapped thumbnail's ImageView to
     * DialogUtils.viewBigPic.
     */
    private void viewBigPic(String imagePath, ImageView imageView) {
        DialogUtils.viewBigPic(mActivity, imagePath, imageView);
    }


}
