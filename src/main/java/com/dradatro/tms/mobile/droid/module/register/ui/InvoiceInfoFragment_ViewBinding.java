/*
 * Connects InvoiceInfoFragment to its inflated layout. The constructor looks up each view by id
 * inside source and stores it in the matching fragment field. It attaches click listeners to the
 * scanning, location and top_line views, and all three forward to the fragment's OnClick. unbind
 * reverses this, clearing every field and listener, and may run only once per binding. The
 * fragment fields it fills are assigned directly from here, so they must stay non-private and keep
 * their types.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InvoiceInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private InvoiceInfoFragment target;

    /**
     * Annotated to run on the main thread, since it reads and changes views.
     */
    @UiThread
    public InvoiceInfoFragment_ViewBinding(InvoiceInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.mTvSonInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_son_inquiry_num, "field 'mTvSonInquiryNum'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.shippingDate = Utils.findRequiredViewAsType(source, R.id.shippingdate, "field 'shippingDate'", TextView.class);
        target.orderShipHw = Utils.findRequiredViewAsType(source, R.id.order_shiphw, "field 'orderShipHw'", TextView.class);
        target.orderLoadingResult = Utils.findRequiredViewAsType(source, R.id.order_loadingresult, "field 'orderLoadingResult'", TextView.class);
        target.orderCarNeedDetail = Utils.findRequiredViewAsType(source, R.id.order_car_needdetail, "field 'orderCarNeedDetail'", TextView.class);
        target.orderCarType = Utils.findRequiredViewAsType(source, R.id.order_car_type, "field 'orderCarType'", TextView.class);
        target.orderReceiptDate = Utils.findRequiredViewAsType(source, R.id.order_receipt_date, "field 'orderReceiptDate'", TextView.class);
        target.invoicePlanner = Utils.findRequiredViewAsType(source, R.id.invoice_planner, "field 'invoicePlanner'", TextView.class);
        target.invoiceService = Utils.findRequiredViewAsType(source, R.id.invoice_servicer, "field 'invoiceService'", TextView.class);
        target.invoiceBusiness = Utils.findRequiredViewAsType(source, R.id.invoice_business, "field 'invoiceBusiness'", TextView.class);
        target.invoiceDispatchers = Utils.findRequiredViewAsType(source, R.id.invoice_dispatchers, "field 'invoiceDispatchers'", TextView.class);
        target.invoiceCustomerUnit = Utils.findRequiredViewAsType(source, R.id.invoice_customerunit, "field 'invoiceCustomerUnit'", TextView.class);
        target.invoiceConSigner = Utils.findRequiredViewAsType(source, R.id.invoice_consigner, "field 'invoiceConSigner'", TextView.class);
        target.invoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'invoicePhone'", TextView.class);
        target.listLine = Utils.findRequiredViewAsType(source, R.id.list_line, "field 'listLine'", ListView.class);
        target.mShippingAddress = Utils.findRequiredViewAsType(source, R.id.shippingaddress, "field 'mShippingAddress'", TextView.class);
        target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.deliveryaddress, "field 'mDeliveryAddress'", TextView.class);
        target.mOrderLineDetail = Utils.findRequiredViewAsType(source, R.id.order_line_detail, "field 'mOrderLineDetail'", TextView.class);
        View view;
        // The scanning view is both a field and a click target, so it is fetched once untyped,
        // cast for the field, and kept in scanningView for unbind.
        view = Utils.findRequiredView(source, R.id.scanning, "field 'mScanning' and method 'OnClick'");
        target.mScanning = Utils.castView(view, R.id.scanning, "field 'mScanning'", LinearLayout.class);
        scanningView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.location, "field 'mLocation' and method 'OnClick'");
        target.mLocation = Utils.castView(view, R.id.location, "field 'mLocation'", LinearLayout.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mScanningLocation = Utils.findRequiredViewAsType(source, R.id.scanning_location, "field 'mScanningLocation'", RelativeLayout.class);
        target.mTvCustomerOrderId = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_id, "field 'mTvCustomerOrderId'", TextView.class);
        // top_line has no field; only its view is kept, in topLineView, so its listener can be
        // removed later.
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
        InvoiceInfoFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree.
        target.mTvSonInquiryNum = null;
        target.orderNumber = null;
        target.shippingDate = null;
        target.orderShipHw = null;
        target.orderLoadingResult = null;
        target.orderCarNeedDetail = null;
        target.orderCarType = null;
        target.orderReceiptDate = null;
        target.invoicePlanner = null;
        target.invoiceService = null;
        target.invoiceBusiness = null;
        target.invoiceDispatchers = null;
        target.invoiceCustomerUnit = null;
        target.invoiceConSigner = null;
        target.invoicePhone = null;
        target.listLine = null;
        target.mShippingAddress = null;
        target.mDeliveryAddress = null;
        target.mOrderLineDetail = null;
        target.mScanning = null;
        target.mLocation = null;
        target.mScanningLocation = null;
        target.mTvCustomerOrderId = null;

        // Listeners are removed through the saved views, because the fragment's own fields were
        // just cleared.
        scanningView.setOnClickListener(null);
        scanningView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        topLineView.setOnClickListener(null);
        topLineView = null;
    }

    /**
     * Kept only so unbind can detach the click listeners; set in the constructor and cleared in
     * unbind.
     */
    private View scanningView;
    private View locationView;
    private View topLineView;

}
