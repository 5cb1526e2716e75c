/*
 * Collects the values for one contract entry: order and contract identifiers, goods count, signing
 * time, optional vehicle, driver and consignee details, a total price, receipt states and photo
 * attachment paths. It is a mutable bean whose getters hand back exactly what the setters stored,
 * with no parsing, trimming or format checks anywhere. Fields are declared between the methods, so
 * the full list has to be read down to the end of the class.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

import java.util.List;

public class ContractAdd {
    //是否自动创建标识
    private boolean isAutoCreate;

    private String carrierOrderId;//承运订单编号
    private String contractId;//电票主键
    private String contractNumber;//电票合同编码
    /**
     * Kept as text rather than a number, so a value such as "12" is passed along without being
     * parsed or range-checked.
     */
    private String contractGoodsNum;//电票合同件数
    private String contractGoodsNumUnit;//件数单位
    /**
     * Stored as a plain String; the date pattern in the note is not enforced, so any value is kept
     * as given.
     */
    private String contractTime;//电票合同签订时间(yyyy-MM-dd)

    private String deliveryNumber;//装/卸货过磅单号(非必填项)
    private String consignee;//收货人(非必填项)
    private String consigneePhone;//收货人电话(非必填项)

    private String oilCardStatus;//油卡状态(非必填项)
    private String oilCarNum;//油卡卡号(非必填项)
    private String remarks;//备注(非必填项)
    private String auxiliaryTool;//辅助工具(非必填项)

    private String engineNumber;//车辆发动机编号(非必填)
    /**
     * The letters-and-digits rule in the note is not checked here; any string is accepted.
     */
    private String frameNumber;//车架号(英文含数字，不允许汉字)(非必填项)
    private String trailerNumber;//挂车号(非必填项)

    private String trailerFrameNumber;//挂车车架号(英文含数字，不允许汉字)(非必填项)

    private String driverLicenseNumber;//驾驶证号(非必填项)

    private String altermatePhone;//联系人2手机(非必填项)

    /**
     * Primitive double, so it reads 0.0 until setTotalPrice is called and cannot be null.
     */
    private double totalPrice;

    /**
     * Optional like the fields near it: stays null unless setDeliveryNumber is called, and its
     * setter sits further down the class.
     */
    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    public boolean isAutoCreate() {
        return isAutoCreate;
    }

    public void setAutoCreate(boolean autoCreate) {
        isAutoCreate = autoCreate;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    //电子回单
    private List<ReceiptStatus> receiptState;

    public void setDeliveryNumber(String deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }

    /**
     * Returns the same list object that was passed to the setter, so changes made through it are
     * seen by every holder of this instance.
     */
    public List<ReceiptStatus> getReceiptState() {
        return receiptState;
    }

    public void setReceiptState(List<ReceiptStatus> receiptState) {
        this.receiptState = receiptState;
    }

    //照片上传
    private List<List<String>> attachmentList;

    public String getCarrierOrderId() {
        return carrierOrderId;
    }

    public void setCarrierOrderId(String carrierOrderId) {
        this.carrierOrderId = carrierOrderId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContractGoodsNum() {
        return contractGoodsNum;
    }

    public void setContractGoodsNum(String contractGoodsNum) {
        this.contractGoodsNum = contractGoodsNum;
    }

    public String getContractGoodsNumUnit() {
        return contractGoodsNumUnit;
    }

    public void setContractGoodsNumUnit(String contractGoodsNumUnit) {
        this.contractGoodsNumUnit = contractGoodsNumUnit;
    }

    public String getContractTime() {
        return contractTime;
    }

    public void setContractTime(String contractTime) {
        this.contractTime = contractTime;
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

    public String getOilCardStatus() {
        return oilCardStatus;
    }

    public void setOilCardStatus(String oilCardStatus) {
        this.oilCardStatus = oilCardStatus;
    }

    public String getOilCarNum() {
        return oilCarNum;
    }

    public void setOilCarNum(String oilCarNum) {
        this.oilCarNum = oilCarNum;
    }

    public String getAuxiliaryTool() {
        return auxiliaryTool;
    }

    public void setAuxiliaryTool(String auxiliaryTool) {
        this.auxiliaryTool = auxiliaryTool;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public String getTrailerFrameNumber() {
        return trailerFrameNumber;
    }

    public void setTrailerFrameNumber(String trailerFrameNumber) {
        this.trailerFrameNumber = trailerFrameNumber;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
    }

    public String getAltermatePhone() {
        return altermatePhone;
    }

    public void setAltermatePhone(String altermatePhone) {
        this.altermatePhone = altermatePhone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public List<List<String>> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<List<String>> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
