/*
 * Stores a confirmed user profile: on success it writes the generated user id, the auth type, the
 * profile and any chosen city, then sets the onboarding flag to false whatever the result.
 * SuccessAuthConfirmResult wraps this as a suspend block that takes a CoroutineScope and ignores
 * it.
 */
package com.brimerex.gbapp.di

import kotlinx.coroutines.CoroutineScope
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.extensions.generateUid
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.util.extensions.managersHolder

suspend fun Api.saveUserProfile(
    profileResult: RequestResult<UserProfileResponse, UserProfileResponseFail>,
    onboardingResult: OnboardingResult
) {
    profileResult.success?.let {
        val userConfig = it
        val dao = mDb.instance.userIdDao()
        val configDao = mDb.instance.userProfileDao()
        // If either DAO is null, nothing from the profile is written, not even the city.
        if (dao != null && configDao != null) {
            dao.updateUserId(userConfig.generateUid())
            dao.updateAuthType(onboardingResult.authType)
            configDao.saveUserConfig(userConfig)
            onboardingResult.city?.let { city -> managersHolder().saveCity(city) }
        }
    }
    // This runs on a failed request too, so the flag is cleared either way.
    val dao = mDb.instance.appSettingsDao()
    dao?.updateOnboardingPossibilityOrAdd(false)
}

/** Background block of Api.successAuthConfirm: stores the signed-in user's profile. */
class SuccessAuthConfirmResult(
    private val result: RequestResult<UserProfileResponse, UserProfileResponseFail>,
    private val api: Api,
    private val onboardingResult: OnboardingResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = api.saveUserProfile(result, onboardingResult)
}
