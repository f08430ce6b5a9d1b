/*
 * Turns a modifier into a clickable one that uses a remembered interaction source and a null
 * indication, so onClick fires with no ripple or other visual feedback. Each call opens a
 * replaceable group and closes it just before returning, with optional trace events around the
 * body. The start and end of the group, and of the source-information markers, must stay paired,
 * or the composer's slot table goes out of step.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class NoRippleClickable(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-687054302)
        sourceInformation(composer, "C58@2680L39:CustomButton.kt#ggxj98")
        if (isTraceInProgress()) {
            traceEventStart(
                -687054302,
                changed,
                -1,
                "com.brimerex.gbapp.ui.components.buttons.noRippleClickable.<anonymous> (CustomButton.kt:55)",
            )
        }
        sourceInformationMarkerStart(composer, 1165782569, "CC(remember):CustomButton.kt#9igjgp")
        // Remembered interaction source, created on first composition
        var remembered = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been written. The interaction source is
        // created once here, and later recompositions at this position return the same instance.
        if (remembered == Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        val result = modifier.clickable(
            enabled = enabled,
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() },
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
