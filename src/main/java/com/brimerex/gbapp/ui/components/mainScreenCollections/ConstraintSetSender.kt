// RawConstraintSet and containerObject are only published by ConstraintLayout for its inline functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Side-effect callback that snapshots the scope's constraints and either seeds the start and end
 * states or sends the snapshot on the channel.
 */
internal class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps the snapshot fixed when the scope's container is reset and rebuilt later.
        val set = RawConstraintSet(scope.containerObject.clone())
        // Until both states are filled, the snapshot seeds them; after that, snapshots go to the
        // channel through the non-suspending trySend.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else
            channel.trySend(set)
    }
}
