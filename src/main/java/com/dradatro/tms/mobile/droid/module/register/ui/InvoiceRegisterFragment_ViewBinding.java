/*
 * Attaches an InvoiceRegisterFragment to the views of its layout. The constructor finds each
 * required view by id under the source view, casts it to the type of the fragment's field and
 * stores it on the fragment. Ten of those views also get a debounced click listener, and every one
 * of those listeners forwards the click to the fragment's single OnClick(View) handler. Those ten
 * views are kept in private fields so unbind can later remove their listeners. unbind clears the
 * fragment's fields and the kept views, and it throws if called a second time.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class InvoiceRegisterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private InvoiceRegisterFragment target;

    /**
     * Only views that received a click listener are kept, because unbind has to remove those
     * listeners; views that were only looked up need no cleanup here.
     */
    private View tcCommodityUnitView;
    private View registerContractDateView;
    private View oilCardStateView;
    private View btnMoreView;
    private View btnGiveUpView;
    private View btnSaveView;
    private View btnRegisterView;
    private View down1View;
    private View down2View;
    private View down3View;

    /**
     * source must contain every id looked up below. The Utils lookups fail with an exception whose
     * message uses the quoted field description, so a layout that drops or renames one of these
     * ids fails at bind time rather than later on a null field.
     */
    @UiThread
    public InvoiceRegisterFragment_ViewBinding(final InvoiceRegisterFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup so that one instance is both cast into the fragment's
        // field and kept in this class for listener removal.
        View view;
        target.mListReceiptState = Utils.findRequiredViewAsType(source, R.id.list_receipt_state, "field 'mListReceiptState'", NoReuseListView.class);
        target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'mContactNumber'", EditText.class);
        target.mCommodityNumber = Utils.findRequiredViewAsType(source, R.id.commodity_number, "field 'mCommodityNumber'", EditText.class);
        // Clickable views are bound in two steps: findRequiredView fetches the untyped view, then
        // castView checks it against the field type before it is stored on the fragment.
        view = Utils.findRequiredView(source, R.id.tc_commodityUnit, "field 'mTcCommodityUnit' and method 'OnClick'");
        target.mTcCommodityUnit = Utils.castView(view, R.id.tc_commodityUnit, "field 'mTcCommodityUnit'", TextView.class);
        tcCommodityUnitView = view;
        // DebouncingOnClickListener suppresses further clicks until it re-enables itself from a
        // callback posted to the main thread, so a fast double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so the fragment's OnClick must
                // itself tell apart the ten views that share it.
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_contractdate, "field 'mContractDate' and method 'OnClick'");
        target.mContractDate = Utils.castView(view, R.id.register_contractdate, "field 'mContractDate'", TextView.class);
        registerContractDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mDrivingLicense = Utils.findRequiredViewAsType(source, R.id.drivinglicense, "field 'mDrivingLicense'", EditText.class);
        view = Utils.findRequiredView(source, R.id.oilcardstate, "field 'mOilCardState' and method 'OnClick'");
        target.mOilCardState = Utils.castView(view, R.id.oilcardstate, "field 'mOilCardState'", TextView.class);
        oilCardStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'OnClick'");
        target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", TextView.class);
        btnMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mOilCardNumber = Utils.findRequiredViewAsType(source, R.id.oilCardNumber, "field 'mOilCardNumber'", EditText.class);
        target.mAlternatePhone = Utils.findRequiredViewAsType(source, R.id.alternatephone, "field 'mAlternatePhone'", EditText.class);
        target.mEngineNumber = Utils.findRequiredViewAsType(source, R.id.enginenumber, "field 'mEngineNumber'", EditText.class);
        target.mChassisNumber = Utils.findRequiredViewAsType(source, R.id.chassisNumber, "field 'mChassisNumber'", EditText.class);
        target.mTrailerNumber = Utils.findRequiredViewAsType(source, R.id.trailernumber, "field 'mTrailerNumber'", EditText.class);
        target.mTrailerChassisNumber = Utils.findRequiredViewAsType(source, R.id.trailer_chassis_number, "field 'mTrailerChassisNumber'", EditText.class);
        target.mConsignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'mConsignee'", EditText.class);
        target.mTelephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephone'", EditText.class);
        target.mAssistantTool = Utils.findRequiredViewAsType(source, R.id.assistanttool, "field 'mAssistantTool'", EditText.class);
        target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", EditText.class);
        target.mContactMore = Utils.findRequiredViewAsType(source, R.id.contact_more, "field 'mContactMore'", LinearLayout.class);
        target.mSvRegister = Utils.findRequiredViewAsType(source, R.id.sv_register, "field 'mSvRegister'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_giveup, "field 'mBtnGiveUp' and method 'OnClick'");
        target.mBtnGiveUp = Utils.castView(view, R.id.btn_giveup, "field 'mBtnGiveUp'", Button.class);
        btnGiveUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'OnClick'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'OnClick'");
        target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.down1, "field 'mDown1' and method 'OnClick'");
        target.mDown1 = Utils.castView(view, R.id.down1, "field 'mDown1'", ImageView.class);
        down1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.down2, "field 'mDown2' and method 'OnClick'");
        target.mDown2 = Utils.castView(view, R.id.down2, "field 'mDown2'", ImageView.class);
        down2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.down3, "field 'mDown3' and method 'OnClick'");
        target.mDown3 = Utils.castView(view, R.id.down3, "field 'mDown3'", ImageView.class);
        down3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Id ll_rootView is bound as a RelativeLayout, so the layout must declare that element as
        // a RelativeLayout or the cast check fails during binding.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'mLinearLayout'", RelativeLayout.class);
        target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", EditText.class);
        target.mDeliveryNum = Utils.findRequiredViewAsType(source, R.id.delivery_num, "field 'mDeliveryNum'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceRegisterFragment target = this.target;
        // A second call finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the fragment reachable for the clearing below, while the field is
        // nulled first so the binding no longer refers to it.
        this.target = null;

        // After this, any fragment code that touches these fields sees null, so it must not run
        // once the view has been unbound.
        target.mListReceiptState = null;
        target.mContactNumber = null;
        target.mCommodityNumber = null;
        target.mTcCommodityUnit = null;
        target.mContractDate = null;
        target.mDrivingLicense = null;
        target.mOilCardState = null;
        target.mBtnMore = null;
        target.mOilCardNumber = null;
        target.mAlternatePhone = null;
        target.mEngineNumber = null;
        target.mChassisNumber = null;
        target.mTrailerNumber = null;
        target.mTrailerChassisNumber = null;
        target.mConsignee = null;
        target.mTelephone = null;
        target.mAssistantTool = null;
        target.mComment = null;
        target.mContactMore = null;
        target.mSvRegister = null;
        target.mBtnGiveUp = null;
        target.mBtnSave = null;
        target.mBtnRegister = null;
        target.mLlBtn = null;
        target.mDown1 = null;
        target.mDown2 = null;
        target.mDown3 = null;
        target.mLinearLayout = null;
        target.mTotalPrice = null;
        target.mDeliveryNum = null;

        // Each anonymous listener captures target, so a view still reachable elsewhere would
        // otherwise keep the fragment alive and could still call OnClick after unbinding.
        tcCommodityUnitView.setOnClickListener(null);
        tcCommodityUnitView = null;
        registerContractDateView.setOnClickListener(null);
        registerContractDateView = null;
        oilCardStateView.setOnClickListener(null);
        oilCardStateView = null;
        btnMoreView.setOnClickListener(null);
        btnMoreView = null;
        btnGiveUpView.setOnClickListener(null);
        btnGiveUpView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        down1View.setOnClickListener(null);
        down1View = null;
        down2View.setOnClickListener(null);
        down2View = null;
        down3View.setOnClickListener(null);
        down3View = null;
    }
}
