package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * Details of one invoice order.
 */
public class InvoiceDetail {
}
