/*
 * Wires the views of an order-editing screen into the fields of an EditOrNewOrderActivity and
 * sends their clicks back to it. The constructor finds each view by resource ID under a root view,
 * casts it to the field's type and stores it on the target. Sixteen of those views also get a
 * debouncing click listener that calls target.onViewClicked with the clicked view. These sixteen
 * are also kept in this object's own fields, so that unbind can detach their listeners after it
 * has cleared every target field. unbind may be called only once, after construction.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

/**
 * 绑定View、设置事件监听
 */
@SuppressWarnings("all")
public class EditOrNewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private EditOrNewOrderActivity target;

  /**
   * Each View field like this one holds one clickable view found in the constructor. unbind can
   * then remove its listener even after the matching target field has been nulled.
   */
  private View ivReleaseView;

  private View tvReleaseView;

  private View tvEndView;

  private View tvCarTypeView;

  private View tvCarLengthView;

  private View tvCarrierModeView;

  private View tvBusinessCommissionerView;

  private View tvServiceCommissionerView;

  private View tvDispatchersCommissionerView;

  private View tvCustomerCompanyView;

  private View tvConsignorView;

  private View tvTotalNewView;

  private View llTotalLineInfoView;

  private View tvSonAddView;

  private View homeViewView;

  private View rlChooseTimeView;

  /**
   * Uses the activity window's decor view as the search root. The content view must already be set
   * and every bound ID must lie inside that window, or the required lookups below throw.
   */
  @UiThread
  public EditOrNewOrderActivity_ViewBinding(EditOrNewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required: ButterKnife throws, quoting the field
   * description, if an ID is missing under source or the view found is not of the requested class.
   * Fields assigned before the throw stay assigned.
   */
  @UiThread
  public EditOrNewOrderActivity_ViewBinding(final EditOrNewOrderActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the found view while it is cast,
    // saved and given a listener.
    View view;
    // Views without a click handler are found and cast in one call.
    target.mLlChar = Utils.findRequiredViewAsType(source, R.id.ll_char, "field 'mLlChar'", LinearLayout.class);
    // Clickable views take two steps, this raw lookup and then castView, so the uncast View can be
    // saved and given a listener. The description names both the field and the handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'mIvRelease' and method 'onViewClicked'");
    target.mIvRelease = Utils.castView(view, R.id.iv_release, "field 'mIvRelease'", ImageView.class);
    ivReleaseView = view;
    // ButterKnife's DebouncingOnClickListener drops a click while an earlier click from any such
    // listener is still pending its re-enable runnable on the main thread. doClick runs only for
    // accepted clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // the activity until unbind clears the view's listener. All sixteen listeners call the
        // same method, so any branching per view must be done on p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onViewClicked'");
    target.mTvEnd = Utils.castView(view, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mEdtSonInquiryNum = Utils.findRequiredViewAsType(source, R.id.edt_son_inquiry_num, "field 'mEdtSonInquiryNum'", TextView.class);
    target.mEdtHowLongTime = Utils.findRequiredViewAsType(source, R.id.edt_how_long_time, "field 'mEdtHowLongTime'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEdtShipmentContent = Utils.findRequiredViewAsType(source, R.id.edt_shipment_content, "field 'mEdtShipmentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType' and method 'onViewClicked'");
    target.mTvCarType = Utils.castView(view, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    tvCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_length, "field 'mTvCarLength' and method 'onViewClicked'");
    target.mTvCarLength = Utils.castView(view, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
    tvCarLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carrier_mode, "field 'mTvCarrierMode' and method 'onViewClicked'");
    target.mTvCarrierMode = Utils.castView(view, R.id.tv_carrier_mode, "field 'mTvCarrierMode'", TextView.class);
    tvCarrierModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtLoadingEffect = Utils.findRequiredViewAsType(source, R.id.edt_loading_effect, "field 'mEdtLoadingEffect'", EditText.class);
    target.mEdtRemarks = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'mEdtRemarks'", EditText.class);
    target.mTvPlannerCommissioner = Utils.findRequiredViewAsType(source, R.id.tv_planner_commissioner, "field 'mTvPlannerCommissioner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_commissioner, "field 'mTvBusinessCommissioner' and method 'onViewClicked'");
    target.mTvBusinessCommissioner = Utils.castView(view, R.id.tv_business_commissioner, "field 'mTvBusinessCommissioner'", TextView.class);
    tvBusinessCommissionerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_commissioner, "field 'mTvServiceCommissioner' and method 'onViewClicked'");
    target.mTvServiceCommissioner = Utils.castView(view, R.id.tv_service_commissioner, "field 'mTvServiceCommissioner'", TextView.class);
    tvServiceCommissionerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispatchers_commissioner, "field 'mTvDispatchersCommissioner' and method 'onViewClicked'");
    target.mTvDispatchersCommissioner = Utils.castView(view, R.id.tv_dispatchers_commissioner, "field 'mTvDispatchersCommissioner'", TextView.class);
    tvDispatchersCommissionerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_company, "field 'mTvCustomerCompany' and method 'onViewClicked'");
    target.mTvCustomerCompany = Utils.castView(view, R.id.tv_customer_company, "field 'mTvCustomerCompany'", TextView.class);
    tvCustomerCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consignor, "field 'mTvConsignor' and method 'onViewClicked'");
    target.mTvConsignor = Utils.castView(view, R.id.tv_consignor, "field 'mTvConsignor'", TextView.class);
    tvConsignorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    target.mEdtCustomerOrderNumber = Utils.findRequiredViewAsType(source, R.id.edt_customer_order_number, "field 'mEdtCustomerOrderNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_total_new, "field 'mTvTotalNew' and method 'onViewClicked'");
    target.mTvTotalNew = Utils.castView(view, R.id.tv_total_new, "field 'mTvTotalNew'", TextView.class);
    tvTotalNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShippingAddress = Utils.findRequiredViewAsType(source, R.id.shipping_address, "field 'mShippingAddress'", TextView.class);
    target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'mDeliveryAddress'", TextView.class);
    target.mOrderLineDetail = Utils.findRequiredViewAsType(source, R.id.order_line_detail, "field 'mOrderLineDetail'", TextView.class);
    // A whole LinearLayout is made clickable here, not just a text view, so a tap anywhere in that
    // row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_total_line_info, "field 'mLlTotalLineInfo' and method 'onViewClicked'");
    target.mLlTotalLineInfo = Utils.castView(view, R.id.ll_total_line_info, "field 'mLlTotalLineInfo'", LinearLayout.class);
    llTotalLineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_son_add, "field 'mTvSonAdd' and method 'onViewClicked'");
    target.mTvSonAdd = Utils.castView(view, R.id.tv_son_add, "field 'mTvSonAdd'", TextView.class);
    tvSonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    homeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    // Same for this RelativeLayout: the whole block takes the tap.
    view = Utils.findRequiredView(source, R.id.rl_choose_time, "field 'mRlChooseTime' and method 'onViewClicked'");
    target.mRlChooseTime = Utils.castView(view, R.id.rl_choose_time, "field 'mRlChooseTime'", RelativeLayout.class);
    rlChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListLines = Utils.findRequiredViewAsType(source, R.id.list_lines, "field 'mListLines'", NoReuseListView.class);
    // mLine is kept as a plain View, so no cast or type check is done on it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is used for the rest of the method, because the field is nulled on the next
    // lines.
    EditOrNewOrderActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 33 view fields of the activity, so any later access to them sees null.
    target.mLlChar = null;
    target.mIvRelease = null;
    target.mTvRelease = null;
    target.mTvEnd = null;
    target.mTitleView = null;
    target.mEdtSonInquiryNum = null;
    target.mEdtHowLongTime = null;
    target.mTvTime = null;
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
    target.mEdtCustomerOrderNumber = null;
    target.mTvTotalNew = null;
    target.mShippingAddress = null;
    target.mDeliveryAddress = null;
    target.mOrderLineDetail = null;
    target.mLlTotalLineInfo = null;
    target.mTvSonAdd = null;
    target.mHomeView = null;
    target.mIvDown = null;
    target.mRlChooseTime = null;
    target.mListLines = null;
    target.mLine = null;

    // Listeners are detached through the saved views, because the target fields are already null
    // at this point. Each saved reference is then dropped as well.
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvCarTypeView.setOnClickListener(null);
    tvCarTypeView = null;
    tvCarLengthView.setOnClickListener(null);
    tvCarLengthView = null;
    tvCarrierModeView.setOnClickListener(null);
    tvCarrierModeView = null;
    tvBusinessCommissionerView.setOnClickListener(null);
    tvBusinessCommissionerView = null;
    tvServiceCommissionerView.setOnClickListener(null);
    tvServiceCommissionerView = null;
    tvDispatchersCommissionerView.setOnClickListener(null);
    tvDispatchersCommissionerView = null;
    tvCustomerCompanyView.setOnClickListener(null);
    tvCustomerCompanyView = null;
    tvConsignorView.setOnClickListener(null);
    tvConsignorView = null;
    tvTotalNewView.setOnClickListener(null);
    tvTotalNewView = null;
    llTotalLineInfoView.setOnClickListener(null);
    llTotalLineInfoView = null;
    tvSonAddView.setOnClickListener(null);
    tvSonAddView = null;
    homeViewView.setOnClickListener(null);
    homeViewView = null;
    // Last of the sixteen clickable views; each one set up in the constructor gets a matching pair
    // of lines here.
    rlChooseTimeView.setOnClickListener(null);
    rlChooseTimeView = null;
  }
}
