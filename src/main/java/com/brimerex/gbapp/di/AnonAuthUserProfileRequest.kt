/*
 * Starts the user profile request that follows an anonymous sign-in and logs each result it
 * yields. The step class exposes this as a suspend function from the sign-in pair to the flow of
 * profile results.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal fun Api.anonAuthUserProfileFlow(pair: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>): Flow<RequestResult<UserProfileResponse, UserProfileResponseFail>> {
    // This runs when the flow is built, before any of its results are collected.
    mLogger.instance.debug("ANON_AUTH:: send userProfileRequest")
    return instance.userProfileRequest().onEach {
        // Both lines run for each result; on failure support_id prints as null, and the next line
        // shows the error response code and message, either of which may also print null.
        mLogger.instance.debug("ANON_AUTH:: userProfileRequest support_id=${it.success?.external_ids?.support_id}")
        mLogger.instance.debug("ANON_AUTH:: userProfileRequest response ${it.success?.let { "success" } ?: "fail ${it.error?.response?.code} ${it.error?.response?.message}"}")
    }
}

/** Step of Api.anonAuth: requests the profile of the user just signed in. */
class AnonAuthFinishStep(private val api: Api) : suspend (Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) -> Flow<RequestResult<UserProfileResponse, UserProfileResponseFail>> {
    override suspend fun invoke(pair: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) = api.anonAuthUserProfileFlow(pair)
}
