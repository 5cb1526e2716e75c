/*
 * Wires an InvoiceAcceptAdapter.OrderHolder to its row layout. The constructor is reached through
 * ButterKnife.bind in the holder's constructor. It looks up eleven views by id and stores them in
 * the holder's fields, then resolves four colors and two drawables from the row's Context. unbind
 * later drops the view references, so the order is construct once, then unbind once.
 */
package com.dradatro.tms.mobile.droid.module.accept.adapter;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public final class InvoiceAcceptAdapter$OrderHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here afterwards marks the bindings as cleared.
   */
  private InvoiceAcceptAdapter.OrderHolder target;

  @UiThread
  public InvoiceAcceptAdapter$OrderHolder_ViewBinding(InvoiceAcceptAdapter.OrderHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row or the view is not the named type, and
    // the quoted field name goes into that error message.
    target.mLlAcceptItem = Utils.findRequiredViewAsType(source, R.id.ll_accept_item, "field 'mLlAcceptItem'", LinearLayout.class);
    target.mCustomUnitView = Utils.findRequiredViewAsType(source, R.id.custom_unit_view, "field 'mCustomUnitView'", TextView.class);
    target.mShipDateView = Utils.findRequiredViewAsType(source, R.id.ship_date_view, "field 'mShipDateView'", TextView.class);
    target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
    target.mDeliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'mDeliveryAddressView'", TextView.class);
    target.mCommodityView = Utils.findRequiredViewAsType(source, R.id.commodity_view, "field 'mCommodityView'", TextView.class);
    target.mVehicleView = Utils.findRequiredViewAsType(source, R.id.vehicle_view, "field 'mVehicleView'", TextView.class);
    target.mOrderStateView = Utils.findRequiredViewAsType(source, R.id.order_state_view, "field 'mOrderStateView'", TextView.class);
    target.mivAddAccept = Utils.findRequiredViewAsType(source, R.id.iv_add_accept, "field 'mivAddAccept'", ImageView.class);
    target.mTvStartingPlace = Utils.findRequiredViewAsType(source, R.id.tv_starting_palce, "field 'mTvStartingPlace'", TextView.class);
    target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
    // Colors become packed int values and drawables become Drawable instances once per holder, so
    // onBindData and setClickedBackGround can switch between them without further lookups.
    Context context = source.getContext();
    target.mColorLightGray = ContextCompat.getColor(context, R.color.colorLightGray);
    target.mColorText = ContextCompat.getColor(context, R.color.colorText);
    target.mColorGray = ContextCompat.getColor(context, R.color.colorGray);
    target.mColorBlack = ContextCompat.getColor(context, R.color.colorBlack);
    target.mMergeFormNo = ContextCompat.getDrawable(context, R.drawable.merge_form_no);
    target.mMergeForm = ContextCompat.getDrawable(context, R.drawable.merge_form);
  }

  @Override
  public void unbind() {
    InvoiceAcceptAdapter.OrderHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colors and drawables stay in the holder.
    target.mLlAcceptItem = null;
    target.mCustomUnitView = null;
    target.mShipDateView = null;
    target.mShipAddressView = null;
    target.mDeliveryAddressView = null;
    target.mCommodityView = null;
    target.mVehicleView = null;
    target.mOrderStateView = null;
    target.mivAddAccept = null;
    target.mTvStartingPlace = null;
    target.mTvDeliveryAddress = null;
  }
}
