/*
 * Signs users in and out, and reports progress through flows that callers collect. It covers
 * checking the stored auth state, confirming a sign-in and then fetching the profile, anonymous
 * sign-in that can signal a captcha, and logout. Each operation hands its work to execBackground.
 * The API and database are fetched through getInstance at each step rather than held. In the
 * anonymous chain, the onEach stages run in order for each element, so the id and token are
 * written before the merge and state steps see that element.
 */
package com.brimerex.gbapp.di

import android.content.Context

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.db.table.anonUniqueId.AnonUniqueIdDB
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.AnonCreateRequestData
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt's Singleton scope gives every injector the same instance.
 */
@Singleton
class Auth @Inject constructor(
    private val mApi: Api,
    private val mDb: DB,
    private val mLogger: Log,
    private val mUniqueIdManager: UniqueIdManager,
    @ApplicationContext private val mContext: Context,
    private val mAuthToken: AuthToken
) {
    /**
     * Returns right away with Start already set. checkAuthWork later pushes new states into the
     * same flow, so callers must keep collecting rather than read the value once.
     */
    fun checkAuth(): MutableStateFlow<CheckAuthState> {
        val checkAuthStateStartFlow = MutableStateFlow<CheckAuthState>(CheckAuthState.Start)
        execBackground { checkAuthWork(checkAuthStateStartFlow, this@Auth) }
        return checkAuthStateStartFlow
    }

    /**
     * The confirm response is handed to successAuthConfirmWork via execBackground and then merged
     * through successAuthConfirmMerge. Next comes the profile request, and each profile result is
     * passed to successAuthConfirmResult together with the onboarding result.
     */
    fun successAuthConfirm(
        onboardingResult: OnboardingResult,
        response: UserAuthConfirmResponse
    ): Flow<RequestResult<UserProfileResponse, UserProfileResponseFail>> {
        val userAuthConfirmFlow: Flow<UserAuthConfirmResponse> = response.asFlow()
        return userAuthConfirmFlow
            .onEach { execBackground { successAuthConfirmWork(this@Auth, it) } }
            .flatMapMerge { successAuthConfirmMerge(onboardingResult, this)
            }
            .flatMapMerge { mApi.getInstance().userProfileRequest() }
            .onEach { execBackground { successAuthConfirmResult(it, this@Auth, onboardingResult) } }
    }

    fun anonAuth(
        onboardingResult: OnboardingResult = OnboardingResult(),
        token: String? = null,
        scope: CoroutineScope = GlobalScope,
        authState: MutableStateFlow<SocialAuthState>? = null,
        isNeedLogout: Boolean = false
    ) {
        // The collection is launched inside the execBackground block through launchIn(this). It
        // therefore lives as long as that scope, which is GlobalScope unless the caller passes
        // another.
        scope.execBackground {
            mUniqueIdManager
                .subscribeAnonUniqueId()
                .combineRequestAndResponse { anonUniqueId ->
                    mApi.getInstance().userAnonAuthRequest(requestData = AnonCreateRequestData(anon_uuid = anonUniqueId, token = token))
                }.onEach {
                    // These response codes mean the server requires a captcha
                    val listAnonUUID = listOf(449, 412)
                    // For example, code 412 emits Captcha. A null error, any other code, or a null
                    // authState emits nothing. tryEmit on a MutableStateFlow does not fail for
                    // lack of space.
                    if (listAnonUUID.contains(it.second.error?.response?.code)) {
                        authState?.tryEmit(SocialAuthState.Captcha())
                    }
                }
                .anonAuthFilter()
                .onEach {
                    // Each element that passes anonAuthFilter has its anonymous id stored.
                    mDb.getInstance().anonUniqueIdDao()
                        ?.insert(AnonUniqueIdDB(uniqueId = it.first))
                }
                .onEach {
                    // With no success body the earlier token pair is left untouched.
                    if (it.second.success != null) {
                        val dbToken = TokenCreateResponseDB(
                            access = it.second.success!!.access,
                            refresh = it.second.success!!.refresh
                        )
                        // Clearing before inserting keeps only the newest pair. Reversing the two
                        // calls would delete the token just written.
                        mDb.getInstance().tokenCreateResponseDao()?.nuke()
                        mDb.getInstance().tokenCreateResponseDao()?.insert(dbToken)
                    }
                }
                .flatMapMerge { anonAuthMerge(this@Auth) }
                .onEach { anonAuthLogout(isNeedLogout, this@Auth, onboardingResult) }
                .anonAuthMap()
                .onEach { anonAuthState(onboardingResult, this@Auth, authState) }
                .launchIn(this)
        }
    }

    fun logout() {
        execBackground {
            // Only the user id and token tables are cleared; the stored anonymous id stays.
            mDb.getInstance().apply {
                userIdDao()?.nuke()
                tokenCreateResponseDao()?.nuke()
            }
        }
    }
}
