/*
 * Holds the full view of one inquiry: officer and planner ids and names, client and consignor with
 * the consignor's phone, creation time, inquiry and child ids, urgency, content, child inquiries
 * and attachments. Each accessor only reads or writes its own field, with no checks or
 * conversions, and the class has only the implicit no-argument constructor. Its fields largely
 * mirror AddInquiry, but attachments are CarrierOrderAttachments objects rather than strings. It
 * also adds a plannerId, the consignor's name and phone, a creation time and the inquiry ids.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

import com.dradatro.tms.mobile.droid.model.manage.CarrierOrderAttachments;

import java.util.List;

public class InquiryDetail {
    /**
     * plannerId, customerServiceOfficerId and dispatchOfficerId are grouped here, while
     * businessOfficerId appears further down; the order of declaration has no effect on the
     * accessors.
     */
    private String plannerId;
    private String customerServiceOfficerId;
    private String dispatchOfficerId;

    /**
     * Names are stored apart from the ids, and nothing keeps a name in step with its id.
     */
    private String plannerName;
    private String clientName;
    private String consignorName;
    private String consignorPhone;
    private String businessOfficerName;
    private String customerServiceOfficerName;
    private String dispatchOfficerName;

    /**
     * createTime is a string kept as supplied, with no parsing.
     */
    private String createTime;
    /**
     * inquiryId and inquiryChildId are separate strings, and cspInquiryChildId below is a third,
     * independent id.
     */
    private String inquiryId;
    private String inquiryChildId;
    /**
     * urgency is a primitive int and reads 0 when never set, so a missing value looks the same as
     * an explicit 0.
     */
    private int urgency;
    private String urgencyUnit;
    private String businessOfficerId;
    private String clientId;
    private String consignorId;
    private String content;
    /**
     * The child inquiry list is stored and returned by reference, so changes made through the
     * returned list alter this object.
     */
    private List<InquiryChild> inquiryChildList;
    /**
     * Attachments here are CarrierOrderAttachments objects held by reference. Null stays null, so
     * callers that loop over them need to check first.
     */
    private List<CarrierOrderAttachments> attachment;
    /**
     * attachmentDetails is a free string kept apart from the attachment list, and nothing ties the
     * two together.
     */
    private String attachmentDetails;
    private String clientCornet;
    private String cspInquiryChildId;

    public String getPlannerId() {
        return plannerId;
    }

    public void setPlannerId(String plannerId) {
        this.plannerId = plannerId;
    }

    public String getPlannerName() {
        return plannerName;
    }

    public void setPlannerName(String plannerName) {
        this.plannerName = plannerName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public String getBusinessOfficerName() {
        return businessOfficerName;
    }

    public void setBusinessOfficerName(String businessOfficerName) {
        this.businessOfficerName = businessOfficerName;
    }

    public String getCustomerServiceOfficerName() {
        return customerServiceOfficerName;
    }

    public void setCustomerServiceOfficerName(String customerServiceOfficerName) {
        this.customerServiceOfficerName = customerServiceOfficerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getInquiryChildId() {
        return inquiryChildId;
    }

    public void setInquiryChildId(String inquiryChildId) {
        this.inquiryChildId = inquiryChildId;
    }

    public int getUrgency() {
        return urgency;
    }

    /**
     * Accepts any int, including negative values, with no range check.
     */
    public void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public String getUrgencyUnit() {
        return urgencyUnit;
    }

    public void setUrgencyUnit(String urgencyUnit) {
        this.urgencyUnit = urgencyUnit;
    }

    public String getBusinessOfficerId() {
        return businessOfficerId;
    }

    public void setBusinessOfficerId(String businessOfficerId) {
        this.businessOfficerId = businessOfficerId;
    }

    public String getCustomerServiceOfficerId() {
        return customerServiceOfficerId;
    }

    public void setCustomerServiceOfficerId(String customerServiceOfficerId) {
        this.customerServiceOfficerId = customerServiceOfficerId;
    }

    public String getDispatchOfficerId() {
        return dispatchOfficerId;
    }

    public void setDispatchOfficerId(String dispatchOfficerId) {
        this.dispatchOfficerId = dispatchOfficerId;
    }

    public String getDispatchOfficerName() {
        return dispatchOfficerName;
    }

    public void setDispatchOfficerName(String dispatchOfficerName) {
        this.dispatchOfficerName = dispatchOfficerName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getConsignorId() {
        return consignorId;
    }

    public void setConsignorId(String consignorId) {
        this.consignorId = consignorId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<InquiryChild> getInquiryChildList() {
        return inquiryChildList;
    }

    public void setInquiryChildList(List<InquiryChild> inquiryChildList) {
        this.inquiryChildList = inquiryChildList;
    }

    /**
     * Returns the stored list itself rather than a copy, so sorting or clearing it changes this
     * detail.
     */
    public List<CarrierOrderAttachments> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<CarrierOrderAttachments> attachment) {
        this.attachment = attachment;
    }

    public String getAttachmentDetails() {
        return attachmentDetails;
    }

    public void setAttachmentDetails(String attachmentDetails) {
        this.attachmentDetails = attachmentDetails;
    }

    public String getClientCornet() {
        return clientCornet;
    }

    public void setClientCornet(String clientCornet) {
        this.clientCornet = clientCornet;
    }

    public String getCspInquiryChildId() {
        return cspInquiryChildId;
    }

    public void setCspInquiryChildId(String cspInquiryChildId) {
        this.cspInquiryChildId = cspInquiryChildId;
    }
}
