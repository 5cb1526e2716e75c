/*
 * Wires a fragment's screen into its fields. The constructor looks up nine image rows in the given
 * root view and stores them in the target fragment. Each row is an ImageView, a FrameLayout and a
 * clickable RelativeLayout. Every row's click goes to the fragment's single onClick(View). The
 * nine row views are also kept in this object's own fields, because unbind() needs them to detach
 * the listeners after it has nulled the fragment's fields. The constructor runs once, after the
 * layout exists, and unbind() may run only once, since a second call throws.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

/**
 * Holds the fragment only between construction and unbind(); a null target is how unbind() detects
 * a repeat call.
 */
public class AptitudeFragment_ViewBinding implements Unbinder {
  private AptitudeFragment target;

  /**
   * This and the eight View fields below keep the clickable rows in the order the constructor
   * finds them, starting with rl_driverlicense here. unbind() uses them to clear the listeners
   * without going through the fragment fields it has already nulled.
   */
  private View view2131297344;

  private View view2131297342;

  private View view2131297390;

  private View view2131297331;

  private View view2131297334;

  private View view2131297381;

  private View view2131297383;

  private View view2131297363;

  private View view2131297377;

  /**
   * Must run on the UI thread. Every lookup throws if source lacks the id or the view has another
   * type, so a layout missing any of the 27 views fails here rather than at first use.
   */
  @UiThread
  public AptitudeFragment_ViewBinding(final AptitudeFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: it holds the untyped view long enough to cast it into the
    // fragment field, keep it here and attach the listener.
    View view;
    target.mIvDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_driverlicense, "field 'mIvDriverLicense'", ImageView.class);
    target.mFlDriverLicense = Utils.findRequiredViewAsType(source, R.id.fl_driverLicense, "field 'mFlDriverLicense'", FrameLayout.class);
    // Clickable rows use findRequiredView followed by castView, rather than
    // findRequiredViewAsType, because the plain View is needed again for the field below and for
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.rl_driverlicense, "field 'mRlDriverLicense' and method 'onClick'");
    target.mRlDriverLicense = Utils.castView(view, R.id.rl_driverlicense, "field 'mRlDriverLicense'", RelativeLayout.class);
    view2131297344 = view;
    // The debouncing listener ignores a click that follows closely on one it has just passed on,
    // so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each row passes the tapped view as p0, which is the only way the fragment's one shared
        // onClick learns which row was tapped.
        target.onClick(p0);
      }
    });
    // Second row, same pattern: image, frame, then the clickable row kept in view2131297342.
    target.mIvDriverPermit = Utils.findRequiredViewAsType(source, R.id.iv_driverPermit, "field 'mIvDriverPermit'", ImageView.class);
    target.mFlNoDriverPermit = Utils.findRequiredViewAsType(source, R.id.fl_noDriverPermit, "field 'mFlNoDriverPermit'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_driverPermit, "field 'mRlDriverPermit' and method 'onClick'");
    target.mRlDriverPermit = Utils.castView(view, R.id.rl_driverPermit, "field 'mRlDriverPermit'", RelativeLayout.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third row; its clickable layout is kept in view2131297390.
    target.mIvTrailerLicenseImage = Utils.findRequiredViewAsType(source, R.id.iv_trailerLicenseImage, "field 'mIvTrailerLicenseImage'", ImageView.class);
    target.mFlNoTrailerLicenseImage = Utils.findRequiredViewAsType(source, R.id.fl_noTrailerLicenseImage, "field 'mFlNoTrailerLicenseImage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_trailerLicenseImage, "field 'mRlTrailerLicenseImage' and method 'onClick'");
    target.mRlTrailerLicenseImage = Utils.castView(view, R.id.rl_trailerLicenseImage, "field 'mRlTrailerLicenseImage'", RelativeLayout.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fourth row; its clickable layout is kept in view2131297331.
    target.mIvIdCardImage = Utils.findRequiredViewAsType(source, R.id.iv_IdCardImage, "field 'mIvIdCardImage'", ImageView.class);
    target.mFlIdCardImage = Utils.findRequiredViewAsType(source, R.id.fl_IdCardImage, "field 'mFlIdCardImage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_IdCardImage, "field 'mRlIdCardImage' and method 'onClick'");
    target.mRlIdCardImage = Utils.castView(view, R.id.rl_IdCardImage, "field 'mRlIdCardImage'", RelativeLayout.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fifth row; its clickable layout is kept in view2131297334.
    target.mIvVehiclePhotoImage = Utils.findRequiredViewAsType(source, R.id.iv_VehiclePhotoImage, "field 'mIvVehiclePhotoImage'", ImageView.class);
    target.mFlVehiclePhotoImage = Utils.findRequiredViewAsType(source, R.id.fl_VehiclePhotoImage, "field 'mFlVehiclePhotoImage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_VehiclePhotoImage, "field 'mRlVehiclePhotoImage' and method 'onClick'");
    target.mRlVehiclePhotoImage = Utils.castView(view, R.id.rl_VehiclePhotoImage, "field 'mRlVehiclePhotoImage'", RelativeLayout.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Sixth row; its ids use underscores, but the binding works the same way.
    target.mIvRoadTransportCertificateImage = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_certificate_image, "field 'mIvRoadTransportCertificateImage'", ImageView.class);
    target.mFlRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.fl_road_transport_certificate, "field 'mFlRoadTransportCertificate'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_road_transport_certificate_image, "field 'mRlRoadTransportCertificateImage' and method 'onClick'");
    target.mRlRoadTransportCertificateImage = Utils.castView(view, R.id.rl_road_transport_certificate_image, "field 'mRlRoadTransportCertificateImage'", RelativeLayout.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Seventh row; its clickable layout is kept in view2131297383.
    target.mIvRoadTransportLimitImage = Utils.findRequiredViewAsType(source, R.id.iv_road_transport_limit_image, "field 'mIvRoadTransportLimitImage'", ImageView.class);
    target.mFlRoadTransportLimit = Utils.findRequiredViewAsType(source, R.id.fl_road_transport_limit, "field 'mFlRoadTransportLimit'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_road_transport_limit_image, "field 'mRlRoadTransportLimitImage' and method 'onClick'");
    target.mRlRoadTransportLimitImage = Utils.castView(view, R.id.rl_road_transport_limit_image, "field 'mRlRoadTransportLimitImage'", RelativeLayout.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Eighth row; its clickable layout is kept in view2131297363.
    target.mIvObtainEmploymentImage = Utils.findRequiredViewAsType(source, R.id.iv_obtain_employment_image, "field 'mIvObtainEmploymentImage'", ImageView.class);
    target.mFlObtainEmployment = Utils.findRequiredViewAsType(source, R.id.fl_obtain_employment, "field 'mFlObtainEmployment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_obtain_employment_image, "field 'mRlObtainEmploymentImage' and method 'onClick'");
    target.mRlObtainEmploymentImage = Utils.castView(view, R.id.rl_obtain_employment_image, "field 'mRlObtainEmploymentImage'", RelativeLayout.class);
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last row is looked up row first, then image and frame. Each lookup is independent, so
    // the order does not change the result.
    view = Utils.findRequiredView(source, R.id.rl_real_head_image, "field 'mRlRealHeadImage' and method 'onClick'");
    target.mRlRealHeadImage = Utils.castView(view, R.id.rl_real_head_image, "field 'mRlRealHeadImage'", RelativeLayout.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvRealHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_real_head_image, "field 'mIvRealHeadImage'", ImageView.class);
    target.mFlRealHead = Utils.findRequiredViewAsType(source, R.id.fl_real_head, "field 'mFlRealHead'", FrameLayout.class);
  }

  /**
   * Clears the fragment's 27 view fields first, then removes the click listener from each of the
   * nine kept rows.
   */
  @Override
  @CallSuper
  public void unbind() {
    AptitudeFragment target = this.target;
    // A null target means unbind() already ran, and the exception makes a second call fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call is rejected even if a later step throws.
    this.target = null;

    // From here on the fragment's view fields are null, so any fragment code that still runs must
    // not use them without a check.
    target.mIvDriverLicense = null;
    target.mFlDriverLicense = null;
    target.mRlDriverLicense = null;
    target.mIvDriverPermit = null;
    target.mFlNoDriverPermit = null;
    target.mRlDriverPermit = null;
    target.mIvTrailerLicenseImage = null;
    target.mFlNoTrailerLicenseImage = null;
    target.mRlTrailerLicenseImage = null;
    target.mIvIdCardImage = null;
    target.mFlIdCardImage = null;
    target.mRlIdCardImage = null;
    target.mIvVehiclePhotoImage = null;
    target.mFlVehiclePhotoImage = null;
    target.mRlVehiclePhotoImage = null;
    target.mIvRoadTransportCertificateImage = null;
    target.mFlRoadTransportCertificate = null;
    target.mRlRoadTransportCertificateImage = null;
    target.mIvRoadTransportLimitImage = null;
    target.mFlRoadTransportLimit = null;
    target.mRlRoadTransportLimitImage = null;
    target.mIvObtainEmploymentImage = null;
    target.mFlObtainEmployment = null;
    target.mRlObtainEmploymentImage = null;
    target.mRlRealHeadImage = null;
    target.mIvRealHeadImage = null;
    target.mFlRealHead = null;

    // Nulling each listener releases the anonymous listener, which holds the fragment, from the
    // view; the field is then nulled as well.
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
  }
}
