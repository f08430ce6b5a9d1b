/*
 * Captures a snapshot of the ConstraintLayout container each time it runs; the first snapshot
 * fills the start and end states, and later ones go on the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class PaymentConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps the snapshot fixed when the container is rebuilt.
        val currentSet = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are queued on the channel.
        if (start.value != null && end.value != null) {
            channel.trySend(currentSet)
        } else {
            // Also runs if only one state is null, replacing both.
            start.value = currentSet
            end.value = start.value
        }
    }
}
