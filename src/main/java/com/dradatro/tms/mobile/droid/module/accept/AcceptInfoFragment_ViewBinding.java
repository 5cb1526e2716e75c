/*
 * Ties AcceptInfoFragment's annotated fields and click handler to the views under a given root
 * view, and undoes that tie on unbind. The constructor looks up each required view by id and
 * stores it in the matching fragment field. It then gives the two clickable views debouncing
 * listeners that forward to the fragment's OnClick, and keeps those two views so unbind can detach
 * them. unbind clears every field and both listeners, and a second call throws.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class AcceptInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value marks the binding as already cleared.
   */
  private AcceptInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131297544;

  private View view2131297618;

  @UiThread
  public AcceptInfoFragment_ViewBinding(final AcceptInfoFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once; the quoted field name is used in
    // that message.
    target.mTvSonInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_son_inquiry_num, "field 'mTvSonInquiryNum'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.shippingDate = Utils.findRequiredViewAsType(source, R.id.shippingdate, "field 'shippingDate'", TextView.class);
    target.orderShipHw = Utils.findRequiredViewAsType(source, R.id.order_shiphw, "field 'orderShipHw'", TextView.class);
    target.orderLoadingResult = Utils.findRequiredViewAsType(source, R.id.order_loadingresult, "field 'orderLoadingResult'", TextView.class);
    target.orderCarNeedDetail = Utils.findRequiredViewAsType(source, R.id.order_car_needdetail, "field 'orderCarNeedDetail'", TextView.class);
    target.orderCarType = Utils.findRequiredViewAsType(source, R.id.order_car_type, "field 'orderCarType'", TextView.class);
    target.orderReceiptDate = Utils.findRequiredViewAsType(source, R.id.order_receipt_date, "field 'orderReceiptDate'", TextView.class);
    target.invoicePlanner = Utils.findRequiredViewAsType(source, R.id.invoice_planner, "field 'invoicePlanner'", TextView.class);
    target.invoiceService = Utils.findRequiredViewAsType(source, R.id.invoice_servicer, "field 'invoiceService'", TextView.class);
    target.invoiceBusiness = Utils.findRequiredViewAsType(source, R.id.invoice_business, "field 'invoiceBusiness'", TextView.class);
    target.invoiceDispatchers = Utils.findRequiredViewAsType(source, R.id.invoice_dispatchers, "field 'invoiceDispatchers'", TextView.class);
    target.invoiceCustomerUnit = Utils.findRequiredViewAsType(source, R.id.invoice_customerunit, "field 'invoiceCustomerUnit'", TextView.class);
    target.invoiceConSigner = Utils.findRequiredViewAsType(source, R.id.invoice_consigner, "field 'invoiceConSigner'", TextView.class);
    target.invoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'invoicePhone'", TextView.class);
    target.listLine = Utils.findRequiredViewAsType(source, R.id.list_line, "field 'listLine'", ListView.class);
    target.mShippingAddress = Utils.findRequiredViewAsType(source, R.id.shippingaddress, "field 'mShippingAddress'", TextView.class);
    target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.deliveryaddress, "field 'mDeliveryAddress'", TextView.class);
    target.mOrderLineDetail = Utils.findRequiredViewAsType(source, R.id.order_line_detail, "field 'mOrderLineDetail'", TextView.class);
    target.mTvCustomerOrderId = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_id, "field 'mTvCustomerOrderId'", TextView.class);
    // The string names the target method for the error message raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.top_line, "method 'OnClick'");
    view2131297544 = view;
    // Rapid repeated taps are merged, so OnClick should not open two screens or two dialogs from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_dispatcher, "method 'OnClick'");
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptInfoFragment target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the fragment even if a later step throws.
    this.target = null;

    target.mTvSonInquiryNum = null;
    target.orderNumber = null;
    target.shippingDate = null;
    target.orderShipHw = null;
    target.orderLoadingResult = null;
    target.orderCarNeedDetail = null;
    target.orderCarType = null;
    target.orderReceiptDate = null;
    target.invoicePlanner = null;
    target.invoiceService = null;
    target.invoiceBusiness = null;
    target.invoiceDispatchers = null;
    target.invoiceCustomerUnit = null;
    target.invoiceConSigner = null;
    target.invoicePhone = null;
    target.listLine = null;
    target.mShippingAddress = null;
    target.mDeliveryAddress = null;
    target.mOrderLineDetail = null;
    target.mTvCustomerOrderId = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
  }
}
