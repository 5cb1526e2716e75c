/*
 * Binds the views of ExternalInquiryMesActivity by id and later clears them. One constructor uses
 * the window's decor view as the search root; the other searches a given view. Every lookup is
 * required, so a missing id or wrong view class stops binding, and unbind may be called at most
 * once.
 */
package com.dradatro.tms.mobile.droid.module.externalinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ExternalInquiryMesActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind sets it to null, which marks the bindings as cleared.
   */
  private ExternalInquiryMesActivity target;

  @UiThread
  public ExternalInquiryMesActivity_ViewBinding(ExternalInquiryMesActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding reads the view tree, so it must run on the UI thread.
   */
  @UiThread
  public ExternalInquiryMesActivity_ViewBinding(ExternalInquiryMesActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is absent from the source tree or the view is not of the
    // expected class.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMesNormal = Utils.findRequiredViewAsType(source, R.id.mes_normal, "field 'mMesNormal'", ScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    target.mShippingdate = Utils.findRequiredViewAsType(source, R.id.shippingdate, "field 'mShippingdate'", TextView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mOrderShiphw = Utils.findRequiredViewAsType(source, R.id.order_shiphw, "field 'mOrderShiphw'", TextView.class);
    target.mOrderLoadingresult = Utils.findRequiredViewAsType(source, R.id.order_loadingresult, "field 'mOrderLoadingresult'", TextView.class);
    target.mOrderCarNeeddetail = Utils.findRequiredViewAsType(source, R.id.order_car_needdetail, "field 'mOrderCarNeeddetail'", TextView.class);
    target.mOrderCarType = Utils.findRequiredViewAsType(source, R.id.order_car_type, "field 'mOrderCarType'", TextView.class);
    target.mOrderReceiptDate = Utils.findRequiredViewAsType(source, R.id.order_receipt_date, "field 'mOrderReceiptDate'", TextView.class);
    target.mInvoiceCustomerunit = Utils.findRequiredViewAsType(source, R.id.invoice_customerunit, "field 'mInvoiceCustomerunit'", TextView.class);
    target.mInvoiceConsigner = Utils.findRequiredViewAsType(source, R.id.invoice_consigner, "field 'mInvoiceConsigner'", TextView.class);
    target.mInvoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'mInvoicePhone'", TextView.class);
    target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
    target.mTvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'mTvDestinationAddress'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mTvGood'", TextView.class);
    target.mTvBeizhuMes = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_mes, "field 'mTvBeizhuMes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExternalInquiryMesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind on this object throws.
    this.target = null;

    // All twenty-one view fields are set to null so the activity no longer references its views.
    target.mTitleView = null;
    target.mToolbar = null;
    target.mMesNormal = null;
    target.mTvTitle = null;
    target.mOrderNumber = null;
    target.mShippingdate = null;
    target.mTvGoodName = null;
    target.mOrderShiphw = null;
    target.mOrderLoadingresult = null;
    target.mOrderCarNeeddetail = null;
    target.mOrderCarType = null;
    target.mOrderReceiptDate = null;
    target.mInvoiceCustomerunit = null;
    target.mInvoiceConsigner = null;
    target.mInvoicePhone = null;
    target.mTvDeliveryAddress = null;
    target.mTvDestinationAddress = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvGood = null;
    target.mTvBeizhuMes = null;
  }
}
