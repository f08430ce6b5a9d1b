package com.brimerex.gbapp.util.extensions

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

internal class EventProcessorImpl : EventProcessor {

    private var lastEventTimeMs = 0L

    /**
     * Time is stored even when an event is dropped, so calls closer than 1000 ms apart keep
     * dropping. Starting at 0 lets the first event through.
     */
    override fun processEvent(event: () -> Unit) {
        // Events arriving less than a second after the previous one are dropped
        if (now - lastEventTimeMs >= 1000L) {
            event()
        }
        lastEventTimeMs = now
    }

    @OptIn(ExperimentalTime::class)
    private val now: Long
        get() = Clock.System.now().toEpochMilliseconds()
}
