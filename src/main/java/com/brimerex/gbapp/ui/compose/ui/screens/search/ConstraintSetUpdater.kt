/*
 * Snapshots the current constraint layout into a RawConstraintSet each time it is invoked. The
 * start and end states plus the channel form shared state with the caller: the first call fills
 * both states, and every later call hands the new set to the channel's consumer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    // The first constraint set seeds both states; later ones are sent through the channel.
    override fun invoke() {
        // Built from a clone of the scope's containerObject rather than the object itself.
        val cs=scope.run { RawConstraintSet(containerObject.clone()) }
        if(start.value!=null && end.value!=null) {
            // trySend does not suspend, and its result is ignored, so a set the channel cannot
            // accept is not delivered.
            channel.trySend(cs)
        } else {
            start.value = cs
            // Both states hold the same instance until a later set arrives through the channel.
            end.value = start.value
        }
    }
}
