/*
 * Connects each view field of AcceptListAdapter.AcceptViewHolder to a child of a row view, and
 * later releases those views. The constructor looks up every field by its layout id in the given
 * source view and keeps the holder as target. unbind clears target first and then sets each of the
 * thirteen fields to null. ButterKnife.bind in the holder's constructor finds this class by its
 * name, so the fields filled here must stay in step with the holder's @BindView fields.
 */
package com.dradatro.tms.mobile.droid.module.accept.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class AcceptListAdapter$AcceptViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private AcceptListAdapter.AcceptViewHolder target;

  @UiThread
  public AcceptListAdapter$AcceptViewHolder_ViewBinding(AcceptListAdapter.AcceptViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class. The quoted string names the field in that message. Every
    // lookup below follows the same rule, so a layout that drops any of these ids fails here,
    // while the row is being built, rather than at first use.
    target.mCustomUnitView = Utils.findRequiredViewAsType(source, R.id.custom_unit_view, "field 'mCustomUnitView'", TextView.class);
    target.mShipDateView = Utils.findRequiredViewAsType(source, R.id.ship_date_view, "field 'mShipDateView'", TextView.class);
    target.mTvStartingPalce = Utils.findRequiredViewAsType(source, R.id.tv_starting_palce, "field 'mTvStartingPalce'", TextView.class);
    target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
    target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
    target.mDeliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'mDeliveryAddressView'", TextView.class);
    target.mCommodityView = Utils.findRequiredViewAsType(source, R.id.commodity_view, "field 'mCommodityView'", TextView.class);
    target.mVehicleView = Utils.findRequiredViewAsType(source, R.id.vehicle_view, "field 'mVehicleView'", TextView.class);
    target.mBreakBulkView = Utils.findRequiredViewAsType(source, R.id.break_bulk_view, "field 'mBreakBulkView'", TextView.class);
    target.mOrderStateView = Utils.findRequiredViewAsType(source, R.id.order_state_view, "field 'mOrderStateView'", TextView.class);
    target.mLlAcceptItem = Utils.findRequiredViewAsType(source, R.id.ll_accept_item, "field 'mLlAcceptItem'", LinearLayout.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mRlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'mRlDelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptListAdapter.AcceptViewHolder target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views, so they can be
    // collected even while the holder itself is still referenced.
    target.mCustomUnitView = null;
    target.mShipDateView = null;
    target.mTvStartingPalce = null;
    target.mShipAddressView = null;
    target.mTvDeliveryAddress = null;
    target.mDeliveryAddressView = null;
    target.mCommodityView = null;
    target.mVehicleView = null;
    target.mBreakBulkView = null;
    target.mOrderStateView = null;
    target.mLlAcceptItem = null;
    target.mIvDelete = null;
    target.mRlDelete = null;
  }
}
