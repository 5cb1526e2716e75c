/*
 * Holds one payable price entry: the amount, its unit and a detail text, all as strings with plain
 * accessors. AddPayableQuotation groups these entries in a list.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

public class PayableQuotation {

    //应付单价
    private String payableQuotation;
    //应付单价单位
    private String payableQuotationUnit;
    //应付单价明细
    private String payableQuotationDetails;

    /**
     * Returns the amount text as stored, or null if it was never set; any numeric use needs
     * parsing by the caller.
     */
    public String getPayableQuotation() {
        return payableQuotation;
    }

    public void setPayableQuotation(String payableQuotation) {
        this.payableQuotation = payableQuotation;
    }

    public String getPayableQuotationUnit() {
        return payableQuotationUnit;
    }

    public void setPayableQuotationUnit(String payableQuotationUnit) {
        this.payableQuotationUnit = payableQuotationUnit;
    }

    public String getPayableQuotationDetails() {
        return payableQuotationDetails;
    }

    public void setPayableQuotationDetails(String payableQuotationDetails) {
        this.payableQuotationDetails = payableQuotationDetails;
    }
}
