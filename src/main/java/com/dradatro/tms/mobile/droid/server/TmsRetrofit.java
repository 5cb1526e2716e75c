/*
 * Creates Retrofit service proxies that all share one OkHttp client. The static initializer builds
 * that client with a full-body logging interceptor, an interceptor that adds JSON and bearer-token
 * headers, and 20-second connect and read timeouts. Each create method builds a new Retrofit with
 * Gson and RxJava adapters on TmsConfig.BASE_URL. Only createLoginMenuService uses
 * TmsConfig.BASE_LOGIN instead.
 */
package com.dradatro.tms.mobile.droid.server;

import android.support.annotation.NonNull;

import com.dradatro.tms.mobile.droid.app.TmsConfig;
import com.dradatro.tms.mobile.droid.server.service.AcceptService;
import com.dradatro.tms.mobile.droid.server.service.CommonService;
import com.dradatro.tms.mobile.droid.server.service.CspInvoiceService;
import com.dradatro.tms.mobile.droid.server.service.InquiryService;
import com.dradatro.tms.mobile.droid.server.service.InvoiceService;
import com.dradatro.tms.mobile.droid.server.service.LoginService;
import com.dradatro.tms.mobile.droid.server.service.OperationService;
import com.dradatro.tms.mobile.droid.server.service.OrderService;
import com.dradatro.tms.mobile.droid.server.service.PayableService;
import com.dradatro.tms.mobile.droid.server.service.RatingService;
import com.dradatro.tms.mobile.droid.server.service.ReceivableService;
import com.dradatro.tms.mobile.droid.server.service.VehicleService;
import com.dradatro.tms.mobile.droid.server.service.VersionRecordService;
import com.dradatro.tms.mobile.droid.utils.SpUtils;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TmsRetrofit {

    /**
     * In seconds; used for both the connect timeout and the read timeout.
     */
    private static final int DEFCONNECTTIMEOUT = 20;

    private static OkHttpClient sOkHttpClient;

    static {
        initOkHttpClient();
    }

    private static void initOkHttpClient() {
        // The static block already calls this once at class load, so the locked double check only
        // matters for any later call.
        if (null == sOkHttpClient) {
            synchronized (TmsRetrofit.class) {
                if (null == sOkHttpClient) {
                    // Application interceptors run in the order they are added, so the logger sees
                    // each request before the token interceptor adds its headers.
                    sOkHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(getLogInterceptor())
                            .addInterceptor(getTokenInterceptor())
                            .connectTimeout(DEFCONNECTTIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(DEFCONNECTTIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
    }

    @NonNull
    private static HttpLoggingInterceptor getLogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    @NonNull
    private static Interceptor getTokenInterceptor() {
        Interceptor interceptor = chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder1 = originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", MessageFormat.format("Bearer {0}", SpUtils.getToken()));
            Request request1 = builder1.build();
            return chain.proceed(request1);
        };
        return interceptor;
    }

    /**
     * Builds a new Retrofit on each call with no caching. Connection pooling and timeouts still
     * come from the shared sOkHttpClient.
     */
    private static Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(TmsConfig.BASE_URL)
                .client(sOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Same configuration as createRetrofit, except for the login base URL.
     */
    private static Retrofit createMenuRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(TmsConfig.BASE_LOGIN)
                .client(sOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static InvoiceService createInvoiceService() {
        return createRetrofit().create(InvoiceService.class);
    }

    public static OrderService createOrderService() {
        return createRetrofit().create(OrderService.class);
    }

    public static VehicleService createVehicleService() {
        return createRetrofit().create(VehicleService.class);
    }

    public static RatingService createRatingService() {
        return createRetrofit().create(RatingService.class);
    }

    public static CommonService createCommonService() {
        return createRetrofit().create(CommonService.class);
    }

    public static AcceptService createAcceptService() {
        return createRetrofit().create(AcceptService.class);
    }

    public static ReceivableService createReceivableSservice() {
        return createRetrofit().create(ReceivableService.class);
    }

    public static PayableService createPayableService() {
        return createRetrofit().create(PayableService.class);
    }

    public static LoginService createLoginMenuService() {
        return createMenuRetrofit().create(LoginService.class);
    }

    public static InquiryService createInquiryService() {
        return createRetrofit().create(InquiryService.class);
    }

    public static OperationService createOperationService() {
        return createRetrofit().create(OperationService.class);
    }

    public static CspInvoiceService createCspInvoiceService() {
        return createRetrofit().create(CspInvoiceService.class);
    }

    public static VersionRecordService createVersionRecordService() {
        return createRetrofit().create(VersionRecordService.class);
    }

    /**
     * Builds a service against any given base URL, with the same client, converter and call
     * adapter as the other factories.
     */
    private static <T> T createService(Class<T> clz, String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(sOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(clz);
    }
}
