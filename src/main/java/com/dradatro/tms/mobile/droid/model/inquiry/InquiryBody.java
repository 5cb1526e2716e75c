/*
 * Gathers the filters of the inquiry lists: the constructor sets the states, setStates can replace
 * them, and the other setters fill optional filters that stay null until set. skip is an int that
 * starts at 0, and count has no setter, so only skip moves between pages.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

import java.io.Serializable;

/**
 * Query body for the inquiry lists: the states to list, filters and skip paging (10 a page).
 */
public class InquiryBody implements Serializable {
    private String beginAddress;
    private String beginTime;
    private String clientName;
    private String dispatcherId;
    private String endAddress;
    private String endTime;
    private String keyword;
    private String orderBy;
    private int skip;
    private String states;
    /**
     * Page size; the list screens page by 10.
     */
    private int count = 10;

    public InquiryBody(String states) {
        this.states = states;
    }

    public void setBeginAddress(String beginAddress) {
        this.beginAddress = beginAddress;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDispatcherId(String dispatcherId) {
        this.dispatcherId = dispatcherId;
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

    /**
     * The sort key is passed as text; the class does not check its value.
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setStates(String states) {
        this.states = states;
    }
}
