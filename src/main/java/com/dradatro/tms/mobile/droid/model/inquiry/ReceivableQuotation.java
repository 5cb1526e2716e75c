/*
 * Holds one quotation amount with its unit and a free-text breakdown as a plain mutable bean; each
 * getter returns exactly what its setter last stored, and nothing here converts or checks values.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

/**
 * 应收报价
 */
public class ReceivableQuotation {
    /**
     * A primitive double, so it reads 0.0 until set and can never be null.
     */
    private double receivableQuotation ;        // 应收报价
    private String receivableQuotationUnit ;    // 应收报价单位
    private String receivableQuotationDetails ; // 报价明细

    public double getReceivableQuotation() {
        return receivableQuotation;
    }

    public void setReceivableQuotation(double receivableQuotation) {
        this.receivableQuotation = receivableQuotation;
    }

    public String getReceivableQuotationUnit() {
        return receivableQuotationUnit;
    }

    public void setReceivableQuotationUnit(String receivableQuationUnit) {
        this.receivableQuotationUnit = receivableQuationUnit;
    }

    public String getReceivableQuotationDetails() {
        return receivableQuotationDetails;
    }

    public void setReceivableQuotationDetails(String receivableQuotationDetails) {
        this.receivableQuotationDetails = receivableQuotationDetails;
    }
}
