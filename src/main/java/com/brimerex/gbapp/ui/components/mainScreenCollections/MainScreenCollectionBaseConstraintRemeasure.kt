/*
 * A callback that requests a new measure. It flips the boolean the measure policy reads and sets
 * the constraint set's knownDirty flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class MainScreenCollectionBaseConstraintRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Toggling always produces a value different from the previous one, so the write counts as
        // a change under any equality policy.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
