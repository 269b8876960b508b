package com.raldador.sdsg.entity

/**
 * EventBus event: the event was edited (the saved bean).
 */
class ChangeEventBean(var eventBean: EventBean? = null)
