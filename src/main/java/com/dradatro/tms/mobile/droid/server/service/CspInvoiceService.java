/*
 * Retrofit declaration of two CSP invoice endpoints: a list filtered by a CspInvoiceBody, and one
 * invoice's detail as a CspOrderModel.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.csp.CspOrderModel;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceItem;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * CSP invoice calls under "api/cspinvoice" (paths as annotated below).
 */
public interface CspInvoiceService {

    @POST("api/cspinvoice/list")
    Observable<Resp<LZResp<CspInvoiceItem>>> getCspInvoiceList(@Body CspInvoiceBody body);

    /**
     * The detail type is CspOrderModel, not CspInvoiceItem; Retrofit rejects a null id for the
     * path.
     */
    @GET("api/cspinvoice/{id}")
    Observable<Resp<CspOrderModel>> getCspInvoiceDetail(@Path("id") String id);
}
