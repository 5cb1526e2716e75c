package com.dradatro.tms.mobile.droid.model.order;

/**
 * Request body that binds a waybill.
 */
public class AddWayBill {
}
