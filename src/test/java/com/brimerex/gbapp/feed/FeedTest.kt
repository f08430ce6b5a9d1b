package com.brimerex.gbapp.feed

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.db
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar
import server.ApiServer

/** From the start: a user signed in by phone in Moscow (city 1 of the server data) on the five tabs. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private lateinit var server: ApiServer
    private lateinit var a: Activity

    @get:Rule
    val test = TestName()

    @Before
    fun start() {
        server = if (test.methodName == "storyWithoutPreviewStaysInTheFeed") {
            // The server's feed with story 402's preview file left empty.
            val feed = File.createTempFile("feed", ".json")
            feed.writeText(File("stubs/server/feed.json").readText().replace("\"preview_file\":\"/media/stories/402.png\"", "\"preview_file\":\"\""))
            System.setProperty("server.feed", feed.path)
            try { ApiServer().start() } finally { System.clearProperty("server.feed"); feed.delete() }
        } else {
            ApiServer().start()
        }
        Start.pointAt(server)
        Start.signIn(server)
        Start.io {
            db().configDao()?.updateSelectedCity(City(id = 1, title = "Москва"))
        }
        a = Start.launch()
        assertTrue(shows(Start.app.getString(R.string.bottom_navigation_profile_title)))
    }

    @After
    fun stop() {
        Start.close()
        server.stop()
    }

    private fun shows(text: String) = Start.runUntil { text in Start.texts(a) }

    /** The city's blocks (collections, popular, new, latest, recommended) fill from the server. */
    @Test
    fun mainFeedShowsTheCitysBlocks() {
        assertTrue(shows("Лучшее этой весной"))
        assertTrue(shows("Лебединое озеро"))
        assertTrue(shows("Органный концерт"))
        assertFalse("Белые ночи" in Start.texts(a))
    }

    /** A story (a round preview with no text) opens from the feed at itself and is stored as viewed. */
    @Test
    fun storyOpensFromTheFeedAndIsStoredAsViewed() {
        val story = RoundedCornerShape(14.dp)
        assertTrue(Start.runUntil { Start.nodes(a).count { it.config.getOrNull(SemanticsProperties.Shape) == story } == 2 })
        // The second of the city's two stories (402, after the heavier 401).
        Start.nodes(a).last { it.config.getOrNull(SemanticsProperties.Shape) == story }.config[SemanticsActions.OnClick].action!!()
        assertTrue(Start.runUntil { Start.io { db().viewedStoriesDao()?.getAll().orEmpty().map { it.storyId } } == listOf(402) })
    }

    /** A story the server sends with an empty preview file (feed of start()) stands in the row and opens like the others. */
    @Test
    fun storyWithoutPreviewStaysInTheFeed() {
        val story = RoundedCornerShape(14.dp)
        assertTrue(Start.runUntil { Start.nodes(a).count { it.config.getOrNull(SemanticsProperties.Shape) == story } == 2 })
        Start.nodes(a).last { it.config.getOrNull(SemanticsProperties.Shape) == story }.config[SemanticsActions.OnClick].action!!()
        assertTrue(Start.runUntil { Start.io { db().viewedStoriesDao()?.getAll().orEmpty().map { it.storyId } } == listOf(402) })
    }

    /** A category of the catalogue lists only its events; its categories sheet closes on "Show results". */
    @Test
    fun catalogCategoryShowsOnlyItsEvents() {
        Start.click(a, Start.app.getString(R.string.bottom_navigation_catalog_title))
        assertTrue(shows("Выставки"))
        Start.click(a, "Выставки")
        assertTrue(shows("Выставка импрессионистов"))
        assertFalse("Стендап-шоу" in Start.texts(a))
        // The categories chip opens its sheet; "Show results" applies the choice and closes it.
        Start.click(a, "Выставки")
        Start.click(a, Start.app.getString(R.string.show_results))
        assertTrue(Start.runUntil { Start.app.getString(R.string.show_results) !in Start.texts(a) })
    }

    /** An empty search lists the recommended events; search finds by part of the title; a search with no match says so. */
    @Test
    fun searchFindsByTitleAndSaysWhenNothingMatches() {
        Start.click(a, "Search")
        assertTrue(shows("ArrowLeft"))
        assertTrue(shows("Органный концерт"))
        Start.type(a, "щелк")
        assertTrue(shows("Щелкунчик"))
        Start.type(a, "нет такого")
        assertTrue(shows(Start.app.getString(R.string.empty_search)))
    }

    /** A collection of the Collections tab opens with its events. */
    @Test
    fun collectionOpensWithItsEvents() {
        Start.click(a, Start.app.getString(R.string.bottom_navigation_collections_title))
        assertTrue(shows("Лучшее этой весной"))
        Start.click(a, "Лучшее этой весной")
        assertTrue(shows("Лучшее этой весной: подборка событий"))
        assertTrue(shows("Лебединое озеро"))
    }

    /** The catalogue's events of a category, with the date picker over them. */
    private fun datePicker() {
        Start.click(a, Start.app.getString(R.string.bottom_navigation_catalog_title))
        Start.click(a, "Выставки")
        assertTrue(shows("Выставка импрессионистов"))
    }

    /** The 1st of the month [months] after today's. */
    private fun firstOf(months: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, months); set(Calendar.DAY_OF_MONTH, 1) }

    /** The last node showing the text (a day cell of the picker shows its day as "dd"). */
    private fun nodeSaying(text: String) = Start.nodes(a).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Scrolls the picker's days (cells 42 dp apart, today's 20 dp in) until the day stands three cells in, or as near as it gets. */
    private fun scrollTo(day: Calendar) {
        val days = Math.round((day.timeInMillis - Calendar.getInstance().timeInMillis) / 86_400_000.0).toInt()
        val cells = maxOf(days - 3, 0)
        val density = a.resources.displayMetrics.density
        val cell = Start.nodes(a).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("\\d\\d")) } }
        val row = generateSequence(cell) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
        row.config[SemanticsActions.ScrollBy].action!!(cells * 42 * density, 0f)
        assertTrue(Start.runUntil { nodeSaying("01")?.boundsInWindow?.left == (20 + (days - cells) * 42) * density })
    }

    /** How far the month's title stands from the left of its 1st, once the title row has settled. */
    private fun titleShift(first: Calendar): Float {
        val name = first.format("MMMM", Start.app.resources.configuration.locales[0])
        var last: Float? = null
        assertTrue(Start.runUntil {
            val now = nodeSaying(name)?.let { it.boundsInWindow.left - nodeSaying("01")!!.boundsInWindow.left }
            (now != null && now == last).also { last = now }
        })
        return last!!
    }

    /** Scrolled on to next month's 1st, the month's title stands over that day, as today's title stands over today. */
    @Test
    fun datePickerTitleFollowsItsDaysWhenScrolled() {
        datePicker()
        scrollTo(firstOf(1))
        assertEquals(0f, titleShift(firstOf(1)), 1f)
    }

    /**
     * On a screen as wide as a month of days, unscrolled: next month's title stands over its 1st, whatever the width of
     * today's month title before it (on a month's last day no cell is left for that title to cover).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w1400dp-h800dp")
    fun datePickerTitlesDoNotDriftFromTheirDays() {
        assumeTrue(Calendar.getInstance().let { it[Calendar.DAY_OF_MONTH] < it.getActualMaximum(Calendar.DAY_OF_MONTH) })
        datePicker()
        assertEquals(0f, titleShift(firstOf(1)), 1f)
    }
}
