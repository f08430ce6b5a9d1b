/*
 * Watchdog delay in seconds and buffer size, defaulting to EventsManager's constants.
 */
package com.brimerex.gbapp.core

data class EventsManagerConfiguration(
    var delaySec           : Long = EventsManager.TIMESPAN_SEC,
    var count              : Int  = EventsManager.MAX_ITEMS_COUNT
)
