/*
 * Snapshots the scope's container as a RawConstraintSet after composition. Once start and end are
 * both set, each snapshot goes to the channel; otherwise it seeds them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Publishes the current constraint set; on the first run it seeds start and end instead.
 */
internal class InputConstraintSetSync(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val newState = RawConstraintSet(scope.containerObject.clone())

        if (start.value != null && end.value != null) {
            // trySend does not suspend, so if the channel is full or closed this snapshot is
            // dropped.
            channel.trySend(newState)
        } else {
            start.value = newState
            // End ends up holding the same snapshot instance as start.
            end.value = start.value
        }
    }
}
