/*
 * Turns a menu label into navigation: the single static method compares the label with a fixed
 * sequence of string resources and starts the activity tied to the first one that matches.
 * Resource text is read from the passed context on every call, so labels must be in the same
 * language as the current resources. A null or unmatched label starts nothing and returns quietly.
 */
package com.dradatro.tms.mobile.droid.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.module.accept.InvoiceAcceptActivity;
import com.dradatro.tms.mobile.droid.module.addinvoice.InvoiceAddActivity;
import com.dradatro.tms.mobile.droid.module.car.CarActivity;
import com.dradatro.tms.mobile.droid.module.cspinvoice.activity.CspInvoiceListActivity;
import com.dradatro.tms.mobile.droid.module.externalinquiry.ExternalInquiryActivity;
import com.dradatro.tms.mobile.droid.module.inquiry.addinquiry.InquiryAddListActivity;
import com.dradatro.tms.mobile.droid.module.inquiry.inquiryaccept.InquiryAcceptListActivity;
import com.dradatro.tms.mobile.droid.module.invoice.InvoiceActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterListActivity;
import com.dradatro.tms.mobile.droid.module.operation.activity.OperationListActivity;
import com.dradatro.tms.mobile.droid.module.order.OrderActivity;
import com.dradatro.tms.mobile.droid.module.payable.PayableActivity;
import com.dradatro.tms.mobile.droid.module.rating.RatingActivity;
import com.dradatro.tms.mobile.droid.module.receivable.ReceivableActivity;
import com.dradatro.tms.mobile.droid.module.verify.VerifyActivity;

public class JumpToTarget {
    /**
     * Matching is exact, case-sensitive text equality checked from top to bottom, so if two
     * resources ever held the same text only the earlier branch could be reached. Each test calls
     * getString again, so a late match costs up to eighteen resource lookups.
     */
    public static void jumpToTarget(Context context, String item) {
        if (TextUtils.equals(item, context.getString(R.string.external_inquiry))) {
            // Most targets receive the constant 908 as their second argument; it is passed through
            // unchanged, and its meaning lies in the started activities.
            ExternalInquiryActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.inquiry_add))) {
            InquiryAddListActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.inquiry_accept))) {
            // The next four labels all open the same list screen and differ only in the
            // comma-separated string passed third, such as "2,5" here and "4,7" for quotes.
            InquiryAcceptListActivity.start(context, 908, "2,5");
        } else if (TextUtils.equals(item, context.getString(R.string.inquiry_quote))) {
            InquiryAcceptListActivity.start(context, 908, "4,7");
        } else if (TextUtils.equals(item, context.getString(R.string.inquiry_verify))) {
            InquiryAcceptListActivity.start(context, 908, "6,8,11");
        } else if (TextUtils.equals(item, context.getString(R.string.inquiry_manage))) {
            // The manage entry lists every value from 1 to 12: all of those used by accept, quote
            // and verify (2, 4, 5, 6, 7, 8, 11) plus 1, 3, 9, 10 and 12.
            InquiryAcceptListActivity.start(context, 908, "1,2,3,4,5,6,7,8,9,10,11,12");
        } else if (TextUtils.equals(item, context.getString(R.string.csp_invoice))) {
            CspInvoiceListActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.invoice_add))) {
            InvoiceAddActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.invoice_accept))) {
            InvoiceAcceptActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.order_verify))) {
            VerifyActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.invoice_register_text))) {
            // This target and the rating one below are started with the context only, without 908.
            InvoiceRegisterListActivity.start(context);
        } else if (TextUtils.equals(item, context.getString(R.string.invoice_manage_text))) {
            // The invoice manage screen also receives false as a third argument.
            InvoiceActivity.start(context, 908, false);
        } else if (TextUtils.equals(item, context.getString(R.string.order_manage_text))) {
            OrderActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.car_manage_text))) {
            CarActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.order_rating_text))) {
            RatingActivity.start(context);
        } else if (TextUtils.equals(item, context.getString(R.string.payable_manage_text))) {
            PayableActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.receivable_manage_text))) {
            ReceivableActivity.start(context, 908);
        } else if (TextUtils.equals(item, context.getString(R.string.operation_text))) {
            OperationListActivity.start(context, 908);
        }
    }

}
