@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Runs after each pass. The first run seeds start and end with one set, and later runs send each
 * new set to the channel.
 */
internal class ShowContentConstraintAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): () -> Unit {
    override fun invoke() {
        // Built from a clone of the scope's container rather than from the live container object.
        val value = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            // First composition - store the set as both start and end
            start.value = value
            // Both states hold the same set until a later set arrives.
            end.value = start.value
        } else {
            // Later compositions - hand the new set to the channel
            channel.trySend(value)
        }
    }
}
