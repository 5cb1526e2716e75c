/*
 * Connects AttachmentFragment to the views of its inflated layout and sends their clicks back to
 * it, as a Butter Knife Unbinder. The constructor looks up each required view under the given root
 * by resource id, casts it, and stores it in a field of the fragment. On 27 clickable
 * RelativeLayout rows it installs a debouncing listener that calls either the fragment's onClick
 * or its onClickOther. It also loads the upload_attach_tag string array into the fragment. unbind
 * reverses this in one pass: it clears the fragment's view fields, detaches every listener and
 * drops its own references, and it may run only once per binding.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

/**
 * Each document type in the layout follows one of a few fixed view patterns. There is an image, a
 * container, a clickable row, an upload label, a progress bar and a clickable upload row. Some
 * types also have a preview row with an image and a FrameLayout. The binder keeps only what it
 * needs to undo these bindings later.
 */
public class AttachmentFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled and whose click handlers are called. It is set to
   * null by unbind, and that null is how a second unbind is detected.
   */
  private AttachmentFragment target;

  /**
   * These are the raw View references of every row that got a click listener, held so unbind can
   * remove each listener. Each one is the same object that is also stored, cast to RelativeLayout,
   * in the matching fragment field.
   */
  private View rlDriverLisenceView;
  private View rlUploadDriverLisenceView;
  private View rlVehicleLisenceView;
  private View rlUploadVehicleLisenceView;
  private View rlTrailerLisenceView;
  private View rlUploadTrailerLisenceView;
  private View rlIdCardView;
  private View rlUploadIdCardView;
  private View rlVehiclePhotoView;
  private View rlUploadVehiclePhotoView;
  /**
   * The five rows starting here are the preview rows of the first five document types. Their
   * clicks go to onClickOther rather than onClick.
   */
  private View rlDriverlicense1View;
  private View rlDriverPermit1View;
  private View rlTrailerLicenseImage1View;
  private View rlIdCardImage1View;
  private View rlVehiclePhotoImageView;
  /**
   * From here on, each of the last four document types has three clickable rows: its main row, its
   * upload row and its image row.
   */
  private View rlRoadTransportCertificateView;
  private View rlUploadRoadTransportCertificateView;
  private View rlRoadTransportCertificateImageView;
  private View rlRoadTransportLimitView;
  private View rlUploadRoadTransportLimitView;
  private View rlRoadTransportLimitImageView;
  private View rlObtainEmploymentView;
  private View rlUploadObtainEmploymentView;
  private View rlObtainEmploymentImageView;
  private View rlPoundBillView;
  private View rlUploadPoundBillView;
  private View rlPoundBillImageView;

  /**
   * This must run on the UI thread, after the layout has been inflated into source. Any missing id
   * or wrong widget type throws here, before the fragment can use a half-filled set of fields.
   */
  @UiThread
  public AttachmentFragment_ViewBinding(final AttachmentFragment target, View source) {
    this.target = target;

    // This is scratch space, reused for every clickable row. It holds the uncast View long enough
    // to store it in a binder field and attach a listener.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result. It throws when the
    // id is absent, and the quoted field description goes into that error message, which names the
    // fragment field that failed.
    target.mIvDriverLicence = Utils.findRequiredViewAsType(source, R.id.iv_driverLisence, "field 'mIvDriverLicence'", ImageView.class);
    target.mLlDriverLicence = Utils.findRequiredViewAsType(source, R.id.ll_driverLisence, "field 'mLlDriverLicence'", LinearLayout.class);
    // Clickable rows are bound in two steps, a lookup followed by castView. The plain View is
    // needed for the listener and for the binder field, and the cast one is needed for the
    // fragment field. The description names both the field and the handler so that a failure
    // points at either.
    view = Utils.findRequiredView(source, R.id.rl_driverLisence, "field 'mRlDriverLicence' and method 'onClick'");
    target.mRlDriverLicence = Utils.castView(view, R.id.rl_driverLisence, "field 'mRlDriverLicence'", RelativeLayout.class);
    // This reference is what lets unbind clear the listener. If it is not assigned, unbind
    // dereferences null at the matching setOnClickListener(null) call.
    rlDriverLisenceView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until unbind removes it. DebouncingOnClickListener drops a repeat click that
    // arrives before it re-enables itself, so one quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view itself is passed on, so a single onClick on the fragment serves all 18
        // rows bound to it and must tell them apart by the view, for example by its id.
        target.onClick(clickedView);
      }
    });
    // The upload label and progress bar only receive fields here, with no listener. The fragment
    // updates them directly while an upload runs.
    target.mTvUploadDriverLicence = Utils.findRequiredViewAsType(source, R.id.tv_upload_driverLisence, "field 'mTvUploadDriverLicence'", TextView.class);
    target.mProgressBar1DriverLicence = Utils.findRequiredViewAsType(source, R.id.progressBar1_driverLisence, "field 'mProgressBar1DriverLicence'", ProgressBar.class);
    // The upload row is a second clickable row for the same document. Both this row and the row
    // above dispatch to the same onClick, so for example a tap here reaches onClick with a view
    // whose id is R.id.rl_upload_driverLisence.
    view = Utils.findRequiredView(source, R.id.rl_upload_driverLisence, "field 'mRlUploadDriverLicence' and method 'onClick'");
    target.mRlUploadDriverLicence = Utils.castView(view, R.id.rl_upload_driverLisence, "field 'mRlUploadDriverLicence'", RelativeLayout.class);
    rlUploadDriverLisenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The vehicle group repeats the driver pattern exactly: image, LinearLayout, main row to
    // onClick, label, progress bar, upload row to onClick.
    target.mIvVehicleLicence = Utils.findRequiredViewAsType(source, R.id.iv_vehicleLisence, "field 'mIvVehicleLicence'", ImageView.class);
    target.mLlVehicleLicence = Utils.findRequiredViewAsType(source, R.id.ll_vehicleLisence, "field 'mLlVehicleLicence'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_vehicleLisence, "field 'mRlVehicleLicence' and method 'onClick'");
    target.mRlVehicleLicence = Utils.castView(view, R.id.rl_vehicleLisence, "field 'mRlVehicleLicence'", RelativeLayout.class);
    rlVehicleLisenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUploadVehicleLicence = Utils.findRequiredViewAsType(source, R.id.tv_upload_vehicleLisence, "field 'mTvUploadVehicleLicence'", TextView.class);
    target.mProgressBar1VehicleLicence = Utils.findRequiredViewAsType(source, R.id.progressBar1_vehicleLisence, "field 'mProgressBar1VehicleLicence'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_vehicleLisence, "field 'mRlUploadVehicleLicence' and method 'onClick'");
    target.mRlUploadVehicleLicence = Utils.castView(view, R.id.rl_upload_vehicleLisence, "field 'mRlUploadVehicleLicence'", RelativeLayout.class);
    rlUploadVehicleLisenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The trailer group uses ids with a capital T, such as iv_TrailerLisence. These strings must
    // match the layout exactly, or the lookup throws.
    target.mIvTrailerLicence = Utils.findRequiredViewAsType(source, R.id.iv_TrailerLisence, "field 'mIvTrailerLicence'", ImageView.class);
    target.mLlTrailerLicence = Utils.findRequiredViewAsType(source, R.id.ll_TrailerLisence, "field 'mLlTrailerLicence'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_TrailerLisence, "field 'mRlTrailerLicence' and method 'onClick'");
    target.mRlTrailerLicence = Utils.castView(view, R.id.rl_TrailerLisence, "field 'mRlTrailerLicence'", RelativeLayout.class);
    rlTrailerLisenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUploadTrailerLicence = Utils.findRequiredViewAsType(source, R.id.tv_upload_TrailerLisence, "field 'mTvUploadTrailerLicence'", TextView.class);
    target.mProgressBar1TrailerLicence = Utils.findRequiredViewAsType(source, R.id.progressBar1_TrailerLisence, "field 'mProgressBar1TrailerLicence'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_TrailerLisence, "field 'mRlUploadTrailerLicence' and method 'onClick'");
    target.mRlUploadTrailerLicence = Utils.castView(view, R.id.rl_upload_TrailerLisence, "field 'mRlUploadTrailerLicence'", RelativeLayout.class);
    rlUploadTrailerLisenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // In the id card group, the label and progress ids use IdCard while the rows use idCard. Each
    // id is looked up exactly as written.
    target.mIvIdCard = Utils.findRequiredViewAsType(source, R.id.iv_idCard, "field 'mIvIdCard'", ImageView.class);
    target.mLlIdCard = Utils.findRequiredViewAsType(source, R.id.ll_idCard, "field 'mLlIdCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_idCard, "field 'mRlIdCard' and method 'onClick'");
    target.mRlIdCard = Utils.castView(view, R.id.rl_idCard, "field 'mRlIdCard'", RelativeLayout.class);
    rlIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUploadIdCard = Utils.findRequiredViewAsType(source, R.id.tv_upload_IdCard, "field 'mTvUploadIdCard'", TextView.class);
    target.mProgressBar1IdCard = Utils.findRequiredViewAsType(source, R.id.progressBar1_IdCard, "field 'mProgressBar1IdCard'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_idCard, "field 'mRlUploadIdCard' and method 'onClick'");
    target.mRlUploadIdCard = Utils.castView(view, R.id.rl_upload_idCard, "field 'mRlUploadIdCard'", RelativeLayout.class);
    rlUploadIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The vehicle photo group is the last of the five that use the image, container, two-row
    // pattern.
    target.mIvVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.iv_vehiclePhoto, "field 'mIvVehiclePhoto'", ImageView.class);
    target.mLlVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.ll_vehiclePhoto, "field 'mLlVehiclePhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_vehiclePhoto, "field 'mRlVehiclePhoto' and method 'onClick'");
    target.mRlVehiclePhoto = Utils.castView(view, R.id.rl_vehiclePhoto, "field 'mRlVehiclePhoto'", RelativeLayout.class);
    rlVehiclePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUploadVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.tv_upload_vehiclePhoto, "field 'mTvUploadVehiclePhoto'", TextView.class);
    target.mProgressBar1VehiclePhoto = Utils.findRequiredViewAsType(source, R.id.progressBar1_vehiclePhoto, "field 'mProgressBar1VehiclePhoto'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_vehiclePhoto, "field 'mRlUploadVehiclePhoto' and method 'onClick'");
    target.mRlUploadVehiclePhoto = Utils.castView(view, R.id.rl_upload_vehiclePhoto, "field 'mRlUploadVehiclePhoto'", RelativeLayout.class);
    rlUploadVehiclePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The preview pattern starts here: an ImageView, a FrameLayout and a row wired to
    // onClickOther. There is no label or progress bar in this pattern.
    target.mIvDriverLicense1 = Utils.findRequiredViewAsType(source, R.id.iv_driverlicense1, "field 'mIvDriverLicense1'", ImageView.class);
    target.mFlDriverLicense1 = Utils.findRequiredViewAsType(source, R.id.fl_driverLicense1, "field 'mFlDriverLicense1'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_driverlicense1, "field 'mRlDriverLicense1' and method 'onClickOther'");
    target.mRlDriverLicense1 = Utils.castView(view, R.id.rl_driverlicense1, "field 'mRlDriverLicense1'", RelativeLayout.class);
    rlDriverlicense1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Preview rows all share this second handler, so onClickOther receives the tapped row view
        // and has to tell the nine rows apart itself.
        target.onClickOther(clickedView);
      }
    });
    target.mIvDriverPermit1 = Utils.findRequiredViewAsType(source, R.id.iv_driverPermit1, "field 'mIvDriverPermit1'", ImageView.class);
    // The field and id names here contain "no" while the driver licence one does not. Each is
    // bound exactly as named.
    target.mFlNoDriverPermit1 = Utils.findRequiredViewAsType(source, R.id.fl_noDriverPermit1, "field 'mFlNoDriverPermit1'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_driverPermit1, "field 'mRlDriverPermit1' and method 'onClickOther'");
    target.mRlDriverPermit1 = Utils.castView(view, R.id.rl_driverPermit1, "field 'mRlDriverPermit1'", RelativeLayout.class);
    rlDriverPermit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOther(clickedView);
      }
    });
    target.mIvTrailerLicenseImage1 = Utils.findRequiredViewAsType(source, R.id.iv_trailerLicenseImage1, "field 'mIvTrailerLicenseImage1'", ImageView.class);
    target.mFlNoTrailerLicenseImage1 = Utils.findRequiredViewAsType(source, R.id.fl_noTrailerLicenseImage1, "field 'mFlNoTrailerLicenseImage1'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_trailerLicenseImage1, "field 'mRlTrailerLicenseImage1' and method 'onClickOther'");
    target.mRlTrailerLicenseImage1 = Utils.castView(view, R.id.rl_trailerLicenseImage1, "field 'mRlTrailerLicenseImage1'", RelativeLayout.class);
    rlTrailerLicenseImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOther(clickedView);
      }
    });
    target.mIvIdCardImage1 = Utils.findRequiredViewAsType(source, R.id.iv_IdCardImage1, "field 'mIvIdCardImage1'", ImageView.class);
    target.mFlIdCardImage1 = Utils.findRequiredViewAsType(source, R.id.fl_IdCardImage1, "field 'mFlIdCardImage1'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_IdCardImage1, "field 'mRlIdCardImage1' and method 'onClickOther'");
    target.mRlIdCardImage1 = Utils.castView(view, R.id.rl_IdCardImage1, "field 'mRlIdCardImage1'", RelativeLayout.class);
    rlIdCardImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOther(clickedView);
      }
    });
    target.mIvVehiclePhotoImage1 = Utils.findRequiredViewAsType(source, R.id.iv_VehiclePhotoImage1, "field 'mIvVehiclePhotoImage1'", ImageView.class);
    target.mFlVehiclePhotoImage1 = Utils.findRequiredViewAsType(source, R.id.fl_VehiclePhotoImage1, "field 'mFlVehiclePhotoImage1'", FrameLayout.class);
    // The row id and field drop the trailing 1 used by the image and container ids just above.
    // Code that changes these names must keep each pair matching the layout.
    view = Utils.findRequiredView(source, R.id.rl_VehiclePhotoImage, "field 'mRlVehiclePhotoImage' and method 'onClickOther'");
    target.mRlVehiclePhotoImage = Utils.castView(view, R.id.rl_VehiclePhotoImage, "field 'mRlVehiclePhotoImage'", RelativeLayout.class);
    rlVehiclePhotoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOther(clickedView);
      }
    });
    // Two ScrollViews are bound without listeners. These are plain references the fragment can
    // use, for example to swap which one is visible.
    target.mSvGoodsNotDelver = Utils.findRequiredViewAsType(source, R.id.sv_goods_not_delver, "field 'mSvGoodsNotDelver'", ScrollView.class);
    target.mSvGoodsDelver = Utils.findRequiredViewAsType(source, R.id.sv_goods_delver, "field 'mSvGoodsDelver'", ScrollView.class);
    // The road transport certificate group binds its clickable main row before its image and
    // container, which is the reverse of the earlier groups. The order of lookups does not matter,
    // since each id is found independently under source.
    view = Utils.findRequiredView(source, R.id.rl_road_transport_certificate, "field 'mRlRoadTransportCertificate' and method 'onClick'");
    target.mRlRoadTransportCertificate = Utils.castView(view, R.id.rl_road_transport_certificate, "field 'mRlRoadTransportCertificate'", RelativeLayout.class);
    rlRoadTransportCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_certificate, "field 'mIvRoadTransportCertificate'", ImageView.class);
    target.mLlRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.ll_road_transport_certificate, "field 'mLlRoadTransportCertificate'", LinearLayout.class);
    // The upload row for this group again dispatches to onClick, alongside the main row above it.
    view = Utils.findRequiredView(source, R.id.rl_upload_road_transport_certificate, "field 'mRlUploadRoadTransportCertificate' and method 'onClick'");
    target.mRlUploadRoadTransportCertificate = Utils.castView(view, R.id.rl_upload_road_transport_certificate, "field 'mRlUploadRoadTransportCertificate'", RelativeLayout.class);
    rlUploadRoadTransportCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUploadRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.tv_upload_road_transport_certificate, "field 'mTvUploadRoadTransportCertificate'", TextView.class);
    target.mProgressBarRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.progressBar1_road_transport_certificate, "field 'mProgressBarRoadTransportCertificate'", ProgressBar.class);
    // The image row of a combined group joins the preview rows on onClickOther. A tap here
    // therefore does not reach onClick.
    view = Utils.findRequiredView(source, R.id.rl_road_transport_certificate_image, "field 'mRlRoadTransportCertificateImage' and method 'onClickOther'");
    target.mRlRoadTransportCertificateImage = Utils.castView(view, R.id.rl_road_transport_certificate_image, "field 'mRlRoadTransportCertificateImage'", RelativeLayout.class);
    rlRoadTransportCertificateImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOther(clickedView);
      }
    });
    target.mIvRoadTransportCertificateImage = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_certificate_image, "field 'mIvRoadTransportCertificateImage'", ImageView.class);
    // The FrameLayout field for the certificate preview is bound last in its group, after the
    // preview ImageView.
    target.mFlRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.fl_road_transport_certificate, "field 'mFlRoadTransportCertificate'", FrameLayout.class);
    // The road transport limit group has the same nine views, in the same order, as the
    // certificate group.
    view = Utils.findRequiredView(source, R.id.rl_road_transport_limit, "field 'mRlRoadTransportLimit' and method 'onClick'");
    target.mRlRoadTransportLimit = Utils.castView(view, R.id.rl_road_transport_limit, "field 'mRlRoadTransportLimit'", RelativeLayout.class);
    rlRoadTransportLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvRoadTransportLimit = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_limit, "field 'mIvRoadTransportLimit'", ImageView.class);
    target.mLlRoadTransportLimit = Utils.findRequiredViewAsType(source, R.id.ll_road_transport_limit, "field 'mLlRoadTransportLimit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_road_transport_limit, "field 'mRlUploadRoadTransportLimit' and method 'onClick'");
    target.mRlUploadRoadTransportLimit = Utils.castView(view, R.id.rl_upload_road_transport_limit, "field 'mRlUploadRoadTransportLimit'", RelativeLayout.class);
    rlUploadRoadTransportLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUploadRoadTransportLimit = Utils.findRequiredViewAsType(source, R.id.tv_upload_road_transport_limit, "field 'mTvUploadRoadTransportLimit'", TextView.class);
    target.mProgressBarRoadTransportLimit = Utils.findRequiredViewAsType(source, R.id.progressBar1_road_transport_limit, "field 'mProgressBarRoadTransportLimit'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_road_transport_limit_image, "field 'mRlRoadTransportLimitImage' and method 'onClickOther'");
    target.mRlRoadTransportLimitImage = Utils.castView(view, R.id.rl_road_transport_limit_image, "field 'mRlRoadTransportLimitImage'", RelativeLayout.class);
    rlRoadTransportLimitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOther(clickedView);
      }
    });
    // The field is named mIvRoadTransportLImitImage and the id is iv_road_transport_limit_image.
    // The description string uses the field name, so a failed lookup reports that name.
    target.mIvRoadTransportLImitImage = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_limit_image, "field 'mIvRoadTransportLImitImage'", ImageView.class);
    target.mFlRoadTransportLimit = Utils.findRequiredViewAsType(source, R.id.fl_road_transport_limit, "field 'mFlRoadTransportLimit'", FrameLayout.class);
    // The obtain employment group follows the same nine-view layout as the two groups before it.
    view = Utils.findRequiredView(source, R.id.rl_obtain_employment, "field 'mRlObtainEmployment' and method 'onClick'");
    target.mRlObtainEmployment = Utils.castView(view, R.id.rl_obtain_employment, "field 'mRlObtainEmployment'", RelativeLayout.class);
    rlObtainEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvObtainEmployment = Utils.findRequiredViewAsType(source, R.id.iv_obtain_employment, "field 'mIvObtainEmployment'", ImageView.class);
    target.mLlObtainEmployment = Utils.findRequiredViewAsType(source, R.id.ll_obtain_employment, "field 'mLlObtainEmployment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_obtain_employment, "field 'mRlUploadObtainEmployment' and method 'onClick'");
    target.mRlUploadObtainEmployment = Utils.castView(view, R.id.rl_upload_obtain_employment, "field 'mRlUploadObtainEmployment'", RelativeLayout.class);
    rlUploadObtainEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUploadObtainEmployment = Utils.findRequiredViewAsType(source, R.id.tv_upload_obtain_employment, "field 'mTvUploadObtainEmployment'", TextView.class);
    // The id has a double underscore, progressBar1__obtain_employment, and the field spells
    // Progressbar with a lower-case b. Both must match the layout and the fragment as written.
    target.mProgressbarObtainEmployment = Utils.findRequiredViewAsType(source, R.id.progressBar1__obtain_employment, "field 'mProgressbarObtainEmployment'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_obtain_employment_image, "field 'mRlObtainEmploymentImage' and method 'onClickOther'");
    target.mRlObtainEmploymentImage = Utils.castView(view, R.id.rl_obtain_employment_image, "field 'mRlObtainEmploymentImage'", RelativeLayout.class);
    rlObtainEmploymentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOther(clickedView);
      }
    });
    target.mIvObtainEmploymentImage = Utils.findRequiredViewAsType(source, R.id.iv_obtain_employment_image, "field 'mIvObtainEmploymentImage'", ImageView.class);
    target.mFlObtainEmployment = Utils.findRequiredViewAsType(source, R.id.fl_obtain_employment, "field 'mFlObtainEmployment'", FrameLayout.class);
    // The pound bill group is the last one and follows the same nine-view layout as the three
    // groups before it.
    view = Utils.findRequiredView(source, R.id.rl_pound_bill, "field 'mRlPoundBill' and method 'onClick'");
    target.mRlPoundBill = Utils.castView(view, R.id.rl_pound_bill, "field 'mRlPoundBill'", RelativeLayout.class);
    rlPoundBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvPoundBill = Utils.findRequiredViewAsType(source, R.id.iv_pound_bill, "field 'mIvPoundBill'", ImageView.class);
    target.mLlPoundBill = Utils.findRequiredViewAsType(source, R.id.ll_pound_bill, "field 'mLlPoundBill'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_pound_bill, "field 'mRlUploadPoundBill' and method 'onClick'");
    target.mRlUploadPoundBill = Utils.castView(view, R.id.rl_upload_pound_bill, "field 'mRlUploadPoundBill'", RelativeLayout.class);
    rlUploadPoundBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUploadPoundBill = Utils.findRequiredViewAsType(source, R.id.tv_upload_pound_bill, "field 'mTvUploadPoundBill'", TextView.class);
    // The progress id also has a double underscore here, progressBar1__pound_bill, so it must
    // match the layout as written.
    target.mProgressbarPoundBill = Utils.findRequiredViewAsType(source, R.id.progressBar1__pound_bill, "field 'mProgressbarPoundBill'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_pound_bill_image, "field 'mRlPoundBillImage' and method 'onClickOther'");
    target.mRlPoundBillImage = Utils.castView(view, R.id.rl_pound_bill_image, "field 'mRlPoundBillImage'", RelativeLayout.class);
    rlPoundBillImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOther(clickedView);
      }
    });
    target.mIvPoundBillImage = Utils.findRequiredViewAsType(source, R.id.iv_pound_bill_image, "field 'mIvPoundBillImage'", ImageView.class);
    // This is the final view lookup. When the constructor gets this far, every required view has
    // been found and has the expected type.
    target.mFlPoundBillImage = Utils.findRequiredViewAsType(source, R.id.fl_pound_bill_image, "field 'mFlPoundBillImage'", FrameLayout.class);

    // The context comes from the root view, so resources resolve against the configuration that
    // the layout was inflated with.
    Context context = source.getContext();
    // The string array is read from resources and stored on the fragment. It is the only binding
    // that is not a view, and unbind leaves it on the fragment.
    target.uploadAttachTag = context.getResources().getStringArray(R.array.upload_attach_tag);
  }

  /**
   * unbind detaches the fragment from its views. After this call the fragment's view fields are
   * null and no bound row calls back into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for the nulling below, after the field itself has
    // been cleared.
    AttachmentFragment target = this.target;
    // A second call finds target already null and throws. Callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so if a later step throws, a retry hits the
    // already-cleared check instead of clearing fields twice.
    this.target = null;

    // Each view field the constructor set is reset to null, so the fragment no longer holds its
    // views. Any fragment code that reads these fields after unbind must expect null.
    target.mIvDriverLicence = null;
    target.mLlDriverLicence = null;
    target.mRlDriverLicence = null;
    target.mTvUploadDriverLicence = null;
    target.mProgressBar1DriverLicence = null;
    target.mRlUploadDriverLicence = null;
    target.mIvVehicleLicence = null;
    target.mLlVehicleLicence = null;
    target.mRlVehicleLicence = null;
    target.mTvUploadVehicleLicence = null;
    target.mProgressBar1VehicleLicence = null;
    target.mRlUploadVehicleLicence = null;
    target.mIvTrailerLicence = null;
    target.mLlTrailerLicence = null;
    target.mRlTrailerLicence = null;
    target.mTvUploadTrailerLicence = null;
    target.mProgressBar1TrailerLicence = null;
    target.mRlUploadTrailerLicence = null;
    target.mIvIdCard = null;
    target.mLlIdCard = null;
    target.mRlIdCard = null;
    target.mTvUploadIdCard = null;
    target.mProgressBar1IdCard = null;
    target.mRlUploadIdCard = null;
    target.mIvVehiclePhoto = null;
    target.mLlVehiclePhoto = null;
    target.mRlVehiclePhoto = null;
    target.mTvUploadVehiclePhoto = null;
    target.mProgressBar1VehiclePhoto = null;
    target.mRlUploadVehiclePhoto = null;
    target.mIvDriverLicense1 = null;
    target.mFlDriverLicense1 = null;
    target.mRlDriverLicense1 = null;
    target.mIvDriverPermit1 = null;
    target.mFlNoDriverPermit1 = null;
    target.mRlDriverPermit1 = null;
    target.mIvTrailerLicenseImage1 = null;
    target.mFlNoTrailerLicenseImage1 = null;
    target.mRlTrailerLicenseImage1 = null;
    target.mIvIdCardImage1 = null;
    target.mFlIdCardImage1 = null;
    target.mRlIdCardImage1 = null;
    target.mIvVehiclePhotoImage1 = null;
    target.mFlVehiclePhotoImage1 = null;
    target.mRlVehiclePhotoImage = null;
    // The two ScrollViews are cleared like the other views, even though they carry no listener.
    target.mSvGoodsNotDelver = null;
    target.mSvGoodsDelver = null;
    target.mRlRoadTransportCertificate = null;
    target.mIvRoadTransportCertificate = null;
    target.mLlRoadTransportCertificate = null;
    target.mRlUploadRoadTransportCertificate = null;
    target.mTvUploadRoadTransportCertificate = null;
    target.mProgressBarRoadTransportCertificate = null;
    target.mRlRoadTransportCertificateImage = null;
    target.mIvRoadTransportCertificateImage = null;
    target.mFlRoadTransportCertificate = null;
    target.mRlRoadTransportLimit = null;
    target.mIvRoadTransportLimit = null;
    target.mLlRoadTransportLimit = null;
    target.mRlUploadRoadTransportLimit = null;
    target.mTvUploadRoadTransportLimit = null;
    target.mProgressBarRoadTransportLimit = null;
    target.mRlRoadTransportLimitImage = null;
    target.mIvRoadTransportLImitImage = null;
    target.mFlRoadTransportLimit = null;
    target.mRlObtainEmployment = null;
    target.mIvObtainEmployment = null;
    target.mLlObtainEmployment = null;
    target.mRlUploadObtainEmployment = null;
    target.mTvUploadObtainEmployment = null;
    target.mProgressbarObtainEmployment = null;
    target.mRlObtainEmploymentImage = null;
    target.mIvObtainEmploymentImage = null;
    target.mFlObtainEmployment = null;
    target.mRlPoundBill = null;
    target.mIvPoundBill = null;
    target.mLlPoundBill = null;
    target.mRlUploadPoundBill = null;
    target.mTvUploadPoundBill = null;
    target.mProgressbarPoundBill = null;
    target.mRlPoundBillImage = null;
    target.mIvPoundBillImage = null;
    // This is the last view field. Non-view state such as uploadAttachTag is not touched.
    target.mFlPoundBillImage = null;

    // Removing each listener breaks the link from the view to the anonymous listener, and through
    // it to the captured fragment. Each binder field is then cleared so the binder holds no views.
    rlDriverLisenceView.setOnClickListener(null);
    rlDriverLisenceView = null;
    rlUploadDriverLisenceView.setOnClickListener(null);
    rlUploadDriverLisenceView = null;
    rlVehicleLisenceView.setOnClickListener(null);
    rlVehicleLisenceView = null;
    rlUploadVehicleLisenceView.setOnClickListener(null);
    rlUploadVehicleLisenceView = null;
    rlTrailerLisenceView.setOnClickListener(null);
    rlTrailerLisenceView = null;
    rlUploadTrailerLisenceView.setOnClickListener(null);
    rlUploadTrailerLisenceView = null;
    rlIdCardView.setOnClickListener(null);
    rlIdCardView = null;
    rlUploadIdCardView.setOnClickListener(null);
    rlUploadIdCardView = null;
    rlVehiclePhotoView.setOnClickListener(null);
    rlVehiclePhotoView = null;
    rlUploadVehiclePhotoView.setOnClickListener(null);
    rlUploadVehiclePhotoView = null;
    // The preview rows are handled the same way as the onClick rows. The handler a row used makes
    // no difference to teardown.
    rlDriverlicense1View.setOnClickListener(null);
    rlDriverlicense1View = null;
    rlDriverPermit1View.setOnClickListener(null);
    rlDriverPermit1View = null;
    rlTrailerLicenseImage1View.setOnClickListener(null);
    rlTrailerLicenseImage1View = null;
    rlIdCardImage1View.setOnClickListener(null);
    rlIdCardImage1View = null;
    rlVehiclePhotoImageView.setOnClickListener(null);
    rlVehiclePhotoImageView = null;
    rlRoadTransportCertificateView.setOnClickListener(null);
    rlRoadTransportCertificateView = null;
    rlUploadRoadTransportCertificateView.setOnClickListener(null);
    rlUploadRoadTransportCertificateView = null;
    rlRoadTransportCertificateImageView.setOnClickListener(null);
    rlRoadTransportCertificateImageView = null;
    rlRoadTransportLimitView.setOnClickListener(null);
    rlRoadTransportLimitView = null;
    rlUploadRoadTransportLimitView.setOnClickListener(null);
    rlUploadRoadTransportLimitView = null;
    rlRoadTransportLimitImageView.setOnClickListener(null);
    rlRoadTransportLimitImageView = null;
    rlObtainEmploymentView.setOnClickListener(null);
    rlObtainEmploymentView = null;
    rlUploadObtainEmploymentView.setOnClickListener(null);
    rlUploadObtainEmploymentView = null;
    rlObtainEmploymentImageView.setOnClickListener(null);
    rlObtainEmploymentImageView = null;
    rlPoundBillView.setOnClickListener(null);
    rlPoundBillView = null;
    rlUploadPoundBillView.setOnClickListener(null);
    rlUploadPoundBillView = null;
    // This is the last of the 27 listeners. All 27 clickable rows now have no listener and no
    // binder reference.
    rlPoundBillImageView.setOnClickListener(null);
    rlPoundBillImageView = null;
  }
}
