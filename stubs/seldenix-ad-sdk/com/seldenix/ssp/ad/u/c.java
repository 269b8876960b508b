/*
 * Stand-in for the seldenix ad SDK's HTTP client u.c (not served). No ad service is rebuilt: the
 * client answers every request itself with an empty config "{}", and template downloads fail.
 */
package com.seldenix.ssp.ad.u;

import com.seldenix.ssp.ad.k.b;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class c {
    private static final c instance = new c();
    public final OkHttpClient a = new OkHttpClient.Builder()
            .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK")
                    .body(ResponseBody.create("{}", MediaType.get("application/json"))).build())
            .build();

    public static c a() {
        return instance;
    }

    /** Downloads url to a file (not served here). */
    public void a(String url, Object unused, b<File> callback, Object unused2) {
        callback.onFailure(404, "template download not served: " + url);
    }
}
