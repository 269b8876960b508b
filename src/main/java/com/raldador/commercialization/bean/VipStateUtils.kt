package com.raldador.commercialization.bean

import com.tencent.mmkv.MMKV

/**
 * The ad-free VIP state, kept in MMKV "noAdVip" (the key VipActivity writes on payment).
 */
object VipStateUtils {
    val isVip: Boolean
        get() = MMKV.defaultMMKV().decodeBool("noAdVip", false)

    /** Whether the VIP offer is shown; nothing turns it off. */
    val showVip: Boolean = true

    fun setVip(vip: Boolean) {
        MMKV.defaultMMKV().encode("noAdVip", vip)
    }

    /** The VIP price as the server gives it, e.g. "6.66". */
    fun setPrice(price: String) {
        MMKV.defaultMMKV().encode("vipPrice", price)
    }
}
