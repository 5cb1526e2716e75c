/*
 * Retrofit declaration of the operation endpoints: a list of orders, revisions of an order's
 * carrier, car and payable data, and a contract update. The list reuses InvoiceBody and
 * InvoiceItem from the invoice calls, so both lists share filter and row types.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.invoice.ContractAdd;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.operation.CarRevise;
import com.dradatro.tms.mobile.droid.model.operation.CarrierRevise;
import com.dradatro.tms.mobile.droid.model.operation.PayableRevise;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Operation calls (revising carrier, car, payable and contract of an order) under
 * "api/operation" (paths as annotated below).
 */
public interface OperationService {

    @POST("api/operation/list")
    Observable<Resp<LZResp<InvoiceItem>>> getOperationList(@Body InvoiceBody body);

    /**
     * The three revisions put carrierOrderId into the path and send their own revise body;
     * Retrofit rejects a null path value.
     */
    @PUT("api/operation/{id}/carrier")
    Observable<Resp<ExtraResp>> updateCarrier(@Path("id") String carrierOrderId, @Body CarrierRevise body);

    @PUT("api/operation/{id}/car")
    Observable<Resp<ExtraResp>> updateCar(@Path("id") String carrierOrderId, @Body CarRevise body);

    @PUT("api/operation/{id}/payable")
    Observable<Resp<ExtraResp>> updatePayable(@Path("id") String carrierOrderId, @Body PayableRevise body);

    /**
     * The contract update carries no id in the path and reuses ContractAdd, the body of the
     * invoice contract calls.
     */
    @PUT("api/operation/contract")
    Observable<Resp<ExtraResp>> updateContract(@Body ContractAdd body);
}
