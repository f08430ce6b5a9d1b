/*
 * Screen model for picking interests: it loads the active areas and types of interest from the
 * API, groups each area with its types, and exposes the grouped list as a StateFlow. saveInterests
 * sends the chosen ids in a profile edit request. On success it stores the returned profile in the
 * local database, sends a metrics event and refreshes the interests manager. The outcome goes into
 * profileUpdateState, and dropProfileUpdateState sets it back to null.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.main

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.managers.AppMetricaManager
import com.brimerex.gbapp.managers.ProfileManager
import com.brimerex.gbapp.managers.UserInterestsManager
import com.brimerex.gbapp.models.data.AreasOfInterestsQuery
import com.brimerex.gbapp.models.data.ProfileEditRequestData
import com.brimerex.gbapp.models.data.TypesOfInterestsQuery
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.UpdateProfileResult
import com.brimerex.gbapp.util.extensions.api
import com.brimerex.gbapp.util.extensions.appMetrics
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.isInterestsNotSelected
import com.brimerex.gbapp.util.extensions.profile
import com.brimerex.gbapp.util.extensions.toProfile
import com.brimerex.gbapp.util.extensions.userInterests
import com.brimerex.gbapp.utils.dataHolder.ResultList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip

class InterestsScreenViewModel @Inject constructor() : ScreenModel {
    /**
     * Each dependency is fetched only on first access, not when the model is built.
     */
    private val mDb: BrimerexDatabase by lazy { db() }
    private val mApi: Api by lazy { api() }
    private val mUserInterests: UserInterestsManager by lazy { userInterests() }
    private val mProfile: ProfileManager by lazy { profile() }
    private val mMetrica: AppMetricaManager by lazy { appMetrics() }

    val isUpButtonVisible = MutableStateFlow<Boolean>(false)

    val onUpButtonClick = MutableStateFlow<Long>(0L)

    // Pairs every area of interests with the types that belong to it; nothing is emitted until both lists are loaded
    val interests: StateFlow<ResultList<InterestFull>> = mApi
        .areasOfInterestsRequest(AreasOfInterestsQuery(status = "ACTIVE", limit = 999))
        .zip(
            mApi.typesOfInterestsRequest(TypesOfInterestsQuery(status = "ACTIVE", limit = 999))
        ) { areas, types ->
            val typesList = types.success?.results ?: return@zip null
            // If the areas request has no success result, the pair maps to null and filterNotNull
            // drops it, so the list keeps its empty initial value. Example: an area with id 3 gets
            // only the types whose area_of_interests is 3, and a type that points at no loaded
            // area is left out.
            return@zip areas.success?.results?.map { area ->
                InterestFull(
                    area = area,
                    types = typesList.filter { it.area_of_interests == area.id }
                )
            }
        }.filterNotNull()
        .map { ResultList(it) }
        .stateIn(
            scope = screenModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ResultList()
        )

    /**
     * Null means there is no result to show. saveInterests sets Error or Success here.
     */
    val profileUpdateState = MutableStateFlow<UpdateProfileResult?>(null)

    fun dropProfileUpdateState()  {
        profileUpdateState.tryEmit(null)
    }

    /**
     * Both lists default to empty, so a call without arguments sends empty lists. The request
     * starts from a default ProfileEditRequestData and replaces only these two fields.
     */
    fun saveInterests(
        areas_of_interests: List<Int> = emptyList(),
        types_of_interests: List<Int> = emptyList()
    ) {
        // The request flow is collected with launchIn on the scope that execBackground gives this
        // block.
        screenModelScope.execBackground {
            ProfileEditRequestData()
                .copy(
                    areas_of_interests = areas_of_interests,
                    types_of_interests = types_of_interests
                )
                .asFlow()
                .flatMapMerge { data ->
                    mApi.editProfileRequest(data)
                }
                .onEach { result ->
                    if (result.error != null)
                        // The error and success checks are separate, so a result with both set
                        // runs both branches.
                        profileUpdateState.tryEmit(UpdateProfileResult.Error(result.responseCode))

                    result.success?.let {
                        when {
                            // The choice between the created and edited events reads the cached
                            // profile before the new one is saved. A profile that still has no
                            // interests counts as created.
                            mProfile.profile.value?.isInterestsNotSelected() == true -> mMetrica.sendActionInterestsCreated()
                            else -> mMetrica.sendActionInterestsEdited()
                        }
                        mDb.userProfileDao()?.saveUserConfig(it.toProfile())
                        profileUpdateState.tryEmit(UpdateProfileResult.Success(7))
                        // The interests manager is refreshed only after the returned profile has
                        // been written to the database.
                        mUserInterests.update()
                    }
                }
                .launchIn(this)
        }
    }
}
