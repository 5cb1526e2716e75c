package com.dradatro.tms.mobile.droid.server.service;

import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.login.FirBody;
import com.dradatro.tms.mobile.droid.model.login.LoginBody;
import com.dradatro.tms.mobile.droid.model.login.LoginResp;
import com.dradatro.tms.mobile.droid.model.login.MenuData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Login and menu calls, relative to TmsConfig.BASE_LOGIN (paths as annotated below);
 * getFirBody is relative to the version host that FirMaster sets.
 */
public interface LoginService {

    /**
     * The credentials go in the body, and the answer is a LoginResp wrapped in a Resp.
     */
    @POST("api/login")
    Observable<Resp<LoginResp>> login(@Body LoginBody body);

    @GET("api/login/menu")
    Observable<Resp<List<MenuData>>> getMenu();

    /**
     * "." resolves to the base URL itself, so the request goes to the host root with only the
     * token as a query value. The answer is a bare FirBody, not wrapped in a Resp.
     */
    @GET(".")
    Observable<FirBody> getFirBody(@Query("api_token") String apiToken);
}
