/*
 * Describes one fee record for a contract: who applied, the amount, its type, status and payment
 * method, plus audit, payment and bank account details. Every member is a private field with a
 * getter and setter that store and return it unchanged. The class is Serializable, so a whole
 * record can go through Java serialization, including as an element of ManageDetail's fee list.
 */
package com.dradatro.tms.mobile.droid.model.manage;

import java.io.Serializable;

/**
 * 合同管理费用Model
 */

public class FeeModel implements Serializable {

    /**
     * 费用记录ID
     * "存在为id编辑模式
     * 不存在固id新增
     * "
     */
    private String id;

    /**
     * 交易人
     */
    private String carrier;

    /**
     * 合同号
     */
    private String contractNumber;

    /**
     * "支出原因
     * "
     */
    private String expenditureReasons;

    /**
     * 费用金额
     */
    private double feeAmount;

    /**
     * 申请人
     */
    private String applicant;

    /**
     * "费用类型，LONG	可用的费用类型
     * 10，10001	= 奖励,
     * 20，20001	= 补差价,
     * 30，30001	= 其它,
     * 40，40001	= 油费(中交),
     * 50，50001	= 异常费"
     */
    private String feeType;

    /**
     * "费用状态LONG	可用的费用状态
     * 10，10001	= 未申请,
     * 20，20001	= 审核通过,
     * 30，30001	= 等待审核,
     * 40，40001	= 未支付,
     * 50，50001	= 已支付,
     * 60，60001	= 驳回"
     */
    private String feeStatus;
    /**
     * paymentMethod is a String holding the code described in the note that follows, and like
     * feeType and feeStatus it is not checked against the listed values here.
     */
    private String paymentMethod;
/**
 * "付款方式LONG	可用的付款方式
 * 10，10001	= 现金,
 * 20，20001	= 圈存,
 * 30，30001	= 现金+圈存"
 */

    /**
     * 费用编号
     */
    private String feeCode;

    /**
     * The settlement, audit and payment fields are plain text, and times are kept as strings with
     * no parsing, so their format is whatever the source supplies.
     */
    private String feeSettleBillCode;      //费用结算单号

    private String auditedUserName;        //审核人

    private String auditedTime;            //审核时间

    private String payTime;                //支付时间

    /**
     * holder, bankCode and openBank together describe one card account, and the setters are
     * independent, so an update must set all three to stay consistent.
     */
    private String holder;         //持卡人

    private String bankCode;         //银行账号

    private String openBank;         //开户行

    private String payUserName;      //支付人

    /**
     * id decides add or edit according to its field note, so keep the value from a loaded record
     * when sending it back.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getExpenditureReasons() {
        return expenditureReasons;
    }

    public void setExpenditureReasons(String expenditureReasons) {
        this.expenditureReasons = expenditureReasons;
    }

    /**
     * feeAmount is a primitive double, so an absent amount reads as 0.0, and summing amounts in
     * double can show rounding in the last digits; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFeeStatus() {
        return feeStatus;
    }

    public void setFeeStatus(String feeStatus) {
        this.feeStatus = feeStatus;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public String getFeeSettleBillCode() {
        return feeSettleBillCode;
    }

    public void setFeeSettleBillCode(String feeSettleBillCode) {
        this.feeSettleBillCode = feeSettleBillCode;
    }

    public String getAuditedUserName() {
        return auditedUserName;
    }

    public void setAuditedUserName(String auditedUserName) {
        this.auditedUserName = auditedUserName;
    }

    public String getAuditedTime() {
        return auditedTime;
    }

    public void setAuditedTime(String auditedTime) {
        this.auditedTime = auditedTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }
}
