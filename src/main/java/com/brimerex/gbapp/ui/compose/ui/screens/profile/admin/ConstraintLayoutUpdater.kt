/*
 * Snapshots the scope's container into a RawConstraintSet on each call. It either seeds both the
 * start and end states or queues the snapshot on the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val updated = RawConstraintSet(scope.containerObject.clone())
        // Once both states are seeded, snapshots go to the channel instead. trySend does not
        // suspend.
        if (start.value != null && end.value != null) {
            channel.trySend(updated)
        } else {
            start.value = updated
            end.value = start.value
        }
    }
}
