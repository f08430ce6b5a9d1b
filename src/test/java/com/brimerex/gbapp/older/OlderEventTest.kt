package com.brimerex.gbapp.older

import android.widget.CheckBox
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.eventsDetail.EventsDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older event detail: the event and its reviews as the server answers them. */
class OlderEventTest : OlderTest() {
    private fun detail() = Older.start(EventsDetailActivity.createIntent(ActionDetailSettings(101, "main", arrayListOf(Image(101, "/media/events/101.png")), "Лебединое озеро")))

    @Test
    fun eventDetailShowsTheEventAndItsReviews() {
        val detail = detail()
        assertTrue(Start.runUntil { Older.allTexts(detail).containsAll(listOf("Балет в трёх действиях.", "Великолепно!")) })
        // Title, dates and place (its title, address and the map link, one text).
        val texts = Older.allTexts(detail)
        assertTrue(texts.contains("Лебединое озеро") && texts.contains("2027-03-01") && texts.any { it.startsWith("Площадка 501\nул. Первая, 1") })
    }

    @Test
    fun favouriteButtonAddsTheEventToTheUsersFavourites() {
        Older.signIn(server)
        val detail = detail()
        assertTrue(Start.runUntil { Older.allTexts(detail).contains("Балет в трёх действиях.") })
        Older.find<CheckBox>(detail.window.decorView)!!.performClick()
        assertTrue(Start.runUntil { (server.store.user(101)!!["_favorites"] as? List<*>).orEmpty().any { (it as Map<*, *>)["object_id"] == 101 } })
    }
}
