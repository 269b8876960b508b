/*
 * Stand-in for the seldenix ad SDK's request body encoder u.d (not served; its encoding is not
 * recovered): the JSON goes as it is.
 */
package com.seldenix.ssp.ad.u;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class d {
    public static byte[] a(String json) {
        return json == null ? null : json.getBytes(StandardCharsets.UTF_8);
    }

    public static RequestBody a(byte[] data) {
        return data == null ? null : RequestBody.create(data, MediaType.get("application/json; charset=utf-8"));
    }
}
