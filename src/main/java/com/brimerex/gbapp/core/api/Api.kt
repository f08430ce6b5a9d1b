package com.brimerex.gbapp.core.api

import com.brimerex.gbapp.api.request.RequestManager
import com.brimerex.gbapp.core.db.event.Event

/**
 * Sends the client statistics through the statistics component's RequestManager.
 */
class Api(private val requestManager: RequestManager) {

    fun sendEventRequest(events: List<Event>) = EventsRequest(events).sendRequest(requestManager)
}
