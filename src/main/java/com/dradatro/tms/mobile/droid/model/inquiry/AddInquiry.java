/*
 * Carries the data for creating an inquiry: officer ids, officer and planner names, client and
 * consignor, content, urgency, attachments and the list of child inquiries. Each accessor reads or
 * writes one field with no checks. The class has only the implicit no-argument constructor, so
 * every reference field stays null until it is set.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

import java.util.List;

public class AddInquiry {
    /**
     * Each officer has an id field here and a name field below. Nothing links the two, so setting
     * an id leaves the matching name as it was.
     */
    private String businessOfficerId;
    private String customerServiceOfficerId;
    private String dispatchOfficerId;

    /**
     * plannerName has no matching id field in this class.
     */
    private String plannerName;
    private String businessOfficerName;
    private String customerServiceOfficerName;
    private String dispatchOfficerName;

    private String clientId;
    private String clientName;
    private String consignorId;
    private String content;
    /**
     * urgency is a primitive int, so it reads 0 when never set, and an unset value cannot be told
     * apart from an explicit 0. Its unit lives in urgencyUnit, and nothing here combines the two.
     */
    private int urgency;
    private String urgencyUnit;
    private String clientCornet;
    /**
     * Attachments are held as a list of strings, stored and returned by reference.
     * attachmentDetails is kept as a separate string.
     */
    private List<String> attachment;
    private String attachmentDetails;
    /**
     * The child inquiry list is stored as the caller's own list and returned as that same object,
     * so adding to the returned list changes this request.
     */
    private List<InquiryChild> inquiryChildList;
    /**
     * cspInquiryChildId is a single string that is independent of any ids inside inquiryChildList.
     */
    private String cspInquiryChildId;

    public int getUrgency() {
        return urgency;
    }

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

    public String getPlannerName() {
        return plannerName;
    }

    public void setPlannerName(String plannerName) {
        this.plannerName = plannerName;
    }

    public String getBusinessOfficerName() {
        return businessOfficerName;
    }

    public void setBusinessOfficerName(String businessOfficerName) {
        this.businessOfficerName = businessOfficerName;
    }

    public String getCustomerServiceOfficerId() {
        return customerServiceOfficerId;
    }

    public void setCustomerServiceOfficerId(String customerServiceOfficerId) {
        this.customerServiceOfficerId = customerServiceOfficerId;
    }

    public String getCustomerServiceOfficerName() {
        return customerServiceOfficerName;
    }

    public void setCustomerServiceOfficerName(String customerServiceOfficerName) {
        this.customerServiceOfficerName = customerServiceOfficerName;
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

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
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

    public List<String> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<String> attachment) {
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

    /**
     * Stores the value unchanged, with no format or length check.
     */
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
