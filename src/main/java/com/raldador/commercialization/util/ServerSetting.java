package com.raldador.commercialization.util;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points the base URLs of Configs (the placeholder hosts and the fixed address of
 * the article server) at one server on this machine: Java system property {@code youzi.server},
 * else environment variable {@code YOUZI_SERVER}, else {@code http://127.0.0.1:18080}.
 * {@code scheme://host[:port]/path?query} becomes {@code <server>/host/path?query}; the replacement
 * server in stubs/server routes by that first path segment. The request-signing key that the
 * server shares is {@code youzi.signKey} / {@code YOUZI_SIGN_KEY}.
 */
public final class ServerSetting {
    private ServerSetting() {
    }

    public static String server() {
        return setting("youzi.server", "YOUZI_SERVER", "http://127.0.0.1:18080");
    }

    public static String signKey() {
        return setting("youzi.signKey", "YOUZI_SIGN_KEY", "local-sign-key");
    }

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** Maps an absolute http(s) URL onto the local server; other strings are returned unchanged. */
    public static String map(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        return map(parsed).toString();
    }

    static HttpUrl map(HttpUrl url) {
        HttpUrl base = HttpUrl.get(server());
        if (url.host().equals(base.host()) && url.port() == base.port()) {
            return url;
        }
        return url.newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port())
                .encodedPath("/" + url.host() + url.encodedPath())
                .build();
    }

    /** Added last to an OkHttp client: the interceptors before it still see the original URL. */
    public static Interceptor interceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().url(map(request.url())).build());
            }
        };
    }
}
