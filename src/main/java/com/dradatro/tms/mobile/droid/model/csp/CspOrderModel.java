/*
 * Holds a whole order as a serializable bean. It covers a route with origin, destination and via
 * stops, times, a response window, client and consignor, goods with two quantity-and-unit pairs,
 * vehicle requirements, remarks, attachments, and a list of CspOrderChildModel items. Each field
 * has a getter and setter that only return or assign it, with no checks or derived values, so
 * callers can fill it in any order. Many route and goods fields share names with
 * CspOrderChildModel, yet nothing here copies values to or from the items, so the order and its
 * items keep separate values unless a caller syncs them.
 */
package com.dradatro.tms.mobile.droid.model.csp;

import com.dradatro.tms.mobile.droid.model.manage.AttachModel;
import com.dradatro.tms.mobile.droid.model.order.Address;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class members and changing the
 * fields breaks deserialization of earlier serialized data. Serializing a full order also needs
 * every AttachModel and Address in its lists to be serializable; CspOrderChildModel already
 * implements Serializable.
 */
public class CspOrderModel implements Serializable {

    /**
     * Text forms paired with originProvince, originCity, originCounty and their destination
     * counterparts; each pair is set separately and no method keeps them in step.
     */
    private String originProvinceStr;
    private String originCityStr;
    private String originCountyStr;
    private String destinationProvinceStr;
    private String destinationCityStr;
    private String destinationCountyStr;
    /**
     * The split route parts are independent of originAddress and destinationAddress; no method
     * assembles a full address from province, city, county and details.
     */
    private String originProvince;
    private String originCity;
    private String originCounty;
    private String originDetails;
    private String destinationProvince;
    private String destinationCity;
    private String destinationCounty;
    private String destinationDetails;
    private String originAddress;
    private String destinationAddress;
    /**
     * viaList and viaAddressList hold the via stops in two forms that neither setter keeps in
     * step.
     */
    private String viaList;
    private List<Address> viaAddressList;
    /**
     * deliveryTime, arrivalTime and mileage are strings with no format check, so callers must
     * parse them and handle null.
     */
    private String deliveryTime;
    private String arrivalTime;
    private String mileage;
    private String goodsId;
    /**
     * id and cspOrderId are two separate strings; neither setter fills the other.
     */
    private String id;//cspOrderId
    private String cspOrderId;//cspOrderNumber
    private String cspOrderTime;//参照父级模型记录
    /**
     * responseTime, responseTimeUnit and responseTimeStr are stored as three independent strings;
     * nothing combines them into a duration or checks that the unit key and its text match.
     */
    private String responseTime;//响应时间
    private String responseTimeUnit;//响应时间 单位
    private String responseTimeStr;//响应时间  单位 str
    /**
     * Each id here is stored apart from its name and phone, so changing clientId or consignorId
     * leaves clientName or consignorName as before until those are set too.
     */
    private String clientId;//客户Id
    private String clientName;//客户名称
    private String consignorId;//发货方Id
    private String consignorName;//发货方名称
    private String consignorPhone;//发货方电话
    private String goodsTypeId;//货类id
    private String goodsTypeName;//货类名称
    private String tonnageRange;//载重范围
    private String quantityOfGoods;//数量
    /**
     * For example, goodsUnit 'car' with goodsUnitStr '车' and quantityOfGoods '3' are three
     * independent strings. The same holds for the Two fields, and no quantity is checked to parse
     * as a number.
     */
    private String goodsUnit;//货物单位键值 car
    private String goodsUnitStr;//货物单位汉字 车
    private String quantityOfGoodsTwo;//次数量
    private String goodsUnitTwo;//次货物单位键值
    private String goodsUnitTwoStr;//次货物单位汉字
    /**
     * content and goodsName are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String content;// 货物名称
    /**
     * Vehicle requirement fields are free text stored as given; none is validated against
     * goodsTypeId or tonnageRange.
     */
    private String carLength;//车长要求	车型要求	车厢
    private String carriageWay;//运输方式
    private String vehicleType;//车辆类型
    private String loadingEffect;//装载效果
    private String remarks;//备注

    /**
     * The getter returns this list itself, so edits through it change the model, and it is null
     * unless a list has been set.
     */
    private List<AttachModel> attachmentList;

    /**
     * Reads clientOrderId, which is declared just below these accessors; a field's position among
     * the methods has no effect on behavior.
     */
    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    private String clientOrderId;//客户订单号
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

    /**
     * Returns id as set, or null; it is not derived from cspOrderId.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCspOrderId() {
        return cspOrderId;
    }

    public void setCspOrderId(String cspOrderId) {
        this.cspOrderId = cspOrderId;
    }

    public String getCspOrderTime() {
        return cspOrderTime;
    }

    public void setCspOrderTime(String cspOrderTime) {
        this.cspOrderTime = cspOrderTime;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public String getResponseTimeUnit() {
        return responseTimeUnit;
    }

    public void setResponseTimeUnit(String responseTimeUnit) {
        this.responseTimeUnit = responseTimeUnit;
    }

    public String getResponseTimeStr() {
        return responseTimeStr;
    }

    public void setResponseTimeStr(String responseTimeStr) {
        this.responseTimeStr = responseTimeStr;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getConsignorId() {
        return consignorId;
    }

    public void setConsignorId(String consignorId) {
        this.consignorId = consignorId;
    }

    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarriageWay() {
        return carriageWay;
    }

    public void setCarriageWay(String carriageWay) {
        this.carriageWay = carriageWay;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getLoadingEffect() {
        return loadingEffect;
    }

    public void setLoadingEffect(String loadingEffect) {
        this.loadingEffect = loadingEffect;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
     * Returns the stored list itself, not a copy, so edits to it change this order; it is null
     * unless a list has been set.
     */
    public List<Address> getViaAddressList() {
        return viaAddressList;
    }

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

    /**
     * Returns goodsName, the field declared at the end of the class, not content.
     */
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

    /**
     * Returns the stored items list itself, or null when no list has been set; adding, removing or
     * editing a CspOrderChildModel through it changes this order.
     */
    public List<CspOrderChildModel> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list or its
     * items appear in this order.
     */
    public void setItems(List<CspOrderChildModel> items) {
        this.items = items;
    }

    public List<AttachModel> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Stores the caller's list reference as given, null included, with no copy.
     */
    public void setAttachmentList(List<AttachModel> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Line items of the order, each a CspOrderChildModel with its own route, goods and pricing
     * fields; nothing rejects an empty list or null.
     */
    private List<CspOrderChildModel> items;
    /**
     * Declared after the methods, like clientOrderId; Java treats it the same as a field declared
     * at the top, defaulting to null.
     */
    private String goodsName;

}
