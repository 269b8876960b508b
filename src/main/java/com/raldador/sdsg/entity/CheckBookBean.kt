package com.raldador.sdsg.entity

/**
 * EventBus event: show the records tab.
 */
class CheckBookBean
