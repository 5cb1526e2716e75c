/*
 * Connects OrderInfoFragment to its inflated layout. The constructor looks up each required view
 * by id under the given root, casts it to the field's type and stores it in the fragment, and it
 * routes clicks on the top_line view to the fragment's OnClick. unbind undoes this by clearing
 * every field and the click listener, and it may run only once per binding.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class OrderInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private OrderInfoFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same top_line view.
   */
  private View view2131297544;

  @UiThread
  public OrderInfoFragment_ViewBinding(final OrderInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view has another type, and
    // the message includes the field name. A layout change that drops one of these views therefore
    // fails here, at bind time.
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
    // The description names the handler method, for the error message if top_line is missing.
    view = Utils.findRequiredView(source, R.id.top_line, "method 'OnClick'");
    view2131297544 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls OnClick once.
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
    OrderInfoFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any use of the view fields, such as initOrderData, throws
    // NullPointerException until a new binding is made.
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

    // Detaching the listener stops later clicks from reaching a fragment whose fields are now
    // null.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
  }
}
