/*
 * Carries the editable details of one contract as a serializable bean, tied to a carrier order by
 * carrierOrderId and to the contract by contractId and contractNumber. Alongside the goods total
 * and its unit it holds vehicle identifiers, an oil card number and status, a driver license
 * number and a backup phone. Every accessor only reads or assigns its own field, so unset values
 * are null.
 */
package com.dradatro.tms.mobile.droid.model.operation;

import java.io.Serializable;

/**
 * Description:
 * 修改合同信息
 */
public class ContractRevise implements Serializable {
    //承运单Id
    private String carrierOrderId;
    //合同id
    private String contractId;
    //合同编号
    private String contractNumber;
    //合同货物总量
    private String contractGoodsNum;
    //合同货物数量单位
    private String contractGoodsNumUnit;
    //油卡号
    private String oilCarNum;
    //油卡状态
    private String oilCardStatus;
    //辅助工具
    private String auxiliaryTool;
    //发动机号
    private String engineNumber;
    //车架号
    private String frameNumber;
    //挂车号
    private String trailerNumber;
    //挂车架号
    private String trailerFrameNumber;
    //驾驶执照号(单)
    private String driverLicenseNumber;
    //备用电话
    private String altermatePhone;

    public String getCarrierOrderId() {
        return carrierOrderId;
    }

    /**
     * carrierOrderId and contractId are stored side by side with no link enforced between them;
     * both are plain strings a caller sets separately.
     */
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

    /**
     * The goods total is a string kept apart from contractGoodsNumUnit, so a caller reading the
     * amount needs the unit too, and must parse the number itself.
     */
    public void setContractGoodsNum(String contractGoodsNum) {
        this.contractGoodsNum = contractGoodsNum;
    }

    public String getContractGoodsNumUnit() {
        return contractGoodsNumUnit;
    }

    public void setContractGoodsNumUnit(String contractGoodsNumUnit) {
        this.contractGoodsNumUnit = contractGoodsNumUnit;
    }

    public String getOilCarNum() {
        return oilCarNum;
    }

    public void setOilCarNum(String oilCarNum) {
        this.oilCarNum = oilCarNum;
    }

    public String getOilCardStatus() {
        return oilCardStatus;
    }

    /**
     * The oil card status is set independently of oilCarNum, so clearing the number does not reset
     * the status.
     */
    public void setOilCardStatus(String oilCardStatus) {
        this.oilCardStatus = oilCardStatus;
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

    /**
     * Trailer number and trailer frame number are independent of the engineNumber and frameNumber
     * fields; any of them may be null.
     */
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
}
