/*
 * Writes debug, error and info messages to Android Log only while the mutable LOG flag is true.
 * Each of the three methods repeats the same steps: choose a tag, then split the message into
 * pieces no longer than 2001 minus the tag length, each prefixed with " -->: ".
 */
package com.raldador.youzi.util

import android.util.Log

object LogUtil {
    private const val TAG = "xdmc"
    var LOG: Boolean = true

    fun d(label: String? = null, cls: Class<*>? = null, str: String?) {
        if (LOG) {
            // Tag order: a non-empty label wins, then the simple name of cls, then TAG.
            val lab = if (label.isNullOrEmpty()) if (cls != null) cls.simpleName else TAG else label
            val max = 2001 - lab.length
            var s = str
            // A null message counts as length 0, so it skips the loop and logs once. With tag
            // "xdmc", max is 1997, and a 5000-char message logs 1997, 1997, then 1006 chars.
            while (s?.length ?: 0 > max) {
                val log = s?.substring(0, max)
                Log.d(lab, " -->: $log")
                s = s?.substring(max)
            }
            Log.d(lab, " -->: $s")
        }
    }

    fun e(label: String? = null, cls: Class<*>? = null, str: String?) {
        if (LOG) {
            val lab = if (label.isNullOrEmpty()) if (cls != null) cls.simpleName else TAG else label
            var s = str
            val max = 2001 - lab.length
            while (s?.length ?: 0 > max) {
                val log = s?.substring(0, max)
                Log.e(lab, " -->: $log")
                s = s?.substring(max)
            }
            Log.e(lab, " -->: $s")
        }
    }

    fun i(label: String? = null, cls: Class<*>? = null, str: String?) {
        if (LOG) {
            val lab = if (label.isNullOrEmpty()) if (cls != null) cls.simpleName else TAG else label
            var s = str
            val max = 2001 - lab.length
            while (s?.length ?: 0 > max) {
                val log = s?.substring(0, max)
                Log.i(lab, " -->: $log")
                s = s?.substring(max)
            }
            Log.i(lab, " -->: $s")
        }
    }

}
