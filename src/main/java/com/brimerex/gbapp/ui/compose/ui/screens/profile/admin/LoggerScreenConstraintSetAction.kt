/*
 * Captures the current constraint layout state as a raw constraint set each time it is invoked.
 * The first capture seeds both start and end; later captures go to the channel. The suppression
 * opens the library's non-public members to this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class LoggerScreenConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        when (start.value == null || end.value == null) {
            true -> {
                start.value = rawSet
                // end receives the same object as start, so both begin equal.
                end.value = start.value
            }

            // trySend does not suspend, so invoke can run outside a coroutine.
            false -> channel.trySend(rawSet)
        }
    }
}
