/*
 * Stand-in for the seldenix ad SDK's obfuscated file helper o.d (not served).
 */
package com.seldenix.ssp.ad.o;

import java.io.File;

public class d {
    public static void a(File file) {
        file.delete();
    }
}
