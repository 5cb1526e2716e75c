/*
 * Carries one payable fee for reading only. Every field has a getter, and none has a setter or a
 * constructor, so values reach it by means outside these methods, and any field missing from that
 * input keeps its Java default (null, 0 or 0.0).
 */
package com.dradatro.tms.mobile.droid.model.fee;

import java.io.Serializable;

/**
 * Payable fee of a carrier order as listed and shown in detail; the type and payment method are
 * indexes, each with a display text beside it. Passed to the detail screens in an Intent.
 */
public class FeeItem implements Serializable {
    /**
     * A primitive double, so a missing amount reads as 0.0, not null.
     */
    private double applyAmount;
    private String applyPerson;
    private String auditedTime;
    private String bankCode;
    private String creationTime;
    private String feeCode;
    private String feeId;
    private String feeStatusStr;
    /**
     * The fee type is an int index here, while FeeAddReq and FeeListReqModel carry the type as a
     * String, so copying it into a request needs a conversion. A missing value reads as 0, and the
     * same holds for paymentMethod.
     */
    private int feeType;
    private String feeTypeStr;
    private String holder;
    private String openBank;
    private String payReason;
    private String payTime;
    private int paymentMethod;
    private String paymentMethodStr;
    private String settleCarrier;

    public double getApplyAmount() {
        return applyAmount;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public String getAuditedTime() {
        return auditedTime;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public String getFeeId() {
        return feeId;
    }

    public String getFeeStatusStr() {
        return feeStatusStr;
    }

    public int getFeeType() {
        return feeType;
    }

    public String getFeeTypeStr() {
        return feeTypeStr;
    }

    public String getHolder() {
        return holder;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getPayReason() {
        return payReason;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodStr() {
        return paymentMethodStr;
    }

    public String getSettleCarrier() {
        return settleCarrier;
    }
}
