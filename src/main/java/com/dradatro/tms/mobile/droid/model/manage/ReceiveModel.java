/*
 * Holds one receivable record as a plain serializable bean: an id and code, an origin and
 * destination each split into province, city, county and remaining detail, the stops passed on the
 * way, delivery and arrival times, goods with two quantity-and-unit pairs, mileage, the requested
 * amount, and display labels for fee, settlement, tax and status. Every accessor only reads or
 * assigns its own field, with no parsing, validation or derived values. Fields left unset stay
 * null, or 0.0 for the two doubles, and related fields never update one another.
 */
package com.dradatro.tms.mobile.droid.model.manage;

import java.io.Serializable;
import java.util.List;

/**
 * Description:
 * 地址格式示例（省-市-县） 河北省-石家庄市-开发区
 */
public class ReceiveModel implements Serializable {
    //应收的Id
    private String id;
    //应收的编码
    private String receivableCode;
    //经停的地址示例（省-市-县）
    private String viaList;
    /**
     * Kept apart from viaList: nothing here splits that string into this list or joins the list
     * back, so whoever fills the model must set both if both are read.
     */
    private List<String> viaAddressList;
    //目的地的省
    private String destinationProvince;
    //目的地的市
    private String destinationCity;
    //目的地的县
    private String destinationCounty;
    //目的地的其余地址
    private String destinationDetails;
    //始发地的省
    private String originProvince;
    //始发地的市
    private String originCity;
    //始发地的县
    private String originCounty;
    //始发地的其余地址
    private String originDetails;
    //交货日期
    private String deliveryTime;
    //到货日期
    private String arrivalTime;
    //主要货物名称
    private String goodsName;
    //主要货物类型名称
    private String goodsTypeName;
    //数量1
    private String quantityOfGoods;
    //单位1
    private String goodsUnit;
    //单位1枚举值
    private String goodsUnitEnum;
    //数量2
    private String quantityOfGoodsTwo;
    //单位2
    private String goodsUnitTwo;
    //单位2枚举值
    private String goodsUnitTwoEnum;
    //公里数
    private double mileage;
    //申请应收金额
    private double applyReceivable;
    //应收费用类型
    private String settle;
    //费用类别中文
    private String feeTypeStr;
    //结算类型中文
    private String settlementTypeStr;
    //是否含税中文
    private String includeTaxStr;
    //结算状态
    private String settleStatus;
    //货物吨位范围
    private String tonnageRange;
    //申请应收(中文)
    private String  applyReceivableStr;
    //描述
    private String receivableRemark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceivableCode() {
        return receivableCode;
    }

    public void setReceivableCode(String receivableCode) {
        this.receivableCode = receivableCode;
    }

    public String getViaList() {
        return viaList;
    }

    /**
     * Assigns the raw string without splitting it or checking the province-city-county format, so
     * a malformed or null value is stored unchanged.
     */
    public void setViaList(String viaList) {
        this.viaList = viaList;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public void setDestinationProvince(String destinationProvince) {
        this.destinationProvince = destinationProvince;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDestinationCounty() {
        return destinationCounty;
    }

    public void setDestinationCounty(String destinationCounty) {
        this.destinationCounty = destinationCounty;
    }

    public String getDestinationDetails() {
        return destinationDetails;
    }

    public void setDestinationDetails(String destinationDetails) {
        this.destinationDetails = destinationDetails;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginCounty() {
        return originCounty;
    }

    public void setOriginCounty(String originCounty) {
        this.originCounty = originCounty;
    }

    public String getOriginDetails() {
        return originDetails;
    }

    public void setOriginDetails(String originDetails) {
        this.originDetails = originDetails;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    /**
     * Quantities come back exactly as set, as strings, so a caller doing arithmetic must parse
     * them and handle null or non-numeric text itself; the same holds for quantityOfGoodsTwo.
     */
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
     * The unit enum value is held beside the unit label in goodsUnit and the two are never
     * cross-checked, so setting one leaves the other as it was.
     */
    public String getGoodsUnitEnum() {
        return goodsUnitEnum;
    }

    public void setGoodsUnitEnum(String goodsUnitEnum) {
        this.goodsUnitEnum = goodsUnitEnum;
    }

    public String getQuantityOfGoodsTwo() {
        return quantityOfGoodsTwo;
    }

    public void setQuantityOfGoodsTwo(String quantityOfGoodsTwo) {
        this.quantityOfGoodsTwo = quantityOfGoodsTwo;
    }

    public String getGoodsUnitTwo() {
        return goodsUnitTwo;
    }

    public void setGoodsUnitTwo(String goodsUnitTwo) {
        this.goodsUnitTwo = goodsUnitTwo;
    }

    public String getGoodsUnitTwoEnum() {
        return goodsUnitTwoEnum;
    }

    public void setGoodsUnitTwoEnum(String goodsUnitTwoEnum) {
        this.goodsUnitTwoEnum = goodsUnitTwoEnum;
    }

    /**
     * Returns 0.0 when never set, since a double field defaults to zero, so an unset mileage
     * cannot be told apart from a real zero.
     */
    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getApplyReceivable() {
        return applyReceivable;
    }

    /**
     * Stores the numeric amount only; applyReceivableStr is a separate field, so after
     * setApplyReceivable(1200.5) the string keeps whatever it held before, or null if it was never
     * set.
     */
    public void setApplyReceivable(double applyReceivable) {
        this.applyReceivable = applyReceivable;
    }

    /**
     * settle is a plain string kept beside the label fields feeTypeStr and settlementTypeStr; none
     * of the three is derived from another.
     */
    public String getSettle() {
        return settle;
    }

    public void setSettle(String settle) {
        this.settle = settle;
    }

    public String getFeeTypeStr() {
        return feeTypeStr;
    }

    public void setFeeTypeStr(String feeTypeStr) {
        this.feeTypeStr = feeTypeStr;
    }

    public String getSettlementTypeStr() {
        return settlementTypeStr;
    }

    public void setSettlementTypeStr(String settlementTypeStr) {
        this.settlementTypeStr = settlementTypeStr;
    }

    public String getReceivableRemark() {
        return receivableRemark;
    }

    public void setReceivableRemark(String receivableRemark) {
        this.receivableRemark = receivableRemark;
    }

    public String getIncludeTaxStr() {
        return includeTaxStr;
    }

    public void setIncludeTaxStr(String includeTaxStr) {
        this.includeTaxStr = includeTaxStr;
    }

    /**
     * The settlement status is kept as a free string with no check against any set of states.
     */
    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getTonnageRange() {
        return tonnageRange;
    }

    public void setTonnageRange(String tonnageRange) {
        this.tonnageRange = tonnageRange;
    }

    public String getApplyReceivableStr() {
        return applyReceivableStr;
    }

    public void setApplyReceivableStr(String applyReceivableStr) {
        this.applyReceivableStr = applyReceivableStr;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it show
     * up in this model.
     */
    public List<String> getViaAddressList() {
        return viaAddressList;
    }

    /**
     * Keeps the caller's list reference rather than copying it, and accepts null; for the model to
     * serialize, the list assigned here must itself be serializable, as ArrayList is.
     */
    public void setViaAddressList(List<String> viaAddressList) {
        this.viaAddressList = viaAddressList;
    }
}
