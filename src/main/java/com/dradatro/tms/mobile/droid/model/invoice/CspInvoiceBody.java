/*
 * Collects the invoice list filters through setters only, and each text filter stays null until
 * set. It is Serializable with no declared serialVersionUID, so its field layout decides the id
 * the JVM derives.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

import java.io.Serializable;

/**
 * Query body for the external (CSP) invoice list: states, filters and skip/count paging.
 */
public class CspInvoiceBody implements Serializable {
    private String clientName;
    /**
     * A plain int with no initial value, so count is 0 until setCount is called, unlike
     * InquiryBody and FeeListReqModel, which start at 10.
     */
    private int count;
    private String endAddress;
    private String endTime;
    private String keyword;
    private String pullTime;
    private int skip;
    private String startAddress;
    private String startTime;
    private String states;

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPullTime(String pullTime) {
        this.pullTime = pullTime;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStates(String states) {
        this.states = states;
    }
}
