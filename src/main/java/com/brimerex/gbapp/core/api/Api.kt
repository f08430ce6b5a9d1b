package com.brimerex.gbapp.core.api

import com.brimerex.gbapp.api.request.RequestManager
import com.brimerex.gbapp.core.db.event.Event

/**
 * The statistics server's API: posts a batch of events through the component's RequestManager.
 */
class Api(private val requestManager: RequestManager) {
    fun sendEventRequest(events: List<Event>) = EventsRequest(events).sendRequest(requestManager)
}
