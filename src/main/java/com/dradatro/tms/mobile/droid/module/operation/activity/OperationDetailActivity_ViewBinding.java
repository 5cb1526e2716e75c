/*
 * Binds OperationDetailActivity's back button, tab strip and pager under a root view, and loads
 * its four tab-title string arrays from resources. A click on the back button is routed to
 * onViewClicked, which finishes the activity. unbind nulls only the three view fields and detaches
 * the listener. The title arrays stay assigned on the activity. A second unbind throws.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

public class OperationDetailActivity_ViewBinding implements Unbinder {
    private OperationDetailActivity target;

    /**
     * Retained so unbind can detach the back button's click listener.
     */
    private View view2131296731;

    @UiThread
    public OperationDetailActivity_ViewBinding(OperationDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperationDetailActivity_ViewBinding(final OperationDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted description if ib_back is missing or is not an ImageButton. The
        // found view is kept for unbind.
        target.mIbBack = Utils.castView(view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'"), R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTabInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tab_invoice_title, "field 'mTabInvoiceTitle'", TabLayout.class);
        // The pager view must be a LiverViewPager, the type that the activity field declares.
        target.mVpInvoicePager = Utils.findRequiredViewAsType(source, R.id.vp_invoice_pager, "field 'mVpInvoicePager'", LiverViewPager.class);
        // The arrays come from the root view context's resources, so they follow that context's
        // locale and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mFullInvoiceTitle1 = res.getStringArray(R.array.fullInvoiceTitle1);
        target.mFullInvoiceTitle2 = res.getStringArray(R.array.fullInvoiceTitle2);
        target.mBreakInvoiceTitle1 = res.getStringArray(R.array.breakInvoiceTitle1);
        target.mBreakInvoiceTitle2 = res.getStringArray(R.array.breakInvoiceTitle2);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbBack = null;
        target.mTabInvoiceTitle = null;
        target.mVpInvoicePager = null;

        view2131296731.setOnClickListener(null);
        view2131296731 = null;
    }
}
