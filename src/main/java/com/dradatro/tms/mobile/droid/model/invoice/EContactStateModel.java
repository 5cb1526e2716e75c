/*
 * Pairs two contract numbers with their status codes under one contract id, as a mutable bean that
 * Java serialization can write and read.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

import java.io.Serializable;

/**
 * 合同编码以及合同状态
 */
public class EContactStateModel implements Serializable{
    private String contractId;// 合同id
    private String electronicContractNumber; // 电子合同编号
    /**
     * Status is a String, so a test for the signed code must compare text, for example
     * "1".equals(status); a null status, as before any set, fails that comparison.
     */
    private String electronicContractStatus; //电子合同状态(1:已签，   其他：未签)
    private String agreementContractNumber; // 运输合同编号
    /**
     * Tracked separately from the electronic status; setting one status leaves the other
     * unchanged, so both must be set to describe a contract fully.
     */
    private String agreementContractStatus; // 运输合同状态(1:已签，   其他：未签)

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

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
}
