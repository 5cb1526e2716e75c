/*
 * Serializable summary of one vehicle for list display: id, list index, registration and permit
 * numbers, type, length, who entered it, driver and phone, carrier category, main route, region,
 * last location and its time, plus enabled and can-be-targeted flags. Apart from the index and the
 * two booleans, every value is a string, including times, and none is parsed or checked here.
 */
package com.dradatro.tms.mobile.droid.model.car;

import java.io.Serializable;

public class CarItem implements Serializable{
    /**
     * The id is a string with no format imposed by this class.
     */
    private String id;
    /**
     * Defaults to 0 and changes only through setIndex; it is a stored number, not computed from
     * any list position here.
     */
    private int index;
    /**
     * Both numbers are kept as text, so leading zeros or letters survive unchanged.
     */
    private String roadTransportCertificateNumber,permitNumber;
    private String carCode,carType,carLength,inputPerson,driver;
    private String countrySubdivisionCode;
    private String countrySubdivision;
    /**
     * mainRoute and location are single strings, unlike the route list in CarDetail.
     */
    private String driverPhone ,carrierCategory,mainRoute,location;
    /**
     * Kept as text with no format enforced, so any ordering or time comparison needs the caller to
     * parse it first.
     */
    private String locationDateTime;
    /**
     * Both default to false. Their accessors are named isIsEnabled and isIsCanTargeted, and there
     * is no plain isEnabled alias here, unlike CarDetail.
     */
    private boolean isEnabled,isCanTargeted;
    /**
     * Kept as text like locationDateTime, so the same parsing note applies.
     */
    private String creationTime ;

    public String getPermitNumber() {
        return permitNumber;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public String getCountrySubdivisionCode() {
        return countrySubdivisionCode;
    }

    public void setCountrySubdivisionCode(String countrySubdivisionCode) {
        this.countrySubdivisionCode = countrySubdivisionCode;
    }

    public String getCountrySubdivision() {
        return countrySubdivision;
    }

    public void setCountrySubdivision(String countrySubdivision) {
        this.countrySubdivision = countrySubdivision;
    }

    /**
     * Placed apart from getIndex but works on the same field.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getInputPerson() {
        return inputPerson;
    }

    public void setInputPerson(String inputPerson) {
        this.inputPerson = inputPerson;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCarrierCategory() {
        return carrierCategory;
    }

    public void setCarrierCategory(String carrierCategory) {
        this.carrierCategory = carrierCategory;
    }

    public String getMainRoute() {
        return mainRoute;
    }

    public void setMainRoute(String mainRoute) {
        this.mainRoute = mainRoute;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationDateTime() {
        return locationDateTime;
    }

    public void setLocationDateTime(String locationDateTime) {
        this.locationDateTime = locationDateTime;
    }

    /**
     * Callers that expect isEnabled() will not find it on this class; this is the only reader.
     */
    public boolean isIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Only reader of isCanTargeted; defaults to false when the value was never set.
     */
    public boolean isIsCanTargeted() {
        return isCanTargeted;
    }

    public void setIsCanTargeted(boolean isCanTargeted) {
        this.isCanTargeted = isCanTargeted;
    }
}
