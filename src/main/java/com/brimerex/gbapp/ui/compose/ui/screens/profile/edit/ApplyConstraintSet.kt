/*
 * Captures the scope's current constraint container as a RawConstraintSet after each composition.
 * The first capture seeds both start and end; later ones go to contentChannel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ApplyConstraintSet
    (
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val contentChannel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // The container is cloned so later changes to the scope do not alter the stored snapshot.
        val constraintSet = RawConstraintSet(
            constraintLayoutScope.containerObject.clone(),
        )

        // If either state is null, both get the same snapshot.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // trySend does not suspend and its result is ignored, so a snapshot the channel cannot
            // accept is dropped.
            contentChannel.trySend(constraintSet)
        }
    }
}
