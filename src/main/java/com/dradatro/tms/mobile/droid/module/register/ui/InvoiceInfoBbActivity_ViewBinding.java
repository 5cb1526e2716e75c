/*
 * Connects InvoiceInfoBbActivity to its layout. The constructor finds each view by id in the given
 * root, casts it and stores it in the matching activity field. It also attaches debounced click
 * listeners that forward scanning, location and top_line taps to the activity's OnClick. unbind
 * reverses this once, clearing every field and listener so the activity no longer holds the views.
 * Binding must happen after the layout is set, because a missing required view stops it with an
 * exception.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class InvoiceInfoBbActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that to detect a second call.
   */
  private InvoiceInfoBbActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; top_line has no activity field
   * of its own.
   */
  private View scanningView;
  private View locationView;
  private View topLineView;

  @UiThread
  public InvoiceInfoBbActivity_ViewBinding(InvoiceInfoBbActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInfoBbActivity_ViewBinding(InvoiceInfoBbActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view has
    // another type.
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
    // scanning is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    View view = Utils.findRequiredView(source, R.id.scanning, "field 'mScanning' and method 'OnClick'");
    target.mScanning = Utils.castView(view, R.id.scanning, "field 'mScanning'", LinearLayout.class);
    scanningView = view;
    // The debouncing listener drops any click on a debounced view that arrives before a reset
    // posted to the main thread runs, so a fast double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'mLocation' and method 'OnClick'");
    target.mLocation = Utils.castView(view, R.id.location, "field 'mLocation'", LinearLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mScanningLocation = Utils.findRequiredViewAsType(source, R.id.scanning_location, "field 'mScanningLocation'", RelativeLayout.class);
    target.mTvCustomerOrderId = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_id, "field 'mTvCustomerOrderId'", TextView.class);
    target.mTvSonInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_son_inquiry_num, "field 'mTvSonInquiryNum'", TextView.class);
    // top_line only needs the click handler, so it is found without a cast and no activity field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.top_line, "method 'OnClick'");
    topLineView = view;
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
    InvoiceInfoBbActivity target = this.target;
    // A second unbind fails here; target is cleared before the fields so this check catches every
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the views while the activity
    // object itself lives on.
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
    target.mScanning = null;
    target.mLocation = null;
    target.mScanningLocation = null;
    target.mTvCustomerOrderId = null;
    target.mTvSonInquiryNum = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // callbacks into the activity.
    scanningView.setOnClickListener(null);
    scanningView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    topLineView.setOnClickListener(null);
    topLineView = null;
  }
}
