/*
 * Carries a set of counters that Gson reads from a JSON object whose keys are numeric strings,
 * with each @SerializedName binding one key to one int field. The fields are otherwise
 * independent: getters return the stored count and setters overwrite it, with nothing summed or
 * checked.
 */
package com.dradatro.tms.mobile.droid.model.login;

import com.google.gson.annotations.SerializedName;

public class TelteRiaBody {

    @SerializedName("0")
    private int inquiryAcceptCount;
    @SerializedName("1")
    private int inquiryAddCount;
    @SerializedName("2")
    private int inquiryQuoteCount;
    @SerializedName("4")
    private int inquiryVerifyCount;
    /**
     * The mapped keys are not contiguous: the set is 0, 1, 2, 4, 11, 12, 13, 15, 21 and 22, and
     * Gson skips any other key present in the JSON.
     */
    @SerializedName("22")
    private int externalInquiryCount;
    @SerializedName("11")
    private int invoiceAcceptCount;
    @SerializedName("12")
    private int invoiceAddCount;
    @SerializedName("13")
    private int invoiceVerifyCount;
    @SerializedName("15")
    private int invoiceRegisterCount;
    @SerializedName("21")
    private int externalInvoiceCount;

    public int getInquiryAcceptCount() {
        return inquiryAcceptCount;
    }

    public void setInquiryAcceptCount(int inquiryAcceptCount) {
        this.inquiryAcceptCount = inquiryAcceptCount;
    }

    public int getInquiryAddCount() {
        return inquiryAddCount;
    }

    public void setInquiryAddCount(int inquiryAddCount) {
        this.inquiryAddCount = inquiryAddCount;
    }

    public int getInquiryQuoteCount() {
        return inquiryQuoteCount;
    }

    public void setInquiryQuoteCount(int inquiryQuoteCount) {
        this.inquiryQuoteCount = inquiryQuoteCount;
    }

    public int getInquiryVerifyCount() {
        return inquiryVerifyCount;
    }

    public void setInquiryVerifyCount(int inquiryVerifyCount) {
        this.inquiryVerifyCount = inquiryVerifyCount;
    }

    /**
     * The accessors follow a different order from the field list, but each pair touches only its
     * own field.
     */
    public int getExternalInquiryCount() {
        return externalInquiryCount;
    }

    public void setExternalInquiryCount(int externalInquiryCount) {
        this.externalInquiryCount = externalInquiryCount;
    }

    public int getExternalInvoiceCount() {
        return externalInvoiceCount;
    }

    public void setExternalInvoiceCount(int externalInvoiceCount) {
        this.externalInvoiceCount = externalInvoiceCount;
    }

    public int getInvoiceAddCount() {
        return invoiceAddCount;
    }

    public void setInvoiceAddCount(int invoiceAddCount) {
        this.invoiceAddCount = invoiceAddCount;
    }

    public int getInvoiceAcceptCount() {
        return invoiceAcceptCount;
    }

    public void setInvoiceAcceptCount(int invoiceAcceptCount) {
        this.invoiceAcceptCount = invoiceAcceptCount;
    }

    public int getInvoiceVerifyCount() {
        return invoiceVerifyCount;
    }

    public void setInvoiceVerifyCount(int invoiceVerifyCount) {
        this.invoiceVerifyCount = invoiceVerifyCount;
    }

    public int getInvoiceRegisterCount() {
        return invoiceRegisterCount;
    }

    public void setInvoiceRegisterCount(int invoiceRegisterCount) {
        this.invoiceRegisterCount = invoiceRegisterCount;
    }
}
