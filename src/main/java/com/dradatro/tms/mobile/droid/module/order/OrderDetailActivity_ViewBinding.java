/*
 * Connects OrderDetailActivity's annotated fields and click methods to its layout. The constructor
 * looks up each view by id, casts it to the field's type and assigns it. It also registers click
 * listeners that forward the delete, terminate and top-line taps to onViewClicked and OnClick. The
 * three clickable views are kept in fields so unbind can later detach their listeners. unbind
 * clears the target first, so a second call throws, and then nulls every bound field and all three
 * listeners.
 */
package com.dradatro.tms.mobile.droid.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a repeated unbind fail.
     */
    private OrderDetailActivity target;

    /**
     * These three views are kept only so unbind can remove the listeners set on them.
     */
    private View returnItemView;
    private View affirmItemView;
    private View topLineView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as the lookup root, so an id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // A required lookup: ButterKnife's Utils fails with an error naming the quoted field if
        // the id is missing or the view has another type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
        target.mShippingdate = Utils.findRequiredViewAsType(source, R.id.shippingdate, "field 'mShippingdate'", TextView.class);
        target.mOrderShiphw = Utils.findRequiredViewAsType(source, R.id.order_shiphw, "field 'mOrderShiphw'", TextView.class);
        target.mOrderLoadingresult = Utils.findRequiredViewAsType(source, R.id.order_loadingresult, "field 'mOrderLoadingresult'", TextView.class);
        target.mOrderCarNeeddetail = Utils.findRequiredViewAsType(source, R.id.order_car_needdetail, "field 'mOrderCarNeeddetail'", TextView.class);
        target.mOrderCarType = Utils.findRequiredViewAsType(source, R.id.order_car_type, "field 'mOrderCarType'", TextView.class);
        target.mOrderReceiptDate = Utils.findRequiredViewAsType(source, R.id.order_receipt_date, "field 'mOrderReceiptDate'", TextView.class);
        target.mInvoicePlanner = Utils.findRequiredViewAsType(source, R.id.invoice_planner, "field 'mInvoicePlanner'", TextView.class);
        target.mInvoiceServicer = Utils.findRequiredViewAsType(source, R.id.invoice_servicer, "field 'mInvoiceServicer'", TextView.class);
        target.mInvoiceBusiness = Utils.findRequiredViewAsType(source, R.id.invoice_business, "field 'mInvoiceBusiness'", TextView.class);
        target.mInvoiceDispatchers = Utils.findRequiredViewAsType(source, R.id.invoice_dispatchers, "field 'mInvoiceDispatchers'", TextView.class);
        target.mInvoiceCustomerunit = Utils.findRequiredViewAsType(source, R.id.invoice_customerunit, "field 'mInvoiceCustomerunit'", TextView.class);
        target.mInvoiceConsigner = Utils.findRequiredViewAsType(source, R.id.invoice_consigner, "field 'mInvoiceConsigner'", TextView.class);
        target.mInvoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'mInvoicePhone'", TextView.class);
        target.mListLine = Utils.findRequiredViewAsType(source, R.id.list_line, "field 'mListLine'", NoReuseListView.class);
        target.mShippingAddress = Utils.findRequiredViewAsType(source, R.id.shippingaddress, "field 'mShippingAddress'", TextView.class);
        target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.deliveryaddress, "field 'mDeliveryAddress'", TextView.class);
        target.mOrderLineDetail = Utils.findRequiredViewAsType(source, R.id.order_line_detail, "field 'mOrderLineDetail'", TextView.class);
        target.mItemLineName = Utils.findRequiredViewAsType(source, R.id.item_line_name, "field 'mItemLineName'", TextView.class);
        // This view serves two bindings, a field and a click method, so it is found once and then
        // cast separately for the field.
        View view = Utils.findRequiredView(source, R.id.tv_return_item, "field 'mTvReturnItem' and method 'onViewClicked'");
        target.mTvReturnItem = Utils.castView(view, R.id.tv_return_item, "field 'mTvReturnItem'", TextView.class);
        returnItemView = view;
        // The debouncing listener collapses rapid repeat taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local view is reused for the terminate button, which goes to the same onViewClicked;
        // that method tells the two buttons apart by id.
        view = Utils.findRequiredView(source, R.id.tv_affirm_item, "field 'mTvAffirmItem' and method 'onViewClicked'");
        target.mTvAffirmItem = Utils.castView(view, R.id.tv_affirm_item, "field 'mTvAffirmItem'", TextView.class);
        affirmItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
        target.mTvCustomerOrderId = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_id, "field 'mTvCustomerOrderId'", TextView.class);
        target.mTvSonInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_son_inquiry_num, "field 'mTvSonInquiryNum'", TextView.class);
        // top_line has no field, only a click method, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.top_line, "method 'OnClick'");
        topLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Because target is cleared before anything else, a second unbind stops here instead of
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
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
        target.mListLine = null;
        target.mShippingAddress = null;
        target.mDeliveryAddress = null;
        target.mOrderLineDetail = null;
        target.mItemLineName = null;
        target.mTvReturnItem = null;
        target.mTvAffirmItem = null;
        target.mLlBottomButton = null;
        target.mTvCustomerOrderId = null;
        target.mTvSonInquiryNum = null;

        // Each anonymous listener captures target; removing the listeners stops the views from
        // calling back into the activity after unbind.
        returnItemView.setOnClickListener(null);
        returnItemView = null;
        affirmItemView.setOnClickListener(null);
        affirmItemView = null;
        topLineView.setOnClickListener(null);
        topLineView = null;
    }
}
