/*
 * Fetches the latest build information from the fir service with its own Retrofit client instead
 * of TmsRetrofit. Each getFirMessage call builds a fresh OkHttpClient with a pass-through
 * interceptor and a body logger, then subscribes the caller with only TmsEngine.scheduler(), so
 * the FirBody arrives without transformer().
 */
package com.dradatro.tms.mobile.droid.server.master;

import android.support.annotation.NonNull;

import com.dradatro.tms.mobile.droid.model.login.FirBody;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.service.LoginService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 通过fir获取最新的版本进行更新
 */
public class FirMaster {

    private static LoginService createFirService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(getTokenInterceptor())
                .addInterceptor(getLogInterceptor())
                .build();
        // Retrofit requires the base URL to end with a slash; Gson parses replies and the RxJava
        // adapter lets the service return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.fir.im/apps/latest/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(LoginService.class);
    }

    @NonNull
    private static Interceptor getTokenInterceptor() {
        // Rebuilds the request through newBuilder without changing it, so requests go out exactly
        // as made.
        return chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
    }

    @NonNull
    private static HttpLoggingInterceptor getLogInterceptor() {
        // BODY level logs the headers and full bodies of every request and response on this
        // client.
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    public static void getFirMessage(String api_token, TmsSubscriber<FirBody> subscriber) {
        LoginService service = FirMaster.createFirService();
        service.getFirBody(api_token)
                .compose(TmsEngine.scheduler())
                .subscribe(subscriber);
    }

}
