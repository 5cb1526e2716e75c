/*
 * Carries one row of the external inquiry list for reading only: fields have getters and no
 * setters, so unset ones stay null. It is Serializable with no declared serialVersionUID, so the
 * JVM derives one from the field layout, and adding or removing a field changes that id.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

import java.io.Serializable;

/**
 * One external inquiry in the list: customer, route, goods, car length and status. Passed to
 * the detail screens in an Intent.
 */
public class ExternalInquiryList implements Serializable {
    private String carLength;
    private String clientName;
    private String cspInquiryTime;
    private String endAddress;
    private String goodsName;
    private String id;
    private String quantityOfGoods;
    private String startAddress;
    private String status;

    public String getCarLength() {
        return carLength;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCspInquiryTime() {
        return cspInquiryTime;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getQuantityOfGoods() {
        return quantityOfGoods;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStatus() {
        return status;
    }
}
