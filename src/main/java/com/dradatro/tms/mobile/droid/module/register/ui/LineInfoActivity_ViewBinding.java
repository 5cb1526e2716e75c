/*
 * Binds the views of the line-info activity's layout into that activity's fields, and later clears
 * them. The constructor looks up each view by resource id under a source view and assigns it to
 * the matching field. unbind sets the same fields back to null and drops the activity reference.
 * The binding holds the activity from construction until unbind, and a second unbind throws.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class LineInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled by unbind, and
   * that null also marks the bindings as already cleared.
   */
  private LineInfoActivity target;

  @UiThread
  public LineInfoActivity_ViewBinding(LineInfoActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found. If the activity's content has not been set yet, the required views are absent and the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineInfoActivity_ViewBinding(LineInfoActivity target, View source) {
    // Stored before the lookups so unbind knows which activity to clear.
    this.target = target;

    // Each lookup must find a view with this id and of the stated class. Otherwise it fails with
    // an exception whose message names the field from the description string, so a mismatched
    // layout fails here at creation rather than at first use.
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
    // One of three bindings typed as LinearLayout rather than TextView. The field's declared type
    // must match the class passed here.
    target.mChild = Utils.findRequiredViewAsType(source, R.id.child_line_need, "field 'mChild'", LinearLayout.class);
    target.mTransferAddress = Utils.findRequiredViewAsType(source, R.id.transfer_address, "field 'mTransferAddress'", TextView.class);
    target.mReceivablePrice = Utils.findRequiredViewAsType(source, R.id.receivable_price, "field 'mReceivablePrice'", TextView.class);
    target.mReceivableTotalPrice = Utils.findRequiredViewAsType(source, R.id.receivable_total_price, "field 'mReceivableTotalPrice'", TextView.class);
    target.mLlReceivablePrice = Utils.findRequiredViewAsType(source, R.id.ll_receivable_price, "field 'mLlReceivablePrice'", LinearLayout.class);
    target.mLlReceivableTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_receivable_total_price, "field 'mLlReceivableTotalPrice'", LinearLayout.class);
    target.mReceivableSummary = Utils.findRequiredViewAsType(source, R.id.receivable_summary, "field 'mReceivableSummary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local and nulls the field before clearing anything. A second
    // unbind then finds null and throws instead of clearing twice.
    LineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 29 view fields set in the constructor, in the same order, so the activity holds
    // no views after unbind.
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
    target.mTransferAddress = null;
    target.mReceivablePrice = null;
    target.mReceivableTotalPrice = null;
    target.mLlReceivablePrice = null;
    target.mLlReceivableTotalPrice = null;
    target.mReceivableSummary = null;
  }
}
