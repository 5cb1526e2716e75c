/*
 * Represents a single log entry. It is created with a tag and level, then stamped with time,
 * process, thread and caller location when started. It collects message text and renders itself as
 * a bracketed head plus a details part. The nested builder sets stack depth and sub-tag, and the
 * depth must be set before starting, since starting reads it. Until started, the message buffer is
 * null, which marks the entry as empty: the static check reports it as such and dispatch skips it.
 */
package com.huawei.hms.support.log;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;

/**
 * 日志条目
 */
@SuppressLint("SimpleDateFormat")
public class e {
    String a_4 = null;
    /**
     * Default tag, kept when the constructor receives a null tag.
     */
    String b = "HMS";
    LogLevel c = null;
    long d = 0;
    long e = 0;
    String f = null;
    int h;
    String g;
    int i;
    /**
     * Extra frames to skip when locating the caller; it is added to the fixed offset in the stack
     * lookup.
     */
    int j = 0;
    /**
     * Message buffer. It stays null until the entry is started, and that null state is what marks
     * an entry as not ready.
     */
    StringBuilder k = null;
    // 日期格式
    private SimpleDateFormat l = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    protected e() {
    }

    protected e(String tag, LogLevel level) {
        if (tag != null) {
            this.b = tag;
        }
        this.c = level;
    }

    /**
     * The head is handed over in this order: formatted time, then the pid, the optional sub-tag,
     * the tag and the level, each wrapped in square brackets.
     */
    private com.huawei.hms.support.log.a.a a(com.huawei.hms.support.log.a.a builder) {
        // append head
        //@formatter:off
        builder.a(l.format(d))
                .a(Character.valueOf('['))
                .a(h)
                .a(Character.valueOf(']'));

        if (a_4 != null) {
            builder.a(Character.valueOf('['))
                    .a(a_4)
                    .a(Character.valueOf(']'));
        }

        builder.a(Character.valueOf('['))
                .a(b)
                .a(Character.valueOf(']'))
                .a(Character.valueOf('['))
                .a(c)
                .a(Character.valueOf(']'));
        //@formatter:on
        return builder;
    }

    public static boolean a(e entry) {
        return entry == null || entry.b();
    }

    public static String a(Throwable tr) {
        if (tr == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ThrowableExtension.printStackTrace(tr, pw);
        return sw.toString();
    }

    /**
     * Details read the buffer and the level, so the entry must be started and have a non-null
     * level first. They give the thread name with its id in braces inside brackets, then the
     * message.
     */
    private com.huawei.hms.support.log.a.a b(com.huawei.hms.support.log.a.a builder) {
        // append details
        //@formatter:off
        builder.a("[")
                .a(f)
                .a(Character.valueOf('{'))
                .a(e)
                .a(Character.valueOf('}'))
                .a("]");

        builder.a(Character.valueOf(' '))
                .a(k.toString());


        // Caller file and line are appended only for levels whose value is below OUT's value.
        if (c.value() < LogLevel.OUT.value()) {
            builder.a(Character.valueOf(' '))
                    .a(Character.valueOf('('))
                    .a(g)
                    .a(Character.valueOf(':'))
                    .a(i)
                    .a(Character.valueOf(')'));

        }
        //@formatter:on
        return builder;
    }

    private <T> e b(T content) {
        this.k.append(content);
        return this;
    }

    protected e a() {
        this.d = System.currentTimeMillis();
        Thread currentThread = Thread.currentThread();
        this.e = currentThread.getId();
        this.f = currentThread.getName();
        this.h = android.os.Process.myPid();
        try {
            // The frame index is j plus 7. With j at 0, frame 7 is read; each added depth step
            // reads one frame further out.
            StackTraceElement stackTraceElement = currentThread.getStackTrace()[this.j + 7];
            this.g = stackTraceElement.getFileName();
            this.i = stackTraceElement.getLineNumber();
        } catch (Exception ex) {
            Log.e("HMS", "create log error");
        }
        // Creating the buffer last is what makes the entry count as started.
        this.k = new StringBuilder(32);
        return this;
    }

    public <T> e a(T content) {
        b(content);
        return this;
    }

    /**
     * Entries that were never started are dropped without reaching the dispatcher.
     */
    public void a(f disp) {
        if (this.k == null) {
            return;
        }
        disp.a(this);
    }

    public e b(Throwable throwable) {
        // Puts the stack trace on a new line after the message; a null throwable adds only the
        // newline.
        return b(Character.valueOf('\n')).b(a(throwable));
    }

    public boolean b() {
        return k == null;
    }

    public e c() {
        return a(Character.valueOf('\n'));
    }

    public String d() {
        com.huawei.hms.support.log.a.a builder = com.huawei.hms.support.log.a.a.a();
        a(builder);
        return builder.c();
    }

    public String e() {
        com.huawei.hms.support.log.a.a builder = com.huawei.hms.support.log.a.a.a();
        b(builder);
        return builder.c();
    }

    @Override
    public String toString() {
        com.huawei.hms.support.log.a.a builder = com.huawei.hms.support.log.a.a.a();
        a(builder);
        b(builder);
        return builder.c();
    }

    public static class a {
        e a;

        public a(String tag, LogLevel level) {
            a = new e(tag, level);
        }

        public a a(int stackDepth) {
            a.j = stackDepth;
            return this;
        }

        public a a(String subTag) {
            a.a_4 = subTag;
            return this;
        }

        /**
         * Call this after setting the depth, since starting reads it to locate the caller.
         */
        public e a() {
            return a.a();
        }
    }
}
