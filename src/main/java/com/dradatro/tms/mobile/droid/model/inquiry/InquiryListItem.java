package com.dradatro.tms.mobile.droid.model.inquiry;

/**
 * One inquiry in the inquiry lists; it has the shape of {@link InquiryModel}.
 */
public class InquiryListItem extends InquiryModel {
}
