/*
 * Passes an anonymous-auth result pair (a string and the request result) onward as a flow,
 * optionally sending a user delete request first. When isNeedDeleteAccount is set, it calls
 * userDeleteRequest and logs each response. A failed response is dropped and DeleteProfileFailed
 * is written to authState. A successful response is replaced by the original pair. Otherwise the
 * pair is returned directly. Because it is a suspend function returning a Flow, it can serve as a
 * flatMapConcat step, as its debug message shows.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * <p>Составляет следующий запрос в цепочке, в зависимости от isNeedDeleteAccount</p>
 */
class AnonAuthDeleteStep(
    private val api: Api,
    private val isNeedDeleteAccount: Boolean,
    private val authState: MutableStateFlow<SocialAuthState>?,
) : suspend (Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) -> Flow<Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>> {
    override suspend fun invoke(
        pair: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>,
    ): Flow<Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>> {
        api.mLogger.instance.debug("ANON_AUTH:: flatMapConcat -> anonAuthRequest")

        // When the flag is false, no network call is made, and downstream steps receive the
        // incoming pair without change.
        return if (isNeedDeleteAccount) {
            api.mLogger.instance.debug("ANON_AUTH:: send userDeleteRequest")

            api.instance.userDeleteRequest()
                .onEach { result ->
                    api.mLogger.instance.debug("ANON_AUTH:: userDeleteRequest response ${if (result.success != null) "success" else "fail ${result.error?.response?.code} ${result.error?.response?.message}"}")
                }
                .filter { result ->
                   if (result.success == null) {
                       api.mLogger.instance.debug("ANON_AUTH:: authState new value = SocialAuthState.DeleteProfileFailed()")
                       // With a null authState the failure is only logged. tryEmit on a
                       // MutableStateFlow does not suspend.
                       authState?.tryEmit(SocialAuthState.DeleteProfileFailed())
                   }

                    // Only successful responses pass the filter. If the delete fails, the returned
                    // flow emits nothing, so later chain steps never receive this pair.
                    result.success != null
                }
                .map { pair }

        } else {
            pair.asFlow()
        }
    }
}
