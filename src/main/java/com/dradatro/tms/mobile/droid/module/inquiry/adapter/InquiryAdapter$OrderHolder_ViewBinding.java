/*
 * Fills the annotated fields of an InquiryAdapter.OrderHolder from its row view and later clears
 * them. The constructor finds ten child views by id and resolves four colours and two drawables
 * through the view's context; unbind nulls the view fields and drops the holder reference, and may
 * run only once per binder.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.adapter;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public final class InquiryAdapter$OrderHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks a binder that has already been unbound.
     */
    private InquiryAdapter.OrderHolder target;

    /**
     * ButterKnife.bind locates this class by adding _ViewBinding to the holder's class name and
     * calls this (holder, View) constructor, so the name, signature and package must match
     * OrderHolder, whose fields are package-private.
     */
    @UiThread
    public InquiryAdapter$OrderHolder_ViewBinding(InquiryAdapter.OrderHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from the row or the view is not of the given class.
        target.mLlAcceptItem = Utils.findRequiredViewAsType(source, R.id.ll_accept_item, "field 'mLlAcceptItem'", LinearLayout.class);
        target.mCustomUnitView = Utils.findRequiredViewAsType(source, R.id.custom_unit_view, "field 'mCustomUnitView'", TextView.class);
        target.mShipDateView = Utils.findRequiredViewAsType(source, R.id.ship_date_view, "field 'mShipDateView'", TextView.class);
        target.mShipAddressView = Utils.findRequiredViewAsType(source, R.id.ship_address_view, "field 'mShipAddressView'", TextView.class);
        target.mDeliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'mDeliveryAddressView'", TextView.class);
        target.mCommodityView = Utils.findRequiredViewAsType(source, R.id.commodity_view, "field 'mCommodityView'", TextView.class);
        target.mVehicleView = Utils.findRequiredViewAsType(source, R.id.vehicle_view, "field 'mVehicleView'", TextView.class);
        target.mOrderStateView = Utils.findRequiredViewAsType(source, R.id.order_state_view, "field 'mOrderStateView'", TextView.class);
        target.mTvStartingPlace = Utils.findRequiredViewAsType(source, R.id.tv_starting_palce, "field 'mTvStartingPlace'", TextView.class);
        target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
        // Resolved once per holder from the row's context, so they follow the theme and
        // configuration in force when the holder was built.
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
        InquiryAdapter.OrderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Colour ints and drawables stay on the holder; only the views are released.
        target.mLlAcceptItem = null;
        target.mCustomUnitView = null;
        target.mShipDateView = null;
        target.mShipAddressView = null;
        target.mDeliveryAddressView = null;
        target.mCommodityView = null;
        target.mVehicleView = null;
        target.mOrderStateView = null;
        target.mTvStartingPlace = null;
        target.mTvDeliveryAddress = null;
    }
}
