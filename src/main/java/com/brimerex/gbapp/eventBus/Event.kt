package com.brimerex.gbapp.eventBus

/**
 * Bus payload carrying any value together with a clazz string.
 */
data class Event(
    val value: Any,
    val clazz: String,
)
