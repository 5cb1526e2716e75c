package com.dradatro.tms.mobile.droid.model.accept;

import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;

/**
 * Request body that moves an order to another status: the same fields as {@link OrderStateReq}.
 */
public class TransformOrderStatus extends OrderStateReq {
}
