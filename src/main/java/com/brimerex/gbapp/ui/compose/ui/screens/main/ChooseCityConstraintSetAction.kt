/*
 * When invoked, snapshots the current constraints of a ConstraintLayout scope. The first snapshot
 * seeds both start and end, and later ones go to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ChooseCityConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet =
            RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend does not suspend, and its result is ignored, so a set the channel cannot
            // accept is not delivered.
            channel.trySend(rawConstraintSet)
        } else {
            // On the first call both states are null; they get the same snapshot, so later calls
            // send instead.
            start.value = rawConstraintSet
            end.value = start.value
        }
    }
}
