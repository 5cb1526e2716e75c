/*
 * Connects an inquiry-accept screen's layout to its activity: each constructor finds every
 * required view by id under a root view and stores it in a field of the activity. Five of those
 * views (three price-unit selector rows and two buttons) also get click listeners that all forward
 * to the activity's single onViewClicked method, which receives the clicked view. The binding
 * keeps the activity and those five views in its own fields so that unbind can later clear the
 * activity's fields and detach the listeners. Construction must happen after the layout exists,
 * and unbind may run only once per binding.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.inquiryaccept;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class InquiryAcceptMesActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it stays non-null from construction until unbind, and
     * null afterwards is how a repeated unbind is detected.
     */
    private InquiryAcceptMesActivity target;

    /**
     * The five click-target views below are kept only so unbind can remove their listeners; the
     * activity's own fields for them are nulled separately.
     */
    private View rlSelectPayablePriceUnitView;
    private View rlSelectPayablePriceUnit2View;
    private View rlSelectPayablePriceUnit3View;
    private View btnDeleteView;
    private View btnEndView;

    /**
     * Convenience form for an activity: it uses the window's decor view as the search root, so the
     * content view must already be set or the required lookups fail.
     */
    @UiThread
    public InquiryAcceptMesActivity_ViewBinding(InquiryAcceptMesActivity target) {
        // Delegates to the two-argument constructor, so both paths bind exactly the same views and
        // listeners.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InquiryAcceptMesActivity_ViewBinding(final InquiryAcceptMesActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing or the view has a different type, the
        // library throws, and the quoted description names the field in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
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
        target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
        target.mTvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'mTvDestinationAddress'", TextView.class);
        target.mTvTransitAddress = Utils.findRequiredViewAsType(source, R.id.tv_transit_address, "field 'mTvTransitAddress'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvMileageCount = Utils.findRequiredViewAsType(source, R.id.tv_mileage_count, "field 'mTvMileageCount'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", TextView.class);
        target.mEtPayableUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_payable_unit_price, "field 'mEtPayableUnitPrice'", EditText.class);
        target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // The clickable views are looked up first as plain Views and then cast, because the same
        // object is needed three ways: for the typed field, for the saved reference, and for
        // attaching the listener.
        View view = Utils.findRequiredView(source, R.id.rl_select_payable_price_unit, "field 'mRlSelectPayablePriceUnit' and method 'onViewClicked'");
        target.mRlSelectPayablePriceUnit = Utils.castView(view, R.id.rl_select_payable_price_unit, "field 'mRlSelectPayablePriceUnit'", RelativeLayout.class);
        // Saved here so unbind can still reach this view after the activity's field has been
        // nulled.
        rlSelectPayablePriceUnitView = view;
        // The debouncing listener drops clicks that follow the one just handled in quick
        // succession, so a fast double tap triggers the handler once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method with the clicked view, so the activity
                // has to tell the source apart, for example by the view's id; a tap on the second
                // price-unit row arrives as the rl_select_payable_price_unit2 view.
                target.onViewClicked(p0);
            }
        });
        target.mEdtHowLongTime = Utils.findRequiredViewAsType(source, R.id.edt_how_long_time, "field 'mEdtHowLongTime'", EditText.class);
        target.mEtPayableUnitPrice2 = Utils.findRequiredViewAsType(source, R.id.et_payable_unit_price2, "field 'mEtPayableUnitPrice2'", EditText.class);
        target.mIvDown2 = Utils.findRequiredViewAsType(source, R.id.iv_down2, "field 'mIvDown2'", ImageView.class);
        target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
        // The local variable view is reused for each clickable view; its previous value has
        // already been stored in its own binding field, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.rl_select_payable_price_unit2, "field 'mRlSelectPayablePriceUnit2' and method 'onViewClicked'");
        target.mRlSelectPayablePriceUnit2 = Utils.castView(view, R.id.rl_select_payable_price_unit2, "field 'mRlSelectPayablePriceUnit2'", RelativeLayout.class);
        rlSelectPayablePriceUnit2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
        target.mEdtHowLongTime2 = Utils.findRequiredViewAsType(source, R.id.edt_how_long_time2, "field 'mEdtHowLongTime2'", EditText.class);
        target.mEtPayableUnitPrice3 = Utils.findRequiredViewAsType(source, R.id.et_payable_unit_price3, "field 'mEtPayableUnitPrice3'", EditText.class);
        target.mIvDown3 = Utils.findRequiredViewAsType(source, R.id.iv_down3, "field 'mIvDown3'", ImageView.class);
        target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'mTvTime3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_payable_price_unit3, "field 'mRlSelectPayablePriceUnit3' and method 'onViewClicked'");
        target.mRlSelectPayablePriceUnit3 = Utils.castView(view, R.id.rl_select_payable_price_unit3, "field 'mRlSelectPayablePriceUnit3'", RelativeLayout.class);
        rlSelectPayablePriceUnit3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtHowLongTime3 = Utils.findRequiredViewAsType(source, R.id.edt_how_long_time3, "field 'mEdtHowLongTime3'", EditText.class);
        // The delete button follows the same find, cast, save and listen sequence as the selector
        // rows and goes to the same handler.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
        target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The end button is the last of the five click targets and mirrors the delete button's
        // wiring.
        view = Utils.findRequiredView(source, R.id.btn_end, "field 'mBtnEnd' and method 'onViewClicked'");
        target.mBtnEnd = Utils.castView(view, R.id.btn_end, "field 'mBtnEnd'", Button.class);
        btnEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mTvGood'", TextView.class);
        target.mEtBeizhuMes = Utils.findRequiredViewAsType(source, R.id.et_beizhu_mes, "field 'mEtBeizhuMes'", EditText.class);
        target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
        // The last lookup of the constructor; once it returns, every bound field of the target is
        // non-null.
        target.mLlZhongZhuanDi = Utils.findRequiredViewAsType(source, R.id.ll_zhongzhuandi, "field 'mLlZhongZhuanDi'", LinearLayout.class);
    }

    /**
     * Releases the references made in the constructor; subclasses overriding it must call through,
     * as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the fields can still
        // be reached through it below.
        InquiryAcceptMesActivity target = this.target;
        // A second call finds target already null and fails right away instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets means that if anything below throws, a retry
        // still reports the bindings as cleared rather than running twice.
        this.target = null;

        // Every field assigned in the constructor is reset here, all 46 of them, so the activity
        // holds no views from this layout once unbind returns.
        target.mTitleView = null;
        target.mToolbar = null;
        target.mTvTitle = null;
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
        target.mTvTransitAddress = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvMileageCount = null;
        target.mEditText = null;
        target.mEtPayableUnitPrice = null;
        target.mIvDown = null;
        target.mTvTime = null;
        target.mRlSelectPayablePriceUnit = null;
        target.mEdtHowLongTime = null;
        target.mEtPayableUnitPrice2 = null;
        target.mIvDown2 = null;
        target.mTvTime2 = null;
        target.mRlSelectPayablePriceUnit2 = null;
        target.mTextView3 = null;
        target.mEdtHowLongTime2 = null;
        target.mEtPayableUnitPrice3 = null;
        target.mIvDown3 = null;
        target.mTvTime3 = null;
        target.mRlSelectPayablePriceUnit3 = null;
        target.mEdtHowLongTime3 = null;
        target.mBtnDelete = null;
        target.mBtnEnd = null;
        target.mTvGood = null;
        target.mEtBeizhuMes = null;
        target.mTvGoodName = null;
        target.mLlZhongZhuanDi = null;

        // The anonymous listeners capture the activity, so detaching them keeps the views from
        // holding the activity through the listener; each saved view is then dropped from this
        // binding.
        rlSelectPayablePriceUnitView.setOnClickListener(null);
        rlSelectPayablePriceUnitView = null;
        rlSelectPayablePriceUnit2View.setOnClickListener(null);
        rlSelectPayablePriceUnit2View = null;
        rlSelectPayablePriceUnit3View.setOnClickListener(null);
        rlSelectPayablePriceUnit3View = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        // The end button is the last of the five saved click targets, so after this line the
        // binding holds neither the activity nor any of its views.
        btnEndView.setOnClickListener(null);
        btnEndView = null;
    }
}
