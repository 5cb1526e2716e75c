/*
 * Bean for one trade: a contract number, the GoodsItem lines under it, and a payable price with
 * its unit.
 */
package com.dradatro.tms.mobile.droid.model.car;

import java.util.List;

public class TradeItem {
    private String contractNumber;
    /**
     * Starts null; the getter returns this stored list itself, so edits made through it change
     * this TradeItem.
     */
    private List<GoodsItem> orderList;
    /**
     * The double defaults to 0.0 when unset. The unit is a separate string, so the number alone
     * does not give a full price.
     */
    private double payablePrice;
    private String payablePriceUnit;

    public double getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(double payablePrice) {
        this.payablePrice = payablePrice;
    }

    public String getPayablePriceUnit() {
        return payablePriceUnit;
    }

    public void setPayablePriceUnit(String payablePriceUnit) {
        this.payablePriceUnit = payablePriceUnit;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public List<GoodsItem> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<GoodsItem> orderList) {
        this.orderList = orderList;
    }
}
