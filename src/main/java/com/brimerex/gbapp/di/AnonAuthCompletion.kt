/*
 * Finishes anonymous sign-in by writing the result into the local database. If isNeedLogout is
 * set, the user id table is cleared first. The generated uid and the profile config are stored
 * only when res.success is present. The auth type from onboardingResult is written whether the
 * request succeeded or not. Each DAO is called with "?.", so a null DAO skips its step.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.extensions.generateUid
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult

class AnonAuthCompletion(
    private val api: Api,
    private val isNeedLogout: Boolean,
    private val onboardingResult: OnboardingResult
) : suspend (RequestResult<UserProfileResponse, UserProfileResponseFail>) -> Unit {
    override suspend fun invoke(res: RequestResult<UserProfileResponse, UserProfileResponseFail>) {

        if (isNeedLogout) {
            api.mLogger.instance.debug("ANON_AUTH:: logout")

            // This must run before updateUserId below, or the new id would be wiped.
            api.mDb.instance.userIdDao()?.nuke()
        }

        res.success?.let { userProfileResponse ->
            val userId = userProfileResponse.generateUid()

            api.mLogger.instance.debug("ANON_AUTH:: updateUserId (${userId})")
            api.mDb.instance.userIdDao()?.updateUserId(userId)
        }

        api.mLogger.instance.debug("ANON_AUTH:: updateAuthType (${onboardingResult.authType})")
        api.mDb.instance.userIdDao()?.updateAuthType(authType = onboardingResult.authType)


        res.success?.let { userProfileResponse ->
            api.mLogger.instance.debug("ANON_AUTH:: saveUserConfig")
            api.mDb.instance.userProfileDao()?.saveUserConfig(userProfileResponse)
        }
    }
}
