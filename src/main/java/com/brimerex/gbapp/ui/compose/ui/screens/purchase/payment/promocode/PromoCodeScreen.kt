/*
 * A Compose screen for entering and applying a promo code, shown either full-screen or inside a
 * bottom sheet. The text field only edits local saveable state. Tapping apply shows the button
 * loader and passes the code to the view model's checkPromoCode, while the clear icon sets the
 * local code to null and calls promoCodeUsed. Results come back through the view model's
 * promo-code flow, and a LaunchedEffect keyed on that state hides the loader and turns the result
 * into supporting text and a style number for the input.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.input.CustomInputBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Close
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.promoCodeViewModel
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun PromoCodeScreen(
    isBottomSheet: Boolean,
    settings: PromoCodeScreenSettings
) {
    val colors by rememberColors()
    val viewModel = promoCodeViewModel()
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    var promoCode by rememberSaveable { mutableStateOf(settings.promoCode) }
    // Until the flow emits, the status is built from settings.promoCode, and its second argument
    // is true only when a preset code exists.
    val promoCodeStatus by viewModel.subscribeOnPromoCode()
        .collectAsStateWithLifecycle(initialValue = PromoState(settings.promoCode, settings.promoCode != null))
    // Set when apply is tapped and cleared only inside the LaunchedEffect below, so the loader
    // stays visible until a new status value arrives.
    var isButtonLoaderVisible by rememberSaveable { mutableStateOf(false) }
    // The value is recomputed on every recomposition from the typed code and the last reported
    // code. For example, with "SALE" applied, typing "SALE" or "  " disables the button, while
    // "SALE2" enables it.
    var isButtonEnabled by rememberSaveable { mutableStateOf(false) }
    // The effect below uses 1 when there is no code, 2 after a failed check and 3 after an
    // activated code. The number goes unchanged to setSupportedTextStyle.
    var supportedTextStyle by rememberSaveable { mutableIntStateOf(1) }
    var supportedText by rememberSaveable { mutableStateOf("") }

    // The button is enabled only for a non-blank code that differs from the already applied one
    isButtonEnabled = promoCode?.takeIf { it != promoCodeStatus.code && it.isNotBlank() } != null

    // Keyed on the status value, so it reruns on each new status. For example, a status with code
    // "ABC" that is not correct sets the fail text and style 2.
    LaunchedEffect(promoCodeStatus) {
        isButtonLoaderVisible = false
        if (promoCodeStatus.code == null) {
            supportedText = ""
            supportedTextStyle = 1
        } else {
            if (promoCodeStatus.isCorrect) {
                // stringResource is a composable and cannot be called from the effect's coroutine,
                // so strings are read through App.context.
                supportedText = R.string.promotional_code_activated.getString(App.context)
                supportedTextStyle = 3
            } else {
                supportedText = R.string.promotional_code_fail.getString(App.context)
                supportedTextStyle = 2
            }
        }
    }

    val mainContainerModifier = Modifier
        .fillMaxSizeSuitable(isBottomSheet)
        .background(colors.bg_level_2)
        .fillMaxSize()

    // The status bar inset is applied only in full-screen mode, while navigation bar and keyboard
    // padding apply in both modes.
    ConstraintLayout(
        modifier = mainContainerModifier
            .run { if (!isBottomSheet) statusBarsPadding() else this }
            .navigationBarsPadding()
            .keyboardPadding()
    ) {
        // The chain puts the app bar at the top, the title under it and the input under the title,
        // with the button pinned to the parent's bottom.
        val (appBar, title, input, button) = createRefs()

        // Back hides the bottom sheet in sheet mode and pops the regular navigator otherwise.
        BackAppBar(
            modifier = Modifier
                .constrainAs(appBar) {
                    top.linkTo(parent.top)
                },
            title = stringResource(id = R.string.promo),
            onBackClick = {
                if (isBottomSheet) bottomSheetNavigator.hide() else navigator.pop()
            }
        )

        CustomText().newBuilder()
            .setText(stringResource(R.string.enter_promocode))
            .setColor(colors.text_primary)
            .setFontSize(22.sp)
            .setFontWeight(FontWeight.W700)
            .setLineHeight(26.sp)
            .setModifier(
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(appBar.bottom)
                    }
            )
            .build()

        CustomInputBuilder()
            .setValue(promoCode ?: "")
            .setModifier(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .constrainAs(input) {
                        top.linkTo(title.bottom)
                    }
            )
            .setOnValueChange {
                // Each keystroke only updates local state and re-evaluates the button's enabled
                // flag. Nothing reaches the view model until apply is tapped.
                promoCode = it
            }
            .setSingleLine(true)
            .setContentPadding(
                PaddingValues(
                    start = 12.dp, top = 14.5.dp,
                    end = 12.dp, bottom = 14.5.dp
                )
            )
            .setCornerRadius(12.dp)
            .setHint(stringResource(id = R.string.promo))
            .setKeyboardOptions(
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrectEnabled = true,
                    keyboardType = KeyboardType.Text,
                )
            )
            .setTrailingIcon(rememberVectorPainter(Icon._20x20.Close))
            .setClearTextCallback {
                // A null code disables the button. If the view model then reports a null code, the
                // effect clears the supporting text and resets the style to 1.
                promoCode = null
                viewModel.promoCodeUsed()
            }
            .setSupportedTextStyle(supportedTextStyle)
            .setSupportingText(supportedText)
            .build()

        ButtonPrimaryFillM()
            .setModifier(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                    }
            )
            .setText(stringResource(id = R.string.apply))
            .setLoaderVisible(isButtonLoaderVisible)
            .setIsEnabled(isButtonEnabled)
            .build {
                // The loader is turned on before the check is sent. The null guard skips the call
                // when no code is present.
                isButtonLoaderVisible = true
                promoCode?.let { viewModel.checkPromoCode(it) }
            }
    }
}
