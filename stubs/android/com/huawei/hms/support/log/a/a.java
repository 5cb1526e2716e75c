// Stand-in for the text builder of the com.huawei.hms.support.log logging facility, which no
// registry here serves; written from how log/e.java uses it.
package com.huawei.hms.support.log.a;

/** Builds a log line piece by piece: {@code a.a().a(x).a(y).c()}. */
public class a {

    private final StringBuilder text = new StringBuilder();

    /** A new, empty builder. */
    public static a a() {
        return new a();
    }

    /** Appends {@code content} as text. */
    public <T> a a(T content) {
        text.append(content);
        return this;
    }

    /** The text built so far. */
    public String c() {
        return text.toString();
    }
}
