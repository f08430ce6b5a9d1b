/*
 * Snapshots the layout scope's container state into a RawConstraintSet each time it is invoked.
 * Until both start and end hold a set, the snapshot is stored in both of them. After that, each
 * new snapshot is offered to the channel instead, so later sets reach whoever reads the channel.
 * The file-level suppression lets it reach the containerObject and RawConstraintSet members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ApiScreenConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val state = scope.containerObject.clone()
        val newConstraintSet = RawConstraintSet(state)
        // Once both sets are known, further changes go through the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend, and its result is ignored here, so a send the channel
            // refuses is dropped.
            channel.trySend(newConstraintSet)
        }
        else {
            start.value = newConstraintSet
            // end gets the same instance just stored in start, so both start out identical.
            end.value = start.value
        }
    }
}
