/*
 * Connects the full-info invoice fragment's fields to the views of an inflated layout, using
 * ButterKnife's lookup helpers, and routes clicks on four views to the fragment's single
 * onViewClicked(View) handler. The constructor must run after the layout exists, because each
 * required lookup throws when its id is missing and names the field in the message. The binder
 * keeps the clickable views itself so that unbind() can detach their listeners. unbind() then
 * clears every field the constructor set, and a second call throws.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class InvoiceRegisterFullInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private InvoiceRegisterFullInfoFragment target;

  /**
   * ivScanningView through llTotalLineInfoView hold the four click targets, so unbind() can remove
   * their listeners even after the fragment's own fields are nulled.
   */
  private View ivScanningView;

  private View ivLocationView;

  private View changeCustomerView;

  private View llTotalLineInfoView;

  @UiThread
  public InvoiceRegisterFullInfoFragment_ViewBinding(final InvoiceRegisterFullInfoFragment target,
      View source) {
    this.target = target;

    // Each find-as-type call looks up the id in source and casts the view, throwing with the
    // quoted description if the view is absent or of another type.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    View view;
    // Views that are both a field and a click target are looked up once as a plain View and then
    // cast for the field, so the listener is attached to the same instance the fragment holds.
    view = Utils.findRequiredView(source, R.id.iv_scanning, "field 'mIvScanning' and method 'onViewClicked'");
    target.mIvScanning = Utils.castView(view, R.id.iv_scanning, "field 'mIvScanning'", ImageView.class);
    ivScanningView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching the handler. The
    // handler receives the clicked view so it can tell the four targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onViewClicked'");
    target.mIvLocation = Utils.castView(view, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSonInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_son_inquiry_num, "field 'mTvSonInquiryNum'", TextView.class);
    target.mTvDeliveryContent = Utils.findRequiredViewAsType(source, R.id.tv_delivery_content, "field 'mTvDeliveryContent'", TextView.class);
    target.mTvLoadingResult = Utils.findRequiredViewAsType(source, R.id.tv_loading_result, "field 'mTvLoadingResult'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvUrgency = Utils.findRequiredViewAsType(source, R.id.tv_urgency, "field 'mTvUrgency'", TextView.class);
    target.mTvCarTypeLength = Utils.findRequiredViewAsType(source, R.id.tv_car_type_length, "field 'mTvCarTypeLength'", TextView.class);
    target.mTvCarriageWay = Utils.findRequiredViewAsType(source, R.id.tv_carriage_way, "field 'mTvCarriageWay'", TextView.class);
    target.mTvPlannerName = Utils.findRequiredViewAsType(source, R.id.tv_planner_name, "field 'mTvPlannerName'", TextView.class);
    target.mTvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mTvDispatchName = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_name, "field 'mTvDispatchName'", TextView.class);
    target.mTvCustomerOrderId = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_id, "field 'mTvCustomerOrderId'", TextView.class);
    target.mTvCustomerUnit = Utils.findRequiredViewAsType(source, R.id.tv_customer_unit, "field 'mTvCustomerUnit'", TextView.class);
    target.mTvConsignor = Utils.findRequiredViewAsType(source, R.id.tv_consignor, "field 'mTvConsignor'", TextView.class);
    target.mTvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'mTvStartAddress'", TextView.class);
    target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mTvEndAddress'", TextView.class);
    target.mTvGoodsTypeNameNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_name_num, "field 'mTvGoodsTypeNameNum'", TextView.class);
    target.mListLine = Utils.findRequiredViewAsType(source, R.id.list_line, "field 'mListLine'", NoReuseListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_customer, "field 'mTvChangeCustomer' and method 'onViewClicked'");
    target.mTvChangeCustomer = Utils.castView(view, R.id.tv_change_customer, "field 'mTvChangeCustomer'", TextView.class);
    changeCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment has no field for this row, so it is looked up only to attach the click listener
    // and is never assigned to the target.
    view = Utils.findRequiredView(source, R.id.ll_total_line_info, "method 'onViewClicked'");
    llTotalLineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterFullInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the fragment outlive its view tree without holding on to
    // it.
    target.mTvOrderNumber = null;
    target.mIvScanning = null;
    target.mIvLocation = null;
    target.mTvSonInquiryNum = null;
    target.mTvDeliveryContent = null;
    target.mTvLoadingResult = null;
    target.mTvOrderTime = null;
    target.mTvUrgency = null;
    target.mTvCarTypeLength = null;
    target.mTvCarriageWay = null;
    target.mTvPlannerName = null;
    target.mTvServiceName = null;
    target.mTvBusinessName = null;
    target.mTvDispatchName = null;
    target.mTvCustomerOrderId = null;
    target.mTvCustomerUnit = null;
    target.mTvConsignor = null;
    target.mTvStartAddress = null;
    target.mTvEndAddress = null;
    target.mTvGoodsTypeNameNum = null;
    target.mListLine = null;
    target.mScrollView = null;
    target.mTvChangeCustomer = null;

    // Removing the listeners cuts each view's link to the anonymous listeners, which capture the
    // fragment as target.
    ivScanningView.setOnClickListener(null);
    ivScanningView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    changeCustomerView.setOnClickListener(null);
    changeCustomerView = null;
    llTotalLineInfoView.setOnClickListener(null);
    llTotalLineInfoView = null;
  }
}
