package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * Key and value of a receipt status entry of a contract.
 */
public class ReceiptStatus {
    /**
     * Write-only pair: nothing in this class reads key or value back.
     */
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
