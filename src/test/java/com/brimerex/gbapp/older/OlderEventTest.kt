package com.brimerex.gbapp.older

import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.eventsDetail.EventsDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older event detail: the event and its reviews as the server answers them. */
class OlderEventTest : OlderTest() {
    @Test
    fun eventDetailShowsTheEventAndItsReviews() {
        val detail = Older.start(EventsDetailActivity.createIntent(ActionDetailSettings(101, "main", arrayListOf(Image(101, "/media/events/101.png")), "Лебединое озеро")))
        assertTrue(Start.runUntil { Older.allTexts(detail).containsAll(listOf("Балет в трёх действиях.", "Великолепно!")) })
    }
}
