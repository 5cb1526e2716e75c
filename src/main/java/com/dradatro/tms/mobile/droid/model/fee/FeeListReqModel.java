/*
 * Builds the filter of the payable fee list through setters only, so one object can serve several
 * pages by calling setSkip while the filter fields stay as set. Unset text filters stay null. It
 * is Serializable with no declared serialVersionUID, so the JVM derives that id from the field
 * layout.
 */
package com.dradatro.tms.mobile.droid.model.fee;

import java.io.Serializable;

/**
 * Query body for the payable fee list, with the filter fields and skip paging (10 a page).
 */
public class FeeListReqModel implements Serializable {
    private String carCode;
    private String carrierName;
    private String carrierPhone;
    private String clientName;
    private String contractNumber;
    private String endTime;
    private String feeStatusList;
    private String feeType;
    private String keyword;
    private String paymentMethod;
    private int skip;
    private String startTime;
    /**
     * Page size; the list screen pages by 10.
     */
    private int count = 10;

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierPhone(String carrierPhone) {
        this.carrierPhone = carrierPhone;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Holds the statuses as one String; the class does not split or check it.
     */
    public void setFeeStatusList(String feeStatusList) {
        this.feeStatusList = feeStatusList;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * skip starts at 0 and has no upper check; count has no setter, so only skip changes between
     * requests.
     */
    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
