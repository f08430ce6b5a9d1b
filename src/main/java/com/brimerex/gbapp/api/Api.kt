/*
 * Wraps each endpoint in a one-line method that constructs its request object and returns what
 * sendRequest yields. The class holds no state, so any instance serves and calls may come in any
 * order. Five methods also apply parse or parseReservations to the sent result, turning raw pages
 * into typed ones; the rest return sendRequest's result as is. Methods named call and send follow
 * the same pattern, and the prefix changes nothing in behaviour.
 */
package com.brimerex.gbapp.api

import com.brimerex.gbapp.api.requests.*
import com.brimerex.gbapp.api.responses.ReservationsRequestData
import com.brimerex.gbapp.api.responses.SetPushTokenRequestData
import com.brimerex.gbapp.api.responses.SubscriptionsData
import com.brimerex.gbapp.ui.auth.*
import com.brimerex.gbapp.ui.eventsDetail.FavoriteAddData
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.menu.InviteFriendRequestData
import com.brimerex.gbapp.ui.profile.tabs.UsersReservationsSettings
import com.brimerex.gbapp.utils.InstallReferrerToServer
import com.brimerex.gbapp.utils.extensions.parse
import com.brimerex.gbapp.utils.extensions.parseReservations
import java.util.Calendar

/** The older managers name the same API by its interface name. */
typealias IApi = Api

/**
 * Entry point of the older screens to the REST API: each call builds its api/requests class and sends it
 * (schedulers, token refresh on 401 and the optional user retry come from BaseRequest.sendRequest); raw
 * pages (Rear*Response) are parsed into their typed responses.
 */
class Api {
    /**
     * Sends the action list filtered by settings, search text and optional city, then parse turns
     * the raw page into its typed page; limit and offset pass through unchanged.
     */
    fun callActions(settings: ArrayList<FilterCategoryResult>, limit: Int, offset: Int, search: String, cityId: Int?,
                    errorRetry: IErrorRetry? = null) = ActionsRequest(settings, limit, offset, search, cityId).sendRequest(errorRetry).parse()
    /**
     * Unlike the other single-item calls, this one accepts errorRetry; its result is returned
     * unparsed.
     */
    fun callActionsIdRequest(id: Int, errorRetry: IErrorRetry? = null) = ActionsIdRequest(id).sendRequest(errorRetry)
    fun callAnonCreateRequest(data: AnonCreateRequestData) = AnonCreateRequest(data).sendRequest()
    /**
     * Categories take no paging arguments but are still parsed.
     */
    fun callCategories() = CategoriesRequest().sendRequest().parse()
    fun callCitiesRequest() = CitiesRequest().sendRequest()
    fun callCityRequest(id: Int) = CityRequest(id).sendRequest()
    fun callCityVisitsRequest(id: Int) = CityVisitsRequest(id).sendRequest()
    fun callConfigRequest() = ConfigRequest().sendRequest()
    fun callCommentsRequest(type: String, objectId: Int, offset: Int, limit: Int) = CommentsRequest(type, objectId, offset, limit).sendRequest()
    /**
     * Every filter here is optional, so null values reach CompilationsRequest as is; limit and
     * offset are required, so callers need named arguments to skip the leading defaults.
     */
    fun callCompilationsRequest(status: String? = null, mainPage: Boolean? = null, city: Int? = null, limit: Int, offset: Int,
                                tags: String? = null, errorRetry: IErrorRetry? = null) =
        CompilationsRequest(status, mainPage, city, limit, offset, tags).sendRequest(errorRetry).parse()
    fun callEventDatesCalendarRequest(eventId: Int, date: Calendar) = EventDatesCalendarRequest(eventId, date).sendRequest()
    fun callEventDatesRequest(eventId: Int, date: Calendar) = EventDatesRequest(eventId, date).sendRequest()
    fun callEventSlidesRequest(cityId: Int) = EventSlidesRequest(cityId).sendRequest()
    fun callFavoriteAdd(data: FavoriteAddData) = FavoriteAddRequest(data).sendRequest()
    fun callFavoriteDelete(id: Int) = FavoriteDeleteRequest(id).sendRequest()
    /**
     * errorRetry comes first here and has no default, so callers must pass it, even as null.
     */
    fun callFavoritesRequest(errorRetry: IErrorRetry?, limit: Int, offset: Int) = FavoritesRequest(limit, offset).sendRequest(errorRetry).parse()
    fun callInstallReferrerInfoRequest(info: InstallReferrerToServer) = InstallReferrerInfoRequest(info).sendRequest()
    fun callPlaceIdRequest(id: Int) = PlaceIdRequest(id).sendRequest()
    fun callPlaceRemoteIdRequest(remoteId: String) = PlaceRemoteIdRequest(remoteId).sendRequest()
    fun callReservationsRequest(data: ReservationsRequestData) = ReservationsRequest(data).sendRequest()
    fun callSetPushTokenRequest(data: SetPushTokenRequestData) = SetPushTokenRequest(data).sendRequest()
    fun callSubscriptionsRequest(data: SubscriptionsData) = SubscriptionsRequest(data).sendRequest()
    fun callSendCommentRequest(data: SendCommentData) = SendCommentRequest(data).sendRequest()
    /**
     * authHeader may be null and is handed to UserMergeRequest unchanged.
     */
    fun callUserMergeRequest(authHeader: String?, data: UserMergeRequestData) = UserMergeRequest(authHeader, data).sendRequest()
    fun sendAuthRecoveryRequest(settings: AuthRecoverySettings) = AuthRecoveryRequest(settings).sendRequest()
    fun sendInviteFriend(data: InviteFriendRequestData) = InviteFriendRequest(data).sendRequest()
    fun sendProfileRequest() = ProfileRequest().sendRequest()
    fun sendStatisticRequest() = StatisticRequest().sendRequest()
    fun sendTokenCreateRequest(data: AuthRequestData) = TokenCreateRequest(data).sendRequest()
    /**
     * The refresh body type is nested in TokenRefreshRequest itself.
     */
    fun sendTokenRefreshRequest(body: TokenRefreshRequest.Refresh) = TokenRefreshRequest(body).sendRequest()
    fun sendUserChangePasswordRequest(settings: UserChangePasswordSettings) = UserChangePasswordRequest(settings).sendRequest()
    fun sendUserCreateRequest(data: UserCreateRequestData) = UserCreateRequest(data).sendRequest()
    /**
     * Builds DeleteUserRequest, which takes no arguments.
     */
    fun sendUserDeleteRequest() = DeleteUserRequest().sendRequest()
    fun sendUserUpdateRequest(settings: UserUpdateSettings) = UserUpdateRequest(settings).sendRequest()
    /**
     * settings defaults to a fresh UsersReservationsSettings, and the result goes through
     * parseReservations rather than parse.
     */
    fun sendUsersReservationsRequest(settings: UsersReservationsSettings = UsersReservationsSettings(), limit: Int, offset: Int,
                                     errorRetry: IErrorRetry? = null) = UsersReservationsRequest(settings, limit, offset).sendRequest(errorRetry).parseReservations()
}
