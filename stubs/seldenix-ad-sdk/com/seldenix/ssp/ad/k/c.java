/*
 * Stand-in for the seldenix ad SDK's obfuscated consumer k.c (not served).
 */
package com.seldenix.ssp.ad.k;

public interface c<T> {
    void accept(T value);
}
