/*
 * Screen model for the profile edit screen. It mirrors the current user's selected city from the
 * local database into selectedCity, and it starts profile refreshes, anonymous re-authentication,
 * avatar upload and avatar deletion. Both avatar requests share handleResult: a response is turned
 * into a profile, saved to the database, and reported through profileUpdateState, which comes from
 * UpdateProfileViewModel. updateProfile keeps its job so that onPause can cancel it.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import android.content.Context
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.fromUrlToFile
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.FloatSize
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserResponseFail
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import com.brimerex.gbapp.utils.dataHolder.ResultState
import com.brimerex.gbapp.utils.dataHolder.UpdateState
import com.brimerex.gbapp.util.extensions.toProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EditProfileScreenViewModel @Inject constructor(
    private val mDb: DB,
    private val mApi: Api,
    val profile: Profile,
    @ApplicationContext private val mContext: Context,
) : UpdateProfileViewModel(mDb, mApi) {

    /**
     * Only the most recently started refresh job is kept here, so onPause cancels that one.
     */
    private var mUpdateProfileJob: Job? = null

    val authState = MutableStateFlow<SocialAuthState>(SocialAuthState.Start())

    val selectedCity = MutableStateFlow<City?>(null)

    val updateState = MutableStateFlow<UpdateState>(UpdateState.Unspecified)

    val deleteProfileState = MutableStateFlow<ResultState<Boolean>>(ResultState())

    init {

        screenModelScope.execBackground {
            mDb.instance.userIdDao()?.subscribeById()
                ?.flatMapLatest {
                    mDb.instance.configDao()?.subscribeUserConfigEmbeddedById()?.map {
                        // A missing config or a missing city becomes City(). The filter below then
                        // drops it, so selectedCity keeps its last non-empty value.
                        it?.selectedCity?.toData() ?: City()
                    }
                        ?: City().asFlow()
                }
                // an empty City stands for "no city selected"
                ?.filter { it != City() }
                ?.onEach { selectedCity.value = it }
                ?.launchIn(this)
        }
    }

    /**
     * The refresh always runs, but updateState only receives its progress when isVisibleUpdate is
     * true. With the default of false, the refresh runs without touching the UI state.
     */
    fun updateProfile(isVisibleUpdate: Boolean = false) {
        mUpdateProfileJob = profile.instance.updateProfile {
            if(isVisibleUpdate)
                updateState.value = it
        }.launchIn(screenModelScope)
    }

    fun onPause(){
        mUpdateProfileJob?.cancel()
    }

    /**
     * Results are written into authState. Both the logout flag and the delete-account flag are
     * passed as true.
     */
    fun anonAuth(onboardingResult: OnboardingResult, token: String? = null) {
        mApi.anonAuth(
            onboardingResult,
            token,
            screenModelScope,
            authState,
            isNeedLogout = true,
            isNeedDeleteAccount = true
        )
    }

    fun sendAvatar(url: String, offsetsPercent: FloatSize, selectorSize: FloatSize) {
        val file = url.fromUrlToFile(
            context = mContext,
            name = "avatar",
            offsetsPercent = offsetsPercent,
            selectorSize = selectorSize
        )

        // Error(0) is emitted in two cases: the crop could not produce a file, or execBackground
        // returned null. No request was made in either case, so there is no response code to
        // report.
        if (
            file == null ||
            screenModelScope.execBackground {
                mApi.instance.sendAvatarRequest(file)
                    .map { response ->
                        RequestResult(
                            request = response.request,
                            success = response.success?.toProfile(),
                            error = response.error,
                            responseCode = response.responseCode
                        )
                    }
                    .handleResult()
                    .launchIn(this)
            } == null
        ) {
            profileUpdateState.tryEmit(UpdateProfileResult.Error(0))
        }
    }

    fun deleteAvatar() {
        screenModelScope.execBackground {
            // Unlike sendAvatar, the value returned by execBackground is not checked here, so
            // nothing is emitted if the request is never started.
            mApi.instance.deleteAvatarRequest()
                .map { response ->
                    RequestResult(
                        request = response.request,
                        success = response.success?.toProfile(),
                        error = response.error,
                        responseCode = response.responseCode
                    )
                }
                .handleResult()
                .launchIn(this)
        }
    }

    /**
     * When a result carries an error, Error is emitted with its responseCode. When it carries a
     * success, the profile is saved and Success(8) follows. If a result carries both, both are
     * emitted in that order.
     */
    private suspend fun Flow<RequestResult<UserProfileResponse, UserResponseFail>>.handleResult() =
        onEach {
            when {
                it.error != null ->
                    profileUpdateState.tryEmit(UpdateProfileResult.Error(it.responseCode))
            }

            it.success?.let { response ->
                mDb.instance.userProfileDao()?.saveUserConfig(response)
                profileUpdateState.tryEmit(UpdateProfileResult.Success(8))
            }
        }
}
