package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * Request body that creates an electronic contract for a carrier order.
 */
public class EContractAddBody {
    /**
     * Write-only: the id is set before sending and never read back here.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
