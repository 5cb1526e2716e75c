/*
 * Holds one inquiry line that screens both read and fill. Most fields have a getter and a setter,
 * but some have only one of the two: quantityOfGoods and remarks can only be read, while goodsId,
 * goodsQuantity and the six start and end area fields can only be written. Each field is stored on
 * its own, so no setter updates another field. It does not implement Serializable, so it cannot
 * travel in an Intent as a Serializable extra.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

/**
 * One line (child inquiry) of an inquiry: route with its area codes, times, vehicle, goods and
 * mileage.
 */
public class InquiryChild {
    private String carLength;
    private String carType;
    private String carrierCategory;
    private String endAddress;
    private String endAddressStr;
    private String goodsName;
    /**
     * The unit is kept apart from both quantity fields and is not combined with them here.
     */
    private String goodsQuantityUnit;
    private String goodsTypeId;
    private String goodsTypeName;
    private String loadingEffect;
    /**
     * Mileage is text; the class does not compute it from the route or check that it is a number.
     */
    private String mileage;
    private String plannedArrivalTime;
    private String plannedDeliveryTime;
    /**
     * Separate from goodsQuantity: setGoodsQuantity writes that other field, so getQuantityOfGoods
     * still returns whatever this field held before.
     */
    private String quantityOfGoods;
    private String remarks;
    /**
     * startAddress and startAddressStr are two independent fields: setting one leaves the other as
     * it was, and neither is derived from startProvince, startCity or startArea. The end address
     * fields work the same way.
     */
    private String startAddress;
    private String startAddressStr;
    private String goodsId;
    private String goodsQuantity;
    private String startProvince;
    private String startCity;
    private String startArea;
    private String endProvince;
    private String endCity;
    private String endArea;

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarrierCategory() {
        return carrierCategory;
    }

    public void setCarrierCategory(String carrierCategory) {
        this.carrierCategory = carrierCategory;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddressStr() {
        return endAddressStr;
    }

    public void setEndAddressStr(String endAddressStr) {
        this.endAddressStr = endAddressStr;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsQuantityUnit() {
        return goodsQuantityUnit;
    }

    public void setGoodsQuantityUnit(String goodsQuantityUnit) {
        this.goodsQuantityUnit = goodsQuantityUnit;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getLoadingEffect() {
        return loadingEffect;
    }

    public void setLoadingEffect(String loadingEffect) {
        this.loadingEffect = loadingEffect;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getPlannedArrivalTime() {
        return plannedArrivalTime;
    }

    public void setPlannedArrivalTime(String plannedArrivalTime) {
        this.plannedArrivalTime = plannedArrivalTime;
    }

    public String getPlannedDeliveryTime() {
        return plannedDeliveryTime;
    }

    public void setPlannedDeliveryTime(String plannedDeliveryTime) {
        this.plannedDeliveryTime = plannedDeliveryTime;
    }

    public String getQuantityOfGoods() {
        return quantityOfGoods;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddressStr() {
        return startAddressStr;
    }

    public void setStartAddressStr(String startAddressStr) {
        this.startAddressStr = startAddressStr;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsQuantity(String goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    /**
     * Area codes are written one setter at a time and are not checked against each other; the
     * class does not clear the city or area when the province changes.
     */
    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public void setStartArea(String startArea) {
        this.startArea = startArea;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public void setEndArea(String endArea) {
        this.endArea = endArea;
    }
}
