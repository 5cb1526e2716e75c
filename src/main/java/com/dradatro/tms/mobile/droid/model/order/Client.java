package com.dradatro.tms.mobile.droid.model.order;

/**
 * Customer settings read when an order is made: its contract number.
 */
public class Client {
    /**
     * Getter only: the value is null unless the mapped settings carry a contract number.
     */
    private String contractNumber;

    public String getContractNumber() {
        return contractNumber;
    }
}
