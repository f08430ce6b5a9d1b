/*
 * Writes a profile request result to the local database: old user ids are cleared when a logout is
 * needed, then an id derived from the profile, the onboarding auth type and the profile are saved.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.extensions.generateUid
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult

internal class AnonAuthSaveProfile(
    private val isNeedLogout: Boolean,
    private val auth: Auth,
    private val onboardingResult: OnboardingResult,
) {
    suspend operator fun invoke(
        result: RequestResult<UserProfileResponse, UserProfileResponseFail>,
    ) {
        // Clearing happens first so the new id written below is not wiped with the old data.
        if (isNeedLogout) {
            auth.mDb.getInstance().userIdDao()?.nuke()
        }
        val uid = result.success?.generateUid()
        if (uid != null) {
            auth.mDb.getInstance().userIdDao()?.updateUserId(uid)
        }
        // Written even when the request failed and no id or profile was stored.
        auth.mDb.getInstance().userIdDao()?.updateAuthType(onboardingResult.authType)
        val profile = result.success
        if (profile != null) {
            auth.mDb.getInstance().userProfileDao()?.saveUserConfig(profile)
        }
    }
}
