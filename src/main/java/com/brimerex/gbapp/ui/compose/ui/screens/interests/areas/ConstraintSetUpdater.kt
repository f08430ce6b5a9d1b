/*
 * Snapshots the constraints a layout scope has gathered and passes them on. While either state is
 * still null, the snapshot is stored in both start and end. Once both are set, each new snapshot
 * is sent through the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // The first snapshot seeds both states, later ones are sent through the channel
        val frame = RawConstraintSet(scope.containerObject.clone())

        if (start.value != null && end.value != null) {
            // trySend does not suspend. If the channel cannot take the frame right away, the
            // failed result is ignored and that frame is lost.
            channel.trySend(frame)
        } else {
            start.value = frame
            // end reads back the value just stored, so both states hold the same snapshot object.
            end.value = start.value
        }
    }
}
