/*
 * Filter screen with a fixed inquiry state scope. initViews creates the InquiryBody with "4,7",
 * the status dialog offers the getInquiryStates2 options, and inquiryStatusListener overwrites the
 * body's states with the picked key. startFilter adds the text inputs and opens the inquiry list
 * with request code 558 and the same "4,7" scope.
 */
package com.dradatro.tms.mobile.droid.module.ui;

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
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryBody;
import com.dradatro.tms.mobile.droid.module.inquiry.inquiryaccept.InquiryAcceptListActivity;

import java.util.ArrayList;

public class InquiryReceivableFilterActivity extends BaseFilterActivity {
    @BindView(R.id.tv_choose_inquiry_status)
    TextView mTvChooseInquiryStatus;
    private InquiryBody mBody;


    public static void start(Context context) {
        Intent starter = new Intent(context, InquiryReceivableFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiry_receivable_filter;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The body has to exist before any status pick or filter, since both write into it.
        mBody = new InquiryBody("4,7");
    }

    @Override
    protected void startFilter() {
        // As on the other inquiry filter, only client name and ship address are trimmed.
        mBody.setClientName(mCustomUnitView.getText().toString().trim());
        mBody.setBeginAddress(mShipAddressView.getText().toString().trim());
        mBody.setEndAddress(mDeliveryAddressView.getText().toString());
        mBody.setBeginTime(mStartDateView.getText().toString());
        mBody.setEndTime(mEndDateView.getText().toString());
        // The scope string is passed along as well as set in the body at creation.
        InquiryAcceptListActivity.start(this, 558, mBody, "4,7");
    }

    //状态
    @OnClick({R.id.tv_choose_inquiry_status})
    public void onViewClicked() {
        // All status picks use the tag OrderState and are answered by inquiryStatusListener.
        showKeyValueDialog("询价状态", DataHelper.getInquiryStates2(), "OrderState", this::inquiryStatusListener);
    }


    /**
     * 询价状态:
     */
    private void inquiryStatusListener(int requestCode, int resultCode, Intent data) {
        // Only an OK result from ModelDialog.REQUEST_CODE changes the body; a cancel keeps the
        // earlier pick.
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String strKey = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mBody.setStates(strKey);
            mTvChooseInquiryStatus.setText(value);
        }
    }


    @Override
    protected void showKeyValueDialog(String title, ArrayList<KeyValueModel> keyValueDatas, String tag, OnFragmentResultListener listener) {
        // A new dialog is created on every tap and shown under the given tag.
        ModelDialog dialog = ModelDialog.newInstance(title, keyValueDatas);
        dialog.setOnFragmentResultListener(listener);
        dialog.show(getSupportFragmentManager(), tag);
    }

}
