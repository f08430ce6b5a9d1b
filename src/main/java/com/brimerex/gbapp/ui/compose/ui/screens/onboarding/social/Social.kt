/*
 * Shows the onboarding step where the user signs in by phone or email or continues without an
 * account, and then routes to interests or to the tab navigation. Social carries an
 * OnboardingResult, whether an up button is shown and the bottom-sheet flag; it parcels them in
 * that order and passes them with its screen model to SocialScreen. SocialScreen reacts to the
 * view model's authState during composition. A captcha request opens the captcha screen, whose
 * one-shot navigation result retries the anonymous sign-in with its token, and a success picks the
 * next screen; both then reset the state to Start. The enter button opens a sheet for choosing
 * phone or email. The later button either reports success at once for skipped auth or starts the
 * anonymous sign-in, while saveable flags keep the buttons disabled and the spinner shown during a
 * pending request.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.cell.illustration.SocialPlaceholderIllustration
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.Captcha
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.AreasOfInterestsSettings
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.Settings
import com.brimerex.gbapp.ui.compose.ui.web.Result
import com.brimerex.gbapp.util.extensions.authManager
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.isInterestsNotSelected
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showCaptchaScreen
import com.brimerex.gbapp.util.extensions.showInputScreen
import com.brimerex.gbapp.util.extensions.showInterests
import com.brimerex.gbapp.util.extensions.showTabNavigation
import kotlinx.coroutines.launch
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.Type

/**
 * isNeedUpButton defaults to true for callers but is always written to and read from the Parcel,
 * so a restored screen keeps the value it was built with.
 */
class Social(
    private val onboardingResult: OnboardingResult,
    private val isNeedUpButton: Boolean = true,
    private val mIsBottomSheet: Boolean
) : MainStatusBarScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {

    override val screenName: String = "auth_type_screen"


    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        SocialScreen(
            isBottomSheet = this.isBottomSheet,
            data = this.onboardingResult,
            isNeedUpButton = this.isNeedUpButton,

            viewModel = getScreenModel<SocialScreenViewModel>(),
            colors = colors,
        )
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // This order must match CREATOR: the result, then the up-button flag, then the
            // bottom-sheet flag, each flag written as 1 or 0.
            onboardingResult.writeToParcel(dest, flags)
            writeInt(if (isNeedUpButton) 1 else 0)
            writeInt(if (mIsBottomSheet) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Social> {
        override fun createFromParcel(parcel: Parcel): Social {
            // Each readInt consumes one flag in written order, and non-zero means true.
            val onboardingResult = OnboardingResult.CREATOR.createFromParcel(parcel)
            val isNeedUpButton = parcel.readInt() != 0
            val isBottomSheet = parcel.readInt() != 0
            return Social(onboardingResult, isNeedUpButton, isBottomSheet)
        }

        override fun newArray(size: Int): Array<Social?> = arrayOfNulls(size)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SocialScreen(
    isBottomSheet: Boolean,
    data: OnboardingResult,
    isNeedUpButton: Boolean,
    viewModel: SocialScreenViewModel,
    colors: Colors.AppColors,
) {
    // POST_NOTIFICATIONS exists only from API 33, so below that permissionState is null and the
    // back button simply leaves the screen.
    val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberPermissionState(android.Manifest.permission.POST_NOTIFICATIONS)
    } else {
        null
    }
    // The key comes from a Captcha built with the same arguments that are later passed to
    // showCaptchaScreen: an empty string and isBottomSheet.
    val captcha = rememberNavigationResultExtension()
        .getOneShotResult<Result>(Captcha("", isBottomSheet).key)
    // Shows the spinner on the later button. Like the two enable flags it is saveable, so a
    // pending state outlives recreation.
    val isLoading = rememberSaveable { mutableStateOf(false) }
    val onboardingResult = rememberSaveable { mutableStateOf(data) }
    val sheetState = rememberModalBottomSheetState()
    // Held with plain remember, so after recreation the sheet starts closed.
    val showBottomSheet = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.currentOrThrow
    val tabNavigator = LocalBottomSheetNavigator.current
    val isLaterButtonEnable = rememberSaveable { mutableStateOf(true) }
    val isSocialButtonEnable = rememberSaveable { mutableStateOf(true) }
    // Collected only while the lifecycle is at least started; each change recomposes and reruns
    // the when below.
    val authState by viewModel.authState.collectAsStateWithLifecycle()

    // A solved captcha retries the anonymous auth with its token
    LaunchedEffect(key1 = captcha.value) {
        // Reruns whenever the captcha result changes. Only a SuccessCaptcha disables both buttons,
        // shows the spinner and calls anonAuth; any other value does nothing.
        if (captcha.value is Result.SuccessCaptcha) {
            val successCaptcha = (captcha.value as Result.SuccessCaptcha)
            isLaterButtonEnable.value = false
            isSocialButtonEnable.value = false
            isLoading.value = true
            viewModel.anonAuth(onboardingResult.value, successCaptcha.token)
        }
    }

    // This when runs in the composition body, so each branch that navigates also emits a fresh
    // Start. The next recomposition then takes the else branch, and the navigation is not
    // repeated.
    when (authState) {
        is SocialAuthState.Captcha -> {
            isLoading.value = false
            navigator.showCaptchaScreen("", isBottomSheet)
            // tryEmit does not suspend, which lets it be called here outside a coroutine.
            viewModel.authState.tryEmit(SocialAuthState.Start())
        }

        is SocialAuthState.AuthSuccess -> {
            isLoading.value = false
            // The profile the sign-in fetched decides: the held one is filled from the database
            // later and may still be empty here. Without one (skipped auth) the held profile
            // decides; a null profile counts as interests already selected and goes to the tab
            // navigation.
            if (((authState as SocialAuthState.AuthSuccess).profile ?: viewModel.getUserProfile())?.isInterestsNotSelected() == true) {
                navigator.showInterests(AreasOfInterestsSettings(from = Settings.FROM_ONBOARDING), true, isBottomSheet)
            } else {
                navigator.showTabNavigation(isBottomSheet)
            }
            viewModel.authState.tryEmit(SocialAuthState.Start())
            authManager().successAuth()
        }

        else -> {
            // Start, ProgressStart and InProgress keep the spinner of a pending request; any other
            // state clears it. The buttons stay disabled until onStopOrDispose re-enables them.
            if (authState !is SocialAuthState.Start && authState !is SocialAuthState.ProgressStart &&
                authState !is SocialAuthState.InProgress
            ) isLoading.value = false
        }
    }

    // Buttons become usable again once the screen is left
    LifecycleStartEffect(key1 = null) {
        // Runs when the lifecycle stops or the effect leaves composition, so coming back finds
        // both buttons enabled and no spinner, even if a request was still pending.
        onStopOrDispose {
            isLaterButtonEnable.value = true
            isSocialButtonEnable.value = true
            isLoading.value = false
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(color = colors.bg_level_2)
            .run {
                if (!isBottomSheet) {
                    this.statusBarsPadding()
                } else {
                    this
                }
            }
            .navigationBarsPadding()
    ) {
        val (upAppBar, placeholder, enterButton, laterButton) = createRefs()

        // Without the up button the app bar is not composed, and the placeholder anchors to the
        // parent top instead of upAppBar.
        if (isNeedUpButton) {
            BackAppBar(
                modifier = Modifier.constrainAs(
                    ref = upAppBar,
                    constrainBlock = {
                        top.linkTo(parent.top, margin = 12.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                    }
                ),
                onBackClick = {
                    if (permissionState == null || permissionState.status.isGranted) {
                        // With the permission granted or not applicable, back hides the sheet
                        // navigator in a bottom sheet and pops otherwise. While the permission is
                        // missing, back asks for it and stays on the screen.
                        if (isBottomSheet) tabNavigator.hide() else navigator.pop()
                    } else {
                        permissionState.launchPermissionRequest()
                    }
                },
            )
        }

        Modifier
                .fillMaxWidth()
                .constrainAs(
                    ref = placeholder,
                    constrainBlock = {
                        top.linkTo(
                            anchor = if (isNeedUpButton) upAppBar.bottom else parent.top,
                        )
                        bottom.linkTo(
                            anchor = enterButton.top,
                            margin = 16.dp,
                        )
                    },
                ).SocialPlaceholderIllustration()

        // Enter button: stacked 32 dp above the later button and disabled together with it while a
        // request is pending.
        ButtonPrimaryFillM()
            .setModifier(
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    )
                    .constrainAs(
                        ref = enterButton,
                        constrainBlock = {
                            bottom.linkTo(
                                anchor = laterButton.top,
                                margin = 32.dp,
                            )
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            centerHorizontallyTo(parent)
                            height = Dimension.wrapContent
                            width = Dimension.wrapContent
                        }
                    )
            )
            .setText(stringResource(R.string.enter))
            .setIsEnabled(isSocialButtonEnable.value)
            .build {
                // The flag is set first so the sheet below is composed; show() then animates it in
                // from a coroutine, because it suspends.
                showBottomSheet.value = true
                scope.launch { sheetState.show() }
            }

        Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
            .constrainAs(
                ref = laterButton,
                constrainBlock = {
                    bottom.linkTo(anchor = parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.wrapContent
                }
            )
            .toButtonSecondaryFillM(
                title = stringResource(R.string.afterwards),
                isEnabled = isLaterButtonEnable.value,
                isLoaderVisible = isLoading.value,
                onClick = {
                    if (!isLoading.value) {
                        // Reached only when isLoading was false, so repeat taps during a pending
                        // request are dropped.
                        isLaterButtonEnable.value = false
                        isSocialButtonEnable.value = false
                        isLoading.value = true
                        // Skipped auth emits AuthSuccess with no profile, so the success branch
                        // falls back to viewModel.getUserProfile() to choose between interests and
                        // tabs.
                        if (onboardingResult.value.isSkipAuth) {
                            viewModel.authState.tryEmit(SocialAuthState.AuthSuccess())
                        } else {
                            // AnonAuthAction is built with the view model, both enable flags, the
                            // spinner flag and the held result, and is invoked at once.
                            AnonAuthAction(viewModel, isLaterButtonEnable, isSocialButtonEnable, isLoading, onboardingResult)()
                        }
                    }
                }
            )
    }

    // The sheet is composed only while the flag is set; dismissing it clears the flag.
    if (showBottomSheet.value) {
        BottomSheetWithStatistics(
            modifier = Modifier,
            sheetState = sheetState,
            containerColor = colors.bg_level_3,
            tag = "select_auth_type_bottom_sheet",
            onDismissRequest = { showBottomSheet.value = false },
        ) {
            BottomSheetTitle(
                title = stringResource(R.string.auth_type)
            )

            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .toButtonSecondaryFillM(
                    title = stringResource(id = R.string.telephone_number),
                    onClick = {
                        onboardingResult.value = onboardingResult.value.copy(authType = "phone")
                        navigator.showInputScreen(onboardingResult.value, Type.PHONE, isBottomSheet)
                    },
                )

            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                .toButtonSecondaryFillM(
                    title = stringResource(id = R.string.e_mail),
                    onClick = {
                        onboardingResult.value = onboardingResult.value.copy(authType = "email")
                        navigator.showInputScreen(onboardingResult.value, Type.EMAIL, isBottomSheet)
                    },
                )
        }
    }
}
