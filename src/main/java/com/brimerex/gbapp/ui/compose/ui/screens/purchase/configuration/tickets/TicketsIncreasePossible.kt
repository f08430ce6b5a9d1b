package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

// More tickets may be added while the selected total stays below the per-user limit of the event.
internal fun updateTicketIncreasePossible(
    selectedTickets: SnapshotStateMap<String, TicketsCounter>,
    screen: TicketsScreen,
    isTicketIncreasePossibleState: MutableState<Boolean>
) {
    val sum = selectedTickets.entries.sumOf { it.value?.count ?: 0 }
    // Strict comparison: with a limit of 4 and 4 tickets selected, adding is disabled; null
    // counters count as zero.
    isTicketIncreasePossibleState.value = sum < screen.settings.event.max_count_per_user
}
