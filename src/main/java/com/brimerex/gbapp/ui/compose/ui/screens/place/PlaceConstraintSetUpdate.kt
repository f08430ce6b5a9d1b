/*
 * After a composition, this copies the ConstraintLayout scope's constraints into a
 * RawConstraintSet. It writes the copy to start and end while they are unset, and otherwise sends
 * it on the channel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class PlaceConstraintSetUpdate(

    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,

    ) : () -> Unit {

    override fun invoke() {

        // Cloning the container object gives the snapshot its own copy, so later runs that reset
        // and refill the scope leave it unchanged.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

        // Once both sets exist, later changes go through the channel; the first pass just seeds them.
        if (start.value != null && end.value != null) channel.trySend(rawConstraintSet)

        else {
            start.value = rawConstraintSet
            // Both states point at the same snapshot, so start equals end until a later set
            // arrives through the channel.
            end.value = start.value
        }
    }
}
