/*
 * Composes a text and a crossline icon inside a ConstraintLayoutScope, then passes the resulting
 * constraint set on to the layout. Each invoke first marks the shared content tracker. It sets the
 * composition source to Content on the first pass, resets the scope, and creates one ref for each
 * child before giving each child a remembered constraint block. After composition, a remembered
 * ConfigurableCellTopTextAndPriceSetUpdate runs as a SideEffect. It copies the scope's constraints
 * into start and end on the first pass, and into the channel after that.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Crossline
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.channels.Channel

private class ConfigurableCellTopTextAndPriceContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val text: String,
    private val colorsState: State<Colors.AppColors>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only the first composition changes Unknown to Content; a source that is already set is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints left over from the previous composition, so createRefs
        // and constrainAs rebuild the same set on every pass.
        scope.reset()
        val (textRef, iconRef) = scope.createRefs()
        
        // Body2Regular text style, then overridden with the tertiary text color
        val body2Colors = rememberColors()
        CustomText().newBuilder()
            .setText(text)
            .setColor(body2Colors.value.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(19.sp)
            .setModifier(
                with(scope) {
                    Modifier
                        .constrainAs(
                            ref = textRef,
                            constrainBlock = remember {
                                // Keyless remember keeps a single constraint object for as long as
                                // this call site stays in the composition.
                                ConfigurableCellTopTextAndPriceTitleConstraints
                            },
                        )
                },
            )
            .setColor(colorsState.value.text_tertiary)
            .build()
        
        
        Icon(
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        ref = iconRef,
                        constrainBlock = remember(textRef) {
                            // Keyed on textRef because the icon's constraints take the text ref; a
                            // new ref gives a new constraint block.
                            ConfigurableCellTopTextAndPriceIconConstraints(
                                textRef = textRef,
                            )
                        },
                    )
            },
            imageVector = Icon.Different.Crossline,
            contentDescription = "CrossLineImage",
            tint = colorsState.value.bg_accent,
        )
        // Reused until scope or channel changes, so SideEffect receives the same callback object
        // on each recomposition.
        val setUpdate = remember(scope, channel) {
            ConfigurableCellTopTextAndPriceSetUpdate(
                scope = scope,
                start = start,
                end = end,
                channel = channel,
            )
        }
        // SideEffect runs after the composition is applied, and by then both children have added
        // their constraints to the scope.
        SideEffect(setUpdate)
    }
}
