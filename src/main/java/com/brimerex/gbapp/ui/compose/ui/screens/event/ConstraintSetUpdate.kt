/*
 * Snapshots the layout scope's container object into a RawConstraintSet on each call. It then
 * hands that snapshot either to the shared start and end states or to the channel, where a
 * consumer can pick up later layouts.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent through the channel.
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so if the channel cannot accept the snapshot right now,
            // the snapshot is dropped.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            end.value = start.value
        }
    }
}
