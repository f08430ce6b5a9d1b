/*
 * Hosts the authorization flow: it inflates the auth layout, then on every start asks the
 * navigator to show sign-in, whatever screen type the intent carries. Callers build its intent
 * through createIntent, which stores the type under SCREEN_TYPE.
 */
package com.brimerex.gbapp.ui.auth

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {
    /**
     * Defaults to MAIN when the extra is missing; read once, so a later replaced intent is
     * ignored.
     */
    private val mScreenType: Int by lazy { intent.getIntExtra(SCREEN_TYPE, MAIN) }
    private val mNavigator by lazy { App.appComponent.navigator() }

    override fun onStart() {
        super.onStart()

        // Every screen type currently opens the sign-in screen
        when (mScreenType) {
            else -> {
                // onStart runs again after each return from the background, so sign-in is
                // requested each time.
                mNavigator.showSignInScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
                this, R.layout.auth_screen
        )
    }

    override fun getScreenName(): String = "authorization"

    companion object {
        const val SCREEN_TYPE = "AuthActivity.Extra.ScreenType"
        fun createIntent(
                @AuthScreen screenType: Int = MAIN
        ): Intent {
            return Intent(
                App.appComponent.appContext(),
                AuthActivity::class.java
            ).apply {
                putExtra(SCREEN_TYPE, screenType)
            }
        }
    }
}
