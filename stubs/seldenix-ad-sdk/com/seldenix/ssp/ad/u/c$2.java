/*
 * Stand-in for the seldenix ad SDK's init-config response callback (an anonymous class of u.c, not
 * served): reads the answer as InitConfigInfo.
 */
package com.seldenix.ssp.ad.u;

import com.google.gson.Gson;
import com.seldenix.ssp.ad.bean.InitConfigInfo;
import com.seldenix.ssp.ad.k.b;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class c$2 implements Callback {
    private final b<InitConfigInfo> callback;

    public c$2(c client, b<InitConfigInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(0, String.valueOf(e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            callback.onFailure(response.code(), response.message());
            return;
        }
        callback.onSuccess(new Gson().fromJson(response.body().string(), InitConfigInfo.class));
    }
}
