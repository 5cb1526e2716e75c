/*
 * Connects the activity's fields and header click to its layout. The one-argument constructor uses
 * the window's decor view as the root. The two-argument constructor finds each bound view by id,
 * stores it on the activity, and routes clicks on the top_line view to the activity's OnClick
 * method. unbind clears all of these and may run only once.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class OrderInfoBbActivity_ViewBinding implements Unbinder {
  private OrderInfoBbActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View topLineView;

  @UiThread
  public OrderInfoBbActivity_ViewBinding(OrderInfoBbActivity target) {
    // The decor view is the root of the whole window, so every id lookup below searches the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoBbActivity_ViewBinding(final OrderInfoBbActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type. The
    // layout therefore has to contain every one of these ids.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    target.mShippingDate = Utils.findRequiredViewAsType(source, R.id.shippingdate, "field 'mShippingDate'", TextView.class);
    target.mOrderShipHw = Utils.findRequiredViewAsType(source, R.id.order_shiphw, "field 'mOrderShipHw'", TextView.class);
    target.mOrderLoadingResult = Utils.findRequiredViewAsType(source, R.id.order_loadingresult, "field 'mOrderLoadingResult'", TextView.class);
    target.mOrderCarNeedDetail = Utils.findRequiredViewAsType(source, R.id.order_car_needdetail, "field 'mOrderCarNeedDetail'", TextView.class);
    target.mOrderCarType = Utils.findRequiredViewAsType(source, R.id.order_car_type, "field 'mOrderCarType'", TextView.class);
    target.mOrderReceiptDate = Utils.findRequiredViewAsType(source, R.id.order_receipt_date, "field 'mOrderReceiptDate'", TextView.class);
    target.mInvoicePlanner = Utils.findRequiredViewAsType(source, R.id.invoice_planner, "field 'mInvoicePlanner'", TextView.class);
    target.mInvoiceService = Utils.findRequiredViewAsType(source, R.id.invoice_servicer, "field 'mInvoiceService'", TextView.class);
    target.mInvoiceBusiness = Utils.findRequiredViewAsType(source, R.id.invoice_business, "field 'mInvoiceBusiness'", TextView.class);
    target.mInvoiceDispatchers = Utils.findRequiredViewAsType(source, R.id.invoice_dispatchers, "field 'mInvoiceDispatchers'", TextView.class);
    target.mInvoiceCustomerUnit = Utils.findRequiredViewAsType(source, R.id.invoice_customerunit, "field 'mInvoiceCustomerUnit'", TextView.class);
    target.mInvoiceConSigner = Utils.findRequiredViewAsType(source, R.id.invoice_consigner, "field 'mInvoiceConSigner'", TextView.class);
    target.mInvoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'mInvoicePhone'", TextView.class);
    target.mListLine = Utils.findRequiredViewAsType(source, R.id.list_line, "field 'mListLine'", NoReuseListView.class);
    target.mShippingAddress = Utils.findRequiredViewAsType(source, R.id.shippingaddress, "field 'mShippingAddress'", TextView.class);
    target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.deliveryaddress, "field 'mDeliveryAddress'", TextView.class);
    target.mOrderLineDetail = Utils.findRequiredViewAsType(source, R.id.order_line_detail, "field 'mOrderLineDetail'", TextView.class);
    target.mTvCustomerOrderId = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_id, "field 'mTvCustomerOrderId'", TextView.class);
    target.mTvSonInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_son_inquiry_num, "field 'mTvSonInquiryNum'", TextView.class);
    // Only presence is checked here, with no type cast, since the click method takes a plain View.
    view = Utils.findRequiredView(source, R.id.top_line, "method 'OnClick'");
    topLineView = view;
    // The debouncing listener ignores a click that follows right after one it has just handled, so
    // quick repeated taps start the line screen only once.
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
    OrderInfoBbActivity target = this.target;
    // Guards against a repeated call: target is cleared on the next line, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is nulled so the activity holds no views after unbinding.
    target.mTitleView = null;
    target.mToolbar = null;
    target.mOrderNumber = null;
    target.mShippingDate = null;
    target.mOrderShipHw = null;
    target.mOrderLoadingResult = null;
    target.mOrderCarNeedDetail = null;
    target.mOrderCarType = null;
    target.mOrderReceiptDate = null;
    target.mInvoicePlanner = null;
    target.mInvoiceService = null;
    target.mInvoiceBusiness = null;
    target.mInvoiceDispatchers = null;
    target.mInvoiceCustomerUnit = null;
    target.mInvoiceConSigner = null;
    target.mInvoicePhone = null;
    target.mListLine = null;
    target.mShippingAddress = null;
    target.mDeliveryAddress = null;
    target.mOrderLineDetail = null;
    target.mTvCustomerOrderId = null;
    target.mTvSonInquiryNum = null;

    // Removing the listener drops the view's reference to the anonymous listener, which itself
    // holds the activity.
    topLineView.setOnClickListener(null);
    topLineView = null;
  }
}
