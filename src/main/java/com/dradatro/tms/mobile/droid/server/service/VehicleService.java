/*
 * Declares the Retrofit endpoints for vehicles: a keyword search, one car's detail by id, two
 * posted list queries for a car's ratings and trades, and adding a car. List reads come back as
 * LZResp pages inside Resp.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.car.AddCar;
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.model.car.CarItem;
import com.dradatro.tms.mobile.droid.model.car.TradeBody;
import com.dradatro.tms.mobile.droid.model.car.TradeItem;
import com.dradatro.tms.mobile.droid.model.star.EvaluateBody;
import com.dradatro.tms.mobile.droid.model.star.EvaluateItem;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Vehicle calls (cars, their ratings and trade records) under "api/vehicle" (paths as annotated
 * below).
 */
public interface VehicleService {

    /**
     * Retrofit leaves each of keyword, skip and count out of the query when it is null.
     */
    @GET("api/vehicle")
    Observable<Resp<LZResp<CarItem>>> getCarList(@Query("keyword") String keyword, @Query("skip") Integer skip,
                                                 @Query("count") Integer count);

    @GET("api/vehicle/{id}")
    Observable<Resp<CarDetail>> getCarDetail(@Path("id") String carId);

    @POST("api/vehicle/evaluate/list")
    Observable<Resp<LZResp<EvaluateItem>>> getEvaluateList(@Body EvaluateBody body);

    @POST("api/vehicle/trade/list")
    Observable<Resp<LZResp<TradeItem>>> getTradeRecordList(@Body TradeBody body);

    /**
     * Shares the api/vehicle path with getCarList; POST adds, GET lists.
     */
    @POST("api/vehicle")
    Observable<Resp<ExtraResp>> addCar(@Body AddCar body);
}
