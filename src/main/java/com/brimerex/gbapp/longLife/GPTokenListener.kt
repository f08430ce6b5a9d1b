/*
 * Sends the device's push token to the server. Tokens from the initial Firebase fetch and from
 * setToken feed one stream, which drops blank values, debounces them and posts each remaining
 * token with the label GOOGLE_PLAY. onStart must run first, because subscribing the stream there
 * is what sets the emitter; until then setToken does nothing. onDestroy disposes the subscription.
 */
package com.brimerex.gbapp.longLife

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.brimerex.gbapp.api.IApi
import com.brimerex.gbapp.api.responses.SetPushTokenRequestData
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.authorizedEmmitsOnly
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.safeDispose
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GPTokenListener(private val mApi: IApi,
                      private val mContext: Context)
    : BaseTokenListener() {

    companion object {
        const val FIREBASE_LOG_TAG = "FCMTokenListener ::"
        private const val TOKEN_TIMEOUT = 500L
    }

    override fun isApplicableToGet() = false

    private var mTokenEmitter: Emitter<String>? = null

    /**
     * The emitter is captured only when this observable is subscribed, which happens once, in
     * onStart.
     */
    private val mTokenObservable: Observable<String> = Observable.create {
        mTokenEmitter = it
    }

    private var mTokenSubscription: Disposable? = null

    override fun onStart() {
        Logger.debug("$FIREBASE_LOG_TAG initialized")
        FirebaseApp.initializeApp(mContext)

        // With a 500 ms debounce, a fetched token followed by a new one within that window sends
        // only the newer one.
        val tokenObservable = mTokenObservable
                .filter { !it.isBlank() }
                .debounce(TOKEN_TIMEOUT, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .doOnNext {
                    Logger.debug("$FIREBASE_LOG_TAG try to send token:$it")
                }

        mTokenSubscription = tokenObservable
                .authorizedEmmitsOnly()
                .flatMap {
                    mApi.callSetPushTokenRequest(SetPushTokenRequestData(it, "GOOGLE_PLAY"))
                }.execute()

        // Requested after the subscription exists, so the emitter is non-null when the result
        // arrives.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) {
                Logger.debug("$FIREBASE_LOG_TAG successful caught token: $token")
                mTokenEmitter?.onNext(token)
            }
        }
    }

    override fun setToken(token: String) {
        Logger.debug("$FIREBASE_LOG_TAG successful caught new token: $token")
        mTokenEmitter?.onNext(token)
    }

    override fun onDestroy() {
        mTokenSubscription.safeDispose()
    }
}
