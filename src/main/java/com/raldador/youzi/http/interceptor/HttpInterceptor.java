/*
 * Adds common headers to outgoing OkHttp requests and, when the URL contains one of four gateway
 * prefixes, also a sign and a time header. intercept chooses what to sign from the method and
 * body. GET, form, empty and multipart requests are signed with the placeholder "[]" instead of a
 * body. A plaintext body is parsed into a string map. createSign adds the timestamp and calls
 * Util.getSign. isPlaintext samples the body before it is read as text.
 */
package com.raldador.youzi.http.interceptor;

import android.util.Log;

import com.raldador.youzi.MyApplication;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HttpInterceptor implements Interceptor {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();

        //新的请求体
        Request.Builder builder = request.newBuilder();

        // Only URLs containing one of these prefixes are signed; all others get just the common
        // headers below.
        if (oldUrl.toString().contains("https://gateway.example/gs-user/")
                || oldUrl.toString().contains("https://gateway.example/gs-reader/")
                || oldUrl.toString().contains("https://gateway.example/gs-chatroom/")
                || oldUrl.toString().contains("https://gateway.example/gs-identify/")) {

            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;

            String sign = "";
            // The same millisecond value is both put into the signed map and sent as the time
            // header.
            String time = String.valueOf(System.currentTimeMillis());
            try {
                // Branch order matters: a FormBody or a zero-length POST is matched before any
                // body is read. A POST of unknown length (-1), and methods other than GET and
                // POST, match no branch and keep sign at its initial value.
                if (request.method().equals("GET")) {
                    //GET请求
                    sign = createSign("[]", time);
                } else if (request.method().equals("POST") && hasRequestBody && requestBody instanceof FormBody) {
                    //表单POST请求
                    sign = createSign("[]", time);
                } else if (request.method().equals("POST") && hasRequestBody && requestBody.contentLength() == 0) {
                    //传空值
                    sign = createSign("[]", time);
                } else if (request.method().equals("POST") && hasRequestBody && requestBody.contentLength() > 0) {
                    Buffer requestBuffer = new Buffer();
                    // The body is serialised into a local buffer only for inspection; the request
                    // built below still carries the original body object.
                    requestBody.writeTo(requestBuffer);

                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // A charset parameter in the content type overrides the UTF-8 default;
                        // charset(UTF8) falls back to UTF-8 when none is given.
                        charset = contentType.charset(UTF8);
                    }

                    // A body judged binary is never read, so no sign is computed for it in this
                    // branch.
                    if (isPlaintext(requestBuffer) && charset != null) {
                        String bodyString = requestBuffer.readString(charset);
                        if (contentType != null && contentType.type() != null && contentType.type().contains("multipart")) {
                            // multipart请求
                            sign = createSign("[]", time);
                        } else {
                            sign = createSign(bodyString, time);
                        }
                    }

                }
            } catch (Exception e) {
                // Any failure, such as Gson rejecting a body that is not a flat JSON object, is
                // only printed, and the request still goes out with sign as set so far.
                e.printStackTrace();
            }
            // addHeader appends rather than replaces, so any sign or time header already on the
            // request is kept alongside these.
            builder.addHeader("sign", sign)
                    .addHeader("time", time);
        }
        Log.i("header umid ", MMKV.defaultMMKV().decodeString("umid", ""));
        // header(...) replaces any existing Content-Type, unlike the addHeader calls before it;
        // the rebuilt request is then passed to the next link in the chain.
        return chain.proceed(
                builder.addHeader("did", MyApplication.getDID())
                        .addHeader("umid", MMKV.defaultMMKV().decodeString("umid", ""))
                        .addHeader("versionCode", JsonObjectLog.getVersionCode())
                        .addHeader("subChannel", JsonObjectLog.getSubChannel())
                        .header("Content-Type", "application/json; charset=utf-8")
                        .build());
    }

    /**
     * Parses the JSON text into a string map and puts the time under the key time, overwriting any
     * body field with that name. For example, body {"id":"5"} at time 1000 is signed as {id=5,
     * time=1000}. A null parse result becomes an empty map, so the time entry can still be added.
     */
    private String createSign(String json, String time) {
        Map<String, String> map = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("time", time);
        return Util.getSign(map);
    }

    /**
     * Copies at most the first 64 bytes, leaving the caller's buffer unread, and checks up to 16
     * code points. Any control character that is not whitespace marks the body as binary. A
     * 10-byte body copies all 10 bytes and stops once the copy is exhausted.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
