/*
 * Bean for one goods line within a trade: origin and destination address, goods name, quantity,
 * unit and real delivery time, all held as strings that start null.
 */
package com.dradatro.tms.mobile.droid.model.car;

public class GoodsItem {
    private String originAddress,destinationAddress,goodsName;
    /**
     * Quantity is text, not a number, so it keeps whatever form it arrived in, for example "12.5".
     * Any arithmetic needs parsing, and the caller must handle null or non-numeric values. The
     * goods unit is separate, so the quantity alone does not say what is being counted.
     */
    private String quantityOfGoods,goodsUnit,realDeliveryTime;

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getQuantityOfGoods() {
        return quantityOfGoods;
    }

    public void setQuantityOfGoods(String quantityOfGoods) {
        this.quantityOfGoods = quantityOfGoods;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    /**
     * The time is returned exactly as stored; no format is checked.
     */
    public String getRealDeliveryTime() {
        return realDeliveryTime;
    }

    public void setRealDeliveryTime(String realDeliveryTime) {
        this.realDeliveryTime = realDeliveryTime;
    }
}
