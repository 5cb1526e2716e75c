/*
 * Describes one entry of the items list that CspOrderModel holds. An entry covers a route with
 * origin, destination and via stops, times, goods with two quantity-and-unit pairs, tax and
 * freight figures, settlement and project references, and consignee contact. Each private field
 * has a getter and setter that only return or assign it, with no checks, parsing or derived
 * values, so fields may be filled in any order and none updates another. Almost everything is a
 * String, numeric figures such as mileage and totals included; receivablePrice is the only
 * primitive, a double, and viaAddressList the only list.
 */
package com.dradatro.tms.mobile.droid.model.csp;

import com.dradatro.tms.mobile.droid.model.order.Address;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes the
 * identifier from the class members. Adding, removing or retyping a field therefore makes
 * instances serialized before the change fail to deserialize.
 */
public class CspOrderChildModel implements Serializable {

    /**
     * Text forms kept beside originProvince, originCity, originCounty and the destination
     * equivalents; no setter touches both fields of a pair, so a caller that changes originCity
     * must also set originCityStr or the two will disagree.
     */
    private String originProvinceStr;
    private String originCityStr;
    private String originCountyStr;
    private String destinationProvinceStr;
    private String destinationCityStr;
    private String destinationCountyStr;
    /**
     * settlementType and settlementTypeStr form a pair like goodsUnit and goodsUnitStr, set
     * independently and never cross-checked.
     */
    private String settlementType;
    private String settlementTypeStr;
    /**
     * These split route parts and originAddress, destinationAddress are independent strings; this
     * class never assembles originAddress from province, city, county and details, so a caller who
     * edits one part must rebuild the full address itself.
     */
    private String originProvince;
    private String originCity;
    private String originCounty;
    private String originDetails;
    private String destinationProvince;
    private String destinationCity;
    private String destinationCounty;
    private String destinationDetails;
    /**
     * orderNumber is a plain string; the class applies no format or uniqueness rule to it.
     */
    private String orderNumber;
    private String originAddress;
    private String destinationAddress;
    /**
     * viaList keeps the via stops as one string while viaAddressList keeps them as Address
     * objects; neither setter updates the other, so the two may describe different stops.
     */
    private String viaList;
    /**
     * Times are stored as strings with no format enforced and no check that arrivalTime comes
     * after deliveryTime.
     */
    private String deliveryTime;
    private String arrivalTime;
    /**
     * Held as a string, so any arithmetic on mileage needs the caller to parse it and handle null
     * or empty values first.
     */
    private String mileage;
    private String goodsId;
    private String goodsTypeId;
    private String goodsName;
    private String goodsTypeName;
    private String tonnageRange;
    /**
     * quantityOfGoods pairs with goodsUnit and goodsUnitStr, and quantityOfGoodsTwo with
     * goodsUnitTwo and goodsUnitTwoStr. For example, '2', 'car' and '车' are kept as three separate
     * strings, and nothing checks that a quantity parses as a number.
     */
    private String quantityOfGoods;
    private String goodsUnit;
    private String goodsUnitStr;
    private String quantityOfGoodsTwo;
    private String goodsUnitTwo;
    private String goodsUnitTwoStr;
    /**
     * includeTax and includeTaxStr are set separately; no price field is adjusted when includeTax
     * changes.
     */
    private String includeTax;
    private String includeTaxStr;
//    运费汇总(开票总价)
    private String receivableSummary;
    /**
     * receivablePriceUnit and receivablePriceUnitStr are stored apart from receivablePrice and
     * from each other, with no conversion between them.
     */
    private String receivablePriceUnit;
    private String receivablePriceUnitStr;
//    运费单价
    private double receivablePrice;
    /**
     * receivableTotalPrice is not computed from receivablePrice and a quantity: setting
     * receivablePrice to 50.0 and quantityOfGoods to '30' leaves this field at whatever was last
     * set, or null if it was never set.
     */
    private String receivableTotalPrice;
    /**
     * settleId and settle are independent strings; changing settleId does not refresh settle.
     */
    private String settleId;
    private String settle;
    /**
     * Project fields are plain strings; projectMax is not parsed or compared against
     * quantityOfGoods here, and projectMaxUnit and projectMaxUnitStr pair up like the goods units.
     */
    private String projectId;
    private String projectCode;
    private String projectMax;
    private String projectMaxUnit;
    private String projectMaxUnitStr;
    private String projectName;
    /**
     * Consignee company, name and phone are stored without validation; the phone keeps whatever
     * text the caller gave.
     */
    private String consigneeCompany;
    private String consignee;
    private String consigneePhone;
    /**
     * Default Java serialization writes this list with the object, so every Address in a non-null
     * list must itself be serializable or writing throws NotSerializableException.
     */
    private List<Address> viaAddressList;

    public String getOriginProvinceStr() {
        return originProvinceStr;
    }

    public void setOriginProvinceStr(String originProvinceStr) {
        this.originProvinceStr = originProvinceStr;
    }

    public String getOriginCityStr() {
        return originCityStr;
    }

    public void setOriginCityStr(String originCityStr) {
        this.originCityStr = originCityStr;
    }

    public String getOriginCountyStr() {
        return originCountyStr;
    }

    public void setOriginCountyStr(String originCountyStr) {
        this.originCountyStr = originCountyStr;
    }

    public String getDestinationProvinceStr() {
        return destinationProvinceStr;
    }

    public void setDestinationProvinceStr(String destinationProvinceStr) {
        this.destinationProvinceStr = destinationProvinceStr;
    }

    public String getDestinationCityStr() {
        return destinationCityStr;
    }

    public void setDestinationCityStr(String destinationCityStr) {
        this.destinationCityStr = destinationCityStr;
    }

    public String getDestinationCountyStr() {
        return destinationCountyStr;
    }

    public void setDestinationCountyStr(String destinationCountyStr) {
        this.destinationCountyStr = destinationCountyStr;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public String getSettlementTypeStr() {
        return settlementTypeStr;
    }

    public void setSettlementTypeStr(String settlementTypeStr) {
        this.settlementTypeStr = settlementTypeStr;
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

    public String getViaList() {
        return viaList;
    }

    public void setViaList(String viaList) {
        this.viaList = viaList;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this model; it is null unless a list has been set.
     */
    public List<Address> getViaAddressList() {
        return viaAddressList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setViaAddressList(List<Address> viaAddressList) {
        this.viaAddressList = viaAddressList;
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

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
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

    public String getTonnageRange() {
        return tonnageRange;
    }

    public void setTonnageRange(String tonnageRange) {
        this.tonnageRange = tonnageRange;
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

    public String getGoodsUnitStr() {
        return goodsUnitStr;
    }

    public void setGoodsUnitStr(String goodsUnitStr) {
        this.goodsUnitStr = goodsUnitStr;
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

    public String getGoodsUnitTwoStr() {
        return goodsUnitTwoStr;
    }

    public void setGoodsUnitTwoStr(String goodsUnitTwoStr) {
        this.goodsUnitTwoStr = goodsUnitTwoStr;
    }

    public String getIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(String includeTax) {
        this.includeTax = includeTax;
    }

    public String getIncludeTaxStr() {
        return includeTaxStr;
    }

    public void setIncludeTaxStr(String includeTaxStr) {
        this.includeTaxStr = includeTaxStr;
    }

    public String getReceivableSummary() {
        return receivableSummary;
    }

    public void setReceivableSummary(String receivableSummary) {
        this.receivableSummary = receivableSummary;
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

    /**
     * Being a primitive, this returns 0.0 when no price was set, so a caller cannot tell an unset
     * price from a zero one.
     */
    public double getReceivablePrice() {
        return receivablePrice;
    }

    /**
     * Accepts any double, negative values and NaN included, without checks.
     */
    public void setReceivablePrice(double receivablePrice) {
        this.receivablePrice = receivablePrice;
    }

    /**
     * Returns the string exactly as set, or null if never set; callers must parse it themselves.
     */
    public String getReceivableTotalPrice() {
        return receivableTotalPrice;
    }

    public void setReceivableTotalPrice(String receivableTotalPrice) {
        this.receivableTotalPrice = receivableTotalPrice;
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

    public String getProjectMax() {
        return projectMax;
    }

    public void setProjectMax(String projectMax) {
        this.projectMax = projectMax;
    }

    public String getProjectMaxUnit() {
        return projectMaxUnit;
    }

    public void setProjectMaxUnit(String projectMaxUnit) {
        this.projectMaxUnit = projectMaxUnit;
    }

    public String getProjectMaxUnitStr() {
        return projectMaxUnitStr;
    }

    public void setProjectMaxUnitStr(String projectMaxUnitStr) {
        this.projectMaxUnitStr = projectMaxUnitStr;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getConsigneeCompany() {
        return consigneeCompany;
    }

    public void setConsigneeCompany(String consigneeCompany) {
        this.consigneeCompany = consigneeCompany;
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

    /**
     * orderNumber is declared near the top but its accessors come last; member order in the class
     * has no effect on behavior.
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
