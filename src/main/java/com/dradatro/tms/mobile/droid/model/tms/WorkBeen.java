/*
 * Serializable container for workbench data: a schedule content list, a HeadBeen with module
 * lists, and eight long counters for pending inquiry, invoice, CSP and external inquiry items.
 * Values are only stored and read back; no count is derived from the lists, and every counter is 0
 * until its setter runs.
 */
package com.dradatro.tms.mobile.droid.model.tms;

import java.io.Serializable;
import java.util.List;

/**
 * 工作台模块model层
 */

public class WorkBeen implements Serializable {

    // 携带tab的title
    private List<ScheduleContentBeen> mScheduleContentlist;
    /**
     * Null until setHeadBeen is called, so a chain such as getHeadBeen().getCoreModuleBeens()
     * needs a null check first.
     */
    private HeadBeen mHeadBeen;
    /**
     * 待补报价的数量
     */
    private long inquiryQuoteCount;
    /**
     * 待验证报价的数量
     */
    private long inquiryVerifyCount;
    /**
     * 待接受询价的数量
     */
    private long inquiryAcceptCount;
    /**
     * 待开票的数量
     */
    private long invoiceAcceptCount;
    /**
     * 待结算的数量
     */
    private long invoiceRegisterCount;
    /**
     * 待验证运单的数量
     */
    private long invoiceVerifyCount;

    /**
     * Counters are long with no bound check; a negative value is stored as given.
     */
    public long getInvoiceVerifyCount() {
        return invoiceVerifyCount;
    }

    public void setInvoiceVerifyCount(long invoiceVerifyCount) {
        this.invoiceVerifyCount = invoiceVerifyCount;
    }

    public long getInvoiceRegisterCount() {
        return invoiceRegisterCount;
    }

    public void setInvoiceRegisterCount(long invoiceRegisterCount) {
        this.invoiceRegisterCount = invoiceRegisterCount;
    }

    public long getInvoiceAcceptCount() {
        return invoiceAcceptCount;
    }

    public void setInvoiceAcceptCount(long invoiceAcceptCount) {
        this.invoiceAcceptCount = invoiceAcceptCount;
    }

    public long getInquiryVerifyCount() {
        return inquiryVerifyCount;
    }

    public void setInquiryVerifyCount(long inquiryVerifyCount) {
        this.inquiryVerifyCount = inquiryVerifyCount;
    }

    public long getInquiryAcceptCount() {
        return inquiryAcceptCount;
    }

    public void setInquiryAcceptCount(long inquiryAcceptCount) {
        this.inquiryAcceptCount = inquiryAcceptCount;
    }

    public long getInquiryQuoteCount() {
        return inquiryQuoteCount;
    }

    public void setInquiryQuoteCount(long inquiryQuoteCount) {
        this.inquiryQuoteCount = inquiryQuoteCount;
    }

    /**
     * csp运单的数量
     */
    private long cspInvoiceCount;

    /**
     * Declared further down than the other counters but behaves the same; Java serialization
     * matches fields by name, not by position.
     */
    public long getCspInvoiceCount() {
        return cspInvoiceCount;
    }

    public void setCspInvoiceCount(long cspInvoiceCount) {
        this.cspInvoiceCount = cspInvoiceCount;
    }

    /**
     * 对外询价的数量
     */
    private long externalInquiryCount;

    public long getExternalInquiryCount() {
        return externalInquiryCount;
    }

    public void setExternalInquiryCount(long externalInquiryCount) {
        this.externalInquiryCount = externalInquiryCount;
    }


    public HeadBeen getHeadBeen() {
        return mHeadBeen;
    }

    public void setHeadBeen(HeadBeen headBeen) {
        mHeadBeen = headBeen;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<ScheduleContentBeen> getScheduleContentlist() {
        return mScheduleContentlist;
    }

    public void setScheduleContentlist(List<ScheduleContentBeen> scheduleContentlist) {
        mScheduleContentlist = scheduleContentlist;
    }
}
