/*
 * Declares an empty generic abstract observer type with no members.
 */
package com.dradatro.tms.mobile.droid.newrx;

public abstract class RxObserver<T> {
}
