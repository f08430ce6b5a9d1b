/*
 * Builds the content of a ConstraintLayout for entering a promo code. It places a back app bar at
 * the top, a title under it, a single-line input under the title and an apply button pinned to the
 * bottom. Field text, supporting text and the button's loader and enabled flags are read from
 * states the caller owns, so changing them recomposes this content. Typing, clearing and applying
 * write back to promoCodeState or call PromoCodeViewModel. After each composition the resulting
 * constraints are cloned and passed on through start and end, or through the channel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.input.CustomInputBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Close
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.channels.Channel

/**
 * Instances serve as the composable body of the layout. Every state and the scope come from the
 * caller and are shared with it, and the same scope is reused on every run.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val promoCodeState: MutableState<String?>,
    private val promoCodeViewModel: PromoCodeViewModel,
    private val isButtonLoaderVisibleState: MutableState<Boolean>,
    private val supportedTextStyleState: MutableIntState,
    private val supportedTextState: MutableState<String?>,
    private val isButtonEnabledState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; a value that is already set stays as it
        // is on later runs.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // The scope is shared across runs, so it is reset first; otherwise refs and
            // constraints from the previous composition would remain next to the ones created
            // below.
            reset()
            // Destructuring takes the first four refs in order, and each one serves as the
            // constraint anchor of exactly one child below.
            val (backAppBar, promoCodeTitle, promoCodeInput, promoCodeButton) = createRefs()
            // The back button passes isBottomSheet and both navigators to pop, which decides how
            // the screen is left.
            BackAppBar(
                modifier = Modifier.constrainAs(backAppBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                title = stringResource(id = R.string.promo),
                onButtonClick = { pop(isBottomSheet, navigator, bottomSheetNavigator) }
            )

            val title = stringResource(id = R.string.enter_promocode)
            val colors = rememberColors().value
            CustomText().newBuilder()
                .setText(title)
                .setColor(colors = colors.text_primary)
                .setFontSize(fontSize = 22.sp)
                .setFontWeight(fontWeight = FontWeight.W700)
                .setLineHeight(lineHeight = 26.sp)
                .setModifier(
                    modifier = Modifier.constrainAs(promoCodeTitle) {
                        // The title is chained under the app bar, and fillToConstraints makes its
                        // width span from the parent's start to its end.
                        top.linkTo(backAppBar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                )
                .build()

            // A null promo code shows as an empty field. Every edit goes straight into
            // promoCodeState, which feeds the value back on recomposition. The clear icon empties
            // that state and also notifies the view model through onClearPromo.
            CustomInputBuilder()
                .setValue(value = promoCodeState.value ?: "")
                .setModifier(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .constrainAs(promoCodeInput) {
                            top.linkTo(promoCodeTitle.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                )
                .setOnValueChange(onValueChange = { promoCodeState.value = it })
                .setSingleLine(singleLine = true)
                .setContentPadding(
                    padding = PaddingValues(
                        start = 12.dp,
                        end = 12.dp,
                        top = 14.5.dp,
                        bottom = 14.5.dp
                    )
                )
                .setCornerRadius(cornerRadius = 12.dp)
                .setHint(hint = stringResource(id = R.string.promo))
                .setKeyboardOptions(
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text
                    )
                )
                .setTrailingIcon(
                    trailingIcon = rememberVectorPainter(
                        image = Icon._20x20.Close
                    )
                )
                .setClearTextCallback(callback = {
                    promoCodeState.value = ""
                    promoCodeViewModel.onClearPromo()
                })
                .setSupportedTextStyle(supportedTextStyle = supportedTextStyleState.value)
                .setSupportingText(supportingText = supportedTextState.value)
                .build()

            // The loader and enabled flags are read from state on each recomposition. A click
            // shows the loader at once, before the view model is asked to apply the current text,
            // or "" when the text is null.
            ButtonPrimaryFillM()
                .setModifier(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .constrainAs(promoCodeButton) {
                            // The button is anchored only to the parent's bottom, not to the
                            // input, so its position does not depend on the input's height.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                )
                .setText(text = stringResource(id = R.string.apply))
                .setLoaderVisible(isLoaderVisible = isButtonLoaderVisibleState.value)
                .setIsEnabled(isEnabled = isButtonEnabledState.value)
                .build(onClick = {
                    isButtonLoaderVisibleState.value = true
                    promoCodeViewModel.onApplyClick(promoCodeState.value ?: "")
                })
        }

        // SideEffect runs after the composition is applied, so by then the scope holds this run's
        // constraints. The set is built from a clone rather than from the scope's own container,
        // which the next run resets.
        SideEffect {
            val set = RawConstraintSet(scope.containerObject.clone())
            // On the first run, when either state is null, both start and end get the same set.
            // Later sets go out through trySend, which does not suspend, as required inside a
            // SideEffect block.
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                channel.trySend(set)
            }
        }
    }
}
