package com.brimerex.gbapp.system

import android.app.Activity
import android.app.Instrumentation
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import com.brimerex.gbapp.R
import cafe.adriel.voyager.core.model.ScreenModelStore
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.cloudMessages.notifications.FCMListenerService
import com.brimerex.gbapp.util.extensions.db
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** A push opens its target, an app link opens its target, a new push token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        SystemStart.signedIn(server)
    }

    @After
    fun stopServer() {
        Start.close()
        server.stop()
    }

    private fun deepLinks() = Start.io { db().deepLinkDao()?.getAll().orEmpty() }.map { it.action to it.actionId }

    /** The app stores a link off the main thread (handleIntent's own scope): waits for it, then lets the app run a second. */
    private fun linkStoredThenRun() {
        assertTrue(Start.runUntil { deepLinks().isNotEmpty() })
        Start.runFor(1000)
    }

    private val mainTab get() = Start.app.getString(R.string.bottom_navigation_main_title)

    private val notifications get() = shadowOf(Start.app.getSystemService(NotificationManager::class.java))

    /** Android hands the push to the app's FCM service. */
    private fun push(data: Map<String, String>) =
        Robolectric.setupService(FCMListenerService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(data).build())

    /** The app runs; Android hands the push to its FCM service; the user taps the notification it posts. */
    private fun tapPush(objectType: String, objectId: Int) =
        tapPush("""{"deeplink":{"object_type":"$objectType","object_id":$objectId}}""")

    private fun tapPush(data: String): Activity {
        val a = Start.launch()
        assertTrue(Start.runUntil { mainTab in Start.texts(a) })
        push(mapOf("title" to "Title", "message" to "Message", "type" to "0", "data" to data))
        assertTrue(Start.runUntil { notifications.allNotifications.isNotEmpty() })
        val tap = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        assertEquals(a.javaClass.name, tap.component?.className)
        return a.also { Instrumentation().callActivityOnNewIntent(it, tap) }
    }

    @Test
    fun pushWithDeepLinkOpensItsEvent() {
        tapPush("event", 101)
        // BaseScreen takes the stored link and shows the Event screen of 101 in the bottom sheet.
        assertTrue(Start.runUntil { ScreenModelStore.screenModels.keys.any { "101:" in it && "EventScreenViewModel" in it } })
        assertEquals(emptyList<Pair<String, String>>(), deepLinks())
    }

    /** The same push again, after the user dismissed the first, is shown again. */
    @Test
    fun samePushAgainIsShownAgain() {
        val a = Start.launch()
        assertTrue(Start.runUntil { mainTab in Start.texts(a) })
        repeat(2) {
            push(mapOf("title" to "Title", "message" to "Message", "type" to "0", "id" to "5"))
            assertTrue(Start.runUntil { notifications.allNotifications.isNotEmpty() })
            Start.app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        }
    }

    @Test
    fun pushWithUnknownObjectTypeOpensNothing() {
        val a = tapPush("ticket", 7)
        linkStoredThenRun()
        assertTrue(mainTab in Start.texts(a))
        // BaseScreen opens only the known types: no screen of object 7 comes.
        assertTrue(ScreenModelStore.screenModels.keys.none { "7:" in it })
    }

    @Test
    fun pushWithUnreadableDataOpensTheAppOnly() {
        // The payload holds the link as a string, not as the object the app reads.
        val a = tapPush("""{"deeplink":"https://tickets.example/event/101"}""")
        Start.runFor(1000)
        assertTrue(mainTab in Start.texts(a))
        assertEquals(emptyList<Pair<String, String>>(), deepLinks())
    }

    @Test
    fun appLinkOpensItsPlace() {
        val a = Start.launch()
        assertTrue(Start.runUntil { mainTab in Start.texts(a) })
        Instrumentation().callActivityOnNewIntent(a, Intent(Intent.ACTION_VIEW, Uri.parse("https://tickets.example/place/502")))
        assertTrue(Start.runUntil { "ул. Вторая, 2" in Start.texts(a) })
    }

    @Test
    fun appLinkWaitsWhileOnboardingIsPossible() {
        Start.io { db().appSettingsDao()?.updateOnboardingPossibilityOrAdd(true) }
        val a = Start.launch()
        assertTrue(Start.runUntil { Start.app.getString(R.string.skip) in Start.texts(a) })
        Instrumentation().callActivityOnNewIntent(a, Intent(Intent.ACTION_VIEW, Uri.parse("https://tickets.example/place/502")))
        linkStoredThenRun()
        assertEquals(listOf("place" to "502"), deepLinks())
    }

    @Test
    fun appReviewLinkOpensTheStoreOnce() {
        val a = Start.launch()
        assertTrue(Start.runUntil { mainTab in Start.texts(a) })
        Instrumentation().callActivityOnNewIntent(a, Intent(Intent.ACTION_VIEW, Uri.parse("https://tickets.example/appreview/1")))
        val started = mutableListOf<Intent>()
        fun storeIntents(): Int {
            generateSequence { shadowOf(a).nextStartedActivity }.forEach { started += it }
            return started.count { it.data?.scheme == "market" }
        }
        assertTrue(Start.runUntil { storeIntents() > 0 })
        // Every composed screen reads the pending link; only the one whose delete removed it opens the store.
        Start.runFor(1000)
        assertEquals(1, storeIntents())
    }

    @Test
    fun newPushTokenReachesTheServer() {
        Start.launch()
        Robolectric.setupService(FCMListenerService::class.java).onNewToken("push-token-1")
        assertTrue(Start.runUntil { server.store.pushTokens[101L] == "push-token-1" })
        // The token goes with the platform's name, and the statistics before it with the version alone.
        assertTrue(server.store.deviceRequests.any { it["token"] == "push-token-1" && it["platform"] == "GOOGLE_PLAY" })
        assertTrue(server.store.deviceRequests.any { it["app_version"] == "7.9.20" })
    }
}
