/*
 * Binds the cost-detail screen's views to fields of a CostInfoActivity and sends clicks on five of
 * them to the activity's single OnClick(View) handler. The constructor looks up every view by id
 * under a root view, casts it to the field's declared type and stores it. For each clickable view
 * it also keeps the view in a private field, so unbind() can later detach its listener. unbind()
 * may run only once; afterwards all of the activity's bound fields are null.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class CostInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private CostInfoActivity target;

  /**
   * Clickable views are held here, apart from the target's fields, because unbind() still needs
   * them to remove listeners after it has nulled the target's fields.
   */
  private View costTypeView;
  private View paymentView;
  private View btnCostUnSaveView;
  private View btnCostSaveView;
  private View btnCostDeleteView;

  /**
   * Searches the window's decor view, so any view in the activity's content can be found. The
   * layout must already be set, or the first required lookup fails.
   */
  @UiThread
  public CostInfoActivity_ViewBinding(CostInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostInfoActivity_ViewBinding(final CostInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent under source
    // or the view has another type. A layout change that drops or retypes one of these views
    // therefore breaks at bind time, not later.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'mContactNumber'", TextView.class);
    target.mClaimant = Utils.findRequiredViewAsType(source, R.id.claimant, "field 'mClaimant'", TextView.class);
    target.mSettlementCarrier = Utils.findRequiredViewAsType(source, R.id.settlementCarrier, "field 'mSettlementCarrier'", TextView.class);
    target.mApplicationDate = Utils.findRequiredViewAsType(source, R.id.applimentDate, "field 'mApplicationDate'", TextView.class);
    target.mPaymentDate = Utils.findRequiredViewAsType(source, R.id.paymentDate, "field 'mPaymentDate'", TextView.class);
    // A clickable view is found once, cast for the field, kept for unbind(), then given a
    // listener. The same local variable is reused for each clickable view that follows.
    View view = Utils.findRequiredView(source, R.id.costType, "field 'mCostType' and method 'OnClick'");
    target.mCostType = Utils.castView(view, R.id.costType, "field 'mCostType'", TextView.class);
    costTypeView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view. OnClick must
    // tell the five clickable views apart by their id, because all of them share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment, "field 'mPayment' and method 'OnClick'");
    target.mPayment = Utils.castView(view, R.id.payment, "field 'mPayment'", TextView.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mApplicationAmount = Utils.findRequiredViewAsType(source, R.id.applicationAmount, "field 'mApplicationAmount'", EditText.class);
    target.mConfirmApplyFee = Utils.findRequiredViewAsType(source, R.id.confirmApplyFee, "field 'mConfirmApplyFee'", EditText.class);
    target.mExpenditureDetails = Utils.findRequiredViewAsType(source, R.id.expenditureDetails, "field 'mExpenditureDetails'", EditText.class);
    target.mOpenBank = Utils.findRequiredViewAsType(source, R.id.openBank, "field 'mOpenBank'", TextView.class);
    target.mBankcardNumber = Utils.findRequiredViewAsType(source, R.id.bankcardNumber, "field 'mBankcardNumber'", TextView.class);
    target.mHolder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'mHolder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cost_unsave, "field 'mBtnCostUnSave' and method 'OnClick'");
    target.mBtnCostUnSave = Utils.castView(view, R.id.btn_cost_unsave, "field 'mBtnCostUnSave'", Button.class);
    btnCostUnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cost_save, "field 'mBtnCostSave' and method 'OnClick'");
    target.mBtnCostSave = Utils.castView(view, R.id.btn_cost_save, "field 'mBtnCostSave'", Button.class);
    btnCostSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mCostBtnShow = Utils.findRequiredViewAsType(source, R.id.cost_btn_show, "field 'mCostBtnShow'", LinearLayout.class);
    // The delete button uses the same OnClick as save and unsave, so that handler is where the
    // three buttons are told apart.
    view = Utils.findRequiredView(source, R.id.btn_cost_delete, "field 'mBtnReceivableDelete' and method 'OnClick'");
    target.mBtnReceivableDelete = Utils.castView(view, R.id.btn_cost_delete, "field 'mBtnReceivableDelete'", Button.class);
    btnCostDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlBtnDelete = Utils.findRequiredViewAsType(source, R.id.ll_btn_delete, "field 'mLlBtnDelete'", LinearLayout.class);
    target.mCostTypeDown = Utils.findRequiredViewAsType(source, R.id.costtype_down, "field 'mCostTypeDown'", ImageView.class);
    target.mPaymentDown = Utils.findRequiredViewAsType(source, R.id.payment_down, "field 'mPaymentDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostInfoActivity target = this.target;
    // A second call finds target already null and throws, so unbind() runs at most once per
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views; code that reads them
    // after unbind() sees null.
    target.mTitleView = null;
    target.mToolbar = null;
    target.mContactNumber = null;
    target.mClaimant = null;
    target.mSettlementCarrier = null;
    target.mApplicationDate = null;
    target.mPaymentDate = null;
    target.mCostType = null;
    target.mPayment = null;
    target.mApplicationAmount = null;
    target.mConfirmApplyFee = null;
    target.mExpenditureDetails = null;
    target.mOpenBank = null;
    target.mBankcardNumber = null;
    target.mHolder = null;
    target.mBtnCostUnSave = null;
    target.mBtnCostSave = null;
    target.mCostBtnShow = null;
    target.mBtnReceivableDelete = null;
    target.mLlBtnDelete = null;
    target.mCostTypeDown = null;
    target.mPaymentDown = null;

    // Each anonymous listener captures target. Removing the listeners keeps a view that outlives
    // this binding from keeping the activity reachable.
    costTypeView.setOnClickListener(null);
    costTypeView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    btnCostUnSaveView.setOnClickListener(null);
    btnCostUnSaveView = null;
    btnCostSaveView.setOnClickListener(null);
    btnCostSaveView = null;
    btnCostDeleteView.setOnClickListener(null);
    btnCostDeleteView = null;
  }
}
