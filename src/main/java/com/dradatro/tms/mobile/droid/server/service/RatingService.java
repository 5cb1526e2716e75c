/*
 * Declares the Retrofit endpoints for ratings, one reading a list and one adding a rating, both on
 * api/rating and told apart by verb.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.star.EvaluateAddBody;
import com.dradatro.tms.mobile.droid.model.star.RatingItem;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Order rating calls under "api/rating" (paths as annotated below).
 */
public interface RatingService {

    /**
     * skip and count are boxed, so Retrofit leaves a null one out of the query; isRated is
     * primitive and always sent.
     */
    @GET("api/rating")
    Observable<Resp<LZResp<RatingItem>>> getRatingListNew(@Query("skip") Integer skip, @Query("count") Integer count,
                                                          @Query("isRated") boolean isRated);

    @POST("api/rating")
    Observable<Resp<ExtraResp>> addEvaluate(@Body EvaluateAddBody body);
}
