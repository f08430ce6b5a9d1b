/*
 * Makes a Modifier clickable with no ripple or other indication, and runs askPermissions on each
 * click while enabled is true.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableFactory(private val enabled: Boolean, private val askPermissions: () -> Unit) {
    @Composable
    fun Modifier.build(): Modifier {
        return run {
            // Remembered so the same interaction source survives recompositions instead of being
            // recreated on each one.
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource, indication = null, enabled = enabled,
                onClick = { askPermissions() })
        }
    }
}
