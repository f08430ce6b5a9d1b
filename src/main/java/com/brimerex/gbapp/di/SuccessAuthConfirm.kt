package com.brimerex.gbapp.di

import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse
import com.brimerex.gbapp.models.data.UserMergeRequestData
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.Onboarding
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

/**
 * Returns the merge result when a merge runs, else the confirm response unchanged, so callers must
 * handle both types.
 */
suspend fun Api.successAuthConfirm(
    response: UserAuthConfirmResponse,
    onboardingResult: OnboardingResult
): Flow<Any> {
    return when (onboardingResult.from) {
        Onboarding.FROM_PROFILE -> {
            // Merge the stored anonymous user id into the confirmed account
            val anonUniqueId =
                mDb.instance.anonUniqueIdDao()?.getById()?.firstOrNull()?.uuid ?: return response.asFlow()
            // Only the first emission is used and passed to handleMergeResult; with no emission,
            // response is returned.
            instance
                .userMergeRequest(UserMergeRequestData(anon_user_uuid = anonUniqueId))
                .onEach { handleMergeResult(it) }
                .firstOrNull()
                ?.let { it.asFlow() }
                ?: response.asFlow()
        }
        else -> response.asFlow()
    }
}

/** Step of Api.successAuthConfirm: merges the anonymous user where onboarding asks for it. */
class SuccessAuthConfirmFlow(
    private val onboardingResult: OnboardingResult,
    private val api: Api
) : suspend (UserAuthConfirmResponse) -> Flow<Any> {
    override suspend fun invoke(response: UserAuthConfirmResponse) = api.successAuthConfirm(response, onboardingResult)
}
