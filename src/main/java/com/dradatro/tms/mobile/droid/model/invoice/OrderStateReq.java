package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * Request body that moves a carrier order to another status, with remarks and the delivery and
 * arrival times.
 */
public class OrderStateReq {
    /**
     * Write-only request body. The times are strings passed on exactly as set, and any that are
     * not set stay null.
     */
    private String arrivalTime;
    private String deliveryTime;
    private String remarks;
    private String status;

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
