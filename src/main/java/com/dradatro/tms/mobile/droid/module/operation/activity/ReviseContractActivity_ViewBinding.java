/*
 * Binds the views of the activity's layout to fields of ReviseContractActivity and routes clicks
 * on eight of those views to its single onViewClicked method. The constructor looks up each view
 * by resource id, casts it to the field's declared type and, for clickable views, attaches a
 * debouncing listener. It also keeps its own reference to each clickable view. unbind later nulls
 * every bound field and then uses those kept references to detach the listeners. A binding
 * instance is meant to be unbound once: the target reference acts as the live/cleared flag.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReviseContractActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, so a second unbind call finds
   * null and throws.
   */
  private ReviseContractActivity target;

  /**
   * These eight references exist only so unbind can clear the click listeners after the target's
   * fields have already been nulled.
   */
  private View homeViewView;
  private View tcCommodityUnitView;
  private View down1View;
  private View registerContractdateView;
  private View down2View;
  private View oilcardstateView;
  private View down3View;
  private View btnReviseContractView;

  @UiThread
  public ReviseContractActivity_ViewBinding(ReviseContractActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseContractActivity_ViewBinding(final ReviseContractActivity target, View source) {
    // Each id below is required: the Utils lookup throws if it is missing, and the quoted
    // description names the field and method in the error.
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the raw View is needed for the listener and
    // for homeViewView, as well as for the typed field.
    view =
        Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    homeViewView = view;
    // All eight listeners call the same onViewClicked, so that method must tell the sources apart
    // by p0, for example by its id. Debouncing suppresses rapid repeat clicks so one tap is not
    // handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call; it is used for every view that has
    // no click handler.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'",
        TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
    target.mContactNumberTitle = Utils.findRequiredViewAsType(source, R.id.contact_number_title,
        "field 'mContactNumberTitle'", TextView.class);
    target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number,
        "field 'mContactNumber'", EditText.class);
    target.mEcommodityNumberTitle = Utils.findRequiredViewAsType(source,
        R.id.ecommodity_number_title, "field 'mEcommodityNumberTitle'", TextView.class);
    target.mCommodityNumber = Utils.findRequiredViewAsType(source, R.id.commodity_number,
        "field 'mCommodityNumber'", EditText.class);
    // The unit label is itself clickable, alongside the down1 arrow next to it; both reach
    // onViewClicked with different source views.
    view = Utils.findRequiredView(source, R.id.tc_commodityUnit,
        "field 'mTcCommodityUnit' and method 'onViewClicked'");
    target.mTcCommodityUnit = Utils.castView(view, R.id.tc_commodityUnit, "field 'mTcCommodityUnit'",
        TextView.class);
    tcCommodityUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down1, "field 'mDown1' and method 'onViewClicked'");
    target.mDown1 = Utils.castView(view, R.id.down1, "field 'mDown1'", ImageView.class);
    down1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is cast to TextView here; if the layout supplied a different widget type for this
    // id, the cast step throws instead of assigning.
    target.mContractdateLayout = Utils.findRequiredViewAsType(source, R.id.contractdate_layout,
        "field 'mContractdateLayout'", TextView.class);
    // The contract date text and the down2 arrow are both wired as click sources.
    view = Utils.findRequiredView(source, R.id.register_contractdate,
        "field 'mRegisterContractdate' and method 'onViewClicked'");
    target.mRegisterContractdate = Utils.castView(view, R.id.register_contractdate, "field 'mRegisterContractdate'", TextView.class);
    registerContractdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down2, "field 'mDown2' and method 'onViewClicked'");
    target.mDown2 = Utils.castView(view, R.id.down2, "field 'mDown2'", ImageView.class);
    down2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDrivinglicenseLayout = Utils.findRequiredViewAsType(source, R.id.drivinglicense_layout,
        "field 'mDrivinglicenseLayout'", TextView.class);
    target.mDrivinglicense = Utils.findRequiredViewAsType(source, R.id.drivinglicense,
        "field 'mDrivinglicense'", EditText.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'mTvConsignee'",
        TextView.class);
    target.mConsignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'mConsignee'",
        EditText.class);
    target.mTvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'mTvTelephone'",
        TextView.class);
    target.mTelephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephone'",
        EditText.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price,
        "field 'mTvTotalPrice'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'",
        EditText.class);
    target.mOilcardstateLayout = Utils.findRequiredViewAsType(source, R.id.oilcardstate_layout,
        "field 'mOilcardstateLayout'", TextView.class);
    // The oil card state text and the down3 arrow below are likewise paired click sources.
    view = Utils.findRequiredView(source, R.id.oilcardstate,
        "field 'mOilcardstate' and method 'onViewClicked'");
    target.mOilcardstate = Utils.castView(view, R.id.oilcardstate, "field 'mOilcardstate'", TextView.class);
    oilcardstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down3, "field 'mDown3' and method 'onViewClicked'");
    target.mDown3 = Utils.castView(view, R.id.down3, "field 'mDown3'", ImageView.class);
    down3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining inputs through mComment are plain EditText bindings; the activity reads their
    // contents itself.
    target.mOilCardNumber = Utils.findRequiredViewAsType(source, R.id.oilCardNumber,
        "field 'mOilCardNumber'", EditText.class);
    target.mAlternatephone = Utils.findRequiredViewAsType(source, R.id.alternatephone,
        "field 'mAlternatephone'", EditText.class);
    target.mEnginenumber = Utils.findRequiredViewAsType(source, R.id.enginenumber,
        "field 'mEnginenumber'", EditText.class);
    target.mChassisNumber = Utils.findRequiredViewAsType(source, R.id.chassisNumber,
        "field 'mChassisNumber'", EditText.class);
    target.mTrailernumber = Utils.findRequiredViewAsType(source, R.id.trailernumber,
        "field 'mTrailernumber'", EditText.class);
    target.mTrailerChassisNumber = Utils.findRequiredViewAsType(source, R.id.trailer_chassis_number,
        "field 'mTrailerChassisNumber'", EditText.class);
    target.mAssistanttool = Utils.findRequiredViewAsType(source, R.id.assistanttool,
        "field 'mAssistanttool'", EditText.class);
    target.mDeliveryNum = Utils.findRequiredViewAsType(source, R.id.delivery_num, "field 'mDeliveryNum'",
        EditText.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'",
        EditText.class);
    target.mContactMore = Utils.findRequiredViewAsType(source, R.id.contact_more, "field 'mContactMore'",
        LinearLayout.class);
    // The submit button goes through the same shared onViewClicked handler as the selectors above.
    view = Utils.findRequiredView(source, R.id.btn_revise_contract,
        "field 'mBtnReviseContract' and method 'onViewClicked'");
    target.mBtnReviseContract = Utils.castView(view, R.id.btn_revise_contract, "field 'mBtnReviseContract'", Button.class);
    btnReviseContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view and root layout are bound without listeners.
    target.mSvRegister = Utils.findRequiredViewAsType(source, R.id.sv_register, "field 'mSvRegister'",
        ScrollView.class);
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'mLlRootView'",
        RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviseContractActivity target = this.target;
    // A repeated unbind reaches this check after the first call has cleared target, and fails with
    // the message below rather than nulling fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the field work means the instance counts as unbound from here on.
    this.target = null;

    // After this point any use of these fields by the activity, for example in a late callback,
    // gets null, so such code must run before unbind.
    target.mHomeView = null;
    target.mTitleView = null;
    target.mTvTitle = null;
    target.mContactNumberTitle = null;
    target.mContactNumber = null;
    target.mEcommodityNumberTitle = null;
    target.mCommodityNumber = null;
    target.mTcCommodityUnit = null;
    target.mDown1 = null;
    target.mContractdateLayout = null;
    target.mRegisterContractdate = null;
    target.mDown2 = null;
    target.mDrivinglicenseLayout = null;
    target.mDrivinglicense = null;
    target.mTvConsignee = null;
    target.mConsignee = null;
    target.mTvTelephone = null;
    target.mTelephone = null;
    target.mTvTotalPrice = null;
    target.mTotalPrice = null;
    target.mOilcardstateLayout = null;
    target.mOilcardstate = null;
    target.mDown3 = null;
    target.mOilCardNumber = null;
    target.mAlternatephone = null;
    target.mEnginenumber = null;
    target.mChassisNumber = null;
    target.mTrailernumber = null;
    target.mTrailerChassisNumber = null;
    target.mAssistanttool = null;
    target.mDeliveryNum = null;
    target.mComment = null;
    target.mContactMore = null;
    target.mBtnReviseContract = null;
    target.mSvRegister = null;
    target.mLlRootView = null;

    // Each anonymous listener holds the final target parameter. Removing the listeners stops the
    // views from keeping the activity reachable once unbound. The kept references are then cleared
    // too.
    homeViewView.setOnClickListener(null);
    homeViewView = null;
    tcCommodityUnitView.setOnClickListener(null);
    tcCommodityUnitView = null;
    down1View.setOnClickListener(null);
    down1View = null;
    registerContractdateView.setOnClickListener(null);
    registerContractdateView = null;
    down2View.setOnClickListener(null);
    down2View = null;
    oilcardstateView.setOnClickListener(null);
    oilcardstateView = null;
    down3View.setOnClickListener(null);
    down3View = null;
    btnReviseContractView.setOnClickListener(null);
    btnReviseContractView = null;
  }
}
