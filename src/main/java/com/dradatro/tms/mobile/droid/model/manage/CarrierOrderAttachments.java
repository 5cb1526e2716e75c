package com.dradatro.tms.mobile.droid.model.manage;

/**
 * Attachment of a carrier order; it has the shape of {@link AttachModel}.
 */
public class CarrierOrderAttachments extends AttachModel {
}
