/*
 * Contract for accepting one event, which EventsManager enriches and buffers.
 */
package com.brimerex.gbapp.core

import com.brimerex.gbapp.core.db.event.Event

interface ISend {
    fun sendEvent(event: Event)
}
