package com.brimerex.gbapp.db

import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.favorites.FavoriteEventWithEmbedded
import com.brimerex.gbapp.db.table.favorites.FavoriteEventsDB
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.City

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Waits in src/test/pending until db/ and the App it is reached through are in the build: move it to
 * src/test/java/com/brimerex/gbapp/db/. It passed with a stand-in for util.extensions.db() and
 * DB(context).instance under android.app.Application.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    // The app's own DI: SingletonsEntryPoint hands out di/DB, whose instance is "gbDatabase".
    private val db = com.brimerex.gbapp.util.extensions.db()

    @Test
    fun keepsCityChoiceTokensAndFavourites() = runBlocking(Dispatchers.IO) {
        // Room refuses the main thread; the app reaches its DAOs from background jobs too.
        // The session's user (J1/J3), then the chosen city (J7) on that user's config row.
        db.userIdDao().updateUserId(7)
        db.configDao().updatePreSelectedCityOrAdd(City(id = 3, title = "Kazan"))
        db.configDao().updateSelectedCityOrAdd(City(id = 5, title = "Moscow"))
        db.configDao().updatePreSelectedCityOrAdd(null)
        val config = db.configDao().getUserConfigEmbeddedById()
        assertEquals(5, db.configDao().getSelectedCityById().first())
        assertEquals("Moscow", config?.selectedCity?.city?.title)
        assertEquals(null, config?.preSelectedCity)

        db.tokenCreateResponseDao().nuke()
        db.tokenCreateResponseDao().insert(TokenCreateResponseDB(refresh = "r1", access = "a1"))
        assertEquals("a1", db.tokenCreateResponseDao().getById()?.access)

        val card = CardData(eventId = 42, title = "Concert", contentType = "events.event")
        db.favoriteEventsDao().insertFavoriteEventWithEmbedded(
            FavoriteEventWithEmbedded(FavoriteEventsDB(9, card.generateDbId()), card.toEmbeddedDB())
        )
        assertEquals(listOf(42), db.favoriteEventsDao().getFavoriteEvents().first().map { it.eventId })
        assertEquals(1, db.favoriteEventsDao().subscribeFavoriteEventsCountById(card.generateDbId()).first())
    }
}
