/*
 * Filter screen for accepting inquiries, with no state picker. On filter, it fills an InquiryBody
 * from the form and the current user id, then opens InquiryAcceptListActivity.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.content.Context;
import android.content.Intent;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryBody;
import com.dradatro.tms.mobile.droid.module.inquiry.inquiryaccept.InquiryAcceptListActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;

public class InquiryAcceptFilterActivity extends BaseFilterActivity  {

    private InquiryBody mBody;

    public static void start(Context context) {
        Intent starter = new Intent(context, InquiryAcceptFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        // startFilter passes the same literal to the list screen as well.
        mBody = new InquiryBody("2,5");

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiry_accept_filter;
    }

    @Override
    protected void startFilter() {
        mBody.setClientName(mCustomUnitView.getText().toString().trim());
        // The addresses come from the view text, so they keep the literal that the base listeners
        // strip from mShipAddress and mDestAddress.
        mBody.setBeginAddress(mShipAddressView.getText().toString().trim());
        mBody.setEndAddress(mDeliveryAddressView.getText().toString());
        mBody.setBeginTime(mStartDateView.getText().toString());
        mBody.setEndTime(mEndDateView.getText().toString());
        // The logged-in user's id is always added, regardless of the form.
        mBody.setDispatcherId(SpUtils.getUserId(getApplicationContext()));
        InquiryAcceptListActivity.start(this, 558, mBody,"2,5");
    }
}
