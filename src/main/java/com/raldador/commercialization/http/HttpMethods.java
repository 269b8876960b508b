/*
 * Builds Retrofit clients, one per fixed base URL, each on its own OkHttp client whose logging and
 * interceptors are fixed when the instance is constructed. getInstance maps a type constant to one
 * lazily created instance, and that instance's methods call through the ApiInterface proxy made
 * from its Retrofit object. uploadLog sends JSON asynchronously and only logs the outcome.
 * uploadOneFile posts a multipart file synchronously and returns the server's info string or an
 * empty string. The private mappers unwrap status- or code-carrying envelopes into their payload
 * or throw ApiException, and toSubscribe moves an Observable's work to IO threads with results on
 * the Android main thread.
 */
package com.raldador.commercialization.http;

import com.raldador.commercialization.http.api.ApiException;
import com.raldador.commercialization.http.api.ApiInterface;
import com.raldador.commercialization.http.interceptor.HttpInterceptor;
import com.raldador.commercialization.http.result.HttpResult;
import com.raldador.commercialization.http.result.HttpResultOther;
import com.raldador.commercialization.util.ServerSetting;
import com.raldador.commercialization.util.Util;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HttpMethods {

    /**
     * Selectors for getInstance: each value picks the SingletonHolder field with the same number,
     * and any other int gives null.
     */
    public static final int HttpMethodsType_1 = 1;
    public static final int HttpMethodsType_2 = 2;
    public static final int HttpMethodsType_3 = 3;
    public static final int HttpMethodsType_4 = 4;
    public static final int HttpMethodsType_5 = 5;
    public static final int HttpMethodsType_6 = 6;
    public static final int HttpMethodsType_7 = 7;
    public static final int HttpMethodsType_8 = 8;

    /**
     * Created for every instance but attached to a client only when the openLog flag is on; it
     * then logs full request and response bodies through Util.d under the RetrofitLog tag.
     */
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
            new HttpLoggingInterceptor.Logger() {

                @Override
                public void log(String message) {
                    Util.d("RetrofitLog", message);
                }
            });

    private ApiInterface apiInterface;
    private Retrofit retrofit;

    /**
     * Builds a client with optional logging only: no HttpInterceptor, no ServerSetting
     * interceptor, no Gson converter and no RxJava call adapter, so its ApiInterface methods are
     * limited to what Retrofit supports without added factories, such as Call<ResponseBody>.
     */
    private HttpMethods() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The flag is read from the default MMKV store once, while the instance is built; changing
        // it later does not affect clients that already exist.
        boolean toLog = MMKV.defaultMMKV().decodeBool("openLog", false);
        if (toLog) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        retrofit = new Retrofit.Builder().client(builder.build()).baseUrl("http://cdn.vendor.example/").build();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * Every SingletonHolder field uses this constructor. OkHttp runs application interceptors in
     * the order they are added, so the logging interceptor sees each request before
     * HttpInterceptor and ServerSetting's interceptor change it, and sees each response after
     * them.
     */
    private HttpMethods(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        boolean toLog = MMKV.defaultMMKV().decodeBool("openLog", false);
        if (toLog) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        builder.addInterceptor(new HttpInterceptor());
        builder.addInterceptor(ServerSetting.interceptor());

        // Gson turns response bodies into types such as HttpResult, and the RxJava adapter lets
        // ApiInterface methods return Observable, which the result mappers and toSubscribe expect.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(builder.build()).addConverterFactory(GsonConverterFactory.create()) .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).baseUrl(url);
        // Only the client for INSTANCE3's base URL gets a dedicated single-thread callback
        // executor, so its enqueue callbacks run there, one at a time, instead of on Retrofit's
        // default Android main-thread executor.
        if (url.equals("http://cdn.vendor.example/")) {
            retrofitBuilder.callbackExecutor(Executors.newSingleThreadExecutor());
        }
        retrofit = retrofitBuilder.build();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * Callers must pass one of the eight constants, because any other value returns null. The
     * first valid call loads SingletonHolder, and its static fields then build all eight clients
     * together, each reading the openLog flag at that moment.
     */
    public static HttpMethods getInstance(int httpType) {
        HttpMethods httpMethods = null;
        switch (httpType){
            case HttpMethodsType_1:
                httpMethods = SingletonHolder.INSTANCE1;
                break;
            case HttpMethodsType_2:
                httpMethods = SingletonHolder.INSTANCE2;
                break;
            case HttpMethodsType_3:
                httpMethods = SingletonHolder.INSTANCE3;
                break;
            case HttpMethodsType_4:
                httpMethods = SingletonHolder.INSTANCE4;
                break;
            case HttpMethodsType_5:
                httpMethods = SingletonHolder.INSTANCE5;
                break;
            case HttpMethodsType_6:
                httpMethods = SingletonHolder.INSTANCE6;
                break;
            case HttpMethodsType_7:
                httpMethods = SingletonHolder.INSTANCE7;
                break;
            case HttpMethodsType_8:
                httpMethods = SingletonHolder.INSTANCE8;
                break;
        }
        return httpMethods;
    }

    /**
     * 内部持有单例
     */
    private static class SingletonHolder {
        /**
         * The JVM initialises these fields on the first access to SingletonHolder, so creation is
         * deferred until getInstance needs it, and class initialisation builds each field exactly
         * once even with concurrent callers.
         */
        private static final HttpMethods INSTANCE1 = new HttpMethods("https://gs.gateway.vendor.example/gs-reader/");
        private static final HttpMethods INSTANCE2 = new HttpMethods("http://gc.log.vendor.example/");
        private static final HttpMethods INSTANCE3 = new HttpMethods("http://cdn.vendor.example/");
        private static final HttpMethods INSTANCE4 = new HttpMethods("https://gs.gateway.vendor.example/gs-user/");
        private static final HttpMethods INSTANCE5 = new HttpMethods("http://gs.file.vendor.example/");
        private static final HttpMethods INSTANCE6 = new HttpMethods("https://gs.gateway.vendor.example/gs-chatroom/");
        private static final HttpMethods INSTANCE7 = new HttpMethods("https://gs.gateway.vendor.example/gs-identify/");
        private static final HttpMethods INSTANCE8 = new HttpMethods("http://203.0.113.80:7001");
    }

    /**
     * 用来统一处理Http请求信息
     * @param <T>
     * 带有status的数据结构
     */
    private class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
        @Override
        public T call(HttpResult<T> httpResult) {
            // A nonzero status becomes an ApiException made from the message text, so its
            // resultCode stays 0; thrown inside an Observable map, it reaches the subscriber's
            // onError instead of onNext.
            if (httpResult.getStatus() != 0) {
                throw new ApiException(httpResult.getMsg());
            }
            //按需返回信息
            return httpResult.getInfo();
        }
    }


    /**
     * 用来统一处理Http请求信息
     * @param <T>
     * 带有code的数据结构
     */
    private class HttpResultFuncOther<T> implements Func1<HttpResultOther<T>, T> {
        @Override
        public T call(HttpResultOther<T> httpResult) {
            // Same rule for envelopes with code, message and data: code 0 passes data through, and
            // any other code throws ApiException with the message text.
            if (httpResult.getCode() != 0) {
                throw new ApiException(httpResult.getMessage());
            }
            return httpResult.getData();
        }
    }

    /**
     * Delivers onNext and onError on the Android main thread, so the Subscriber may update views;
     * subscription and unsubscription both run on the IO scheduler.
     */
    private <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Returns as soon as the call is enqueued, so synchronized only serialises building the body
     * and enqueueing it, not the network request; the result is logged and never handed back.
     */
    public synchronized void uploadLog(JSONObject jsonObject) {
        String params = "";
        // If jsonObject is null, toString throws, the exception is printed, and an empty body
        // typed as JSON is still sent.
        try {
            params = jsonObject.toString();
            Util.d("HttpMethods", "upLoadLog: " + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Call<ResponseBody> call = apiInterface.uploadLog(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit gives a null body for non-2xx responses, so body().string() throws in
                // that case and the catch prints the exception instead of logging the response.
                try {
                    Util.d("HttpMethods", "uploadLog: onResponse: " + response.code() + " " + response.body().string());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Util.d("HttpMethods", "uploadLog: onFailure: " + t.toString());
            }
        });
    }

    /**
     * Blocks the calling thread in call.execute(), so it must run off the Android main thread. It
     * returns an empty string, not null, when the file is missing, the HTTP code isn't 200, the
     * body is null, the status is nonzero, or any exception is thrown.
     */
    public String uploadOneFile(String gameId, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            Util.d("HttpMethods", "uploadOneFile:" + filePath + ", not exists,return null!");
            return "";
        }
        // The file goes out as form part "file" under its own name and is read from disk when the
        // request body is written, so it must still exist when execute runs.
        RequestBody fileRQ = RequestBody.create(file, MediaType.parse("multipart/form-data"));//表单类型
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), fileRQ)
                .build();
        Call<HttpResult<String>> call = apiInterface.uploadOneFile(multipartBody, gameId);
        try {
            retrofit2.Response<HttpResult<String>> response = call.execute();
            Util.d(this, "uploadOneFile: " + response.code());
            // body() is null for non-2xx responses, so it is checked before getStatus; status 0 is
            // the same success rule HttpResultFunc applies.
            if (response.code() == 200 && response.body() != null && response.body().getStatus() == 0) {
                return response.body().getInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
