/*
 * Binds the six widgets declared in OperationFilterActivity to their layout views after the base
 * bindings, and clears them again on unbind. The one-argument constructor looks them up in the
 * activity window's decor view. unbind may run only once; a second call finds target null and
 * throws.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class OperationFilterActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
    private OperationFilterActivity target;

    @UiThread
    public OperationFilterActivity_ViewBinding(OperationFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperationFilterActivity_ViewBinding(OperationFilterActivity target, View source) {
        // Base bindings run first, so the shared filter views are set before this class's own
        // fields.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in its message if the id is
        // missing or the view has another type.
        target.mLicenseNumberView = Utils.findRequiredViewAsType(source, R.id.license_number_view, "field 'mLicenseNumberView'", EditText.class);
        target.mReceiptStateView = Utils.findRequiredViewAsType(source, R.id.receipt_state_view, "field 'mReceiptStateView'", TextView.class);
        target.mOrderStateView = Utils.findRequiredViewAsType(source, R.id.order_state_view, "field 'mOrderStateView'", TextView.class);
        target.mContractStateView = Utils.findRequiredViewAsType(source, R.id.contract_state_view, "field 'mContractStateView'", TextView.class);
        target.mCustomUnitView = Utils.findRequiredViewAsType(source, R.id.custom_unit_view, "field 'mCustomUnitView'", EditText.class);
        target.mContractNumberView = Utils.findRequiredViewAsType(source, R.id.contract_number_view, "field 'mContractNumberView'", EditText.class);
    }


    @Override
    public void unbind() {
        OperationFilterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;


        target.mLicenseNumberView = null;
        target.mReceiptStateView = null;
        target.mOrderStateView = null;
        target.mContractStateView = null;
        target.mCustomUnitView = null;
        target.mContractNumberView = null;

        // The base class is unbound last, after this class's own references are dropped.
        super.unbind();
    }
}
