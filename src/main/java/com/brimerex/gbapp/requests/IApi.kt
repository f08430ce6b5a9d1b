/*
 * Declares the request methods of the app's API, grouped by the section comments into tokens,
 * events, categories, compilations, persons, profile, event dates, promo codes, comments, payment
 * and notifications. Each method takes the data its request needs and returns a SharedFlow of
 * RequestResult. That matches the type BaseApi.subscribe returns, because SharedFlow is covariant
 * and the star projection accepts any success and error types.
 */
package com.brimerex.gbapp.requests

import android.content.Context
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.AnonCreateRequestData
import com.brimerex.gbapp.models.data.AreasOfInterestsQuery
import com.brimerex.gbapp.models.data.AuthRequestData
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.ComplaintsRequestData
import com.brimerex.gbapp.models.data.CreateCommentRequestData
import com.brimerex.gbapp.models.data.EditorCategoriesRequestData
import com.brimerex.gbapp.models.data.EventDatesCalendarParams
import com.brimerex.gbapp.models.data.EventDatesParams
import com.brimerex.gbapp.models.data.EventMonthCalendarParams
import com.brimerex.gbapp.models.data.ProfileEditRequestData
import com.brimerex.gbapp.models.data.ProfileUpdateRequestData
import com.brimerex.gbapp.models.data.ProfileVerifyCodeRequestData
import com.brimerex.gbapp.models.data.PromoCodeActivationsRequestData
import com.brimerex.gbapp.models.data.Refresh
import com.brimerex.gbapp.models.data.ReservationsRequestData
import com.brimerex.gbapp.models.data.SetPushTokenRequestData
import com.brimerex.gbapp.models.data.StatisticRequestData
import com.brimerex.gbapp.models.data.StoriesQuery
import com.brimerex.gbapp.models.data.SubscriptionsRequestData
import com.brimerex.gbapp.models.data.TypesOfInterestsQuery
import com.brimerex.gbapp.models.data.UserAuthConfirmRequestData
import com.brimerex.gbapp.models.data.UserAuthRequestData
import com.brimerex.gbapp.models.data.UserCreateRequestData
import com.brimerex.gbapp.models.data.UserMergeRequestData
import com.brimerex.gbapp.models.data.query.CommentsQuery
import com.brimerex.gbapp.models.data.query.CompilationQuery
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.models.data.query.EventsShortQuery
import com.brimerex.gbapp.models.data.query.PersonsQuery
import kotlinx.coroutines.flow.SharedFlow
import java.io.File

/**
 * The star-projected result types fix neither success nor error type here, so a caller that hands
 * a returned flow to BaseApi.subscribeFlow must first cast it to concrete types, since that method
 * needs a typed Flow.
 */
interface IApi {
    // TOKENS
    fun tokenCreateRequest(data: AuthRequestData): SharedFlow<RequestResult<*, *>>

    /**
     * Refreshing takes a Refresh value, not the AuthRequestData used to create a token.
     */
    fun tokenRefreshRequest(data: Refresh): SharedFlow<RequestResult<*, *>>

    // EVENTS
    fun eventsShortRequest(data: EventsShortQuery): SharedFlow<RequestResult<*, *>>

    /**
     * The default NORMAL_PRIORITY matches BaseApi.subscribe, so callers that omit it get the same
     * queue ordering.
     */
    fun userProfileRequest(@RequestSettings.Companion.Priority priority: Int = RequestSettings.NORMAL_PRIORITY): SharedFlow<RequestResult<*, *>>

    /**
     * limit defaults to null and offset to 0; the three favorites getters share this same paging
     * pair, so they are called the same way.
     */
    fun getFavoritesEventsRequest(limit: Int? = null, offset: Int = 0): SharedFlow<RequestResult<*, *>>

    fun getFavoritesPlacesRequest(limit: Int? = null, offset: Int = 0): SharedFlow<RequestResult<*, *>>

    fun getFavoritesPersonsRequest(limit: Int? = null, offset: Int = 0): SharedFlow<RequestResult<*, *>>

    /**
     * Anonymous sign-in has its own AnonCreateRequestData, separate from the UserAuthRequestData
     * that userAuthRequest takes.
     */
    fun userAnonAuthRequest(requestData: AnonCreateRequestData): SharedFlow<RequestResult<*, *>>

    fun userAuthRequest(data: UserAuthRequestData): SharedFlow<RequestResult<*, *>>

    fun userCreateRequest(settings: UserCreateRequestData): SharedFlow<RequestResult<*, *>>

    /**
     * Creating and merging a user take distinct data types, both named settings.
     */
    fun userMergeRequest(settings: UserMergeRequestData): SharedFlow<RequestResult<*, *>>

    fun userAuthConfirmRequest(data: UserAuthConfirmRequestData): SharedFlow<RequestResult<*, *>>

    /**
     * Takes the same kind of plain Int id as cityVisitsRequest further down.
     */
    fun cityRequest(id: Int): SharedFlow<RequestResult<*, *>>

    /**
     * generalContentRequest, mainSlideRequest, eventSlidesRequest and the two city compilation
     * methods are all keyed by a city id.
     */
    fun generalContentRequest(cityId: Int): SharedFlow<RequestResult<*, *>>

    fun mainSlideRequest(cityId: Int): SharedFlow<RequestResult<*, *>>

    // CATEGORIES
    fun categoriesRequest(body: EditorCategoriesRequestData): SharedFlow<RequestResult<*, *>>

    fun citiesRequest(country: String = ""): SharedFlow<RequestResult<*, *>>

    /**
     * Complaints take a single data object, like the statistic request below.
     */
    fun complaintsRequest(data: ComplaintsRequestData): SharedFlow<RequestResult<*, *>>

    fun eventSlidesRequest(cityId: Int): SharedFlow<RequestResult<*, *>>

    /**
     * A single event is fetched by Int id, while lists of events need an EventQuery.
     */
    fun eventsIdRequest(eventId: Int): SharedFlow<RequestResult<*, *>>

    fun eventsRequest(settings: EventQuery): SharedFlow<RequestResult<*, *>>

    /**
     * Adding a favorite has one method per kind (event, place, person), but removal goes through
     * the single deleteFavoriteRequest, which takes only an id and no kind.
     */
    fun addFavoriteEventRequest(id: Int): SharedFlow<RequestResult<*, *>>

    fun deleteFavoriteRequest(id: Int): SharedFlow<RequestResult<*, *>>

    fun statisticRequest(data: StatisticRequestData): SharedFlow<RequestResult<*, *>>

    /**
     * The ById variants take a plain Int, while the list variants take a query object; types of
     * interests follow the same pattern.
     */
    fun areasOfInterestsRequest(query: AreasOfInterestsQuery): SharedFlow<RequestResult<*, *>>

    fun areasOfInterestsByIdRequest(id: Int): SharedFlow<RequestResult<*, *>>

    fun typesOfInterestsRequest(query: TypesOfInterestsQuery): SharedFlow<RequestResult<*, *>>

    fun typesOfInterestsByIdRequest(id: Int): SharedFlow<RequestResult<*, *>>

    fun addFavoritePlaceRequest(id: Int): SharedFlow<RequestResult<*, *>>

    fun addFavoritePersonRequest(id: Int): SharedFlow<RequestResult<*, *>>

    // COMPILATIONS
    fun compilationsRequest(data: CompilationQuery): SharedFlow<RequestResult<*, *>>

    /**
     * Takes a city id, unlike compilationDetailRequest, which takes a collection id.
     */
    fun latestRandomCompilationRequest(cityId: Int): SharedFlow<RequestResult<*, *>>

    fun interestsCompilationsRequest(cityId: Int): SharedFlow<RequestResult<*, *>>

    fun compilationDetailRequest(collectionId: Int): SharedFlow<RequestResult<*, *>>

    /**
     * Stories are filtered through a StoriesQuery object.
     */
    fun storiesRequest(query: StoriesQuery): SharedFlow<RequestResult<*, *>>

    fun cityVisitsRequest(id: Int): SharedFlow<RequestResult<*, *>>

    // PERSONS
    fun personRequest(personsQuery: PersonsQuery): SharedFlow<RequestResult<*, *>>

    /**
     * Person and place lookups take an Int id; person lists go through PersonsQuery.
     */
    fun personIdRequest(id: Int): SharedFlow<RequestResult<*, *>>

    fun placeIdRequest(id: Int): SharedFlow<RequestResult<*, *>>

    /**
     * configRequest, deleteAvatarRequest and userDeleteRequest are the only methods with no
     * parameters at all.
     */
    fun configRequest(): SharedFlow<RequestResult<*, *>>

    // Profile
    fun editProfileRequest(body: ProfileEditRequestData): SharedFlow<RequestResult<*, *>>

    fun deleteAvatarRequest(): SharedFlow<RequestResult<*, *>>

    /**
     * The only method that takes a java.io.File, so the avatar goes in as a file handle.
     */
    fun sendAvatarRequest(avatar: File): SharedFlow<RequestResult<*, *>>

    fun userDeleteRequest(): SharedFlow<RequestResult<*, *>>

    /**
     * Getting a code and verifying it use two separate body types.
     */
    fun profileGetCodeRequest(body: ProfileUpdateRequestData): SharedFlow<RequestResult<*, *>>

    fun profileVerifyCodeRequest(body: ProfileVerifyCodeRequestData): SharedFlow<RequestResult<*, *>>

    // EventDates
    fun eventDatesRequest(params: EventDatesParams): SharedFlow<RequestResult<*, *>>

    /**
     * Each event-dates variant has its own params type, so they cannot share one argument.
     */
    fun eventDatesCalendarRequest(params: EventDatesCalendarParams): SharedFlow<RequestResult<*, *>>

    fun eventMonthCalendarRequest(params: EventMonthCalendarParams): SharedFlow<RequestResult<*, *>>

    // PromoCodeActivations
    fun promoCodeActivationsRequest(params: PromoCodeActivationsRequestData): SharedFlow<RequestResult<*, *>>

    // Comments
    fun commentDeleteRequest(comment: Comment): SharedFlow<RequestResult<*, *>>

    /**
     * Comment operations take the whole Comment object rather than an id, except
     * childCommentsRequest.
     */
    fun commentIdRequest(comment: Comment): SharedFlow<RequestResult<*, *>>

    /**
     * Deleting a child comment needs both the child and its parent comment.
     */
    fun childrenCommentDeleteRequest(comment: Comment, parentComment: Comment): SharedFlow<RequestResult<*, *>>

    /**
     * The only method with a Long id; every other id parameter in this interface is an Int.
     */
    fun childCommentsRequest(commentId: Long, commentQuery: CommentsQuery): SharedFlow<RequestResult<*, *>>

    fun commentsRequest(body: CommentsQuery): SharedFlow<RequestResult<*, *>>

    /**
     * The only method that needs an Android Context besides its data.
     */
    fun createCommentRequest(context: Context, settings: CreateCommentRequestData): SharedFlow<RequestResult<*, *>>

    // Payment
    fun reservationsRequest(body: ReservationsRequestData): SharedFlow<RequestResult<*, *>>

    // Notifications
    fun setPushTokenRequest(data: SetPushTokenRequestData): SharedFlow<RequestResult<*, *>>

    /**
     * Sits with setPushTokenRequest under notifications; each takes its own data object.
     */
    fun subscriptionRequest(data: SubscriptionsRequestData): SharedFlow<RequestResult<*, *>>
}
