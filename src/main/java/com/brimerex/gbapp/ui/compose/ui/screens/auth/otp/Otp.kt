/*
 * Shows the one-time-code screen for an e-mail or phone login and drives sign-in or a login change
 * from the shared auth view model's states. Otp is the parcelable navigator screen that passes its
 * onboarding origin and OtpResult to OtpScreen. OtpScreen keeps the entered code, error text,
 * attempt count and button state in saveable state, reacts to each AuthState in a LaunchedEffect,
 * and requests new codes through auth or getCode, adding a captcha token when one comes back.
 * OtpReceiverEffect listens for SMS Retriever broadcasts while resumed, and the OtpResult
 * extensions turn the code channel into the type, login and SMS flag of each request.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.OtpResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.Onboarding
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.constants.OtpCodeChannel
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.toButtonMutedFillM
import com.brimerex.gbapp.ui.components.customText.Footnote1Regular
import com.brimerex.gbapp.ui.components.customText.Headline4Bold
import com.brimerex.gbapp.ui.components.customText.TextWithStyle
import com.brimerex.gbapp.ui.components.customText.annotatedString
import com.brimerex.gbapp.ui.components.customText.getTextWithStyleList
import com.brimerex.gbapp.ui.components.customText.getSpanStyle
import com.brimerex.gbapp.ui.components.input.OtpTextField
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.Captcha
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.AuthState
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.ButtonState
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.isNotDefault
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.AreasOfInterestsSettings
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.Settings
import com.brimerex.gbapp.ui.compose.ui.screens.profile.Profile
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfile
import com.brimerex.gbapp.ui.compose.ui.web.Result
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.util.extensions.authManager
import com.brimerex.gbapp.util.extensions.authViewModel
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.isInterestsNotSelected
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showBottomBanner
import com.brimerex.gbapp.util.extensions.showCaptchaScreen
import com.brimerex.gbapp.util.extensions.showInterests
import com.brimerex.gbapp.util.extensions.showTabNavigation

/**
 * Parcelize writes only the primary-constructor properties, so the onboarding origin, OtpResult
 * and bottom-sheet flag are restored with the screen.
 */
@Parcelize
class Otp constructor(private val onboardingResult: OnboardingResult = OnboardingResult(),
                      private val data: OtpResult = OtpResult(),
                      private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {
    /**
     * Declared in the body, so Parcelize does not save it; the annotation marks this, and the
     * constant is assigned again when the screen is recreated.
     */
    @IgnoredOnParcel
    override val screenName: String = "otp_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        OtpScreen(this.isBottomSheet, onboardingResult, data, colors)
    }

}

/**
 * Composes the code screen; the saveable states below keep the entered code, error and loading
 * flags across configuration changes and process recreation.
 */
@Composable
fun OtpScreen(
    isBottomSheet: Boolean,
    onboarding: OnboardingResult,
    settings: OtpResult,
    colors: Colors.AppColors,
) {
    val context = LocalContext.current

    val viewModel = authViewModel()
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    val onResult =
        rememberNavigationResultExtension()

    val authState by
    viewModel.authState.collectAsStateWithLifecycle()

    // The code channel of the current OTP state replaces the one from the settings
    val dataState = rememberSaveable(authState) {
        // Keyed on authState, so the holder is rebuilt for every new auth state; outside
        // AuthState.Otp it falls back to the unchanged settings and drops any earlier channel
        // override.
        mutableStateOf(
            (authState as? AuthState.Otp)?.result?.let { result ->
                settings.copy(
                    code_channel = result.code_channel,
                )
            } ?: settings
        )
    }
    val data by dataState

    // The captcha key is built from the same login and bottom-sheet flag that showCaptchaScreen
    // receives below, so its one-shot result lands here; the e-mail wins over the phone number
    // when both are set.
    val captchaResult: Result? by
    onResult
        .getOneShotResult(
            Captcha(
                data.email ?: data.phone_number ?: "",
                isBottomSheet,
            ).key,
        )

    val buttonState by viewModel.buttonState.collectAsStateWithLifecycle(
        ButtonState(),
    )

    // Captured once, so a later onboarding argument does not replace it on recomposition.
    val onboardingResult by rememberSaveable { mutableStateOf(onboarding) }

    var isEnabled by rememberSaveable { mutableStateOf(false) }
    var isLoading by rememberSaveable { mutableStateOf(false) }

    // The code text, error flag, attempt count, helper text and data are kept as State holders so
    // OtpCodeChangeAction can read and write them directly.
    val otpTextState = rememberSaveable { mutableStateOf("") }
    var otpText by otpTextState
    val supportedTextState = rememberSaveable { mutableStateOf("") }
    var supportedText by supportedTextState
    // -1 means no attempt count is known yet; the error branch stores the remaining count here and
    // sets it back to -1 when none are left.
    val attemptLeftCountState = rememberSaveable { mutableIntStateOf(-1) }
    var attemptLeftCount by attemptLeftCountState

    val isErrorState = rememberSaveable { mutableStateOf(false) }
    var isError by isErrorState

    // CALL and TELEGRAM offer an SMS resend, matching isForceSMS; any other channel gets the
    // generic title with an empty format argument.
    fun getButtonTitle(@OtpCodeChannel codeChannel: String?): String {
        return when (codeChannel) {
            "CALL", "TELEGRAM" -> {
                App.context.getString(R.string.get_new_code_by_sms)
            }
            else -> {
                String.format(
                    App.context.getString(R.string.get_new_code),
                    ""
                )
            }
        }
    }

    // Recomputed whenever data changes, e.g. when a new Otp state switches the channel from SMS to
    // CALL.
    var buttonTitle by rememberSaveable(data) {
        mutableStateOf(
            getButtonTitle(data.code_channel)
        )
    }

    rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
    }

    OtpReceiverEffect()

    // Runs during composition: a successful captcha repeats the code request with its token,
    // through getCode when the flow comes from profile editing and through auth otherwise.
    captchaResult?.let { result ->
        (result as? Result.SuccessCaptcha)?.let { captcha ->
            if (onboarding.from == Onboarding.FROM_EDIT_PROFILE) {
                viewModel.getCode(
                    data.getType(),
                    data.getLogin(),
                    captcha.token,
                    data.isForceSMS()
                )
            } else {
                viewModel.auth(
                    data.getType(),
                    data.getLogin(),
                    captcha.token,
                    data.isForceSMS()
                )
            }
        }
    }

    // Applied on each recomposition while the view model reports a non-default state: enabled
    // restores the channel title, and disabled stops the loader and shows the title supplied by
    // the view model.
    if (buttonState.isNotDefault()) {
        if (buttonState.isEnabled) {
            isEnabled = true

            buttonTitle = getButtonTitle(data.code_channel)
        } else {
            isLoading = false

            isEnabled = false

            buttonTitle = buttonState.title
        }
    }

    // Restarts for each new auth state, so each branch runs once per emitted value.
    LaunchedEffect(authState) {
        when (authState) {
            is AuthState.Start -> {
            }

            is AuthState.Error -> {
                (authState as? AuthState.Error)?.let { error ->
                    val attemptCount = error.attemptCount

                    isLoading =
                        false

                    isError =
                        true

                    // Zero attempts left ends this code: the count is reset, the Otp state dropped
                    // and the screen popped; e.g. attemptCount 2 keeps the screen, stores 2 and
                    // shows the error text.
                    if (attemptCount == 0) {
                        attemptLeftCount =
                            -1

                        viewModel.dropOtpState()

                        pop(
                            isBottomSheet,
                            navigator,
                            bottomSheetNavigator,
                        )
                    } else {
                        attemptLeftCount =
                            attemptCount

                        supportedText =
                            R.string.otp_error.getString(context)
                    }
                }
            }

            is AuthState.RequestsLimit -> {
                // The loader stays on while the limit banner is shown, keeping the button in its
                // loading state.
                isLoading =
                    true

                showBottomBanner(
                    icon = Icon._20x20.Info,
                    description = R.string.requests_limit_message.getString(context)
                )
            }

            is AuthState.Captcha -> {
                isLoading =
                    false

                // The captcha screen's answer returns through captchaResult above.
                navigator.showCaptchaScreen(
                    data.email ?: data.phone_number ?: "",
                    isBottomSheet
                )

                // Resetting to Start ends the Captcha state, so this effect does not open the
                // captcha again when the state is collected anew; Start is handled as a no-op.
                viewModel.authState.tryEmit(
                    AuthState.Start()
                )
            }

            is AuthState.OtpSuccess -> {
                (authState as? AuthState.OtpSuccess)?.response?.let { response ->
                    viewModel.successAuthConfirm(
                        onboardingResult,
                        response
                    )
                }
            }

            is AuthState.AuthSuccess, is AuthState.ProfileEditedSuccess -> {
                // Both success kinds clear the remembered login and mark the session
                // authenticated, then leave the screen according to where the flow started.
                viewModel.lastLogin =
                    null

                authManager()
                    .successAuth()

                when (onboardingResult.from) {
                    Onboarding.FROM_START -> {
                        // Only AuthSuccess carries a profile, so a ProfileEditedSuccess counts as
                        // having interests and goes to the tabs.
                        val isProfileInterestsEmpty =
                            (authState as?
                                AuthState.AuthSuccess)?.profile?.isInterestsNotSelected() == true

                        if (isProfileInterestsEmpty) {
                            navigator.showInterests(
                                AreasOfInterestsSettings(from = Settings.FROM_ONBOARDING),
                                true,
                                isBottomSheet
                            )
                        } else {
                            navigator.showTabNavigation(
                                isBottomSheet
                            )
                        }
                    }

                    Onboarding.FROM_PROFILE -> {
                        // Returns to the Profile screen already on the stack.
                        navigator.popUntil { it is Profile }
                    }

                    Onboarding.FROM_EDIT_PROFILE -> {
                        // Pops back to EditProfile with the changed login type, or with a null
                        // result when the state is not ProfileEditedSuccess.
                        onResult
                            .popUntilWithResult(
                                { it is EditProfile },
                                (authState as? AuthState.ProfileEditedSuccess)?.type?.let { type ->
                                    LoginChangedResult(type)
                                },
                                navigator
                            )
                    }
                }
            }

            else -> {
                // Any other state, including Otp, only stops the loader.
                isLoading =
                    false
            }
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .let {
                // Bottom sheets skip the status bar inset, while full screens keep their content
                // below the status bar.
                if (!isBottomSheet) {
                    it.statusBarsPadding()
                } else {
                    it
                }
            }
            .navigationBarsPadding()
            .background(colors.bg_level_2)
            .keyboardPadding()
    ) {
        val (appBarRef, titleRef, descriptionRef, otpFieldRef, buttonRef) = createRefs()

        BackAppBar(
            Modifier.constrainAs(appBarRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            pop(
                isBottomSheet,
                navigator,
                bottomSheetNavigator,
            )
        }

        // TELEGRAM shares the e-mail title, and an unknown channel shows an empty headline.
        Headline4Bold(
            when (data.code_channel) {
                "TELEGRAM", "EMAIL" -> stringResource(R.string.otp_e_mail_title)
                "SMS" -> stringResource(R.string.otp_sms_title)
                "CALL" -> stringResource(R.string.otp_call_title)
                else -> ""
            }
        ).setModifier(
            Modifier.constrainAs(titleRef) {
                top.linkTo(appBarRef.bottom, 16.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
            }
        ).build()

        val descriptionModifier = Modifier.constrainAs(descriptionRef) {
            top.linkTo(titleRef.bottom, 8.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
        }

        // The description resource and the inserted login depend on the channel; UNDEFINED yields
        // no description.
        val description = when (data.code_channel) {
            "TELEGRAM" -> R.string.otp_telegram_description
            "SMS" -> R.string.otp_sms_description
            "CALL" -> R.string.otp_call_description
            "EMAIL" -> R.string.otp_e_mail_description
            else -> null
        }?.let { descriptionRes ->
            val textStyle = Footnote1Regular("")
                .setColor(colors.text_secondary)
                .getSpanStyle()

            // The login the code was sent to, or a sample when it is blank
            val login = when (data.code_channel) {
                "TELEGRAM", "SMS", "CALL" -> {
                    data.formattedPhone.takeIf { it.isNotBlank() }
                        ?: "+0 (000) 000 00 00"
                }
                "EMAIL" -> {
                    data.email?.takeIf { it.isNotBlank() }
                        ?: "test@email.com"
                }
                else -> ""
            }

            // The resource text is drawn in the secondary color while the inserted login keeps the
            // default footnote style, so the two are drawn differently.
            getTextWithStyleList(
                descriptionRes,
                textStyle,
                arrayOf(TextWithStyle(
                    login,
                    Footnote1Regular("").getSpanStyle()
                ))
            )
        }

        // A channel without a description renders an empty text, which keeps the reference in
        // place so the code field can still anchor below it.
        Text(
            description?.annotatedString() ?: AnnotatedString(""),
            descriptionModifier,
        )

        OtpTextField(
            Modifier
                .fillMaxWidth()
                .constrainAs(otpFieldRef) {
                    top.linkTo(descriptionRef.bottom, 24.dp)
                },
            otpText,
            isError = isError,
            supportedText = supportedText,
        ) { text, isComplete ->
            otpText = text
            // Typing clears the previous error and helper text before the code is handed on.
            isError = false
            supportedText = ""
            // A complete code is checked (or verified when editing the profile)
            OtpCodeChangeAction(
                viewModel, onboarding, otpTextState, isErrorState, attemptLeftCountState, supportedTextState, dataState
            )(text, isComplete)
        }

        Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp, top = 12.dp)
            .constrainAs(buttonRef) {
                top.linkTo(otpFieldRef.bottom)
            }
            .toButtonMutedFillM(
                buttonTitle,
                isEnabled = isEnabled,
                isLoaderVisible = isLoading,
            ) {
                // A resend clears the entered code and error and shows the loader until an auth
                // state or a disabled button state turns it off.
                isLoading = true
                otpText = ""
                supportedText = ""
                isError = false

                if (onboarding.from == Onboarding.FROM_EDIT_PROFILE) {
                    // A manual resend sends no captcha token; if the server asks for one, the
                    // Captcha state opens the captcha screen and the token returns through
                    // captchaResult.
                    viewModel.getCode(
                        data.getType(),
                        data.getLogin(),
                        null,
                        data.isForceSMS()
                    )
                } else {
                    viewModel.auth(
                        data.getType(),
                        data.getLogin(),
                        null,
                        data.isForceSMS()
                    )
                }
            }
    }
}

/**
 * Starts the Play services SMS Retriever and registers SmsRetrievedReceiver on every resume, then
 * unregisters it on pause or when the composable leaves.
 */
@Composable
fun OtpReceiverEffect() {
    val activity = LocalActivity.current as Activity

    // Keeps one receiver instance per composition, so the same object is registered and
    // unregistered.
    val otpReceiver = remember { SmsRetrievedReceiver(activity) }

    LifecycleResumeEffect(key1 = null) {
        // The retriever is started again on each resume because its listening window is limited in
        // time.
        startSMSRetrieverClient(activity)

        try {
            // Only senders holding the Play services SEND permission can deliver, and the receiver
            // must be exported because the broadcast comes from Play services in another process.
            ContextCompat.registerReceiver(
                activity,
                otpReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        } catch (_: IllegalArgumentException) {
        }

        onPauseOrDispose {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, e.g. when registration failed on resume.
                activity.unregisterReceiver(otpReceiver)
            } catch (_: IllegalArgumentException) {
            }
        }
    }
}

/**
 * Asks Play services to watch for one incoming SMS carrying this app's hash; a match reaches the
 * registered receiver as an SMS_RETRIEVED broadcast.
 */
fun startSMSRetrieverClient(context: Context) {
    val client = SmsRetriever.getClient(context)
    val task = client.startSmsRetriever()

    task.addOnSuccessListener {
    }
    task.addOnFailureListener { _ ->
    }
}

/**
 * Maps the channel to the Type constants: EMAIL gives 1 (Type.EMAIL), and every other channel,
 * including UNDEFINED, gives 2 (Type.PHONE).
 */
fun OtpResult.getType(): Int {
    return when
        (code_channel) {
        "EMAIL" -> 1
        else -> 2
    }
}

/**
 * Phone channels send phone_number and EMAIL sends email, each empty when null; UNDEFINED yields
 * an empty login.
 */
fun OtpResult.getLogin(): String {
    return when (code_channel) {
        "TELEGRAM", "SMS", "CALL" -> phone_number.orEmpty()
        "EMAIL" -> email.orEmpty()
        else -> ""
    }
}

/**
 * Returns true for CALL and TELEGRAM and null, not false, otherwise; e.g. SMS passes null to auth
 * and getCode.
 */
fun OtpResult.isForceSMS(): Boolean? {
    return true.takeIf {
        listOf("CALL", "TELEGRAM").contains(code_channel)
    }
}
