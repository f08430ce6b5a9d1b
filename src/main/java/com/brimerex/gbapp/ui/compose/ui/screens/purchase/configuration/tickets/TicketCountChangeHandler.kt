/*
 * Records a new count for one ticket category by building a TicketsCounter from the stored event
 * date, the quota's category and the count, and putting it in the shared selectedTickets map.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.brimerex.gbapp.models.data.EventDateDetail
import com.brimerex.gbapp.models.data.EventDateQuota

internal class TicketCountChangeHandler(
    private val ticket: Pair<EventDateDetail, EventDateQuota>,
    private val selectedTickets: SnapshotStateMap<String, TicketsCounter>
) : Function1<Int, Unit> {

    override fun invoke(count: Int) {
        val (eventDateDetail, quota) = ticket

        val map = selectedTickets

        val key = quota.category.id.toString()

        val counter = TicketsCounter(
            quota.category,
            eventDateDetail,
            count
        )

        // Keyed by category id, so each category keeps one entry that is replaced on each change;
        // a count of zero is still stored, not removed.
        map[key] = counter
    }
}
