package com.dradatro.tms.mobile.droid.model.operation;

/**
 * Request body that changes the carrier of a carrier order: name, id, phone and type.
 */
public class CarrierRevise {
    /**
     * Write-only body. Any field left unset stays null, and carrierType is plain text that is not
     * checked here.
     */
    private String carrier;
    private String carrierId;
    private String carrierPhone;
    private String carrierType;

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierPhone(String carrierPhone) {
        this.carrierPhone = carrierPhone;
    }

    public void setCarrierType(String carrierType) {
        this.carrierType = carrierType;
    }
}
