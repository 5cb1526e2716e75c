/*
 * Retrofit declaration of the acceptance endpoints: carrier search, creating, editing and deleting
 * carrier orders, bank name and bank card look-up, and order status changes. Each call returns an
 * Observable of Resp, with LZResp wrapping list results, for callers to chain as the master
 * classes do.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.accept.BankCardListBody;
import com.dradatro.tms.mobile.droid.model.accept.BankName;
import com.dradatro.tms.mobile.droid.model.accept.CarrierList;
import com.dradatro.tms.mobile.droid.model.accept.CarrierOrderModel;
import com.dradatro.tms.mobile.droid.model.accept.TransformOrderStatus;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Acceptance calls (carriers, carrier orders, bank cards) under "api/accept" (paths as annotated
 * below).
 */
public interface AcceptService {

    /**
     * Retrofit drops String and Integer query values that are null, but asc and isenabled are
     * primitives and are always sent.
     */
    @GET("api/accept/carrier")
    Observable<Resp<LZResp<CarrierList>>> getCarrierList(@Query("orderby") String orderby, @Query("asc") boolean asc,
                                                         @Query("name") String name, @Query("phone") String phone,
                                                         @Query("type") String type, @Query("inputperson") String inputperson,
                                                         @Query("level") String level, @Query("mainroute") String mainroute,
                                                         @Query("isenabled") boolean isenabled,
                                                         @Query("skip") Integer skip, @Query("count") Integer count);

    @POST("api/accept/carrierorder")
    Observable<Resp<ExtraResp>> addCarryOrder(@Body CarrierOrderModel body);

    @PUT("api/accept/carrierorder/{id}")
    Observable<Resp<ExtraResp>> EditCarrierOrder(@Path("id") String id, @Body CarrierOrderModel body);

    @DELETE("api/accept/carrierorder/{id}")
    Observable<Resp<ExtraResp>> DeleteCarrierOrder(@Path("id") String id);

    @GET("api/accept/bank/{id}")
    Observable<Resp<BankName>> getBankName(@Path("id") String id);

    /**
     * isVehicle is always sent, while a null id, carrierid, bankCode, skip or count is left out of
     * the query.
     */
    @GET("api/accept/bankcard")
    Observable<Resp<LZResp<BankCardListBody>>> getBankCardList(@Query("id") String id, @Query("carrierid") String carrierid,
                                                               @Query("bankCode") String bankCode,
                                                               @Query("isVehicle") boolean isVehicle,
                                                               @Query("skip") Integer skip, @Query("count") Integer count);

    /**
     * The bizOrderId argument fills {id}, and the new state travels in the TransformOrderStatus
     * body.
     */
    @PUT("api/accept/order/{id}/status")
    Observable<Resp<ExtraResp>> editOrderStatus(@Path("id") String bizOrderId, @Body TransformOrderStatus body);
}
