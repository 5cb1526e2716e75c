/*
 * Binds the views of an inquiry quote screen to fields of InquiryquoteMesActivity and routes
 * clicks on four of them to methods of that activity, using the ButterKnife helpers. The
 * constructor looks up each view by resource id in a given root view and assigns it to the
 * matching activity field. It also attaches debounced click listeners to the choose-time row and
 * the three bid buttons. unbind() reverses this: it clears every field it set, detaches those
 * listeners, and can run only once per binding.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.inquiryquote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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
 * Implements ButterKnife's Unbinder, so the activity holds this object and calls unbind() when its
 * views should be released.
 */
public class InquiryquoteMesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private InquiryquoteMesActivity target;

  /**
   * The four views with click listeners are kept here as plain Views so unbind() can remove their
   * listeners after the typed activity fields are cleared.
   */
  private View rlChooseTimeView;
  private View btnNotBidView;
  private View btnReadyBidView;
  private View btnAlreadyBidView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window; the
   * activity's content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public InquiryquoteMesActivity_ViewBinding(InquiryquoteMesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id below that is absent from source, or a view of the wrong class, makes the ButterKnife
   * helpers throw IllegalStateException, so a partly bound activity is never returned.
   */
  @UiThread
  public InquiryquoteMesActivity_ViewBinding(InquiryquoteMesActivity target, View source) {
    this.target = target;

    // The quoted description string goes only into that exception message, naming the field that
    // could not be bound.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    target.mShippingdate = Utils.findRequiredViewAsType(source, R.id.shippingdate, "field 'mShippingdate'", TextView.class);
    target.mOrderShiphw = Utils.findRequiredViewAsType(source, R.id.order_shiphw, "field 'mOrderShiphw'", TextView.class);
    target.mOrderLoadingresult = Utils.findRequiredViewAsType(source, R.id.order_loadingresult, "field 'mOrderLoadingresult'", TextView.class);
    target.mOrderCarNeeddetail = Utils.findRequiredViewAsType(source, R.id.order_car_needdetail, "field 'mOrderCarNeeddetail'", TextView.class);
    target.mOrderCarType = Utils.findRequiredViewAsType(source, R.id.order_car_type, "field 'mOrderCarType'", TextView.class);
    target.mOrderReceiptDate = Utils.findRequiredViewAsType(source, R.id.order_receipt_date, "field 'mOrderReceiptDate'", TextView.class);
    target.mInvoicePlanner = Utils.findRequiredViewAsType(source, R.id.invoice_planner, "field 'mInvoicePlanner'", TextView.class);
    target.mInvoiceServicer = Utils.findRequiredViewAsType(source, R.id.invoice_servicer, "field 'mInvoiceServicer'", TextView.class);
    target.mInvoiceBusiness = Utils.findRequiredViewAsType(source, R.id.invoice_business, "field 'mInvoiceBusiness'", TextView.class);
    target.mInvoiceDispatchers = Utils.findRequiredViewAsType(source, R.id.invoice_dispatchers, "field 'mInvoiceDispatchers'", TextView.class);
    target.mInvoiceCustomerunit = Utils.findRequiredViewAsType(source, R.id.invoice_customerunit, "field 'mInvoiceCustomerunit'", TextView.class);
    target.mInvoiceConsigner = Utils.findRequiredViewAsType(source, R.id.invoice_consigner, "field 'mInvoiceConsigner'", TextView.class);
    target.mInvoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'mInvoicePhone'", TextView.class);
    target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
    target.mTvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'mTvDestinationAddress'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvMileageCount = Utils.findRequiredViewAsType(source, R.id.tv_mileage_count, "field 'mTvMileageCount'", TextView.class);
    target.mTvBeizhuMes = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_mes, "field 'mTvBeizhuMes'", TextView.class);
    target.mTvPayablePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_payable_price_unit, "field 'mTvPayablePriceUnit'", TextView.class);
    target.mTvPayableIllustrate = Utils.findRequiredViewAsType(source, R.id.tv_payable_illustrate, "field 'mTvPayableIllustrate'", TextView.class);
    target.mTvPayablePriceUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_payable_price_unit2, "field 'mTvPayablePriceUnit2'", TextView.class);
    target.mTvPayableIllustrate2 = Utils.findRequiredViewAsType(source, R.id.tv_payable_illustrate2, "field 'mTvPayableIllustrate2'", TextView.class);
    target.mTvPayablePriceUnit3 = Utils.findRequiredViewAsType(source, R.id.tv_payable_price_unit3, "field 'mTvPayablePriceUnit3'", TextView.class);
    target.mTvPayableIllustrate3 = Utils.findRequiredViewAsType(source, R.id.tv_payable_illustrate3, "field 'mTvPayableIllustrate3'", TextView.class);
    // This field is filled from the view with id edt_receive_unit, not an id matching its own
    // name, so the layout must keep that id on this EditText.
    target.mEdtHowLongTime = Utils.findRequiredViewAsType(source, R.id.edt_receive_unit, "field 'mEdtHowLongTime'", EditText.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTvSelectPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_price_unit, "field 'mTvSelectPriceUnit'", TextView.class);
    // Found as a raw View and then cast in a separate step, because the same instance is also
    // stored for unbinding and given a listener; the message names both the field and the
    // chooseUnit handler.
    View view = Utils.findRequiredView(source, R.id.rl_choose_time, "field 'mRlChooseTime' and method 'chooseUnit'");
    target.mRlChooseTime = Utils.castView(view, R.id.rl_choose_time, "field 'mRlChooseTime'", RelativeLayout.class);
    rlChooseTimeView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current click has been handled, so a quick double tap reaches chooseUnit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, so chooseUnit receives the row itself.
        target.chooseUnit(clickedView);
      }
    });
    target.mEtInputPayoutIllustrate = Utils.findRequiredViewAsType(source, R.id.et_input_payout_illustrate, "field 'mEtInputPayoutIllustrate'", EditText.class);
    target.mTvHowLongTime = Utils.findRequiredViewAsType(source, R.id.tv_how_long_time, "field 'mTvHowLongTime'", TextView.class);
    target.mTextView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'mTextView7'", TextView.class);
    target.mTvInputPayoutIllustrate = Utils.findRequiredViewAsType(source, R.id.tv_input_payout_illustrate, "field 'mTvInputPayoutIllustrate'", TextView.class);
    target.mEtBeizhuMes = Utils.findRequiredViewAsType(source, R.id.et_beizhu_mes, "field 'mEtBeizhuMes'", EditText.class);
    // The three bid buttons are all wired to the same onViewClicked handler, which gets the
    // clicked view and has to tell the buttons apart by its id.
    view = Utils.findRequiredView(source, R.id.btn_not_bid, "field 'mBtnNotBid' and method 'onViewClicked'");
    target.mBtnNotBid = Utils.castView(view, R.id.btn_not_bid, "field 'mBtnNotBid'", Button.class);
    btnNotBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the not-bid button: cast to Button for the field, keep the raw View for
    // listener removal in unbind().
    view = Utils.findRequiredView(source, R.id.btn_ready_bid, "field 'mBtnReadyBid' and method 'onViewClicked'");
    target.mBtnReadyBid = Utils.castView(view, R.id.btn_ready_bid, "field 'mBtnReadyBid'", Button.class);
    btnReadyBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last clickable view; after this, only plain field lookups remain.
    view = Utils.findRequiredView(source, R.id.btn_already_bid, "field 'mBtnAlreadyBid' and method 'onViewClicked'");
    target.mBtnAlreadyBid = Utils.castView(view, R.id.btn_already_bid, "field 'mBtnAlreadyBid'", Button.class);
    btnAlreadyBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining lookups have no listeners, so unbind() only needs to null their fields.
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    target.mTvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mTvGood'", TextView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    // The receivable_mes ids map to fields with an Ll prefix; the id, not the field name, is what
    // must exist in the layout.
    target.mLlReceivableMes1 = Utils.findRequiredViewAsType(source, R.id.receivable_mes1, "field 'mLlReceivableMes1'", LinearLayout.class);
    target.mLlReceivableMes2 = Utils.findRequiredViewAsType(source, R.id.receivable_mes2, "field 'mLlReceivableMes2'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind() to call this version, so the fields
   * and listeners set here are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work, so a second
    // call throws "Bindings already cleared." instead of running twice.
    InquiryquoteMesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views, and any later use of
    // a field after unbind() fails with a NullPointerException.
    target.mTitleView = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mOrderNumber = null;
    target.mShippingdate = null;
    target.mOrderShiphw = null;
    target.mOrderLoadingresult = null;
    target.mOrderCarNeeddetail = null;
    target.mOrderCarType = null;
    target.mOrderReceiptDate = null;
    target.mInvoicePlanner = null;
    target.mInvoiceServicer = null;
    target.mInvoiceBusiness = null;
    target.mInvoiceDispatchers = null;
    target.mInvoiceCustomerunit = null;
    target.mInvoiceConsigner = null;
    target.mInvoicePhone = null;
    target.mTvDeliveryAddress = null;
    target.mTvDestinationAddress = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvMileageCount = null;
    target.mTvBeizhuMes = null;
    target.mTvPayablePriceUnit = null;
    target.mTvPayableIllustrate = null;
    target.mTvPayablePriceUnit2 = null;
    target.mTvPayableIllustrate2 = null;
    target.mTvPayablePriceUnit3 = null;
    target.mTvPayableIllustrate3 = null;
    target.mEdtHowLongTime = null;
    target.mIvDown = null;
    target.mTvSelectPriceUnit = null;
    target.mRlChooseTime = null;
    target.mEtInputPayoutIllustrate = null;
    target.mTvHowLongTime = null;
    target.mTextView7 = null;
    target.mTvInputPayoutIllustrate = null;
    target.mEtBeizhuMes = null;
    target.mBtnNotBid = null;
    target.mBtnReadyBid = null;
    target.mBtnAlreadyBid = null;
    target.mLlButton = null;
    target.mTvGood = null;
    target.mTvGoodName = null;
    target.mLlReceivableMes1 = null;
    target.mLlReceivableMes2 = null;

    // Removing the listeners drops the anonymous listener objects, which hold the target, from
    // views that may live longer than this binding; each stored View is then nulled.
    rlChooseTimeView.setOnClickListener(null);
    rlChooseTimeView = null;
    btnNotBidView.setOnClickListener(null);
    btnNotBidView = null;
    btnReadyBidView.setOnClickListener(null);
    btnReadyBidView = null;
    btnAlreadyBidView.setOnClickListener(null);
    btnAlreadyBidView = null;
  }
}
