package com.dradatro.tms.mobile.droid.model.common;

/**
 * One to-do counter of the work screen: tag names the list and value holds the count as text.
 */
public class BackLog {
    private String tag;
    /**
     * The count is a String, so parse it before any arithmetic or comparison.
     */
    private String value;

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }
}
