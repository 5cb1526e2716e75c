/*
 * Fills an InvoiceAddAdapter.OrderHolder's fields from a row view and later clears them. The
 * constructor finds each view by id in the given row, checks it against the field's type and
 * stores it in the holder, then resolves four colours and two drawables through the row's context.
 * unbind drops the holder reference and nulls the view fields, so the holder stops pointing at
 * that row's views.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice.adapter;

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

public final class InvoiceAddAdapter$OrderHolder_ViewBinding implements Unbinder {
  private InvoiceAddAdapter.OrderHolder target;

  @UiThread
  public InvoiceAddAdapter$OrderHolder_ViewBinding(InvoiceAddAdapter.OrderHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the row or the view has another type. A layout change that drops any of these
    // ids therefore fails as soon as a holder is made, not when the view is first used.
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

    // Colours and drawables come from the row's own context, so they follow its theme and
    // configuration; ContextCompat picks the right lookup for the running API level.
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
    InvoiceAddAdapter.OrderHolder target = this.target;
    // this.target is cleared before the fields, so a second unbind call finds null and throws
    // instead of running again. Only the view fields are nulled; the colour ints and drawables
    // stay on the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
