/*
 * Builds the app's network layer and runs its sign-in flows. A resettable lazy request manager, a
 * request API wrapping it and an AuthManager built from both are created on first read. A
 * background job in init watches the stored base URL and resets all three together, so the next
 * read rebuilds them. checkAuth, successAuthConfirm and anonAuth chain handler objects onto flows
 * that run off the caller's thread, and logout clears the stored user id and token tables.
 */
package com.brimerex.gbapp.di

import android.content.Context
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.lazyWithReset
import com.brimerex.gbapp.managers.AuthManager
import com.brimerex.gbapp.models.data.AnonCreateRequestData
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import com.brimerex.gbapp.utils.logger.LogConfiguration
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@Singleton
class Api @Inject constructor(
    internal val mDb: DB,
    private val configuration: Configuration,
    internal val mLogger: Log,
    private val mUniqueIdManager: UniqueIdManager,
    @ApplicationContext private val mContext: Context
) {

    /**
     * Read only when the request manager is built, so a new value reaches requests only after
     * requestManagerHandler is reset.
     */
    var loggerConfiguration: LogConfiguration = configuration.instance

    /**
     * Captures requestManager when built, so reading instance first also builds the request
     * manager.
     */
    val instanceHandler = lazyWithReset { com.brimerex.gbapp.requests.Api(requestManager) }

    /**
     * Compared with each stored URL in init, so a stored value equal to this one triggers no
     * rebuild.
     */
    var url: String = "https://api.tickets.example"

    val instance by instanceHandler

    val requestManagerHandler = lazyWithReset {
        // Connect timeout is 10 seconds, read and write are 15. The link manager and auth header
        // get this Api itself, so they can reach its other members while requests run.
        ApiManager()
            .newBuilder()
            .setLogConfiguration(loggerConfiguration)
            .setConnectTimeoutSeconds(10)
            .setReadTimeoutSeconds(15)
            .setWriteTimeoutSeconds(15)
            .setLinkManager(ApiLinkManager(this))
            .setAuthHeader(ApiAuthHeader(this))
            .setDns(CustomDns())
            .setEventListenerFactory(ThreadSafeDebugEventListenerFactory())
            .build()
            .requestManager
    }

    val requestManager by requestManagerHandler

    val authManagerHandler = lazyWithReset {
        // Takes the current instance and requestManager at build time, so it keeps those objects
        // until its own handler is reset.
        AuthManager(
            mApi = instance,
            mDB = mDb.instance,
            mLogger = mLogger.instance,
            mContext = mContext,
            mRequestManager = requestManager
        )
    }

    val authManager by authManagerHandler

    init {
        // The ?. chain skips only the URL watch when appSettingsDao() is null. The log
        // configuration watch below still starts.
        execBackground {
            // Rebuild the API clients whenever the stored base URL changes
            mDb.instance.appSettingsDao()
                ?.subscribeApiUrl()
                ?.filterNotNull()
                ?.filter { it != url }
                ?.onEach { newUrl ->
                    url = newUrl
                    // All three are reset in one step because instance and authManager hold the
                    // old request manager. Resetting only this one would leave them sending
                    // through the old client.
                    requestManagerHandler.reset()
                    instanceHandler.reset()
                    authManagerHandler.reset()
                }
                ?.launchIn(this)

            // Every emitted log configuration is passed to ApiLoggerConfigUpdate for the life of
            // this singleton.
            configuration
                .logConfiguration
                .subscribe()
                .onEach(ApiLoggerConfigUpdate(this@Api)::invoke)
                .launchIn(this)
        }
    }

    /**
     * Returns at once with the state at Start. CheckAuthBlock updates the same flow in the
     * background, and each call gets its own independent flow.
     */
    fun checkAuth(): MutableStateFlow<CheckAuthState> {
        val state = MutableStateFlow<CheckAuthState>(CheckAuthState.Start)
        val block = CheckAuthBlock(state, this)
        execBackground(block = block)
        return state
    }

    fun successAuthConfirm(
        onboardingResult: OnboardingResult,
        response: UserAuthConfirmResponse
    ): Flow<RequestResult<UserProfileResponse, UserProfileResponseFail>> {
        // Here response is still the parameter. The local val below shadows it only after its own
        // declaration.
        val request = SuccessAuthConfirmRequest(this, response)
        val flow = SuccessAuthConfirmFlow(onboardingResult, this)
        // Cold flow: nothing runs until collected. For each response, the confirm request is
        // launched without waiting. The transform's output is then mapped to a profile request,
        // and each profile result goes to SuccessAuthConfirmResult in the background.
        val response = response.asFlow()
            .onEach { execBackground(block = request) }
            .flatMapMerge(transform = flow)
            .flatMapMerge { instance.userProfileRequest() }
            .onEach { execBackground(block = SuccessAuthConfirmResult(it, this, onboardingResult)) }
        return response
    }

    fun anonAuth(
        onboardingResult: OnboardingResult = OnboardingResult(),
        token: String? = null,
        scope: CoroutineScope = GlobalScope,
        authState: MutableStateFlow<SocialAuthState>? = null,
        isNeedLogout: Boolean = false,
        isNeedDeleteAccount: Boolean = false
    ) {
        // Runs again for every anonymous id emitted. Each id is paired with its anon-auth
        // response, and the delete step runs one element at a time through flatMapConcat. The
        // later finish step merges concurrently, and launchIn ties the whole chain to the scope
        // running this block.
        val block: suspend CoroutineScope.() -> Unit = {
            mLogger.instance.debug("ANON_AUTH:: start anon auth")
            mUniqueIdManager.subscribeAnonUniqueId()
                .onEach(AnonAuthIdHandler(this@Api))
                .onEach(AnonAuthStateHandler(this@Api, authState))
                .combineRequestAndResponse { anonId ->
                    mLogger.instance.debug("ANON_AUTH:: send userAnonAuthRequest")
                    // A null token is passed through in the request data unchanged.
                    instance.userAnonAuthRequest(AnonCreateRequestData(anonId, token))
                        .onEach(AnonAuthResponseHandler(this@Api))
                }
                .onEach(AnonAuthStateUpdate(this@Api, authState))
                .filter(AnonAuthFilter())
                .flatMapConcat(AnonAuthDeleteStep(this@Api, isNeedDeleteAccount, authState))
                .onEach(AnonAuthLogoutStep(this@Api))
                .onEach(AnonAuthResultStep(this@Api))
                .flatMapMerge(transform = AnonAuthFinishStep(this@Api))
                .onEach(
                    AnonAuthCompletion(
                        isNeedLogout = isNeedLogout,
                        api = this@Api,
                        onboardingResult = onboardingResult
                    )
                )
                .map(AnonAuthMapper())
                .onEach(
                    AnonAuthLaunch(
                        onboardingResult = onboardingResult,
                        api = this@Api,
                        authState = authState,
                        isNeedDeleteAccount = isNeedDeleteAccount
                    )
                )
                .launchIn(this)
        }
        // Runs on the given scope, which is GlobalScope unless the caller passes one.
        scope.execBackground(block = block)
    }

    fun logout() {
        execBackground {
            mDb.instance.also {
                // Either table is skipped if its DAO is null.
                it.userIdDao()?.nuke()
                it.tokenCreateResponseDao()?.nuke()
            }
        }
    }
}
