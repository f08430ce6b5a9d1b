package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import com.brimerex.gbapp.models.data.EventDateDetail
import com.brimerex.gbapp.models.data.EventDateQuota

// List key: the ticket time, or the pair's hash when no time is set
internal object TicketKeyProvider : Function1<Pair<EventDateDetail, EventDateQuota>, Any> {

    override fun invoke(pair: Pair<EventDateDetail, EventDateQuota>): Any {
        val (eventDateDetail, _) = pair
        // Only the detail's time matters here; the quota changes the key only when no time is set.
        return eventDateDetail.time ?: pair.hashCode()
    }
}
