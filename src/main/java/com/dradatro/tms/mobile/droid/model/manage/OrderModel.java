/*
 * Holds one consignment order as a flat set of values, with a getter and setter per field and no
 * other logic. An order carries its own goods, address, coordinate, status and fee fields plus a
 * list of OrderChildModel records. As a result, the same kind of data, such as receivables and via
 * addresses, can sit at both the order level and the child level, with nothing here keeping the
 * two in step. Every accessor touches only its own field, so fields can be set in any order, and
 * unset fields keep their Java defaults: null for Strings and lists, 0 for ints and 0.0 for
 * doubles. The class is Serializable and declares no serialVersionUID, so the runtime derives one
 * from the class shape; adding, removing or retyping a field makes earlier serialized copies
 * unreadable.
 */
package com.dradatro.tms.mobile.droid.model.manage;

import java.io.Serializable;
import java.util.List;

/**
 * 托运单对象
 */
public class OrderModel implements Serializable {
    /**
     * Like clientOrderId below, this is a key held as a String. This class does no lookup or check
     * on it.
     */
    private String inquiryChildId;//询价子询价单ID

    private String clientOrderId;//货主订单ID

    /**
     * id and orderId are two separate Strings. Setting one never fills the other, so code that
     * needs both must read and set both.
     */
    private String id;
    private String orderId;

    /**
     * Kept as an unparsed String, like every time field in this class. Comparing or sorting by it
     * needs parsing first.
     */
    private String creationTime;

    /** 车长*/
    private String carLength;
    /** 运输方式*/
    private String carriageWay;
    /** 车辆类型*/
    private String vehicleType;
    /** 装车效果*/
    private String loadingEffect;

    /** 客户ID*/
    private String clientId;
    /** 客户名称*/
    private String clientName;

    /**
     * Free text with no length or format rule applied here.
     */
    private String content;

    /** 客户服务专员ID*/
    private int customerServiceId;
    /** 客户服务专员*/
    private String customerServiceName;

    /** 调度员ID*/
    private int dispatcherId;
    /** 调度员*/
    private String dispatcherName;
    /** 调度员电话*/
    private String dispatcherPhoneNumber;

    /** 托运单计划员*/
    private String plannerName;
    /** 托运单业务员*/
    private String businessAffairsName;

    /**
     * Consignor name and phone are stored as given. The phone gets no format check.
     */
    private String consignorName;
    private String consignorPhone;

    /**
     * Free-text remarks for the order as a whole, separate from attachmentRemarks and from the
     * remark fields of the children.
     */
    private String remarks;

    /** 货主应答时间*/
    private String responseTime;
    /** 托运单状态*/
    private String status;
    /** 预计提货时间*/
    private String deliveryTime;
    /** 预计到货时间*/
    private String arrivalTime;
    /** 实际提货时间*/
    private String realDeliveryTime;
    /** 实际到货时间*/
    private String realArrivalTime;

    /** 货物编号和名称*/
    private String goodsId;
    /**
     * Sits beside goodsId. Nothing here checks that the id and the name belong to the same goods.
     */
    private String goodsName;
    /** 货物类型编号和名称*/
    private String goodsTypeId;
    /**
     * Paired with goodsTypeId in the same way as goodsName with goodsId: both are set
     * independently.
     */
    private String goodsTypeName;

    /** 实际货物吨数*/
    private String realQuantityOfGoods;
    /** 吨数单位*/
    private String goodsUnit;
    /**
     * Enum twin of goodsUnit, stored on its own. Setting goodsUnit leaves this field unchanged.
     */
    private String goodsUnitEnum;
    /**
     * A second quantity, independent of realQuantityOfGoods. Both are Strings, and no conversion
     * between them happens in this class.
     */
    private String quantityOfGoodsTwo;//自定义
    /**
     * Unit for the second quantity. Like the first unit, it has a separate Enum twin.
     */
    private String goodsUnitTwo;
    private String goodsUnitTwoEnum;

    /** 计划里程*/
    private double mileage;

    /** 目的地址*/
    private String destinationProvinceStr;
    /**
     * Each destination level has a plain field next to its Str twin, written by separate setters.
     * When changing one level, update both of its fields.
     */
    private String destinationProvince;
    private String destinationCityStr;
    private String destinationCity;
    private String destinationCountyStr;
    private String destinationCounty;
    /**
     * Street-level text for the destination. It is never built from or checked against the
     * province, city or county fields.
     */
    private String destinationDetails;

    /** 始发地址*/
    private String originProvinceStr;
    /**
     * Mirrors the destination group field for field. The two groups share no state, so copying one
     * address into the other takes all seven setters.
     */
    private String originProvince;
    private String originCityStr;
    private String originCity;
    private String originCountyStr;
    private String originCounty;
    /**
     * Street-level text for the origin. It is independent of the origin coordinates.
     */
    private String originDetails;

    /** 目的地址经度*/
    private double destinationLongitude;
    /** 始发地址经度*/
    private double originLongitude;
    /** 目的地址纬度*/
    private double destinationLatitude;
    /** 始发地址纬度*/
    private double originLatitude;

    /** 途经地址列表*/
    private String viaList;

    /**
     * Free text kept apart from the attachment list. Clearing the list leaves this value in place.
     */
    private String attachmentRemarks;

    /** 吨位范围*/
    private String tonnageRange;

    /** 审核时间*/
    private String auditedTime;

    /** 回单状态*/
    private String receiptStatus;
    /**
     * Enum twin of receiptStatus. Setting either one leaves the other unchanged.
     */
    private String receiptStatusEnum;

    /**
     * Receipt time as an unparsed String. It is independent of receiptStatus, so a status can be
     * set while this stays null.
     */
    private String receiptTime;

    /** 托运单附件列表*/
    private List<AttachModel> orderAttachments;

    /** 子单列表*/
    private List<OrderChildModel> childList;

    /** 应收费用列表*/
    private List<ReceiveModel> receivableList;
    
    /** 途经地址*/
    private List<String> viaAddressList;

    public String getInquiryChildId() {
        return inquiryChildId;
    }

    public void setInquiryChildId(String inquiryChildId) {
        this.inquiryChildId = inquiryChildId;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns 0 when never set. Because the field is a primitive int, callers cannot tell that
     * from a real id of 0.
     */
    public int getCustomerServiceId() {
        return customerServiceId;
    }

    /**
     * Takes a primitive int, so there is no way to store an absent value. The field can only be
     * reset to 0.
     */
    public void setCustomerServiceId(int customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public String getCustomerServiceName() {
        return customerServiceName;
    }

    public void setCustomerServiceName(String customerServiceName) {
        this.customerServiceName = customerServiceName;
    }

    /**
     * Returns 0 for an unset dispatcher, the same as customerServiceId. The String name and phone
     * fields start as null instead.
     */
    public int getDispatcherId() {
        return dispatcherId;
    }

    public void setDispatcherId(int dispatcherId) {
        this.dispatcherId = dispatcherId;
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    public String getDispatcherPhoneNumber() {
        return dispatcherPhoneNumber;
    }

    public void setDispatcherPhoneNumber(String dispatcherPhoneNumber) {
        this.dispatcherPhoneNumber = dispatcherPhoneNumber;
    }

    public String getPlannerName() {
        return plannerName;
    }

    public void setPlannerName(String plannerName) {
        this.plannerName = plannerName;
    }

    public String getBusinessAffairsName() {
        return businessAffairsName;
    }

    public void setBusinessAffairsName(String businessAffairsName) {
        this.businessAffairsName = businessAffairsName;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    /**
     * Status is a free String. This class accepts any value, including null, and does not track
     * moves from one status to another.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getRealDeliveryTime() {
        return realDeliveryTime;
    }

    public void setRealDeliveryTime(String realDeliveryTime) {
        this.realDeliveryTime = realDeliveryTime;
    }

    public String getRealArrivalTime() {
        return realArrivalTime;
    }

    public void setRealArrivalTime(String realArrivalTime) {
        this.realArrivalTime = realArrivalTime;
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

    /**
     * Quantity as a String, so sums or comparisons need parsing. The goods units beside it are not
     * applied here.
     */
    public String getRealQuantityOfGoods() {
        return realQuantityOfGoods;
    }

    public void setRealQuantityOfGoods(String realQuantityOfGoods) {
        this.realQuantityOfGoods = realQuantityOfGoods;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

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
     * Reads 0.0 when no mileage was set, the same value a real zero gives. Child records hold
     * their own mileage, and it is not summed into this field.
     */
    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getDestinationProvinceStr() {
        return destinationProvinceStr;
    }

    public void setDestinationProvinceStr(String destinationProvinceStr) {
        this.destinationProvinceStr = destinationProvinceStr;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public void setDestinationProvince(String destinationProvince) {
        this.destinationProvince = destinationProvince;
    }

    public String getDestinationCityStr() {
        return destinationCityStr;
    }

    public void setDestinationCityStr(String destinationCityStr) {
        this.destinationCityStr = destinationCityStr;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDestinationCountyStr() {
        return destinationCountyStr;
    }

    public void setDestinationCountyStr(String destinationCountyStr) {
        this.destinationCountyStr = destinationCountyStr;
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

    public String getOriginProvinceStr() {
        return originProvinceStr;
    }

    public void setOriginProvinceStr(String originProvinceStr) {
        this.originProvinceStr = originProvinceStr;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public String getOriginCityStr() {
        return originCityStr;
    }

    public void setOriginCityStr(String originCityStr) {
        this.originCityStr = originCityStr;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginCountyStr() {
        return originCountyStr;
    }

    public void setOriginCountyStr(String originCountyStr) {
        this.originCountyStr = originCountyStr;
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

    /**
     * An unset coordinate reads 0.0, which is a valid longitude. A missing point and a point at
     * 0.0 therefore look alike.
     */
    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public void setDestinationLongitude(double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public double getOriginLongitude() {
        return originLongitude;
    }

    public void setOriginLongitude(double originLongitude) {
        this.originLongitude = originLongitude;
    }

    /**
     * Same default as the longitude fields. With 0.0 for both latitude and longitude, an unset
     * origin or destination looks like a real spot.
     */
    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public double getOriginLatitude() {
        return originLatitude;
    }

    public void setOriginLatitude(double originLatitude) {
        this.originLatitude = originLatitude;
    }

    /**
     * Route points as one String, held apart from viaAddressList. Each child also keeps its own
     * viaList, which this field does not update.
     */
    public String getViaList() {
        return viaList;
    }

    public void setViaList(String viaList) {
        this.viaList = viaList;
    }

    public String getAttachmentRemarks() {
        return attachmentRemarks;
    }

    public void setAttachmentRemarks(String attachmentRemarks) {
        this.attachmentRemarks = attachmentRemarks;
    }

    public String getTonnageRange() {
        return tonnageRange;
    }

    public void setTonnageRange(String tonnageRange) {
        this.tonnageRange = tonnageRange;
    }

    public String getAuditedTime() {
        return auditedTime;
    }

    public void setAuditedTime(String auditedTime) {
        this.auditedTime = auditedTime;
    }

    /**
     * Free String, paired with receiptStatusEnum. Each of the two is read and written on its own.
     */
    public String getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getReceiptStatusEnum() {
        return receiptStatusEnum;
    }

    public void setReceiptStatusEnum(String receiptStatusEnum) {
        this.receiptStatusEnum = receiptStatusEnum;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    /**
     * Returns the held list itself, not a copy. The result is null until setOrderAttachments runs.
     */
    public List<AttachModel> getOrderAttachments() {
        return orderAttachments;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this order.
     */
    public void setOrderAttachments(List<AttachModel> orderAttachments) {
        this.orderAttachments = orderAttachments;
    }

    /**
     * Returns the held list, so adding or removing children through it changes this order. The
     * result is null until setChildList runs.
     */
    public List<OrderChildModel> getChildList() {
        return childList;
    }

    /**
     * Keeps the caller's list without copying, so the caller and this order share it from then on.
     * Each element is an OrderChildModel, which implements Serializable, so the children travel
     * with the order when it is serialized.
     */
    public void setChildList(List<OrderChildModel> childList) {
        this.childList = childList;
    }

    /**
     * Order-level receivables, held apart from the receivableList of each child. Nothing here
     * merges the two.
     */
    public List<ReceiveModel> getReceivableList() {
        return receivableList;
    }

    /**
     * Stores the reference as given. Passing null clears it, and getReceivableList then returns
     * null.
     */
    public void setReceivableList(List<ReceiveModel> receivableList) {
        this.receivableList = receivableList;
    }

    /**
     * Null until set. viaList is not derived from this list or written back to it.
     */
    public List<String> getViaAddressList() {
        return viaAddressList;
    }

    /**
     * The stored list is the caller's own object, so changes made to it later also change this
     * order.
     */
    public void setViaAddressList(List<String> viaAddressList) {
        this.viaAddressList = viaAddressList;
    }
}
