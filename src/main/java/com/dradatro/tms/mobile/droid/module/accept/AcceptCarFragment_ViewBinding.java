/*
 * Binds the views of an AcceptCarFragment layout to the fragment's fields and wires their events
 * through ButterKnife's Utils helpers. The constructor looks up each required view by resource id
 * under source and casts it to the field type; clickable views also get a
 * DebouncingOnClickListener that calls target.onViewClicked, and the bank card field gets a
 * TextWatcher that calls target.afterTextChanged. Every view given a listener is also kept in a
 * private field so unbind can detach it. unbind may run only once: it drops the target, nulls each
 * bound field on the fragment, then removes and forgets the listeners.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.MarqueeView;

public class AcceptCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set by the constructor and nulled by unbind, which uses the null to
   * reject a second call.
   */
  private AcceptCarFragment target;

  /**
   * Each view that gets a listener is remembered here so unbind can remove exactly that listener;
   * views bound only as fields have no entry.
   */
  private View view2131296613;
  private View view2131297592;
  private View view2131296639;
  private View view2131297600;
  private View view2131297603;
  private View view2131296659;
  private View view2131296624;
  /**
   * Stored because removeTextChangedListener needs the same watcher object that was added.
   */
  private TextWatcher view2131296624TextWatcher;
  private View view2131297804;
  private View view2131297569;
  private View view2131297760;
  private View view2131297762;
  private View view2131297763;
  private View view2131297786;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is not found under source, naming
   * the field in the message, so a layout that lacks any of these views fails here at construction
   * rather than later on first use.
   */
  @UiThread
  public AcceptCarFragment_ViewBinding(final AcceptCarFragment target, View source) {
    this.target = target;

    // view is reused for each view needing both a field and a listener: found once, cast into the
    // field, remembered, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.et_accept_businessman_name, "field 'mEtAcceptBusinessmanName' and method 'onViewClicked'");
    target.mEtAcceptBusinessmanName = Utils.castView(view, R.id.et_accept_businessman_name, "field 'mEtAcceptBusinessmanName'", TextView.class);
    view2131296613 = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the main thread
    // re-enables it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this class calls the same onViewClicked(View), so the fragment
        // must tell the source apart by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Field-only binding: findRequiredViewAsType does lookup and cast in one call, and no listener
    // or private reference is kept.
    target.mEtAcceptBusinessmanNumber = Utils.findRequiredViewAsType(source, R.id.et_accept_businessman_number, "field 'mEtAcceptBusinessmanNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bussiness_carriage_type, "field 'mTvBussinessCarriageType' and method 'onViewClicked'");
    target.mTvBussinessCarriageType = Utils.castView(view, R.id.tv_bussiness_carriage_type, "field 'mTvBussinessCarriageType'", TextView.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like mEtAcceptBusinessmanName and mEtUnderArea, this mEt field is bound as TextView with a
    // click listener, whereas the other mEt fields are EditText without click listeners.
    view = Utils.findRequiredView(source, R.id.et_input_lahuola_username, "field 'mEtInputLahuolaUsername' and method 'onViewClicked'");
    target.mEtInputLahuolaUsername = Utils.castView(view, R.id.et_input_lahuola_username, "field 'mEtInputLahuolaUsername'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Carcode and driver inputs, bound field-only as EditText.
    target.mEtInputCarcode = Utils.findRequiredViewAsType(source, R.id.et_input_carcode, "field 'mEtInputCarcode'", EditText.class);
    target.mEtInputDriverPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_input_driver_phonenumber, "field 'mEtInputDriverPhonenumber'", EditText.class);
    target.mEtInputDriverId = Utils.findRequiredViewAsType(source, R.id.et_input_driver_id, "field 'mEtInputDriverId'", EditText.class);
    target.mEtInputDriverName = Utils.findRequiredViewAsType(source, R.id.et_input_driver_name, "field 'mEtInputDriverName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_length, "field 'mTvCarLength' and method 'onViewClicked'");
    target.mTvCarLength = Utils.castView(view, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType' and method 'onViewClicked'");
    target.mTvCarType = Utils.castView(view, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    view2131297603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRoadTransportLicence = Utils.findRequiredViewAsType(source, R.id.et_road_transport_licence, "field 'mEtRoadTransportLicence'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_under_area, "field 'mEtUnderArea' and method 'onViewClicked'");
    target.mEtUnderArea = Utils.castView(view, R.id.et_under_area, "field 'mEtUnderArea'", TextView.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fee, payable unit, payment and receipt inputs are field-only EditText bindings; their tv_
    // counterparts further down carry the click handlers.
    target.mEtTransportCredentials = Utils.findRequiredViewAsType(source, R.id.et_transport_credentials, "field 'mEtTransportCredentials'", EditText.class);
    target.mEdtWaitingGoodsFee = Utils.findRequiredViewAsType(source, R.id.edt_waiting_goods_fee, "field 'mEdtWaitingGoodsFee'", EditText.class);
    target.mEdtBeyondLimitFee = Utils.findRequiredViewAsType(source, R.id.edt_beyond_limit_fee, "field 'mEdtBeyondLimitFee'", EditText.class);
    target.mEdtLoadingMoreFee = Utils.findRequiredViewAsType(source, R.id.edt_loading_more_fee, "field 'mEdtLoadingMoreFee'", EditText.class);
    target.mEtPayableUnit = Utils.findRequiredViewAsType(source, R.id.et_payable_unit, "field 'mEtPayableUnit'", EditText.class);
    target.mEtPayableIllustration = Utils.findRequiredViewAsType(source, R.id.et_payable_illustration, "field 'mEtPayableIllustration'", EditText.class);
    target.mEtPayment1 = Utils.findRequiredViewAsType(source, R.id.et_payment1, "field 'mEtPayment1'", EditText.class);
    target.mEtPayment2 = Utils.findRequiredViewAsType(source, R.id.et_payment2, "field 'mEtPayment2'", EditText.class);
    target.mEtReceiptFund = Utils.findRequiredViewAsType(source, R.id.et_receipt_fund, "field 'mEtReceiptFund'", EditText.class);
    // The bank card input is the only view here given a text listener instead of a click listener,
    // and it is cast to EditText.
    view = Utils.findRequiredView(source, R.id.et_input_bankcard, "field 'mEtInputBankcard' and method 'afterTextChanged'");
    target.mEtInputBankcard = Utils.castView(view, R.id.et_input_bankcard, "field 'mEtInputBankcard'", EditText.class);
    view2131296624 = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks are empty, so the
    // fragment receives the whole Editable after each change but not which range changed.
    view2131296624TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs on every text change to the field, including ones made by code through setText.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296624TextWatcher);
    // Bank card account, username and information views are field-only.
    target.mTvBankcardAccount = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_account, "field 'mTvBankcardAccount'", TextView.class);
    target.mEtBankcardUsername = Utils.findRequiredViewAsType(source, R.id.et_bankcard_username, "field 'mEtBankcardUsername'", EditText.class);
    target.mEtInformation = Utils.findRequiredViewAsType(source, R.id.et_information, "field 'mEtInformation'", EditText.class);
    // The return and affirm views and the tv_ payable unit, payment and receipt views that follow
    // each get their own debouncing click listener.
    view = Utils.findRequiredView(source, R.id.tv_return_item, "field 'mTvReturnItem' and method 'onViewClicked'");
    target.mTvReturnItem = Utils.castView(view, R.id.tv_return_item, "field 'mTvReturnItem'", TextView.class);
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm_item, "field 'mTvAffirmItem' and method 'onViewClicked'");
    target.mTvAffirmItem = Utils.castView(view, R.id.tv_affirm_item, "field 'mTvAffirmItem'", TextView.class);
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payable_unit, "field 'mTvPayableUnit' and method 'onViewClicked'");
    target.mTvPayableUnit = Utils.castView(view, R.id.tv_payable_unit, "field 'mTvPayableUnit'", TextView.class);
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment1, "field 'mTvPayment1' and method 'onViewClicked'");
    target.mTvPayment1 = Utils.castView(view, R.id.tv_payment1, "field 'mTvPayment1'", TextView.class);
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment2, "field 'mTvPayment2' and method 'onViewClicked'");
    target.mTvPayment2 = Utils.castView(view, R.id.tv_payment2, "field 'mTvPayment2'", TextView.class);
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt_fund, "field 'mTvReceiptFund' and method 'onViewClicked'");
    target.mTvReceiptFund = Utils.castView(view, R.id.tv_receipt_fund, "field 'mTvReceiptFund'", TextView.class);
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reminder container and its MarqueeView are the last bindings, both field-only.
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'mLlRemind'", LinearLayout.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.mtv_remind, "field 'mMarqueeView'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptCarFragment target = this.target;
    // A repeated call throws IllegalStateException, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, fragment code reading any of these fields gets null, so it must not touch the
    // views once bindings are cleared.
    target.mEtAcceptBusinessmanName = null;
    target.mEtAcceptBusinessmanNumber = null;
    target.mTvBussinessCarriageType = null;
    target.mEtInputLahuolaUsername = null;
    target.mEtInputCarcode = null;
    target.mEtInputDriverPhonenumber = null;
    target.mEtInputDriverId = null;
    target.mEtInputDriverName = null;
    target.mTvCarLength = null;
    target.mTvCarType = null;
    target.mEtRoadTransportLicence = null;
    target.mEtUnderArea = null;
    target.mEtTransportCredentials = null;
    target.mEdtWaitingGoodsFee = null;
    target.mEdtBeyondLimitFee = null;
    target.mEdtLoadingMoreFee = null;
    target.mEtPayableUnit = null;
    target.mEtPayableIllustration = null;
    target.mEtPayment1 = null;
    target.mEtPayment2 = null;
    target.mEtReceiptFund = null;
    target.mEtInputBankcard = null;
    target.mTvBankcardAccount = null;
    target.mEtBankcardUsername = null;
    target.mEtInformation = null;
    target.mTvReturnItem = null;
    target.mTvAffirmItem = null;
    target.mTvPayableUnit = null;
    target.mTvPayment1 = null;
    target.mTvPayment2 = null;
    target.mTvReceiptFund = null;
    target.mLlRemind = null;
    target.mMarqueeView = null;

    // Listeners are detached before each stored view reference is nulled, so the views no longer
    // reach the fragment through the listeners, which capture target.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    ((TextView) view2131296624).removeTextChangedListener(view2131296624TextWatcher);
    // The watcher is nulled only after the removal above, which needs the same instance; clearing
    // it first would leave the watcher attached to the field.
    view2131296624TextWatcher = null;
    view2131296624 = null;
    // Remaining click views are detached the same way, in the order they were bound.
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131297786.setOnClickListener(null);
    view2131297786 = null;
  }
}
