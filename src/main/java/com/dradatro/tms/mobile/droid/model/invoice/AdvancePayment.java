/*
 * Carries one amount plus two string fields describing its type, as a mutable bean that Java
 * serialization can write and read.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

import java.io.Serializable;

public class AdvancePayment implements Serializable{
    private double advancePrice;
    /**
     * Set independently of advancePriceTypeStr; neither setter updates the other, so callers must
     * keep the pair in step.
     */
    private String advancePriceType;
    private String advancePriceTypeStr;

    public double getAdvancePrice() {
        return advancePrice;
    }

    public void setAdvancePrice(double advancePrice) {
        this.advancePrice = advancePrice;
    }

    public String getAdvancePriceType() {
        return advancePriceType;
    }

    public void setAdvancePriceType(String advancePriceType) {
        this.advancePriceType = advancePriceType;
    }

    public String getAdvancePriceTypeStr() {
        return advancePriceTypeStr;
    }

    public void setAdvancePriceTypeStr(String advancePriceTypeStr) {
        this.advancePriceTypeStr = advancePriceTypeStr;
    }
}
