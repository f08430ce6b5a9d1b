/*
 * Shows the logo and a bottom loader on the accent background while driving sign-in from the view
 * model's auth state. A Captcha state opens the captcha screen. That screen's one-shot result,
 * when successful, passes its token to anonymous authentication, whose outcome comes back as a new
 * auth state. AuthSuccess opens tab navigation.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.ui.components.progresses.splashScreenLoader
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.Captcha
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import com.brimerex.gbapp.ui.compose.ui.web.Result
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.authManager
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showCaptchaScreen
import com.brimerex.gbapp.util.extensions.showTabNavigation

@Composable
fun SplashScreen(viewModel: SplashScreenViewModel, navigator: Navigator, colors : Colors.AppColors) {
    val captchaResult by rememberNavigationResultExtension().getOneShotResult<Result>(Captcha("", false).key)
    val authState by viewModel.authState.collectAsStateWithLifecycle()

    // The effect reruns whenever authState changes to a different value.
    LaunchedEffect(authState){
        when(authState) {
            is SocialAuthState.Captcha -> {
                navigator.showCaptchaScreen("", false)
                // The state is set back to Start after navigating, so that a later Captcha or
                // AuthSuccess is a new value and reruns this effect.
                viewModel.authState.tryEmit(SocialAuthState.Start())
            }
            is SocialAuthState.AuthSuccess -> {
                navigator.showTabNavigation(false)
                viewModel.authState.tryEmit(SocialAuthState.Start())
                // Success is reported to the auth manager only after navigation to the tabs and
                // the reset of the state.
                authManager().successAuth()
            }
            else -> {}
        }
    }

    LaunchedEffect(captchaResult) {
        captchaResult?.let { result ->
            when (result) {
                is Result.SuccessCaptcha -> {
                    // Only a successful captcha triggers anonymous authentication; any other
                    // result is ignored.
                    viewModel.anonAuth(OnboardingResult(authType = "anon"), result.token)
                }
                else -> {}
            }
        }
    }
    Box (
        modifier = Modifier
            .background(color = colors.bg_accent)
            .fillMaxHeight()
            .fillMaxWidth()
    ){
        Image(
            painter = painterResource(com.brimerex.gbapp.R.drawable.splash_screen_logo_word),
            contentDescription = "Logo",
            modifier = Modifier.align(Alignment.Center)
        )
        // The loader is aligned to the bottom centre of the Box, below the centred logo.
        Modifier.align(Alignment.BottomCenter).splashScreenLoader()
    }

}
