/*
 * Two static wrappers over the CSP invoice service, one for a filtered list and one for a single
 * record by id, both composed with TmsEngine.scheduler() and transformer() and delivered only to
 * the caller's subscriber.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.csp.CspOrderModel;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceItem;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * CSP单据接口类
 */
public class CspInvoiceMaster {

    /**
     * The body carries the filters; the reply is a list, so listTransformer runs last.
     */
    public static void getCspInvoiceList(CspInvoiceBody invoiceBody, TmsSubscriber<List<CspInvoiceItem>> subscriber) {
        TmsRetrofit.createCspInvoiceService()
                .getCspInvoiceList(invoiceBody)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    /**
     * The detail comes back as a CspOrderModel, not a CspInvoiceItem.
     */
    public static void getCspInvoiceDetail(String id, TmsSubscriber<CspOrderModel> subscriber) {
        TmsRetrofit.createCspInvoiceService()
                .getCspInvoiceDetail(id)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

}
