/*
 * Retrofit declaration of the transport order endpoints. An order id reaches the order's detail,
 * management data, child orders, attachments, costs and receivables, while a child order is read
 * by its own id under "child". Cost and receivable writes follow one pattern: POST with a body to
 * add, PUT with the record id in the path to change, and DELETE to remove. Look-up lists
 * (settlement units, clients, representatives, goods types, goods) take their filters and
 * skip/count as query values.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.common.GoodItem;
import com.dradatro.tms.mobile.droid.model.common.GoodTypeItem;
import com.dradatro.tms.mobile.droid.model.common.SettleItem;
import com.dradatro.tms.mobile.droid.model.fee.FeeAddReq;
import com.dradatro.tms.mobile.droid.model.fee.FeeItem;
import com.dradatro.tms.mobile.droid.model.invoice.ClientListItem;
import com.dradatro.tms.mobile.droid.model.invoice.ContractAdd;
import com.dradatro.tms.mobile.droid.model.invoice.CustomerRepresentativeListItem;
import com.dradatro.tms.mobile.droid.model.invoice.EContactDetailModel;
import com.dradatro.tms.mobile.droid.model.invoice.EContactStateModel;
import com.dradatro.tms.mobile.droid.model.invoice.EContractAddBody;
import com.dradatro.tms.mobile.droid.model.invoice.EContractUpdateBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceDetail;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.invoice.OrderChildAttach;
import com.dradatro.tms.mobile.droid.model.invoice.OrderChildDetail;
import com.dradatro.tms.mobile.droid.model.invoice.OrderChildItem;
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.invoice.PassCheck;
import com.dradatro.tms.mobile.droid.model.invoice.PhotoUpload;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveAddReq;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveListItem;
import com.dradatro.tms.mobile.droid.model.manage.InvoiceManageMentAttachmentModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Transport order (invoice) calls: one order and its parts under "api/invoice/order/{id}", costs,
 * receivables, contracts, electronic contracts and look-up lists under "api/invoice" (paths as
 * annotated below). Photos go to storage first; uploadImage registers the stored path.
 */
public interface InvoiceService {

    @POST("api/invoice/list")
    Observable<Resp<LZResp<InvoiceItem>>> getInvoiceList(@Body InvoiceBody body);

    /**
     * Here the parameter is named invoiceOrderId, while putOrderState names the same {id} slot
     * carrierOrderId; both fill the path segment after api/invoice/order.
     */
    @GET("api/invoice/order/{id}")
    Observable<Resp<InvoiceDetail>> getInvoiceDetail(@Path("id") String invoiceOrderId);

    @GET("api/invoice/order/{id}/manage")
    Observable<Resp<ManageDetail>> getManageDetail(@Path("id") String invoiceOrderId);

    @GET("api/invoice/order/{id}/child")
    Observable<Resp<LZResp<OrderChildItem>>> getOrderChildList(@Path("id") String invoiceOrderId);

    /**
     * Child detail and child attachments sit under "child" and take an id of their own rather than
     * invoiceOrderId.
     */
    @GET("api/invoice/child/{id}")
    Observable<Resp<OrderChildDetail>> getOrderChildDetail(@Path("id") String id);

    @GET("api/invoice/child/{id}/attachment")
    Observable<Resp<LZResp<OrderChildAttach>>> getOrderChildAttach(@Path("id") String id);

    /**
     * path, name and tag go as query values with no request body; Retrofit omits tag when it is
     * null, and the result is a PhotoUpload.
     */
    @POST("api/invoice/order/{id}/attachment")
    Observable<Resp<PhotoUpload>> uploadImage(@Path("id") String invoiceOrderId, @Query("path") String path,
                                              @Query("name") String name, @Query("tag") Integer tag);

    @GET("api/invoice/order/{id}/cost")
    Observable<Resp<LZResp<FeeItem>>> getCostList(@Path("id") String invoiceOrderId);

    @POST("api/invoice/cost")
    Observable<Resp<ExtraResp>> addCost(@Body FeeAddReq body);

    /**
     * putCost puts the fee id in the path and resends the whole FeeAddReq, the same body type
     * addCost uses.
     */
    @PUT("api/invoice/cost/{id}")
    Observable<Resp<ExtraResp>> putCost(@Path("id") String feeId, @Body FeeAddReq body);

    /**
     * Deleting a cost also sends carrierOrderId as a query value; if it is null, Retrofit omits
     * it.
     */
    @DELETE("api/invoice/cost/{id}")
    Observable<Resp<ExtraResp>> delCost(@Path("id") String id, @Query("carrierOrderId") String carrierOrderId);

    /**
     * The apply password travels as a URL query value, and the answer is a PassCheck.
     */
    @GET("api/invoice/password")
    Observable<Resp<PassCheck>> checkApplyPassword(@Query("applyPassword") String applyPassword);

    /**
     * State changes send an OrderStateReq body to the order path.
     */
    @PUT("api/invoice/order/{id}/state")
    Observable<Resp<ExtraResp>> putOrderState(@Path("id") String carrierOrderId, @Body OrderStateReq body);

    @GET("api/invoice/order/{id}/receivable")
    Observable<Resp<LZResp<ReceiveListItem>>> getReceivableList(@Path("id") String invoiceOrderId);

    @POST("api/invoice/receivable")
    Observable<Resp<ExtraResp>> addReceivable(@Body ReceiveAddReq body);

    /**
     * Receivables mirror costs: the receivable id fills the path on update and the full
     * ReceiveAddReq is resent.
     */
    @PUT("api/invoice/receivable/{id}")
    Observable<Resp<ExtraResp>> putReceivable(@Path("id") String receivableId, @Body ReceiveAddReq body);

    /**
     * Delete carries an id in the path and a receivableId query value as separate arguments.
     */
    @DELETE("api/invoice/receivable/{id}")
    Observable<Resp<ExtraResp>> delReceivable(@Path("id") String id, @Query("receivableId") String receivableId);

    @POST("api/invoice/contract")
    Observable<Resp<ExtraResp>> addContract(@Body ContractAdd body);

    /**
     * Updates put the contract id in the path and resend the full ContractAdd body.
     */
    @PUT("api/invoice/contract/{id}")
    Observable<Resp<ExtraResp>> putContract(@Path("id") String contractId, @Body ContractAdd body);

    /**
     * enabled is a primitive boolean and always sent; a null enterpriseId, name, contactMan, skip
     * or count is left out.
     */
    @GET("api/invoice/settle")
    Observable<Resp<LZResp<SettleItem>>> getSettleList(@Query("enterpriseId") String enterpriseId, @Query("name") String name,
                                                       @Query("contactMan") String contactMan, @Query("enabled") boolean enabled,
                                                       @Query("skip") Integer skip, @Query("count") Integer count);

    /**
     * skip and count are primitive ints here, unlike the Integer paging of the settle and goods
     * calls, so they are always sent.
     */
    @GET("api/invoice/client")
    Observable<Resp<LZResp<ClientListItem>>> getClientList(@Query("name") String name,
                                                           @Query("businessOfficerId") String businessOfficerId,
                                                           @Query("province") String province, @Query("city") String city,
                                                           @Query("addressDetails") String addressDetails,
                                                           @Query("skip") int skip, @Query("count") int count);

    @GET("api/invoice/representative")
    Observable<Resp<LZResp<CustomerRepresentativeListItem>>> getCustomerRepresentativeList(
            @Query("enterpriseId") String enterpriseId, @Query("realName") String realName, @Query("job") String job,
            @Query("skip") int skip, @Query("count") int count);

    @GET("api/invoice/goodtype")
    Observable<Resp<LZResp<GoodTypeItem>>> getGoodTypeList(@Query("enterpriseId") String enterpriseId, @Query("name") String name,
                                                           @Query("skip") Integer skip, @Query("count") Integer count);

    /**
     * Goods can be narrowed to one goods type through goodTypeId; Integer paging values that are
     * null are omitted.
     */
    @GET("api/invoice/good")
    Observable<Resp<LZResp<GoodItem>>> getGoodList(@Query("enterpriseId") String enterpriseId, @Query("name") String name,
                                                   @Query("goodTypeId") String goodTypeId,
                                                   @Query("skip") Integer skip, @Query("count") Integer count);

    @GET("api/invoice/order/{id}/manage/attachment")
    Observable<Resp<InvoiceManageMentAttachmentModel>> getInvoiceManageAttachment(@Path("id") String id);

    /**
     * Electronic contract calls: state and detail are read by id, and adding uses POST with an
     * EContractAddBody on "econtract" or "econtract/extra". The status update carries no id in the
     * path, only the EContractUpdateBody.
     */
    @GET("api/invoice/econtract/{id}/state")
    Observable<Resp<EContactStateModel>> getElectronContractState(@Path("id") String id);

    @POST("api/invoice/econtract")
    Observable<Resp<ExtraResp>> addElectronContract(@Body EContractAddBody body);

    @POST("api/invoice/econtract/extra")
    Observable<Resp<ExtraResp>> addExtraElectronContract(@Body EContractAddBody body);

    @PUT("api/invoice/econtract/status")
    Observable<Resp<ExtraResp>> updateElectronContractStatus(@Body EContractUpdateBody body);

    @GET("api/invoice/econtract/{id}")
    Observable<Resp<EContactDetailModel>> getElectronContractDetail(@Path("id") String id);
}
