/*
 * Gathers the values for one receivable entry: order ids, goods and goods type, two quantity and
 * unit pairs, a tonnage range, summary, tax marker, settlement party and method, fee type and a
 * declared amount. Every field but the amount is text, and each value is stored and returned
 * unchanged, with no cross-field checks.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

public class ReceiveAddReq {
    /**
     * Held apart from orderId; neither setter fills the other, so both must be set when both are
     * needed.
     */
    private String orderChildId;	//订单id
    private String orderId;			//优单id

    /**
     * Ids and names of the goods and goods type are set independently, so nothing here keeps a
     * name matching its id.
     */
    private String goodsId;			//货物id
    private String goodsName;		//货物name
    private String goodsTypeId;		//货物类型id
    private String goodsTypeName;   //货物类型name
    /**
     * Quantities are Strings, so a value such as "3.5" travels as text and any arithmetic needs
     * parsing first.
     */
    private String quantityOfGoods;	//货物数量
    private String goodsUnit;		//货物单位
    /**
     * A second quantity and unit pair, stored alongside the first with no link between them; both
     * stay null unless set.
     */
    private String quantityOfGoodsTwo;//货物数量2
    private String goodsUnitTwo;	//货物单位2
    private String tonnageRange;	//吨位范围
    private String receivableSummary;//应收摘要
    /**
     * Text rather than a boolean, so whatever marker the caller uses is passed through unchecked.
     */
    private String includeTax;		// 应收包含税金
    /**
     * The settlement party's id and name are separate fields with separate setters; updating one
     * leaves the other as it was.
     */
    private String settleId;		// 结算方ID
    private String settle;			// 结算方
    private String settlementType;	// 结算方式
    private String feeType ; 		//费用类型
    /**
     * The only numeric field: a primitive double that reads 0.0 until set and cannot be null, so
     * an unset amount looks the same as zero.
     */
    private double applyReceivable ;//申报应收

    public String getOrderChildId() {
        return orderChildId;
    }

    public void setOrderChildId(String orderChildId) {
        this.orderChildId = orderChildId;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getTonnageRange() {
        return tonnageRange;
    }

    public void setTonnageRange(String tonnageRange) {
        this.tonnageRange = tonnageRange;
    }

    public String getReceivableSummary() {
        return receivableSummary;
    }

    public void setReceivableSummary(String receivableSummary) {
        this.receivableSummary = receivableSummary;
    }

    public String getIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(String includeTax) {
        this.includeTax = includeTax;
    }

    public String getSettleId() {
        return settleId;
    }

    public void setSettleId(String settleId) {
        this.settleId = settleId;
    }

    public String getSettle() {
        return settle;
    }

    public void setSettle(String settle) {
        this.settle = settle;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public double getApplyReceivable() {
        return applyReceivable;
    }

    public void setApplyReceivable(double applyReceivable) {
        this.applyReceivable = applyReceivable;
    }
}
