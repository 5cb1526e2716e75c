/*
 * Connects AddCarActivity's fields to the views in its layout and routes clicks on the type,
 * length, carrier, jurisdiction, back and save views to onViewClicked. The constructor looks up
 * each view by id, assigns the field, and keeps the six clickable views in private fields so
 * unbind can detach their listeners. unbind clears the activity's fields and listeners once; a
 * second call throws.
 */
package com.dradatro.tms.mobile.droid.module.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class AddCarActivity_ViewBinding implements Unbinder {
    private AddCarActivity target;

    private View carTypeView;
    private View carLengthView;
    private View carrierTypeView;
    private View underJurisdictionView;
    private View homeView;
    private View saveView;

    @UiThread
    public AddCarActivity_ViewBinding(AddCarActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCarActivity_ViewBinding(AddCarActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException, with the quoted description, if the id is missing from the
        // layout or the view has the wrong type, so the layout and the field types must stay in
        // step.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        target.mEdtCarNum = Utils.findRequiredViewAsType(source, R.id.edt_car_num, "field 'mEdtCarNum'", EditText.class);
        View view;
        // A view that is both a field and a click target is looked up once, cast for the field and
        // remembered for unbind.
        view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType' and method 'onViewClicked'");
        target.mTvCarType = Utils.castView(view, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
        carTypeView = view;
        // DebouncingOnClickListener drops repeat clicks until the main thread re-enables it, so a
        // fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_length, "field 'mTvCarLength' and method 'onViewClicked'");
        target.mTvCarLength = Utils.castView(view, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
        carLengthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtAuthorizedLoad = Utils.findRequiredViewAsType(source, R.id.edt_authorized_load, "field 'mEdtAuthorizedLoad'", EditText.class);
        target.mEdtDriverName = Utils.findRequiredViewAsType(source, R.id.edt_driver_name, "field 'mEdtDriverName'", EditText.class);
        target.mEdtIdCardNum = Utils.findRequiredViewAsType(source, R.id.edt_id_card_num, "field 'mEdtIdCardNum'", EditText.class);
        target.mEdtDriverPhone = Utils.findRequiredViewAsType(source, R.id.edt_driver_phone, "field 'mEdtDriverPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_carrier_type, "field 'mTvCarrierType' and method 'onViewClicked'");
        target.mTvCarrierType = Utils.castView(view, R.id.tv_carrier_type, "field 'mTvCarrierType'", TextView.class);
        carrierTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtCarFrom = Utils.findRequiredViewAsType(source, R.id.edt_car_from, "field 'mEdtCarFrom'", EditText.class);
        target.mEdtRoadTransportPermit = Utils.findRequiredViewAsType(source, R.id.edt_road_transport_permit, "field 'mEdtRoadTransportPermit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_under_jurisdiction, "field 'mTvUnderJurisdiction' and method 'onViewClicked'");
        target.mTvUnderJurisdiction = Utils.castView(view, R.id.tv_under_jurisdiction, "field 'mTvUnderJurisdiction'", TextView.class);
        underJurisdictionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtRoadTransportCertificateNum = Utils.findRequiredViewAsType(source, R.id.edt_road_transport_certificate_num, "field 'mEdtRoadTransportCertificateNum'", EditText.class);
        target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
        // home_view and btn_save have no field in the activity; they are bound only for their
        // clicks.
        view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        saveView = view;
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
        AddCarActivity target = this.target;
        // target doubles as the bound flag. It is cleared first, so a second unbind throws instead
        // of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mEdtCarNum = null;
        target.mTvCarType = null;
        target.mTvCarLength = null;
        target.mEdtAuthorizedLoad = null;
        target.mEdtDriverName = null;
        target.mEdtIdCardNum = null;
        target.mEdtDriverPhone = null;
        target.mTvCarrierType = null;
        target.mEdtCarFrom = null;
        target.mEdtRoadTransportPermit = null;
        target.mTvUnderJurisdiction = null;
        target.mEdtRoadTransportCertificateNum = null;
        target.mEdtAddress = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, each of
        // which references the activity.
        carTypeView.setOnClickListener(null);
        carTypeView = null;
        carLengthView.setOnClickListener(null);
        carLengthView = null;
        carrierTypeView.setOnClickListener(null);
        carrierTypeView = null;
        underJurisdictionView.setOnClickListener(null);
        underJurisdictionView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
