/*
 * Connects a ReceivableMessageFragment to its inflated layout through ButterKnife. The constructor
 * looks up twenty-eight TextViews by resource id and stores each one in the matching field of the
 * fragment, and unbind clears those same fields again. The two calls must run in that order, once
 * each, on the UI thread, because unbind throws once the stored target has been cleared. The
 * fragment's code can read its text views only between these two calls; after unbind every one of
 * these fields is null.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReceivableMessageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private ReceivableMessageFragment target;

  /**
   * Runs against the view that holds the fragment's layout, and source must contain every id
   * listed below because each lookup is required.
   */
  @UiThread
  public ReceivableMessageFragment_ViewBinding(ReceivableMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source,
    // and fails if the found view is not a TextView. A layout edit that drops or retypes one of
    // these ids therefore breaks the fragment at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    target.mShippingdate = Utils.findRequiredViewAsType(source, R.id.shippingdate, "field 'mShippingdate'", TextView.class);
    target.mOrderShiphw = Utils.findRequiredViewAsType(source, R.id.order_shiphw, "field 'mOrderShiphw'", TextView.class);
    target.mOrderLoadingresult = Utils.findRequiredViewAsType(source, R.id.order_loadingresult, "field 'mOrderLoadingresult'", TextView.class);
    target.mOrderCarNeeddetail = Utils.findRequiredViewAsType(source, R.id.order_car_needdetail, "field 'mOrderCarNeeddetail'", TextView.class);
    target.mOrderCarType = Utils.findRequiredViewAsType(source, R.id.order_car_type, "field 'mOrderCarType'", TextView.class);
    target.mOrderReceiptDate = Utils.findRequiredViewAsType(source, R.id.order_receipt_date, "field 'mOrderReceiptDate'", TextView.class);
    target.mInvoicePlanner = Utils.findRequiredViewAsType(source, R.id.invoice_planner, "field 'mInvoicePlanner'", TextView.class);
    target.mInvoiceServicer = Utils.findRequiredViewAsType(source, R.id.invoice_servicer, "field 'mInvoiceServicer'", TextView.class);
    target.mInvoiceBusiness = Utils.findRequiredViewAsType(source, R.id.invoice_business, "field 'mInvoiceBusiness'", TextView.class);
    target.mInvoiceDispatchers = Utils.findRequiredViewAsType(source, R.id.invoice_dispatchers, "field 'mInvoiceDispatchers'", TextView.class);
    target.mInvoiceCustomerunit = Utils.findRequiredViewAsType(source, R.id.invoice_customerunit, "field 'mInvoiceCustomerunit'", TextView.class);
    target.mInvoiceConsigner = Utils.findRequiredViewAsType(source, R.id.invoice_consigner, "field 'mInvoiceConsigner'", TextView.class);
    target.mInvoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'mInvoicePhone'", TextView.class);
    target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
    target.mTvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'mTvDestinationAddress'", TextView.class);
    target.mTvTransitAddress = Utils.findRequiredViewAsType(source, R.id.tv_transit_address, "field 'mTvTransitAddress'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvMileageCount = Utils.findRequiredViewAsType(source, R.id.tv_mileage_count, "field 'mTvMileageCount'", TextView.class);
    target.mTvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_category, "field 'mTvGoodsCategory'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvTonRange = Utils.findRequiredViewAsType(source, R.id.tv_ton_range, "field 'mTvTonRange'", TextView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mTvGoodsCount2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_count2, "field 'mTvGoodsCount2'", TextView.class);
    target.mTvCustomerOrderId = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_id, "field 'mTvCustomerOrderId'", TextView.class);
    target.mTvSonInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_son_inquiry_num, "field 'mTvSonInquiryNum'", TextView.class);
  }

  /**
   * Clears the fragment's view fields so the fragment no longer holds the view tree. Subclasses
   * that override this method must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceivableMessageFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails the check above, even though the
    // local copy is still used below.
    this.target = null;

    // Every field set in the constructor is reset here, so a field added to the constructor needs
    // a matching line in this list.
    target.mTvTitle = null;
    target.mOrderNumber = null;
    target.mShippingdate = null;
    target.mOrderShiphw = null;
    target.mOrderLoadingresult = null;
    target.mOrderCarNeeddetail = null;
    target.mOrderCarType = null;
    target.mOrderReceiptDate = null;
    target.mInvoicePlanner = null;
    target.mInvoiceServicer = null;
    target.mInvoiceBusiness = null;
    target.mInvoiceDispatchers = null;
    target.mInvoiceCustomerunit = null;
    target.mInvoiceConsigner = null;
    target.mInvoicePhone = null;
    target.mTvDeliveryAddress = null;
    target.mTvDestinationAddress = null;
    target.mTvTransitAddress = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvMileageCount = null;
    target.mTvGoodsCategory = null;
    target.mTvGoodsName = null;
    target.mTvTonRange = null;
    target.mTvGoodsCount = null;
    target.mTvGoodsCount2 = null;
    target.mTvCustomerOrderId = null;
    target.mTvSonInquiryNum = null;
  }
}
