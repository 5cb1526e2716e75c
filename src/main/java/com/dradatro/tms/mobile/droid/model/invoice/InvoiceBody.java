/*
 * Builds the filter sent when an invoice list is requested. A screen picks a constructor for the
 * status and, optionally, the officer scope, then sets any filters it needs and sets skip for the
 * page. Unset fields stay null, and count stays 10 because no method changes it.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

import java.io.Serializable;

/**
 * Query body for the invoice lists: status, filters and skip paging (10 a page). The register
 * lists are scoped to the current user as customer service officer.
 */
public class InvoiceBody implements Serializable {
    private String carCode;
    private String carLength;
    private String clientName;
    private String contractNum;
    private String contractStatus;
    private String customerServiceOfficerId;
    private String deliverAddress;
    private String dispatchOfficerId;
    private String keyword;
    private String oilCardStatus;
    private String receiptPriceStatus;
    private String shipAddress;
    private String shipEndTime;
    private String shipStartTime;
    /**
     * Boxed so that it stays null until set. With count fixed at 10, the first page is skip 0, the
     * second skip 10 and the third skip 20.
     */
    private Integer skip;
    private String status;
    /**
     * Page size; the list screens page by 10.
     */
    private int count = 10;

    public InvoiceBody() {
    }

    /**
     * Leaves the officer scope null, so only the status filters the list.
     */
    public InvoiceBody(String status) {
        this.status = status;
    }

    /**
     * The officer id comes first and the status second; both are Strings, so swapped arguments
     * still compile and send the wrong filter.
     */
    public InvoiceBody(String customerServiceOfficerId, String status) {
        this.customerServiceOfficerId = customerServiceOfficerId;
        this.status = status;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCustomerServiceOfficerId(String customerServiceOfficerId) {
        this.customerServiceOfficerId = customerServiceOfficerId;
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

    public void setOilCardStatus(String oilCardStatus) {
        this.oilCardStatus = oilCardStatus;
    }

    public void setReceiptPriceStatus(String receiptPriceStatus) {
        this.receiptPriceStatus = receiptPriceStatus;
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
     * Replaces the status given to a constructor, so one body can be reused across tabs.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
