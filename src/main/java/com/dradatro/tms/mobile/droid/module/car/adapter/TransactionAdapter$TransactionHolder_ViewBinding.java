/*
 * Links the eight views of TransactionAdapter.TransactionHolder to the transaction row layout and
 * clears them again. The holder's ButterKnife.bind call locates this class by name and passes the
 * row view as source. The constructor fills seven TextView fields and one LinearLayout field, and
 * unbind() nulls the same set after clearing target, so any later unbind() throws
 * IllegalStateException.
 */
package com.dradatro.tms.mobile.droid.module.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class TransactionAdapter$TransactionHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.TransactionHolder target;

  @UiThread
  public TransactionAdapter$TransactionHolder_ViewBinding(TransactionAdapter.TransactionHolder target,
      View source) {
    this.target = target;

    // Every lookup requires its id in source with the stated class; a missing view or a wrong type
    // throws IllegalStateException, so all eight ids must stay in the layout.
    target.mCustomUnitView = Utils.findRequiredViewAsType(source, R.id.custom_unit_view, "field 'mCustomUnitView'", TextView.class);
    target.mShipDateView = Utils.findRequiredViewAsType(source, R.id.ship_date_view, "field 'mShipDateView'", TextView.class);
    target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
    target.mDeliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'mDeliveryAddressView'", TextView.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mDriverNameView = Utils.findRequiredViewAsType(source, R.id.driver_name_view, "field 'mDriverNameView'", TextView.class);
    target.mContractStateView = Utils.findRequiredViewAsType(source, R.id.contract_state_view, "field 'mContractStateView'", TextView.class);
    // mContentView is the one field bound as a LinearLayout rather than a TextView, so the
    // layout's content_view must be that type or a subclass of it.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAdapter.TransactionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomUnitView = null;
    target.mShipDateView = null;
    target.mShipAddressView = null;
    target.mDeliveryAddressView = null;
    target.mTextView2 = null;
    target.mDriverNameView = null;
    target.mContractStateView = null;
    target.mContentView = null;
  }
}
