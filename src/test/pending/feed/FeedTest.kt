package com.brimerex.gbapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.db
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/**
 * J9-J13 from the start: a signed-in user in Moscow (city 1 of the server data) on the five tabs.
 * Waits in src/test/pending (beside Start.kt) until the app starts from its launcher activity: then it
 * moves to src/test/java/com/brimerex/gbapp/ with Start.kt.
 */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private lateinit var server: ApiServer
    private lateinit var activity: Activity

    @Before
    fun start() {
        server = ApiServer().start()
        Start.pointAt(server)
        val tokens = server.store.issueTokens(101)
        Start.io {
            db().userIdDao()?.updateUserId(101)
            db().tokenCreateResponseDao()?.insert(TokenCreateResponseDB(refresh = tokens.getValue("refresh"), access = tokens.getValue("access")))
            db().appSettingsDao()?.updateOnboardingPossibilityOrAdd(false)
            db().configDao()?.updateSelectedCity(City(id = 1, title = "Москва"))
        }
        activity = Start.launch()
    }

    @After
    fun stop() = server.stop()

    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)

    private fun shows(text: String) = Start.runUntil { nodes().any { it.says(text) } }

    private fun click(text: String) {
        assertTrue(text, shows(text))
        val node = nodes().first { it.says(text) }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(text: String) {
        assertTrue(Start.runUntil { nodes().any { SemanticsActions.SetText in it.config } })
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun tab(title: Int) = click(Start.app.getString(title))

    @Test
    fun mainFeedShowsTheCitysBlocks() {
        assertTrue(shows(Start.app.getString(R.string.popular)))
        assertTrue(shows("Лебединое озеро"))
        assertTrue(shows("Лучшее этой весной"))
    }

    @Test
    fun storyOpensFromTheFeedAndIsStoredAsViewed() {
        click("Премьеры месяца")
        assertTrue(Start.runUntil { Start.io { db().viewedStoriesDao()?.getAll().orEmpty().isNotEmpty() } })
    }

    @Test
    fun catalogCategoryShowsOnlyItsEvents() {
        tab(R.string.bottom_navigation_catalog_title)
        click("Выставки")
        assertTrue(shows("Выставка импрессионистов"))
        assertFalse(nodes().any { it.says("Стендап-шоу") })
    }

    @Test
    fun searchFindsByTitleAndSaysWhenNothingMatches() {
        click("Search")
        type("щелк")
        assertTrue(shows("Щелкунчик"))
        type("нет такого")
        assertTrue(shows(Start.app.getString(R.string.empty_search)))
    }

    @Test
    fun collectionOpensWithItsEvents() {
        tab(R.string.bottom_navigation_collections_title)
        click("Лучшее этой весной")
        assertTrue(shows("Выставка импрессионистов"))
    }
}
