/*
 * Pairs a list of Info entries with a GPS device ID; the list's accessors use the name wayBillInfo
 * although the field is info.
 */
package com.dradatro.tms.mobile.droid.model.order;

import java.util.List;

// 运单信息
public class WayBillInfo {

    private List<Info> info;
    private String gpsDeviceID;

    public List<Info> getWayBillInfo() {
        return info;
    }

    public void setWayBillInfo(List<Info> wayBillInfo) {
        this.info = wayBillInfo;
    }

    public String getGpsDeviceID() {
        return gpsDeviceID;
    }

    public void setGpsDeviceID(String gpsDeviceID) {
        this.gpsDeviceID = gpsDeviceID;
    }
}
