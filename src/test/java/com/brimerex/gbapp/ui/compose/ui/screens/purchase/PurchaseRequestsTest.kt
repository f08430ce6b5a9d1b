/*
 * Runs the purchase requests against a local ApiServer, one server per test. Each test builds the
 * request data, calls the matching Api method, takes the flow's first result within 10 seconds and
 * checks either its success body or, on refusal, a null success with the HTTP code. The Api points
 * at the server's URL and sends a bearer token issued for the server's first stored user.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase

import android.app.Application
import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.builder.IAuthHeader
import com.brimerex.gbapp.api.builder.ILinkManager
import com.brimerex.gbapp.models.data.EventDatesCalendarParams
import com.brimerex.gbapp.models.data.EventDatesParams
import com.brimerex.gbapp.models.data.EventMonthCalendarParams
import com.brimerex.gbapp.models.data.NestedCount
import com.brimerex.gbapp.models.data.PromoCodeActivationsRequestData
import com.brimerex.gbapp.models.data.ReservationsRequestData
import com.brimerex.gbapp.models.data.ReservationsResponse_201
import com.brimerex.gbapp.requests.Api
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * The purchase requests of the app's Api (calendars, dates with quotas, reservations, promo codes)
 * against the server replacement. The purchase view models wait on di/Api and di/DB to come into the build,
 * so the jobs are checked one level down, through the requests they send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseRequestsTest {

    /**
     * JUnit makes a new instance for each test, so every test starts its own server, and stop()
     * ends it afterwards.
     */
    private val server = ApiServer().start()
    /**
     * The stored id is read as a Number, so an Int or a Long from the store both convert; the
     * access token from this map goes into the auth header below.
     */
    private val tokens = server.store.issueTokens((server.store.users.first()["id"] as Number).toLong())
    private val api = Api(ApiManager().newBuilder()
        .setConnectTimeoutSeconds(10).setReadTimeoutSeconds(15).setWriteTimeoutSeconds(15) // as di/Api sets them
        .setLinkManager(object : ILinkManager { override fun getLink() = server.url })
        .setAuthHeader(object : IAuthHeader { override fun getAuthHeader() = "Bearer ${tokens["access"]}" })
        .build().requestManager)

    @After
    fun stop() = server.stop()

    /**
     * One reservation for a single category with fixed buyer data; first() waits for the flow's
     * first value, and withTimeout fails the call after 10 seconds instead of hanging.
     */
    private fun reserve(event: Int, date: String, time: String, category: Int, count: Int) = runBlocking {
        withTimeout(10_000) {
            api.reservationsRequest(ReservationsRequestData(
                phone_number = "79001234567", date = date, time = time, email = "a@b.ru", first_name = "Анна",
                last_name = "Петрова", event = event, payment_bank = "tinkoff", count_by_category = listOf(NestedCount(category, count)),
                success_url = "http://127.0.0.1/t-bank-success/", fail_url = "http://127.0.0.1/t-bank-fail/",
            )).first()
        }
    }

    @Test
    fun j20MonthsDatesAndASoldOutDate() = runBlocking {
        // Event 801 has dates in months 3 and 4 of 2027.
        val months = withTimeout(10_000) { api.eventMonthCalendarRequest(EventMonthCalendarParams(801, 2027)).first() }
        assertEquals(listOf(3, 4), months.success!!.months)
        val days = withTimeout(10_000) { api.eventDatesCalendarRequest(EventDatesCalendarParams(801, 2027, 3, 10, 0)).first() }
        assertEquals(listOf("19:00:00", "21:00:00"), days.success!!.results.single().times.map { it.time })
        // The date checked here, 2027-04-10 at 19:00, has one quota with nothing left; j21
        // reserves the same date and time and is refused.
        val soldOut = withTimeout(10_000) { api.eventDatesRequest(EventDatesParams("2027-04-10", 801, "19:00:00", 10, 0)).first() }
        val quota = soldOut.success!!.results.single().quotas.single()
        // Comparing pairs checks status and remainder in one assertion and shows both on failure.
        assertEquals("CLOSE_VISIBLE" to 0, quota.status to quota.remainder)
    }

    @Test
    fun j21ReservationPaidFreeAndSoldOut() {
        // Two tickets of category 2 on an open March date.
        val paid = reserve(801, "2027-03-01", "19:00:00", 2, 2)
        assertEquals(201, paid.success!!.code)
        // The body type follows the code, so a 201 answer carries a ReservationsResponse_201.
        val page = paid.success!!.response as ReservationsResponse_201
        assertEquals("3000", page.cost)
        // The payment link points at the same local server.
        assertTrue(page.payment_url!!.startsWith(server.url))

        // Event 802 on this date answers 200 rather than 201.
        assertEquals(200, reserve(802, "2027-03-05", "20:00:00", 3, 1).success!!.code)

        val soldOut = reserve(801, "2027-04-10", "19:00:00", 1, 1)
        // A refused reservation gives no success body, so the HTTP code is read from responseCode
        // instead.
        assertNull(soldOut.success)
        assertEquals(400, soldOut.responseCode)
    }

    @Test
    fun j23PromoCodeIsCheckedByTheServer() = runBlocking {
        val unknown = withTimeout(10_000) { api.promoCodeActivationsRequest(PromoCodeActivationsRequestData("NOPE")).first() }
        // An unknown promo code gives no success body.
        assertNull(unknown.success)
        val promo = withTimeout(10_000) { api.promoCodeActivationsRequest(PromoCodeActivationsRequestData("SALE10")).first() }
        assertNotNull(promo.success)
        // The answer echoes the activated code.
        assertEquals("SALE10", promo.success!!.code)
    }
}
