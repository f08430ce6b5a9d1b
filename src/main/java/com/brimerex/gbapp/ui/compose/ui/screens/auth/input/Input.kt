/*
 * Shows the screen where the user enters an email or phone number to get a one-time code. The code
 * is either for sign-in or, when the screen is opened from profile editing, for changing a
 * contact. Input is the parcelable navigation entry that forwards its arguments to InputScreen.
 * InputScreen keeps the field, button and loading values in rememberSaveable holders, hands
 * several of those holders to the input handlers and SubmitAction to write, and reacts to the view
 * model's buttonState and authState flows. Handled auth states trigger navigation or a banner and
 * are then reset to Start. A captcha result resends the code request with its token.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.Onboarding
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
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
import com.brimerex.gbapp.ui.components.input.EnterEmail
import com.brimerex.gbapp.ui.components.input.PhoneInput
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.Captcha
import com.brimerex.gbapp.ui.compose.ui.web.Result
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.util.extensions.authViewModel
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.hideBottomBanner
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showBottomBanner
import com.brimerex.gbapp.util.extensions.showCaptchaScreen
import com.brimerex.gbapp.util.extensions.showOtpScreen
import com.brimerex.gbapp.utils.extensions.isValidEmail

/**
 * Parcelize saves the three constructor properties. screenName is excluded with IgnoredOnParcel
 * and recomputed from type when the object is rebuilt.
 */
@Parcelize
class Input(
    private val onboardingResult: OnboardingResult,
    @Type.ScreenType private val type: Int,
    private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {

    // Screen type 1 is the email input
    @IgnoredOnParcel
    override val screenName: String = if (type == Type.EMAIL) {
        "email_input_screen"
    } else {
        "phone_number_input_screen"
    }

    /**
     * Draws the base screen content first, then the form built from this screen's saved arguments.
     */
    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        InputScreen(
            isBottomSheet = isBottomSheet,
            data = onboardingResult,
            type = type,
            colors = colors
        )
    }
}

@Composable
internal fun InputScreen(
    isBottomSheet: Boolean,
    data: OnboardingResult,
    @Type.ScreenType type: Int,
    colors: Colors.AppColors,
) {
    // context resolves strings inside effects, where the composable stringResource cannot be
    // called.
    val context = LocalContext.current
    val authViewModel = authViewModel()
    // buttonState is a SharedFlow, so an initial value is required. The default ButtonState passed
    // here is ignored by the button effect below.
    val buttonState by authViewModel.buttonState.collectAsStateWithLifecycle(initialValue = ButtonState())
    val authState by authViewModel.authState.collectAsStateWithLifecycle()

    // currentOrThrow fails when no Voyager navigator is provided above this screen.
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // Several values are kept as state holders rather than only as delegated variables, because
    // the text handlers and SubmitAction receive the holders and write to them directly.
    val isEnabledState = rememberSaveable { mutableStateOf(false) }
    var isEnabled by isEnabledState
    // Saved once, so later changes to data do not replace it. Its from value selects the
    // edit-profile or sign-in path, and it is passed to the OTP screen.
    val onboardingResultData = rememberSaveable { mutableStateOf(data) }
    val isLoadingState = rememberSaveable { mutableStateOf(false) }
    var isLoading by isLoadingState
    val supportedTextStyleState = rememberSaveable {
        mutableIntStateOf(
            1
        )
    }
    var supportedTextStyle by supportedTextStyleState
    var supportedText by rememberSaveable { mutableStateOf("") }
    val currentInputState = rememberSaveable { mutableStateOf("") }
    var currentInput by currentInputState
    val formattedPhoneNumberState = rememberSaveable { mutableStateOf("") }
    var formattedPhoneNumber by formattedPhoneNumberState
    // The initial title is read through App.context because the init lambda of rememberSaveable is
    // not composable.
    val buttonTitleState = rememberSaveable { mutableStateOf(App.context.getString(R.string.get_code)) }
    var buttonTitle by buttonTitleState

    // The result key is built from a Captcha screen for currentInput, so the key follows whatever
    // input is current at each composition.
    val captchaResultState =
        rememberNavigationResultExtension().getOneShotResult<Result>(Captcha(currentInput, isBottomSheet).key)
    val captchaResult: Result? by captchaResultState

    // Applies only non-default updates that belong to the login now in the field. A countdown for
    // an earlier login therefore does not lock the button after the user edits the input. Enabled
    // updates use the local get_code title, because the timer's final emission has an empty title.
    LaunchedEffect(buttonState) {
        if (buttonState.isNotDefault() && buttonState.login == currentInput) {
            if (buttonState.isEnabled) {
                isEnabled = true
                buttonTitle = R.string.get_code.getString(context)
            } else {
                // Among the view model's emissions, only the countdown sends a disabled,
                // non-default state. So this stops the loader and shows the remaining time as the
                // title.
                isLoading = false
                isEnabled = false
                buttonTitle = buttonState.title
            }
        }
    }

    // Runs each time the screen enters composition. The defaults are set only on the first entry,
    // so values restored by rememberSaveable are kept.
    var defaultsApplied by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!defaultsApplied) {
            defaultsApplied = true
            isEnabled = false
            isLoading = false
            supportedTextStyle = 1
            supportedText = ""
            currentInput = ""
            formattedPhoneNumber = ""
            buttonTitle = App.context.getString(R.string.get_code)
        }

        // hideBottomBanner sits outside the guard, so a banner is hidden on every entry, not only
        // the first.
        hideBottomBanner()
    }

    // A successful captcha resends the request with the text and token from the result: getCode
    // for the edit-profile flow, auth for sign-in. Other Result types are ignored.
    LaunchedEffect(captchaResult) {
        (captchaResult as? Result.SuccessCaptcha)?.let { result ->
            if (onboardingResultData.value.from == Onboarding.FROM_EDIT_PROFILE) {
                authViewModel.getCode(type = type, login = result.text, token = result.token)
            } else {
                authViewModel.auth(type = type, login = result.text, token = result.token)
            }
        }
    }

    // The style is read during composition and the helper text is cleared on every pass.
    supportedTextStyle
    supportedText = ""

    // Each handled state is reset to Start after acting on it, so re-entering the screen or
    // recomposing does not repeat the navigation or banner. The Start that follows then runs the
    // else branch.
    LaunchedEffect(authState) {
        when (val state = authState) {
            is AuthState.Otp -> {
                isLoading = false
                val value = state.result
                // The formatted number is written onto the result object before navigation, so the
                // OTP screen gets the value held in formattedPhoneNumberState.
                value.formattedPhone = formattedPhoneNumber
                navigator.showOtpScreen(onboardingResultData.value, value, isBottomSheet)
                authViewModel.authState.tryEmit(AuthState.Start())
            }

            is AuthState.RequestsLimit -> {
                // With lastLogin cleared, later countdown emissions carry a null login, which the
                // button effect never matches against the input.
                authViewModel.lastLogin = null
                isLoading = true
                showBottomBanner(
                    icon = Icon._20x20.Info, description = R.string.requests_limit_message.getString(App.context)
                )
                authViewModel.authState.tryEmit(AuthState.Start())
            }

            is AuthState.Captcha -> {
                isLoading = false
                // The captcha screen receives the current input, which is the same value used to
                // build the key its result is read under.
                navigator.showCaptchaScreen(currentInput, isBottomSheet)
                authViewModel.authState.tryEmit(AuthState.Start())
            }

            is AuthState.ServerError -> {
                isLoading = false
                showBottomBanner(
                    icon = Icon._20x20.AlertCircle, description = state.detail
                )
                // Only the 403 country-code error passes false, so only that error keeps the typed
                // value.
                if (state.isNeedClearInput) {
                    currentInput = ""
                }
                authViewModel.authState.tryEmit(AuthState.Start())
            }

            else -> {
                // Start and the remaining states only hide the loader. This also runs right after
                // each reset above.
                isLoading = false
            }
        }
    }

    // The back bar, title, subtitle, input and button are chained top to bottom, each linked to
    // the bottom of the element before it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .let { if (!isBottomSheet) it.statusBarsPadding() else it }
            .navigationBarsPadding()
            .background(color = colors.bg_level_2)
            .keyboardPadding()
    ) {
        val (back,
            textTitle,
            textSubtitle,
            input,
            button,
        ) = createRefs()

        BackAppBar(
            modifier = Modifier.constrainAs(back) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            onBackClick = DismissAction(
                viewModel = authViewModel,
                isBottomSheet = isBottomSheet,
                navigator = navigator,
                bottomSheetNavigator = bottomSheetNavigator
            ),
        )

        // The edit-profile flow asks for a new email or phone. A type other than EMAIL or PHONE
        // gets an empty title.
        val title = when (type) {
            Type.EMAIL -> stringResource(
                if (onboardingResultData.value.from == Onboarding.FROM_EDIT_PROFILE) R.string.enter_new_e_mail else R.string.enter_e_mail
            )

            Type.PHONE -> stringResource(
                if (onboardingResultData.value.from == Onboarding.FROM_EDIT_PROFILE) R.string.enter_new_phone else R.string.enter_phone
            )

            else -> ""
        }
        val titleColors by rememberColors()
        CustomText().newBuilder().setText(title).setColor(titleColors.text_primary).setFontSize(22.sp)
            .setFontWeight(FontWeight.W700).setLineHeight(26.sp)
            .setModifier(
                Modifier.constrainAs(textTitle) {
                    // The title spans the width minus 16 dp margins on each side, and the
                    // subtitle, input and button follow its start and end.
                    top.linkTo(back.bottom, margin = 16.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }
            ).build()

        val subtitle = when (type) {
            Type.EMAIL -> stringResource(R.string.enter_e_mail_description)
            Type.PHONE -> stringResource(R.string.enter_phone_description)

            else -> ""
        }
        val subtitleColors by rememberColors()
        CustomText().newBuilder().setText(subtitle).setColor(subtitleColors.text_primary).setFontSize(16.sp)
            .setFontWeight(FontWeight.W400).setLineHeight(21.sp)
            .setModifier(
                Modifier.constrainAs(textSubtitle) {
                    top.linkTo(textTitle.bottom, margin = 8.dp)
                    start.linkTo(textTitle.start)
                    end.linkTo(textTitle.end)
                    width = Dimension.fillToConstraints
                }
            ).setColor(colors.text_secondary).build()

        when (type) {
            Type.EMAIL -> {
                EnterEmail(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(input) {
                            top.linkTo(textSubtitle.bottom, margin = 16.dp)
                            start.linkTo(textSubtitle.start)
                            end.linkTo(textSubtitle.end)
                            width = Dimension.fillToConstraints
                        },
                    value = currentInput,
                    placeHolder = stringResource(R.string.input_e_mail_hint),
                    supportedTextStyle = supportedTextStyle,
                    supportedText = supportedText,
                    onValueChanged = EmailTextChangedHandler(
                        authViewModel, buttonTitleState, currentInputState, isEnabledState, supportedTextStyleState
                    ),
                )
            }

            Type.PHONE -> {
                // Only the phone handler receives formattedPhoneNumberState, which the Otp branch
                // above copies into the OTP result.
                PhoneInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(input) {
                            top.linkTo(textSubtitle.bottom, margin = 16.dp)
                            start.linkTo(textSubtitle.start)
                            end.linkTo(textSubtitle.end)
                            width = Dimension.fillToConstraints
                        },
                    phoneWithCode = currentInput,
                    supportedTextStyle = supportedTextStyle,
                    supportingText = supportedText,
                    onChanged = PhoneTextChangedHandler(
                        authViewModel, buttonTitleState, isEnabledState, supportedTextStyleState,
                        currentInputState, formattedPhoneNumberState
                    )
                )
            }
        }

        // The button's title, enabled flag and loader come from the saved state, so view model
        // updates appear only after the effects above write them.
        ButtonPrimaryFillM().setModifier(
            Modifier
                .padding(
                    start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp
                )
                .constrainAs(button) {
                    top.linkTo(input.bottom, margin = 12.dp)
                    start.linkTo(input.start)
                    end.linkTo(input.end)
                    width = Dimension.fillToConstraints
                }
        ).setText(buttonTitle).setIsEnabled(isEnabled).setLoaderVisible(isLoading).build(
            onClick = {
                if (type == Type.EMAIL) {
                    // An invalid email is rejected silently, before the loading check. Phone input
                    // is not validated here, and a running request blocks repeated submits.
                    if (!currentInput.isValidEmail()) {
                        return@build
                    }
                }

                if (isLoading) return@build

                SubmitAction(authViewModel, type, isLoadingState, onboardingResultData, currentInputState, captchaResultState)()
            }
        )
    }
}
