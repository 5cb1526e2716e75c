/*
 * Wraps one list of CarrierOrderAttachments; the accessors carry a List suffix but read and write
 * the carrierOrderAttachments field, and the getter returns the stored list itself, or null if it
 * was never set.
 */
package com.dradatro.tms.mobile.droid.model.manage;

import java.util.List;

public class InvoiceManageMentAttachmentModel {
    public List<CarrierOrderAttachments> getCarrierOrderAttachmentsList() {
        return carrierOrderAttachments;
    }

    public void setCarrierOrderAttachmentsList(List<CarrierOrderAttachments> carrierOrderAttachmentsList) {
        this.carrierOrderAttachments = carrierOrderAttachmentsList;
    }

    private List<CarrierOrderAttachments> carrierOrderAttachments;

}
