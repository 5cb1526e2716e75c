/*
 * Holds one child record of a consignment order as a flat set of values, with one getter and one
 * setter per field and no other logic. Each accessor reads or writes only its own field, so
 * callers can fill the object in any order, and a field left unset keeps its Java default: null
 * for Strings and lists, 0.0 for doubles. Several fields come in pairs, such as a plain field and
 * its Str or Enum twin, or viaList and viaAddressList. Nothing here keeps a pair in step, so
 * whoever fills the object has to set both halves. Because the class is Serializable, an instance
 * can be passed whole, including its lists, as long as those lists and their elements can be
 * serialized at run time.
 */
package com.dradatro.tms.mobile.droid.model.manage;

import java.io.Serializable;
import java.util.List;

/**
 * 托运单子单对象
 */
public class OrderChildModel implements Serializable {

    /**
     * Every String key in this class starts as null. Code that reads one before its setter has run
     * must handle null.
     */
    private String id;
    /**
     * Route points held as a single String. It is kept apart from viaAddressList at the end of the
     * field list, and changing one leaves the other as it was.
     */
    private String viaList;

    /**
     * Each ship-side place level has a Str field and a plain field. The setters write only their
     * own field, so code that edits one level of an address should update both of its fields.
     */
    private String shipProvinceStr;
    private String shipProvince;
    private String shipCityStr;
    private String shipCity;
    private String shipAreaStr;
    private String shipArea;
    /**
     * Free-text street part of the ship address. This class never builds it from, or checks it
     * against, the province, city and area fields.
     */
    private String shipAddress;

    /**
     * Same layout as the ship group, for the deliver side. The two groups share no state, so
     * copying a ship address into the deliver fields takes all seven setters.
     */
    private String deliverProvinceStr;
    private String deliverProvince;
    private String deliverCityStr;
    private String deliverCity;
    private String deliverAreaStr;
    private String deliverArea;
    private String deliverAddress;

    /**
     * Times are plain Strings with no parsing or format check here. Ordering shipTime against
     * arriveTime therefore means parsing both first.
     */
    private String shipTime;
    private String arriveTime;
    /**
     * As a primitive double this reads 0.0 when never set. Callers therefore cannot tell an unset
     * mileage from a real zero.
     */
    private double mileage;

    /**
     * goodsTypeId and goodsType are stored side by side. Setting one does not look up or fill the
     * other.
     */
    private String goodsTypeId;
    private String goodsType;

    private String goodsId;
    private String goodsName;
    /**
     * The quantity is a String, so any arithmetic on it needs parsing. Its unit and the Enum twin
     * of that unit are separate fields that nothing in this class links to it.
     */
    private String goodsNum;
    private String goodsNumUnit;
    private String goodsNumUnitEnum;
    /**
     * A second quantity with its own unit pair. It is independent of goodsNum, and no conversion
     * between the two happens in this class.
     */
    private String goodsNumTwo;//自定义
    private String goodsNumUnitTwo;
    private String goodsNumUnitTwoEnum;

    private String tonRange;
    /**
     * Unit price as a double, 0.0 when unset. receivableTotal is a String and is not computed here
     * from this price or from any quantity.
     */
    private double receivablePrice;

    private String receivablePriceUnit;
    private String receivableTotal;

    /**
     * Settlement and tax values each come as a plain field plus an Enum twin, all Strings. Their
     * setters write them separately.
     */
    private String settleId;
    private String settleType;
    private String settleTypeEnum;
    private String includeTax;
    private String includeTaxEnum;

    private String receivableRemarks;

    /** 指派跟单员*/
    private String reckoner;
    /**
     * Contact and pickup fields for this child. consigneePhone is stored as given, with no format
     * check.
     */
    private String shipOrderId;
    private String takeGoodsCompany;
    private String consignee;
    private String consigneePhone;

    /** 项目编号ID*/
    private String projectId;
    /** 项目编号*/
    private String projectCode;
    /** 项目编号名称*/
    private String projectName;
    /** 项目运费合计*/
    private String projectTotal;
    /**
     * Unit for projectTotal, set on its own. projectTotal is a String, so summing it across
     * children needs parsing.
     */
    private String projectTotalUnit;

    /** 托运单回单附件列表*/
    private List<AttachModel> receiptAttachments;

    /** 应收费用列表*/
    private List<ReceiveModel> receivableList;
    
    /** 途经地址*/
    private List<String> viaAddressList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getViaList() {
        return viaList;
    }

    public void setViaList(String viaList) {
        this.viaList = viaList;
    }

    public String getShipProvinceStr() {
        return shipProvinceStr;
    }

    public void setShipProvinceStr(String shipProvinceStr) {
        this.shipProvinceStr = shipProvinceStr;
    }

    public String getShipProvince() {
        return shipProvince;
    }

    public void setShipProvince(String shipProvince) {
        this.shipProvince = shipProvince;
    }

    public String getShipCityStr() {
        return shipCityStr;
    }

    public void setShipCityStr(String shipCityStr) {
        this.shipCityStr = shipCityStr;
    }

    public String getShipCity() {
        return shipCity;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    public String getShipAreaStr() {
        return shipAreaStr;
    }

    public void setShipAreaStr(String shipAreaStr) {
        this.shipAreaStr = shipAreaStr;
    }

    public String getShipArea() {
        return shipArea;
    }

    public void setShipArea(String shipArea) {
        this.shipArea = shipArea;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getDeliverProvinceStr() {
        return deliverProvinceStr;
    }

    public void setDeliverProvinceStr(String deliverProvinceStr) {
        this.deliverProvinceStr = deliverProvinceStr;
    }

    public String getDeliverProvince() {
        return deliverProvince;
    }

    public void setDeliverProvince(String deliverProvince) {
        this.deliverProvince = deliverProvince;
    }

    public String getDeliverCityStr() {
        return deliverCityStr;
    }

    public void setDeliverCityStr(String deliverCityStr) {
        this.deliverCityStr = deliverCityStr;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDeliverAreaStr() {
        return deliverAreaStr;
    }

    public void setDeliverAreaStr(String deliverAreaStr) {
        this.deliverAreaStr = deliverAreaStr;
    }

    public String getDeliverArea() {
        return deliverArea;
    }

    public void setDeliverArea(String deliverArea) {
        this.deliverArea = deliverArea;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    /**
     * Returns 0.0 for a child whose mileage was never set.
     */
    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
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

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsNumUnit() {
        return goodsNumUnit;
    }

    public void setGoodsNumUnit(String goodsNumUnit) {
        this.goodsNumUnit = goodsNumUnit;
    }

    public String getGoodsNumUnitEnum() {
        return goodsNumUnitEnum;
    }

    public void setGoodsNumUnitEnum(String goodsNumUnitEnum) {
        this.goodsNumUnitEnum = goodsNumUnitEnum;
    }

    public String getGoodsNumTwo() {
        return goodsNumTwo;
    }

    public void setGoodsNumTwo(String goodsNumTwo) {
        this.goodsNumTwo = goodsNumTwo;
    }

    public String getGoodsNumUnitTwo() {
        return goodsNumUnitTwo;
    }

    public void setGoodsNumUnitTwo(String goodsNumUnitTwo) {
        this.goodsNumUnitTwo = goodsNumUnitTwo;
    }

    public String getGoodsNumUnitTwoEnum() {
        return goodsNumUnitTwoEnum;
    }

    public void setGoodsNumUnitTwoEnum(String goodsNumUnitTwoEnum) {
        this.goodsNumUnitTwoEnum = goodsNumUnitTwoEnum;
    }

    public String getTonRange() {
        return tonRange;
    }

    public void setTonRange(String tonRange) {
        this.tonRange = tonRange;
    }

    /**
     * Returns 0.0 when no price has been set, the same value a genuine zero price gives.
     */
    public double getReceivablePrice() {
        return receivablePrice;
    }

    public void setReceivablePrice(double receivablePrice) {
        this.receivablePrice = receivablePrice;
    }

    public String getReceivablePriceUnit() {
        return receivablePriceUnit;
    }

    public void setReceivablePriceUnit(String receivablePriceUnit) {
        this.receivablePriceUnit = receivablePriceUnit;
    }

    public String getReceivableTotal() {
        return receivableTotal;
    }

    public void setReceivableTotal(String receivableTotal) {
        this.receivableTotal = receivableTotal;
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

    public String getSettleTypeEnum() {
        return settleTypeEnum;
    }

    public void setSettleTypeEnum(String settleTypeEnum) {
        this.settleTypeEnum = settleTypeEnum;
    }

    public String getIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(String includeTax) {
        this.includeTax = includeTax;
    }

    public String getIncludeTaxEnum() {
        return includeTaxEnum;
    }

    public void setIncludeTaxEnum(String includeTaxEnum) {
        this.includeTaxEnum = includeTaxEnum;
    }

    public String getReceivableRemarks() {
        return receivableRemarks;
    }

    public void setReceivableRemarks(String receivableRemarks) {
        this.receivableRemarks = receivableRemarks;
    }

    public String getReckoner() {
        return reckoner;
    }

    public void setReckoner(String reckoner) {
        this.reckoner = reckoner;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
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

    public String getShipOrderId() {
        return shipOrderId;
    }

    public void setShipOrderId(String shipOrderId) {
        this.shipOrderId = shipOrderId;
    }

    public String getTakeGoodsCompany() {
        return takeGoodsCompany;
    }

    public void setTakeGoodsCompany(String takeGoodsCompany) {
        this.takeGoodsCompany = takeGoodsCompany;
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

    /**
     * Returns the held list itself, not a copy, so edits made through it change this model. The
     * result is null until setReceiptAttachments runs.
     */
    public List<AttachModel> getReceiptAttachments() {
        return receiptAttachments;
    }

    /**
     * Keeps the caller's list reference as is. Later changes to that list show through this model,
     * and serializing the model needs the list and each AttachModel in it to be serializable.
     */
    public void setReceiptAttachments(List<AttachModel> receiptAttachments) {
        this.receiptAttachments = receiptAttachments;
    }

    /**
     * Returns the same list object that was set, so callers share it with this model. The result
     * is null if no list was given.
     */
    public List<ReceiveModel> getReceivableList() {
        return receivableList;
    }

    /**
     * Stores the reference without copying. Passing null clears the list, and getReceivableList
     * then returns null.
     */
    public void setReceivableList(List<ReceiveModel> receivableList) {
        this.receivableList = receivableList;
    }

    /**
     * Null until set. viaList is neither derived from this list nor written back to it.
     */
    public List<String> getViaAddressList() {
        return viaAddressList;
    }

    /**
     * The stored list is the caller's own object, so adding an address to it afterwards also
     * changes this model.
     */
    public void setViaAddressList(List<String> viaAddressList) {
        this.viaAddressList = viaAddressList;
    }
}
