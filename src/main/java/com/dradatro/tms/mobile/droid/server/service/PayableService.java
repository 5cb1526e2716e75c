/*
 * Declares the one Retrofit endpoint for payables: the filter in FeeListReqModel is posted as the
 * body, and a paged LZResp of FeeListItem comes back inside Resp.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.fee.FeeListItem;
import com.dradatro.tms.mobile.droid.model.fee.FeeListReqModel;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Payable calls under "api/payable" (paths as annotated below).
 */
public interface PayableService {

    @POST("api/payable/list")
    Observable<Resp<LZResp<FeeListItem>>> getFinanceFeeList(@Body FeeListReqModel body);
}
