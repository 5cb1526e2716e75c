/*
 * Mutable bean for one vehicle's full detail: registration and permit numbers, region, type and
 * length (each held both as text and as an int), driver contact, a rating and praise count, a
 * location flag, keys for document images, and nested route and bank lists. It contains no logic.
 * Every property is a plain getter and setter over one field, except isEnabled, which two accessor
 * pairs reach.
 */
package com.dradatro.tms.mobile.droid.model.car;

import java.util.List;

public class CarDetail {

    /**
     * The Key fields from here down are opaque strings; this class only stores and returns them
     * and never checks or resolves them.
     */
    private String roadTransportKey;
    private String businessLicenseKey;
    private String qualificationKey;
    private String identity;
    /**
     * Two accessor pairs reach this field, isEnabled/setEnabled and isIsEnabled/setIsEnabled, so a
     * value written through one pair is read back through the other.
     */
    private boolean isEnabled ;
    /**
     * The region name and its code are stored separately, and nothing here checks that they match.
     */
    private String countrySubdivision;
    private String permitNumber;
    private String countrySubdivisionCode;
    private String roadTransportCertificateNumber;
    /**
     * Several String fields are declared on one line; each has its own accessor pair below, and
     * all start null.
     */
    private String carCode,carType,carLength,driver,driverPhone;
    private String carriageType,bearing,carSource,address;
    /**
     * Int counterparts of carType and carLength. Nothing keeps them in step with the strings:
     * setCarType with any text leaves carTypeInt at its old value, 0 if it was never set.
     */
    private int carTypeInt,carLengthInt;
    /**
     * Defaults to false until a setter or a deserializer fills it.
     */
    private boolean locationStatus ;
    /**
     * Defaults to 0.0, and praiseCount to 0, so an unset rating reads as zero rather than as
     * missing.
     */
    private double average ;
    private int praiseCount ;
    private String trailerLicenseKey;
    private String vehicleLicenseKey;
    private String vehiclePhotoKey;
    private String drivingLicenseImageKey;
    private String identityCardImageKey;
    private String certificateImageKey;

    /**
     * Both lists start null, not empty, so callers must handle null when a source leaves them out.
     */
    private List<RouteItem> routeList ;
    private List<BankItem> bankList;

    public String getRoadTransportKey() {
        return roadTransportKey;
    }

    public void setRoadTransportKey(String roadTransportKey) {
        this.roadTransportKey = roadTransportKey;
    }

    public String getBusinessLicenseKey() {
        return businessLicenseKey;
    }

    public void setBusinessLicenseKey(String businessLicenseKey) {
        this.businessLicenseKey = businessLicenseKey;
    }

    public String getQualificationKey() {
        return qualificationKey;
    }

    public void setQualificationKey(String qualificationKey) {
        this.qualificationKey = qualificationKey;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Reads the same field as isIsEnabled below.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public String getCountrySubdivision() {
        return countrySubdivision;
    }

    public void setCountrySubdivision(String countrySubdivision) {
        this.countrySubdivision = countrySubdivision;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public String getCountrySubdivisionCode() {
        return countrySubdivisionCode;
    }

    public void setCountrySubdivisionCode(String countrySubdivisionCode) {
        this.countrySubdivisionCode = countrySubdivisionCode;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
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

    /**
     * Returns the int form only; it is not derived from getCarType.
     */
    public int getCarTypeInt() {
        return carTypeInt;
    }

    public void setCarTypeInt(int carTypeInt) {
        this.carTypeInt = carTypeInt;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    /**
     * Returns the int form only; it is not derived from getCarLength.
     */
    public int getCarLengthInt() {
        return carLengthInt;
    }

    public void setCarLengthInt(int carLengthInt) {
        this.carLengthInt = carLengthInt;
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

    public String getCarriageType() {
        return carriageType;
    }

    public void setCarriageType(String carriageType) {
        this.carriageType = carriageType;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getCarSource() {
        return carSource;
    }

    public void setCarSource(String carSource) {
        this.carSource = carSource;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(boolean locationStatus) {
        this.locationStatus = locationStatus;
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Alias of isEnabled() over the same field.
     */
    public boolean isIsEnabled() {
        return isEnabled;
    }

    /**
     * Writes the same field as setEnabled above.
     */
    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getTrailerLicenseKey() {
        return trailerLicenseKey;
    }

    public void setTrailerLicenseKey(String trailerLicenseKey) {
        this.trailerLicenseKey = trailerLicenseKey;
    }

    public String getVehicleLicenseKey() {
        return vehicleLicenseKey;
    }

    public void setVehicleLicenseKey(String vehicleLicenseKey) {
        this.vehicleLicenseKey = vehicleLicenseKey;
    }

    public String getVehiclePhotoKey() {
        return vehiclePhotoKey;
    }

    public void setVehiclePhotoKey(String vehiclePhotoKey) {
        this.vehiclePhotoKey = vehiclePhotoKey;
    }

    public String getDrivingLicenseImageKey() {
        return drivingLicenseImageKey;
    }

    public void setDrivingLicenseImageKey(String drivingLicenseImageKey) {
        this.drivingLicenseImageKey = drivingLicenseImageKey;
    }

    public String getIdentityCardImageKey() {
        return identityCardImageKey;
    }

    public void setIdentityCardImageKey(String identityCardImageKey) {
        this.identityCardImageKey = identityCardImageKey;
    }

    public String getCertificateImageKey() {
        return certificateImageKey;
    }

    public void setCertificateImageKey(String certificateImageKey) {
        this.certificateImageKey = certificateImageKey;
    }

    /**
     * Returns the list this object holds, not a copy, so changes the caller makes to it change
     * this CarDetail.
     */
    public List<RouteItem> getRouteList() {
        return routeList;
    }

    /**
     * Stores the given reference, so later changes to the caller's list also show up here.
     */
    public void setRouteList(List<RouteItem> routeList) {
        this.routeList = routeList;
    }

    /**
     * Same as getRouteList: the held list itself, or null if it was never set.
     */
    public List<BankItem> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankItem> bankList) {
        this.bankList = bankList;
    }
}
