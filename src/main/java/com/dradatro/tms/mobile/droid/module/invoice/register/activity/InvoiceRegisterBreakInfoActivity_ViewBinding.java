/*
 * Connects InvoiceRegisterBreakInfoActivity's annotated fields to views in its layout and sends
 * clicks on five views to its onViewClicked. The constructor finds each required view, casts it to
 * the field's type and stores it on the activity; clickable views are also kept in private fields
 * so unbind can later remove their listeners. unbind clears every field and listener and may run
 * only once per instance.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

/**
 * Holds the activity from construction until unbind; a null target marks the bindings as already
 * cleared.
 */
public class InvoiceRegisterBreakInfoActivity_ViewBinding implements Unbinder {
  private InvoiceRegisterBreakInfoActivity target;

  /**
   * Scanning icon view, kept so unbind can remove its click listener.
   */
  private View view2131296860;

  /**
   * Location icon view, kept so unbind can remove its click listener.
   */
  private View view2131296834;

  /**
   * Change-customer text view, kept so unbind can remove its click listener.
   */
  private View view2131297617;

  /**
   * Total line info view, kept only for removing its click listener since the activity has no
   * field for it.
   */
  private View view2131296951;

  /**
   * Home view, kept only for removing its click listener since the activity has no field for it.
   */
  private View view2131296721;

  @UiThread
  public InvoiceRegisterBreakInfoActivity_ViewBinding(
      InvoiceRegisterBreakInfoActivity target) {
    // Looks views up from the window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRegisterBreakInfoActivity_ViewBinding(
      final InvoiceRegisterBreakInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between finding it and attaching its listener.
    View view;
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    // The description names both the field and the method, so an error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_scanning, "field 'mIvScanning' and method 'onViewClicked'");
    target.mIvScanning = Utils.castView(view, R.id.iv_scanning, "field 'mIvScanning'", ImageView.class);
    view2131296860 = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession and passes the rest
    // to onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onViewClicked'");
    target.mIvLocation = Utils.castView(view, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    view2131296834 = view;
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
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_customer, "field 'mTvChangeCustomer' and method 'onViewClicked'");
    target.mTvChangeCustomer = Utils.castView(view, R.id.tv_change_customer, "field 'mTvChangeCustomer'", TextView.class);
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the home view are looked up only to attach the click handler; no activity
    // field receives them.
    view = Utils.findRequiredView(source, R.id.ll_total_line_info, "method 'onViewClicked'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
    view2131296721 = view;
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
    InvoiceRegisterBreakInfoActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views.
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
    target.mTitleView = null;
    target.mTvChangeCustomer = null;

    // Each listener is removed before the reference is dropped, so the views stop holding
    // listeners that reach back to the activity.
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
  }
}
