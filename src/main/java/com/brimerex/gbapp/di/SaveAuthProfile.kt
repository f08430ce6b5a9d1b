/*
 * Saves the user profile via saveUserConfig, then sets CheckAuthState.Success, even when the DAO
 * is null.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.models.data.UserProfileResponse
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun Api.saveAuthProfile(
    response: UserProfileResponse,
    flow: MutableStateFlow<CheckAuthState>
) {
    mDb.instance.userProfileDao()?.saveUserConfig(response)
    flow.tryEmit(CheckAuthState.Success)
}
