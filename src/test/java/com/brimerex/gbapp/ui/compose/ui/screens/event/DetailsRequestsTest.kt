package com.brimerex.gbapp.ui.compose.ui.screens.event

import android.app.Application
import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.builder.IAuthHeader
import com.brimerex.gbapp.api.builder.ILinkManager
import com.brimerex.gbapp.models.data.query.CommentsQuery
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.models.data.query.PersonsQuery
import com.brimerex.gbapp.requests.Api
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * The requests the event, place and person screens and the favourites send (J14-J16, J19), through the
 * app's Api against the server replacement. Their view models wait on di/Api and di/DB to come into the
 * build, so the jobs are checked one level down, with the queries the view models build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailsRequestsTest {

    private val server = ApiServer().start()
    private val tokens = server.store.issueTokens((server.store.users.first()["id"] as Number).toLong())
    private val api = Api(ApiManager().newBuilder()
        .setLinkManager(object : ILinkManager { override fun getLink() = server.url })
        .setAuthHeader(object : IAuthHeader { override fun getAuthHeader() = "Bearer ${tokens["access"]}" })
        .build().requestManager)

    @After
    fun stop() = server.stop()

    private fun <T> get(flow: Flow<T>): T = runBlocking { withTimeout(10_000) { flow.first() } }

    @Test
    fun j14EventItsPersonsAndPhotoReviews() {
        assertEquals("Лебединое озеро", get(api.eventsIdRequest(101)).success!!.title)
        val persons = get(api.personRequest(PersonsQuery(event__in = "101", limit = 5, offset = 0))).success!!
        assertEquals(listOf(701), persons.results.map { it.id })
        val photos = get(api.commentsRequest(CommentsQuery(
            content_type__model = "event", object_id = 101, has_images = true, offset = 0, limit = 9999
        ))).success!!
        assertEquals(listOf(9001L), photos.results.map { it.id })
    }

    @Test
    fun j15PlaceAndItsEvents() {
        assertEquals("Площадка 501", get(api.placeIdRequest(501)).success!!.title)
        val events = get(api.eventsRequest(EventQuery(places = "501", limit = 10, offset = 0))).success!!
        assertEquals(setOf(101, 103), events.results.map { it.id }.toSet())
    }

    @Test
    fun j16PersonAndTheEventsOfItsSpecializations() {
        val person = get(api.personIdRequest(701)).success!!
        val ids = person.specializations.flatMap { it.events }.map { it.toString() }
        assertEquals(setOf(101, 103), get(api.eventsRequest(EventQuery(ids = ids))).success!!.results.map { it.id }.toSet())
    }

    @Test
    fun j19FavouriteAddedListedAndRemoved() {
        val favourite = get(api.addFavoriteEventRequest(102)).success!!
        assertEquals(listOf(102), get(api.getFavoritesEventsRequest(10, 0)).success!!.results.map { it.object_id })
        // The delete's own answer is not checked: the request queue may send a request twice, and the
        // second send of a delete is answered 404. The list shows whether the favourite is gone.
        get(api.deleteFavoriteRequest(favourite.id))
        assertEquals(0, get(api.getFavoritesEventsRequest(10, 0)).success!!.count)
    }
}
