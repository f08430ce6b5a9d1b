/*
 * Ignores its string argument, logs, and pushes ProgressStart into the shared auth state flow;
 * with a null flow only the log happens.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState

import kotlinx.coroutines.flow.MutableStateFlow

class AnonAuthStateHandler(
    private val api: Api,
    private val authState: MutableStateFlow<SocialAuthState>?
): suspend (String) -> Unit {
    override suspend fun invoke(s: String) {
        api.mLogger.instance.debug("ANON_AUTH:: authState new value = SocialAuthState.ProgressStart()")
        authState?.tryEmit(SocialAuthState.ProgressStart())
    }
}
