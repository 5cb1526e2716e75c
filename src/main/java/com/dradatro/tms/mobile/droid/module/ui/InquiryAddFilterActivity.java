/*
 * Filter screen shared by two inquiry lists, chosen by the int flag passed to start. With 900
 * (INQUIRY_ADD) it fills an InquiryBody and opens InquiryAddListActivity; with 901
 * (EXTERNAL_INQUIRY) it fills an ExternalInquiryBody and opens ExternalInquiryActivity. Both
 * bodies are built in initViews, but only the one matching the flag is filled or given a state.
 * The status picker likewise offers a different list and listener for each flag. Any other value,
 * including the -1 default, makes both the picker and the filter button do nothing.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.DataHelper;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryBody;
import com.dradatro.tms.mobile.droid.module.externalinquiry.ExternalInquiryActivity;
import com.dradatro.tms.mobile.droid.module.inquiry.addinquiry.InquiryAddListActivity;

import java.util.ArrayList;

public class InquiryAddFilterActivity extends BaseFilterActivity {

    /**
     * Values that callers pass to start as the flag. startFilter and onViewClicked compare
     * mInquiryTag against them.
     */
    public static final int INQUIRY_ADD = 900;
    public static final int EXTERNAL_INQUIRY = 901;

    /**
     * Intent extra key that carries the flag from start to initViews.
     */
    private static final String INQUIRY_STR = "inquiryaddstr";

    @BindView(R.id.tv_choose_inquiry_status)
    TextView mTvChooseInquiryStatus;
    /**
     * Set once in initViews. It stays 0 if there is no intent and becomes -1 if the extra is
     * absent, and neither value matches a branch.
     */
    private int mInquiryTag;

    private InquiryBody mInquiryBody;
    private ExternalInquiryBody mExternalInquiryBody;

    public static void start(Context context, int flag) {
        Intent starter = new Intent(context, InquiryAddFilterActivity.class);

        starter.putExtra(INQUIRY_STR, flag);

        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiry_add_filter;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() != null) {
            mInquiryTag = getIntent().getIntExtra(INQUIRY_STR, -1);
        }
        // Both bodies are built whatever the flag, so either listener always has a body to write
        // to.
        mInquiryBody = new InquiryBody("");
        mExternalInquiryBody = new ExternalInquiryBody( );



    }

    @Override
    protected void startFilter() {

        // The literal 900 equals INQUIRY_ADD, so this branch agrees with the picker branch in
        // onViewClicked.
        if (mInquiryTag ==900){
            mInquiryBody.setClientName(mCustomUnitView.getText().toString().trim());
            mInquiryBody.setBeginAddress(mShipAddressView.getText().toString().trim());
            mInquiryBody.setEndAddress(mDeliveryAddressView.getText().toString());
            mInquiryBody.setBeginTime(mStartDateView.getText().toString());
            mInquiryBody.setEndTime(mEndDateView.getText().toString());

            InquiryAddListActivity.start(this, 558, mInquiryBody);
        }else if(mInquiryTag ==901){


            mExternalInquiryBody.setClientName(mCustomUnitView.getText().toString().trim());
            mExternalInquiryBody.setBeginAddress(mShipAddressView.getText().toString().trim());

            // ExternalInquiryBody's setter is spelled setEdnAddress. It receives the delivery
            // text.
            mExternalInquiryBody.setEdnAddress(mDeliveryAddressView.getText().toString());
            mExternalInquiryBody.setEndTime(mDeliveryAddressView.getText().toString());
            mExternalInquiryBody.setBeginTime(mStartDateView.getText().toString());
            // This call runs after the setEndTime above, so the end-date text is the value the
            // body keeps.
            mExternalInquiryBody.setEndTime(mEndDateView.getText().toString());

            // Passes the same 558 as the other branch.
            ExternalInquiryActivity.start(this,558, mExternalInquiryBody);

        }



    }

    @OnClick(R.id.tv_choose_inquiry_status)
    public void onViewClicked() {

        // Each flag gets its own state list and listener, so the chosen key lands in the matching
        // body.
        if (mInquiryTag == INQUIRY_ADD) {
            showKeyValueDialog("询价状态", DataHelper.getInquiryStates(), "OrderState", this::inquiryStatusListener);
        } else if (mInquiryTag == EXTERNAL_INQUIRY) {
            showKeyValueDialog("询价状态", DataHelper.getExternalInquiryState(), "OrderState", this::externalInquiryStatusLister);
        }

    }

    /**
     * Applies a successful ModelDialog result: the key becomes the external body's states and the
     * label is shown on the view.
     */
    private void externalInquiryStatusLister(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mExternalInquiryBody.setStates(key);
            mTvChooseInquiryStatus.setText(value);
        }

    }

    /**
     * Works like the external listener but writes the key into the InquiryBody.
     */
    private void inquiryStatusListener(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mInquiryBody.setStates(key);
            mTvChooseInquiryStatus.setText(value);
        }


    }

    @Override
    protected void showKeyValueDialog(String title, ArrayList<KeyValueModel> models, String tag, OnFragmentResultListener listener) {
        ModelDialog dialog = ModelDialog.newInstance(title, models);
        dialog.setOnFragmentResultListener(listener);
        dialog.show(getSupportFragmentManager(), tag);
    }

}
