package com.brimerex.gbapp.system

import android.net.ConnectivityManager
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.di.SingletonsEntryPoint
import com.brimerex.gbapp.managers.ApiState
import com.brimerex.gbapp.processor.GeneratedSessionStat
import com.brimerex.gbapp.util.extensions.authManager
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.extensions.getClientStatisticsInstance
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** Background sync, rating the app, client statistics, server unreachable and offline. */
@RunWith(RobolectricTestRunner::class)
class SystemTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        // The user's account holds a favourite event before the app sees the session (the sync starts with the session).
        server.store.user(101)!!["_favorites"] = listOf(mapOf("id" to 1, "user" to 101, "content_type" to "events.event",
            "object_id" to 101, "created_at" to "2027-01-01T00:00:00Z", "updated_at" to "2027-01-01T00:00:00Z"))
        SystemStart.signedIn(server)
    }

    @After
    fun stopServer() {
        Start.close()
        server.stop()
    }

    private fun settings() = Start.io { db().appSettingsDao()?.getById() }

    @Test
    fun signedInStartSyncsTheManagers() {
        Start.launch()
        assertTrue(Start.runUntil { Start.io { db().favoriteEventsDao()?.getFavoriteEventsWithEmbedded() }.orEmpty().isNotEmpty() })
        assertEquals(1, settings()?.authorizedStartCount)
    }

    @Test
    fun thirdSignedInStartOffersTheReview() {
        // Two earlier starts counted, and the server config they stored (reviews not disabled).
        Start.io { repeat(2) { db().appSettingsDao()?.incrementAuthorizedStartCount() } }
        EntryPointAccessors.fromApplication(Start.app, SingletonsEntryPoint::class.java).config.instance.updateConfig()
        assertTrue(Start.runUntil { Start.io { db().configResponseDao()?.getById() } != null })
        Start.launch()
        assertTrue(Start.runUntil { settings()?.isAppStartReviewShowed == true })
    }

    @Test
    fun statisticsEventReachesTheLogsServer() {
        Start.launch()
        val statistics = Start.app.getClientStatisticsInstance()
        // The logs go to the server that the API setting names.
        assertTrue(Start.runUntil { statistics.utilsComponent.statRequestManager().mConfiguration.baseUrl == server.url })
        GeneratedSessionStat.sendSessionStart(Start.app, userid = "101")
        statistics.dispatch()
        assertTrue(Start.runUntil { synchronized(server.store) { server.store.statEvents.any { it["event_name"] == "session_start" && it["user_id"] == "101" } } })
    }

    @Test
    fun statisticsKeptWhileTheLogsServerIsUnreachableGoWithTheNextSend() {
        Start.launch()
        val statistics = Start.app.getClientStatisticsInstance()
        // A server that has stopped before the app is pointed at it: nothing of the app's reaches it.
        val gone = ApiServer().start().also { it.stop() }
        Start.pointAt(gone)
        assertTrue(Start.runUntil { statistics.utilsComponent.statRequestManager().mConfiguration.baseUrl == gone.url })
        GeneratedSessionStat.sendSessionStart(Start.app, userid = "kept")
        statistics.dispatch()
        // The logs server can't be reached: the events wait in the client statistics database.
        val stored = statistics.utilsComponent.dbManager().mDB.eventsDao()
        assertTrue(Start.runUntil { Start.io { stored?.getAll() }.orEmpty().any { it.user_id == "kept" } })
        Start.pointAt(server)
        assertTrue(Start.runUntil { statistics.utilsComponent.statRequestManager().mConfiguration.baseUrl == server.url })
        GeneratedSessionStat.sendSessionStart(Start.app, userid = "next")
        statistics.dispatch()
        assertTrue(Start.runUntil { synchronized(server.store) { server.store.statEvents.any { it["user_id"] == "next" } } })
        // The stored events rejoin the buffer after that success and go with a following dispatch.
        assertTrue(Start.runUntil {
            statistics.dispatch()
            synchronized(server.store) { server.store.statEvents.any { it["user_id"] == "kept" } }
        })
    }

    @Test
    fun unreachableServerShowsTheHostError() {
        // A server that has stopped before the app is pointed at it: nothing of the app's reaches it.
        val gone = ApiServer().start().also { it.stop() }
        Start.pointAt(gone)
        val a = Start.launch()
        assertTrue(Start.runUntil { Start.app.getString(R.string.host_error) in Start.texts(a) })
    }

    @Test
    fun losingTheNetworkShowsTheOfflineToast() {
        val a = Start.launch()
        assertTrue(Start.runUntil { Start.app.getString(R.string.bottom_navigation_main_title) in Start.texts(a) })
        val connectivity = Start.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        assertTrue(Start.runUntil { Start.app.getString(R.string.no_internet) in Start.texts(a) })
    }

    /** The API state becomes NeedAuth while the app runs (a token refresh the server answered with an error): the app asks the user to sign in again. */
    @Test
    fun needAuthWhileRunningAsksToSignInAgain() {
        val a = Start.launch()
        assertTrue(Start.runUntil { Start.app.getString(R.string.bottom_navigation_profile_title) in Start.texts(a) })
        authManager().apiState.tryEmit(ApiState.NeedAuth)
        assertTrue(Start.runUntil { Start.app.getString(R.string.afterwards) in Start.texts(a) })
    }
}
