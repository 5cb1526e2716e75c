/*
 * Declares the Retrofit endpoints for orders and what hangs off them: way bills, locations, the
 * officer, quotations and mileage price. Each method maps to one HTTP verb and relative path.
 * Retrofit fills {id} from the carrierOrderId argument and serializes any @Body argument as the
 * request body. Every call hands back an rx Observable of Resp, typed by the payload the caller
 * reads.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.order.AddWayBill;
import com.dradatro.tms.mobile.droid.model.order.Client;
import com.dradatro.tms.mobile.droid.model.order.OrderBody;
import com.dradatro.tms.mobile.droid.model.order.OrderDetail;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.model.order.QuotationListItem;
import com.dradatro.tms.mobile.droid.model.order.TransformOfficerValidator;
import com.dradatro.tms.mobile.droid.model.order.WayBillInfo;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Order calls (orders, quotations, state, way bills, locating, officer, mileage price) under
 * "api/order" (paths as annotated below).
 */
public interface OrderService {

    @POST("api/order/list")
    Observable<Resp<LZResp<OrderItem>>> getOrderList(@Body OrderBody body);

    /**
     * The same api/order/{id} path serves this read, the update in reAddOrder and the delete in
     * deleteOrder; only the HTTP verb tells them apart.
     */
    @GET("api/order/{id}")
    Observable<Resp<OrderModel>> getOrderDetail(@Path("id") String carrierOrderId);

    /**
     * Returns OrderDetail, the model that addOrder and reAddOrder send, while getOrderDetail
     * returns OrderModel.
     */
    @GET("api/order/{id}/detail")
    Observable<Resp<OrderDetail>> getNewOrderDetail(@Path("id") String carrierOrderId);

    @DELETE("api/order/{id}")
    Observable<Resp<ExtraResp>> deleteOrder(@Path("id") String carrierOrderId);

    @GET("api/order/{id}/quotation")
    Observable<Resp<LZResp<QuotationListItem>>> getQuotationList(@Path("id") String carrierOrderId);

    @PUT("api/order/{id}/state")
    Observable<Resp<ExtraResp>> editOrderStatus(@Path("id") String carrierOrderId, @Body OrderStateReq body);

    /**
     * Creates an order with POST and no id; reAddOrder sends the same body type with PUT to the
     * order's own path.
     */
    @POST("api/order")
    Observable<Resp<ExtraResp>> addOrder(@Body OrderDetail body);

    @PUT("api/order/{id}")
    Observable<Resp<ExtraResp>> reAddOrder(@Path("id") String carrierOrderId, @Body OrderDetail body);

    @GET("api/order/client/{enterpriseId}")
    Observable<Resp<Client>> getClient(@Path("enterpriseId") String enterpriseId);

    @POST("api/order/waybill")
    Observable<Resp<ExtraResp>> addWayBill(@Body AddWayBill body);

    @DELETE("api/order/{id}/waybill")
    Observable<Resp<ExtraResp>> relieveWayBill(@Path("id") String carrierOrderId);

    @GET("api/order/{id}/waybill")
    Observable<Resp<WayBillInfo>> getWayBill(@Path("id") String carrierOrderId);

    /**
     * Answers with WayBillInfo like getWayBill, but from the location path.
     */
    @GET("api/order/{id}/location")
    Observable<Resp<WayBillInfo>> getLocationList(@Path("id") String carrierOrderId);

    /**
     * The flag goes in the query string, which Retrofit writes as isLocating=true or
     * isLocating=false; the request has no body.
     */
    @PUT("api/order/{id}/locating")
    Observable<Resp<ExtraResp>> checkOrderIsLocating(@Path("id") String carrierOrderId,
                                                     @Query("isLocating") boolean isLocating);

    @PUT("api/order/{id}/officer")
    Observable<Resp<ExtraResp>> editOfficer(@Path("id") String carrierOrderId, @Body TransformOfficerValidator body);

    @GET("api/order/{id}/mileageprice")
    Observable<Resp<ExtraResp>> getMileagePrice(@Path("id") String carrierOrderId);
}
