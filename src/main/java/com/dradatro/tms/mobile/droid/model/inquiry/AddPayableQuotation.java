/*
 * Bundles one payable quotation for a child inquiry: its id, the mileage as a string, a list of
 * PayableQuotation entries and a remark, each set and read through plain accessors.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

import java.util.List;

public class AddPayableQuotation {
    //询价子单编号
    private String inquiryChildId;
    //里程数
    private String mileage;
    //应付报价列表
    private List<PayableQuotation> payableQuotations;
    //报价备注
    private String remarks;

    public String getInquiryChildId() {
        return inquiryChildId;
    }

    public void setInquiryChildId(String inquiryChildId) {
        this.inquiryChildId = inquiryChildId;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public List<PayableQuotation> getPayableQuotations() {
        return payableQuotations;
    }

    /**
     * The list is kept by reference and may be null or empty; nothing here checks its size.
     */
    public void setPayableQuotations(List<PayableQuotation> payableQuotations) {
        this.payableQuotations = payableQuotations;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
