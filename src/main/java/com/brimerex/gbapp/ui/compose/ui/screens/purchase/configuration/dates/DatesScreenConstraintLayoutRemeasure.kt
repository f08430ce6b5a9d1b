@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class DatesScreenConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    /**
     * Inverting the flag, rather than setting it true, changes the value on every call, so every
     * reader is invalidated.
     */
    override fun invoke() {
        // Flip the flag read by the measure policy.
        remeasureRequesterState.value = !remeasureRequesterState.value

        // Mark the constraint set as changed.
        constraintSet.knownDirty = true
    }
}
