/*
 * Holds one contract's detail as plain fields, mostly Strings, behind getter and setter pairs that
 * only store and return values. Several coded fields come in two forms, a display name and a
 * separate code field, which the class never keeps in step, so whoever fills it must set both. It
 * implements Serializable, which lets it be carried as the contract part of the serializable
 * ManageDetail.
 */
package com.dradatro.tms.mobile.droid.model.manage;

import java.io.Serializable;

/**
 * 合同管理合同详情Model
 */

public class ContractModel implements Serializable {
    /**
     * Keep the id taken from a loaded contract when sending edits back, since the field note ties
     * adding versus editing to its presence.
     */
    private String id;              /** "存在为id编辑模式不存在固id新增 */
    private String consignee;          /** 收/提货人 */
    private String consigneePhone;   /** 收/提货人电话 */
    private String altermatePhone;   /** "备用电话，默认和收/提货人的电话一致" */
    /**
     * auxiliaryTool and contractStatus are Strings although their notes call them LONG, so any
     * numeric comparison needs parsing first, and nothing here checks the value against the listed
     * ones.
     */
    private String auxiliaryTool;  /** "辅助工具，LONG 可用的辅助工具：
     10，10001 = 钢管,
     20，20001 = 卷扣,
     30，30001 = 铣刨,
     40，40001 = 大插,
     50，50001 = 路缘石" */
    private double totalPrice;    /** 总价 */
    private String contractNumber;  /** 合同号 */
    private String contractStatus; /** 合同状态，LONG 可用的合同状态：
     10，10001 = 在途,
     20，20001 = 到货,
     30，30001 = 完成   */
    private String driverLicenseNumber;  /** 驾驶证号 */
    private String engineNumber;  /** 发动机号 */
    private String frameNumber;  /** 车架号 */

    /**
     * optionCodeModel goodsUnit
     */
    private String goodsUnit;   /** 货物单位名称 */
    /**
     * goodsUnitEnum is the code partner of goodsUnit, and neither setter updates the other, so
     * setting only the name leaves the code stale or null.
     */
    private String goodsUnitEnum;
    private String oilCardNumber;  /** 油卡号 */
    /**
     * optionCodeModel oilCardStatus
     */
    private String oilCardStatus;   /** 油卡状态名称 */
    /**
     * oilCardStatus holds the name and oilCardStatusEnum the code, stored separately in the same
     * way as the goods unit pair.
     */
    private String oilCardStatusEnum;

    /**
     * quantityOfGoods is text, not a number, so arithmetic on it needs parsing and can fail on
     * non-numeric input.
     */
    private String quantityOfGoods;  /** 货物数量 */
    private String trailerFrameNumber;  /** 挂车架号 */
    private String trailerNumber;  /** 挂车号 */
    private String contractTime;  /** 合同时间 */

    private String agreementContractNumber;	/**协议合同号*/
    /**
     * Like the other status fields this is a String, and the listed values appear in both a short
     * and a long form, so a check should accept whichever form the data carries.
     */
    private String agreementContractStatus;	/**协议合同状态，LONG	可用的协议合同状态：
     0，0=待提交,
     1，100010001=待审核,
     2，100010002=待签订,
     3，100010003=审核拒绝*/

    private String deliveryNumber;               /**发货初审单号*/

    /**
     * These accessors sit above the field declarations they use, and Java resolves fields anywhere
     * in the class, so the order has no effect.
     */
    public String getElectronicContractNumber() {
        return electronicContractNumber;
    }

    public void setElectronicContractNumber(String electronicContractNumber) {
        this.electronicContractNumber = electronicContractNumber;
    }

    public String getElectronicContractStatus() {
        return electronicContractStatus;
    }

    public void setElectronicContractStatus(String electronicContractStatus) {
        this.electronicContractStatus = electronicContractStatus;
    }

    /**
     * The electronic contract number and status are stored independently of the agreement contract
     * pair, and nothing links or copies values between them.
     */
    private String electronicContractNumber; //电子合同号
    private String electronicContractStatus; //电子合同状态

    public String getAgreementContractNumber() {
        return agreementContractNumber;
    }

    public void setAgreementContractNumber(String agreementContractNumber) {
        this.agreementContractNumber = agreementContractNumber;
    }

    public String getAgreementContractStatus() {
        return agreementContractStatus;
    }

    public void setAgreementContractStatus(String agreementContractStatus) {
        this.agreementContractStatus = agreementContractStatus;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    public void setDeliveryNumber(String deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAltermatePhone() {
        return altermatePhone;
    }

    public void setAltermatePhone(String altermatePhone) {
        this.altermatePhone = altermatePhone;
    }

    public String getAuxiliaryTool() {
        return auxiliaryTool;
    }

    public void setAuxiliaryTool(String auxiliaryTool) {
        this.auxiliaryTool = auxiliaryTool;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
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

    public String getOilCardNumber() {
        return oilCardNumber;
    }

    public void setOilCardNumber(String oilCardNumber) {
        this.oilCardNumber = oilCardNumber;
    }

    public String getOilCardStatus() {
        return oilCardStatus;
    }

    public void setOilCardStatus(String oilCardStatus) {
        this.oilCardStatus = oilCardStatus;
    }

    public String getOilCardStatusEnum() {
        return oilCardStatusEnum;
    }

    public void setOilCardStatusEnum(String oilCardStatusEnum) {
        this.oilCardStatusEnum = oilCardStatusEnum;
    }

    public String getQuantityOfGoods() {
        return quantityOfGoods;
    }

    public void setQuantityOfGoods(String quantityOfGoods) {
        this.quantityOfGoods = quantityOfGoods;
    }

    public String getTrailerFrameNumber() {
        return trailerFrameNumber;
    }

    public void setTrailerFrameNumber(String trailerFrameNumber) {
        this.trailerFrameNumber = trailerFrameNumber;
    }

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public String getContractTime() {
        return contractTime;
    }

    /**
     * contractTime is kept as raw text, and no parsing or format check happens here.
     */
    public void setContractTime(String contractTime) {
        this.contractTime = contractTime;
    }
}
