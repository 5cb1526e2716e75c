/*
 * Declares the Retrofit endpoints for app versions: recording a version, adding version info, and
 * reading the version info for a platform.
 */
package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.VersionRecord;
import com.dradatro.tms.mobile.droid.model.login.VersionCheck;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * App version calls under "api/version" (paths as annotated below).
 */
public interface VersionRecordService {

    /**
     * Resp has no type argument here, so its payload reaches callers untyped.
     */
    @POST("api/version/record")
    Observable<Resp> makeVersionRecord(@Body VersionRecord body);

    @POST("api/version")
    Observable<Resp<ExtraResp>> addVersionInfo(@Body VersionCheck body);

    /**
     * Same path as addVersionInfo, told apart by verb; platform is sent as a query parameter.
     */
    @GET("api/version")
    Observable<Resp<VersionCheck>> getVersionInfo(@Query("platform") String platForm);
}
