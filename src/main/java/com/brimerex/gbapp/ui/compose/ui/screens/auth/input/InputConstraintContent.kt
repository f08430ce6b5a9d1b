/*
 * Lays out an email or phone entry step of the auth flow inside a ConstraintLayout scope: a back
 * bar, a title, a subtitle, one input field and a continue button, stacked top to bottom through
 * constraint refs. The input callbacks write the validation result into shared MutableState
 * holders that the same composition reads back for the button's title and enabled flag. As a
 * result, typing recomposes the button without the class holding any state of its own. The
 * continue click sends an AuthAction to the view model, and after every composition a SideEffect
 * hands the scope to InputConstraintSetSync so the resulting constraint set is published.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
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
import com.brimerex.gbapp.ui.components.input.EnterEmail
import com.brimerex.gbapp.ui.components.input.PhoneInput
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.channels.Channel

/**
 * Content of the input screen's ConstraintLayout.
 */
class InputConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewModel: AuthViewModel,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val type: Int,
    private val colors: Colors.AppColors,
    private val buttonTitleDelegate: MutableState<String>,
    private val textDelegate: MutableState<String>,
    private val isEnabledDelegate: MutableState<Boolean>,
    private val supportedTextStyleDelegate: MutableIntState,
    private val formattedPhoneNumberDelegate: MutableState<Any?>,
    private val isLoadingDelegate: MutableState<Boolean>,
    private val onboardingResultDelegate: MutableState<OnboardingResult>,
    private val captchaResultDelegate: State<Any?>,
    private val supportedTextDelegate: MutableState<String>
) {
    /**
     * Must run inside the ConstraintLayout content lambda, because it relies on the scope being
     * the one whose constraints the layout measures after this pass.
     */
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The source only moves from Unknown to Content; any value already set elsewhere is left
        // untouched.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraints and refs recorded by the previous pass, so the constrainAs blocks
        // below start fresh instead of piling onto stale entries from earlier compositions.
        scope.reset()
        with(scope) {
            // Five refs form a single vertical stack: app bar, then title, subtitle, input and
            // button, each linked to the bottom of the one before.
            val (backAppBarRef, titleRef, subtitleRef, inputRef, buttonRef) = createRefs()
            // Both back branches clear the onboarding state before popping, so leaving the screen
            // never keeps it. The only difference is which navigator is popped, chosen by
            // isBottomSheet.
            BackAppBar(
                modifier = Modifier.constrainAs(backAppBarRef) {},
                onClick = {
                    when (isBottomSheet) {
                        true -> {
                            viewModel.clearOnboarding()

                            bottomSheetNavigator.pop()
                        }

                        false -> {
                            viewModel.clearOnboarding()

                            navigator.pop()
                        }
                    }
                }
            )

            CustomText()
                .newBuilder()
                .setText(
                    when (type) {
                        // The title depends on both type and onboardingResultDelegate.value.from.
                        // For example, type 2 with from 3 gives enter_new_phone, while type 2 with
                        // from 1 gives enter_phone. Any type other than 1 or 2 gives an empty
                        // title.
                        1 -> {
                            when (onboardingResultDelegate.value.from) {
                                3 -> {
                                    stringResource(
                                        id = R.string.enter_new_e_mail
                                    )
                                }

                                else -> {
                                    stringResource(
                                        id = R.string.enter_e_mail
                                    )
                                }
                            }
                        }

                        2 -> {
                            when (onboardingResultDelegate.value.from) {
                                3 -> {
                                    stringResource(
                                        id = R.string.enter_new_phone
                                    )
                                }

                                else -> {
                                    stringResource(
                                        id = R.string.enter_phone
                                    )
                                }
                            }
                        }

                        else -> {
                            ""
                        }
                    }
                )
                .setColor(
                    color = rememberColors().value.text_primary
                )
                .setFontSize(
                    fontSize = 22.sp
                )
                .setFontWeight(
                    weight = FontWeight.W700
                )
                .setLineHeight(
                    lineHeight = 26.sp
                )
                .setModifier(
                    modifier = Modifier
                        .constrainAs(titleRef) {
                            // The title hangs directly under the app bar and fills the width
                            // between the 16dp side margins.
                            top.linkTo(backAppBarRef.bottom)
                            start.linkTo(parent.start, margin = 16.dp)
                            end.linkTo(parent.end, margin = 16.dp)
                            width = Dimension.fillToConstraints
                        }
                )
                .build()

            // Unlike the title, the subtitle is picked by type alone, so the from value has no
            // effect on it.
            CustomText()
                .newBuilder()
                .setText(
                    text = when (type) {
                        1 -> {
                            stringResource(
                                id = R.string.enter_e_mail_description
                            )
                        }

                        2 -> {
                            stringResource(
                                id = R.string.enter_phone_description
                            )
                        }

                        else -> {
                            ""
                        }
                    }
                )
                .setColor(
                    color = rememberColors().value.text_primary
                )
                .setFontSize(
                    fontSize = 16.sp
                )
                .setFontWeight(
                    weight = FontWeight.W400
                )
                .setLineHeight(
                    lineHeight = 21.sp
                )
                .setModifier(
                    modifier = Modifier
                        .constrainAs(subtitleRef) {
                            // The 4dp gap keeps the subtitle close under the title. The side
                            // margins and fill width match the title so both text blocks line up.
                            top.linkTo(titleRef.bottom, margin = 4.dp)
                            start.linkTo(parent.start, margin = 16.dp)
                            end.linkTo(parent.end, margin = 16.dp)
                            width = Dimension.fillToConstraints
                        }
                )
                .setColor(
                    color = colors.text_secondary
                )
                .build()

            // Only type 1 (email field) and type 2 (phone field) emit an input. No composable for
            // inputRef is emitted for any other value.
            when (type) {
                1 -> {
                    EnterEmail(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(inputRef) {
                                top.linkTo(subtitleRef.bottom, margin = 8.dp)
                                start.linkTo(parent.start, margin = 16.dp)
                                end.linkTo(parent.end, margin = 16.dp)
                                width = Dimension.fillToConstraints
                            },
                        labelText = textDelegate.value,
                        placeholder = stringResource(
                            id = R.string.input_e_mail_hint
                        ),
                        supportingTextStyle = supportedTextStyleDelegate.intValue,
                        supportingText = supportedTextDelegate.value,
                        onValueChange = { value: String ->
                            buttonTitleDelegate.value = when (viewModel.isValidEmail(email = value)) {
                                // The button title follows the latest keystroke. For example,
                                // "a@b" that fails isValidEmail makes it "Invalid email", and a
                                // value that passes makes it "Continue".
                                true -> {
                                    "Continue"
                                }

                                false -> {
                                    "Invalid email"
                                }
                            }
                            when (viewModel.isValidEmail(email = value)) {
                                // A valid value resets the supporting text style to 0 and enables
                                // the button. An invalid value only disables the button and leaves
                                // the supporting style as it was.
                                true -> {
                                    supportedTextStyleDelegate.intValue = 0
                                    isEnabledDelegate.value = true
                                }

                                false -> {
                                    isEnabledDelegate.value = false
                                }
                            }
                            textDelegate.value = value
                        }
                    )
                }

                // Validation uses rawValue while the label shows value. Both are stored:
                // textDelegate gets the shown value and formattedPhoneNumberDelegate gets
                // rawValue. The continue action later sends textDelegate.value.
                2 -> {
                    PhoneInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(inputRef) {
                                top.linkTo(subtitleRef.bottom, margin = 8.dp)
                                start.linkTo(parent.start, margin = 16.dp)
                                end.linkTo(parent.end, margin = 16.dp)
                                width = Dimension.fillToConstraints
                            },
                        labelText = textDelegate.value,
                        supportingTextStyle = supportedTextStyleDelegate.intValue,
                        supportingText = supportedTextDelegate.value,
                        onValueChange = { value: String, _: Int, _: String, rawValue: String ->
                            buttonTitleDelegate.value = when (viewModel.isValidPhone(phone = rawValue)) {
                                // Same title rule as the email branch, applied to rawValue: a raw
                                // number passing isValidPhone gives "Continue", any other gives
                                // "Invalid phone".
                                true -> {
                                    "Continue"
                                }

                                false -> {
                                    "Invalid phone"
                                }
                            }
                            when (viewModel.isValidPhone(phone = rawValue)) {
                                // Mirrors the email branch: only a valid raw number resets the
                                // style to 0. Invalid input just disables the button.
                                true -> {
                                    supportedTextStyleDelegate.intValue = 0
                                    isEnabledDelegate.value = true
                                }

                                false -> {
                                    isEnabledDelegate.value = false
                                }
                            }
                            textDelegate.value = value
                            formattedPhoneNumberDelegate.value = rawValue
                        }
                    )
                }
            }

            // The button reads the title, enabled and loading holders, so any write to them from
            // the input callbacks or elsewhere recomposes it. A click sends OnContinueClick with
            // the type and the current text. The captcha token is passed only when the captcha
            // state holds a String; otherwise it is null.
            ButtonPrimaryFillM()
                .setModifier(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 12.dp,
                            top = 12.dp
                        )
                        .constrainAs(buttonRef) {
                            // Linking both to the input's bottom and to the parent's bottom places
                            // the button between them. The padding is applied before constrainAs,
                            // so it sits inside the constrained bounds.
                            top.linkTo(inputRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                )
                .setText(
                    text = buttonTitleDelegate.value
                )
                .setIsEnabled(
                    isEnabled = isEnabledDelegate.value
                )
                .setLoaderVisible(
                    isLoaderVisible = isLoadingDelegate.value
                )
                .build(
                    onClick = {
                        viewModel.sendAction(
                            action = AuthAction.OnContinueClick(
                                type = type,
                                value = textDelegate.value,
                                captchaToken = captchaResultDelegate.value as? String
                            )
                        )
                    }
                )
        }

        // SideEffect runs after each composition that commits. The sync object is remembered per
        // scope and channel, so a new one is built only when either changes. The start and end
        // holders are captured at creation and are not keys.
        SideEffect(
            remember(scope, channel) {
                InputConstraintSetSync(scope, start, end, channel)
            }
        )
    }
}
