/*
 * Keeps the signed-in user's profile in two state flows for the UI. authorized() records the user
 * and starts a background collection of that user's database row, turning each row into a
 * UserProfileResponse and publishing it in profile. updateProfile() fetches the profile from the
 * API, stores successful results in the database and reports progress through a callback. The
 * request never writes profile itself: profile is set only by the database collection.
 * initialize() runs one fetch at startup if a stored auth type exists and is not "undefined".
 */
package com.brimerex.gbapp.managers

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.db.table.userResponse.UserWithEmbedded
import com.brimerex.gbapp.db.table.userResponse.data
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.ExternalIds
import com.brimerex.gbapp.models.data.Interest
import com.brimerex.gbapp.models.data.NestedProfileSubscription
import com.brimerex.gbapp.models.data.Organizer
import com.brimerex.gbapp.models.data.Role
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.models.data.VisitedCity
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.utils.dataHolder.UpdateState
import com.brimerex.gbapp.utils.logger.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ProfileManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger,
) : IManager {
    /**
     * The running database collection, kept so that a later authorized() call can cancel it and
     * the previous user's stream stops updating profile.
     */
    private var mProfileUpdateJob: Job? = null
    /**
     * The last user passed to authorized(); null until the first call.
     */
    val authUser = MutableStateFlow<AuthorizedUserIdDB?>(null)
    /**
     * Latest profile built from the database; null until a matching row arrives. A new
     * authorized() call does not clear it.
     */
    val profile = MutableStateFlow<UserProfileResponse?>(null)

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
        execBackground {
            mProfileUpdateJob?.cancel()
            // If the DAO is null, a flow of one empty UserWithEmbedded stands in, and the next
            // filter drops it, so nothing is published. Any user field that is missing falls back
            // to the default of a fresh UserProfileResponse. Rows whose uid differs from
            // authorizedUserId.userId are discarded, and distinctUntilChanged skips a profile
            // equal to the previous one.
            mProfileUpdateJob = (mDB.userProfileDao()?.subscribeUserConfig(authorizedUserId.userId)
                ?: UserWithEmbedded().asFlow())
                .filter { it != UserWithEmbedded() }
                .filterNotNull()
                .map { uwe ->
                    UserProfileResponse(
                        id = uwe.user?.uid ?: UserProfileResponse().id,
                        email = uwe.user?.email ?: UserProfileResponse().email,
                        phone_number = uwe.user?.phone_number ?: UserProfileResponse().phone_number,
                        bonus_balance = uwe.user?.bonus_balance
                            ?: UserProfileResponse().bonus_balance,
                        date_of_birth = uwe.user?.date_of_birth
                            ?: UserProfileResponse().date_of_birth,
                        first_name = uwe.user?.first_name ?: UserProfileResponse().first_name,
                        last_name = uwe.user?.last_name ?: UserProfileResponse().last_name,
                        referrer = uwe.user?.referrer ?: UserProfileResponse().referrer,
                        avatar = uwe.user?.avatar ?: UserProfileResponse().avatar,
                        gender = uwe.user?.gender ?: UserProfileResponse().gender,
                        external_ids = uwe.external_ids?.data()
                            ?: ExternalIds(),
                        types_of_interests = uwe.typesOfInterests.map {
                            // The numeric value becomes the Interest id as a string, e.g. 5
                            // becomes "5".
                            Interest(it.value.toString(), it.title)
                        },
                        areas_of_interests = uwe.areasOfInterests.map {
                            Interest(it.value.toString(), it.title)
                        },
                        organizers = uwe.organizers?.map { Organizer(it.organizerId, it.title) },
                        roles = uwe.roles?.map { Role(it.roleId, it.title) },
                        subscriptions = uwe.subscriptions?.map {
                            NestedProfileSubscription(
                                source = it.source,
                                city = it.city,
                                unisender_status = it.uniSenderStatus
                            )
                        },
                        visited_cities = uwe.visitedCities?.map {
                            VisitedCity(
                                id = it.visitedCityId,
                                visited_at = it.visitedAt,
                                city = it.city
                            )
                        }
                    )
                }
                .filter { it.id.toLong() == authorizedUserId.userId }
                .distinctUntilChanged()
                .onEach {
                    // launchIn(this) runs the collection in the scope execBackground provides, and
                    // the resulting Job goes into mProfileUpdateJob.
                    profile.value = it
                }
                .launchIn(this)
        }
        // This runs right away, before the background collection starts, so observers can see the
        // new user while profile still holds older data.
        authUser.value = authorizedUserId
    }

    override fun initialize() {
        execBackground {
            mDB.userIdDao()?.getById()?.authType?.let {
                // updateProfile() returns a cold flow, so launchIn is what actually sends the
                // request.
                if (listOf("undefined").contains(it).not()) updateProfile().launchIn(this)
            }
        }
    }

    override fun onForeground() {

    }

    override fun onBackground() {

    }

    /**
     * Sends Start when collection begins and End for each result: End(true) only if that result
     * has a success body. The caller has to collect the flow, or no request is made.
     */
    fun updateProfile(
        state: (UpdateState) -> Unit = {},
    ): Flow<RequestResult<UserProfileResponse, UserProfileResponseFail>> = mApi.userProfileRequest()
        .onStart { state(UpdateState.Start) }
        .onEach { result ->
            result.success?.let {
                // The save runs as a separate background job, so End(true) can arrive before the
                // row is written and before profile changes.
                execBackground {
                    mDB.userProfileDao()?.saveUserConfig(it)
                }
            }

            // onCompletion reports End(false) only when the flow fails or is cancelled, so after a
            // normal finish callers see the per-result End last.
            state(UpdateState.End(result.success != null))
        }
        .onCompletion { cause -> if (cause != null) state(UpdateState.End(false)) }

    /**
     * Collects only while the composition's lifecycle is active, returning the current profile, or
     * null before the first one.
     */
    @Composable
    fun subscribeOnProfile() = profile.collectAsStateWithLifecycle()

    /**
     * Lifecycle-aware view of authUser, null until authorized() has run.
     */
    @Composable
    fun subscribeOnAuthState() = authUser.collectAsStateWithLifecycle()
}
