/*
 * Looks up each view that CspLineInfoActivity's layout must contain and writes it into the
 * matching field of that activity, then clears those fields again when unbind is called. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given root; both fill all 25 view fields before returning. unbind may run only once per
 * binding, after which every one of those fields is null.
 */
package com.dradatro.tms.mobile.droid.module.cspinvoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class CspLineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CspLineInfoActivity target;

  @UiThread
  public CspLineInfoActivity_ViewBinding(CspLineInfoActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the same lookups can run on any hierarchy that
   * contains these IDs.
   */
  @UiThread
  public CspLineInfoActivity_ViewBinding(CspLineInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the ID is missing from
    // source or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore fails here at bind time rather than later as a null field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mShipAddress = Utils.findRequiredViewAsType(source, R.id.ship_address, "field 'mShipAddress'", TextView.class);
    target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'mDeliveryAddress'", TextView.class);
    target.mShipDate = Utils.findRequiredViewAsType(source, R.id.ship_date, "field 'mShipDate'", TextView.class);
    target.mDeliveryDate = Utils.findRequiredViewAsType(source, R.id.delivery_date, "field 'mDeliveryDate'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mHwType = Utils.findRequiredViewAsType(source, R.id.hw_type, "field 'mHwType'", TextView.class);
    target.mDunScope = Utils.findRequiredViewAsType(source, R.id.dun_scope, "field 'mDunScope'", TextView.class);
    target.mHwNumber1 = Utils.findRequiredViewAsType(source, R.id.hw_number1, "field 'mHwNumber1'", TextView.class);
    target.mHwNumber2 = Utils.findRequiredViewAsType(source, R.id.hw_number2, "field 'mHwNumber2'", TextView.class);
    target.mHwName = Utils.findRequiredViewAsType(source, R.id.hw_name, "field 'mHwName'", TextView.class);
    target.mSettlementUnit = Utils.findRequiredViewAsType(source, R.id.settlement_unit, "field 'mSettlementUnit'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
    target.mHasTax = Utils.findRequiredViewAsType(source, R.id.has_tax, "field 'mHasTax'", TextView.class);
    target.mReceiveUnit = Utils.findRequiredViewAsType(source, R.id.receive_unit, "field 'mReceiveUnit'", TextView.class);
    target.mProjectCode = Utils.findRequiredViewAsType(source, R.id.project_code, "field 'mProjectCode'", TextView.class);
    target.mTotalEngineering = Utils.findRequiredViewAsType(source, R.id.total_engineere, "field 'mTotalEngineering'", TextView.class);
    target.mSettlementUnitTwo = Utils.findRequiredViewAsType(source, R.id.settlement_unit_two, "field 'mSettlementUnitTwo'", TextView.class);
    target.mPaymentTwo = Utils.findRequiredViewAsType(source, R.id.payment_two, "field 'mPaymentTwo'", TextView.class);
    target.mConsignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'mConsignee'", TextView.class);
    target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'mContactNumber'", TextView.class);
    // The only binding that is not a TextView: child_line_need is held as a LinearLayout
    // container, so the layout must declare it as a LinearLayout or a subclass.
    target.mChild = Utils.findRequiredViewAsType(source, R.id.child_line_need, "field 'mChild'", LinearLayout.class);
    target.mViaAddress = Utils.findRequiredViewAsType(source, R.id.via_address, "field 'mViaAddress'", TextView.class);
    target.mReceivableSummary = Utils.findRequiredViewAsType(source, R.id.receivable_summary, "field 'mReceivableSummary'", TextView.class);
  }

  /**
   * Releases the activity's view references so this binding holds nothing once the activity is
   * done with its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CspLineInfoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them after
    // unbind gets a NullPointerException.
    target.mTitleView = null;
    target.mToolbar = null;
    target.mShipAddress = null;
    target.mDeliveryAddress = null;
    target.mShipDate = null;
    target.mDeliveryDate = null;
    target.mNumber = null;
    target.mHwType = null;
    target.mDunScope = null;
    target.mHwNumber1 = null;
    target.mHwNumber2 = null;
    target.mHwName = null;
    target.mSettlementUnit = null;
    target.mPayment = null;
    target.mHasTax = null;
    target.mReceiveUnit = null;
    target.mProjectCode = null;
    target.mTotalEngineering = null;
    target.mSettlementUnitTwo = null;
    target.mPaymentTwo = null;
    target.mConsignee = null;
    target.mContactNumber = null;
    target.mChild = null;
    target.mViaAddress = null;
    target.mReceivableSummary = null;
  }
}
