// Stand-in for the log level of the com.huawei.hms.support.log logging facility, which no
// registry here serves; written from how log/e.java uses it.
package com.huawei.hms.support.log;

/** How important a log entry is; each value is the android.util.Log priority it is written at. */
public enum LogLevel {
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    /** Output that is always written; entries at this level carry no file:line suffix. */
    OUT(7);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
