/*
 * Holds one fee record as a serializable bean: fee and settlement codes, contract and carrier
 * details, the applicant, payer, auditor, payable amount, payee bank data and the related order
 * list. Each getter returns its field as stored and each setter overwrites it. Nothing is
 * validated, converted or defaulted, so whatever a caller or a deserializer puts in comes back
 * unchanged. Amounts, times and statuses are all kept as strings, which leaves any parsing or
 * formatting to the code that reads them. Only the implicit no-argument constructor exists, so
 * every field is null until its setter runs.
 */
package com.dradatro.tms.mobile.droid.model.fee;

import com.dradatro.tms.mobile.droid.model.order.OrderItem;

import java.io.Serializable;
import java.util.List;

/**
 * 费用管理
 *
 * @classname FeeListItem
 */

public class FeeListItem implements Serializable {
    /**
     * Both id and index start as null. Because index is a boxed Integer, unboxing it into an int
     * before it has been set throws a NullPointerException.
     */
    private String id;
    private Integer index;

    /**
     * The list is held by reference: setOrderList stores the caller's list and getOrderList
     * returns that same object. Edits made through either side therefore show on the other, and a
     * null list stays null.
     */
    private List<OrderItem> orderList;

    /**
     * 费用编号
     */
    private String feeCode;
    /**
     * 费用结算单号
     */
    private String feeSettleBillCode;

    /**
     * 结算人
     */
    private String reckonerName;

    /**
     * 合同类型
     */
    private String contractStatus;
    /**
     * 承运商
     */
    private String carrier;
    /**
     * 合同编号
     */
    private String contractNumber;
    /**
     * 结算时间
     */
    private String settleTime;
    /**
     * 支出事由
     */
    private String expenditureReasons;

    /**
     * 申请人
     */
    private String applicant;

    /**
     * 申请时间/创建时间
     */
    private String creationTime;
    /**
     * 费用类型
     */
    private String feeType;
    /**
     * 财务审核状态
     */
    private String feeStatus;

    /* ------------付款人信息--------------- */

    /**
     * 付款人id
     */
    private String payUserId;
    /**
     * 付款人
     */
    private String payUser;
    /**
     * 付款方式
     */
    private String paymentMethod;
    /**
     * Payment time is a plain string whose format is whatever the supplier of the data used;
     * nothing here parses or checks it.
     */
    private String payTime;

    /*--------------审核人信息----------------*/

    /**
     * 审核人id
     */
    private String auditedUserId;
    /**
     * 审核人
     */
    private String auditedUser;
    /**
     * auditedUserName is a separate field from auditedUser, with its own accessors, so setting one
     * leaves the other unchanged.
     */
    private String auditedUserName;
    private String auditedTime;

    /*-------------费用信息----------------*/

    /* 应付金额 */
    private String payablePrice;
    /**
     * payablePrice, payablePriceStr and payablePriceUnit are three independent strings. None is
     * computed from the others, so a caller that changes the amount has to set each one it relies
     * on.
     */
    private String payablePriceStr;
    private String payablePriceUnit;


    /* ----------收款人信息------------- */

    private String holder;
    /**
     * 账号信息
     */
    private String bankCode;
    /**
     * 开户行
     */
    private String openBank;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public List<OrderItem> getOrderList() {
        return orderList;
    }

    /**
     * Null and an empty list are both accepted, and getOrderList then returns that same value, so
     * callers that iterate need their own null check.
     */
    public void setOrderList(List<OrderItem> orderList) {
        this.orderList = orderList;
    }

    /**
     * carCode and carrierPhone are declared near the end of the class. Java lets a method use a
     * field that is declared after it, so that placement has no effect on behaviour.
     */
    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarrierPhone() {
        return carrierPhone;
    }

    public void setCarrierPhone(String carrierPhone) {
        this.carrierPhone = carrierPhone;
    }

    /**
     * Returns the stored string as is, including null; no number is parsed from it.
     */
    public String getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(String payablePrice) {
        this.payablePrice = payablePrice;
    }

    public String getPayablePriceStr() {
        return payablePriceStr;
    }

    public void setPayablePriceStr(String payablePriceStr) {
        this.payablePriceStr = payablePriceStr;
    }

    public String getPayablePriceUnit() {
        return payablePriceUnit;
    }

    public void setPayablePriceUnit(String payablePriceUnit) {
        this.payablePriceUnit = payablePriceUnit;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getAuditedUser() {
        return auditedUser;
    }

    public void setAuditedUser(String auditedUser) {
        this.auditedUser = auditedUser;
    }

    public String getAuditedUserId() {
        return auditedUserId;
    }

    public void setAuditedUserId(String auditedUserId) {
        this.auditedUserId = auditedUserId;
    }

    public String getPayUser() {
        return payUser;
    }

    public void setPayUser(String payUser) {
        this.payUser = payUser;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public String getReckonerName() {
        return reckonerName;
    }

    public void setReckonerName(String reckonerName) {
        this.reckonerName = reckonerName;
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
     * feeAmount is declared among the methods and, like payablePrice, is a string amount with no
     * link to the other price fields.
     */
    private String feeAmount;

    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    /**
     * Stores the audit status text exactly as given; no transition between statuses is checked
     * here.
     */
    public void setFeeStatus(String feeStatus) {
        this.feeStatus = feeStatus;
    }

    private String carCode;
    private String carrierPhone;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
