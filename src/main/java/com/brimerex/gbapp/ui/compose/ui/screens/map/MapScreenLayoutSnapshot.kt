/*
 * Runs after each composition and turns the scope's current container object into a
 * RawConstraintSet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class MapScreenLayoutSnapshot(
    private val constraintScope: ConstraintLayoutScope,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(
            constraintScope.containerObject.clone()
        )
        // On the first run either set is empty, so both are seeded with the same snapshot; once
        // both exist, later snapshots go to the channel instead.
        when {
            startSet.value == null || endSet.value == null -> {
                startSet.value = rawConstraintSet
                endSet.value = startSet.value
            }
            else -> {
                // trySend never suspends; if the channel cannot accept the set, this snapshot is
                // dropped.
                channel.trySend(rawConstraintSet)
            }
        }
    }
}
