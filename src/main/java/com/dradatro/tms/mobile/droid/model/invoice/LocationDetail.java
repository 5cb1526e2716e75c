package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * Latest or history location of a car: whether the call succeeded, a message, whether the car
 * is registered, and area, time, latitude and longitude.
 */
public class LocationDetail {
    /**
     * Latitude, longitude and creationTime are kept as strings and must be parsed before use.
     */
    private String area;
    private String creationTime;
    private String latitude;
    private String longitude;
    private String message;
    private boolean isRegister;
    private boolean success;

    public String getArea() {
        return area;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The field keeps its is prefix, so the getter doubles it. A value absent from the payload
     * reads as false.
     */
    public boolean isIsRegister() {
        return isRegister;
    }

    public boolean isSuccess() {
        return success;
    }
}
