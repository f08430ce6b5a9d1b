/*
 * Keeps the user's authentication state in local database boxes. onUiStart either registers an
 * anonymous user, when no authorized id is stored, or refreshes the token, and it keeps the
 * resulting subscription for onDestroy. Anonymous registration chains these steps: unique id, then
 * anonymous account creation, then token creation, then a profile request, and it stores each
 * result as it arrives. A token refresh is cached in mRefreshObservable and shared while it runs.
 * logout clears the stored ids and tokens and then opens authorization.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.requests.TokenRefreshRequest
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.auth.AnonCreateRequestData
import com.brimerex.gbapp.ui.auth.AuthRequestData
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.combineRequestAndResponse
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.generateUid
import com.brimerex.gbapp.utils.extensions.safeDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class Auth(
    private val mUniqueIdManager: UniqueIdManager,
) : ILongLifeInstance {

    /**
     * Resolved from App.appComponent on first use rather than at construction.
     */
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    private val mApi: Api by lazy { App.appComponent.api() }

    private var mRequestDisposable: Disposable? = null
    /**
     * The shared refresh in flight; it is null when no refresh is running.
     */
    private var mRefreshObservable: Observable<TokenCreateResponse>? = null


    override fun onStart() {
        super.onStart()
    }

    override fun onUiStart() {
        mRequestDisposable = if (!isAuthorizedUser()) {
            getAnonRegObservable("")
                .execute()
        } else {
            updateTokenSubscription()
                .execute()
        }
    }

    private fun isAuthorizedUser(): Boolean {
        return when (currentUserId) {
            // A null id, UNREGISTER_USER_ID and 1L all count as unauthorized; any other id is
            // authorized.
            null, UNREGISTER_USER_ID, 1L -> false
            else -> true
        }
    }

    fun getAnonRegObservable(captchaToken: String): Observable<UserResponse> {
        // This runs when the method is called, not on subscribe, so stored tokens are removed even
        // if the result is never subscribed.
        db.boxFor(TokenCreateResponse::class.java).removeAll()
        // Later stages read the pair from combineRequestAndResponse: second is stored as
        // AnonUniqueId and passed to AuthRequestData together with first.password, which becomes
        // "" when null.
        return mUniqueIdManager.subscribeAnonUniqueId()
            .combineRequestAndResponse {
                // A blank captcha, such as "" from onUiStart, is sent as null.
                mApi.callAnonCreateRequest(
                    AnonCreateRequestData(
                        it,
                        captchaToken.takeIf { token -> token.isNotBlank() }
                    )
                )
            }
            .doOnNext { db.boxFor(AnonUniqueId::class.java).put(AnonUniqueId(0, it.second)) }
            .flatMap { mApi.sendTokenCreateRequest(AuthRequestData(it.second, it.first.password ?: "")) }
            .doOnNext { db.boxFor(TokenCreateResponse::class.java).put(it) }
            .flatMap { mApi.sendProfileRequest() }
            .doOnNext {
                // currentUserId is read after the UserId put. If the profile is an IDb, it
                // receives that id, or UNREGISTER_USER_ID as a fallback, before the profile itself
                // is stored.
                db.boxFor(UserId::class.java).put(UserId(0, it.generateUid()))
                (it as? IDb)?.setNewId(currentUserId ?: UNREGISTER_USER_ID)
                db.boxFor(UserResponse::class.java).put(it)
            }
    }

    /**
     * Only the UserId and token boxes are cleared; the stored profile and anonymous id stay.
     */
    fun logout() {
        db.boxFor(UserId::class.java).removeAll()
        db.boxFor(TokenCreateResponse::class.java).removeAll()
        mNavigator.showAuthorization()
    }

    /**
     * The default body is built on each call from the last stored token's refresh value, or "" if
     * none is stored. While a refresh is cached, that observable is returned and body is ignored.
     * share() lets concurrent subscribers share one request, and doFinally clears the cache on
     * completion, error or disposal.
     */
    fun updateTokenSubscription(
        body: TokenRefreshRequest.Refresh = TokenRefreshRequest.Refresh(
            db.boxFor(TokenCreateResponse::class.java).all.lastOrNull()?.refresh ?: ""
        )
    ): Observable<TokenCreateResponse> =
        mRefreshObservable ?: mApi.sendTokenRefreshRequest(body)
            .doOnNext {
                // The new token is saved and the cache is cleared on the first emission, so a
                // later call starts a fresh request.
                db.boxFor(TokenCreateResponse::class.java).put(it)
                mRefreshObservable = null
            }
            .doFinally { mRefreshObservable = null }
            .share()
            .also { mRefreshObservable = it }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the registration or refresh that onUiStart started.
        mRequestDisposable.safeDispose()
    }
}
