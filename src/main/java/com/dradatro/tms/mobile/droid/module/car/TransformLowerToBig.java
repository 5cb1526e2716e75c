package com.dradatro.tms.mobile.droid.module.car;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the lower-case letters of a plate number as capitals; the text itself is not changed.
 */
public class TransformLowerToBig extends ReplacementTransformationMethod {

    /**
     * Both arrays must keep the same length and order: the character at index i of LOWER is shown
     * as UPPER[i]. For example, 'b' at index 1 is shown as 'B'.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
