package com.dradatro.tms.mobile.droid.model;

/**
 * Result of a write call: extData carries whatever the server returns for it (an id, a count, a
 * flag or a message), so callers cast it; errorMsg carries extra text.
 */
public class ExtraResp {
    /**
     * Its type depends on the call; check it before casting.
     */
    private Object extData;
    private String errorMsg;

    public Object getExtData() {
        return extData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
