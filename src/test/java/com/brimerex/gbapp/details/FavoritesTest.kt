package com.brimerex.gbapp.details

import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.favorites.FavoriteEventWithEmbedded
import com.brimerex.gbapp.db.table.favorites.FavoriteEventsDB
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer
import java.util.concurrent.atomic.AtomicInteger

/** From the start: the event's heart adds it to the user's favourites, the favourites tab lists it, its heart removes it. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val server = ApiServer().start()

    /** The server stays up until this class's JVM ends, as in DetailsTest. */
    @After
    fun stop() {
        Start.close()
    }

    private fun favorites() = server.store.user(101)!!["_favorites"] as? List<*> ?: emptyList<Any>()

    @Test
    fun j19FavouriteAddedListedAndRemoved() {
        val a = Details.open(server, "event", 101)
        assertTrue(Details.sheetTopShows(a, "Лебединое озеро"))
        Details.clickInSheet(a, "CustomIconButton")
        assertTrue(Start.runUntil { favorites().size == 1 })
        Details.clickInSheet(a, "UpButton")
        Start.click(a, Start.app.getString(R.string.bottom_navigation_favorites_title))
        assertTrue(Details.shows(a, "Лебединое озеро"))
        Start.click(a, "CustomIconButton")
        assertTrue(Start.runUntil { favorites().isEmpty() && Start.app.getString(R.string.empty) in Start.texts(a) })
    }

    /**
     * The start drops favourites kept on the device from an earlier session and refetches the user's own from
     * the server; each tab lists its own content type.
     */
    @Test
    fun favouritesComeFromTheServerListedByContentType() {
        val stale = CardData(eventId = 103, title = "Щелкунчик", contentType = "events.event")
        Start.io { db().favoriteEventsDao()?.insertFavoriteEventWithEmbedded(FavoriteEventWithEmbedded(FavoriteEventsDB(777, stale.generateDbId()), stale.toEmbeddedDB())) }
        server.store.user(101)!!["_favorites"] = listOf(
            mapOf("id" to 900, "user" to 101, "content_type" to "events.event", "object_id" to 102, "created_at" to "2026-12-01T10:00:00Z", "updated_at" to "2026-12-01T10:00:00Z"),
            mapOf("id" to 901, "user" to 101, "content_type" to "events.place", "object_id" to 502, "created_at" to "2026-12-01T10:00:00Z", "updated_at" to "2026-12-01T10:00:00Z"),
        )
        val a = Details.open(server)
        Start.click(a, Start.app.getString(R.string.bottom_navigation_favorites_title))
        assertTrue(Details.shows(a, "Джазовый вечер"))
        assertTrue("Щелкунчик" !in Start.texts(a))
        Start.click(a, Start.app.getString(R.string.places))
        assertTrue(Start.runUntil { Details.shows(a, "Площадка 502") && "Джазовый вечер" !in Start.texts(a) })
    }

    /** The server fails on the user's favourites (500): the app does not ask for the same page again and again. */
    @Test
    fun failedFavouritesPageIsNotAskedAgain() {
        val asked = AtomicInteger()
        server.store.user(101)!!["_favorites"] = object : AbstractList<Map<String, Any?>>() {
            override val size: Int get() = throw IllegalStateException("favourites unavailable").also { asked.incrementAndGet() }
            override fun get(index: Int) = throw IllegalStateException("favourites unavailable")
        }
        val a = Details.open(server)
        Start.click(a, Start.app.getString(R.string.bottom_navigation_favorites_title))
        assertTrue(Start.runUntil { asked.get() > 0 })
        Start.runFor(1000)
        // One request a content type (events, places, persons), each at most twice (start and tab).
        assertTrue("asked ${asked.get()} times", asked.get() <= 6)
    }
}
