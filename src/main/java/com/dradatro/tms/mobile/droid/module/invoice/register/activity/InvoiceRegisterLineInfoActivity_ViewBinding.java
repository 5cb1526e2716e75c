/*
 * Connects an InvoiceRegisterLineInfoActivity to its layout through ButterKnife. The constructor
 * looks up each required view, casts it, and stores it in the matching activity field. It also
 * attaches a debounced click handler that sends home-view taps to onViewClicked. unbind clears
 * every one of those fields and the listener, and a second call throws. Both steps must run on the
 * UI thread.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceRegisterLineInfoActivity_ViewBinding implements Unbinder {
  private InvoiceRegisterLineInfoActivity target;

  /**
   * Keeps the home view so that unbind can remove the click listener it set.
   */
  private View view2131296721;

  @UiThread
  public InvoiceRegisterLineInfoActivity_ViewBinding(InvoiceRegisterLineInfoActivity target) {
    // Looks views up under the window's decor view, so the activity must have set its content
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRegisterLineInfoActivity_ViewBinding(final InvoiceRegisterLineInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source and casts the view to the given class. The
    // quoted text names the field in the error raised when the view is missing or has a different
    // type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mTvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'mTvStartAddress'", TextView.class);
    target.mTvTransitAddress = Utils.findRequiredViewAsType(source, R.id.tv_transit_address, "field 'mTvTransitAddress'", TextView.class);
    target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mTvEndAddress'", TextView.class);
    target.mTvTimeDeliveryArrival = Utils.findRequiredViewAsType(source, R.id.tv_time_delivery_arrival, "field 'mTvTimeDeliveryArrival'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
    target.mTvTonnageRange = Utils.findRequiredViewAsType(source, R.id.tv_tonnage_range, "field 'mTvTonnageRange'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvGoodsNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_goods_num_two, "field 'mTvGoodsNumTwo'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvSettlementUnit = Utils.findRequiredViewAsType(source, R.id.tv_settlement_unit, "field 'mTvSettlementUnit'", TextView.class);
    target.mTvPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_payment_way, "field 'mTvPaymentWay'", TextView.class);
    target.mTvIncludeTax = Utils.findRequiredViewAsType(source, R.id.tv_include_tax, "field 'mTvIncludeTax'", TextView.class);
    target.mTvReceiveGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_receive_goods_unit, "field 'mTvReceiveGoodsUnit'", TextView.class);
    target.mTvProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_project_code, "field 'mTvProjectCode'", TextView.class);
    target.mTvProjectTotal = Utils.findRequiredViewAsType(source, R.id.tv_project_total, "field 'mTvProjectTotal'", TextView.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'mTvInvoiceNum'", TextView.class);
    target.mTvReceivableSummary = Utils.findRequiredViewAsType(source, R.id.tv_receivable_summary, "field 'mTvReceivableSummary'", TextView.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'mTvConsignee'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    // The only non-TextView binding. initViews toggles its visibility to choose between the
    // whole-order and child-order layouts.
    target.mLlSonLineInfo = Utils.findRequiredViewAsType(source, R.id.ll_son_line_info, "field 'mLlSonLineInfo'", LinearLayout.class);
    // The description names the method rather than a field, so a missing home view reports which
    // click handler could not be bound.
    view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
    view2131296721 = view;
    // The debouncing listener drops clicks that arrive in quick succession after a handled one, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterLineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // After these assignments the activity holds no views. Calling setTotalLineInfo or
    // setSonLineInfo after unbind would then throw NullPointerException.
    target.mTitleView = null;
    target.mTvStartAddress = null;
    target.mTvTransitAddress = null;
    target.mTvEndAddress = null;
    target.mTvTimeDeliveryArrival = null;
    target.mTvMileage = null;
    target.mTvGoodsType = null;
    target.mTvTonnageRange = null;
    target.mTvGoodsNum = null;
    target.mTvGoodsNumTwo = null;
    target.mTvGoodsName = null;
    target.mTvSettlementUnit = null;
    target.mTvPaymentWay = null;
    target.mTvIncludeTax = null;
    target.mTvReceiveGoodsUnit = null;
    target.mTvProjectCode = null;
    target.mTvProjectTotal = null;
    target.mTvProjectName = null;
    target.mTvInvoiceNum = null;
    target.mTvReceivableSummary = null;
    target.mTvConsignee = null;
    target.mTvPhoneNumber = null;
    target.mLlSonLineInfo = null;

    // Removing the listener drops the anonymous class's reference to the activity from the home
    // view.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
  }
}
