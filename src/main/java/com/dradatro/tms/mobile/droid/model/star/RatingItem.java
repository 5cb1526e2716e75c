/*
 * Serializable holder for one rating record: contract and order identifiers, shipping address and
 * date, vehicle and driver contact details, four double scores, a comment and a rated flag. Every
 * method is a plain getter or setter with no validation or conversion. shippingDate and
 * mFormatShipDate are separate fields, and nothing here derives the formatted value from the raw
 * one, so whoever fills the object must set both.
 */
package com.dradatro.tms.mobile.droid.model.star;

import java.io.Serializable;

public class RatingItem implements Serializable {
    //合同发布单号
    private String contractNumber;
    //运单id
    private String invoiceOrderId;
    //是否评级
    private boolean isRated;
    //装货地址
    private String shippingAddress;
    //装货时间
    private String shippingDate;
    //格式化的时间戳
    private String mFormatShipDate;
    //车牌号
    private String licenseNumber;
    //司机名
    private String driverName;
    //司机电话
    private String telephone;
    //诚信
    private double integrity;
    //态度
    private double attitude;
    //及时
    private double timeliness;
    //报价
    private double pricing;
    //评语
    private String ratingContent;

    /**
     * Accessors drop the m prefix of the field; the value is only what setFormatShipDate last
     * stored, or null.
     */
    public String getFormatShipDate() {
        return mFormatShipDate;
    }

    public void setFormatShipDate(String formatShipDate) {
        mFormatShipDate = formatShipDate;
    }

    public String getInvoiceOrderId() {
        return invoiceOrderId;
    }

    public void setInvoiceOrderId(String invoiceOrderId) {
        this.invoiceOrderId = invoiceOrderId;
    }

    /**
     * The getter is named isIsRated and the setter setIsRated; code that finds properties by
     * accessor name must use these exact forms. The flag is false until set.
     */
    public boolean isIsRated() {
        return isRated;
    }

    public void setIsRated(boolean isRated) {
        this.isRated = isRated;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Scores are stored as double with no range check; an unset score reads 0.0, which cannot be
     * told apart from a real zero score.
     */
    public double getIntegrity() {
        return integrity;
    }

    public void setIntegrity(double integrity) {
        this.integrity = integrity;
    }

    public double getAttitude() {
        return attitude;
    }

    public void setAttitude(double attitude) {
        this.attitude = attitude;
    }

    public double getTimeliness() {
        return timeliness;
    }

    public void setTimeliness(double timeliness) {
        this.timeliness = timeliness;
    }

    public double getPricing() {
        return pricing;
    }

    public void setPricing(double pricing) {
        this.pricing = pricing;
    }

    /**
     * Comment text is null until set.
     */
    public String getRatingContent() {
        return ratingContent;
    }

    public void setRatingContent(String ratingContent) {
        this.ratingContent = ratingContent;
    }
}
