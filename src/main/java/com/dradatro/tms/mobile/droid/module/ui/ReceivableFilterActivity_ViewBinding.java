/*
 * Connects ReceivableFilterActivity's annotated fields to its layout and routes clicks on the four
 * picker text views to onViewClicked. The constructor lets the BaseFilterActivity binding run
 * first, then looks up each view by id and throws if one is missing or has the wrong type. The
 * clickable views are kept in fields of their own so unbind can detach their listeners. unbind may
 * run only once: it clears this class's fields and listeners, then releases the base binding.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReceivableFilterActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ReceivableFilterActivity target;

    /**
     * The clickable views are held apart from the activity's fields, so their listeners can still
     * be removed after those fields are nulled.
     */
    private View tvReceiveTypeView;
    private View tvStatementStatusView;

    private View orderStateView;
    private View tvReceiptStatusView;

    @UiThread
    public ReceivableFilterActivity_ViewBinding(ReceivableFilterActivity target) {
        // The window's decor view is the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceivableFilterActivity_ViewBinding(ReceivableFilterActivity target, View source) {
        // Base-class views are bound before this class's own views.
        super(target, source);

        this.target = target;

        // The four edit texts must exist in the layout and be EditText instances, or binding
        // throws.
        target.mEdtSettlementCompany = Utils.findRequiredViewAsType(source, R.id.edt_settlement_company, "field 'mEdtSettlementCompany'", EditText.class);
        target.mEdtContractNumber = Utils.findRequiredViewAsType(source, R.id.edt_contract_number, "field 'mEdtContractNumber'", EditText.class);
        target.mEdtCarNumber = Utils.findRequiredViewAsType(source, R.id.edt_car_number, "field 'mEdtCarNumber'", EditText.class);
        target.mEdtGoodsName = Utils.findRequiredViewAsType(source, R.id.edt_goods_name, "field 'mEdtGoodsName'", EditText.class);

        // Finding the view first and casting it second lets one lookup feed both the field and the
        // click listener; the description string names both uses in any error message.
        View view = Utils.findRequiredView(source, R.id.tv_receive_type, "field 'mTvReceiveType' and method 'onViewClicked'");
        target.mTvReceiveType = Utils.castView(view, R.id.tv_receive_type, "field 'mTvReceiveType'", TextView.class);
        tvReceiveTypeView = view;
        // The debouncing listener ignores clicks that follow too quickly, so a double tap does not
        // open two dialogs. The clicked view is forwarded so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_statement_status, "field 'mTvStatementStatus' and method 'onViewClicked'");
        target.mTvStatementStatus = Utils.castView(view, R.id.tv_statement_status, "field 'mTvStatementStatus'", TextView.class);
        tvStatementStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.order_state_view, "field 'mOrderStateView' and method 'onViewClicked'");
        target.mOrderStateView = Utils.castView(view, R.id.order_state_view, "field 'mOrderStateView'", TextView.class);
        orderStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_receipt_status, "field 'mTvReceiptStatus' and method 'onViewClicked'");
        target.mTvReceiptStatus = Utils.castView(view, R.id.tv_receipt_status, "field 'mTvReceiptStatus'", TextView.class);
        tvReceiptStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


    }

    @Override
    public void unbind() {
        // Taken into a local so the field can be nulled at once while the activity's fields are
        // still cleared below.
        ReceivableFilterActivity target = this.target;
        if (target == null) {
            // A second call finds the target already null and throws instead of clearing anything.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEdtSettlementCompany = null;
        target.mEdtContractNumber = null;
        target.mEdtCarNumber = null;
        target.mEdtGoodsName = null;
        target.mTvReceiveType = null;
        target.mTvStatementStatus = null;
        target.mOrderStateView = null;
        target.mTvReceiptStatus = null;

        // Removing the listeners stops the views from calling into the activity after unbinding.
        tvReceiveTypeView.setOnClickListener(null);
        tvReceiveTypeView = null;
        tvStatementStatusView.setOnClickListener(null);
        tvStatementStatusView = null;

        orderStateView.setOnClickListener(null);
        orderStateView = null;
        tvReceiptStatusView.setOnClickListener(null);
        tvReceiptStatusView = null;

        // The base binding is released last, after this class has cleared its own references.
        super.unbind();
    }
}
