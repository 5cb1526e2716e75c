/*
 * Carries the full detail of one transport order as a flat Serializable bean: the people assigned
 * to it, client and consignor, goods and vehicle needs, start, via and end locations, times,
 * identifiers, child orders and attachments. Each private field has a getter and setter that store
 * or return the value unchanged, with no validation or conversion, so the bean holds exactly what
 * its filler supplied. Several facts are held in more than one field, such as urgency as text and
 * as a number, or a place as raw fields and as a name string. None of these is derived from
 * another here, so writers must keep related fields consistent themselves. For Java serialization
 * to succeed, the objects held in its lists must be serializable too.
 */
package com.dradatro.tms.mobile.droid.model.order;

import com.dradatro.tms.mobile.droid.model.manage.AttachModel;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetail implements Serializable {

    /**
     * id is one of several identifiers held here, along with orderId, clientOrderId, cspOrderId
     * and inquiryChildId. Each has its own setter and none is filled from another.
     */
    private String id;
    /**
     * 发车方案人员
     */
    private String planOfficer;
    /**
     * 业务员
     */
    private String businessOfficer;
    /**
     * 客服人员
     */
    private String customerServiceOfficer;
    /**
     * 派车人员
     */
    private String dispatchOfficer;
    /**
     * 下单时间
     */
    private String placeOrderTime;
    /**
     * 紧急程度
     */
    private String urgencyDegree;
    /**
     * clientName, consignorName and consignorPhone are stored apart from clientId and consignorId
     * further down, which must be set on their own.
     */
    private String clientName;
    private String consignorName;
    private String consignorPhone;
    /**
     * 运输要求
     */
    private String shipPriceContent;
    /**
     * 货物类型
     */
    private String goodsType;
    /**
     * 车型
     */
    private String carType;
    /**
     * 车长
     */
    private String carLength;
    /**
     * 运输方式
     */
    private String carriageWay;
    /**
     * 装卸方式
     */
    private String loadingResult;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 途经地
     */
    private String viaAddressList;
    /**
     * viaList holds via stops as Address objects, while viaAddressList above holds them as one
     * string. The two are independent, so updating one leaves the other unchanged.
     */
    private List<Address> viaList;
    /**
     * 起始地
     */
    private String shipProvince;
    /**
     * shipAddress is stored beside shipCity, shipArea and shipDetail rather than built from them,
     * so changing a part does not update it.
     */
    private String shipCity;
    private String shipArea;
    private String shipDetail;
    private String shipAddress;
    /**
     * 结束地
     */
    private String deliverProvince;
    /**
     * The delivery location mirrors the start location field by field, and deliverAddress is just
     * as independent of the other deliver fields.
     */
    private String deliverCity;
    private String deliverArea;
    private String deliverDetail;
    private String deliverAddress;
    /**
     * 装货时间
     */
    private String shipTime;
    /**
     * 送达时间
     */
    private String arriveTime;
    /**
     * 行驶公里数
     */
    private String mileage;
    /**
     * 吨位
     */
    private String tonRange;
    /**
     * 货物类型id
     */
    private String goodsTypeId;

    /**
     * 调度员名
     */
    private String dispatcherName;
    /**
     * 调度员电话
     */
    private String dispatcherPhone;
    /**
     * 业务员名称
     */
    private String businessAffairsName;
    /**
     * 客服人员名称
     */
    private String customerServiceName;
    /**
     * 发车方案人员名称
     */
    private String plannerName;

    /**
     * 发车方案人员id
     */
    private int plannerId;
    /**
     * 业务人员id
     */
    private String businessOfficerId;
    /**
     * 客服人员id
     */
    private String customerServiceOfficerId;
    /**
     * 派车人员id
     */
    private String dispatchOfficerId;
    /**
     * 客户id
     */
    private String clientId;
    /**
     * 客户电话
     */
    private String clientCornet;
    /**
     * 货源人id
     */
    private String consignorId;

    /**
     * 订单号ID
     */
    private String orderId;
    /**
     * 紧急程度
     */
    private int urgency;
    /**
     * 紧急程度 单位
     */
    private String urgencyUnit;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 询价子id
     */
    private String inquiryChildId;
    /**
     * 货物品名id
     */
    private String goodsId;
    /**
     * 货物品名
     */
    private String goodsName;
    /**
     * 吨位
     */
    private String goodsNum;
    /**
     * 吨位单位
     */
    private String goodsNumUnit;
    /**
     * 方量
     */
    private String goodsNumTwo;
    /**
     * 方量单位
     */
    private String goodsNumUnitTwo;
    /**
     * 客户订单号
     */
    private String clientOrderId;
    /**
     * 二次派车(承运商)订单号
     */
    private String cspOrderId;
    /**
     * 客户合同号
     */
    private String contractNumber;
    /**
     * 件数
     */
    private String quantityOfGoods;
    /**
     * 子订单
     */
    private List<OrderChild> orderChildList;
    /**
     * 省名
     */
    private String shipProvinceStr;
    /**
     * 市名
     */
    private String shipCityStr;
    /**
     * 区名
     */
    private String shipAreaStr;
    /**
     * 省名
     */
    private String deliverProvinceStr;
    /**
     * 市名
     */
    private String deliverCityStr;
    /**
     * 区名
     */
    private String deliverAreaStr;
    /**
     * 附件
     */
    private List<AttachModel> attachment;

    /**
     * inquiryChildId is stored as given, and nothing here relates it to orderChildList.
     */
    public String getInquiryChildId() {
        return inquiryChildId;
    }

    public void setInquiryChildId(String inquiryChildId) {
        this.inquiryChildId = inquiryChildId;
    }

    /**
     * clientOrderId is kept apart from orderId and cspOrderId, and each getter returns only its
     * own field.
     */
    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * in this object. It is null until setAttachment is called.
     */
    public List<AttachModel> getAttachment() {
        return attachment;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it are visible here.
     */
    public void setAttachment(List<AttachModel> attachment) {
        this.attachment = attachment;
    }

    /**
     * The fields ending in Str hold province, city and area names, set independently of
     * shipProvince, shipCity and shipArea. This class never fills one set from the other.
     */
    public String getShipProvinceStr() {
        return shipProvinceStr;
    }

    public void setShipProvinceStr(String shipProvinceStr) {
        this.shipProvinceStr = shipProvinceStr;
    }

    public String getShipCityStr() {
        return shipCityStr;
    }

    public void setShipCityStr(String shipCityStr) {
        this.shipCityStr = shipCityStr;
    }

    public String getShipAreaStr() {
        return shipAreaStr;
    }

    public void setShipAreaStr(String shipAreaStr) {
        this.shipAreaStr = shipAreaStr;
    }

    public String getDeliverProvinceStr() {
        return deliverProvinceStr;
    }

    public void setDeliverProvinceStr(String deliverProvinceStr) {
        this.deliverProvinceStr = deliverProvinceStr;
    }

    public String getDeliverCityStr() {
        return deliverCityStr;
    }

    public void setDeliverCityStr(String deliverCityStr) {
        this.deliverCityStr = deliverCityStr;
    }

    public String getDeliverAreaStr() {
        return deliverAreaStr;
    }

    public void setDeliverAreaStr(String deliverAreaStr) {
        this.deliverAreaStr = deliverAreaStr;
    }

    /**
     * Like the attachment list, the child order list is returned by reference and is null when
     * unset, so callers iterating it need a null check.
     */
    public List<OrderChild> getOrderChildList() {
        return orderChildList;
    }

    public void setOrderChildList(List<OrderChild> orderChildList) {
        this.orderChildList = orderChildList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * planOfficer, plannerName and plannerId are three separate fields, and setting one does not
     * change the others.
     */
    public String getPlanOfficer() {
        return planOfficer;
    }

    public void setPlanOfficer(String planOfficer) {
        this.planOfficer = planOfficer;
    }

    public String getBusinessOfficer() {
        return businessOfficer;
    }

    public void setBusinessOfficer(String businessOfficer) {
        this.businessOfficer = businessOfficer;
    }

    public String getCustomerServiceOfficer() {
        return customerServiceOfficer;
    }

    public void setCustomerServiceOfficer(String customerServiceOfficer) {
        this.customerServiceOfficer = customerServiceOfficer;
    }

    public String getDispatchOfficer() {
        return dispatchOfficer;
    }

    public void setDispatchOfficer(String dispatchOfficer) {
        this.dispatchOfficer = dispatchOfficer;
    }

    /**
     * plannerId is an int, unlike the String ids beside it. An unset value therefore reads as 0
     * rather than null and cannot be told apart from an id of 0.
     */
    public int getPlannerId() {
        return plannerId;
    }

    public void setPlannerId(int plannerId) {
        this.plannerId = plannerId;
    }

    public String getPlaceOrderTime() {
        return placeOrderTime;
    }

    public void setPlaceOrderTime(String placeOrderTime) {
        this.placeOrderTime = placeOrderTime;
    }

    /**
     * urgencyDegree is a string, while urgency and urgencyUnit hold a number and its unit. The
     * class keeps all three side by side without converting between them.
     */
    public String getUrgencyDegree() {
        return urgencyDegree;
    }

    public void setUrgencyDegree(String urgencyDegree) {
        this.urgencyDegree = urgencyDegree;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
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

    /**
     * viaAddressList is a single string, and this class does no splitting of it into stops.
     */
    public String getViaAddressList() {
        return viaAddressList;
    }

    public void setViaAddressList(String viaAddressList) {
        this.viaAddressList = viaAddressList;
    }

    /**
     * orderStatus is a primitive int, so it reads 0 until set. The meaning of each value is not
     * defined in this class.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getQuantityOfGoods() {
        return quantityOfGoods;
    }

    public void setQuantityOfGoods(String quantityOfGoods) {
        this.quantityOfGoods = quantityOfGoods;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * urgency also reads 0 when unset, while urgencyUnit stays null until set. A value of 0
     * therefore may come with no unit.
     */
    public int getUrgency() {
        return urgency;
    }

    public void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public String getUrgencyUnit() {
        return urgencyUnit;
    }

    public void setUrgencyUnit(String urgencyUnit) {
        this.urgencyUnit = urgencyUnit;
    }

    /**
     * businessOfficerId, customerServiceOfficerId and dispatchOfficerId are stored apart from
     * businessOfficer, customerServiceOfficer, dispatchOfficer and the name fields. One role may
     * thus be set in up to three places that are never checked against each other.
     */
    public String getBusinessOfficerId() {
        return businessOfficerId;
    }

    public void setBusinessOfficerId(String businessOfficerId) {
        this.businessOfficerId = businessOfficerId;
    }

    public String getCustomerServiceOfficerId() {
        return customerServiceOfficerId;
    }

    public void setCustomerServiceOfficerId(String customerServiceOfficerId) {
        this.customerServiceOfficerId = customerServiceOfficerId;
    }

    public String getDispatchOfficerId() {
        return dispatchOfficerId;
    }

    public void setDispatchOfficerId(String dispatchOfficerId) {
        this.dispatchOfficerId = dispatchOfficerId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * clientCornet is stored as text, so the number keeps whatever spacing or prefix it was given.
     */
    public String getClientCornet() {
        return clientCornet;
    }

    public void setClientCornet(String clientCornet) {
        this.clientCornet = clientCornet;
    }

    public String getConsignorId() {
        return consignorId;
    }

    public void setConsignorId(String consignorId) {
        this.consignorId = consignorId;
    }

    public String getShipPriceContent() {
        return shipPriceContent;
    }

    public void setShipPriceContent(String shipPriceContent) {
        this.shipPriceContent = shipPriceContent;
    }

    /**
     * carType and carLength are plain strings, with no numeric form kept in this class.
     */
    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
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

    public String getLoadingResult() {
        return loadingResult;
    }

    public void setLoadingResult(String loadingResult) {
        this.loadingResult = loadingResult;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the Address list by reference. It is null until setViaList is called, and an empty
     * list is a different state from null.
     */
    public List<Address> getViaList() {
        return viaList;
    }

    public void setViaList(List<Address> viaList) {
        this.viaList = viaList;
    }

    public String getShipProvince() {
        return shipProvince;
    }

    /**
     * Setting shipProvince leaves shipProvinceStr and shipAddress unchanged.
     */
    public void setShipProvince(String shipProvince) {
        this.shipProvince = shipProvince;
    }

    public String getShipCity() {
        return shipCity;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    public String getShipArea() {
        return shipArea;
    }

    public void setShipArea(String shipArea) {
        this.shipArea = shipArea;
    }

    public String getShipDetail() {
        return shipDetail;
    }

    public void setShipDetail(String shipDetail) {
        this.shipDetail = shipDetail;
    }

    /**
     * shipAddress is not rebuilt when the province, city, area or detail fields change.
     */
    public String getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getDeliverProvince() {
        return deliverProvince;
    }

    public void setDeliverProvince(String deliverProvince) {
        this.deliverProvince = deliverProvince;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDeliverArea() {
        return deliverArea;
    }

    public void setDeliverArea(String deliverArea) {
        this.deliverArea = deliverArea;
    }

    public String getDeliverDetail() {
        return deliverDetail;
    }

    public void setDeliverDetail(String deliverDetail) {
        this.deliverDetail = deliverDetail;
    }

    /**
     * deliverAddress likewise keeps its last set value, independent of the other deliver fields.
     */
    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    /**
     * shipTime and arriveTime are strings, so no date format is enforced and their order is not
     * checked.
     */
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
     * mileage is held as text, not a number, so any arithmetic needs a parse by the caller.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * goodsTypeId and goodsType are kept apart, and setting the id does not look up or change the
     * type string.
     */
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

    /**
     * goodsNum with goodsNumUnit form one quantity, and goodsNumTwo with goodsNumUnitTwo form a
     * second. Each value and unit is stored separately, so a value of "12" shows without a unit
     * unless the caller appends goodsNumUnit itself.
     */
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

    /**
     * tonRange is a separate string from goodsNum, and neither is derived from the other.
     */
    public String getTonRange() {
        return tonRange;
    }

    public void setTonRange(String tonRange) {
        this.tonRange = tonRange;
    }

    /**
     * dispatcherName and dispatcherPhone are separate from dispatchOfficer and dispatchOfficerId,
     * and this class does not sync them.
     */
    public String getDispatcherName() {
        return dispatcherName;
    }

    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    public String getDispatcherPhone() {
        return dispatcherPhone;
    }

    public void setDispatcherPhone(String dispatcherPhone) {
        this.dispatcherPhone = dispatcherPhone;
    }

    public String getBusinessAffairsName() {
        return businessAffairsName;
    }

    public void setBusinessAffairsName(String businessAffairsName) {
        this.businessAffairsName = businessAffairsName;
    }

    public String getCustomerServiceName() {
        return customerServiceName;
    }

    public void setCustomerServiceName(String customerServiceName) {
        this.customerServiceName = customerServiceName;
    }

    public String getPlannerName() {
        return plannerName;
    }

    public void setPlannerName(String plannerName) {
        this.plannerName = plannerName;
    }

    /**
     * cspOrderId is kept apart from orderId and is null when never set.
     */
    public String getCspOrderId() {
        return cspOrderId;
    }

    public void setCspOrderId(String cspOrderId) {
        this.cspOrderId = cspOrderId;
    }

    /**
     * contractNumber, like every other field, is returned exactly as it was set.
     */
    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
}
