/*
 * Decrements the ticket count only while the minus-button flag is true. That flag is the only
 * check made here.
 */
package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class DecreaseTicketsAction(
    private val isMinusButtonAvailable: MutableState<Boolean>,
    private val ticketsCount: MutableIntState
) : () -> Unit {
    override fun invoke() {
        if (isMinusButtonAvailable.value) {
            ticketsCount.intValue--
        }
    }
}
