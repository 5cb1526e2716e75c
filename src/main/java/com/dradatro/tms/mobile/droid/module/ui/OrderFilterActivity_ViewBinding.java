/*
 * Binds the three selectors of OrderFilterActivity on top of the base bindings and releases them
 * on unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class OrderFilterActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
    private OrderFilterActivity target;

    @UiThread
    public OrderFilterActivity_ViewBinding(OrderFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderFilterActivity_ViewBinding(OrderFilterActivity target, View source) {
        // Base bindings run first, so the shared views exist before the selectors are bound.
        super(target, source);
        this.target = target;

        // Each lookup names its field in the failure message, so a missing or wrongly typed layout
        // view shows up at bind time.
        target.mOrderStateView = Utils.findRequiredViewAsType(source, R.id.order_state_view, "field 'mOrderStateView'", TextView.class);
        target.mDispatcherView = Utils.findRequiredViewAsType(source, R.id.dispatcher_view, "field 'mDispatcherView'", TextView.class);
        target.mCustomerView = Utils.findRequiredViewAsType(source, R.id.customer_view, "field 'mCustomerView'", TextView.class);
    }


    @Override
    public void unbind() {
        OrderFilterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated call fail at the check above before any field is
        // touched.
        this.target = null;


        target.mOrderStateView = null;
        target.mDispatcherView = null;
        target.mCustomerView = null;

        // The base class is unbound last.
        super.unbind();
    }
}
