/*
 * Connects InvoiceReceivableDetailActivity's annotated TextView fields and its home-view click
 * handler to views under a root view, and undoes that in unbind. The one-argument constructor uses
 * the activity window's decor view as the root and delegates to the two-argument one. That
 * constructor looks up each view by id, stores it in the matching activity field, and attaches a
 * debounced listener to the home view that calls onViewClicked. unbind works once: it clears the
 * stored target, nulls every field it set and detaches the listener.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceReceivableDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; unbind sets it to null, which makes a second unbind
   * throw.
   */
  private InvoiceReceivableDetailActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was attached to.
   */
  private View homeView;

  @UiThread
  public InvoiceReceivableDetailActivity_ViewBinding(
      InvoiceReceivableDetailActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the activity's layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceReceivableDetailActivity_ViewBinding(final InvoiceReceivableDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required and fails with a message naming the field if the id is absent or the
    // view is not a TextView, so the layout and the fields must match.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mShipAddress = Utils.findRequiredViewAsType(source, R.id.ship_address, "field 'mShipAddress'", TextView.class);
    target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'mDeliveryAddress'", TextView.class);
    target.mTransferAddress = Utils.findRequiredViewAsType(source, R.id.transfer_address, "field 'mTransferAddress'", TextView.class);
    target.mTvTimeDeliveryArrival = Utils.findRequiredViewAsType(source, R.id.tv_time_delivery_arrival, "field 'mTvTimeDeliveryArrival'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mHwType = Utils.findRequiredViewAsType(source, R.id.hw_type, "field 'mHwType'", TextView.class);
    target.mHwName = Utils.findRequiredViewAsType(source, R.id.hw_name, "field 'mHwName'", TextView.class);
    target.mHwRange = Utils.findRequiredViewAsType(source, R.id.hw_range, "field 'mHwRange'", TextView.class);
    target.mEtCommodityNumber = Utils.findRequiredViewAsType(source, R.id.et_commodity_number, "field 'mEtCommodityNumber'", TextView.class);
    target.mEtCommodityNumber2 = Utils.findRequiredViewAsType(source, R.id.et_commodity_number2, "field 'mEtCommodityNumber2'", TextView.class);
    target.mSettlementTerms = Utils.findRequiredViewAsType(source, R.id.settlement_terms, "field 'mSettlementTerms'", TextView.class);
    target.mTaxType = Utils.findRequiredViewAsType(source, R.id.tax_type, "field 'mTaxType'", TextView.class);
    target.mSettlementUnit = Utils.findRequiredViewAsType(source, R.id.settlement_unit, "field 'mSettlementUnit'", TextView.class);
    target.mReceivableType = Utils.findRequiredViewAsType(source, R.id.receivable_type, "field 'mReceivableType'", TextView.class);
    target.mApplyReceivable = Utils.findRequiredViewAsType(source, R.id.apply_receivable, "field 'mApplyReceivable'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    // Found as a plain View with no type check, because only setOnClickListener is needed on it.
    view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
    homeView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap triggers
    // onViewClicked, and with it finish, just once.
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
    InvoiceReceivableDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTitleView = null;
    target.mShipAddress = null;
    target.mDeliveryAddress = null;
    target.mTransferAddress = null;
    target.mTvTimeDeliveryArrival = null;
    target.mNumber = null;
    target.mHwType = null;
    target.mHwName = null;
    target.mHwRange = null;
    target.mEtCommodityNumber = null;
    target.mEtCommodityNumber2 = null;
    target.mSettlementTerms = null;
    target.mTaxType = null;
    target.mSettlementUnit = null;
    target.mReceivableType = null;
    target.mApplyReceivable = null;
    target.mComment = null;

    // Removing the listener breaks the path from the view back to the activity through the
    // anonymous listener, which holds the target.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
