/*
 * Looks up the inquiry add-or-edit screen's widgets by id, stores them in the activity's fields
 * and routes their clicks to the activity's single onViewClicked handler. A constructor does the
 * whole binding in one pass: each id is found under a source view, checked against the expected
 * widget type and assigned to the target. Clickable views are also kept in this object's own
 * fields, because unbind needs them to detach listeners after the activity's fields are cleared.
 * The calls must run in order: construct once the layout is inflated, then call unbind exactly
 * once.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.addinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

/**
 * Holds the bound activity plus one field per view that received a click listener; all of this
 * state exists only so unbind can undo the work done by the two-argument constructor.
 */
public class InquiryAddOrEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released and makes any further unbind call fail.
   */
  private InquiryAddOrEditActivity target;

  /**
   * Each of these fields keeps the view whose click listener this object installed, so unbind can
   * remove that listener; two of them hold views that have no matching field on the activity.
   */
  private View view2131296721;

  private View view2131297338;

  private View view2131297603;

  private View view2131297600;

  private View view2131297611;

  private View view2131297590;

  private View view2131297814;

  private View view2131297665;

  private View view2131297651;

  private View view2131297638;

  private View view2131297627;

  private View view2131297620;

  private View view2131297628;

  private View view2131297619;

  private View view2131297621;

  private View view2131296420;

  private View view2131297622;

  private View view2131296413;

  private View view2131297347;

  private View view2131296403;

  /**
   * Binds against the activity's window decor view, so every lookup searches the whole window; the
   * activity's layout must already be set, or the required lookups cannot find their ids.
   */
  @UiThread
  public InquiryAddOrEditActivity_ViewBinding(InquiryAddOrEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The binding is all or nothing: each Utils lookup throws when an id is absent or the widget has
   * the wrong class. On failure, the fields already set stay set and the remaining ones are not
   * assigned.
   */
  @UiThread
  public InquiryAddOrEditActivity_ViewBinding(final InquiryAddOrEditActivity target,
      View source) {
    this.target = target;

    // Reused for every view that both fills a field and takes a click listener, so one reference
    // serves the cast, the stored field and the listener call.
    View view;
    // The description string names both the field and the method, so a missing-view error says
    // which binding required it.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field description when
    // the class does not match, rather than leaving a wrongly typed field.
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    // Stored before the listener is attached; unbind reads this field, not the activity's field,
    // because it nulls the activity's fields first.
    view2131296721 = view;
    // A debouncing listener drops a second click that arrives before clicking is re-enabled on the
    // main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked with the tapped
        // view, so the activity must branch on the view's id to decide what the click means.
        target.onViewClicked(p0);
      }
    });
    // For views that need no click handling, findRequiredViewAsType does the lookup and the type
    // check in one call, and no extra reference is kept for unbind.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mTvInquiryId = Utils.findRequiredViewAsType(source, R.id.tv_inquiryId, "field 'mTvInquiryId'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mEdtHowLongTime = Utils.findRequiredViewAsType(source, R.id.edt_how_long_time, "field 'mEdtHowLongTime'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // A RelativeLayout row, not just its text, is the click target here, so taps anywhere in the
    // row reach the handler.
    view = Utils.findRequiredView(source, R.id.rl_choose_time, "field 'mRlChooseTime' and method 'onViewClicked'");
    target.mRlChooseTime = Utils.castView(view, R.id.rl_choose_time, "field 'mRlChooseTime'", RelativeLayout.class);
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtShipmentContent = Utils.findRequiredViewAsType(source, R.id.edt_shipment_content, "field 'mEdtShipmentContent'", EditText.class);
    // The choice views from here down are TextViews that act as tap targets. They show a value,
    // but the activity's handler decides what to do when one is tapped.
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType' and method 'onViewClicked'");
    target.mTvCarType = Utils.castView(view, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    view2131297603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_length, "field 'mTvCarLength' and method 'onViewClicked'");
    target.mTvCarLength = Utils.castView(view, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carrier_mode, "field 'mTvCarrierMode' and method 'onViewClicked'");
    target.mTvCarrierMode = Utils.castView(view, R.id.tv_carrier_mode, "field 'mTvCarrierMode'", TextView.class);
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These free-text inputs and plain labels get only a field assignment, so they never reach
    // onViewClicked.
    target.mEdtLoadingEffect = Utils.findRequiredViewAsType(source, R.id.edt_loading_effect, "field 'mEdtLoadingEffect'", EditText.class);
    target.mEdtRemarks = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'mEdtRemarks'", EditText.class);
    target.mTvPlannerCommissioner = Utils.findRequiredViewAsType(source, R.id.tv_planner_commissioner, "field 'mTvPlannerCommissioner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_commissioner, "field 'mTvBusinessCommissioner' and method 'onViewClicked'");
    target.mTvBusinessCommissioner = Utils.castView(view, R.id.tv_business_commissioner, "field 'mTvBusinessCommissioner'", TextView.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_commissioner, "field 'mTvServiceCommissioner' and method 'onViewClicked'");
    target.mTvServiceCommissioner = Utils.castView(view, R.id.tv_service_commissioner, "field 'mTvServiceCommissioner'", TextView.class);
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispatchers_commissioner, "field 'mTvDispatchersCommissioner' and method 'onViewClicked'");
    target.mTvDispatchersCommissioner = Utils.castView(view, R.id.tv_dispatchers_commissioner, "field 'mTvDispatchersCommissioner'", TextView.class);
    view2131297665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_company, "field 'mTvCustomerCompany' and method 'onViewClicked'");
    target.mTvCustomerCompany = Utils.castView(view, R.id.tv_customer_company, "field 'mTvCustomerCompany'", TextView.class);
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consignor, "field 'mTvConsignor' and method 'onViewClicked'");
    target.mTvConsignor = Utils.castView(view, R.id.tv_consignor, "field 'mTvConsignor'", TextView.class);
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact-number label is bound without a listener, unlike the consignor view just before
    // it.
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_shipping_address, "field 'mTvChooseShippingAddress' and method 'onViewClicked'");
    target.mTvChooseShippingAddress = Utils.castView(view, R.id.tv_choose_shipping_address, "field 'mTvChooseShippingAddress'", TextView.class);
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtShippingDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_shipping_detail_address, "field 'mEdtShippingDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_delivery_address, "field 'mTvChooseDeliveryAddress' and method 'onViewClicked'");
    target.mTvChooseDeliveryAddress = Utils.castView(view, R.id.tv_choose_delivery_address, "field 'mTvChooseDeliveryAddress'", TextView.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtDeliveryDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_delivery_detail_address, "field 'mEdtDeliveryDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_shipping_time, "field 'mTvChooseShippingTime' and method 'onViewClicked'");
    target.mTvChooseShippingTime = Utils.castView(view, R.id.tv_choose_shipping_time, "field 'mTvChooseShippingTime'", TextView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_arrival_time, "field 'mTvChooseArrivalTime' and method 'onViewClicked'");
    target.mTvChooseArrivalTime = Utils.castView(view, R.id.tv_choose_arrival_time, "field 'mTvChooseArrivalTime'", TextView.class);
    view2131297619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtInputKilometres = Utils.findRequiredViewAsType(source, R.id.edt_input_kilometres, "field 'mEdtInputKilometres'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_goods_type, "field 'mTvChooseGoodsType' and method 'onViewClicked'");
    target.mTvChooseGoodsType = Utils.castView(view, R.id.tv_choose_goods_type, "field 'mTvChooseGoodsType'", TextView.class);
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_goods_name, "field 'mTvChooseGoodsName' and method 'onViewClicked'");
    target.mTvChooseGoodsName = Utils.castView(view, R.id.tv_choose_goods_name, "field 'mTvChooseGoodsName'", TextView.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtInputGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.edt_input_goods_quantity, "field 'mEdtInputGoodsQuantity'", EditText.class);
    // The arrow image and the unit label are bound without listeners; clicks in that area are
    // handled by the rl_goods_unit row bound further down.
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'mTvGoodsUnit'", TextView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    // Both release buttons and the end button later in this constructor share the common handler,
    // so the activity must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'mBtnRelease' and method 'onViewClicked'");
    target.mBtnRelease = Utils.castView(view, R.id.btn_release, "field 'mBtnRelease'", Button.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_re_release, "field 'mBtnReRelease' and method 'onViewClicked'");
    target.mBtnReRelease = Utils.castView(view, R.id.btn_re_release, "field 'mBtnReRelease'", Button.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlInquiry = Utils.findRequiredViewAsType(source, R.id.rl_inquiry, "field 'mRlInquiry'", RelativeLayout.class);
    // Bound only for its click: the activity has no field for this row, so the field below holds
    // the only reference this object needs for unbind.
    view = Utils.findRequiredView(source, R.id.rl_goods_unit, "method 'onViewClicked'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end button is likewise bound only for its click and is reachable afterwards only through
    // this object's field.
    view = Utils.findRequiredView(source, R.id.btn_end, "method 'onViewClicked'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding: clears the activity's view fields and detaches every listener installed
   * above. A second call throws, and subclasses that override this must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be nulled at once while the activity's fields
    // are still cleared through the local copy.
    InquiryAddOrEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so a repeated unbind reaches the check above and throws
    // instead of touching views a second time.
    this.target = null;

    // After these assignments the activity's view fields are null, so activity code that runs
    // after unbind must not read them without a check.
    target.mHomeView = null;
    target.mTitleView = null;
    target.mTvInquiryId = null;
    target.mTvCreateTime = null;
    target.mEdtHowLongTime = null;
    target.mTvTime = null;
    target.mRlChooseTime = null;
    target.mEdtShipmentContent = null;
    target.mTvCarType = null;
    target.mTvCarLength = null;
    target.mTvCarrierMode = null;
    target.mEdtLoadingEffect = null;
    target.mEdtRemarks = null;
    target.mTvPlannerCommissioner = null;
    target.mTvBusinessCommissioner = null;
    target.mTvServiceCommissioner = null;
    target.mTvDispatchersCommissioner = null;
    target.mTvCustomerCompany = null;
    target.mTvConsignor = null;
    target.mTvContactNumber = null;
    target.mTvChooseShippingAddress = null;
    target.mEdtShippingDetailAddress = null;
    target.mTvChooseDeliveryAddress = null;
    target.mEdtDeliveryDetailAddress = null;
    target.mTvChooseShippingTime = null;
    target.mTvChooseArrivalTime = null;
    target.mEdtInputKilometres = null;
    target.mTvChooseGoodsType = null;
    target.mTvChooseGoodsName = null;
    target.mEdtInputGoodsQuantity = null;
    target.mIvDown = null;
    target.mTvGoodsUnit = null;
    target.mLlBtn = null;
    target.mBtnRelease = null;
    target.mBtnReRelease = null;
    target.mRlInquiry = null;

    // Each listener holds the final target parameter, so removing it stops the view from keeping
    // the activity reachable; the field is then nulled so this object does not keep the view
    // either.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297665.setOnClickListener(null);
    view2131297665 = null;
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    // The two click-only views are released the same way, although the activity never held them.
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
