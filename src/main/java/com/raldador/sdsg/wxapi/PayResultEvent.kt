package com.raldador.sdsg.wxapi

/**
 * EventBus event with the result of a WeChat payment: code 0 means paid.
 */
class PayResultEvent(var code: Int)
