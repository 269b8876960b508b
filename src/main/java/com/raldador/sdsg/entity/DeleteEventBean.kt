package com.raldador.sdsg.entity

/**
 * EventBus event: the event was deleted (the bean carries only its id).
 */
class DeleteEventBean(var eventBean: EventBean? = null)
