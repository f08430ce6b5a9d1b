/*
 * Pairs an interest type with a mutable integer chip state annotated with ChipsDefault.State.
 */
package com.brimerex.gbapp.ui.components.interests.types

import com.brimerex.gbapp.models.data.TypeOfInterests
import com.brimerex.gbapp.ui.components.chips.def.ChipsDefault

/**
 * Data-class equality compares both fields, so changing state changes equality.
 */
data class TypeOfInterestsState(
    val type: TypeOfInterests,
    @ChipsDefault.State var state: Int
)
