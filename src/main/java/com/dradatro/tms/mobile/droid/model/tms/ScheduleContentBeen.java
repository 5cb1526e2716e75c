/*
 * Carries one to-do entry: eight text fields hold what the row shows, and eight typed fields hold
 * the list item the entry came from. Each getter returns exactly what its setter stored, with no
 * checks or conversion. It implements Serializable so it can be written through Java
 * serialization, which also requires every referenced item type to be serializable; otherwise
 * writing the entry fails with NotSerializableException.
 */
package com.dradatro.tms.mobile.droid.model.tms;

import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryList;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryListItem;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceItem;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import java.io.Serializable;

/**
 * One entry of the work screen's to-do list: what it shows (title, status, customer, car, driver,
 * route, time) and the list item it came from, of which exactly one is set.
 */
public class ScheduleContentBeen implements Serializable {
    private String title;
    private String status;
    private String clientName;
    private String carCode;
    private String driverName;
    private String startAddress;
    private String endAddress;
    /**
     * Display text only; no time format is imposed or checked here.
     */
    private String shapeTime;
    /**
     * The one-source rule in the doc is not enforced: each setter stores on its own, so the caller
     * must leave the other seven source fields null.
     */
    private InvoiceItem invoiceItems;
    /**
     * Despite the name, this field holds an OrderItem, not an InvoiceItem.
     */
    private OrderItem invoiceAcceptBody;
    /**
     * Three fields share the InquiryListItem type, so the item's type alone does not tell accept,
     * verify and quote entries apart; only the field it is stored in does.
     */
    private InquiryListItem inquiryAcceptBody;
    /**
     * InvoiceItem is also the type of invoiceItems, so here too only the field distinguishes the
     * two roles.
     */
    private InvoiceItem invoiceVerifyBody;
    private InquiryListItem inquiryVerifyBody;
    private InquiryListItem inquiryQuoteBody;
    private CspInvoiceItem cspInvoiceBody;
    private ExternalInquiryList externalInquiryBody;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getShapeTime() {
        return shapeTime;
    }

    public void setShapeTime(String shapeTime) {
        this.shapeTime = shapeTime;
    }

    public InvoiceItem getInvoiceItems() {
        return invoiceItems;
    }

    public void setInvoiceItems(InvoiceItem invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    public OrderItem getInvoiceAcceptBody() {
        return invoiceAcceptBody;
    }

    public void setInvoiceAcceptBody(OrderItem invoiceAcceptBody) {
        this.invoiceAcceptBody = invoiceAcceptBody;
    }

    public InquiryListItem getInquiryAcceptBody() {
        return inquiryAcceptBody;
    }

    public void setInquiryAcceptBody(InquiryListItem inquiryAcceptBody) {
        this.inquiryAcceptBody = inquiryAcceptBody;
    }

    public InvoiceItem getInvoiceVerifyBody() {
        return invoiceVerifyBody;
    }

    public void setInvoiceVerifyBody(InvoiceItem invoiceVerifyBody) {
        this.invoiceVerifyBody = invoiceVerifyBody;
    }

    public InquiryListItem getInquiryVerifyBody() {
        return inquiryVerifyBody;
    }

    public void setInquiryVerifyBody(InquiryListItem inquiryVerifyBody) {
        this.inquiryVerifyBody = inquiryVerifyBody;
    }

    public InquiryListItem getInquiryQuoteBody() {
        return inquiryQuoteBody;
    }

    public void setInquiryQuoteBody(InquiryListItem inquiryQuoteBody) {
        this.inquiryQuoteBody = inquiryQuoteBody;
    }

    public CspInvoiceItem getCspInvoiceBody() {
        return cspInvoiceBody;
    }

    public void setCspInvoiceBody(CspInvoiceItem cspInvoiceBody) {
        this.cspInvoiceBody = cspInvoiceBody;
    }

    public ExternalInquiryList getExternalInquiryBody() {
        return externalInquiryBody;
    }

    public void setExternalInquiryBody(ExternalInquiryList externalInquiryBody) {
        this.externalInquiryBody = externalInquiryBody;
    }
}
