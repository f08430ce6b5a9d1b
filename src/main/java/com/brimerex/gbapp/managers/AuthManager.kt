/*
 * Coordinates access-token refresh for the request pipeline and registers RequestManager callbacks
 * for unresolved hosts, deleted users and failed tokens at construction. When a request fails,
 * subscribe either starts a refresh through sendRequest or returns the flow of the refresh already
 * running, so callers can share one refresh. sendRequest reads the stored refresh token, calls the
 * API, saves the new pair and emits the outcome into mToken. mIsUpdateTokenInProgress and mToken
 * are the state both methods read and replace. A NotPossible outcome clears the API queue and all
 * tables and posts a navigation action.
 */
package com.brimerex.gbapp.managers

import android.content.Context
import com.brimerex.gbapp.api.request.RequestManager
import com.brimerex.gbapp.db.Constants
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.di.NavigatorAction
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.generateUid
import com.brimerex.gbapp.models.data.Refresh
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.requests.v2.TokenRefreshRequest
import com.brimerex.gbapp.util.extensions.getVideoScreen
import com.brimerex.gbapp.util.extensions.navigationAction
import com.brimerex.gbapp.util.extensions.setHostErrorState
import com.brimerex.gbapp.utils.generateDeviceId
import com.brimerex.gbapp.utils.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AuthManager(
    val mApi: Api,
    val mDB: BrimerexDatabase,
    private val mLogger: Logger,
    private val mContext: Context,
    private val mRequestManager: RequestManager
) : IManager {

    /**
     * Set to true in sendRequest before any background work starts, and cleared after a refresh
     * response item or a NotPossible result.
     */
    private val mIsUpdateTokenInProgress = AtomicBoolean(false)
    /**
     * Each sendRequest replaces this flow, so callers that already hold an older flow keep waiting
     * on the refresh that produced it.
     */
    private var mToken = MutableStateFlow<UpdateAuthToken>(UpdateAuthToken.Start)

    val apiState = MutableStateFlow<ApiState>(ApiState.Start)
    override fun onBackground() {}

    override fun onForeground() {}

    override fun initialize() {}

    /**
     * isAuthorizedUser treats a stored user id equal to this value as not logged in.
     */
    val UNREGISTER_USER_ID by lazy {
        mContext.generateDeviceId().generateUid()
    }

    init {
        mRequestManager.setUnresolveHost {
            setHostErrorState(it)
        }
        // Drops queued requests and wipes local tables, then waits 150 ms before posting
        // navigation, and finally answers with a one-value flow.
        mRequestManager.updateUserDeletedPredicate {
            mApi.clearQueue()
            mDB.clearAllTables()
            delay(150)
            navigationAction().builder.postValue(
                NavigatorAction(
                    3,
                    listOf(getVideoScreen(false))
                )
            )
            Unit.asFlow()
        }
        mRequestManager.setUpdateToken { token, path ->
            subscribe(token, path)
                .onEach {
                    // onEach runs before filter, so the logout steps happen while NotPossible
                    // passes through, before first() returns.
                    when (it) {
                        //если обновить токен невозможно - делаем разлогин и переходим на экран видео
                        is UpdateAuthToken.NotPossible -> {
                            mApi.clearQueue()
                            mDB.clearAllTables()
                            delay(150)
                            navigationAction().builder.postValue(
                                NavigatorAction(
                                    3,
                                    listOf(getVideoScreen(false))
                                )
                            )
                        }

                        else -> {}
                    }
                }
                .filter {
                    // Start is filtered out, and first() suspends until a terminal state arrives,
                    // so an Error still yields true for the queue.
                    it is UpdateAuthToken.Error || it is UpdateAuthToken.Success || it is UpdateAuthToken.NotPossible
                }
                .first()
                // NotPossible ends the wait with no value, so the queue answers the request with its
                // 401 instead of sending it again.
                .let { if (it is UpdateAuthToken.NotPossible) emptyFlow<Boolean>() else true.asFlow() }
        }
    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {

    }

    fun successAuth() {
        apiState.tryEmit(ApiState.SuccessAuth)
    }

    /**
     * Gives false when the DAO, the row or its userId is null.
     */
    private fun isAuthorizedUser(): Boolean {
        val authFlag = mDB.userIdDao()?.getById()?.userId?.let {
            it != UNREGISTER_USER_ID && it != Constants.DEFAULT_ID
        } ?: false
        return authFlag
    }

    /**
     * Serializes calls on this instance, so the in-progress check and the flag set inside
     * sendRequest cannot interleave between two callers.
     */
    @Synchronized
    fun subscribe(token: String = "", path: String = ""): MutableStateFlow<UpdateAuthToken> {

        // For example, with no refresh running and a last state of Error, this is true.
        val needToUpdateArg = !mIsUpdateTokenInProgress.get() && mToken.value !is UpdateAuthToken.Success

        // A TokenRefreshRequest is built only to read its method; a failed refresh call itself
        // never triggers another refresh.
        if (!path.contains(TokenRefreshRequest(Refresh("")).method)) {
            val value = mToken.value

            if (value !is UpdateAuthToken.Success) {
                return if (needToUpdateArg) {
                    sendRequest()
                } else {
                    mToken
                }
            } else {
                // If the caller failed with the very access token we already hold, that token has
                // expired, so a new refresh is started. If the tokens differ, the caller used
                // an older token and gets the current flow, which holds the newer tokens.
                val isActualToken = value.access == token
                // When the last state is Success, needToUpdateArg is false, so a caller with an
                // older token gets mToken and its Success passes the filter at once.
                return if (!isActualToken) {
                    return if (needToUpdateArg) {
                        sendRequest()
                    } else {
                        mToken
                    }
                } else {
                    // A matching token starts a refresh even though the last state is Success,
                    // unless one is already running.
                    if (!mIsUpdateTokenInProgress.get()) sendRequest() else mToken
                }
            }
        }
        // The flow already holds NotPossible, so the caller's first() completes immediately and
        // logout follows.
        return MutableStateFlow(UpdateAuthToken.NotPossible)
    }

    /**
     * The flag is set and mToken is replaced before the background work, so subscribe calls in the
     * meantime receive this same flow.
     */
    fun sendRequest(): MutableStateFlow<UpdateAuthToken> {
        this.mIsUpdateTokenInProgress.set(true)

        val token = MutableStateFlow<UpdateAuthToken>(UpdateAuthToken.Start)
        this.mToken = token

        execBackground {
            val refresh = mDB.tokenCreateResponseDao()
                ?.getById()
                ?.let {
                    it.refresh?.takeIf { refresh ->
                        (isAuthorizedUser() && refresh.isNotBlank())
                    }
                }

            // Reached when there is no stored row, the user is not authorized, or the refresh
            // token is blank.
            if (refresh == null) {
                token.tryEmit(UpdateAuthToken.NotPossible)
                mIsUpdateTokenInProgress.set(false)
                return@execBackground
            }
            mApi.tokenRefreshRequest(Refresh(refresh))
                .onEach {
                    // Error also moves apiState to NeedAuth for observers.
                    it.error?.let { response ->
                        token.tryEmit(UpdateAuthToken.Error(response.response.message))
                        apiState.tryEmit(ApiState.NeedAuth)
                    }
                    // Both tokens are upserted before Success is emitted, so the next refresh
                    // reads the new refresh token.
                    it.success?.let { response ->
                        mDB.tokenCreateResponseDao()?.upsert(
                            TokenCreateResponseDB(
                                refresh = response.refresh,
                                access = response.access
                            )
                        )
                        token.tryEmit(UpdateAuthToken.Success(response.refresh, response.access))
                    }

                    mIsUpdateTokenInProgress.set(false)
                }
                .launchIn(this)
        }
        return token
    }
}
