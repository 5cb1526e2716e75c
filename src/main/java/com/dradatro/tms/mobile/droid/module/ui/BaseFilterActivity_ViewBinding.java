/*
 * Connects BaseFilterActivity's annotated view fields to views found by id, and later clears them.
 * The one-argument constructor searches the activity's decor view, while the two-argument one
 * searches any given root. A missing id or a wrong view type fails during binding rather than at
 * first use. unbind sets the eight fields back to null and may be called only once.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class BaseFilterActivity_ViewBinding implements Unbinder {
  private BaseFilterActivity target;

  @UiThread
  public BaseFilterActivity_ViewBinding(BaseFilterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFilterActivity_ViewBinding(BaseFilterActivity target, View source) {
    this.target = target;

    // Each lookup passes its field's name so that a failure message points to the view that is
    // missing.
    target.mHomeView = Utils.findRequiredViewAsType(source, R.id.home_view, "field 'mHomeView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mFilterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'mFilterView'", Button.class);
    target.mStartDateView = Utils.findRequiredViewAsType(source, R.id.start_date_view, "field 'mStartDateView'", TextView.class);
    target.mEndDateView = Utils.findRequiredViewAsType(source, R.id.end_date_view, "field 'mEndDateView'", TextView.class);
    target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
    target.mDeliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'mDeliveryAddressView'", TextView.class);
    target.mCustomUnitView = Utils.findRequiredViewAsType(source, R.id.custom_unit_view, "field 'mCustomUnitView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFilterActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mHomeView = null;
    target.mTitleView = null;
    target.mFilterView = null;
    target.mStartDateView = null;
    target.mEndDateView = null;
    target.mShipAddressView = null;
    target.mDeliveryAddressView = null;
    target.mCustomUnitView = null;
  }
}
