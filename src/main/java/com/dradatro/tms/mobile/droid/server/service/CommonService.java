/*
 * Retrofit declaration of the shared endpoints: password change, location state and position, the
 * three levels of area lists, employees, head picture, opinions, the custom menu, to-dos and
 * system notifications. Each returns an Observable of Resp, with LZResp around list results.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;
import com.dradatro.tms.mobile.droid.model.common.BackLog;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.common.EmployItem;
import com.dradatro.tms.mobile.droid.model.common.FromBody;
import com.dradatro.tms.mobile.droid.model.common.LocationState;
import com.dradatro.tms.mobile.droid.model.common.MessageModel;
import com.dradatro.tms.mobile.droid.model.invoice.DredgeResp;
import com.dradatro.tms.mobile.droid.model.invoice.LocationDetail;
import com.dradatro.tms.mobile.droid.model.login.AddOpinion;
import com.dradatro.tms.mobile.droid.model.login.PassUpdateReq;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Shared calls (password, locations, areas, employees, head picture, opinions, menu, to-dos,
 * notifications) under "api/common" (paths as annotated below).
 */
public interface CommonService {

    @PUT("api/common/password")
    Observable<Resp<ExtraResp>> changePassword(@Body PassUpdateReq body);

    /**
     * The four location calls take the same id and isVehicle pair, so one target is addressed the
     * same way for state, dredge, current and history data. isVehicle is primitive and always
     * sent.
     */
    @GET("api/common/location/state")
    Observable<Resp<LocationState>> getLocationState(@Query("id") String id, @Query("isVehicle") boolean isVehicle);

    @GET("api/common/location/dredge")
    Observable<Resp<DredgeResp>> getDredge(@Query("id") String id, @Query("isVehicle") boolean isVehicle);

    @GET("api/common/location")
    Observable<Resp<LocationDetail>> getLocation(@Query("id") String id, @Query("isVehicle") boolean isVehicle);

    @GET("api/common/location/history")
    Observable<Resp<LocationDetail>> getHistoryLocation(@Query("id") String id, @Query("isVehicle") boolean isVehicle);

    /**
     * Areas are fetched level by level: getProvince needs no argument, getCity filters by pid and
     * getCountry by cid.
     */
    @GET("api/common/area/province")
    Observable<Resp<LZResp<AreaModel>>> getProvince();

    @GET("api/common/area/city")
    Observable<Resp<LZResp<AreaModel>>> getCity(@Query("pid") String pid);

    @GET("api/common/area/country")
    Observable<Resp<LZResp<AreaModel>>> getCountry(@Query("cid") String cid);

    @POST("api/common/employee/list")
    Observable<Resp<LZResp<EmployItem>>> getEmployeeList(@Body EmployBody body);

    /**
     * The picture's stored path and name go as query values rather than a file body. userId fills
     * the path, where Retrofit rejects null.
     */
    @PUT("api/common/user/{userId}/headpic")
    Observable<Resp<ExtraResp>> uploadHeadPic(@Path("userId") String userId, @Query("path") String path,
                                              @Query("name") String name);

    @POST("api/common/opinion")
    Observable<Resp<ExtraResp>> addOpinion(@Body AddOpinion body);

    /**
     * The menu comes back as a list of strings and is written back with PUT on the same path,
     * carrying a FromBody.
     */
    @GET("api/common/menu")
    Observable<Resp<LZResp<String>>> getCustomMenu();

    @PUT("api/common/menu")
    Observable<Resp<ExtraResp>> eidtCustomMenu(@Body FromBody body);

    @GET("api/common/backlog")
    Observable<Resp<LZResp<BackLog>>> getBackLog(@Query("userId") String userId);

    /**
     * skip and take are primitive ints, so both are always sent, while a null receiverId or
     * isNotify is left out of the query.
     */
    @GET("api/common/notify")
    Observable<Resp<LZResp<MessageModel>>> systemnotify(@Query("receiverId") String receiverId,
                                                        @Query("isNotify") String isNotify,
                                                        @Query("skip") int skip, @Query("take") int take);

    @GET("api/common/auth")
    Observable<Resp<ExtraResp>> isAuth(@Query("corporationId") String corporationId);

    @GET("api/common/notify/count")
    Observable<Resp<ExtraResp>> systemNotifyCount(@Query("receiverId") String receiverId);
}
