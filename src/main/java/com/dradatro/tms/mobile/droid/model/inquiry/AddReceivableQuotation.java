/*
 * Bundles one receivable quotation for a child inquiry: its id, a single ReceivableQuotation
 * object and an internal remark, each read and written as is.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

public class AddReceivableQuotation {
    //询价子单编号
    private String inquiryChildId;
    //应收单价
    private ReceivableQuotation receivableQuotation;
    //内部备注
    private String remarks;

    public String getInquiryChildId() {
        return inquiryChildId;
    }

    public void setInquiryChildId(String inquiryChildId) {
        this.inquiryChildId = inquiryChildId;
    }

    public ReceivableQuotation getReceivableQuotation() {
        return receivableQuotation;
    }

    /**
     * Holds one quotation object by reference rather than a list as AddPayableQuotation does; null
     * is stored unchanged.
     */
    public void setReceivableQuotation(ReceivableQuotation receivableQuotation) {
        this.receivableQuotation = receivableQuotation;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
