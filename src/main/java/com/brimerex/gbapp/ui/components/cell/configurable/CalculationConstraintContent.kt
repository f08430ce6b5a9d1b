/*
 * Emits the content of a ConstraintLayout: a price text and a cross-line icon laid over it. The
 * caller supplies the scope, the shared start/end sets and the channel. After each composition, a
 * SideEffect runs CalculationConstraintSetCapture. That capture turns the layout built here into a
 * constraint set for the caller's state or channel.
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
import kotlinx.coroutines.channels.Channel
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon as AppIcon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Crossline
import com.brimerex.gbapp.util.extensions.parsePrice
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
internal fun CalculationConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    price: Double,
    currency: String,
    colors: State<Colors.AppColors>
) {
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so a source that was already recorded is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    val (topText, crossLineImage) = with(scope) {
        // Resetting the scope first means createRefs hands out the same two references again on
        // every recomposition, not new ones.
        scope.reset()
        createRefs()
    }

    val textColors = rememberColors()
    // The price goes through toString before parsePrice. For example, 12.5 is passed on as "12.5"
    // together with the currency.
    CustomText().newBuilder()
        .setText(price.toString().parsePrice(currency))
        .setColor(textColors.value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(19.sp)
        .setModifier(
            with(scope) {
                Modifier.constrainAs(
                    ref = topText,
                    constrainBlock = CalculationFullRowConstraint
                )
            }
        )
        .setColor(colors.value.text_tertiary)
        .build()

    Icon(
        imageVector = AppIcon.Different.Crossline,
        contentDescription = "CrossLineImage",
        modifier = with(scope) {
            // The block is remembered by topText, so the same constraint object is reused until
            // the price reference changes.
            Modifier.constrainAs(ref = crossLineImage, constrainBlock = remember(topText) {
                CalculationPriceConstraint(price = topText)
            })
        },
        tint = colors.value.bg_accent
    )

    // SideEffect runs after every successful composition. The capture object is rebuilt only when
    // the scope or the channel changes.
    SideEffect(
        remember(scope, channel) {
            CalculationConstraintSetCapture(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
    )

}
