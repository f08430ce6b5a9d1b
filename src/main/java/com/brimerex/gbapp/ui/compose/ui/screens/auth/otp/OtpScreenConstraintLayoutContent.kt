/*
 * Draws the code-entry screen as one ConstraintLayout in which the back bar, channel title,
 * description, code field and button are chained top to bottom, each constrained below the
 * previous reference. The caller owns all screen state as MutableState holders. This composable
 * reads their values to draw, so a change to any holder recomposes it. The same holders are passed
 * into the action objects built for back, text change and submit.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.toButtonMutedFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.TextWithStyle
import com.brimerex.gbapp.ui.components.customText.annotatedString
import com.brimerex.gbapp.ui.components.customText.getTextWithStyleList
import com.brimerex.gbapp.ui.components.customText.getSpanStyle
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.OtpResult
import com.brimerex.gbapp.ui.components.input.OtpTextField
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.AuthViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Each Delegate parameter is read through .value during composition, so the caller must keep the
 * same holder instances across recompositions for the remembered actions below to stay stable.
 */
@Composable
fun OtpScreenConstraintLayoutContent(
    modifier: Modifier,
    isBottomSheet: Boolean,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
    colors: Colors.AppColors,
    viewModel: AuthViewModel,
    onboarding: OnboardingResult,
    dataDelegate: MutableState<OtpResult>,
    otpTextDelegate: MutableState<String>,
    isErrorDelegate: MutableState<Boolean>,
    attemptLeftCountDelegate: MutableIntState,
    supportedTextDelegate: MutableState<String>,
    isLoadingDelegate: MutableState<Boolean>,
    buttonTitleDelegate: MutableState<String>,
    isEnabledDelegate: MutableState<Boolean>,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Five references, one per child, form the chain appBar, subTitle, subText, input, button;
        // each remembered constraint block takes the reference just above it.
        val (appBar, subTitle, subText, input, button) = createRefs()

        BackAppBar(
            modifier = Modifier.constrainAs(ref = appBar, constrainBlock = remember { OtpTopLayoutConstraints }),
            onBackClick = remember(key1 = isBottomSheet, key2 = navigator, key3 = bottomSheetNavigator) {
                // Remembered on the sheet flag and both navigators, so a new back action is built
                // only when one of those three changes.
                OtpPopAction(isBottomSheet, navigator, bottomSheetNavigator)
            }
        )

        // TELEGRAM and EMAIL share the e-mail title. Any other channel value yields an empty
        // string, so the title slot is still placed but shows nothing.
        val subTitleText = when (dataDelegate.value.code_channel) {
            "SMS" -> stringResource(R.string.otp_sms_title)
            "CALL" -> stringResource(R.string.otp_call_title)
            "TELEGRAM", "EMAIL" -> stringResource(R.string.otp_e_mail_title)
            else -> ""
        }
        val subTitleColors = rememberColors()
        CustomText().newBuilder()
            .setText(subTitleText)
            .setColor(subTitleColors.value.text_primary)
            .setFontSize(22.sp)
            .setFontWeight(FontWeight.W700)
            .setLineHeight(26.sp)
            .setModifier(
                Modifier
                    .constrainAs(ref = subTitle, constrainBlock = remember(key1 = appBar) { OtpBelowAppBarConstraints(appBar) })
            )
            .build()

        val subTextModifier = Modifier
            .constrainAs(ref = subText, constrainBlock = remember(key1 = subTitle) { OtpTitleConstraints(subTitle) })
        // Unlike the title, TELEGRAM gets its own description here. An unknown channel gives null,
        // which skips all styling below.
        val descriptionRes = when (dataDelegate.value.code_channel) {
            "TELEGRAM" -> R.string.otp_telegram_description
            "SMS" -> R.string.otp_sms_description
            "CALL" -> R.string.otp_call_description
            "EMAIL" -> R.string.otp_e_mail_description
            else -> null
        }
        // The composable calls inside this branch run only when a resource exists. If the channel
        // moves between known and unknown values, these remembered colors leave or rejoin the
        // composition.
        val descriptionParts = if (descriptionRes == null) {
            null
        } else {
            val baseColors = rememberColors()
            val baseStyle = CustomText().newBuilder()
                .setText("")
                .setColor(baseColors.value.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(21.sp)
                .setColor(colors.text_secondary)
                .getSpanStyle()
            // The contact the code was sent to, with a sample value when it is missing
            val contactText = when (dataDelegate.value.code_channel) {
                "EMAIL" -> dataDelegate.value.email.takeIf { it.isNullOrBlank().not() } ?: "test@email.com"
                "TELEGRAM", "SMS", "CALL" -> dataDelegate.value.formattedPhone.takeIf { it.isBlank().not() } ?: "+0 (000) 000 00 00"
                else -> ""
            }
            val contactColors = rememberColors()
            // Built with the same 16sp size, W400 weight and 21sp line height as the base style,
            // but colored text_primary, so only the color differs from the surrounding text.
            val contactStyle = CustomText().newBuilder()
                .setText("")
                .setColor(contactColors.value.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(21.sp)
                .getSpanStyle()
            // The description resource is combined with the base style and exactly one styled
            // insertion, the contact text.
            getTextWithStyleList(descriptionRes, baseStyle, arrayOf(TextWithStyle(contactText, contactStyle)))
        }

        // A null description still emits an empty Text, so subText stays laid out and the code
        // field keeps its anchor.
        Text(
            text = descriptionParts?.annotatedString() ?: AnnotatedString(text = ""),
            modifier = subTextModifier
        )

        OtpTextField(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(ref = input, constrainBlock = remember(key1 = subText) { OtpSubtitleConstraints(subText) }),
            otpText = otpTextDelegate.value,
            isError = isErrorDelegate.value,
            supportedText = supportedTextDelegate.value,
            onOtpTextChange = remember(
                otpTextDelegate,
                viewModel,
                isErrorDelegate,
                attemptLeftCountDelegate,
                supportedTextDelegate,
                onboarding,
                dataDelegate
            ) {
                // attemptLeftCountDelegate is not drawn on this screen. It only reaches the
                // text-change action, which is rebuilt only if one of the listed keys changes
                // identity.
                OtpCodeChangeAction(viewModel, onboarding, otpTextDelegate, isErrorDelegate, attemptLeftCountDelegate, supportedTextDelegate, dataDelegate)
            }
        )

        // The Modifier chain ends in toButtonMutedFillM, which draws the button with 16dp side and
        // 12dp vertical padding under the code field. Its title, enabled flag and loader come
        // straight from the holders.
        Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .constrainAs(ref = button, constrainBlock = remember(input) { OtpEditTextConstraints(input) })
            .toButtonMutedFillM(
                title = buttonTitleDelegate.value,
                isEnabled = isEnabledDelegate.value,
                isLoaderVisible = isLoadingDelegate.value,
                onClick = remember(
                    isLoadingDelegate,
                    otpTextDelegate,
                    supportedTextDelegate,
                    isErrorDelegate,
                    viewModel,
                    onboarding,
                    dataDelegate,
                ) {
                    // Unlike the text-change action, submit receives no attempts counter. It gets
                    // the loading holder, which the text-change action does not.
                    OtpSubmitAction(viewModel, onboarding, isLoadingDelegate, otpTextDelegate, supportedTextDelegate, isErrorDelegate, dataDelegate)
                }
            )
    }
}
