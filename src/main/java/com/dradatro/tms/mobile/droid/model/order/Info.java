/*
 * Holds a set of string values for departure, company, memo, a time and a GPS reading, which
 * includes current and last coordinates, info text and a device id, with plain getters and
 * setters. No field is parsed, checked or converted, so coordinates and times stay as whatever
 * text the caller set. Any field never set reads back as null.
 */
package com.dradatro.tms.mobile.droid.model.order;

public class Info {

    private String departure;
    private String company;
    private String gps_info;
    private String gps_lat;
    private String gps_lng;
    private String gps_time;
    private String userDenno;
    private String gps_lastinfo;
    private String gpsDeviceID;
    private String memo;

    private String time;

    /**
     * getGps_Time and setGps_Time read and write the same gps_time field as getGps_time and
     * setGps_time, so a value set through either pair is returned by both.
     */
    public String getGps_Time() {
        return gps_time;
    }

    /**
     * time is a separate field from gps_time, and the class never copies one into the other.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setGps_Time(String gps_time) {
        this.gps_time = gps_time;
    }

    public String getGps_info() {
        return gps_info;
    }

    public void setGps_info(String gps_info) {
        this.gps_info = gps_info;
    }

    public String getGps_lat() {
        return gps_lat;
    }

    public void setGps_lat(String gps_lat) {
        this.gps_lat = gps_lat;
    }

    public String getGps_lng() {
        return gps_lng;
    }

    public void setGps_lng(String gps_lng) {
        this.gps_lng = gps_lng;
    }

    public String getGps_time() {
        return gps_time;
    }

    public void setGps_time(String gps_time) {
        this.gps_time = gps_time;
    }

    public String getUserDenno() {
        return userDenno;
    }

    public void setUserDenno(String userDenno) {
        this.userDenno = userDenno;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getGpsDeviceID() {
        return gpsDeviceID;
    }

    public void setGpsDeviceID(String gpsDeviceID) {
        this.gpsDeviceID = gpsDeviceID;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getGps_lastinfo() {
        return gps_lastinfo;
    }

    public void setGps_lastinfo(String gps_lastinfo) {
        this.gps_lastinfo = gps_lastinfo;
    }


    /**
     * The last latitude and longitude are separate from gps_lat and gps_lng, and setting one pair
     * never changes the other. A caller that wants both current must set each pair.
     */
    private String gps_lastlat;
    private String gps_lastlng;

    public String getGps_lastlat() {
        return gps_lastlat;
    }

    public void setGps_lastlat(String gps_lastlat) {
        this.gps_lastlat = gps_lastlat;
    }

    public String getGps_lastlng() {
        return gps_lastlng;
    }

    public void setGps_lastlng(String gps_lastlng) {
        this.gps_lastlng = gps_lastlng;
    }
}
