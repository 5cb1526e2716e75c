package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * Attachment of a child order.
 */
public class OrderChildAttach {
}
