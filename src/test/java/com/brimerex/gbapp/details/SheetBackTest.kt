package com.brimerex.gbapp.details

import com.brimerex.gbapp.Start
import com.brimerex.gbapp.details.Details.clickInSheet
import com.brimerex.gbapp.details.Details.sheetScrollsTo
import com.brimerex.gbapp.details.Details.sheetTopShows
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** The up arrow of a screen pushed inside the bottom sheet goes one step back; the sheet stays. */
@RunWith(RobolectricTestRunner::class)
class SheetBackTest {
    private val server = ApiServer().start()

    @After
    fun stop() {
        Start.close()
        server.stop()
    }

    @Test
    fun upFromThePlaceOfAnEventReturnsToTheEvent() {
        val a = Details.open(server, "event", 101)
        assertTrue(sheetTopShows(a, "Площадка 501"))
        clickInSheet(a, "Площадка 501")
        assertTrue(sheetScrollsTo(a, "Большой зал на 800 мест."))
        clickInSheet(a, "UpButton")
        assertTrue(Start.runUntil { "Большой зал на 800 мест." !in Details.sheet(a) })
        assertTrue(sheetTopShows(a, "Лебединое озеро", "Площадка 501"))
    }
}
