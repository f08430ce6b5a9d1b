/*
 * Shows the splash layout and, on each resume, keeps it up for at least half a second. If a stored
 * token exists, it also waits until the profile request succeeds, and it saves that profile with a
 * derived user id. Before this, onStart stores an unregistered user id when the user is not
 * authorized. Once both waits are done, the navigator picks the next screen. Pausing disposes the
 * subscription, so a later resume starts the whole sequence again.
 */
package com.brimerex.gbapp.ui.splash

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.databinding.SplashScreenBinding
import com.brimerex.gbapp.longLife.Auth
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.generateUid
import com.brimerex.gbapp.utils.extensions.isAuthorized
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class SplashScreenActivity : BaseActivity() {

    override fun getScreenName() = "splash"

    companion object {
        private const val DELAY = 500L
    }

    /**
     * Held so that onPause can stop the timer, the request and any pending retry. It is replaced
     * on every resume.
     */
    private var mStartDisposable: Disposable? = null

    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    private val mApi: Api by lazy { App.appComponent.api() }
    private val mAuth: Auth by lazy { App.appComponent.lifeLongInstance().auth }

    override fun onStart() {
        // Runs before super.onStart, so the unregistered id is saved before the base class's start
        // logic.
        if (!isAuthorized()) {
            val id = UserId(0, UNREGISTER_USER_ID)
            db.boxFor(UserId::class.java).put(id)
        }

        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SplashScreenBinding>(this, R.layout.splash_screen)
    }

    override fun onResume() {
        super.onResume()

        val delay = Observable.timer(DELAY, TimeUnit.MILLISECONDS)
        // Only the last stored token matters here. With no token, the profile request is skipped.
        val createToken = db.boxFor(TokenCreateResponse::class.java).all.lastOrNull()
        val request = createToken?.let {
            mApi.sendProfileRequest()
                .doOnNext {
                    val uid = it.generateUid()
                    val id = UserId(0, uid)
                    db.boxFor(UserId::class.java).put(id)
                    (it as? IDb)?.setNewId(currentUserId ?: UNREGISTER_USER_ID)
                    db.boxFor(UserResponse::class.java).put(it)
                }
        } ?: Observable.just("")

        // combineLatest emits only after both sources have emitted. For example, a 200 ms profile
        // reply still waits for the 500 ms timer. Any error resubscribes the whole chain after 3
        // seconds, timer included, with no retry limit.
        mStartDisposable = Observable.combineLatest(
            delay,
            request,
            BiFunction<Long, Any, Any> { _, _ -> Any() })
            .retryWhen { errorObservable ->
                errorObservable.delay(3, TimeUnit.SECONDS)
            }.applySchedulers()
            .shortSubscription({
                // Bottom navigation is shown only when no other screen was opened
                mNavigator.showNextScreen().takeIf { !it }?.let {
                    mNavigator.showBottomNavigation()
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Disposing here cancels a pending retry while the screen is hidden.
        mStartDisposable.safeDispose()
    }
}
