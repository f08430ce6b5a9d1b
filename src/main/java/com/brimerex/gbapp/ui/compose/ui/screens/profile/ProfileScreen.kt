/*
 * Hosts the profile flow and renders its default state. ProfileScreen opens a Voyager Navigator
 * whose first screen is a non-bottom-sheet Profile. ProfileScreenDefaultState reads the view
 * model's flows for auth state, profile, refresh state and selected city, and folds them into
 * local Compose state. Its LaunchedEffects form the social-auth loop: a Captcha auth state pushes
 * the captcha screen, that screen's one-shot result comes back here, and a solved captcha starts
 * anonymous auth with the token. It then draws pull-to-refresh content and, when requested, a
 * contacts bottom sheet with VK, Telegram and phone buttons.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.ptr.CustomPullToRefresh
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.Captcha
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.isAdminAvailable
import com.brimerex.gbapp.ui.compose.ui.web.Result
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.PhoneFill
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Telegram
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Vk
import com.brimerex.gbapp.util.extensions.callPhone
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.showCaptchaScreen
import com.brimerex.gbapp.util.extensions.showTelegramSupport
import com.brimerex.gbapp.util.extensions.showVkSupport
import com.brimerex.gbapp.util.extensions.isLoading
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension

@Composable
fun ProfileScreen() {
    // The nested Navigator keeps the profile stack separate, and CurrentScreen renders whatever
    // screen is on top of it.
    Navigator(Profile(mIsBottomSheet = false)) {
        CurrentScreen()
    }
}

@Composable
fun ProfileScreenDefaultState(
    isBottomSheet: Boolean,
    viewModel: ProfileScreenViewModel,
    colors: Colors.AppColors
) {
    // The result is looked up by the key of a Captcha built from the same arguments that
    // showCaptchaScreen receives below. If either side's arguments change, the result will no
    // longer arrive here.
    val captchaResult by rememberNavigationResultExtension().getOneShotResult<Result>(Captcha("", isBottomSheet).key)
    val authState = viewModel.authState.collectAsStateWithLifecycle()

    val navigator = LocalNavigator.currentOrThrow

    // The MutableState itself is passed to ProfileScreenBoxContent, so that content reads the same
    // holder that is reassigned on every recomposition below.
    val isAuthorizedState = remember { mutableStateOf(false) }
    var isAuthorized by isAuthorizedState
    val authUser = viewModel.profile.instance.subscribeOnAuthState()
    val profile = viewModel.profile.instance.subscribeOnProfile()
    val updateStateData = viewModel.updateState.collectAsStateWithLifecycle()
    val selectedCity = viewModel.selectedCity.collectAsStateWithLifecycle()
    val isBottomBannerVisible = rememberSaveable { mutableStateOf(false) }
    var isProfileUpdateLocked by remember { mutableStateOf(false) }

    val showAuthTypeBottomSheet = remember { mutableStateOf(false) }
    val authTypeBottomSheetState = rememberModalBottomSheetState()
    val contactsBottomSheetState = rememberModalBottomSheetState()

    val scope = rememberCoroutineScope()

    // The initial value captures the city at first composition with from = 2. The city-keyed
    // effect below keeps it current after that, and rememberSaveable keeps it across configuration
    // changes.
    val onboardingResultState = rememberSaveable { mutableStateOf<OnboardingResult?>(OnboardingResult(city = selectedCity.value, from = 2)) }
    var onboardingResult by onboardingResultState

    val isLoading = remember { mutableStateOf(false) }

    val shouldShowOfferDialog = rememberSaveable { mutableStateOf(false) }

    val showContactsBottomSheet = remember { mutableStateOf(false) }

    val isVkLoading = rememberSaveable { mutableStateOf(false) }
    val isTelegramLoading = rememberSaveable { mutableStateOf(false) }
    val isPhoneLoading = rememberSaveable { mutableStateOf(false) }

    val clipboardManager = LocalClipboardManager.current

    val userProfileResponse = profile.value
    // When no profile is loaded yet, a constant false state is used, so the content always
    // receives a State.
    val adminAvailable = userProfileResponse?.isAdminAvailable()?.collectAsStateWithLifecycle()
        ?: mutableStateOf(false)

    // Every authType other than "anon" or "undefined" counts as authorized. A null authUser also
    // yields true, because null is not in the list.
    isAuthorized = authUser.value?.authType !in listOf("anon", "undefined")

    // Each resume clears the three contact-button loaders, so a button left loading becomes
    // tappable again. viewModel.onPause runs on pause or when this effect leaves composition.
    LifecycleResumeEffect(Unit) {
        isVkLoading.value = false
        isTelegramLoading.value = false
        isPhoneLoading.value = false
        onPauseOrDispose {
            viewModel.onPause()
        }
    }

    // Only the city is replaced; any other fields already in onboardingResult are kept.
    LaunchedEffect(selectedCity.value) {
        onboardingResult = onboardingResult?.copy(city = selectedCity.value)
    }

    // This effect runs once when the composable enters composition and loads the profile with
    // false. Pull-to-refresh passes true instead.
    LaunchedEffect(Unit) {
        if (isProfileUpdateLocked.not()) {
            viewModel.updateProfile(false)
        }
    }

    // Close stops the loader and tells the view model the captcha was cancelled. SuccessCaptcha
    // shows the loader and starts anonymous auth with the token, falling back to a default
    // OnboardingResult if none is held. A null or other result does nothing.
    LaunchedEffect(captchaResult) {
        when (val result = captchaResult) {
            is Result.Close -> {
                isLoading.value = false
                viewModel.captchaCancel()
            }

            is Result.SuccessCaptcha -> {
                isLoading.value = true
                viewModel.anonAuth(
                    onboardingResult ?: OnboardingResult(),
                    result.token
                )
            }

            else -> Unit
        }
    }

    LaunchedEffect(authState.value) {
        val isInProgress = authState.value is SocialAuthState.ProgressStart ||
            authState.value is SocialAuthState.Captcha ||
            authState.value is SocialAuthState.InProgress

        when (authState.value) {
            is SocialAuthState.Start -> {
                isLoading.value = false
            }
            is SocialAuthState.Cancel -> {
                isLoading.value = false
            }

            is SocialAuthState.ProgressStart,
            is SocialAuthState.InProgress -> {
                // If the last captcha result was Close, the loader stays off. An InProgress that
                // arrives after a cancel therefore does not bring the spinner back.
                if (captchaResult !is Result.Close) {
                    isLoading.value = true
                }
            }

            is SocialAuthState.Captcha -> {
                // The captcha screen is pushed, then the state moves to InProgress. That new value
                // reruns this effect, which turns the loader on while the captcha is open.
                navigator.showCaptchaScreen("", isBottomSheet)
                viewModel.authState.tryEmit(SocialAuthState.InProgress())
            }

            is SocialAuthState.AuthSuccess,
            is SocialAuthState.DeleteProfileFailed -> {
                isLoading.value = false
                // The state is reset to Start, which reruns this effect and only clears isLoading
                // again.
                viewModel.authState.tryEmit(SocialAuthState.Start())
            }
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.bg_level_1)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(
                bottom = if (isBottomSheet) {
                    0.dp
                } else {
                    bottomNavigationHeight
                }
            )
            .keyboardPadding()
    ) {
        val (
            container
        ) = createRefs()

        // The refresh indicator follows updateState's loading status, and a pull forces a profile
        // update with true.
        CustomPullToRefresh(
            updateStateData.value.isLoading(),
            { viewModel.updateProfile(true) },
            Modifier.constrainAs(
                container
            ) {

            }
        ) {
            // The holders are passed rather than their values, so the content can toggle shared
            // flags such as isLoading and the visibility of both bottom sheets. The returned block
            // is invoked with this content scope as its receiver.
            ProfileScreenBoxContent(
                shouldShowOfferDialog, onboardingResultState, viewModel, colors, authTypeBottomSheetState,
                clipboardManager, profile, isBottomBannerVisible, navigator, isBottomSheet, isAuthorizedState,
                scope, authUser, showAuthTypeBottomSheet, contactsBottomSheetState, showContactsBottomSheet,
                adminAvailable, isLoading
            )(this)
        }
    }

    // The sheet is composed only while the flag is true. Dismissing it sets the flag back to
    // false, which removes it.
    if (showContactsBottomSheet.value) {
        BottomSheetWithStatistics(
            "contact_bottom_sheet",
            { showContactsBottomSheet.value = false },
            Modifier.navigationBarsPadding(),
            contactsBottomSheetState,
            containerColor = colors.bg_level_3
        ) {
            BottomSheetTitle(title = stringResource(id = R.string.contacts_title))

            Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ).toButtonSecondaryFillM(
                title = stringResource(id = R.string.vk),
                image = Icon._24x24.Vk,
                isEnabled = isVkLoading.value.not(),
                isLoaderVisible = isVkLoading.value,
            ) {
                // The flag disables the button and shows its loader until showVkSupport's callback
                // clears it and closes the sheet. The resume effect above clears it too.
                isVkLoading.value = true

                showVkSupport(
                    scope
                ) {
                    isVkLoading.value = false
                    showContactsBottomSheet.value = false
                }
            }

            Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ).toButtonSecondaryFillM(
                title = stringResource(id = R.string.tg),
                image = Icon._24x24.Telegram,
                isEnabled = isTelegramLoading.value.not(),
                isLoaderVisible = isTelegramLoading.value,
            ) {
                // The same pattern as the VK button applies: the flag is cleared either by
                // showTelegramSupport's callback or on the next resume.
                isTelegramLoading.value = true

                showTelegramSupport(
                    scope
                ) {
                    isTelegramLoading.value = false
                    showContactsBottomSheet.value = false
                }
            }

            Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ).toButtonSecondaryFillM(
                title = stringResource(id = R.string.phone),
                image = Icon._24x24.PhoneFill,
                isEnabled = isPhoneLoading.value.not(),
                isLoaderVisible = isPhoneLoading.value,
            ) {
                isPhoneLoading.value = true
                // The loader is set before switching to the background block. There the sheet is
                // closed first, then the phone link is dialed, and only after callPhone returns is
                // the loader cleared.
                scope.execBackground {
                    showContactsBottomSheet.value = false
                    viewModel.phoneLink.callPhone()
                    isPhoneLoading.value = false
                }
            }
        }
    }
}
