/*
 * Builds the body that changes a carrier order's payable. Callers set only what they change; unset
 * fields stay null.
 */
package com.dradatro.tms.mobile.droid.model.operation;

import com.dradatro.tms.mobile.droid.model.invoice.AdvancePayment;
import java.util.List;

/**
 * Request body that changes the payable of a carrier order: price and unit, receipt price,
 * summary, advance payments and bank card.
 */
public class PayableRevise {
    private List<AdvancePayment> advancePaymentList;
    private String bankCode;
    private String bankName;
    private String holder;
    /**
     * Boxed Double, so null (unset) differs from 0.0. Each price pairs with its own unit String.
     */
    private Double payablePrice;
    private String payablePriceUnit;
    private String payableSummary;
    private Double receiptPrice;
    private String receiptPriceUnit;

    /**
     * Keeps the caller's list reference rather than a copy, so changing the list afterwards also
     * changes this body.
     */
    public void setAdvancePaymentList(List<AdvancePayment> advancePaymentList) {
        this.advancePaymentList = advancePaymentList;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setPayablePrice(Double payablePrice) {
        this.payablePrice = payablePrice;
    }

    public void setPayablePriceUnit(String payablePriceUnit) {
        this.payablePriceUnit = payablePriceUnit;
    }

    public void setPayableSummary(String payableSummary) {
        this.payableSummary = payableSummary;
    }

    /**
     * Accepts null, which leaves the receipt price unset, unlike passing 0.0.
     */
    public void setReceiptPrice(Double receiptPrice) {
        this.receiptPrice = receiptPrice;
    }

    public void setReceiptPriceUnit(String receiptPriceUnit) {
        this.receiptPriceUnit = receiptPriceUnit;
    }
}
