package com.brimerex.gbapp.db

import com.brimerex.gbapp.Start
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.favorites.FavoriteEventWithEmbedded
import com.brimerex.gbapp.db.table.favorites.FavoriteEventsDB
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.Interest
import com.brimerex.gbapp.models.data.NestedCountry
import com.brimerex.gbapp.models.data.Sponsor
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.util.extensions.db
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's "gbDatabase", opened through its own DI (util.extensions.db()), keeps what the jobs write
 * through the DAOs they use: the city list and choice, the profile, the token pair, favourites.
 * Cities share a country and tags, cards a sponsor and tags, profile saves their interests: rows
 * written again, not refused.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    @Test
    fun keepsCityChoiceTokensAndFavourites() = Start.io {
        val db = db()
        val russia = NestedCountry(id = 1, title = "Russia")
        db.cityDao().replace(listOf(City(id = 3, title = "Kazan", country = russia, tags = listOf(8)),
            City(id = 5, title = "Moscow", country = russia, tags = listOf(8))))
        db.userIdDao().updateUserId(7)
        val moscow = db.cityDao().getAll().single { it.city.id == 5 }
        db.configDao().updatePreSelectedCityOrAdd(City(id = 3, title = "Kazan"))
        db.configDao().updateSelectedCityOrAdd(City(id = 5, title = "Moscow"))
        db.configDao().updatePreSelectedCityOrAdd(null)
        val config = db.configDao().getUserConfigEmbeddedById()
        assertEquals(listOf(8), moscow.tags.map { it.value })
        assertEquals(5, runBlocking { db.configDao().getSelectedCityById().first() })
        assertEquals("Moscow", config?.selectedCity?.city?.title)
        assertEquals(null, config?.preSelectedCity)

        // The profile as ProfileManager saves it on every fetch: saved again, its interests stay.
        val profile = UserProfileResponse(id = 7, areas_of_interests = listOf(Interest("3", "Music")))
        repeat(2) { runBlocking { db.userProfileDao().saveUserConfig(profile) } }
        assertEquals(listOf(3), db.userProfileDao().getById()?.areasOfInterests?.map { it.value })

        db.tokenCreateResponseDao().nuke()
        db.tokenCreateResponseDao().insert(TokenCreateResponseDB(refresh = "r1", access = "a1"))
        assertEquals("a1", db.tokenCreateResponseDao().getById()?.access)

        val cards = listOf(42, 43).map {
            CardData(eventId = it, title = "Concert $it", tagsList = arrayListOf(8), sponsor = Sponsor(id = 2), contentType = "events.event")
        }
        db.favoriteEventsDao().insertAllFavoriteEventsWithEmbedded(
            cards.map { FavoriteEventWithEmbedded(FavoriteEventsDB(it.eventId, it.generateDbId()), it.toEmbeddedDB()) }
        )
        assertEquals(listOf(42, 43), runBlocking { db.favoriteEventsDao().getFavoriteEvents().first() }.map { it.eventId })
        assertEquals(1, runBlocking { db.favoriteEventsDao().subscribeFavoriteEventsCountById(cards[0].generateDbId()).first() })
    }

    /**
     * The main screen's interests (UserInterestsManager) cleared on one thread (nukeAll, for an empty general
     * content) while another thread's transaction clears them too (replace): Room compiles the shared DELETE on
     * its first use, and compiled outside a transaction it waited for the other thread's connection while that
     * thread waited for it, so every later write hung (the token refresh: the splash stayed).
     */
    @Test
    fun interestsClearedOnTwoThreadsAtOnce() {
        val dao = db().userInterestsResultDao()
        val clearing = AtomicReference<Thread>()
        val inTransaction = CountDownLatch(1)
        val replacing = thread(isDaemon = true) {
            db().runInTransaction {
                inTransaction.countDown()
                // The other thread's clear has begun and waits for this transaction's connection.
                val end = System.currentTimeMillis() + 20_000
                while (clearing.get()?.state != Thread.State.TIMED_WAITING && System.currentTimeMillis() < end) Thread.sleep(10)
                dao.nuke()
            }
        }
        inTransaction.await()
        clearing.set(thread(isDaemon = true) { dao.nukeAll() })
        replacing.join(20_000)
        clearing.get().join(20_000)
        assertFalse(replacing.isAlive || clearing.get().isAlive)
    }
}
