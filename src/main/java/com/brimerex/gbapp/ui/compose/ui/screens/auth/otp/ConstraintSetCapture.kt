/*
 * Each call snapshots the layout scope's current container as a RawConstraintSet. The first
 * snapshot seeds both start and end states, and every later one is sent into the channel for a
 * consumer to pick up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())

        // If either state is still null, both get the same snapshot, so start and end begin equal
        // and nothing is sent.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // trySend never suspends, so a snapshot the channel cannot take at that moment is not
            // retried.
            channel.trySend(constraintSet)
        }
    }
}
