package com.brimerex.gbapp.older

import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.eventsDetail.EventsDetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/** The older event detail: the event and its reviews as the server answers them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBoxStore::class, ShadowBox::class, ShadowFacebookSdk::class, ShadowAppEventsLogger::class, ShadowYandexMetrica::class])
class OlderEventTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
        Older.clearStore()
    }

    @After
    fun stopServer() {
        server.stop()
        Older.endProcess()
    }

    @Test
    fun eventDetailShowsTheEventAndItsReviews() {
        val detail = Older.start(EventsDetailActivity.createIntent(ActionDetailSettings(101, "main", arrayListOf(Image(101, "/media/events/101.png")), "Лебединое озеро")))
        assertTrue(Start.runUntil { Older.allTexts(detail).containsAll(listOf("Балет в трёх действиях.", "Великолепно!")) })
    }
}
