package com.brimerex.gbapp.details

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.db.table.deepLink.DeepLinkDB
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.db
import org.junit.Assert.assertTrue
import server.ApiServer

/**
 * A signed-in start in Moscow that opens a details screen as a pending deep link (/event|place|person/{id})
 * does: the tabs come, then the screen in the bottom sheet.
 */
object Details {
    fun open(server: ApiServer, action: String? = null, id: Int = 0): Activity {
        // The session is stored before the app's requests reach the server, as on a signed-in device: a request sent
        // first is answered 401, and a refresh without a stored token logs the app out to its onboarding.
        Start.signIn(server)
        Start.pointAt(server)
        Start.io {
            db().configDao()?.updateSelectedCity(City(id = 1, title = "Москва"))
            action?.let { db().deepLinkDao()?.insert(DeepLinkDB(action = it, actionId = id.toString())) }
        }
        val a = Start.launch()
        assertTrue(Start.texts(a).toString(), Start.runUntil { Start.app.getString(R.string.bottom_navigation_favorites_title) in Start.texts(a) })
        return a
    }

    /** Waits until the screen shows the text (Start lays every window out as it reads). */
    fun shows(a: Activity, text: String) = Start.runUntil { text in Start.texts(a) }
        .also { if (!it) println("SCREEN: " + Start.texts(a)) }

    private val lastTab get() = Start.app.getString(R.string.bottom_navigation_profile_title)

    /** Texts of the bottom sheet only (they follow the tab bar), not of the tab under it. */
    fun sheet(a: Activity) = Start.texts(a).let { it.drop(it.lastIndexOf(lastTab) + 1) }

    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            text in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Clicks the first node of the bottom sheet showing the text, as Start.target finds it (its enabled clickable self or
     * parent that shows on screen); the lists scroll down in small steps until one shows.
     */
    fun clickInSheet(a: Activity, text: String) {
        fun target() = Start.nodes(a).let { nodes -> nodes.drop(nodes.indexOfLast { it.says(lastTab) } + 1) }
            .firstNotNullOfOrNull { node -> node.takeIf { it.says(text) }?.let(Start::target) }
        assertTrue(text, Start.runUntil { target() != null || Start.scroll(a, 150f).let { false } })
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun sheetShows(a: Activity, vararg texts: String) = Start.runUntil { sheet(a).containsAll(texts.toList()) }
        .also { if (!it) println("SCREEN: " + Start.texts(a)) }

    /** Scrolls the lists down in small steps until the sheet shows the texts. */
    fun sheetScrollsTo(a: Activity, vararg texts: String) =
        Start.runUntil { sheet(a).containsAll(texts.toList()) || Start.scroll(a, 150f).let { false } }
            .also { if (!it) println("SCREEN: " + Start.texts(a)) }

    /** The same, with the sheet's list scrolled back to its top first (it may open scrolled down). */
    fun sheetTopShows(a: Activity, vararg texts: String) = Start.runUntil { Start.scroll(a, -3000f); sheet(a).containsAll(texts.toList()) }
        .also { if (!it) println("SCREEN: " + Start.texts(a)) }
}
