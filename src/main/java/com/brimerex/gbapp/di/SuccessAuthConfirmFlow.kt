/*
 * Decides what a confirmed authentication yields: the confirm response itself, or, for onboarding
 * from source 2 with a stored anonymous uuid, the first result of a user merge request.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse
import com.brimerex.gbapp.models.data.UserMergeRequestData
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

internal suspend fun Auth.successAuthConfirmFlow(
    response: UserAuthConfirmResponse,
    onboardingResult: OnboardingResult,
): Flow<*> {

    // Only onboarding started from source 2 merges the anonymous user
    if (onboardingResult.from != 2) {
        return response.asFlow()
    }

    val auth2ApiManager = mDb.instance.anonUniqueIdDao() ?: return response.asFlow()

    val untiqueId = auth2ApiManager.getById()?.firstOrNull()?.uuid ?: return response.asFlow()

    // firstOrNull collects only the first emitted value, so the merge handler runs once; an empty
    // flow or a null value falls back to the confirm response.
    return mApi.instance.userMergeRequest(
        UserMergeRequestData(uuid = untiqueId)
    ).onEach(
        userMergeResultHandler(this)
    ).firstOrNull()?.asFlow() ?: run {
        response.asFlow()
    }
}
