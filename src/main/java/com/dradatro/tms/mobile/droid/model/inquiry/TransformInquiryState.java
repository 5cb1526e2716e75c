package com.dradatro.tms.mobile.droid.model.inquiry;

/**
 * Request body that moves a child inquiry to another state, with remarks.
 */
public class TransformInquiryState {
    /**
     * Only state can be read back; inquiryChildId and remarks can only be written.
     */
    private String state;
    private String inquiryChildId;
    private String remarks;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setInquiryChildId(String inquiryChildId) {
        this.inquiryChildId = inquiryChildId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
