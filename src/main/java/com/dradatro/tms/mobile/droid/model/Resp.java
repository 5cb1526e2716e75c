package com.dradatro.tms.mobile.droid.model;

/**
 * Envelope of every server reply: success flag, the payload of type T, and on failure the error
 * code and message.
 */
public class Resp<T> {
    /**
     * Check this before reading data; on failure errorCode and errorMessage explain why.
     */
    private boolean success;
    private T data;
    private String errorCode;
    private String errorMessage;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
