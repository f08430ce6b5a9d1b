package com.brimerex.gbapp.older

import android.widget.CheckBox
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.eventsDetail.EventsDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older event detail: the event and its reviews as the server answers them. */
class OlderEventTest : OlderTest() {
    private fun detail() = Older.start(EventsDetailActivity.createIntent(ActionDetailSettings(101, "main", arrayListOf(Image(101, "/media/events/101.png")), "")))

    @Test
    fun eventDetailShowsTheEventAndItsReviews() {
        val detail = detail()
        // Title, dates, place (its title, address and the map link, one text), description and a review.
        val seen = Older.seen(detail, listOf("Лебединое озеро", "2027-03-01", "Площадка 501\nул. Первая, 1\n" + Start.app.getString(R.string.show_map),
            "Балет в трёх действиях.", "Великолепно!"))
        assertTrue(seen.toString(), seen.containsAll(listOf("Лебединое озеро", "2027-03-01", "Балет в трёх действиях.", "Великолепно!")) && seen.any { it.startsWith("Площадка 501\nул. Первая, 1") })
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
