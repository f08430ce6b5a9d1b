/*
 * Maps a token update outcome onto the check-auth state, setting NotPossible or Error and leaving
 * the state as it is for any other outcome.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.UpdateAuthToken
import kotlinx.coroutines.flow.MutableStateFlow

internal class CheckAuthTokenHandler(private val thisApply: MutableStateFlow<CheckAuthState>) {
    suspend operator fun invoke(result: UpdateAuthToken) {
        when (result) {
            is UpdateAuthToken.NotPossible -> thisApply.tryEmit(CheckAuthState.NotPossible)

            is UpdateAuthToken.Error -> thisApply.tryEmit(CheckAuthState.Error)

            else -> {}
        }
    }
}
