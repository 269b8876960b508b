package com.raldador.commercialization.http.interceptor;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the device and channel headers to every request, read from MMKV as the rest of this
 * module does. The calls of this module go to the log and file hosts only, which take no sign.
 */
public class HttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        MMKV mmkv = MMKV.defaultMMKV();
        return chain.proceed(request.newBuilder()
                .addHeader("did", mmkv.decodeString("did", ""))
                .addHeader("umid", mmkv.decodeString("umid", ""))
                .addHeader("versionCode", mmkv.decodeString("versionCode", "-1"))
                .addHeader("subChannel", mmkv.decodeString("subChannel", "default"))
                .header("Content-Type", "application/json; charset=utf-8")
                .build());
    }
}
