/*
 * Final step of an anonymous sign-in: saves the onboarding city when one was chosen, marks
 * onboarding as no longer offered in app settings, then reports success on the social auth state
 * flow.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import com.brimerex.gbapp.util.extensions.managersHolder
import kotlinx.coroutines.flow.MutableStateFlow

internal class AnonAuthFinish(
    private val onboardingResult: OnboardingResult,
    private val auth: Auth,
    private val authState: MutableStateFlow<SocialAuthState>?,
) {
    suspend operator fun invoke(
        result: UserProfileResponse,
    ) {
        onboardingResult.city?.let { city ->
            managersHolder().saveCity(city)
        }

        auth.mDb.getInstance().appSettingsDao()?.updateOnboardingPossibilityOrAdd(false)
        // When no state flow was supplied nothing is reported; on a StateFlow tryEmit never
        // suspends.
        authState?.tryEmit(SocialAuthState.AuthSuccess())
    }
}
