/*
 * Copies a ConstraintLayoutScope's constraints after each composition and routes the copy: the
 * first copy fills both the start and end states, and later copies go through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConfigurableCellTopTextAndPriceSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // clone() keeps the copy separate from the scope, which the next composition resets and
        // fills again.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Both states are filled together, so after the first call neither is null and every later
        // copy goes to the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value
        } else {
            // trySend does not suspend, which this plain callback needs; its result is not read.
            channel.trySend(rawConstraintSet)
        }
    }
}
