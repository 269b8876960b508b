package com.raldador.sdsg.wxapi

/** EventBus event: the answer of a WeChat payment, code 0 when paid. */
class PayResultEvent(val code: Int)
