/*
 * Exposes the app's server calls to the rest of the code through IApi, one method per call. Each
 * method packs its arguments into a request object from the v2, v3 or v4 request packages and
 * hands it to subscribe, which Api inherits from BaseApi and which works against the RequestsQueue
 * built in the constructor. Api declares no fields, does no validation and makes no calls before
 * or after subscribe, so anything beyond building the request happens outside this class. Every
 * method is expression-bodied, so its return type is whatever subscribe returns.
 */
package com.brimerex.gbapp.requests

import android.content.Context

import com.brimerex.gbapp.api.request.RequestManager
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
import com.brimerex.gbapp.requests.v2.AreasOfInterestsByIdRequest
import com.brimerex.gbapp.requests.v2.AreasOfInterestsRequest
import com.brimerex.gbapp.requests.v2.CityRequest
import com.brimerex.gbapp.requests.v2.PlaceIdRequest
import com.brimerex.gbapp.requests.v2.PromoCodeActivationsRequest
import com.brimerex.gbapp.requests.v2.StoriesRequest
import com.brimerex.gbapp.requests.v2.TokenCreateRequest
import com.brimerex.gbapp.requests.v2.TokenRefreshRequest
import com.brimerex.gbapp.requests.v2.TypesOfInterestsByIdRequest
import com.brimerex.gbapp.requests.v2.TypesOfInterestsRequest
import com.brimerex.gbapp.requests.v2.UserDeleteRequest
import com.brimerex.gbapp.requests.v2.UserMergeRequest
import com.brimerex.gbapp.requests.v3.CategoriesRequest
import com.brimerex.gbapp.requests.v3.ChildCommentsRequest
import com.brimerex.gbapp.requests.v3.ChildrenCommentDeleteRequest
import com.brimerex.gbapp.requests.v3.CityVisitsRequest
import com.brimerex.gbapp.requests.v3.CommentDeleteRequest
import com.brimerex.gbapp.requests.v3.CommentIdRequest
import com.brimerex.gbapp.requests.v3.CommentsRequest
import com.brimerex.gbapp.requests.v3.CompilationDetailRequest
import com.brimerex.gbapp.requests.v3.CompilationsRequest
import com.brimerex.gbapp.requests.v3.ComplaintsRequest
import com.brimerex.gbapp.requests.v3.ConfigRequest
import com.brimerex.gbapp.requests.v3.CreateCommentRequest
import com.brimerex.gbapp.requests.v3.EventsShortRequest
import com.brimerex.gbapp.requests.v3.GeneralContentRequest
import com.brimerex.gbapp.requests.v3.InterestsCompilationsRequest
import com.brimerex.gbapp.requests.v3.LatestRandomCompilationRequest
import com.brimerex.gbapp.requests.v3.MainSlideRequest
import com.brimerex.gbapp.requests.v3.PersonIdRequest
import com.brimerex.gbapp.requests.v3.PersonRequest
import com.brimerex.gbapp.requests.v3.SetPushTokenRequest
import com.brimerex.gbapp.requests.v3.StatisticRequest
import com.brimerex.gbapp.requests.v3.SubscriptionsRequest
import com.brimerex.gbapp.requests.v4.AddAvatarRequest
import com.brimerex.gbapp.requests.v4.AddFavoriteEventRequest
import com.brimerex.gbapp.requests.v4.AddFavoritePersonRequest
import com.brimerex.gbapp.requests.v4.AddFavoritePlaceRequest
import com.brimerex.gbapp.requests.v4.CitiesRequest
import com.brimerex.gbapp.requests.v4.DeleteAvatarRequest
import com.brimerex.gbapp.requests.v4.DeleteFavoriteRequest
import com.brimerex.gbapp.requests.v4.EventDatesCalendarRequest
import com.brimerex.gbapp.requests.v4.EventDatesRequest
import com.brimerex.gbapp.requests.v4.EventMonthCalendarRequest
import com.brimerex.gbapp.requests.v4.EventSlidesRequest
import com.brimerex.gbapp.requests.v4.EventsIdRequest
import com.brimerex.gbapp.requests.v4.EventsRequest
import com.brimerex.gbapp.requests.v4.GetFavoritesEventsRequest
import com.brimerex.gbapp.requests.v4.GetFavoritesPersonsRequest
import com.brimerex.gbapp.requests.v4.GetFavoritesPlacesRequest
import com.brimerex.gbapp.requests.v4.ProfileEditRequest
import com.brimerex.gbapp.requests.v4.ProfileGetCodeRequest
import com.brimerex.gbapp.requests.v4.ProfileVerifyCodeRequest
import com.brimerex.gbapp.requests.v4.ReservationsRequest
import com.brimerex.gbapp.requests.v4.UserAnonAuthRequest
import com.brimerex.gbapp.requests.v4.UserAuthConfirmRequest
import com.brimerex.gbapp.requests.v4.UserAuthRequest
import com.brimerex.gbapp.requests.v4.UserCreateRequest
import com.brimerex.gbapp.requests.v4.UserProfileRequest

import java.io.File

/**
 * mRequestManager is a plain constructor parameter, not a property. Api never reads it again: it
 * is only wrapped into a new RequestsQueue that is handed to BaseApi. Each Api instance therefore
 * constructs its own RequestsQueue around the manager it is given.
 */
class Api(mRequestManager: RequestManager) : IApi, BaseApi(
    mRequestsQueue = RequestsQueue(
        mRequestManager = mRequestManager
    )
) {

    /**
     * A fresh request object is built on every call. The query passes through exactly as received,
     * with no defaults or checks added by Api.
     */
    override fun eventsShortRequest(data: EventsShortQuery) =
        subscribe(
        request = EventsShortRequest(
            query = data
        )
    )


    // The country is not passed on; the request always uses its default.
    override fun citiesRequest(country: String) = subscribe(
        request = CitiesRequest()
    )


    /**
     * Looks up a city by id, which goes in as mCityId. No range check is made, so zero or negative
     * ids reach the request unchanged.
     */
    override fun cityRequest(id: Int) = subscribe(
        request = CityRequest(
            mCityId = id
        )
    )


    /**
     * Takes the same kind of id as cityRequest but uses a different request type from the v3
     * package, which stores it as mId.
     */
    override fun cityVisitsRequest(id: Int) = subscribe(
        request = CityVisitsRequest(
            mId = id
        )
    )


    /**
     * Builds a token from the given AuthRequestData. The body goes in as mBody at the default
     * priority, unlike tokenRefreshRequest.
     */
    override fun tokenCreateRequest(data: AuthRequestData) =
        subscribe(
        request = TokenCreateRequest(
            mBody = data
        )
    )


    /**
     * Anonymous user creation takes its own body type, AnonCreateRequestData, which is distinct
     * from the body used by userCreateRequest.
     */
    override fun userAnonAuthRequest(requestData: AnonCreateRequestData) =
        subscribe(
        request = UserAnonAuthRequest(
            mBody = requestData
        )
    )


    /**
     * Only this call and userProfileRequest set a priority. Every other request here takes
     * subscribe's default. Changing this priority moves token refresh relative to all other queued
     * requests, so check the ordering rules in RequestsQueue first.
     */
    override fun tokenRefreshRequest(data: Refresh) =
        subscribe(
            priority = RequestSettings.HIGH_PRIORITY,
        request = TokenRefreshRequest(
            mBody = data
        )
    )


    /**
     * Keyed by city id, like the other city-scoped calls further down: interests compilations,
     * general content, latest random compilation and main slide.
     */
    override fun eventSlidesRequest(cityId: Int) = subscribe(
        request = EventSlidesRequest(
            cityId = cityId
        )
    )


    /**
     * Takes a CompilationQuery, whereas compilationDetailRequest takes only a single collection
     * id.
     */
    override fun compilationsRequest(data: CompilationQuery) =
        subscribe(
            request = CompilationsRequest(
                query = data
            )
        )


    /**
     * The parameter is named settings, but it is an EventQuery and goes to the request as its
     * query.
     */
    override fun eventsRequest(settings: EventQuery) =
        subscribe(
            request = EventsRequest(
                query = settings
            )
        )


    /**
     * Takes a bare event id, while eventsRequest takes an EventQuery.
     */
    override fun eventsIdRequest(eventId: Int) =
        subscribe(
            request = EventsIdRequest(
                id = eventId
            )
        )


    /**
     * collectionId is passed as the request's id. The names differ, but it is the same value.
     */
    override fun compilationDetailRequest(collectionId: Int) =
        subscribe(
            request = CompilationDetailRequest(
                id = collectionId
            )
        )


    /**
     * limit is nullable while offset is required. Both pass straight to the request, so a null
     * limit is handed on as null rather than replaced by a default here. The two sibling methods
     * below share this exact shape.
     */
    override fun getFavoritesEventsRequest(limit: Int?, offset: Int) =
        subscribe(
        request = GetFavoritesEventsRequest(
            limit = limit,
            offset = offset
        )
    )


    override fun getFavoritesPlacesRequest(limit: Int?, offset: Int) =
        subscribe(
        request = GetFavoritesPlacesRequest(
            limit = limit,
            offset = offset
        )
    )


    override fun getFavoritesPersonsRequest(limit: Int?, offset: Int) =
        subscribe(
        request = GetFavoritesPersonsRequest(
            limit = limit,
            offset = offset
        )
    )


    /**
     * Adding a favorite has one method per kind (event, person, place), and each takes only the
     * target id.
     */
    override fun addFavoriteEventRequest(id: Int) =
        subscribe(
        request = AddFavoriteEventRequest(
            id = id
        )
    )


    override fun addFavoritePersonRequest(id: Int) =
        subscribe(
        request = AddFavoritePersonRequest(
            id = id
        )
    )


    override fun addFavoritePlaceRequest(id: Int) =
        subscribe(
        request = AddFavoritePlaceRequest(
            id = id
        )
    )


    /**
     * Removal has a single method that carries only an id, with no event, person or place kind
     * chosen at this layer.
     */
    override fun deleteFavoriteRequest(id: Int) =
        subscribe(
            request = DeleteFavoriteRequest(
                id = id
            )
        )


    /**
     * Creates a full user from UserCreateRequestData. The parameter is named settings, but it is
     * the request body.
     */
    override fun userCreateRequest(settings: UserCreateRequestData) =
        subscribe(
        request = UserCreateRequest(
            mBody = settings
        )
    )


    /**
     * The confirmation body is kept separate from userAuthRequest's UserAuthRequestData. Api does
     * not link the two calls, so any required order is up to the caller.
     */
    override fun userAuthConfirmRequest(data: UserAuthConfirmRequestData) =
        subscribe(
        request = UserAuthConfirmRequest(
            mBody = data
        )
    )


    override fun userAuthRequest(data: UserAuthRequestData) =
        subscribe(
        request = UserAuthRequest(
            mBody = data
        )
    )


    /**
     * The merge body goes in as mBody. The request comes from the v2 package, like
     * userDeleteRequest.
     */
    override fun userMergeRequest(settings: UserMergeRequestData) =
        subscribe(
        request = UserMergeRequest(
            mBody = settings
        )
    )


    /**
     * The caller chooses the priority. The Priority annotation marks which Int constants are
     * expected, for example RequestSettings.HIGH_PRIORITY.
     */
    override fun userProfileRequest(@RequestSettings.Companion.Priority priority: Int) =
        subscribe(
            priority = priority,
            request = UserProfileRequest()
        )


    /**
     * The parameter is called body, but it is a CommentsQuery and goes to the request as query.
     * childCommentsRequest below reuses the same query type.
     */
    override fun commentsRequest(body: CommentsQuery) =
        subscribe(
        request = CommentsRequest(
            query = body
        )
    )


    override fun placeIdRequest(id: Int) =
        subscribe(
            request = PlaceIdRequest(
                id = id
            )
        )


    /**
     * This is the only method here that takes an Android Context. The Context is passed to
     * CreateCommentRequest along with the body and is not kept by Api.
     */
    override fun createCommentRequest(context: Context, settings: CreateCommentRequestData) =
        subscribe(
            request = CreateCommentRequest(
                context = context,
                mBody = settings
            )
        )


    /**
     * Each of the three calendar calls takes its own params type, so one call's params cannot be
     * passed to another.
     */
    override fun eventDatesRequest(params: EventDatesParams) =
        subscribe(
        request = EventDatesRequest(
            params = params
        )
    )


    override fun eventMonthCalendarRequest(params: EventMonthCalendarParams) =
        subscribe(
            request = EventMonthCalendarRequest(
                params = params
            )
        )


    override fun eventDatesCalendarRequest(params: EventDatesCalendarParams) =
        subscribe(
            request = EventDatesCalendarRequest(
                params = params
            )
        )


    /**
     * The promo code activation body arrives under the parameter name params and goes to the
     * request as mBody.
     */
    override fun promoCodeActivationsRequest(params: PromoCodeActivationsRequestData) =
        subscribe(
            request = PromoCodeActivationsRequest(
                mBody = params
            )
        )


    override fun reservationsRequest(body: ReservationsRequestData) =
        subscribe(
            request = ReservationsRequest(
                mBody = body
            )
        )


    /**
     * Profile edits pass the body under the request's params name. The get-code and verify-code
     * calls below use mBody, each with its own body type.
     */
    override fun editProfileRequest(body: ProfileEditRequestData) =
        subscribe(
        request = ProfileEditRequest(
            params = body
        )
    )


    override fun profileGetCodeRequest(body: ProfileUpdateRequestData) =
        subscribe(
        request = ProfileGetCodeRequest(
            mBody = body
        )
    )


    override fun profileVerifyCodeRequest(body: ProfileVerifyCodeRequestData) =
        subscribe(
        request = ProfileVerifyCodeRequest(
            mBody = body
        )
    )


    /**
     * The editor categories body goes to the request as settings.
     */
    override fun categoriesRequest(body: EditorCategoriesRequestData) =
        subscribe(
        request = CategoriesRequest(
            settings = body
        )
    )


    /**
     * The push token data is wrapped as mData, as the subscription and statistic calls also do.
     */
    override fun setPushTokenRequest(data: SetPushTokenRequestData) =
        subscribe(
            request = SetPushTokenRequest(
                mData = data
            )
        )


    override fun subscriptionRequest(data: SubscriptionsRequestData) =
        subscribe(
        request = SubscriptionsRequest(
            mData = data
        )
    )


    override fun statisticRequest(data: StatisticRequestData) =
        subscribe(
            request = StatisticRequest(
                mData = data
            )
        )

    /**
     * Interest areas come in a query form and a by-id form. The same pairing repeats for types of
     * interests below.
     */
    override fun areasOfInterestsRequest(query: AreasOfInterestsQuery) =
        subscribe(
        request = AreasOfInterestsRequest(
            query = query
        )
    )


    override fun areasOfInterestsByIdRequest(id: Int) =
        subscribe(
        request = AreasOfInterestsByIdRequest(
            id = id
        )
    )


    override fun typesOfInterestsRequest(query: TypesOfInterestsQuery) =
        subscribe(
        request = TypesOfInterestsRequest(
            query = query
        )
    )


    override fun typesOfInterestsByIdRequest(id: Int) =
        subscribe(
        request = TypesOfInterestsByIdRequest(
            id = id
        )
    )


    /**
     * City-scoped like eventSlidesRequest. The city id is passed unchanged.
     */
    override fun interestsCompilationsRequest(cityId: Int) =
        subscribe(
            request = InterestsCompilationsRequest(
                cityId = cityId
            )
        )


    /**
     * Takes no arguments, so everything beyond the call itself is set inside ConfigRequest.
     */
    override fun configRequest() =
        subscribe(
        request = ConfigRequest()
    )


    /**
     * The File is handed over as is. Api does not check that it exists or is readable.
     */
    override fun sendAvatarRequest(avatar: File) =
        subscribe(
            request = AddAvatarRequest(
                avatar = avatar
            )
        )


    /**
     * Removes the avatar without arguments, so which account is affected is not chosen here.
     */
    override fun deleteAvatarRequest() =
        subscribe(
        request = DeleteAvatarRequest()
    )


    override fun personIdRequest(id: Int) =
        subscribe(
        request = PersonIdRequest(
            id = id
        )
    )


    /**
     * Deletion takes the whole Comment, not just an id.
     */
    override fun commentDeleteRequest(comment: Comment) =
        subscribe(
        request = CommentDeleteRequest(
            comment = comment
        )
    )


    /**
     * Deleting a reply needs both the reply and its parent Comment. Because both arguments are the
     * same type, swapping them is not detected here.
     */
    override fun childrenCommentDeleteRequest(
        comment: Comment,
        parentComment: Comment
    ) =
        subscribe(
        request = ChildrenCommentDeleteRequest(
            comment = comment,
            parentComment = parentComment
        )
    )


    override fun complaintsRequest(data: ComplaintsRequestData) =
        subscribe(
        request = ComplaintsRequest(
            data = data
        )
    )


    /**
     * Fetches a comment by passing the whole Comment object, unlike childCommentsRequest, which
     * takes a Long.
     */
    override fun commentIdRequest(comment: Comment) =
        subscribe(
        request = CommentIdRequest(
            comment = comment
        )
    )


    /**
     * Fetches persons by PersonsQuery. A single person by id goes through personIdRequest above.
     */
    override fun personRequest(personsQuery: PersonsQuery) =
        subscribe(
        request = PersonRequest(
            query = personsQuery
        )
    )


    /**
     * commentId is the parent comment's id, a Long, not a Comment object. It is passed on as
     * comment_pk, so the query's paging applies only to that parent's replies.
     */
    override fun childCommentsRequest(
        commentId: Long,
        commentQuery: CommentsQuery
    ) =
        subscribe(
        request = ChildCommentsRequest(
            comment_pk = commentId,
            query = commentQuery
        )
    )


    /**
     * The city id is passed as mCityId, the same field name cityRequest uses.
     */
    override fun generalContentRequest(cityId: Int) = subscribe(
        request = GeneralContentRequest(
            mCityId = cityId
        )
    )


    override fun latestRandomCompilationRequest(cityId: Int) =
        subscribe(
            request = LatestRandomCompilationRequest(
                cityId = cityId
            )
        )


    /**
     * Fetches the main slide for a city. Like the other city-keyed calls, it adds nothing to the
     * id.
     */
    override fun mainSlideRequest(cityId: Int) =
        subscribe(
        request = MainSlideRequest(
            cityId = cityId
        )
    )


    /**
     * The stories query passes through unchanged to the v2 StoriesRequest.
     */
    override fun storiesRequest(query: StoriesQuery) =
        subscribe(
        request = StoriesRequest(
            query = query
        )
    )


    /**
     * Account deletion takes no arguments. Api asks for no confirmation before handing it to
     * subscribe, so any confirmation is the caller's job.
     */
    override fun userDeleteRequest() =
        subscribe(
        request = UserDeleteRequest()
    )
}
