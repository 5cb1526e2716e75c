/*
 * Builds the filter sent when an order list is requested. The only constructor needs a status.
 * Filters and skip are set afterwards, and count stays 10 because no method changes it.
 */
package com.dradatro.tms.mobile.droid.model.order;

import java.io.Serializable;

/**
 * Query body for the order lists: status, filters, sort order and skip paging (10 a page).
 */
public class OrderBody implements Serializable {
    /**
     * A primitive that defaults to false, so the sort stays descending-flagged unless setAsc(true)
     * is called.
     */
    private boolean asc;
    private String clientName;
    private String customerServiceId;
    private String deliverAddress;
    private String dispatchOfficerId;
    private String keyword;
    private String pullTime;
    private String shipAddress;
    private String shipEndTime;
    private String shipStartTime;
    /**
     * Boxed and null until set. With count at 10, the third page is skip 20.
     */
    private Integer skip;
    private String status;
    /**
     * Page size; the list screens page by 10.
     */
    private int count = 10;

    /**
     * No no-argument constructor exists, so every OrderBody starts with a status, which may be
     * null if null is passed.
     */
    public OrderBody(String status) {
        this.status = status;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCustomerServiceId(String customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public void setDispatchOfficerId(String dispatchOfficerId) {
        this.dispatchOfficerId = dispatchOfficerId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPullTime(String pullTime) {
        this.pullTime = pullTime;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public void setShipEndTime(String shipEndTime) {
        this.shipEndTime = shipEndTime;
    }

    public void setShipStartTime(String shipStartTime) {
        this.shipStartTime = shipStartTime;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    /**
     * Replaces the constructor's status, so one body can serve several tabs.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
