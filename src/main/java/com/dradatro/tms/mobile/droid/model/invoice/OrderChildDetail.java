package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * Details of a child order.
 */
public class OrderChildDetail {
}
