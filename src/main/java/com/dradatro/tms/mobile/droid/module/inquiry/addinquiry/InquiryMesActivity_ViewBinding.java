/*
 * Connects InquiryMesActivity's annotated fields to views in its layout and its onViewClicked
 * method to the two buttons, then undoes both on unbind. The one-argument constructor searches
 * from the window's decor view. The two-argument constructor looks up every id under source,
 * throwing if a view is missing or of the wrong type, and keeps the button views so unbind can
 * detach their listeners. Binding must happen after the layout is set, and unbind can run only
 * once.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.addinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InquiryMesActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private InquiryMesActivity target;

    @UiThread
    public InquiryMesActivity_ViewBinding(InquiryMesActivity target) {
        // Using the decor view as the search root lets ids anywhere in the window be found; the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InquiryMesActivity_ViewBinding(InquiryMesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name is used in that error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field \'mTitleView\'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'mToolbar\'", Toolbar.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field \'mOrderNumber\'", TextView.class);
        target.mShippingdate = Utils.findRequiredViewAsType(source, R.id.shippingdate, "field \'mShippingdate\'", TextView.class);
        target.mOrderShiphw = Utils.findRequiredViewAsType(source, R.id.order_shiphw, "field \'mOrderShiphw\'", TextView.class);
        target.mOrderLoadingresult = Utils.findRequiredViewAsType(source, R.id.order_loadingresult, "field \'mOrderLoadingresult\'", TextView.class);
        target.mOrderCarNeeddetail = Utils.findRequiredViewAsType(source, R.id.order_car_needdetail, "field \'mOrderCarNeeddetail\'", TextView.class);
        target.mOrderCarType = Utils.findRequiredViewAsType(source, R.id.order_car_type, "field \'mOrderCarType\'", TextView.class);
        target.mOrderReceiptDate = Utils.findRequiredViewAsType(source, R.id.order_receipt_date, "field \'mOrderReceiptDate\'", TextView.class);
        target.mInvoicePlanner = Utils.findRequiredViewAsType(source, R.id.invoice_planner, "field \'mInvoicePlanner\'", TextView.class);
        target.mInvoiceServicer = Utils.findRequiredViewAsType(source, R.id.invoice_servicer, "field \'mInvoiceServicer\'", TextView.class);
        target.mInvoiceBusiness = Utils.findRequiredViewAsType(source, R.id.invoice_business, "field \'mInvoiceBusiness\'", TextView.class);
        target.mInvoiceDispatchers = Utils.findRequiredViewAsType(source, R.id.invoice_dispatchers, "field \'mInvoiceDispatchers\'", TextView.class);
        target.mInvoiceCustomerunit = Utils.findRequiredViewAsType(source, R.id.invoice_customerunit, "field \'mInvoiceCustomerunit\'", TextView.class);
        target.mInvoiceConsigner = Utils.findRequiredViewAsType(source, R.id.invoice_consigner, "field \'mInvoiceConsigner\'", TextView.class);
        target.mInvoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field \'mInvoicePhone\'", TextView.class);
        target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field \'mTvDeliveryAddress\'", TextView.class);
        target.mTvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field \'mTvDestinationAddress\'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field \'mTvStartTime\'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field \'mTvEndTime\'", TextView.class);
        target.mTvMileageCount = Utils.findRequiredViewAsType(source, R.id.tv_mileage_count, "field \'mTvMileageCount\'", TextView.class);
        target.mTvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field \'mTvGoodsInfo\'", TextView.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field \'mTvRemarks\'", TextView.class);
        View view;
        // Each button is found once as a raw view and cast for the field. The raw view is kept to
        // attach the click listener now and clear it in unbind.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field \'mBtnDelete\' and method \'onViewClicked\'");
        target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field \'mBtnDelete\'", Button.class);
        mBtnDeleteView = view;
        // ButterKnife's DebouncingOnClickListener suppresses repeated clicks posted before the
        // first is handled, so a quick double tap does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_end, "field \'mBtnEnd\' and method \'onViewClicked\'");
        target.mBtnEnd = Utils.castView(view, R.id.btn_end, "field \'mBtnEnd\'", Button.class);
        mBtnEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The button row is looked up the same required way as the text views.
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable after the field is nulled. A second call finds
        // null and throws IllegalStateException.
        InquiryMesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds the views; code touching them
        // afterwards sees null.
        target.mTitleView = null;
        target.mToolbar = null;
        target.mOrderNumber = null;
        target.mShippingdate = null;
        target.mOrderShiphw = null;
        target.mOrderLoadingresult = null;
        target.mOrderCarNeeddetail = null;
        target.mOrderCarType = null;
        target.mOrderReceiptDate = null;
        target.mInvoicePlanner = null;
        target.mInvoiceServicer = null;
        target.mInvoiceBusiness = null;
        target.mInvoiceDispatchers = null;
        target.mInvoiceCustomerunit = null;
        target.mInvoiceConsigner = null;
        target.mInvoicePhone = null;
        target.mTvDeliveryAddress = null;
        target.mTvDestinationAddress = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvMileageCount = null;
        target.mTvGoodsInfo = null;
        target.mTvRemarks = null;
        target.mBtnDelete = null;
        target.mBtnEnd = null;
        target.mLlBtn = null;

        // Clearing the listeners stops the views from referencing the anonymous listeners and,
        // through them, the activity.
        mBtnDeleteView.setOnClickListener(null);
        mBtnDeleteView = null;
        mBtnEndView.setOnClickListener(null);
        mBtnEndView = null;

    }

    /**
     * Raw button views are kept only so unbind can remove their click listeners.
     */
    private View mBtnDeleteView;
    private View mBtnEndView;
}
