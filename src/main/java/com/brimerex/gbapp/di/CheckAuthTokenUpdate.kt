/*
 * Maps a token update outcome onto the auth check state: NotPossible and Error set the matching
 * state, and any other outcome leaves it unchanged.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.UpdateAuthToken
import kotlinx.coroutines.flow.MutableStateFlow

internal fun updateAuthState(
    token: UpdateAuthToken,
    stateFlow: MutableStateFlow<CheckAuthState>
) {
    // tryEmit on a MutableStateFlow never suspends and always succeeds.
    if (token is UpdateAuthToken.NotPossible) stateFlow.tryEmit(CheckAuthState.NotPossible)
    else if (token is UpdateAuthToken.Error) stateFlow.tryEmit(CheckAuthState.Error)
}
