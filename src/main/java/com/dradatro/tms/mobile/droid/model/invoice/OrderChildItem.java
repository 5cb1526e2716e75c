package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * One child order of an invoice order.
 */
public class OrderChildItem {
}
