/*
 * Increments the ticket count when both the button flag and the possibility flag allow it;
 * otherwise it reports a code to onLimitReached.
 */
package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class IncreaseTicketsAction(
    private val isTicketIncreasePossible: Boolean,
    private val onLimitReached: (Int) -> Unit,
    private val isPlusButtonAvailable: MutableState<Boolean>,
    private val ticketsCount: MutableIntState
) : () -> Unit {
    override fun invoke() {
        if (isPlusButtonAvailable.value && isTicketIncreasePossible) {
            ticketsCount.intValue++
        } else {
            // The code reports which check failed. It is 1 when the button is available but no
            // increase is possible, 2 when the button is unavailable but an increase is possible,
            // and 3 when both are false.
            onLimitReached(
                if (!isPlusButtonAvailable.value) {
                    if (isTicketIncreasePossible) 2 else 3
                } else {
                    1
                }
            )
        }
    }
}
