/*
 * Connects InvoiceFilterActivity's view fields to the views in its layout and clears them again.
 * The constructor first lets BaseFilterActivity_ViewBinding bind the inherited fields, then looks
 * up each id under source with Utils.findRequiredViewAsType, which fails with the quoted field
 * name when a view is missing or of another type. unbind reverses this by nulling the fields and
 * then calling the base unbind, and it throws if run twice.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceFilterActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
    /**
     * Kept until unbind; a null value marks bindings that are already cleared.
     */
    private InvoiceFilterActivity target;

    @UiThread
    public InvoiceFilterActivity_ViewBinding(InvoiceFilterActivity target) {
        // The window's decor view is used as the root to search, so the content view has to be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceFilterActivity_ViewBinding(InvoiceFilterActivity target, View source) {
        // The base binding runs first, so inherited fields are set before the subclass's own
        // fields.
        super(target, source);

        this.target = target;

        target.mLicenseNumberView = Utils.findRequiredViewAsType(source, R.id.license_number_view, "field 'mLicenseNumberView'", EditText.class);
        target.mOilStateView = Utils.findRequiredViewAsType(source, R.id.oil_state_view, "field 'mOilStateView'", TextView.class);
        target.mReceiptStateView = Utils.findRequiredViewAsType(source, R.id.receipt_state_view, "field 'mReceiptStateView'", TextView.class);
        target.mOrderStateView = Utils.findRequiredViewAsType(source, R.id.order_state_view, "field 'mOrderStateView'", TextView.class);
        target.mContractStateView = Utils.findRequiredViewAsType(source, R.id.contract_state_view, "field 'mContractStateView'", TextView.class);
        // This writes the EditText field declared in InvoiceFilterActivity, which is the one its
        // startFilter reads.
        target.mCustomUnitView = Utils.findRequiredViewAsType(source, R.id.custom_unit_view, "field 'mCustomUnitView'", EditText.class);
        target.mContractNumberView = Utils.findRequiredViewAsType(source, R.id.contract_number_view, "field 'mContractNumberView'", EditText.class);
        target.mTvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
        target.mLlCarLength = Utils.findRequiredViewAsType(source, R.id.ll_car_length, "field 'mLlCarLength'", LinearLayout.class);
        target.mLlChooseService = Utils.findRequiredViewAsType(source, R.id.ll_choose_service, "field 'mLlChooseService'", LinearLayout.class);
        target.mServiceCommissionerView = Utils.findRequiredViewAsType(source, R.id.service_commissioner_view, "field 'mServiceCommissionerView'", TextView.class);
    }

    @Override
    public void unbind() {
        InvoiceFilterActivity target = this.target;
        // A second unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLicenseNumberView = null;
        target.mOilStateView = null;
        target.mReceiptStateView = null;
        target.mOrderStateView = null;
        target.mContractStateView = null;
        target.mCustomUnitView = null;
        target.mContractNumberView = null;
        target.mTvCarLength = null;
        target.mLlCarLength = null;
        target.mLlChooseService = null;
        target.mServiceCommissionerView = null;

        // The base fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
