/*
 * Draws one ticket-list row as a counter for a single category, showing the category title and the
 * price formatted in the event currency. The remaining-tickets text is the quota remainder minus
 * what is already chosen for that category in the shared selectedTickets map. Count changes go to
 * TicketCountChangeHandler, which writes into that same map, so the next recomposition reads the
 * new count; limit hits go to TicketLimitAlert.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.EventDateDetail
import com.brimerex.gbapp.models.data.EventDateQuota
import com.brimerex.gbapp.ui.components.cell.configurable.TicketCountCounter
import com.brimerex.gbapp.util.extensions.parsePrice

import kotlin.math.max

internal class TicketCountItem (
    private val tickets: LazyPagingItems<Pair<EventDateDetail, EventDateQuota>>?,
    private val screen: TicketsScreen,
    private val selectedTickets: SnapshotStateMap<String, TicketsCounter>,
    private val isTicketIncreasePossible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {

        // A null list or a null item at this index falls back to an empty pair, so the row still
        // draws.
        val ticket: Pair<EventDateDetail, EventDateQuota> = tickets?.get(index) ?: EventDateDetail() to EventDateQuota()
        // No remainder means no cap: Int.MAX_VALUE makes the limit unbounded and picks the
        // many-tickets text.
        val remainder = ticket.second.remainder ?: Int.MAX_VALUE

        TicketCountCounter(
            modifier = Modifier.Companion.fillMaxWidth(),
            title = ticket.second.category.title,
            null,
            null,
            currentPrice = ticket.second.category.price.parsePrice(currencyCode = screen.settings.event.price_currency),
            text = remainder.let {
                // The exact number left is shown only when fewer than 100 tickets remain
                if (it < 100) {

                    val selectedCount = selectedTickets.entries.find {
                        it.value?.category?.id == ticket.second.category.id
                    }?.value?.count ?: 0
                    // Example: remainder 5 with 2 selected shows 3 left; remainder 2 with 4
                    // selected is clamped to 0.
                    val available = max((remainder - selectedCount), 0)
                    if (remainder == 0)
                        stringResource(R.string.empty_tickets)
                    else
                        pluralStringResource(id = R.plurals.tickets_count_left, count = available, available)
                } else {
                    stringResource(R.string.many_tickets)
                }
            },
            limit = remainder,
            minimal = 0,
            onTicketsCountChanged = remember(ticket, selectedTickets) {
                TicketCountChangeHandler(
                    ticket,
                    selectedTickets
                )
            },
            onLimitReached = remember(screen) { TicketLimitAlert(screen) },
            isTicketIncreasePossible = isTicketIncreasePossible.value,
            isNeedDivider = false,
            isSkeleton = false
        )
    }
}
