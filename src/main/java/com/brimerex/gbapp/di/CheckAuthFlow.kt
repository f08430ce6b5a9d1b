package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.AuthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Listens for auth token updates and, after each successful one,
 * loads and stores the user profile before reporting success.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Api.runCheckAuth(
    scope: CoroutineScope,
    flow: MutableStateFlow<CheckAuthState>
) {
    // Start is set before subscribing, so observers see it before any token update.
    flow.tryEmit(CheckAuthState.Start)

    authManager.subscribe()
        .onEach { updateAuthState(it, flow) }
        .let { AuthTokenSuccessFlow(it) }
        .flatMapMerge { refreshToken(it) }
        .let { AuthResponseFlow(it) }
        .filterNotNull()
        .onEach { saveAuthProfile(it, flow) }
        .launchIn(scope)
}

/** Background block of Api.checkAuth: runs the check in its scope, reporting through state. */
class CheckAuthBlock(
    private val state: MutableStateFlow<CheckAuthState>,
    private val api: Api
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = api.runCheckAuth(scope, state)
}
