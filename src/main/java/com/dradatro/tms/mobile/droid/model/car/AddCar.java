/*
 * Holds the fields of a new car as a mutable object that callers fill one setter at a time. It has
 * setters but no getters and no constructor arguments, so nothing in the class reads the values
 * back, and any field left unset keeps its Java default.
 */
package com.dradatro.tms.mobile.droid.model.car;

/**
 * Request body that adds a car: plate, car type and length, load, driver, permits and the area
 * it is registered in.
 */
public class AddCar {
    private String address;
    /**
     * A primitive double, so an unset bearing is 0.0 and cannot be told apart from a real bearing
     * of zero; every other field is a String that stays null when unset.
     */
    private double bearing;
    private String carCode;
    /**
     * Car length is kept as text, not a number, so no unit or range is checked here.
     */
    private String carLength;
    private String carSource;
    private String carType;
    private String carrierCategory;
    private String countrySubdivisionCode;
    private String driver;
    private String driverPhone;
    private String identity;
    private String permitNumber;
    private String roadTransportCertificateNumber;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setCarSource(String carSource) {
        this.carSource = carSource;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarrierCategory(String carrierCategory) {
        this.carrierCategory = carrierCategory;
    }

    public void setCountrySubdivisionCode(String countrySubdivisionCode) {
        this.countrySubdivisionCode = countrySubdivisionCode;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }
}
