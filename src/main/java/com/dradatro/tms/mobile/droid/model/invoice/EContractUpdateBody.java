package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * Request body that updates an electronic contract: its id, car, type and status.
 */
public class EContractUpdateBody {
    private String carId;
    private String eContractStatus;
    private String eContractType;
    private String id;

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * By bean naming, this setter's property is EContractStatus, not the field name
     * eContractStatus. The same holds for EContractType.
     */
    public void setEContractStatus(String eContractStatus) {
        this.eContractStatus = eContractStatus;
    }

    public void setEContractType(String eContractType) {
        this.eContractType = eContractType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
