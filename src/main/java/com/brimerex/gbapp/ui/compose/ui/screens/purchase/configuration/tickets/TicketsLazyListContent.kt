/*
 * Builds the ticket list: one row for each loaded paging item, then the paging placeholders. The
 * class is itself a function of LazyListScope, so an instance can be passed wherever lazy-list
 * content is expected. Rows share the selectedTickets map, which their count callbacks toggle by
 * counter uuid, and the increase flag, which they read when it is needed.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.brimerex.gbapp.models.data.EventDateDetail
import com.brimerex.gbapp.models.data.EventDateQuota
import com.brimerex.gbapp.util.extensions.placeholders

internal class TicketsLazyListContent(
    private val tickets: LazyPagingItems<Pair<EventDateDetail, EventDateQuota>>,
    private val screen: TicketsScreen,
    private val selectedTickets: SnapshotStateMap<String, TicketsCounter>,
    private val isTicketIncreasePossibleDelegate: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Row keys come from TicketsItemKey. A slot whose page has not loaded yet is null and
        // draws nothing.
        scope.items(
            count = tickets.itemCount,
            key = tickets.itemKey(TicketsItemKey)
        ) { index ->
            tickets[index]?.let { ticket ->
                TicketsItem(
                    event = ticket.first,
                    quotas = ticket.second.quotas,
                    selectedTicketsMap = selectedTickets,
                    showQuotas = true,
                    showDateTime = true,
                    isIncreasePossible = isTicketIncreasePossibleDelegate::value,
                    changeTicketCount = { increase, counter ->
                        if (selectedTickets.containsKey(counter.uuid) && selectedTickets[counter.uuid]?.quotaCategoryName == counter.quotaCategoryName) {
                            // This is a toggle. An entry with the same uuid and the same quota
                            // category is removed. Otherwise put adds the counter, or replaces one
                            // stored under that uuid with another category.
                            selectedTickets.remove(counter.uuid)
                        } else {
                            selectedTickets.put(counter.uuid, counter)
                        }
                    }
                )
            }
        }

        // Runs after the rows, with index 1 and an empty state that draws nothing.
        scope.placeholders(
            tickets = tickets,
            index = 1,
            empty = {}
        )

    }
}
