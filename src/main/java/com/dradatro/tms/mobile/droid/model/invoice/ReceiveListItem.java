/*
 * Carries one receivable for the list and its detail screens, with getters only, so its values
 * come from direct field access outside these methods. Each coded value is paired with ready
 * display text, so a screen can show the text without a lookup table.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

import java.io.Serializable;

/**
 * Receivable of an order as listed and shown in detail: route, times, goods, amount, settlement
 * and status; the fee, tax and settlement types are indexes with display texts beside them.
 * Passed to the detail screens in an Intent.
 */
public class ReceiveListItem implements Serializable {
    /**
     * Primitive double, so a missing amount reads as 0.0 rather than null.
     */
    private double applyReceivable;
    private String arrivalTime;
    private String deliveryTime;
    private String destinationAddress;
    /**
     * The index stays numeric while feeTypeStr carries its label. The two are independent fields,
     * so nothing here keeps them consistent.
     */
    private int feeType;
    private String feeTypeStr;
    private String goodsCount;
    private String goodsCountTwo;
    private String goodsId;
    private String goodsName;
    private String goodsTypeId;
    private String goodsTypeName;
    private String goodsUnit;
    private String goodsUnitTwo;
    /**
     * An int here, while the order line models keep includeTax as a String, so copying between
     * them needs a conversion.
     */
    private int includeTax;
    private String includeTaxStr;
    /**
     * Also a double, while the order line keeps mileage as text; an unset value reads as 0.0.
     */
    private double mileage;
    private String orderChildId;
    private String orderId;
    private String originAddress;
    private String receivableId;
    private String receivableRemark;
    private String settle;
    private String settleId;
    private String settleStatus;
    /**
     * Follows the same pattern as feeType: a numeric index with display text held in
     * settlementTypeStr.
     */
    private int settlementType;
    private String settlementTypeStr;
    private String tonnageRange;
    /**
     * A single String, while the order line models also keep a list of via addresses.
     */
    private String viaList;
    /**
     * A primitive boolean, so an absent value reads as false.
     */
    private boolean isAutoCompleted;

    public double getApplyReceivable() {
        return applyReceivable;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public int getFeeType() {
        return feeType;
    }

    public String getFeeTypeStr() {
        return feeTypeStr;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsCountTwo() {
        return goodsCountTwo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public String getGoodsUnitTwo() {
        return goodsUnitTwo;
    }

    public int getIncludeTax() {
        return includeTax;
    }

    public String getIncludeTaxStr() {
        return includeTaxStr;
    }

    public double getMileage() {
        return mileage;
    }

    public String getOrderChildId() {
        return orderChildId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getReceivableId() {
        return receivableId;
    }

    public String getReceivableRemark() {
        return receivableRemark;
    }

    public String getSettle() {
        return settle;
    }

    public String getSettleId() {
        return settleId;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public String getSettlementTypeStr() {
        return settlementTypeStr;
    }

    public String getTonnageRange() {
        return tonnageRange;
    }

    public String getViaList() {
        return viaList;
    }

    /**
     * The getter name doubles the "is" prefix because the field itself starts with "is".
     */
    public boolean isIsAutoCompleted() {
        return isAutoCompleted;
    }
}
