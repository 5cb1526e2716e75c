/*
 * Collects one rating of a carrier order before it is sent. It has setters only, so code here can
 * fill it but never read it back, and nothing ties the fields to each other: the caller sets each
 * one, the average included.
 */
package com.dradatro.tms.mobile.droid.model.star;

/**
 * Request body that rates a carrier order: the four scores, their average, praise, comment,
 * appraiser, car and driver.
 */
public class EvaluateAddBody {
    private String appraiser;
    private String appraiserId;
    /**
     * The four scores are Integer, so a score that is never set stays null rather than 0, while
     * average and isPraise are primitives and read 0.0 and false when unset.
     */
    private Integer attitude;
    /**
     * Not computed from the scores here; the caller must set it, e.g. scores 5, 4, 4 and 3 give 16
     * / 4 = 4.0.
     */
    private double average;
    private String carCode;
    private String carrierOrderId;
    private String content;
    private String contractNumber;
    private Integer credibility;
    private String driver;
    private String driverPhone;
    private Integer freight;
    /**
     * Set through setIsPraise, which keeps the field's own name.
     */
    private boolean isPraise;
    private Integer timeliness;

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    public void setAppraiserId(String appraiserId) {
        this.appraiserId = appraiserId;
    }

    public void setAttitude(Integer attitude) {
        this.attitude = attitude;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarrierOrderId(String carrierOrderId) {
        this.carrierOrderId = carrierOrderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCredibility(Integer credibility) {
        this.credibility = credibility;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setFreight(Integer freight) {
        this.freight = freight;
    }

    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }

    public void setTimeliness(Integer timeliness) {
        this.timeliness = timeliness;
    }
}
