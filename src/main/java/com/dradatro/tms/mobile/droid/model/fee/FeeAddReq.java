/*
 * Collects the fields of a payable-fee request: the constructor fixes the fee type and payment
 * method, and setters fill the rest one by one. The class has no getters, so it only carries
 * values outward, and fields left unset stay null, including the two amounts, which are boxed
 * Doubles.
 */
package com.dradatro.tms.mobile.droid.model.fee;

/**
 * Request body that adds or changes a payable fee of a carrier order: fee type, payment method,
 * amounts, reason, carrier, contract and bank card.
 */
public class FeeAddReq {
    private String applicant;
    /**
     * Boxed Double, so an unset amount is null rather than 0.0; a caller that wants an explicit
     * zero has to pass 0.0.
     */
    private Double applyFee;
    private String applyToken;
    private String bankCode;
    private String carrier;
    private String carrierId;
    private String carrierOrderId;
    /**
     * Stored apart from applyFee: setting one does not change the other.
     */
    private Double confirmApplyFee;
    private String contractId;
    private String contractNumber;
    private String holder;
    private String openBank;
    private String payReson;
    private String feeType;
    private String paymentMethod;

    public FeeAddReq(String feeType, String paymentMethod) {
        this.feeType = feeType;
        this.paymentMethod = paymentMethod;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setApplyFee(Double applyFee) {
        this.applyFee = applyFee;
    }

    public void setApplyToken(String applyToken) {
        this.applyToken = applyToken;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierOrderId(String carrierOrderId) {
        this.carrierOrderId = carrierOrderId;
    }

    public void setConfirmApplyFee(Double confirmApplyFee) {
        this.confirmApplyFee = confirmApplyFee;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public void setPayReson(String payReson) {
        this.payReson = payReson;
    }

    /**
     * Overwrites the value given to the constructor; the type is a String here, although FeeItem
     * holds it as an int.
     */
    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
