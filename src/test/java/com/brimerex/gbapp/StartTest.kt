/*
 * Each test runs against a fresh ApiServer that the app is pointed at before launch. After the
 * test, the activity is closed and then the server is stopped. The tests differ only in what
 * session is stored before Start.launch, and they check whether the five tab titles or the
 * onboarding skip text appear.
 */
package com.brimerex.gbapp

import com.brimerex.gbapp.util.extensions.db
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** The start restores a stored session into the tab bar, and a fresh install goes to onboarding. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: ApiServer

    /**
     * A getter, so the titles are read from the running app's resources each time they are needed.
     */
    private val tabs get() = listOf(
        R.string.bottom_navigation_main_title, R.string.bottom_navigation_catalog_title,
        R.string.bottom_navigation_collections_title, R.string.bottom_navigation_favorites_title,
        R.string.bottom_navigation_profile_title,
    ).map { Start.app.getString(it) }

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
    }

    @After
    fun stopServer() {
        // The activity is closed before the server goes away.
        Start.close()
        server.stop()
    }

    @Test
    fun storedSessionReachesTheFiveTabs() {
        val tokens = Start.signIn(server)
        val activity = Start.launch()
        assertTrue(Start.runUntil { Start.texts(activity).containsAll(tabs) })
        // The start refreshed the session: a new pair of the same user is stored.
        val stored = Start.io { db().tokenCreateResponseDao()?.getById() }
        assertNotEquals(tokens.getValue("refresh"), stored?.refresh)
        // The refreshed access token still resolves on the server to user 101, which is signIn's
        // default id.
        assertEquals(101L, (server.store.userByAccess(stored?.access)?.get("id") as Number).toLong())
    }

    @Test
    fun sessionTheServerRefusesGoesToOnboarding() {
        Start.signIn(server)
        // The tokens stored by signIn are revoked before launch, so the start-up refresh is
        // refused.
        server.store.revoke(101)
        val activity = Start.launch()
        assertTrue(Start.runUntil { Start.app.getString(R.string.skip) in Start.texts(activity) })
        assertTrue(Start.texts(activity).none { it in tabs })
    }

    @Test
    fun freshInstallGoesToOnboarding() {
        val activity = Start.launch()
        assertTrue(Start.runUntil { Start.app.getString(R.string.skip) in Start.texts(activity) })
        // None of the five tab titles may be visible on the onboarding screen.
        assertTrue(Start.texts(activity).none { it in tabs })
        // No update is downloading: the download bar stays away.
        assertFalse(Start.app.getString(R.string.downloading, "0%") in Start.texts(activity))
    }
}
