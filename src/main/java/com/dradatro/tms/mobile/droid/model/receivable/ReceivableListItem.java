/*
 * Carries one receivable entry for a list row: client and vehicle, delivery time, goods and their
 * quantities, route addresses, pricing, totals, and settlement, receipt, invoice and order status.
 * Every field is private and reached only through its own getter and setter, with no logic,
 * validation or cross-field updates, so each value reads back exactly as last set and is null
 * until then. Most values are Strings; the two totals are Double and index is Integer, all boxed
 * and nullable. It implements Serializable, which needs every field type to be serializable, as
 * String, Integer and Double are.
 */
package com.dradatro.tms.mobile.droid.model.receivable;

import java.io.Serializable;

// 应收单列表item
public class ReceivableListItem implements Serializable {
    /**
     * carcode : C10001
     * carLength :
     * client :
     */
    private String client;
    /**
     * carCode and carLength are plain Strings read back exactly as set; the sample above shows
     * carLength as an empty value.
     */
    private String carCode;
    private String carLength;

    // 发货时间
    private String realDeliveryTime;
    // 产品名称
    private String goodsName;
    // 月份
    private String settle;
    /**
     * settleId is kept apart from settle; setting one never changes the other.
     */
    private String settleId;
    // 货物
    private String goodsTypeId;
    // 货物类型
    private String goodsTypeName;
    // 发货地址
    private String originAddress;
    // 目的地址
    private String destinationAddress;
    // 途经地址
    private String viaAddressList;
    // 结算方式
    private String settlementType;
    // 费用类别
    private String feeType;
    //应收单编号
    private String receivableCode;
    //回单
    private String receiptStatus;
    /**
     * id, carrierOrderId, orderId and orderChildId are separate String identifiers, and no link
     * between them is enforced here.
     */
    private String id;
    /**
     * A boxed Integer, so it stays null until setIndex is called; unboxing an unset value to int
     * throws NullPointerException.
     */
    private Integer index;
    private String carrierOrderId;
    private String orderId;
    private String orderChildId;
    //数量
    private String quantityOfGoods;
    /**
     * Kept separate from quantityOfGoods; setting either one leaves the other unchanged.
     */
    private String quantityOfGoodsStr;

    /**
     * This setter sits apart from getQuantityOfGoodsStr further down; where a member is placed in
     * the class has no effect on behaviour.
     */
    public void setQuantityOfGoodsStr(String quantityOfGoodsStr) {
        this.quantityOfGoodsStr = quantityOfGoodsStr;
    }

    /**
     * The unit, second-quantity and second-unit values are independent Strings; nothing here
     * checks that a unit is present when its quantity is, or the reverse.
     */
    private String quantityOfGoodsUnit;
    private String quantityOfGoodsUnitStr;
    private String quantityOfGoodsTwo;
    private String quantityOfGoodsTwoStr;
    private String goodsUnitTwo;
    //吨位范围
    private String tonnageRange;

    public String getQuantityOfGoodsTwoStr() {
        return quantityOfGoodsTwoStr;
    }

    public void setQuantityOfGoodsTwoStr(String quantityOfGoodsTwoStr) {
        this.quantityOfGoodsTwoStr = quantityOfGoodsTwoStr;
    }

    //折合单价
    private String receivablePrice;
    /**
     * The price, its Str form, its unit and the unit's Str form are four independent Strings, with
     * no conversion between them.
     */
    private String receivablePriceStr;
    private String receivablePriceUnit;
    private String receivablePriceUnitStr;
    //应收单合同号
    private String contractNumber;
    //应收合计
    private Double receivableTotalPrice;
    /**
     * receivableSummary is a String, held separately from the numeric receivableTotalPrice above.
     */
    private String receivableSummary;
    /**
     * A boxed Double like receivableTotalPrice, so it can be null, and as a binary floating type
     * it holds amounts such as 0.1 only approximately.
     */
    private Double applyReceivable;

    //结算状态
    private String settleStatus;

    /**
     * Returns a single String, not a collection; any splitting into separate stops is left to the
     * caller.
     */
    public String getViaAddressList() {
        return viaAddressList;
    }

    public void setViaAddressList(String viaAddressList) {
        this.viaAddressList = viaAddressList;
    }

    // 是否为挂靠运单
    private String isIndependent;
    // 发票状态
    private String invoiceStatus;

    /**
     * Status fields such as invoiceStatus, receiptStatus and settleStatus are Strings, so this
     * class does not restrict them to a set of allowed values.
     */
    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * May return null; assigning the result to a primitive double unboxes it and throws
     * NullPointerException when the value is unset.
     */
    public Double getReceivableTotalPrice() {
        return receivableTotalPrice;
    }

    public void setReceivableTotalPrice(Double receivableTotalPrice) {
        this.receivableTotalPrice = receivableTotalPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getCarrierOrderId() {
        return carrierOrderId;
    }

    public void setCarrierOrderId(String carrierOrderId) {
        this.carrierOrderId = carrierOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderChildId() {
        return orderChildId;
    }

    public void setOrderChildId(String orderChildId) {
        this.orderChildId = orderChildId;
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

    public String getQuantityOfGoodsStr() {
        return quantityOfGoodsStr;
    }

    public String getQuantityOfGoodsUnit() {
        return quantityOfGoodsUnit;
    }

    public void setQuantityOfGoodsUnit(String quantityOfGoodsUnit) {
        this.quantityOfGoodsUnit = quantityOfGoodsUnit;
    }

    public String getQuantityOfGoodsUnitStr() {
        return quantityOfGoodsUnitStr;
    }

    public void setQuantityOfGoodsUnitStr(String quantityOfGoodsUnitStr) {
        this.quantityOfGoodsUnitStr = quantityOfGoodsUnitStr;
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

    public String getReceivablePrice() {
        return receivablePrice;
    }

    public void setReceivablePrice(String receivablePrice) {
        this.receivablePrice = receivablePrice;
    }

    public String getReceivablePriceStr() {
        return receivablePriceStr;
    }

    public void setReceivablePriceStr(String receivablePriceStr) {
        this.receivablePriceStr = receivablePriceStr;
    }

    public String getReceivablePriceUnit() {
        return receivablePriceUnit;
    }

    public void setReceivablePriceUnit(String receivablePriceUnit) {
        this.receivablePriceUnit = receivablePriceUnit;
    }

    public String getReceivablePriceUnitStr() {
        return receivablePriceUnitStr;
    }

    public void setReceivablePriceUnitStr(String receivablePriceUnitStr) {
        this.receivablePriceUnitStr = receivablePriceUnitStr;
    }

    public String getReceivableSummary() {
        return receivableSummary;
    }

    public void setReceivableSummary(String receivableSummary) {
        this.receivableSummary = receivableSummary;
    }

    /**
     * Follows the same null rule as getReceivableTotalPrice: the value is null until
     * setApplyReceivable is called.
     */
    public Double getApplyReceivable() {
        return applyReceivable;
    }

    public void setApplyReceivable(Double applyReceivable) {
        this.applyReceivable = applyReceivable;
    }

    /**
     * Declared here between accessors; like the other flags it is a String, so any true or false
     * meaning depends on the text the caller stores.
     */
    private String includeTax;

    public String getIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(String includeTax) {
        this.includeTax = includeTax;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * Refers to receivableSettleBillCode, which is declared just below; Java lets members use a
     * field that is declared later in the class body.
     */
    public String getReceivableSettleBillCode() {
        return receivableSettleBillCode;
    }

    public void setReceivableSettleBillCode(String receivableSettleBillCode) {
        this.receivableSettleBillCode = receivableSettleBillCode;
    }

    //保存应收单对应的结算单号
    private String receivableSettleBillCode;

    public String getReceivableCode() {
        return receivableCode;
    }

    public void setReceivableCode(String receivableCode) {
        this.receivableCode = receivableCode;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getSettle() {
        return settle;
    }

    public void setSettle(String settle) {
        this.settle = settle;
    }

    public String getSettleId() {
        return settleId;
    }

    public void setSettleId(String settleId) {
        this.settleId = settleId;
    }

    public String getRealDeliveryTime() {
        return realDeliveryTime;
    }

    public void setRealDeliveryTime(String realDeliveryTime) {
        this.realDeliveryTime = realDeliveryTime;
    }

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

    /**
     * Returns the String as stored rather than a boolean, so callers compare its text themselves.
     */
    public String getIsIndependent() {
        return isIndependent;
    }

    public void setIsIndependent(String isIndependent) {
        this.isIndependent = isIndependent;
    }

    // 提货单状态
    private String orderStatus;

    /**
     * orderStatus and consignee are declared near the end together with their accessors; their
     * position in the class body has no effect on behaviour.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    // 收货方
    private String consignee;

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }
}
