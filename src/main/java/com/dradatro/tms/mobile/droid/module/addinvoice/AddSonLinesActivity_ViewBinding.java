/*
 * Binds views found under a layout root to fields of an AddSonLinesActivity, and routes clicks on
 * twenty of those views to the activity's single onViewClicked(View) handler. The two-argument
 * constructor does all lookups in one pass: each view is found by id, cast to its declared widget
 * type and stored on the target, and each clickable view also gets a debounced listener and is
 * kept in a private field of this class. unbind() reverses this: it clears the target's fields,
 * detaches every listener and drops the kept views. The constructor must run once before unbind,
 * and unbind may run only once per instance.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

/**
 * ButterKnife Unbinder for AddSonLinesActivity; the activity holds the returned instance and calls
 * unbind() when its views should be released.
 */
public class AddSonLinesActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind(), so a null value here marks an
     * instance that has already been unbound.
     */
    private AddSonLinesActivity target;

    /**
     * Each of these twenty fields keeps a view that has a click listener, so unbind() can remove
     * that listener later; the target's own fields are not enough, because five of these views are
     * never stored on the target.
     */
    private View tvChooseShippingAddressView;
    private View tvChooseDeliveryAddressView;
    private View tvChooseTransitAreaView;
    private View tvChooseShippingTimeView;
    private View tvChooseArrivalTimeView;
    private View tvChooseGoodsTypeView;
    private View tvChooseGoodsNameView;
    private View tvChooseTonnageRangeView;
    private View tvChooseSettlementCompanyView;
    private View tvChooseSettlementWayView;
    private View tvChooseWhetherTaxIncludeView;
    private View btnNewSaveView;
    private View btnDeleteView;
    private View btnEditSaveView;
    private View btnCopyNewView;
    private View rlTotalProjectQuantityUnitView;
    private View homeView;
    private View rlGoodsUnitView;
    private View rlGoodsUnit2View;
    private View rlReceivableUnitView;

    @UiThread
    public AddSonLinesActivity_ViewBinding(AddSonLinesActivity target) {
        // Searches the activity window's decor view, the whole window hierarchy, so this must run
        // after the activity's content view is set; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSonLinesActivity_ViewBinding(final AddSonLinesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both looks up and casts; if the id is missing under source or the
        // view has another type, ButterKnife throws an IllegalStateException that quotes the
        // description string, so the binding aborts at the first absent view.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        // Reused scratch variable: each clickable view is looked up once, then cast for the target
        // field, remembered for unbind and given a listener.
        View view;
        // The description names both the field and the method so that a failure message points at
        // both uses of this id.
        view = Utils.findRequiredView(source, R.id.tv_choose_shipping_address, "field 'mTvChooseShippingAddress' and method 'onViewClicked'");
        // castView is split from the lookup because the uncast View is still needed afterwards,
        // for the kept field and for setOnClickListener.
        target.mTvChooseShippingAddress = Utils.castView(view, R.id.tv_choose_shipping_address, "field 'mTvChooseShippingAddress'", TextView.class);
        tvChooseShippingAddressView = view;
        // ButterKnife's DebouncingOnClickListener blocks further clicks, on any view bound this
        // way, until a reset posted to the main thread runs; a fast double tap therefore calls
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view itself, so onViewClicked must tell the
                // twenty sources apart by the view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // Text inputs are only stored, with no listener; the activity reads or fills them
        // directly.
        target.mEdtShippingDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_shipping_detail_address, "field 'mEdtShippingDetailAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_delivery_address, "field 'mTvChooseDeliveryAddress' and method 'onViewClicked'");
        target.mTvChooseDeliveryAddress = Utils.castView(view, R.id.tv_choose_delivery_address, "field 'mTvChooseDeliveryAddress'", TextView.class);
        tvChooseDeliveryAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtDeliveryDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_delivery_detail_address, "field 'mEdtDeliveryDetailAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_transit_area, "field 'mTvChooseTransitArea' and method 'onViewClicked'");
        target.mTvChooseTransitArea = Utils.castView(view, R.id.tv_choose_transit_area, "field 'mTvChooseTransitArea'", TextView.class);
        tvChooseTransitAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_shipping_time, "field 'mTvChooseShippingTime' and method 'onViewClicked'");
        target.mTvChooseShippingTime = Utils.castView(view, R.id.tv_choose_shipping_time, "field 'mTvChooseShippingTime'", TextView.class);
        tvChooseShippingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_arrival_time, "field 'mTvChooseArrivalTime' and method 'onViewClicked'");
        target.mTvChooseArrivalTime = Utils.castView(view, R.id.tv_choose_arrival_time, "field 'mTvChooseArrivalTime'", TextView.class);
        tvChooseArrivalTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the other EditText fields, this one gets no listener, so it is not among the views
        // released in the second half of unbind().
        target.mEdtInputKilometres = Utils.findRequiredViewAsType(source, R.id.edt_input_kilometres, "field 'mEdtInputKilometres'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_goods_type, "field 'mTvChooseGoodsType' and method 'onViewClicked'");
        target.mTvChooseGoodsType = Utils.castView(view, R.id.tv_choose_goods_type, "field 'mTvChooseGoodsType'", TextView.class);
        tvChooseGoodsTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_goods_name, "field 'mTvChooseGoodsName' and method 'onViewClicked'");
        target.mTvChooseGoodsName = Utils.castView(view, R.id.tv_choose_goods_name, "field 'mTvChooseGoodsName'", TextView.class);
        tvChooseGoodsNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtInputGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.edt_input_goods_quantity, "field 'mEdtInputGoodsQuantity'", EditText.class);
        // mTvGoodsUnit is bound for display only; clicks for the goods unit come from the
        // rl_goods_unit row bound further down, which reaches onViewClicked with that row as its
        // argument.
        target.mTvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'mTvGoodsUnit'", TextView.class);
        target.mEdtInputGoodsQuantity2 = Utils.findRequiredViewAsType(source, R.id.edt_input_goods_quantity2, "field 'mEdtInputGoodsQuantity2'", EditText.class);
        target.mTvGoodsUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit2, "field 'mTvGoodsUnit2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_tonnage_range, "field 'mTvChooseTonnageRange' and method 'onViewClicked'");
        target.mTvChooseTonnageRange = Utils.castView(view, R.id.tv_choose_tonnage_range, "field 'mTvChooseTonnageRange'", TextView.class);
        tvChooseTonnageRangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_settlement_company, "field 'mTvChooseSettlementCompany' and method 'onViewClicked'");
        target.mTvChooseSettlementCompany = Utils.castView(view, R.id.tv_choose_settlement_company, "field 'mTvChooseSettlementCompany'", TextView.class);
        tvChooseSettlementCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_settlement_way, "field 'mTvChooseSettlementWay' and method 'onViewClicked'");
        target.mTvChooseSettlementWay = Utils.castView(view, R.id.tv_choose_settlement_way, "field 'mTvChooseSettlementWay'", TextView.class);
        tvChooseSettlementWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_whether_tax_include, "field 'mTvChooseWhetherTaxInclude' and method 'onViewClicked'");
        target.mTvChooseWhetherTaxInclude = Utils.castView(view, R.id.tv_choose_whether_tax_include, "field 'mTvChooseWhetherTaxInclude'", TextView.class);
        tvChooseWhetherTaxIncludeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtReceivableUnitPrice = Utils.findRequiredViewAsType(source, R.id.edt_receivable_unit_price, "field 'mEdtReceivableUnitPrice'", EditText.class);
        // Same split as the goods unit: this TextView shows the value, while the
        // rl_receivable_unit row handles the click.
        target.mTvChooseReceivableUnit = Utils.findRequiredViewAsType(source, R.id.tv_choose_receivable_unit, "field 'mTvChooseReceivableUnit'", TextView.class);
        target.mEdtTotalReceivable = Utils.findRequiredViewAsType(source, R.id.edt_total_receivable, "field 'mEdtTotalReceivable'", EditText.class);
        target.mEdtConsignee = Utils.findRequiredViewAsType(source, R.id.edt_consignee, "field 'mEdtConsignee'", EditText.class);
        target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
        target.mEdtConsigneeCompany = Utils.findRequiredViewAsType(source, R.id.edt_consignee_company, "field 'mEdtConsigneeCompany'", EditText.class);
        target.mEdtInputProjectCode = Utils.findRequiredViewAsType(source, R.id.edt_input_project_code, "field 'mEdtInputProjectCode'", EditText.class);
        target.mEdtTotalProjectQuantity = Utils.findRequiredViewAsType(source, R.id.edt_total_project_quantity, "field 'mEdtTotalProjectQuantity'", EditText.class);
        target.mEdtProjectName = Utils.findRequiredViewAsType(source, R.id.edt_project_name, "field 'mEdtProjectName'", EditText.class);
        target.mEdtReceivableSummary = Utils.findRequiredViewAsType(source, R.id.edt_receivable_summary, "field 'mEdtReceivableSummary'", EditText.class);
        target.mEdtInvoiceNum = Utils.findRequiredViewAsType(source, R.id.edt_invoice_num, "field 'mEdtInvoiceNum'", EditText.class);
        // The four action buttons follow the same pattern as the choose fields, so save, delete,
        // edit and copy all arrive at the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_new_save, "field 'mBtnNewSave' and method 'onViewClicked'");
        target.mBtnNewSave = Utils.castView(view, R.id.btn_new_save, "field 'mBtnNewSave'", Button.class);
        btnNewSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
        target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_save, "field 'mBtnEditSave' and method 'onViewClicked'");
        target.mBtnEditSave = Utils.castView(view, R.id.btn_edit_save, "field 'mBtnEditSave'", Button.class);
        btnEditSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy_new, "field 'mBtnCopyNew' and method 'onViewClicked'");
        target.mBtnCopyNew = Utils.castView(view, R.id.btn_copy_new, "field 'mBtnCopyNew'", Button.class);
        btnCopyNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlHaveData is a plain LinearLayout field; any showing or hiding of it is left to the
        // activity.
        target.mLlHaveData = Utils.findRequiredViewAsType(source, R.id.ll_have_data, "field 'mLlHaveData'", LinearLayout.class);
        target.mTvChooseTotalProjectQuantityUnit = Utils.findRequiredViewAsType(source, R.id.tv_choose_total_project_quantity_unit, "field 'mTvChooseTotalProjectQuantityUnit'", TextView.class);
        // From here on, five views are bound only for their clicks: the description names no
        // field, nothing is assigned on the target, and the kept field in this class is their only
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.rl_total_project_quantity_unit, "method 'onViewClicked'");
        rlTotalProjectQuantityUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // home_view also goes through onViewClicked, so any back or close action for it has to be
        // handled there together with the form's other clicks.
        view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_goods_unit, "method 'onViewClicked'");
        rlGoodsUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_goods_unit2, "method 'onViewClicked'");
        rlGoodsUnit2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last lookup; because a missing view throws, a constructor that returns has found and
        // wired all of the views above.
        view = Utils.findRequiredView(source, R.id.rl_receivable_unit, "method 'onViewClicked'");
        rlReceivableUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be cleared before the fields are nulled through the
        // local.
        AddSonLinesActivity target = this.target;
        // A second call finds target already null and fails with IllegalStateException instead of
        // calling setOnClickListener on kept fields that are now null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls all thirty-six target fields, so code that runs in the activity after unbind must
        // not touch these views.
        target.mTitleView = null;
        target.mTvChooseShippingAddress = null;
        target.mEdtShippingDetailAddress = null;
        target.mTvChooseDeliveryAddress = null;
        target.mEdtDeliveryDetailAddress = null;
        target.mTvChooseTransitArea = null;
        target.mTvChooseShippingTime = null;
        target.mTvChooseArrivalTime = null;
        target.mEdtInputKilometres = null;
        target.mTvChooseGoodsType = null;
        target.mTvChooseGoodsName = null;
        target.mEdtInputGoodsQuantity = null;
        target.mTvGoodsUnit = null;
        target.mEdtInputGoodsQuantity2 = null;
        target.mTvGoodsUnit2 = null;
        target.mTvChooseTonnageRange = null;
        target.mTvChooseSettlementCompany = null;
        target.mTvChooseSettlementWay = null;
        target.mTvChooseWhetherTaxInclude = null;
        target.mEdtReceivableUnitPrice = null;
        target.mTvChooseReceivableUnit = null;
        target.mEdtTotalReceivable = null;
        target.mEdtConsignee = null;
        target.mEdtContactNumber = null;
        target.mEdtConsigneeCompany = null;
        target.mEdtInputProjectCode = null;
        target.mEdtTotalProjectQuantity = null;
        target.mEdtProjectName = null;
        target.mEdtReceivableSummary = null;
        target.mEdtInvoiceNum = null;
        target.mBtnNewSave = null;
        target.mBtnDelete = null;
        target.mBtnEditSave = null;
        target.mBtnCopyNew = null;
        target.mLlHaveData = null;
        target.mTvChooseTotalProjectQuantityUnit = null;

        // Each listener keeps the captured activity reachable from its view; detaching it before
        // dropping the kept reference lets the activity and the views be released separately.
        tvChooseShippingAddressView.setOnClickListener(null);
        tvChooseShippingAddressView = null;
        tvChooseDeliveryAddressView.setOnClickListener(null);
        tvChooseDeliveryAddressView = null;
        tvChooseTransitAreaView.setOnClickListener(null);
        tvChooseTransitAreaView = null;
        tvChooseShippingTimeView.setOnClickListener(null);
        tvChooseShippingTimeView = null;
        tvChooseArrivalTimeView.setOnClickListener(null);
        tvChooseArrivalTimeView = null;
        tvChooseGoodsTypeView.setOnClickListener(null);
        tvChooseGoodsTypeView = null;
        tvChooseGoodsNameView.setOnClickListener(null);
        tvChooseGoodsNameView = null;
        tvChooseTonnageRangeView.setOnClickListener(null);
        tvChooseTonnageRangeView = null;
        tvChooseSettlementCompanyView.setOnClickListener(null);
        tvChooseSettlementCompanyView = null;
        tvChooseSettlementWayView.setOnClickListener(null);
        tvChooseSettlementWayView = null;
        tvChooseWhetherTaxIncludeView.setOnClickListener(null);
        tvChooseWhetherTaxIncludeView = null;
        btnNewSaveView.setOnClickListener(null);
        btnNewSaveView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        btnEditSaveView.setOnClickListener(null);
        btnEditSaveView = null;
        btnCopyNewView.setOnClickListener(null);
        btnCopyNewView = null;
        rlTotalProjectQuantityUnitView.setOnClickListener(null);
        rlTotalProjectQuantityUnitView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        rlGoodsUnitView.setOnClickListener(null);
        rlGoodsUnitView = null;
        rlGoodsUnit2View.setOnClickListener(null);
        rlGoodsUnit2View = null;
        // The kept fields cover exactly the twenty views that got listeners, so after this line no
        // listener set by this binding remains.
        rlReceivableUnitView.setOnClickListener(null);
        rlReceivableUnitView = null;
    }
}
