/*
 * Snapshots the scope's constraint container into a RawConstraintSet after composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class CalculationConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Cloning separates the snapshot from the scope's live container.
        val set = RawConstraintSet(scope.containerObject.clone())
        when {
            // The first capture, or any capture while either state is empty, seeds both states
            // with the same set.
            start.value == null || end.value == null -> {
                start.value = set
                end.value = start.value
            }

            else -> {
                // trySend does not suspend; if the channel cannot take the set, it is dropped.
                channel.trySend(set)
            }
        }
    }
}
