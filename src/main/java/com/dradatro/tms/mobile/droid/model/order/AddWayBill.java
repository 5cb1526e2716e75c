package com.dradatro.tms.mobile.droid.model.order;

/**
 * Request body that binds a waybill: the locating device, by its code, to a carrier order.
 */
public class AddWayBill {
    private String carrierOrderId;
    /**
     * The field name ends in ID, not Id. Keep that spelling wherever fields are mapped by name.
     */
    private String gpsDeviceID;

    public void setCarrierOrderId(String carrierOrderId) {
        this.carrierOrderId = carrierOrderId;
    }

    public void setGpsDeviceID(String gpsDeviceID) {
        this.gpsDeviceID = gpsDeviceID;
    }
}
