/*
 * Binds thirteen TextView fields of a MessageFragment to views found by id under a given root
 * view, and later clears them. The constructor fills every field at once and fails if any id is
 * missing or is not a TextView. unbind() nulls the same fields and may run only once, because it
 * drops its reference to the fragment and throws on a second call.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); it is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'mTvCarType'", TextView.class);
    target.mTvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'mTvCarLength'", TextView.class);
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'mTvDriverName'", TextView.class);
    target.mTvInputCarrageType = Utils.findRequiredViewAsType(source, R.id.tv_input_carrageType, "field 'mTvInputCarrageType'", TextView.class);
    target.mTvInputAuthorized = Utils.findRequiredViewAsType(source, R.id.tv_input_authorized, "field 'mTvInputAuthorized'", TextView.class);
    target.mTvInputCarComeWhere = Utils.findRequiredViewAsType(source, R.id.tv_input_carComeWhere, "field 'mTvInputCarComeWhere'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvInputDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_input_driverPhone, "field 'mTvInputDriverPhone'", TextView.class);
    target.mTvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_id_card_num, "field 'mTvIdCardNum'", TextView.class);
    target.mTvRoadTransportPermit = Utils.findRequiredViewAsType(source, R.id.tv_road_transport_permit, "field 'mTvRoadTransportPermit'", TextView.class);
    target.mTvUnderJurisdiction = Utils.findRequiredViewAsType(source, R.id.tv_under_jurisdiction, "field 'mTvUnderJurisdiction'", TextView.class);
    target.mTvRoadTransportCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_road_transport_certificate_num, "field 'mTvRoadTransportCertificateNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind() ends here instead of writing nulls into a fragment that may already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later call reaches the check above.
    this.target = null;

    target.mTvCarNumber = null;
    target.mTvCarType = null;
    target.mTvCarLength = null;
    target.mTvDriverName = null;
    target.mTvInputCarrageType = null;
    target.mTvInputAuthorized = null;
    target.mTvInputCarComeWhere = null;
    target.mTvArea = null;
    target.mTvInputDriverPhone = null;
    target.mTvIdCardNum = null;
    target.mTvRoadTransportPermit = null;
    target.mTvUnderJurisdiction = null;
    target.mTvRoadTransportCertificateNum = null;
  }
}
