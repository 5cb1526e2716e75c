/*
 * Fills CspOrderDetailActivity's view fields from its layout and wires the home and top-line views
 * to the activity's onViewClicked. Plain fields use a single typed lookup. The two clickable views
 * are found first, cast into their fields, kept in this object and given debounced click
 * listeners. unbind nulls the activity's fields, then detaches those two listeners, and may only
 * be called once.
 */
package com.dradatro.tms.mobile.droid.module.cspinvoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class CspOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null so that a repeated call is detected.
   */
  private CspOrderDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener set here; the activity's own field is
   * cleared separately.
   */
  private View homeView;

  private View topLine;

  @UiThread
  public CspOrderDetailActivity_ViewBinding(CspOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CspOrderDetailActivity_ViewBinding(final CspOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same reference can be cast into mHomeView and can also
    // receive the click listener. The description names both the field and the method, so a
    // missing ID reports both.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    homeView = view;
    // The debouncing listener drops any further debounced click until its posted re-enable runs on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    target.mShippingdate = Utils.findRequiredViewAsType(source, R.id.shippingdate, "field 'mShippingdate'", TextView.class);
    target.mTvSonInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_son_inquiry_num, "field 'mTvSonInquiryNum'", TextView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mOrderShiphw = Utils.findRequiredViewAsType(source, R.id.order_shiphw, "field 'mOrderShiphw'", TextView.class);
    target.mOrderLoadingresult = Utils.findRequiredViewAsType(source, R.id.order_loadingresult, "field 'mOrderLoadingresult'", TextView.class);
    target.mOrderCarNeeddetail = Utils.findRequiredViewAsType(source, R.id.order_car_needdetail, "field 'mOrderCarNeeddetail'", TextView.class);
    target.mOrderCarType = Utils.findRequiredViewAsType(source, R.id.order_car_type, "field 'mOrderCarType'", TextView.class);
    target.mOrderReceiptDate = Utils.findRequiredViewAsType(source, R.id.order_receipt_date, "field 'mOrderReceiptDate'", TextView.class);
    target.mInvoiceCustomerunit = Utils.findRequiredViewAsType(source, R.id.invoice_customerunit, "field 'mInvoiceCustomerunit'", TextView.class);
    target.mInvoiceConsigner = Utils.findRequiredViewAsType(source, R.id.invoice_consigner, "field 'mInvoiceConsigner'", TextView.class);
    target.mInvoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'mInvoicePhone'", TextView.class);
    target.mItemLineName = Utils.findRequiredViewAsType(source, R.id.item_line_name, "field 'mItemLineName'", TextView.class);
    target.mShippingaddress = Utils.findRequiredViewAsType(source, R.id.shippingaddress, "field 'mShippingaddress'", TextView.class);
    target.mDeliveryaddress = Utils.findRequiredViewAsType(source, R.id.deliveryaddress, "field 'mDeliveryaddress'", TextView.class);
    target.mTvCustomerOrderId = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_id, "field 'mTvCustomerOrderId'", TextView.class);
    target.mOrderLineDetail = Utils.findRequiredViewAsType(source, R.id.order_line_detail, "field 'mOrderLineDetail'", TextView.class);
    // Same pattern as home_view: the top line both fills mTopLine and forwards its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine' and method 'onViewClicked'");
    target.mTopLine = Utils.castView(view, R.id.top_line, "field 'mTopLine'", LinearLayout.class);
    topLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as NoReuseListView, so the layout must declare that class at list_line.
    target.mListLine = Utils.findRequiredViewAsType(source, R.id.list_line, "field 'mListLine'", NoReuseListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CspOrderDetailActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeView = null;
    target.mTitleView = null;
    target.mTvTitle = null;
    target.mOrderNumber = null;
    target.mShippingdate = null;
    target.mTvSonInquiryNum = null;
    target.mTvGoodName = null;
    target.mOrderShiphw = null;
    target.mOrderLoadingresult = null;
    target.mOrderCarNeeddetail = null;
    target.mOrderCarType = null;
    target.mOrderReceiptDate = null;
    target.mInvoiceCustomerunit = null;
    target.mInvoiceConsigner = null;
    target.mInvoicePhone = null;
    target.mItemLineName = null;
    target.mShippingaddress = null;
    target.mDeliveryaddress = null;
    target.mTvCustomerOrderId = null;
    target.mOrderLineDetail = null;
    target.mTopLine = null;
    target.mListLine = null;

    // Removing the listeners drops the anonymous callbacks that capture target, so these views no
    // longer call into the activity after unbind.
    homeView.setOnClickListener(null);
    homeView = null;
    topLine.setOnClickListener(null);
    topLine = null;
  }
}
