/*
 * Drives the app under Robolectric against a local ApiServer, from an event to its payment screen,
 * and checks what reaches that server. Each test's server starts and Start is pointed at it before
 * Purchase.openEvent launches the app. openPayment walks the event, date, ticket and next steps,
 * fill types the buyer's details, and the purchase press leads to a WebView page with "/payments/"
 * in its URL. pay stands in for the bank: it fetches that page with an action, takes the redirect
 * target from the answer and hands it to the WebView's client. Results are read from
 * server.store.purchase and from the screen's texts.
 */
package com.brimerex.gbapp.purchase

import android.app.Activity
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.purchase.Purchase.month
import com.brimerex.gbapp.purchase.Purchase.openEvent
import com.brimerex.gbapp.purchase.Purchase.webViews
import com.brimerex.gbapp.util.extensions.formatPrice
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * From the app's start: a signed-in user opens the card-paid certificate event 804 (as a link does),
 * picks its date and one ticket, and pays on the bank's page that the reservation answers with; a booking (801)
 * takes PurchaseTest's path and is answered at once.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /**
     * A new server for each test, set in startServer and stopped in stopServer.
     */
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
    }

    @After
    fun stopServer() {
        // Unlike Ui.close in the profile tests, the app is closed without running on for its
        // background work.
        Start.close()
        server.stop()
    }

    private fun string(id: Int) = Start.app.getString(id)

    /** Event -> buy -> (month) -> date -> one ticket of the last category -> next: the payment screen. */
    private fun openPayment(event: Int = 804, button: Int = R.string.certificate_button, day: String = "12", next: Int = R.string.buy, pay: Int = R.string.purchase, month: String? = null): Activity {
        // openEvent returns the activity with the event open; month, when given, is clicked before
        // the day, for dates outside the month shown first.
        val a = openEvent(server, event, button)
        month?.let { Start.click(a, it) }
        Start.click(a, day)
        // One press of the counter, so the order holds a single ticket.
        Start.click(a, "CounterPlus")
        Start.click(a, string(next))
        // The pay label (purchase, or reservation for a booking) showing marks the payment screen.
        assertTrue(Start.runUntil { string(pay) in Start.texts(a) })
        return a
    }

    /** Name, phone and e-mail typed into the payment form (scrolled into view). */
    private fun fill(a: Activity, name: String, phone: String, email: String) {
        // Scrolls each round until three editable fields exist; fields 0, 1 and 2 are then taken
        // as name, phone and e-mail in that order.
        assertTrue(Start.runUntil { Start.scroll(a); Start.nodes(a).count { SemanticsActions.SetText in it.config } >= 3 })
        Start.type(a, name, 0)
        Start.type(a, phone, 1)
        Start.type(a, email, 2)
    }

    /** The bank's page that the web screen loaded. */
    private fun paymentPage(a: Activity): WebView {
        assertTrue(Start.runUntil { webViews(a.window.decorView).any { shadowOf(it).lastLoadedUrl.orEmpty().contains("/payments/") } })
        // The first WebView whose last loaded URL has "/payments/", found again once the wait
        // above has passed.
        return webViews(a.window.decorView).first { shadowOf(it).lastLoadedUrl.orEmpty().contains("/payments/") }
    }

    /** Presses "pay" (or "cancel") on the bank's page and lands where its answer leads, as the WebView would. */
    private fun pay(a: Activity, action: String = "pay") {
        val web = paymentPage(a)
        // The action is appended with "?", so the page URL is taken to have no query of its own.
        val answer = URL(shadowOf(web).lastLoadedUrl + "?action=$action").readText()
        // The first url=… in the answer, up to a quote, is where the page leads; with none, the !!
        // fails the test.
        val next = Regex("url=([^\"]+)").find(answer)!!.groupValues[1]
        // Calls the client as a finished load of that URL would, so the app reacts to where the
        // bank's answer landed.
        shadowOf(web).webViewClient.onPageFinished(web, next)
        Start.runUntil { true }
    }

    @Test
    fun j21BuyerDetailsReachTheServerAndTheBankPageOpens() {
        val a = openPayment()
        // Only texts from the event's title on are searched, so the place must show after that
        // title.
        assertTrue(Start.runUntil { "Площадка 501" in Start.texts(a).dropWhile { it != "Концерт: сертификат" } }) // the ticket's place
        assertTrue(Start.runUntil { 2200.0.formatPrice("RUB") in Start.texts(a) }) // 2000 and the event's 10 % service fee
        fill(a, "Анна Петрова", "79001234567", "anna@example.org")
        Start.click(a, string(R.string.purchase))
        assertTrue(URL(shadowOf(paymentPage(a)).lastLoadedUrl).readText().contains("2200 RUB"))
        // single() also fails the test when no reservation, or more than one, was made.
        val reservation = server.store.purchase.reservations.single()
        // Day "12" of the month the event opens on gives the date 2027-03-12.
        assertEquals(listOf(804, "2027-03-12", "anna@example.org", "79001234567"),
            listOf(reservation["event"], reservation["date"], reservation["email"], reservation["phone_number"]))
        // The sales-mail switch is on by default: the buyer is subscribed with the same details.
        assertTrue(Start.runUntil { server.store.purchase.subscriptions.any { it["email"] == "anna@example.org" && (it["event_id"] as? Number)?.toInt() == 804 } })
    }

    @Test
    fun j21TheSignedInUsersOwnDetailsAreAccepted() {
        val a = openPayment()
        // Waits until the form is filled in with the signed-in user's e-mail; nothing is typed
        // before the purchase.
        assertTrue(Start.runUntil { Start.scroll(a); Start.nodes(a).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "user@example.org" } })
        Start.click(a, string(R.string.purchase))
        paymentPage(a)
        // The phone sent is the signed-in user's stored digits.
        assertEquals("79990000001", server.store.purchase.reservations.single()["phone_number"])
    }

    @Test
    fun j21InvalidNameAndEmailKeepTheFormAndSendNothing() {
        val a = openPayment()
        // An empty name and an e-mail with no dot after the "@" are each rejected.
        fill(a, "", "79001234567", "anna@example")
        Start.click(a, string(R.string.purchase))
        assertTrue(Start.runUntil { Start.texts(a).containsAll(listOf(string(R.string.enter_name), string(R.string.email_error))) })
        assertTrue(server.store.purchase.reservations.isEmpty())
    }

    // The promo code row lies below the 470dp-high default screen's payment sheet, where no list scrolls it to.
    @Test @Config(qualifiers = "w320dp-h800dp")
    fun j23PromoCodeLowersTheTotalToPay() {
        val a = openPayment()
        Start.click(a, "RightTypeIcon")
        // The code goes into the first editable field, the promo code row's.
        Start.type(a, "NOPE")
        Start.click(a, string(R.string.apply))
        assertTrue(Start.runUntil { string(R.string.promotional_code_fail) in Start.texts(a) })
        Start.type(a, "SALE10")
        Start.click(a, string(R.string.apply))
        assertTrue(Start.runUntil { string(R.string.promotional_code_activated) in Start.texts(a) })
        // Back on the payment screen, the applied code shows in its row.
        Start.click(a, "UpButton")
        assertTrue(Start.runUntil { "SALE10" in Start.texts(a) })
        fill(a, "Анна Петрова", "79001234567", "anna@example.org")
        Start.click(a, string(R.string.purchase))
        assertTrue(URL(shadowOf(paymentPage(a)).lastLoadedUrl).readText().contains("1980 RUB")) // 1800 and the 10 % fee
    }

    @Test @Config(qualifiers = "w320dp-h800dp")
    fun j24CardPaidEventMadeFreeByAPromoCodeEndsOnSuccessPayment() {
        val a = openPayment()
        Start.click(a, "RightTypeIcon")
        Start.type(a, "FREE")
        Start.click(a, string(R.string.apply))
        assertTrue(Start.runUntil { string(R.string.promotional_code_activated) in Start.texts(a) })
        Start.click(a, "UpButton")
        fill(a, "Анна Петрова", "79001234567", "anna@example.org")
        Start.click(a, string(R.string.purchase))
        pay(a)
        assertTrue(Start.runUntil { string(R.string.success_payment) in Start.texts(a) })
        // Even at a cost of 0 the bank page is opened and paid through.
        assertEquals(0, server.store.purchase.reservations.single()["cost"])
    }

    @Test
    fun j24PaidOnTheBankPageShowsSuccessPaymentThenTheEvent() {
        val a = openPayment()
        fill(a, "Анна Петрова", "79001234567", "anna@example.org")
        Start.click(a, string(R.string.purchase))
        pay(a)
        assertTrue(Start.runUntil {
            // The masked e-mail keeps two characters on each side of the "@": "anna" gives "an**"
            // and "example.org", 11 characters, gives "ex" and 9 stars.
            Start.texts(a).containsAll(listOf(string(R.string.success_payment), string(R.string.success_payment_description).format("an**@ex*********")))
        })
        assertEquals(true, server.store.purchase.reservations.single()["paid"])
        Start.click(a, string(R.string.good))
        // After "good" the event's button is back and the success screen is gone.
        assertTrue(Start.runUntil { Start.texts(a).let { string(R.string.certificate_button) in it && string(R.string.success_payment) !in it } })
    }

    @Test
    fun j24CancelledOnTheBankPageShowsTheErrorOnThePaymentScreen() {
        val a = openPayment()
        fill(a, "Анна Петрова", "79001234567", "anna@example.org")
        Start.click(a, string(R.string.purchase))
        pay(a, "cancel")
        assertTrue(Start.runUntil { Start.texts(a).containsAll(listOf(string(R.string.general_error), string(R.string.purchase))) })
        // A cancelled payment leaves the one reservation unpaid.
        assertEquals(false, server.store.purchase.reservations.single()["paid"])
    }

    @Test
    fun j24BookingIsConfirmedWithoutABankPage() {
        // Event 801 in April 2027, day 20, through book to the reservation screen.
        val a = openPayment(801, R.string.reservation_button, "20", R.string.book, R.string.reservation, month = month("2027-04"))
        fill(a, "Анна Петрова", "79001234567", "anna@example.org")
        Start.click(a, string(R.string.reservation))
        assertTrue(Start.runUntil { string(R.string.application_completed_description) in Start.texts(a) })
        assertEquals(1500, server.store.purchase.reservations.single()["cost"]) // one balcony ticket
    }
}
