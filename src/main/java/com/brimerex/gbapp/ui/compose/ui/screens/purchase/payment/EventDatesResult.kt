/*
 * Closed set of states for event dates: initial, failed, not needed, or a received
 * EventDatesResponse.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import com.brimerex.gbapp.models.data.EventDatesResponse

sealed class EventDatesResult {
    data object Init : EventDatesResult()

    data object Error : EventDatesResult()

    data object NotNeed : EventDatesResult()

    /**
     * Only state that carries data.
     */
    data class Response(
        val result: EventDatesResponse,
    ) : EventDatesResult()
}
