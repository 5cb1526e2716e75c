/*
 * Binds the seven child views of one cost row to a CostAdapter.CostHolder by resource id, and
 * unbind nulls them again. Running unbind a second time throws IllegalStateException.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class CostAdapter$CostHolder_ViewBinding implements Unbinder {
  private CostAdapter.CostHolder target;

  @UiThread
  public CostAdapter$CostHolder_ViewBinding(CostAdapter.CostHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not of the given class, stops
    // binding with an error that names the field.
    target.mCostType = Utils.findRequiredViewAsType(source, R.id.costtype, "field 'mCostType'", TextView.class);
    target.mCostProgress = Utils.findRequiredViewAsType(source, R.id.cost_progress, "field 'mCostProgress'", TextView.class);
    target.mApplicationAmount = Utils.findRequiredViewAsType(source, R.id.applicationamount, "field 'mApplicationAmount'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
    // The claimant id fills the field mClaiment, so renaming either side needs this line changed
    // to match.
    target.mClaiment = Utils.findRequiredViewAsType(source, R.id.claimant, "field 'mClaiment'", TextView.class);
    target.mPaymentDate = Utils.findRequiredViewAsType(source, R.id.paymentdate, "field 'mPaymentDate'", TextView.class);
    // The only child that is not a TextView; it is the row container that CostAdapter gives a
    // click listener.
    target.mRatingContentView = Utils.findRequiredViewAsType(source, R.id.rating_contentview, "field 'mRatingContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostAdapter.CostHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.mCostType = null;
    target.mCostProgress = null;
    target.mApplicationAmount = null;
    target.mPayment = null;
    target.mClaiment = null;
    target.mPaymentDate = null;
    target.mRatingContentView = null;
  }
}
