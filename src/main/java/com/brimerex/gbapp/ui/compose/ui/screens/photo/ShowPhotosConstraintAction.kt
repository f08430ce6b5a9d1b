package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/** Sets the start and end constraint sets once, then emits every further [RawConstraintSet] to the channel. */
class ShowPhotosConstraintAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        // Cloning takes a snapshot, so later changes to the container do not alter sets already
        // stored or sent.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // Set the start and end constraints only once
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // Both start and end hold the same first snapshot.
            end.value = start.value
        } else {
            // trySend never suspends, so a set the channel cannot accept is dropped.
            channel.trySend(constraintSet)
        }
    }
}
