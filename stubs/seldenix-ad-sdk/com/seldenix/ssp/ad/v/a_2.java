/*
 * Stand-in for the seldenix ad SDK's "deeplink did not return to the app" tracker v.a_2 (not
 * served). No ad here opens a deeplink, so there is never a record to report.
 */
package com.seldenix.ssp.ad.v;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a_2 {
    public a_2(Context context) {
    }

    /** The recorded not-returned times (seconds). */
    public List<Integer> a() {
        return new ArrayList<>();
    }

    public a_3 a(int notReturnTime) {
        return null;
    }

    /** Clears the records. */
    public void b() {
    }

    public static class a_3 {
        public Object a;
        public Map<String, Object> b;
        public Map<String, String> c;
        public Map<String, Object> d;
    }
}
