/*
 * Connects RegisterFragment's annotated fields to the views in a given root, found by id, and
 * routes clicks on the "more" and revise buttons to its onViewClicked method. The constructor must
 * run on the UI thread against an inflated layout. unbind reverses everything once: it clears the
 * target, nulls every field, and removes the two click listeners. A second call to unbind throws.
 */
package com.dradatro.tms.mobile.droid.module.operation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RegisterFragment target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View mBtnMoreView;
  private View mBtnReviseContractView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted string names the field in that error.
    target.mListReceiptState = Utils.findRequiredViewAsType(source, R.id.list_receipt_state, "field 'mListReceiptState'", NoReuseListView.class);
    target.mContactNumberTitle = Utils.findRequiredViewAsType(source, R.id.contact_number_title, "field 'mContactNumberTitle'", TextView.class);
    target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'mContactNumber'", TextView.class);
    target.mEcommodityNumberTitle = Utils.findRequiredViewAsType(source, R.id.ecommodity_number_title, "field 'mEcommodityNumberTitle'", TextView.class);
    target.mCommodityNumber = Utils.findRequiredViewAsType(source, R.id.commodity_number, "field 'mCommodityNumber'", TextView.class);
    target.mTcCommodityUnit = Utils.findRequiredViewAsType(source, R.id.tc_commodityUnit, "field 'mTcCommodityUnit'", TextView.class);
    target.mContractdateLayout = Utils.findRequiredViewAsType(source, R.id.contractdate_layout, "field 'mContractdateLayout'", TextView.class);
    target.mRegisterContractdate = Utils.findRequiredViewAsType(source, R.id.register_contractdate, "field 'mRegisterContractdate'", TextView.class);
    target.mDrivinglicenseLayout = Utils.findRequiredViewAsType(source, R.id.drivinglicense_layout, "field 'mDrivinglicenseLayout'", TextView.class);
    target.mDrivinglicense = Utils.findRequiredViewAsType(source, R.id.drivinglicense, "field 'mDrivinglicense'", TextView.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'mTvConsignee'", TextView.class);
    target.mConsignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'mConsignee'", TextView.class);
    target.mTvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'mTvTelephone'", TextView.class);
    target.mTelephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephone'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
    target.mTextView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mTextView9'", TextView.class);
    target.mOilcardstateLayout = Utils.findRequiredViewAsType(source, R.id.oilcardstate_layout, "field 'mOilcardstateLayout'", TextView.class);
    target.mOilcardstate = Utils.findRequiredViewAsType(source, R.id.oilcardstate, "field 'mOilcardstate'", TextView.class);
    // Looked up as a plain View first, because the same view is both stored in a field and used as
    // a click target.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onViewClicked'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", TextView.class);
    mBtnMoreView = view;
    // ButterKnife's debouncing listener ignores a further click that comes in before the current
    // one has been handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOilCardNumber = Utils.findRequiredViewAsType(source, R.id.oilCardNumber, "field 'mOilCardNumber'", TextView.class);
    target.mAlternatephone = Utils.findRequiredViewAsType(source, R.id.alternatephone, "field 'mAlternatephone'", TextView.class);
    target.mEnginenumber = Utils.findRequiredViewAsType(source, R.id.enginenumber, "field 'mEnginenumber'", TextView.class);
    target.mChassisNumber = Utils.findRequiredViewAsType(source, R.id.chassisNumber, "field 'mChassisNumber'", TextView.class);
    target.mTrailernumber = Utils.findRequiredViewAsType(source, R.id.trailernumber, "field 'mTrailernumber'", TextView.class);
    target.mTrailerChassisNumber = Utils.findRequiredViewAsType(source, R.id.trailer_chassis_number, "field 'mTrailerChassisNumber'", TextView.class);
    target.mAssistanttool = Utils.findRequiredViewAsType(source, R.id.assistanttool, "field 'mAssistanttool'", TextView.class);
    target.mDeliveryNum = Utils.findRequiredViewAsType(source, R.id.delivery_num, "field 'mDeliveryNum'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    target.mContactMore = Utils.findRequiredViewAsType(source, R.id.contact_more, "field 'mContactMore'", LinearLayout.class);
    // The revise button is bound the same way, sharing onViewClicked, which switches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_revise_contract, "field 'mBtnReviseContract' and method 'onViewClicked'");
    target.mBtnReviseContract = Utils.castView(view, R.id.btn_revise_contract, "field 'mBtnReviseContract'", Button.class);
    mBtnReviseContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSvRegister = Utils.findRequiredViewAsType(source, R.id.sv_register, "field 'mSvRegister'", ScrollView.class);
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'mLlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // The target is read and checked before anything is cleared, so a second unbind fails at once
    // instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after its view hierarchy is
    // destroyed.
    target.mListReceiptState = null;
    target.mContactNumberTitle = null;
    target.mContactNumber = null;
    target.mEcommodityNumberTitle = null;
    target.mCommodityNumber = null;
    target.mTcCommodityUnit = null;
    target.mContractdateLayout = null;
    target.mRegisterContractdate = null;
    target.mDrivinglicenseLayout = null;
    target.mDrivinglicense = null;
    target.mTvConsignee = null;
    target.mConsignee = null;
    target.mTvTelephone = null;
    target.mTelephone = null;
    target.mTvTotalPrice = null;
    target.mTotalPrice = null;
    target.mTextView9 = null;
    target.mOilcardstateLayout = null;
    target.mOilcardstate = null;
    target.mBtnMore = null;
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

    // Removing the listeners breaks the link from the views back to the target held by the
    // anonymous listeners.
    mBtnMoreView.setOnClickListener(null);
    mBtnMoreView = null;
    mBtnReviseContractView.setOnClickListener(null);
    mBtnReviseContractView = null;
  }
}
