/*
 * Retrofit declaration of the inquiry endpoints: listing, reading, creating, editing and deleting
 * own inquiries, reading and adding payable and receivable quotations, changing inquiry state, and
 * reading external inquiries. Each returns an Observable of Resp, with LZResp around list results.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.inquiry.AddPayableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.AddReceivableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.CspinquiryMes;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryList;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryDetail;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryListItem;
import com.dradatro.tms.mobile.droid.model.inquiry.PayableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.ReceivableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.TransformInquiryState;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Inquiry calls (own and external inquiries, quotations, state changes) under "api/inquiry"
 * (paths as annotated below).
 */
public interface InquiryService {

    @POST("api/inquiry/list")
    Observable<Resp<LZResp<InquiryListItem>>> getInquiryList(@Body InquiryBody body);

    @GET("api/inquiry/{id}")
    Observable<Resp<InquiryDetail>> getInquiryDetail(@Path("id") String id);

    /**
     * Payable quotations are looked up by inquiry id and come as a list. Receivable quotations
     * below are looked up by inquiry number and come as one ReceivableQuotation.
     */
    @GET("api/inquiry/{id}/payquotation")
    Observable<Resp<LZResp<PayableQuotation>>> getInquiryPayQuotationList(@Path("id") String inquiryId);

    @GET("api/inquiry/{no}/receivequotation")
    Observable<Resp<ReceivableQuotation>> getReceivableQuotationList(@Path("no") String inquiryNo);

    /**
     * State changes use POST with the state in the body rather than a path id.
     */
    @POST("api/inquiry/state")
    Observable<Resp<ExtraResp>> transformInquiryState(@Body TransformInquiryState body);

    @POST("api/inquiry/receivequotation")
    Observable<Resp<ExtraResp>> addInquiryReceive(@Body AddReceivableQuotation body);

    @POST("api/inquiry/payquotation")
    Observable<Resp<ExtraResp>> addInquiryPay(@Body AddPayableQuotation body);

    /**
     * Create, re-add and detail all use InquiryDetail, so a fetched detail can be sent back
     * through reAddInquiry with its id.
     */
    @POST("api/inquiry")
    Observable<Resp<ExtraResp>> addInquiry(@Body InquiryDetail body);

    @DELETE("api/inquiry/{id}")
    Observable<Resp<ExtraResp>> deleteInquiry(@Path("id") String id);

    @PUT("api/inquiry/{id}")
    Observable<Resp<ExtraResp>> reAddInquiry(@Path("id") String id, @Body InquiryDetail body);

    /**
     * External inquiries are listed with their own body type and read by CSP inquiry number, not
     * by id.
     */
    @POST("api/inquiry/external/list")
    Observable<Resp<LZResp<ExternalInquiryList>>> getExternalInquiryList(@Body ExternalInquiryBody body);

    @GET("api/inquiry/external/{no}")
    Observable<Resp<CspinquiryMes>> getCspinquiryMes(@Path("no") String cspInquiryNo);
}
