/*
 * Binds the TextViews of ReceivableDetailsFragment's layout to the fragment's fields, and later
 * clears them. The constructor looks up each view by id under the given root view and assigns it
 * to the matching fragment field. unbind() later sets the same fields back to null and drops the
 * reference to the fragment. The constructor must run on the UI thread before the fragment reads
 * any of these fields. unbind() can succeed only once per binding.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReceivableDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind() sets it to null, and that null is how a second
   * unbind() call is detected.
   */
  private ReceivableDetailsFragment target;

  /**
   * Each ButterKnife Utils.findRequiredViewAsType call searches source for the id and checks that
   * the result is a TextView. A missing or differently typed view makes it throw, with the quoted
   * field description in the message. So a layout lacking any of these ids fails here, at bind
   * time, rather than at first use.
   */
  @UiThread
  public ReceivableDetailsFragment_ViewBinding(ReceivableDetailsFragment target, View source) {
    this.target = target;

    target.mShipAddress = Utils.findRequiredViewAsType(source, R.id.ship_address, "field 'mShipAddress'", TextView.class);
    target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'mDeliveryAddress'", TextView.class);
    target.mShipDate = Utils.findRequiredViewAsType(source, R.id.ship_date, "field 'mShipDate'", TextView.class);
    target.mDeliveryDate = Utils.findRequiredViewAsType(source, R.id.delivery_date, "field 'mDeliveryDate'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mHwType = Utils.findRequiredViewAsType(source, R.id.hw_type, "field 'mHwType'", TextView.class);
    target.mHwName = Utils.findRequiredViewAsType(source, R.id.hw_name, "field 'mHwName'", TextView.class);
    target.mHwRange = Utils.findRequiredViewAsType(source, R.id.hw_range, "field 'mHwRange'", TextView.class);
    // The et_commodity_number_layout id is bound as a TextView like the rest, so whatever view the
    // layout places there must be a TextView or a subclass of it for the type check to pass.
    target.mEtCommodityNumberLayout = Utils.findRequiredViewAsType(source, R.id.et_commodity_number_layout, "field 'mEtCommodityNumberLayout'", TextView.class);
    target.mTvGoodNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_good_number1, "field 'mTvGoodNumber1'", TextView.class);
    target.mEtGpodNumber2 = Utils.findRequiredViewAsType(source, R.id.et_gpod_number2, "field 'mEtGpodNumber2'", TextView.class);
    target.mTvReceiveType = Utils.findRequiredViewAsType(source, R.id.tv_receive_type, "field 'mTvReceiveType'", TextView.class);
    target.mTvReceiveUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_receive_unit_price, "field 'mTvReceiveUnitPrice'", TextView.class);
    target.mTvReceiptTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_receipt_total_price, "field 'mTvReceiptTotalPrice'", TextView.class);
    target.mTvApplyReceipt = Utils.findRequiredViewAsType(source, R.id.tv_apply_receipt, "field 'mTvApplyReceipt'", TextView.class);
    target.mTvSettleType = Utils.findRequiredViewAsType(source, R.id.tv_settle_type, "field 'mTvSettleType'", TextView.class);
    target.mTvTaxIncluded = Utils.findRequiredViewAsType(source, R.id.tv_tax_included, "field 'mTvTaxIncluded'", TextView.class);
    target.mTvSettleUnit = Utils.findRequiredViewAsType(source, R.id.tv_settle_unit, "field 'mTvSettleUnit'", TextView.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvProjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'mTvProjectNumber'", TextView.class);
    target.mTvProjectTotal = Utils.findRequiredViewAsType(source, R.id.tv_project_total, "field 'mTvProjectTotal'", TextView.class);
    target.mTvReceiveGoodUnit = Utils.findRequiredViewAsType(source, R.id.tv_receive_good_unit, "field 'mTvReceiveGoodUnit'", TextView.class);
    target.mTvReceiveGoodPeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_good_people, "field 'mTvReceiveGoodPeople'", TextView.class);
    target.mTvReceiveGoodPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_good_people_number, "field 'mTvReceiveGoodPeopleNumber'", TextView.class);
    target.mTvDeliveryGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_delivery_good_number, "field 'mTvDeliveryGoodNumber'", TextView.class);
    target.mTvTransitAddress = Utils.findRequiredViewAsType(source, R.id.tv_transit_address, "field 'mTvTransitAddress'", TextView.class);
    target.mTvReceiveDescribe = Utils.findRequiredViewAsType(source, R.id.tv_receive_describe, "field 'mTvReceiveDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivableDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's references into the view hierarchy, so the views
    // can be collected while the fragment object lives on. After this point each of these fields
    // reads null until a new binding is made.
    target.mShipAddress = null;
    target.mDeliveryAddress = null;
    target.mShipDate = null;
    target.mDeliveryDate = null;
    target.mNumber = null;
    target.mHwType = null;
    target.mHwName = null;
    target.mHwRange = null;
    target.mEtCommodityNumberLayout = null;
    target.mTvGoodNumber1 = null;
    target.mEtGpodNumber2 = null;
    target.mTvReceiveType = null;
    target.mTvReceiveUnitPrice = null;
    target.mTvReceiptTotalPrice = null;
    target.mTvApplyReceipt = null;
    target.mTvSettleType = null;
    target.mTvTaxIncluded = null;
    target.mTvSettleUnit = null;
    target.mTvProjectName = null;
    target.mTvProjectNumber = null;
    target.mTvProjectTotal = null;
    target.mTvReceiveGoodUnit = null;
    target.mTvReceiveGoodPeople = null;
    target.mTvReceiveGoodPeopleNumber = null;
    target.mTvDeliveryGoodNumber = null;
    target.mTvTransitAddress = null;
    target.mTvReceiveDescribe = null;
  }
}
