package com.brimerex.gbapp.older

import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.databinding.ActionDetailActivityBinding
import com.brimerex.gbapp.ui.book.BookEventActivity
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.eventsDetail.EventsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older booking: the event detail's button opens the booking form of a paid event. */
class OlderBookingTest : OlderTest() {
    @Test
    fun bookButtonOpensTheBookingForm() {
        val detail = Older.start(EventsDetailActivity.createIntent(ActionDetailSettings(101, "main", arrayListOf(Image(101, "/media/events/101.png")), "Лебединое озеро")))
        assertTrue(Start.runUntil { Older.allTexts(detail).contains("Балет в трёх действиях.") })
        Older.binding<ActionDetailActivityBinding>(detail).button.performClick()
        val book = Older.next(detail)
        assertEquals(BookEventActivity::class.java, book.javaClass)
        val form = listOf(R.string.book_toolbar_title, R.string.date, R.string.time, R.string.visit).map { Start.app.getString(it) }
        assertTrue(Start.runUntil { Older.allTexts(book).containsAll(form) })
    }
}
