/*
 * Checks the error code of an anonymous-auth result and signals that a captcha is needed. When the
 * code is 449 or 412, it logs the change and sets authState to Captcha. Any other code, or a
 * result with no error, leaves the state untouched. It returns Unit, so it only produces a side
 * effect in the chain.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * <p>Проверяет статус code ответа anonAuthRequest.</p>
 * <p>Если пришел 449 или 412, обновляем {@link AnonAuthStateUpdate.authState} на SocialAuthState.Captcha()</p>
 */
class AnonAuthStateUpdate(
    private val api: Api,
    private val authState: MutableStateFlow<SocialAuthState>?,
) : suspend (Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) -> Unit {
    override suspend fun invoke(pair: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) {
        // A missing error or response yields a null code, which is not in the list. So a
        // successful result gives false, and a 412 code gives true.
        val is449or412 = listOf(449, 412).contains(pair.second.error?.response?.code)

        //проверка на captcha
        if (is449or412) {
            api.mLogger.instance.debug("ANON_AUTH:: authState new value = SocialAuthState.Captcha()")
            authState?.tryEmit(SocialAuthState.Captcha())
        }
    }
}
