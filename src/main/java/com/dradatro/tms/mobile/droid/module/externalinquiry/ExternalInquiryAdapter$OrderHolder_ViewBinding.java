/*
 * Binds the views, colours and drawables of one ExternalInquiryAdapter.OrderHolder row and later
 * clears the view references. The constructor looks up each view by its id in the row's source
 * view and reads four colours and two drawables from that view's Context. unbind must be called at
 * most once, because it releases the target it was given; only after that are the view fields
 * nulled.
 */
package com.dradatro.tms.mobile.droid.module.externalinquiry;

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

/**
 * ButterKnife's Unbinder type; ExternalInquiryAdapter.OrderHolder's constructor triggers it
 * through ButterKnife.bind(this, itemView).
 */
public final class ExternalInquiryAdapter$OrderHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. It is set in the constructor and becomes null in unbind, which
   * is how a second unbind is detected.
   */
  private ExternalInquiryAdapter.OrderHolder target;

  /**
   * Must run on the UI thread, because it reads the view tree and resources of the row that was
   * just inflated.
   */
  @UiThread
  public ExternalInquiryAdapter$OrderHolder_ViewBinding(ExternalInquiryAdapter.OrderHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is of another
    // class. The quoted field name is used only to say which field failed.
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
    // Colours and drawables are resolved through the row view's own Context, so they follow that
    // Context's theme and configuration.
    Context context = source.getContext();
    target.mColorLightGray = ContextCompat.getColor(context, R.color.colorLightGray);
    target.mColorText = ContextCompat.getColor(context, R.color.colorText);
    target.mColorGray = ContextCompat.getColor(context, R.color.colorGray);
    target.mColorBlack = ContextCompat.getColor(context, R.color.colorBlack);
    // The two drawables are each read once per holder, so every row has its own references.
    target.mMergeFormNo = ContextCompat.getDrawable(context, R.drawable.merge_form_no);
    target.mMergeForm = ContextCompat.getDrawable(context, R.drawable.merge_form);
  }

  /**
   * Clears the holder's view references so the holder no longer points into the row's view tree.
   */
  @Override
  public void unbind() {
    ExternalInquiryAdapter.OrderHolder target = this.target;
    // A second call finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the views, so this binding releases the holder even though the
    // holder object itself is kept.
    this.target = null;

    // Only the eleven view fields are cleared here; the colour ints and the drawables are left in
    // place.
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
