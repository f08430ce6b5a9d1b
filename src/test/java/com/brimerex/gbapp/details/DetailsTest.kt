package com.brimerex.gbapp.details

import android.app.Activity
import android.content.Intent
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.details.Details.clickInSheet
import com.brimerex.gbapp.details.Details.sheetScrollsTo
import com.brimerex.gbapp.details.Details.sheetShows
import com.brimerex.gbapp.details.Details.sheetTopShows
import com.brimerex.gbapp.util.extensions.formatPrice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.File

/** From the start: an event opened from a deep link, then its place, person, map and album. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    private val server = ApiServer().start()

    /**
     * The server stays up until this class's JVM ends: the closed app's leftover background requests (Android ends
     * them with its process) would otherwise retry against a closed port and raise the host error in the next
     * test's app, which reads App.context.
     */
    @After
    fun stop() {
        Start.close()
    }

    @Test
    fun j14EventShowsItsDatePlacePersonsAndReviews() {
        val a = Details.open(server, "event", 101)
        assertTrue(sheetTopShows(a, "Лебединое озеро", "2027-03-01", "Площадка 501", "ул. Первая, 1"))
        assertTrue(sheetScrollsTo(a, Start.app.getString(R.string.description), "Балет в трёх действиях.")) // new_description's markdown
        assertTrue(sheetScrollsTo(a, "Анна Иванова"))
        assertTrue(sheetScrollsTo(a, "4.5 / 5", "RatingStar_0.5")) // the average of its reviews (5 and 4)
        assertTrue(sheetScrollsTo(a, "Хорошие места."))
    }

    @Test
    fun j15PlaceFromTheEventShowsItsReviewsAndEventsAndEachUpArrowInTheSheetGoesOneStepBack() {
        val a = Details.open(server, "event", 101)
        assertTrue(sheetTopShows(a, "Площадка 501"))
        clickInSheet(a, "Площадка 501")
        assertTrue(sheetScrollsTo(a, "Большой зал на 800 мест."))
        assertTrue(sheetScrollsTo(a, "5.0 / 5"))
        assertTrue(sheetScrollsTo(a, "Удобный зал."))
        assertTrue(sheetScrollsTo(a, "Лебединое озеро", "Щелкунчик"))
        // The up arrow of a screen pushed inside the sheet goes one step back; the sheet stays
        clickInSheet(a, "UpButton")
        assertTrue(Start.runUntil { "Большой зал на 800 мест." !in Details.sheet(a) })
        assertTrue(sheetScrollsTo(a, "Балет в трёх действиях.")) // the event's own description
        clickInSheet(a, "Анна Иванова")
        assertTrue(sheetScrollsTo(a, "Прима-балерина."))
        clickInSheet(a, "UpButton")
        assertTrue(Start.runUntil { "Прима-балерина." !in Details.sheet(a) })
        assertTrue(sheetScrollsTo(a, "Хорошие места.")) // the event's own review
        // Its reviews list (with its sort button), a review photo's album, up to the list, up to the event
        clickInSheet(a, Start.app.getString(R.string.all))
        assertTrue(sheetShows(a, "SecondRightButtonIcon"))
        clickInSheet(a, "LoadImage")
        assertTrue(sheetShows(a, "CommentsAlbumImage_0"))
        clickInSheet(a, "UpButton")
        assertTrue(Start.runUntil { "CommentsAlbumImage_0" !in Details.sheet(a) && "SecondRightButtonIcon" in Details.sheet(a) })
        clickInSheet(a, "UpButton")
        assertTrue(Start.runUntil { "SecondRightButtonIcon" !in Details.sheet(a) })
        assertTrue(sheetScrollsTo(a, "Хорошие места."))
        // Another event's card in its Popular block, and back
        assertTrue(sheetScrollsTo(a, Start.app.getString(R.string.popular)))
        clickInSheet(a, "2027-03-20")
        assertTrue(Start.runUntil { "Хорошие места." !in Details.sheet(a) })
        clickInSheet(a, "UpButton")
        assertTrue(sheetScrollsTo(a, "4.5 / 5", "Хорошие места.")) // the event's own reviews' average: it is back
        // At the sheet's root the up arrow hides the sheet
        clickInSheet(a, "UpButton")
        assertTrue(Start.runUntil { Details.sheet(a).isEmpty() })
    }

    @Test
    fun j16PersonFromTheEventShowsHerReviewsAndEvents() {
        val a = Details.open(server, "event", 101)
        assertTrue(sheetTopShows(a, "Лебединое озеро"))
        assertTrue(sheetScrollsTo(a, "Анна Иванова"))
        clickInSheet(a, "Анна Иванова")
        assertTrue(sheetScrollsTo(a, "Прима-балерина."))
        assertTrue(sheetScrollsTo(a, "5.0 / 5"))
        assertTrue(sheetScrollsTo(a, "Лучшая Одетта."))
        assertTrue(sheetScrollsTo(a, "Щелкунчик"))
    }

    @Test
    fun j17MapFromThePlaceShowsItsAddressAndLeadsTheRouteToItsMarker() {
        val a = Details.open(server, "place", 501)
        assertTrue(sheetTopShows(a, "ул. Первая, 1"))
        clickInSheet(a, "InfoCellRightIcon")
        assertTrue(sheetShows(a, Start.app.getString(R.string.map), "Площадка 501", Start.app.getString(R.string.get_route)))
        // The marker's position ("lon lat" of coordinates_list) is where the route leads.
        clickInSheet(a, Start.app.getString(R.string.get_route))
        assertEquals("geo:0,0?q=55.76,37.618(Площадка 501)&z=16.0", shadowOf(a).nextStartedActivity?.data?.toString())
    }

    @Test
    fun j18AlbumFromTheEventPhoto() {
        val a = Details.open(server, "event", 101)
        assertTrue(sheetTopShows(a, "Лебединое озеро", "LoadImage"))
        clickInSheet(a, "LoadImage")
        assertTrue(sheetShows(a, Start.app.getString(R.string.from, 1, 1)))
    }

    /** The text the share button hands to the system chooser. */
    private fun shared(a: Activity) = shadowOf(a).nextStartedActivity
        ?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun eventAndPersonAreSharedByTheirLinks() {
        val a = Details.open(server, "event", 101)
        assertTrue(sheetTopShows(a, "Лебединое озеро"))
        clickInSheet(a, "FirstRightButtonIcon")
        assertEquals("https://tickets.example/event/101", shared(a))
        assertTrue(sheetScrollsTo(a, "Анна Иванова"))
        clickInSheet(a, "Анна Иванова")
        assertTrue(sheetScrollsTo(a, "Прима-балерина."))
        clickInSheet(a, "FirstRightButtonIcon")
        assertEquals("https://city-tickets.example/persone/701", shared(a))
    }

    /** An event priced from 100 to 1000: its purchase bar shows each amount formatted once. */
    @Test
    fun eventPriceRangeShowsBothAmounts() {
        val details = File.createTempFile("details", ".json")
        details.writeText(File("stubs/server/details.json").readText().replace("\"display_price\":\"1500\"", "\"display_price\":\"100 - 1000\""))
        System.setProperty("server.details", details.path)
        val ranged = try { ApiServer().start() } finally { System.clearProperty("server.details"); details.delete() }
        val a = Details.open(ranged, "event", 801)
        assertTrue(sheetTopShows(a, "${100.formatPrice("RUB")} - ${1000.formatPrice("RUB")}"))
    }

    /** The event's own card in its popular block (found by its date) scrolls the event back to its top. */
    @Test
    fun eventsOwnPopularCardScrollsUp() {
        val a = Details.open(server, "event", 101)
        assertTrue(sheetTopShows(a, "Лебединое озеро"))
        assertTrue(sheetScrollsTo(a, Start.app.getString(R.string.popular)))
        clickInSheet(a, "2027-03-01")
        assertTrue(sheetShows(a, "ул. Первая, 1"))
    }
}
