/*
 * Bundles a selector color and a disabled color with the interaction source they are paired with.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Color

data class StateColor(
    val selectorColor: Color,
    val disableColor: Color,
    val interactionSource: MutableInteractionSource,
)
