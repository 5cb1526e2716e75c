/*
 * Holds one row of an inquiry list with its id and int index, inquiry and child ids, client, and
 * start and end addresses. It also carries goods and vehicle details, times, urgency, state,
 * payable and receivable quotations with their times, the dispatch officer and the mileage. Every
 * accessor only reads or writes its own field, so values pass through untouched. Unlike
 * InquiryDetail, urgency here is a string and mileage is a nullable Double, while quotations,
 * quantities, lengths and times are all strings.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

public class InquiryModel {

    /**
     * id starts null while index, a primitive int, starts at 0, so an unset row also reports an
     * index of 0.
     */
    private String id;
    private int index;
    /**
     * 询价单编号
     */
    private String inquiryId;

    /**
     * 询价子单编号
     */
    private String inquiryChildId;

    /**
     * 客户名称
     */
    private String clientName;

    /**
     * 主要起运地址
     */
    private String startAddress;

    /**
     * 主要目的地址
     */
    private String endAddress;
    /**
     * 货物名
     */
    private String goodsName;

    /**
     * 货物数量
     */
    private String goodsQuantity;

    /**
     * 货物类型名称
     */
    private String goodsTypeName;

    /**
     * 车长
     */
    private String carLength;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 紧急程度
     */
    private String urgency;

    /**
     * 状态
     */
    private String state;
    /**
     * 应付报价
     */
    private String payableQuotation;
    /**
     * 应付报价时间
     */
    private String payableQuotationTime;
    /**
     * 调度员
     */
    private String dispatchOfficer;
    /**
     * 应收报价时间
     */
    private String receivableQuotationTime;
    /**
     * 应收报价
     */
    private String receivableQuotation;
    /**
     * 计划到达时间
     */
    private String plannedArrivalTime;

    /**
     * 审核通过时间
     */
    private String auditPassTime;
    /**
     * 里程数
     */
    private Double mileage;
    /**
     * 车型
     */
    private String vehicleType;

    /**
     * 运输方式
     */
    private String carriageWay;

    /**
     * The accessors for the fields declared last come first, before those for id and the rest; the
     * order has no effect on behaviour.
     */
    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * receivableQuotation is a plain string, not the ReceivableQuotation object used by
     * AddReceivableQuotation, and it is never parsed here.
     */
    public String getReceivableQuotation() {
        return receivableQuotation;
    }

    public void setReceivableQuotation(String receivableQuotation) {
        this.receivableQuotation = receivableQuotation;
    }

    public String getReceivableQuotationTime() {
        return receivableQuotationTime;
    }

    public void setReceivableQuotationTime(String receivableQuotationTime) {
        this.receivableQuotationTime = receivableQuotationTime;
    }

    public String getPlannedArrivalTime() {
        return plannedArrivalTime;
    }

    public void setPlannedArrivalTime(String plannedArrivalTime) {
        this.plannedArrivalTime = plannedArrivalTime;
    }

    public String getAuditPassTime() {
        return auditPassTime;
    }

    public void setAuditPassTime(String auditPassTime) {
        this.auditPassTime = auditPassTime;
    }

    /**
     * mileage is a boxed Double: it is null when never set, and unboxing it to a double without a
     * check throws a NullPointerException.
     */
    public Double getMileage() {
        return mileage;
    }

    /**
     * Accepts null, zero or negative values unchanged. A mileage string such as the one
     * AddPayableQuotation holds has to be parsed by the caller before it can be stored here.
     */
    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getCarriageWay() {
        return carriageWay;
    }

    public void setCarriageWay(String carriageWay) {
        this.carriageWay = carriageWay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getInquiryChildId() {
        return inquiryChildId;
    }

    public void setInquiryChildId(String inquiryChildId) {
        this.inquiryChildId = inquiryChildId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * goodsQuantity is a string, so counts can only be compared or summed after the caller parses
     * them.
     */
    public String getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(String goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * urgency is a string here, while AddInquiry and InquiryDetail hold it as an int, so moving a
     * value between them needs a conversion outside this class.
     */
    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * payableQuotation is a single string, whereas AddPayableQuotation carries a list of
     * PayableQuotation entries.
     */
    public String getPayableQuotation() {
        return payableQuotation;
    }

    public void setPayableQuotation(String payableQuotation) {
        this.payableQuotation = payableQuotation;
    }

    /**
     * Times such as payableQuotationTime, receivableQuotationTime, plannedArrivalTime and
     * auditPassTime are strings stored exactly as set.
     */
    public String getPayableQuotationTime() {
        return payableQuotationTime;
    }

    public void setPayableQuotationTime(String payableQuotationTime) {
        this.payableQuotationTime = payableQuotationTime;
    }

    public String getDispatchOfficer() {
        return dispatchOfficer;
    }

    public void setDispatchOfficer(String dispatchOfficer) {
        this.dispatchOfficer = dispatchOfficer;
    }
}
