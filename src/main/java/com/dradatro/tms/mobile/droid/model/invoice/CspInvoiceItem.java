/*
 * Holds one CSP invoice row for display. All nine fields are Strings exposed only through getters,
 * and there is no setter or argument constructor, so an instance gets its values only through
 * direct field access from outside these methods.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

import java.io.Serializable;

/**
 * One external (CSP) invoice in the list: customer, route, goods, car length, time and status.
 */
public class CspInvoiceItem implements Serializable {
    private String carLength;
    private String clientName;
    private String cspOrderTime;
    private String endAddress;
    private String goodsName;
    private String id;
    /**
     * The quantity is text, not a number, so any sum or comparison must parse it first and handle
     * null.
     */
    private String quantityOfGoods;
    private String startAddress;
    private String status;

    public String getCarLength() {
        return carLength;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCspOrderTime() {
        return cspOrderTime;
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
