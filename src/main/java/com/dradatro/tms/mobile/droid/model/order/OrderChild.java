/*
 * Holds one editable order line while the add and edit screens fill it step by step. The ship and
 * deliver routes each keep an area code and, in a separate field, its display name; these are set
 * one by one, and nothing here keeps them in step. Nearly every field is a String, including
 * mileage and includeTax, so numeric checks happen elsewhere.
 */
package com.dradatro.tms.mobile.droid.model.order;

import java.io.Serializable;
import java.util.List;

/**
 * One line (child order) of an order as edited on the add and edit screens: route with area
 * codes and names, times, goods, receivable, settlement, project and consignee. Passed between
 * the screens in an Intent.
 */
public class OrderChild implements Serializable {
    /**
     * Times are plain text; nothing here parses them or checks that arriveTime is after shipTime.
     */
    private String arriveTime;
    private String consignee;
    private String consigneePhone;
    private String deliverAddress;
    private String deliverAreaStr;
    private String deliverCityStr;
    /**
     * The province code, shown through deliverProvinceStr. Setting one does not change the other,
     * so a screen that picks a province must set both.
     */
    private String deliverProvince;
    private String deliverProvinceStr;
    /**
     * The goods id and name are independent fields, so both must be set together to stay
     * consistent.
     */
    private String goodsId;
    private String goodsName;
    /**
     * A second goods count with its own unit in goodsNumUnitTwo. The first count, goodsNum, can be
     * written through its setter but has no getter.
     */
    private String goodsNumTwo;
    private String goodsNumUnit;
    private String goodsNumUnitTwo;
    private String goodsType;
    private String goodsTypeId;
    /**
     * A String here, while ReceiveListItem keeps includeTax as an int, so copying between them
     * needs a conversion.
     */
    private String includeTax;
    private String mileage;
    private String projectCode;
    private String projectName;
    private String projectTotal;
    private String projectTotalUnit;
    private String quantityOfGoods;
    /**
     * Primitive double, so an unentered price reads as 0.0 and cannot be null, unlike
     * receivableTotal, which is text and starts as null.
     */
    private double receivablePrice;
    private String receivablePriceUnit;
    private String receivableRemarks;
    private String receivableTotal;
    private String reckoner;
    private String settleId;
    private String settleType;
    private String shipAddress;
    private String shipAreaStr;
    private String shipCityStr;
    private String shipOrderId;
    /**
     * The ship side mirrors the deliver side: a code field plus a display field for province, city
     * and area.
     */
    private String shipProvince;
    private String shipProvinceStr;
    private String shipTime;
    private String takeGoodsCompany;
    private String tonRange;
    /**
     * The via route is held twice, as a list of Address objects and as the text in viaList. Each
     * has its own setter, and neither updates the other.
     */
    private List<Address> viaAddressList;
    private String viaList;
    /**
     * These eight fields have setters but no getters, so app code can write them but cannot read
     * them back through this class.
     */
    private String deliverArea;
    private String deliverCity;
    private String goodsNum;
    private String orderId;
    private String projectId;
    private String shipArea;
    private String shipCity;
    private String takeGoodsCompanyId;

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getDeliverAreaStr() {
        return deliverAreaStr;
    }

    public void setDeliverAreaStr(String deliverAreaStr) {
        this.deliverAreaStr = deliverAreaStr;
    }

    public String getDeliverCityStr() {
        return deliverCityStr;
    }

    public void setDeliverCityStr(String deliverCityStr) {
        this.deliverCityStr = deliverCityStr;
    }

    public String getDeliverProvince() {
        return deliverProvince;
    }

    public void setDeliverProvince(String deliverProvince) {
        this.deliverProvince = deliverProvince;
    }

    public String getDeliverProvinceStr() {
        return deliverProvinceStr;
    }

    public void setDeliverProvinceStr(String deliverProvinceStr) {
        this.deliverProvinceStr = deliverProvinceStr;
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

    public String getGoodsNumTwo() {
        return goodsNumTwo;
    }

    public void setGoodsNumTwo(String goodsNumTwo) {
        this.goodsNumTwo = goodsNumTwo;
    }

    public String getGoodsNumUnit() {
        return goodsNumUnit;
    }

    public void setGoodsNumUnit(String goodsNumUnit) {
        this.goodsNumUnit = goodsNumUnit;
    }

    public String getGoodsNumUnitTwo() {
        return goodsNumUnitTwo;
    }

    public void setGoodsNumUnitTwo(String goodsNumUnitTwo) {
        this.goodsNumUnitTwo = goodsNumUnitTwo;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(String includeTax) {
        this.includeTax = includeTax;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectTotal() {
        return projectTotal;
    }

    public void setProjectTotal(String projectTotal) {
        this.projectTotal = projectTotal;
    }

    public String getProjectTotalUnit() {
        return projectTotalUnit;
    }

    public void setProjectTotalUnit(String projectTotalUnit) {
        this.projectTotalUnit = projectTotalUnit;
    }

    public String getQuantityOfGoods() {
        return quantityOfGoods;
    }

    public void setQuantityOfGoods(String quantityOfGoods) {
        this.quantityOfGoods = quantityOfGoods;
    }

    public double getReceivablePrice() {
        return receivablePrice;
    }

    /**
     * Takes a primitive double, so passing a null Double throws NullPointerException when it is
     * unboxed.
     */
    public void setReceivablePrice(double receivablePrice) {
        this.receivablePrice = receivablePrice;
    }

    public String getReceivablePriceUnit() {
        return receivablePriceUnit;
    }

    public void setReceivablePriceUnit(String receivablePriceUnit) {
        this.receivablePriceUnit = receivablePriceUnit;
    }

    public String getReceivableRemarks() {
        return receivableRemarks;
    }

    public void setReceivableRemarks(String receivableRemarks) {
        this.receivableRemarks = receivableRemarks;
    }

    public String getReceivableTotal() {
        return receivableTotal;
    }

    public void setReceivableTotal(String receivableTotal) {
        this.receivableTotal = receivableTotal;
    }

    public String getReckoner() {
        return reckoner;
    }

    public void setReckoner(String reckoner) {
        this.reckoner = reckoner;
    }

    public String getSettleId() {
        return settleId;
    }

    public void setSettleId(String settleId) {
        this.settleId = settleId;
    }

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getShipAreaStr() {
        return shipAreaStr;
    }

    public void setShipAreaStr(String shipAreaStr) {
        this.shipAreaStr = shipAreaStr;
    }

    public String getShipCityStr() {
        return shipCityStr;
    }

    public void setShipCityStr(String shipCityStr) {
        this.shipCityStr = shipCityStr;
    }

    public String getShipOrderId() {
        return shipOrderId;
    }

    public void setShipOrderId(String shipOrderId) {
        this.shipOrderId = shipOrderId;
    }

    public String getShipProvince() {
        return shipProvince;
    }

    public void setShipProvince(String shipProvince) {
        this.shipProvince = shipProvince;
    }

    public String getShipProvinceStr() {
        return shipProvinceStr;
    }

    public void setShipProvinceStr(String shipProvinceStr) {
        this.shipProvinceStr = shipProvinceStr;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public String getTakeGoodsCompany() {
        return takeGoodsCompany;
    }

    public void setTakeGoodsCompany(String takeGoodsCompany) {
        this.takeGoodsCompany = takeGoodsCompany;
    }

    public String getTonRange() {
        return tonRange;
    }

    public void setTonRange(String tonRange) {
        this.tonRange = tonRange;
    }

    public List<Address> getViaAddressList() {
        return viaAddressList;
    }

    /**
     * Stores the caller's list without copying. When this object is serialized, the list instance
     * must itself be Serializable, or writing fails with NotSerializableException.
     */
    public void setViaAddressList(List<Address> viaAddressList) {
        this.viaAddressList = viaAddressList;
    }

    public String getViaList() {
        return viaList;
    }

    /**
     * Changes only the text form of the via route and leaves viaAddressList as it was.
     */
    public void setViaList(String viaList) {
        this.viaList = viaList;
    }

    /**
     * Stores only the area code; deliverAreaStr must be set separately for the name to match.
     */
    public void setDeliverArea(String deliverArea) {
        this.deliverArea = deliverArea;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the project id, which has no getter, beside the readable projectCode and projectName.
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setShipArea(String shipArea) {
        this.shipArea = shipArea;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    /**
     * Stores the pickup company's id, paired with the name set through setTakeGoodsCompany; the id
     * has no getter.
     */
    public void setTakeGoodsCompanyId(String takeGoodsCompanyId) {
        this.takeGoodsCompanyId = takeGoodsCompanyId;
    }
}
