/*
 * Builds a clickable modifier that shows no ripple or other indication; a click opens the photo
 * bottom sheet by setting a shared flag to true. It works as a composed-modifier factory: given
 * the incoming modifier and the composer, it remembers one MutableInteractionSource inside its own
 * replace group and chains clickable onto the incoming modifier.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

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

class NoRippleClickableModifier(
    private val enabled: Boolean,
    private val showPhotoBottomSheet: androidx.compose.runtime.MutableState<kotlin.Boolean>,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-687054302)
        sourceInformation(composer, "C58@2680L39:CustomButton.kt#ggxj98")
        if (isTraceInProgress()) {
            traceEventStart(
                -687054302,
                changed,
                -1,
                "com.brimerex.gbapp.ui.components.buttons.noRippleClickable.<anonymous> (CustomButton.kt:55)"
            )
        }
        sourceInformationMarkerStart(composer, 1165782569, "CC(remember):CustomButton.kt#9igjgp")
        var rememberedSource = composer.rememberedValue()
        // Created on the first composition and reused on later passes at the same call site.
        if (rememberedSource === Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // indication = null removes the visual press feedback. When enabled is false, the click
        // handler does not run.
        val modifier = composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.ShowPhotoBottomSheetAction(
                showPhotoBottomSheet
            )
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group is closed before returning, because every startReplaceGroup needs a matching
        // end.
        composer.endReplaceGroup()
        return modifier
    }
}
