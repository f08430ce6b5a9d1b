/*
 * Voyager screen model for the social onboarding step. It exposes the injected profile and
 * forwards anonymous auth to the Api. The Api gets this model's screenModelScope and the authState
 * flow, which begins as SocialAuthState.Start.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.di.UniqueIdManager
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class SocialScreenViewModel @Inject constructor(
    private val mApi: Api,
    private val mDb: DB,
    private val mUniqueIdManager: UniqueIdManager,
    private val profile: Profile
): ScreenModel {
    /**
     * Passed to mApi.anonAuth on every auth call, so the Api can publish new states here.
     */
    val authState: MutableStateFlow<SocialAuthState> =
        MutableStateFlow(SocialAuthState.Start())

    fun getProfile(): Profile {
        return profile
    }

    fun getUserProfile(): UserProfileResponse? {
        // Null when no profile is held.
        return profile.instance.profile.value
    }

    override fun onDispose() {
        super.onDispose()
    }

    /**
     * token defaults to null, so AnonAuthAction's one-argument call sends no token.
     */
    fun anonAuth(onboardingResult: OnboardingResult, token: String? = null) {
        // Voyager cancels screenModelScope when the model is disposed, so that work is bound to
        // this model's lifetime.
        mApi.anonAuth(onboardingResult, token, screenModelScope, authState)
    }
}
