/*
 * Base class for API calls. Each subclass builds its Retrofit Observable in constructRequest, and
 * sendRequest wraps that call with schedulers and a retryWhen handler. A retry resubscribes to the
 * whole chain, so constructRequest runs again and picks up any token saved in the meantime. On a
 * 401 from any path except the refresh endpoint, the last stored token is refreshed and saved
 * before retrying. Other errors go to the optional IErrorRetry, or to the subscriber if there is
 * none.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.IErrorRetry
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.longLife.Auth
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.applySchedulers
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Retrofit

abstract class BaseRequest<T> {

    private val mApi: Api by lazy { App.appComponent.api() }
    internal val mAuthManager: Auth by lazy { App.appComponent.lifeLongInstance().auth }

    /**
     * The count is not reset here, so the limit of three covers every sendRequest made through
     * this instance.
     */
    internal var mUnauthorizedRetryCounter = 0

    fun sendRequest(iErrorRetry: IErrorRetry? = null): Observable<T> {
        // Starting from just(retrofit) and calling flatMap means each resubscription calls
        // constructRequest again.
        return Observable.just(App.appComponent.retrofit())
                .flatMap { constructRequest(it) }
                .applySchedulers()
                .retryWhen { errorObservable ->
                    errorObservable.flatMapSingle { error ->

                        // On 401 refresh the stored token and retry, up to 3 times
                        if ((error as? HttpException)?.code() == 401 &&
                                error.response()?.raw()?.request?.url?.encodedPath?.endsWith("v2/token/refresh/") != true &&
                                mUnauthorizedRetryCounter < 3) {

                            // The attempt is counted before the refresh runs, so a failed refresh
                            // still uses one up; its doOnError logs out, and the error ends the
                            // stream.
                            mUnauthorizedRetryCounter++

                            db.boxFor(TokenCreateResponse::class.java).all.lastOrNull()?.let { token ->
                                Observable.just(token)
                                        .flatMap { mAuthManager.updateTokenSubscription(TokenRefreshRequest.Refresh(it.refresh)) }
                                        .applySchedulers()
                                        .doOnNext { db.boxFor(TokenCreateResponse::class.java).put(it) }
                                        .doOnError { mAuthManager.logout() }
                                        .singleOrError()
                            } ?: run {
                                // With no stored token there is nothing to refresh, so the user is
                                // logged out and the original 401 is passed on.
                                mAuthManager.logout()
                                Single.error<Any>(error)
                            }
                        } else if (iErrorRetry != null) {
                            // The emitter is handed to showRetry: a value sent to it resubscribes,
                            // and an error sent to it ends the stream.
                            Single.create<Boolean> { iErrorRetry.showRetry(it) }
                        } else Single.error<Any>(error)
                    }
                }
                .applySchedulers()
    }

    /**
     * Called once per subscription attempt, so a subclass should read changing state, such as
     * headers, inside this method.
     */
    abstract fun constructRequest(retrofit: Retrofit): Observable<T>
}
