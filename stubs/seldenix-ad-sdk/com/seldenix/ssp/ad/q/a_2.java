/*
 * Stand-in for the seldenix ad SDK's archive extractor base q.a_2 (not served).
 */
package com.seldenix.ssp.ad.q;

public abstract class a_2 {
    public abstract void a() throws Exception;
}
