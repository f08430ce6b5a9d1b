/*
 * Runs after anonymous sign-in with the profile, which may be null. It saves the onboarding city
 * if one was chosen, stores the onboarding possibility as false, and publishes AuthSuccess with
 * the profile to the shared auth state flow. When isNeedDeleteAccount is set, it also drops the
 * navigation state.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import com.brimerex.gbapp.util.extensions.dropCatalogNavigation
import com.brimerex.gbapp.util.extensions.dropCollectionNavigation
import com.brimerex.gbapp.util.extensions.dropFavoritesNavigation
import com.brimerex.gbapp.util.extensions.dropMainNavigation
import com.brimerex.gbapp.util.extensions.dropNavigation
import com.brimerex.gbapp.util.extensions.managersHolder

import kotlinx.coroutines.flow.MutableStateFlow

class AnonAuthLaunch(
    private val onboardingResult: OnboardingResult,
    private val api: Api,
    private val authState: MutableStateFlow<SocialAuthState>?,
    private val isNeedDeleteAccount: Boolean
) : suspend (UserProfileResponse?) -> Unit {
    override suspend fun invoke(res: UserProfileResponse?) {
        onboardingResult.city?.let { safeCity ->
            api.mLogger.instance.debug("ANON_AUTH:: saveCity")
            managersHolder().saveCity(safeCity)
        }

        api.mLogger.instance.debug("ANON_AUTH:: updateOnboardingPossibilityOrAdd")
        // This is written before AuthSuccess is emitted below, so the setting is already stored
        // when observers see success.
        api.mDb.instance.appSettingsDao()?.updateOnboardingPossibilityOrAdd(
            isPossible = false
        )

        api.mLogger.instance.debug("ANON_AUTH:: authState new value = SocialAuthState.AuthSuccess()")
        // tryEmit on a MutableStateFlow always succeeds and replaces the current value; a null
        // flow means only the log line above happens.
        authState?.tryEmit(SocialAuthState.AuthSuccess(res))

        if (isNeedDeleteAccount) {
            api.mLogger.instance.debug("ANON_AUTH:: authState new value = drop navigation")
            dropNavigation()
            dropMainNavigation()
            dropCatalogNavigation()
            dropCollectionNavigation()
            dropFavoritesNavigation()
        }
    }
}
