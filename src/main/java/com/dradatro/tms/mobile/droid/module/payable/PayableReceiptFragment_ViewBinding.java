/*
 * Binds the receipt fragment's view fields to views found by id under a given root view, and
 * clears them again on unbind. The constructor looks up each view and assigns it straight into the
 * fragment's fields, so the fragment must declare fields with these names and types. unbind may be
 * called at most once, and it nulls the same fields so the fragment holds no views from the old
 * hierarchy.
 */
package com.dradatro.tms.mobile.droid.module.payable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class PayableReceiptFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind; a null value marks this binding as
     * already released.
     */
    private PayableReceiptFragment target;

    /**
     * Must run on the UI thread after source has been inflated. Each lookup below throws
     * IllegalStateException naming the field if its id is absent from source, so a layout missing
     * any of these twenty views fails here rather than later with a NullPointerException.
     */
    @UiThread
    public PayableReceiptFragment_ViewBinding(PayableReceiptFragment target, View source) {
        this.target = target;

        // The list is requested as the custom NoReuseListView type; findRequiredViewAsType also
        // fails, quoting the field description, if the view found is not of the requested class.
        target.mListReceiptState = Utils.findRequiredViewAsType(source, R.id.list_receipt_state, "field 'mListReceiptState'", NoReuseListView.class);
        target.mContactNumberTitle = Utils.findRequiredViewAsType(source, R.id.contact_number_title, "field 'mContactNumberTitle'", TextView.class);
        target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'mContactNumber'", TextView.class);
        target.mEcommodityNumberTitle = Utils.findRequiredViewAsType(source, R.id.ecommodity_number_title, "field 'mEcommodityNumberTitle'", TextView.class);
        target.mCommodityNumber = Utils.findRequiredViewAsType(source, R.id.commodity_number, "field 'mCommodityNumber'", TextView.class);
        target.mTcCommodityUnit = Utils.findRequiredViewAsType(source, R.id.tc_commodityUnit, "field 'mTcCommodityUnit'", TextView.class);
        // Requested as a TextView despite its layout-style id, so the view with this id must be a
        // TextView or a subclass of it in the layout.
        target.mContractdateLayout = Utils.findRequiredViewAsType(source, R.id.contractdate_layout, "field 'mContractdateLayout'", TextView.class);
        target.mRegisterContractdate = Utils.findRequiredViewAsType(source, R.id.register_contractdate, "field 'mRegisterContractdate'", TextView.class);
        target.mTvOilCardState = Utils.findRequiredViewAsType(source, R.id.tv_oil_card_state, "field 'mTvOilCardState'", TextView.class);
        target.mTvInputOilCardState = Utils.findRequiredViewAsType(source, R.id.tv_input_oil_card_state, "field 'mTvInputOilCardState'", TextView.class);
        target.mTvOilCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_oil_card_number, "field 'mTvOilCardNumber'", TextView.class);
        target.mTvInputOilCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_oil_card_number, "field 'mTvInputOilCardNumber'", TextView.class);
        target.mTvConstractNumber = Utils.findRequiredViewAsType(source, R.id.tv_constract_number, "field 'mTvConstractNumber'", TextView.class);
        target.mTvInputConstractNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_constract_number, "field 'mTvInputConstractNumber'", TextView.class);
        target.mTvCarriageFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_carriage_fee_total, "field 'mTvCarriageFeeTotal'", TextView.class);
        target.mTvInputCarriageFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_input_carriage_fee_total, "field 'mTvInputCarriageFeeTotal'", TextView.class);
        target.mTvCarriageUnit = Utils.findRequiredViewAsType(source, R.id.tv_carriage_unit, "field 'mTvCarriageUnit'", TextView.class);
        target.mTvApplyFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_apply_fee_total, "field 'mTvApplyFeeTotal'", TextView.class);
        target.mTvInputApplyFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_input_apply_fee_total, "field 'mTvInputApplyFeeTotal'", TextView.class);
        target.mTvApplyFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_apply_fee_unit, "field 'mTvApplyFeeUnit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayableReceiptFragment target = this.target;
        // A second call finds target already null and throws, so unbind must be paired one-to-one
        // with construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before nulling the fields is what makes the guard above trip on any
        // later call.
        this.target = null;

        // Each bound field is reset in the same order it was assigned, leaving the fragment with
        // no references to the released views.
        target.mListReceiptState = null;
        target.mContactNumberTitle = null;
        target.mContactNumber = null;
        target.mEcommodityNumberTitle = null;
        target.mCommodityNumber = null;
        target.mTcCommodityUnit = null;
        target.mContractdateLayout = null;
        target.mRegisterContractdate = null;
        target.mTvOilCardState = null;
        target.mTvInputOilCardState = null;
        target.mTvOilCardNumber = null;
        target.mTvInputOilCardNumber = null;
        target.mTvConstractNumber = null;
        target.mTvInputConstractNumber = null;
        target.mTvCarriageFeeTotal = null;
        target.mTvInputCarriageFeeTotal = null;
        target.mTvCarriageUnit = null;
        target.mTvApplyFeeTotal = null;
        target.mTvInputApplyFeeTotal = null;
        target.mTvApplyFeeUnit = null;
    }
}
