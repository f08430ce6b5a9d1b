/*
 * Keeps the profile screen's state. On start it copies the user's selected city from the local
 * database into selectedCity, passes anonymous sign-in results into authState, and runs profile
 * refreshes that report progress only when asked. The city stream restarts on each emission of the
 * stored user id, and onPause cancels the refresh job.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import com.brimerex.gbapp.util.extensions.logger
import com.brimerex.gbapp.util.extensions.getPhone
import com.brimerex.gbapp.utils.dataHolder.UpdateState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ProfileScreenViewModel @Inject constructor(
    private val mDb: DB,
    private val mApi: Api,
    val profile: Profile
): ScreenModel {

    /**
     * Holds only the job from the latest updateProfile call, which onPause cancels.
     */
    private var mUpdateProfileJob: Job? = null
    val selectedCity = MutableStateFlow<City?>(null)
    val authState = MutableStateFlow<SocialAuthState>(SocialAuthState.Start())
    val updateState = MutableStateFlow<UpdateState>(UpdateState.Unspecified)

    init {
        screenModelScope.execBackground {
            // If userIdDao is null, nothing is collected. If configDao is null, the stream yields
            // only the default City, which the filter drops, so selectedCity stays null.
            mDb.instance.userIdDao()
                ?.subscribeById()
                ?.flatMapLatest {
                    mDb.instance.configDao()
                        ?.subscribeUserConfigEmbeddedById()
                        ?.map { embedded ->
                            embedded?.selectedCity?.toData() ?: City()
                        } ?: City().asFlow()
                }
                // Skip the empty placeholder city
                ?.filter { it != City() }
                ?.onEach { selectedCity.value = it }
                ?.launchIn(this)
        }
    }

    fun anonAuth(onboardingResult: OnboardingResult, token: String? = null) {
        mApi.anonAuth(
            onboardingResult,
            token,
            screenModelScope,
            authState,
            true
        )
    }

    fun captchaCancel() {
        logger().debug("ANON_AUTH:: authState new value = SocialAuthState.Cancel()")
        // tryEmit on a MutableStateFlow does not suspend; it replaces the current value.
        authState.tryEmit(SocialAuthState.Cancel())
    }

    fun updateProfile(isVisibleUpdate: Boolean = false) {
        mUpdateProfileJob = profile.instance.updateProfile {
            // With isVisibleUpdate false the refresh still runs, but updateState keeps its
            // previous value.
            if (isVisibleUpdate) updateState.value = it
        }.launchIn(screenModelScope)
    }

    fun onPause() {
        mUpdateProfileJob?.cancel()
    }

    /**
     * Runs the DAO query on each read, on the caller's thread, and falls back to the default
     * City's phone when no config or city is stored.
     */
    val phoneLink: String get() = mDb.instance.configDao()?.getUserConfigEmbeddedById()?.selectedCity?.toData()?.getPhone() ?: City().getPhone()
}
