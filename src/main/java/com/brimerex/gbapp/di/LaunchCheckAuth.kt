/*
 * Drives an auth check in the receiver scope: emits Start, sends the token request, and for each
 * successful token result runs the check-auth request, saving its non-null success payload to the
 * user profile before emitting Success.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.UpdateAuthToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.launchCheckAuth(
    auth: Auth,
    state: MutableStateFlow<CheckAuthState>
) {
    state.tryEmit(CheckAuthState.Start)
    val flowUpdateUser = auth
        .mAuthToken
        .getInstance()
        .sendRequest()
        .onEach(authTokenOnEach(state))

    // Only Success token results continue; flatMapMerge may run several check-auth flows at once.
    flowUpdateUser
        .filter { it is UpdateAuthToken.Success }
        .flatMapMerge(transform = checkAuthFlatMap(auth))
        .map { it.success }
        .filterNotNull()
        .onEach {
            // Success is reported even when no profile DAO is available
            auth.mDb.getInstance().userProfileDao()?.saveUserConfig(it)
            state.tryEmit(CheckAuthState.Success)
        }
        .launchIn(this)
}
