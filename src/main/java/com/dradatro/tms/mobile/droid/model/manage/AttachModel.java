package com.dradatro.tms.mobile.droid.model.manage;

import java.io.Serializable;

/**
 * Attachment of an order: its path and tag (kind).
 */
public class AttachModel implements Serializable {
    /**
     * CarrierOrderAttachments extends this class, so changing these fields changes both classes.
     */
    private String attachmentPath;
    private String attachmentTag;

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public String getAttachmentTag() {
        return attachmentTag;
    }
}
