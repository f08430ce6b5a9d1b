/*
 * Wraps the profile request made after an anonymous auth step, giving back the API's result flow
 * of a profile or a failure body for the caller to collect.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import kotlinx.coroutines.flow.Flow

internal class AnonAuthProfileRequest(private val auth: Auth) {
    suspend operator fun invoke(result: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>): Flow<RequestResult<UserProfileResponse, UserProfileResponseFail>> =
        auth.mApi.getInstance().userProfileRequest()
}
