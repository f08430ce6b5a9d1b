/*
 * Returns the Api instance's user profile request flow built with high priority; each result
 * carries either a profile or a failure value.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.managers.UpdateAuthToken
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.requests.RequestSettings
import kotlinx.coroutines.flow.Flow

internal fun Api.refreshToken(
    token: UpdateAuthToken
): Flow<RequestResult<UserProfileResponse, UserProfileResponseFail>>{
    return instance.userProfileRequest(RequestSettings.HIGH_PRIORITY)
}
