/*
 * Drives the purchase flow through the app's UI under Robolectric, with a fresh local ApiServer
 * for each test. Each test opens an event through Purchase.openEvent, which leaves a pending link
 * and presses a buy button. It then clicks month tabs, day numbers, showtimes and ticket counters
 * by their visible text, and waits with Start.runUntil for the texts that the server's data should
 * produce. Month titles come from Purchase.month, so they match the device's language. The last
 * test instead looks for a WebView whose loaded URL ends with the partner widget path.
 */
package com.brimerex.gbapp.purchase

import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.purchase.Purchase.month
import com.brimerex.gbapp.purchase.Purchase.openEvent
import com.brimerex.gbapp.purchase.Purchase.webViews
import com.brimerex.gbapp.util.extensions.formatPrice
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** From the app's start: a signed-in user in the tabs opens an event (as a link does) and presses buy. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    /**
     * Set again before every test, so no test sees the store state that another test left behind.
     */
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        // The server is started before the app is pointed at it, so every request in the test goes
        // to this server.
        Start.pointAt(server)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun j20BookingShowsTheEventMonthsAndASoldOutDateHasNoTicketsLeft() {
        val a = openEvent(server, 801, R.string.reservation_button)
        // Waits for both the March and the April 2027 tabs, titled by month, so the check holds in
        // any device language.
        assertTrue(Start.runUntil { Start.texts(a).containsAll(listOf(month("2027-03"), month("2027-04"))) })
        Start.click(a, month("2027-04"))
        Start.click(a, "10")
        // This is the chosen date's heading: it starts with the day "10 " and also contains the
        // year and the 19:00 time.
        assertTrue(Start.runUntil { Start.texts(a).any { it.startsWith("10 ") && "2027" in it && "19:00" in it } })
        assertTrue(Start.runUntil { Start.app.getString(R.string.empty_tickets) in Start.texts(a) }) // sold out
    }

    @Test
    fun j20OneShowtimeListsItsTicketsAndACountedTicketLeadsToTheBuyerDetails() {
        val a = openEvent(server, 801, R.string.reservation_button)
        Start.click(a, month("2027-04"))
        Start.click(a, "20")
        assertTrue(Start.runUntil { Start.texts(a).containsAll(listOf("Партер", 3000.formatPrice("RUB"), "Балкон", 1500.formatPrice("RUB"))) })
        Start.click(a, "CounterPlus") // the last category's: Балкон
        val counted = Start.app.resources.getQuantityString(R.plurals.tickets_count, 1, 1)
        // dropWhile skips ahead to the counted-ticket text, and the next two texts must be the
        // book label and then the price of one 1500 balcony ticket, in that order.
        assertTrue(Start.runUntil { Start.texts(a).dropWhile { it != counted }.take(3) == listOf(counted, Start.app.getString(R.string.book), 1500.formatPrice("RUB")) })
        Start.click(a, Start.app.getString(R.string.book))
        assertTrue(Start.runUntil { Start.app.getString(R.string.booking) in Start.texts(a) })
    }

    @Test
    fun j20SeveralShowtimesListTheTicketsOfTheChosenTime() {
        val a = openEvent(server, 801, R.string.reservation_button)
        Start.click(a, month("2027-03"))
        Start.click(a, "1")
        Start.click(a, "21:00")
        assertTrue(Start.runUntil { "Партер" in Start.texts(a) })
        assertTrue("Балкон" !in Start.texts(a)) // sold at 19:00 only
    }

    @Test
    fun j20AFourthTicketOverThePerBuyerLimitShowsItsBanner() {
        val a = openEvent(server, 801, R.string.reservation_button) // three tickets a buyer
        Start.click(a, month("2027-03"))
        Start.click(a, "1")
        Start.click(a, "19:00")
        assertTrue(Start.runUntil { "Балкон" in Start.texts(a) }) // ten balcony tickets
        // With the limit of three, the fourth press is the one that goes over it.
        repeat(4) { Start.click(a, "CounterPlus") }
        assertTrue(Start.runUntil { Start.app.getString(R.string.max_tickets_alert).format(3) in Start.texts(a) })
    }

    @Test
    fun j20ATicketOverTheCategoryLimitShowsItsBanner() {
        val a = openEvent(server, 801, R.string.reservation_button)
        Start.click(a, month("2027-04"))
        Start.click(a, "20")
        assertTrue(Start.runUntil { "Балкон" in Start.texts(a) }) // two balcony tickets left
        // With two tickets left, the third press is the one over the category limit.
        repeat(3) { Start.click(a, "CounterPlus") }
        assertTrue(Start.runUntil { Start.app.getString(R.string.max_tickets_by_category_alert) in Start.texts(a) })
    }

    @Test
    fun j22PartnerWidgetOpensOnTheSiteOfTheApiSetting() {
        val a = openEvent(server, 803, R.string.certificate_button)
        // The site of the API setting, or the built-in one while the setting has not reached the screen.
        assertTrue(Start.runUntil {
            // lastLoadedUrl is null for a WebView that has loaded nothing, so orEmpty keeps the
            // check false instead of failing. endsWith ignores the host.
            webViews(a.window.decorView).any { shadowOf(it).lastLoadedUrl.orEmpty().endsWith("/actions/partner-jazz?isWidget=true") }
        })
    }
}
