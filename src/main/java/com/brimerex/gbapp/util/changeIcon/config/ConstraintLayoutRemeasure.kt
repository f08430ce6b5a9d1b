/*
 * Forces the constraint layout to measure again by toggling the flag that the measure policy reads
 * and marking the constraint set as dirty.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasure(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl):() -> Unit {
    override fun invoke() {
        // Flipping the value, instead of setting it to true, guarantees a state change on every
        // call.
        remeasureRequester.value = !remeasureRequester.value
        constraintSet.knownDirty = true
    }
}
