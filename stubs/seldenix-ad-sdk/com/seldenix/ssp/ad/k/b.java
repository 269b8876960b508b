/*
 * Stand-in for the seldenix ad SDK's obfuscated result callback k.b (not served).
 */
package com.seldenix.ssp.ad.k;

public interface b<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
