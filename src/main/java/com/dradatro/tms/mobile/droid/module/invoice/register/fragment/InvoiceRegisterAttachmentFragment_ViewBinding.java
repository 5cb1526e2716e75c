/*
 * Binds the views of the attachment upload screen into an InvoiceRegisterAttachmentFragment and
 * releases them again, implementing ButterKnife's Unbinder. The constructor looks up each required
 * view in the inflated layout by id, casts it and stores it in the fragment's fields. It attaches
 * debounced click listeners to eighteen RelativeLayouts, nine upload rows and nine image rows, and
 * all of them forward to the fragment's single onClick. It also loads the upload_attach_tag string
 * array into the fragment. unbind must follow a completed binding and may run once: it nulls every
 * view field the constructor set and detaches each listener, and a second call throws.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceRegisterAttachmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, which uses null here
   * to detect a repeated call.
   */
  private InvoiceRegisterAttachmentFragment target;

  /**
   * Each of these eighteen fields keeps a clickable row apart from the fragment's own field. This
   * lets unbind still reach the row to remove its listener after the fragment's fields have been
   * nulled.
   */
  private View rlUploadDriverLicenceView;
  private View rlUploadVehicleLicenceView;
  private View rlUploadTrailerLicenceView;
  private View rlUploadIdCardView;
  private View rlUploadVehiclePhotoView;
  private View rlUploadRoadTransportCertificateView;
  private View rlUploadRoadTransportLimitView;
  private View rlUploadObtainEmploymentView;
  private View rlUploadPoundBillView;
  /**
   * The fields without Upload in their names hold the second set of clickable rows, which are
   * bound after the add icons.
   */
  private View rlDriverLicenceView;
  private View rlVehicleLicenceView;
  private View rlTrailerLicenceView;
  private View rlIdCardView;
  private View rlVehiclePhotoView;
  private View rlRoadTransportCertificateView;
  private View rlRoadTransportLimitView;
  private View rlObtainEmploymentView;
  private View rlPoundBillView;

  @UiThread
  public InvoiceRegisterAttachmentFragment_ViewBinding(final InvoiceRegisterAttachmentFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: it holds the untyped view so the same object can be cast for
    // the fragment and also kept for unbind.
    View view;
    // Image, label and progress bar of the driver licence row are plain fields and get no
    // listener.
    target.mIvDriverLicence = Utils.findRequiredViewAsType(source, R.id.iv_driverLisence, "field 'mIvDriverLicence'", ImageView.class);
    target.mTvUploadDriverLicence = Utils.findRequiredViewAsType(source, R.id.tv_upload_driverLisence, "field 'mTvUploadDriverLicence'", TextView.class);
    target.mProgressBar1DriverLicence = Utils.findRequiredViewAsType(source, R.id.progressBar1_driverLisence, "field 'mProgressBar1DriverLicence'", ProgressBar.class);
    // The description names both the field and onClick, so an error for a missing id shows that
    // the click binding failed as well.
    view = Utils.findRequiredView(source, R.id.rl_upload_driverLisence, "field 'mRlUploadDriverLicence' and method 'onClick'");
    target.mRlUploadDriverLicence = Utils.castView(view, R.id.rl_upload_driverLisence, "field 'mRlUploadDriverLicence'", RelativeLayout.class);
    // Kept here as well as in the fragment so unbind can clear the listener without going through
    // the fragment's field.
    rlUploadDriverLicenceView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, then calls doClick. Every listener in this constructor forwards to the same
    // target.onClick, so the fragment has to tell rows apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The vehicle licence row repeats the driver licence pattern: three display views, then the
    // clickable upload layout with its listener.
    target.mIvVehicleLicence = Utils.findRequiredViewAsType(source, R.id.iv_vehicleLisence, "field 'mIvVehicleLicence'", ImageView.class);
    target.mTvUploadVehicleLicence = Utils.findRequiredViewAsType(source, R.id.tv_upload_vehicleLisence, "field 'mTvUploadVehicleLicence'", TextView.class);
    target.mProgressBar1VehicleLicence = Utils.findRequiredViewAsType(source, R.id.progressBar1_vehicleLisence, "field 'mProgressBar1VehicleLicence'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_vehicleLisence, "field 'mRlUploadVehicleLicence' and method 'onClick'");
    target.mRlUploadVehicleLicence = Utils.castView(view, R.id.rl_upload_vehicleLisence, "field 'mRlUploadVehicleLicence'", RelativeLayout.class);
    rlUploadVehicleLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Trailer licence row, same pattern as above.
    target.mIvTrailerLicence = Utils.findRequiredViewAsType(source, R.id.iv_TrailerLisence, "field 'mIvTrailerLicence'", ImageView.class);
    target.mTvUploadTrailerLicence = Utils.findRequiredViewAsType(source, R.id.tv_upload_TrailerLisence, "field 'mTvUploadTrailerLicence'", TextView.class);
    target.mProgressBar1TrailerLicence = Utils.findRequiredViewAsType(source, R.id.progressBar1_TrailerLisence, "field 'mProgressBar1TrailerLicence'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_TrailerLisence, "field 'mRlUploadTrailerLicence' and method 'onClick'");
    target.mRlUploadTrailerLicence = Utils.castView(view, R.id.rl_upload_TrailerLisence, "field 'mRlUploadTrailerLicence'", RelativeLayout.class);
    rlUploadTrailerLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ID card row, same pattern as above.
    target.mIvIdCard = Utils.findRequiredViewAsType(source, R.id.iv_idCard, "field 'mIvIdCard'", ImageView.class);
    target.mTvUploadIdCard = Utils.findRequiredViewAsType(source, R.id.tv_upload_IdCard, "field 'mTvUploadIdCard'", TextView.class);
    target.mProgressBar1IdCard = Utils.findRequiredViewAsType(source, R.id.progressBar1_IdCard, "field 'mProgressBar1IdCard'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_idCard, "field 'mRlUploadIdCard' and method 'onClick'");
    target.mRlUploadIdCard = Utils.castView(view, R.id.rl_upload_idCard, "field 'mRlUploadIdCard'", RelativeLayout.class);
    rlUploadIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Vehicle photo row, same pattern as above.
    target.mIvVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.iv_vehiclePhoto, "field 'mIvVehiclePhoto'", ImageView.class);
    target.mTvUploadVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.tv_upload_vehiclePhoto, "field 'mTvUploadVehiclePhoto'", TextView.class);
    target.mProgressBar1VehiclePhoto = Utils.findRequiredViewAsType(source, R.id.progressBar1_vehiclePhoto, "field 'mProgressBar1VehiclePhoto'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_vehiclePhoto, "field 'mRlUploadVehiclePhoto' and method 'onClick'");
    target.mRlUploadVehiclePhoto = Utils.castView(view, R.id.rl_upload_vehiclePhoto, "field 'mRlUploadVehiclePhoto'", RelativeLayout.class);
    rlUploadVehiclePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the road transport certificate, road transport limit, obtain employment and
    // pound bill rows bind the clickable layout before its label and progress bar. Each lookup
    // stands alone, so this order has no effect on the result.
    target.mIvRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_certificate, "field 'mIvRoadTransportCertificate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_road_transport_certificate, "field 'mRlUploadRoadTransportCertificate' and method 'onClick'");
    target.mRlUploadRoadTransportCertificate = Utils.castView(view, R.id.rl_upload_road_transport_certificate, "field 'mRlUploadRoadTransportCertificate'", RelativeLayout.class);
    rlUploadRoadTransportCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUploadRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.tv_upload_road_transport_certificate, "field 'mTvUploadRoadTransportCertificate'", TextView.class);
    target.mProgressBarRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.progressBar1_road_transport_certificate, "field 'mProgressBarRoadTransportCertificate'", ProgressBar.class);
    // Road transport limit row: image, then clickable upload layout, then label and progress bar.
    target.mIvRoadTransportLimit = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_limit, "field 'mIvRoadTransportLimit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_road_transport_limit, "field 'mRlUploadRoadTransportLimit' and method 'onClick'");
    target.mRlUploadRoadTransportLimit = Utils.castView(view, R.id.rl_upload_road_transport_limit, "field 'mRlUploadRoadTransportLimit'", RelativeLayout.class);
    rlUploadRoadTransportLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUploadRoadTransportLimit = Utils.findRequiredViewAsType(source, R.id.tv_upload_road_transport_limit, "field 'mTvUploadRoadTransportLimit'", TextView.class);
    target.mProgressBarRoadTransportLimit = Utils.findRequiredViewAsType(source, R.id.progressBar1_road_transport_limit, "field 'mProgressBarRoadTransportLimit'", ProgressBar.class);
    // Obtain employment row in the same order as the road transport rows.
    target.mIvObtainEmployment = Utils.findRequiredViewAsType(source, R.id.iv_obtain_employment, "field 'mIvObtainEmployment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_obtain_employment, "field 'mRlUploadObtainEmployment' and method 'onClick'");
    target.mRlUploadObtainEmployment = Utils.castView(view, R.id.rl_upload_obtain_employment, "field 'mRlUploadObtainEmployment'", RelativeLayout.class);
    rlUploadObtainEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUploadObtainEmployment = Utils.findRequiredViewAsType(source, R.id.tv_upload_obtain_employment, "field 'mTvUploadObtainEmployment'", TextView.class);
    target.mProgressbarObtainEmployment = Utils.findRequiredViewAsType(source, R.id.progressBar1__obtain_employment, "field 'mProgressbarObtainEmployment'", ProgressBar.class);
    // Pound bill row in the same order as the road transport rows.
    target.mIvPoundBill = Utils.findRequiredViewAsType(source, R.id.iv_pound_bill, "field 'mIvPoundBill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_pound_bill, "field 'mRlUploadPoundBill' and method 'onClick'");
    target.mRlUploadPoundBill = Utils.castView(view, R.id.rl_upload_pound_bill, "field 'mRlUploadPoundBill'", RelativeLayout.class);
    rlUploadPoundBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUploadPoundBill = Utils.findRequiredViewAsType(source, R.id.tv_upload_pound_bill, "field 'mTvUploadPoundBill'", TextView.class);
    target.mProgressbarPoundBill = Utils.findRequiredViewAsType(source, R.id.progressBar1__pound_bill, "field 'mProgressbarPoundBill'", ProgressBar.class);
    // Nine add icons, one per attachment kind, are looked up as ImageViews and get no listener.
    target.mIvDriverLicenseAdd = Utils.findRequiredViewAsType(source, R.id.iv_driver_lisence_add, "field 'mIvDriverLicenseAdd'", ImageView.class);
    target.mIvVehicleLisenceAdd = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_lisence_add, "field 'mIvVehicleLisenceAdd'", ImageView.class);
    target.mIvTrailerLicenseAdd = Utils.findRequiredViewAsType(source, R.id.iv_trailer_lisence_add, "field 'mIvTrailerLicenseAdd'", ImageView.class);
    target.mIvIdCardAdd = Utils.findRequiredViewAsType(source, R.id.iv_id_card_add, "field 'mIvIdCardAdd'", ImageView.class);
    target.mIvVehiclePhotoAdd = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_photo_add, "field 'mIvVehiclePhotoAdd'", ImageView.class);
    target.mIvRoadTransportCertificateAdd = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_certificate_add, "field 'mIvRoadTransportCertificateAdd'", ImageView.class);
    target.mIvRoadTransportLimitAdd = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_limit_add, "field 'mIvRoadTransportLimitAdd'", ImageView.class);
    target.mIvObtainEmploymentAdd = Utils.findRequiredViewAsType(source, R.id.iv_obtain_employment_add, "field 'mIvObtainEmploymentAdd'", ImageView.class);
    target.mIvPoundBillAdd = Utils.findRequiredViewAsType(source, R.id.iv_pound_bill_add, "field 'mIvPoundBillAdd'", ImageView.class);
    // Second set of clickable rows, one per attachment kind. These are also routed to
    // target.onClick, so their ids must differ from the upload rows' ids for the fragment to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.rl_driverLisence, "field 'mRlDriverLicence' and method 'onClick'");
    target.mRlDriverLicence = Utils.castView(view, R.id.rl_driverLisence, "field 'mRlDriverLicence'", RelativeLayout.class);
    rlDriverLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vehicleLisence, "field 'mRlVehicleLicence' and method 'onClick'");
    target.mRlVehicleLicence = Utils.castView(view, R.id.rl_vehicleLisence, "field 'mRlVehicleLicence'", RelativeLayout.class);
    rlVehicleLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_TrailerLisence, "field 'mRlTrailerLicence' and method 'onClick'");
    target.mRlTrailerLicence = Utils.castView(view, R.id.rl_TrailerLisence, "field 'mRlTrailerLicence'", RelativeLayout.class);
    rlTrailerLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_idCard, "field 'mRlIdCard' and method 'onClick'");
    target.mRlIdCard = Utils.castView(view, R.id.rl_idCard, "field 'mRlIdCard'", RelativeLayout.class);
    rlIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vehiclePhoto, "field 'mRlVehiclePhoto' and method 'onClick'");
    target.mRlVehiclePhoto = Utils.castView(view, R.id.rl_vehiclePhoto, "field 'mRlVehiclePhoto'", RelativeLayout.class);
    rlVehiclePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_road_transport_certificate, "field 'mRlRoadTransportCertificate' and method 'onClick'");
    target.mRlRoadTransportCertificate = Utils.castView(view, R.id.rl_road_transport_certificate, "field 'mRlRoadTransportCertificate'", RelativeLayout.class);
    rlRoadTransportCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_road_transport_limit, "field 'mRlRoadTransportLimit' and method 'onClick'");
    target.mRlRoadTransportLimit = Utils.castView(view, R.id.rl_road_transport_limit, "field 'mRlRoadTransportLimit'", RelativeLayout.class);
    rlRoadTransportLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_obtain_employment, "field 'mRlObtainEmployment' and method 'onClick'");
    target.mRlObtainEmployment = Utils.castView(view, R.id.rl_obtain_employment, "field 'mRlObtainEmployment'", RelativeLayout.class);
    rlObtainEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment stores this row as mRlPoundBillImage, while the binding keeps it as
    // rlPoundBillView.
    view = Utils.findRequiredView(source, R.id.rl_pound_bill, "field 'mRlPoundBillImage' and method 'onClick'");
    target.mRlPoundBillImage = Utils.castView(view, R.id.rl_pound_bill, "field 'mRlPoundBillImage'", RelativeLayout.class);
    rlPoundBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array is read through the source view's context, so it follows that context's resource
    // configuration. It is loaded once here, and unbind does not clear it.
    Context context = source.getContext();
    target.uploadAttachTag = context.getResources().getStringArray(R.array.upload_attach_tag);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterAttachmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the fragment holds no references to the
    // view hierarchy after unbinding. uploadAttachTag is left as it is.
    target.mIvDriverLicence = null;
    target.mTvUploadDriverLicence = null;
    target.mProgressBar1DriverLicence = null;
    target.mRlUploadDriverLicence = null;
    target.mIvVehicleLicence = null;
    target.mTvUploadVehicleLicence = null;
    target.mProgressBar1VehicleLicence = null;
    target.mRlUploadVehicleLicence = null;
    target.mIvTrailerLicence = null;
    target.mTvUploadTrailerLicence = null;
    target.mProgressBar1TrailerLicence = null;
    target.mRlUploadTrailerLicence = null;
    target.mIvIdCard = null;
    target.mTvUploadIdCard = null;
    target.mProgressBar1IdCard = null;
    target.mRlUploadIdCard = null;
    target.mIvVehiclePhoto = null;
    target.mTvUploadVehiclePhoto = null;
    target.mProgressBar1VehiclePhoto = null;
    target.mRlUploadVehiclePhoto = null;
    target.mIvRoadTransportCertificate = null;
    target.mRlUploadRoadTransportCertificate = null;
    target.mTvUploadRoadTransportCertificate = null;
    target.mProgressBarRoadTransportCertificate = null;
    target.mIvRoadTransportLimit = null;
    target.mRlUploadRoadTransportLimit = null;
    target.mTvUploadRoadTransportLimit = null;
    target.mProgressBarRoadTransportLimit = null;
    target.mIvObtainEmployment = null;
    target.mRlUploadObtainEmployment = null;
    target.mTvUploadObtainEmployment = null;
    target.mProgressbarObtainEmployment = null;
    target.mIvPoundBill = null;
    target.mRlUploadPoundBill = null;
    target.mTvUploadPoundBill = null;
    target.mProgressbarPoundBill = null;
    target.mIvDriverLicenseAdd = null;
    target.mIvVehicleLisenceAdd = null;
    target.mIvTrailerLicenseAdd = null;
    target.mIvIdCardAdd = null;
    target.mIvVehiclePhotoAdd = null;
    target.mIvRoadTransportCertificateAdd = null;
    target.mIvRoadTransportLimitAdd = null;
    target.mIvObtainEmploymentAdd = null;
    target.mIvPoundBillAdd = null;
    target.mRlDriverLicence = null;
    target.mRlVehicleLicence = null;
    target.mRlTrailerLicence = null;
    target.mRlIdCard = null;
    target.mRlVehiclePhoto = null;
    target.mRlRoadTransportCertificate = null;
    target.mRlRoadTransportLimit = null;
    target.mRlObtainEmployment = null;
    target.mRlPoundBillImage = null;

    // Listeners are removed through the binding's own references because the fragment's fields
    // were nulled above. Each anonymous listener captures target, so a listener left attached
    // would keep the fragment reachable from its view.
    rlUploadDriverLicenceView.setOnClickListener(null);
    rlUploadDriverLicenceView = null;
    rlUploadVehicleLicenceView.setOnClickListener(null);
    rlUploadVehicleLicenceView = null;
    rlUploadTrailerLicenceView.setOnClickListener(null);
    rlUploadTrailerLicenceView = null;
    rlUploadIdCardView.setOnClickListener(null);
    rlUploadIdCardView = null;
    rlUploadVehiclePhotoView.setOnClickListener(null);
    rlUploadVehiclePhotoView = null;
    rlUploadRoadTransportCertificateView.setOnClickListener(null);
    rlUploadRoadTransportCertificateView = null;
    rlUploadRoadTransportLimitView.setOnClickListener(null);
    rlUploadRoadTransportLimitView = null;
    rlUploadObtainEmploymentView.setOnClickListener(null);
    rlUploadObtainEmploymentView = null;
    rlUploadPoundBillView.setOnClickListener(null);
    rlUploadPoundBillView = null;
    // The same removal is done for the second set of clickable rows.
    rlDriverLicenceView.setOnClickListener(null);
    rlDriverLicenceView = null;
    rlVehicleLicenceView.setOnClickListener(null);
    rlVehicleLicenceView = null;
    rlTrailerLicenceView.setOnClickListener(null);
    rlTrailerLicenceView = null;
    rlIdCardView.setOnClickListener(null);
    rlIdCardView = null;
    rlVehiclePhotoView.setOnClickListener(null);
    rlVehiclePhotoView = null;
    rlRoadTransportCertificateView.setOnClickListener(null);
    rlRoadTransportCertificateView = null;
    rlRoadTransportLimitView.setOnClickListener(null);
    rlRoadTransportLimitView = null;
    rlObtainEmploymentView.setOnClickListener(null);
    rlObtainEmploymentView = null;
    rlPoundBillView.setOnClickListener(null);
    rlPoundBillView = null;
  }
}
