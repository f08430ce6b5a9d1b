// Held in src/test/pending until the Hilt graph compiles (like the start's tests): move to
// src/test/java/com/brimerex/gbapp/cloudMessages/ then.
package com.brimerex.gbapp.cloudMessages

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.cloudMessages.notifications.FCMListenerService
import com.brimerex.gbapp.util.changeIcon.config.ConfigActivity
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
import java.time.Duration

/**
 * J33, J34: a push or an app link reaches ConfigActivity, which stores its target for BaseScreen.
 * J35: a new push token handed to the FCM service is stored for TokenManager.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
    }

    @After
    fun stopServer() = server.stop()

    private fun deepLinks() = Start.io { db().deepLinkDao()?.getAll().orEmpty() }.map { it.action to it.actionId }

    /** Posts a push through the FCM service and opens ConfigActivity with the notification's tap. */
    private fun tapPush(objectType: String, objectId: Int) {
        Robolectric.setupService(FCMListenerService::class.java).onMessageReceived(
            RemoteMessage.Builder("app").setData(
                mapOf(
                    "title" to "Title", "message" to "Message", "type" to "0",
                    "data" to """{"deeplink":{"object_type":"$objectType","object_id":$objectId}}""",
                )
            ).build()
        )
        val notifications = shadowOf(Start.app.getSystemService(NotificationManager::class.java))
        assertTrue(Start.runUntil { notifications.allNotifications.isNotEmpty() })
        val tap = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        assertEquals(ConfigActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(ConfigActivity::class.java, tap).setup()
    }

    @Test
    fun pushWithDeepLinkStoresItsEvent() {
        tapPush("event", 5)
        assertTrue(Start.runUntil { ("event" to "5") in deepLinks() })
    }

    @Test
    fun pushWithUnknownObjectTypeOpensNothing() {
        Start.io { db().appSettingsDao()?.updateOnboardingPossibilityOrAdd(false) }
        tapPush("ticket", 7)
        // BaseScreen consumes only the known types: the unknown link stays unopened.
        assertTrue(Start.runUntil { ("ticket" to "7") in deepLinks() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(("ticket" to "7") in deepLinks())
    }

    @Test
    fun appLinkStoresItsPlace() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://tickets.example/place/12"))
            .setClass(Start.app, ConfigActivity::class.java)
        Robolectric.buildActivity(ConfigActivity::class.java, link).setup()
        assertTrue(Start.runUntil { ("place" to "12") in deepLinks() })
    }

    @Test
    fun newPushTokenIsStored() {
        Robolectric.setupService(FCMListenerService::class.java).onNewToken("push-token-1")
        assertTrue(Start.runUntil { Start.io { db().appSettingsDao()?.getById()?.token } == "push-token-1" })
    }
}
