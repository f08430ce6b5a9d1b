/*
 * Decides where the splash screen leads once it is created, working on a background coroutine. If
 * a stored settings row exists and onboarding is not possible, it collects the API's auth-check
 * flow. Success opens tab navigation and marks auth successful on the main thread. Error or
 * not-possible clears the API queue and every database table, then shows the video screen. Any
 * other case goes straight to the video screen.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.splash

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.CheckAuthState
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.execMain
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import com.brimerex.gbapp.util.extensions.authManager
import com.brimerex.gbapp.util.extensions.showTabNavigation
import com.brimerex.gbapp.util.extensions.showVideoScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SplashScreenViewModel @AssistedInject constructor(
    @Assisted val navigator: Navigator?,
    private val mApi: Api,
    private val mDb: DB,
) : ScreenModel {

    /**
     * Starts at Start and is handed to mApi.anonAuth, which reports anonymous-auth progress
     * through it.
     */
    val authState = MutableStateFlow<SocialAuthState>(SocialAuthState.Start())

    init {
        screenModelScope.execBackground {
            val appSettings = mDb.instance.appSettingsDao()?.getById()
            // A null DAO or missing settings row counts like onboarding being possible and falls
            // to the video screen.
            if (appSettings != null && !appSettings.isOnboardingPossible) {
                // launchIn(this) collects the flow in the scope of the enclosing background block.
                mApi.checkAuth().onEach {
                    when (it) {
                        is CheckAuthState.Success -> {
                            screenModelScope.execMain {
                                navigator?.showTabNavigation(false)
                                authManager().successAuth()
                            }
                        }

                        is CheckAuthState.Error,
                        CheckAuthState.NotPossible,
                        -> {
                            mApi.instance.clearQueue()
                            mDb.instance.clearAllTables()
                            // The pause runs after both clears have returned, so navigation always
                            // follows them.
                            delay(150)
                            screenModelScope.execMain {
                                navigator?.showVideoScreen(false)
                            }
                        }

                        else -> Unit
                    }
                }.launchIn(this)
            } else {
                screenModelScope.execMain {
                    navigator?.showVideoScreen(false)
                }
            }
        }
    }


    /**
     * With the defaults, anonymous auth starts with an empty onboarding result and no token; the
     * outcome arrives through authState.
     */
    fun anonAuth(
        onboardingResult: OnboardingResult = OnboardingResult(),
        token: String? = null,
    ) {
        mApi.anonAuth(onboardingResult = onboardingResult, token = token, authState = authState, scope = screenModelScope)
    }

    /**
     * The caller passes only the Navigator, while injection supplies Api and DB.
     */
    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(navigator: Navigator): SplashScreenViewModel
    }
}
