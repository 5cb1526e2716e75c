/*
 * Declares the one Retrofit endpoint for receivables: ReceivableReqModel is posted as the filter,
 * and the result is a paged LZResp of ReceivableListItem inside Resp.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableListItem;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableReqModel;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Receivable calls under "api/receivable" (paths as annotated below).
 */
public interface ReceivableService {

    @POST("api/receivable/list")
    Observable<Resp<LZResp<ReceivableListItem>>> getReceivableList(@Body ReceivableReqModel body);
}
