/*
 * Persists a successful sign-in: when the result holds a profile and both DAOs exist, it stores a
 * uid generated from the profile, the auth type, the profile config and any chosen city.
 * Onboarding is then marked as no longer possible, even when the result carries no success value.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.extensions.generateUid
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.util.extensions.managersHolder

internal suspend fun Auth.saveSuccessfulAuth(
    result: RequestResult<UserProfileResponse, UserProfileResponseFail>,
    onboardingResult: OnboardingResult
) {
    result.success?.let { userProfileResponse ->

        mDb.instance.userIdDao()?.let { userProfileDao ->

            mDb.instance.userProfileDao()?.let { userProfileResponseDao ->

                val authV2Suf = userProfileResponse.generateUid()

                // Both DAOs must be present; if either is null, nothing from the profile is
                // written.
                userProfileDao.updateUserId(

                    userId = authV2Suf
                )
                userProfileDao.updateAuthType(onboardingResult.authType)

                userProfileResponseDao.saveUserConfig(userProfileResponse = userProfileResponse)

                onboardingResult.city?.let { city ->
                    managersHolder().saveCity(city)
                }
            }
        }
    }

    mDb.instance.appSettingsDao()?.let {

        it.updateOnboardingPossibilityOrAdd(isPossible = false)
    }
}
