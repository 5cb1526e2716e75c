// Stand-in for the stack-trace helper of the Android desugar runtime, which no registry here
// serves; written from this project's calls.
package com.google.devtools.build.android.desugar.runtime;

import java.io.PrintWriter;

/** Prints a throwable's stack trace. */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    /** Prints {@code throwable}'s stack trace to standard error. */
    public static void printStackTrace(Throwable throwable) {
        // Always the platform's own trace, unlike the desugar runtime, which on older devices
        // prints suppressed exceptions itself.
        throwable.printStackTrace();
    }

    /** Prints {@code throwable}'s stack trace to {@code writer}. */
    public static void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
