/*
 * Sends a feedback comment and publishes its progress through sendCommentState. sendRequest turns
 * the optional minimal comment data into a full request, filling the sender's fields from the user
 * profile stored in the local database. It then posts the request through the API and maps each
 * response to Success, Captcha or Fail. Every call launches its own collection in
 * screenModelScope, so overlapping calls all write to the same state flow. The database read and
 * the network call run on Dispatchers.IO through flowOn.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.App
import com.brimerex.gbapp.db.table.userResponse.UserWithEmbedded
import com.brimerex.gbapp.db.table.userResponse.data
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.CreateCommentRequestData
import com.brimerex.gbapp.models.data.ExternalIds
import com.brimerex.gbapp.models.data.Interest
import com.brimerex.gbapp.models.data.NestedProfileSubscription
import com.brimerex.gbapp.models.data.Organizer
import com.brimerex.gbapp.models.data.Role
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.VisitedCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Receives the API and database wrappers by injection; as a ScreenModel, its screenModelScope
 * bounds the lifetime of every launched send.
 */
class SendFeedbackViewModel @Inject constructor(
    private val mApi: Api,
    private val mDb: DB,
) : ScreenModel {

    /**
     * Begins at Start; tryEmit on a MutableStateFlow replaces the current value, so the latest
     * emission from any running send wins.
     */
    val sendCommentState = MutableStateFlow<SendCommentState>(SendCommentState.Start())

    /**
     * A null argument yields a null request, which filterNotNull drops, so no InProgress is
     * emitted and no API call is made.
     */
    fun sendRequest(
        data: SendCommentMinData? = null
    ) = data
        .asFlow()
        .flatMapMerge {
            it.createCreateCommentRequestData().asFlow()
        }
        .filterNotNull()
        .flatMapMerge {
            // InProgress is set only once a non-null request exists, just before the call.
            sendCommentState.tryEmit(SendCommentState.InProgress())
            // Each response the returned flow produces reaches onEach, because flatMapMerge
            // forwards all of them.
            mApi.instance.createCommentRequest(App.context, it)
        }
        .flowOn(Dispatchers.IO)
        .onEach {
            // Success and error are checked independently: if a response carries both, the error
            // branch runs second and its state replaces Success, and if it carries neither, the
            // state stays InProgress.
            it.success?.let { result ->
                sendCommentState.tryEmit(SendCommentState.Success(result))
            }
            it.error?.customError?.error?.let {
                // A token in the failure means a captcha has to be passed first
                if (it.token != null) {
                    sendCommentState.tryEmit(SendCommentState.Captcha())
                } else {
                    // The server's error object is handed to Fail.
                    sendCommentState.tryEmit(SendCommentState.Fail(it))
                }
            }
        }
        .launchIn(screenModelScope)

    /**
     * Because this runs upstream of flowOn(Dispatchers.IO), its database query runs on the IO
     * dispatcher.
     */
    fun SendCommentMinData?.createCreateCommentRequestData(): CreateCommentRequestData? {
        return if (this != null) {
            // A missing DAO or stored row falls back to an empty UserWithEmbedded, so each profile
            // field then takes the default of a fresh UserProfileResponse.
            val userEntity = mDb.instance.userProfileDao()?.getById() ?: UserWithEmbedded()
            // Of this rebuilt profile, only first_name, email and phone_number feed the request.
            val userProfileResponse = UserProfileResponse(
                id = userEntity.user?.uid ?: UserProfileResponse().id,
                email = userEntity.user?.email ?: UserProfileResponse().email,
                phone_number = userEntity.user?.phone_number ?: UserProfileResponse().phone_number,
                bonus_balance = userEntity.user?.bonus_balance ?: UserProfileResponse().bonus_balance,
                date_of_birth = userEntity.user?.date_of_birth ?: UserProfileResponse().date_of_birth,
                first_name = userEntity.user?.first_name ?: UserProfileResponse().first_name,
                last_name = userEntity.user?.last_name ?: UserProfileResponse().last_name,
                referrer = userEntity.user?.referrer ?: UserProfileResponse().referrer,
                gender = userEntity.user?.gender ?: UserProfileResponse().gender,
                avatar = userEntity.user?.avatar ?: UserProfileResponse().avatar,
                external_ids = userEntity.external_ids?.data() ?: ExternalIds(),
                organizers = userEntity.organizers?.map { Organizer(id = it.organizerId, title = it.title) },
                roles = userEntity.roles?.map { Role(id = it.roleId, title = it.title) },
                subscriptions = userEntity.subscriptions?.map { NestedProfileSubscription(source = it.source, city = it.city, unisender_status = it.uniSenderStatus) },
                visited_cities = userEntity.visitedCities?.map { VisitedCity(id = it.visitedCityId, visited_at = it.visitedAt, city = it.city) },
                areas_of_interests = userEntity.areasOfInterests.map { Interest(id = it.value.toString(), title = it.title) },
                types_of_interests = userEntity.typesOfInterests.map { Interest(id = it.value.toString(), title = it.title) }
            )

            // The comment's own fields come from the receiver, and a missing email is replaced
            // with a fixed placeholder address.
            CreateCommentRequestData(
                content_type = this.content_type,
                object_id = this.object_id,
                name = userProfileResponse.first_name?.let {
                    // A blank first name, such as "  ", is sent as null, the same as a missing
                    // one.
                    if (it.isBlank()) null else it
                },
                description = this.description,
                email = userProfileResponse.email ?: "unknown@email.ru",
                phone_number = userProfileResponse.phone_number,
                rating = this.rating,
                token = this.token,
                images = this.images,
                parent = this.parentId,
                idempotencyKey = this.idempotencyKey
            )
        } else {
            null
        }
    }
}
