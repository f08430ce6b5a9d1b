/*
 * Builds the tickets step of the purchase flow: a row of showtime chips, a list of ticket
 * categories with counters, and the book or buy button. The same ticketsCounter map is shared by
 * all of it. The rows and TicketsPaymentClick receive the map, the button derives its count, sum
 * and enabled flag from it, and checkTimesSelected turns it into the scroll flag. Because the map
 * is read during composition, any counter change recomposes the content.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.EventDateDetail
import com.brimerex.gbapp.models.data.EventDateQuota
import com.brimerex.gbapp.models.data.NestedEventDateCalendar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION_SHORTENED
import com.brimerex.gbapp.util.extensions.calculateSum
import com.brimerex.gbapp.util.extensions.calculateTicketsCount
import com.brimerex.gbapp.util.extensions.formatPrice
import com.brimerex.gbapp.util.extensions.getFullEventType
import com.brimerex.gbapp.util.extensions.purchaseConfigurationScreenViewModel

/** The showtimes of the date as chips; choosing another time with tickets counted asks first. */
@Composable
internal fun TicketsScreen.TicketsScreenTabBar(
    settings: TicketsScreenSettings,
    chosenTimes: MutableState<NestedEventDateCalendar?>,
    ticketsCounter: SnapshotStateMap<String, TicketsCounter>,
    showTimeAlert: MutableState<Boolean>,
    chosenCalendar: MutableState<NestedEventDateCalendar?>,
    ticketsVm: TicketsScreenViewModel,
) {
    // TicketsTimesRow receives the chosen time, the counters, the alert flag and the pending
    // calendar. With these, choosing a chip while tickets are counted can raise the alert instead
    // of switching at once.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = TicketsTimesRow(this, chosenTimes, ticketsCounter, showTimeAlert, chosenCalendar, ticketsVm),
    )
}

/** The ticket categories of the chosen date and time with their counters, and the button to the payment. */
@Composable
internal fun TicketsScreen.TicketsScreenContent(
    settings: TicketsScreenSettings,
    isSyncActive: MutableState<Boolean>,
    ticketsCounter: SnapshotStateMap<String, TicketsCounter>,
    tickets: LazyPagingItems<Pair<EventDateDetail, EventDateQuota>>,
    ticketsVm: TicketsScreenViewModel,
    chosenTimes: MutableState<NestedEventDateCalendar?>,
) {
    // Starts true and survives recomposition. The call below refreshes it from the current
    // counters on every pass, before the rows read it.
    val isTicketIncreasePossible = remember { mutableStateOf(true) }
    updateTicketIncreasePossible(ticketsCounter, this, isTicketIncreasePossible)
    // toMap reads the snapshot map, which subscribes this composable to counter changes. The count
    // drives both the left text and the enabled flag.
    val count = ticketsCounter.toMap().calculateTicketsCount()
    // Read during composition because the plurals lookup below runs while the button's arguments
    // are built.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list the height left over after the button, which keeps the button
        // at the bottom of the Column.
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // One row per paging slot. A TicketCountItem is created per index and then invoked
            // with the item scope and that index.
            items(count = tickets.itemCount) { index ->
                TicketCountItem(tickets, this@TicketsScreenContent, ticketsCounter, isTicketIncreasePossible)(this, index)
            }
        }
        // The left text is the plural ticket count, and null at zero. The right text is the
        // formatted sum, and null when calculateSum returns null. Example: with count 0 there is
        // no left text and the button is disabled.
        ButtonPrimaryFillM()
            .setText(
                when (settings.event.getFullEventType()) {
                    // Both reservation types get the book label. Any type not matched here, such
                    // as purchase or free, falls to the empty label.
                    EVENT_FULL_TYPE_RESERVATION, EVENT_FULL_TYPE_RESERVATION_SHORTENED -> stringResource(R.string.book)
                    EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE, EVENT_FULL_TYPE_CERTIFICATE -> stringResource(R.string.buy)
                    else -> ""
                }
            )
            .setModifier(Modifier.fillMaxWidth().padding(16.dp))
            .setLeftText(count.takeIf { it > 0 }?.let { context.resources.getQuantityString(R.plurals.tickets_count, it, it) })
            .setRightText(ticketsCounter.toMap().calculateSum()?.formatPrice(settings.event.price_currency))
            .setIsEnabled(count > 0)
            .build(TicketsPaymentClick(purchaseConfigurationScreenViewModel(), this@TicketsScreenContent, ticketsCounter, chosenTimes))
    }
}

/** Scrolling the times row along with the list stays on only while no ticket is counted. */
internal fun SnapshotStateMap<String, TicketsCounter>.checkTimesSelected(
    settings: TicketsScreenSettings,
    waitSetScroll: MutableState<Boolean>,
) {
    // Each call overwrites the flag. It is true only while the counted total is 0 and turns false
    // as soon as any ticket is counted.
    waitSetScroll.value = toMap().calculateTicketsCount() == 0
}
