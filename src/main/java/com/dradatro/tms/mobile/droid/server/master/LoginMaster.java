/*
 * Login, menu and version calls. Only login goes through a Retrofit instance built in this class
 * on each call. It points at TmsConfig.BASE_LOGIN and uses an OkHttp client that sets a JSON
 * Content-Type and logs at BASIC level. The other calls use services from TmsRetrofit. Results
 * reach the TmsSubscriber after TmsEngine's scheduler. Every call except makeVersionRecord also
 * passes through the Resp-unwrapping transformer.
 */
package com.dradatro.tms.mobile.droid.server.master;

import android.support.annotation.NonNull;

import com.dradatro.tms.mobile.droid.app.TmsConfig;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.VersionRecord;
import com.dradatro.tms.mobile.droid.model.login.LoginBody;
import com.dradatro.tms.mobile.droid.model.login.LoginResp;
import com.dradatro.tms.mobile.droid.model.login.MenuData;
import com.dradatro.tms.mobile.droid.model.login.VersionCheck;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.service.LoginService;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description:登录相关
 */
public class LoginMaster {

    @NonNull
    private static Interceptor getTokenInterceptor() {
        // Rewrites each outgoing request so its Content-Type is application/json. header()
        // replaces any existing value rather than adding a second one.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder builder = originalRequest.newBuilder()
                        .header("Content-Type", "application/json");
                Request newRequest = builder.build();

                return chain.proceed(newRequest);
            }
        };
    }

    @NonNull
    private static HttpLoggingInterceptor getLogInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // 登录请求和响应的内容含有凭证，不记录报文内容
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }

    private static LoginService createLoginService() {
        // The header interceptor is added before the logger, and OkHttp runs application
        // interceptors in the order added, so the logger receives the rewritten request.
        OkHttpClient httpClient = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(getTokenInterceptor())
                .addInterceptor(getLogInterceptor())
                .build();

        // A new client and Retrofit are created each time login runs. Gson converts the JSON
        // bodies, and the RxJava call adapter lets the service return an observable for the chain
        // in login to compose.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(TmsConfig.BASE_LOGIN)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return retrofit.create(LoginService.class);
    }

    /**
     * 登录
     */
    public static void login(LoginBody body, TmsSubscriber<LoginResp> subscriber) {
        // The scheduler's type argument is inferred here, and the transformer then strips the Resp
        // wrapper so the subscriber gets LoginResp.
        createLoginService()
                .login(body)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.<LoginResp>transformer())
                .subscribe(subscriber);

    }


    /**
     * 获取功能菜单
     */
    public static void getMenu(TmsSubscriber<List<MenuData>> subscriber) {
        // The menu payload is already a List inside Resp, so the transformer alone yields
        // List<MenuData> and no listTransformer is needed.
        TmsRetrofit.createLoginMenuService()
                .getMenu()
                .compose(TmsEngine.<Resp<List<MenuData>>>scheduler())
                .compose(TmsEngine.<List<MenuData>>transformer())
                .subscribe(subscriber);
    }


    /**
     * 制作版本信息
     */
    public static void makeVersionRecord(VersionRecord body, TmsSubscriber<Resp> subscriber) {
        // No transformer is applied, so the subscriber receives the whole Resp envelope rather
        // than an unwrapped payload, and whatever handling transformer performs is skipped.
        TmsRetrofit.createVersionRecordService()
                .makeVersionRecord(body)
                .compose(TmsEngine.<Resp>scheduler())
                .subscribe(subscriber);
    }

    /**
     * 添加版本信息
     */
    public static void addVersionInfo(VersionCheck body, TmsSubscriber<ExtraResp> subscriber) {
        TmsRetrofit.createVersionRecordService()
                .addVersionInfo(body)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }


    /**
     * 获取版本信息
     */
    public static void getVersionInfo(String platForm, TmsSubscriber<VersionCheck> subscriber) {
        // platForm is forwarded unchanged, and the reply is unwrapped to VersionCheck, the same
        // type that addVersionInfo sends.
        TmsRetrofit.createVersionRecordService()
                .getVersionInfo(platForm)
                .compose(TmsEngine.<Resp<VersionCheck>>scheduler())
                .compose(TmsEngine.<VersionCheck>transformer())
                .subscribe(subscriber);
    }
}
