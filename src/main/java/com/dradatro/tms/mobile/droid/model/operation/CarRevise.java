/*
 * Carries the editable details of one vehicle as a serializable bean: plate, driver name, phone
 * and user id, length and type, permit and road transport certificate numbers, and the province,
 * city and county codes of where the vehicle belongs. Each getter returns its field and each
 * setter assigns it with no checks, so unset fields are null.
 */
package com.dradatro.tms.mobile.droid.model.operation;

import java.io.Serializable;

/**
 * Description:
 * 修改车辆信息
 */
public class CarRevise implements Serializable {
    //车辆牌号
    private String carCode;
    //司机
    private String driver;
    //司机电话
    private String driverPhone;
    //车长
    private String carLength;
    //车辆类型
    private String vehicleType;
    //经营许可证号
    private String permitNumber;
    //车辆所属地址（省）
    private String countrySubdivisionProvinceCode;
    //车辆所属地址（市）
    private String countrySubdivisionCityCode;
    //车辆所属地址（县）
    private String countrySubdivisionCountryCode;
    //道路运输证号
    private String roadTransportCertificateNumber;
    //司机UserId
    private String driverUserId;

    /**
     * driverUserId is set independently of driver and driverPhone, so changing the driver's name
     * leaves the user id as it was unless it is also set.
     */
    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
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

    /**
     * The phone is stored as given, with no format or length check.
     */
    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCarLength() {
        return carLength;
    }

    /**
     * Car length is stored as a string, so any numeric use needs parsing by the caller.
     */
    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public String getCountrySubdivisionProvinceCode() {
        return countrySubdivisionProvinceCode;
    }

    /**
     * The three subdivision code setters each take one level and never check that city and county
     * belong to the chosen province, so callers must keep them consistent.
     */
    public void setCountrySubdivisionProvinceCode(String countrySubdivisionProvinceCode) {
        this.countrySubdivisionProvinceCode = countrySubdivisionProvinceCode;
    }

    public String getCountrySubdivisionCityCode() {
        return countrySubdivisionCityCode;
    }

    public void setCountrySubdivisionCityCode(String countrySubdivisionCityCode) {
        this.countrySubdivisionCityCode = countrySubdivisionCityCode;
    }

    public String getCountrySubdivisionCountryCode() {
        return countrySubdivisionCountryCode;
    }

    public void setCountrySubdivisionCountryCode(String countrySubdivisionCountryCode) {
        this.countrySubdivisionCountryCode = countrySubdivisionCountryCode;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }
}
