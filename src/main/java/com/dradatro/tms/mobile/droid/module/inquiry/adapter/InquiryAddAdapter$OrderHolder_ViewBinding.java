/*
 * Binds an InquiryAddAdapter.OrderHolder to its row view: the constructor finds eleven child views
 * by id, among them an ImageView for the add icon, and resolves four colours and two drawables
 * through the view's context; unbind nulls those eleven view fields and the stored holder, and a
 * second call fails.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.adapter;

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

public final class InquiryAddAdapter$OrderHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; set in the constructor and cleared by unbind, which uses null to
     * detect a repeated call.
     */
    private InquiryAddAdapter.OrderHolder target;

    /**
     * ButterKnife.bind reaches this constructor by appending _ViewBinding to the holder's class
     * name and asking for a (holder, View) constructor, so renaming or moving either class breaks
     * the link.
     */
    @UiThread
    public InquiryAddAdapter$OrderHolder_ViewBinding(InquiryAddAdapter.OrderHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not the requested class, makes the lookup throw
        // IllegalStateException with the quoted field name, so the row layout must keep all eleven
        // ids.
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
        // Resources are resolved once, against the context of the row view, when the holder is
        // built.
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
        InquiryAddAdapter.OrderHolder target = this.target;
        // Fails fast on a repeated unbind instead of nulling a holder twice.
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
