/*
 * Reports analytics to AppMetrica: initialize activates the SDK, and the report calls in this
 * class rely on that. Lifecycle callbacks emit session start and stop events. Every plain event
 * goes through sendEvent, which logs it and reports it under one name of the form
 * "category.action" with string parameters. Click actions turn an integer purchase type into an
 * action name through Int.sendAction. Revenue amounts are converted to micros. E-commerce reports
 * build one product from an EventFull, with its prices and category, and send it either as a
 * product view or as a checkout followed by a purchase.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EventFullType
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web.TsNextTicket
import com.brimerex.gbapp.util.extensions.localeRussia
import com.brimerex.gbapp.utils.logger.Logger
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.Revenue
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import java.math.BigDecimal
import java.util.Currency

class AppMetricaManager(private val mApi: Api,
                        private val mDB: BrimerexDatabase,
                        private val mLogger: Logger): IManager {

    override fun initialize() {

        // The API key is read from string resources, so the resource must exist before initialize
        // runs.
        val config = AppMetricaConfig.newConfigBuilder(R.string.yandex_appmetrica_key.getString(App.context)).build()

        AppMetrica.activate(App.context, config)

        // Activity auto tracking is registered on the Application instance, not on the plain
        // context used above.
        AppMetrica.enableActivityAutoTracking(App.instance)
    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {

    }

    /**
     * Going to background or foreground sends session.stop or session.start through sendEvent, so
     * these are logged as well.
     */
    override fun onBackground() {
        sendSessionStop()
    }

    override fun onForeground() {
        sendSessionStart()
    }

    /**
     * For example, ("action", "done_buy") is reported as "action.done_buy". The parameter map is
     * added to the log line only when it is non-empty.
     */
    fun sendEvent(category: String, action: String, params: Map<String, String> = mapOf()) {
        mLogger.info("Send event $category.$action ${if(params.isNotEmpty()) params.toString() else ""}")

        sendYandexEvent(category, action, params)
    }

    private fun sendYandexEvent(category: String, action: String, params: Map<String, String> = mapOf()) {
        AppMetrica.reportEvent("$category.$action", params)
    }

    private fun sendSessionStart() {
        sendEvent("session", "start")
    }

    private fun sendSessionStop() {
        sendEvent("session", "stop")
    }

    /**
     * Each of these wrappers passes a fixed type code to Int.sendAction, so code 7 sends
     * "click_buy". The two sale variants skip that mapping and send their own action names.
     */
    private fun sendActionClickBuy(eventId: Int) = 7.sendAction(eventId)

    private fun sendActionClickBuySale(eventId: Int) {
        sendEvent("action", "click_buy_sale", mapOf("objectId" to "$eventId"))
    }

    private fun sendActionClickBook(eventId: Int) = 1.sendAction(eventId)

    private fun sendActionClickBookSale(eventId: Int) {
        sendEvent("action", "click_book_sale", mapOf("objectId" to "$eventId"))
    }

    private fun sendActionClickBookFree(eventId: Int) = 5.sendAction(eventId)

    private fun sendActionClickRequest(eventId: Int) = 2.sendAction(eventId)

    private fun sendActionClickWidgetGB(eventId: Int) = 8.sendAction(eventId)

    private fun sendActionClickWidgetSmart(eventId: Int) = 3.sendAction(eventId)

    private fun sendActionClickWidgetPartner(eventId: Int) = 4.sendAction(eventId)

    /**
     * The EventFullType value is forwarded unchanged, so its integers must match the codes in
     * Int.sendAction.
     */
    fun sendPurchaseActionClick(@EventFullType type: Int, eventId: Int) = type.sendAction(eventId)

    // Maps an EventFullType value to its click action name; unknown types send nothing
    fun Int.sendAction(eventId: Int): Unit? {
        // Codes 6 and 7 both map to "click_buy".
        val action = when(this) {
            1 -> "click_book"
            2 -> "click_request"
            3 -> "click_widget_smart"
            4 -> "click_widget_partner"
            5 -> "click_book_free"
            6, 7 -> "click_buy"
            8 -> "click_widget_gb"
            else -> null
        }
        // For an unmapped code such as 9 nothing is sent and null is returned; otherwise
        // sendEvent's Unit is returned.
        return action?.let { sendEvent("action", it, mapOf("objectId" to "$eventId")) }
    }

    fun sendViewEvent(screenName: String) {
        sendEvent("view", screenName)
    }

    fun sendRevenue(value: Revenue) {
        // Receipt data and signature appear in the log only when a receipt is present.
        mLogger.info("Send event revenue\nmicros=${value.priceMicros}\ncurrencyCode=${value.currency.currencyCode}\nquantity=${value.quantity}\nproductID=${value.productID}\npayload=${value.payload}\nReceipt=${value.receipt?.let { "{data=${it.data}, signature=${it.signature}" }}")

        AppMetrica.reportRevenue(value)
    }

    fun sendRevenue(banknotes: Double, productID: String, currencyCode: String? = null) {
        // The amount is scaled to micros, so 12.5 becomes 12_500_000. toLong drops any fraction
        // beyond six decimals.
        val micros = (banknotes*1000_000).toLong()
        // A null or empty code falls back to the currency of localeRussia. A non-empty code that
        // Currency does not know makes getInstance throw IllegalArgumentException.
        val currency = (currencyCode?.takeIf { it.isNotEmpty() }?.let { Currency.getInstance(it) } ?: Currency.getInstance(localeRussia))
        val revenue = Revenue.newBuilder(micros, currency).withProductID(productID).build()

        sendRevenue(revenue)
    }

    fun sendActionDoneBuy(eventId: Int) {
        sendEvent("action", "done_buy", mapOf("objectId" to "$eventId"))
    }

    fun sendActionDoneBook(eventId: Int) {
        sendEvent("action", "done_book", mapOf("objectId" to "$eventId"))
    }

    fun sendActionDoneRequest(eventId: Int) {
        sendEvent("action", "done_request", mapOf("objectId" to "$eventId"))
    }

    fun sendActionDoneWidgetGb(eventId: Int) {
        sendEvent("action", "done_widget_gb", mapOf("objectId" to "$eventId"))
    }

    fun sendActionInterestsCreated() {
        sendEvent("action", "interests_created")
    }

    fun sendActionInterestsEdited() {
        sendEvent("action", "interests_edited")
    }

    fun sendActionPushOpen(groupId: Int) {
        sendEvent("action", "push_open", mapOf("objectId" to "$groupId"))
    }

    private fun actualPrice(event: EventFull): ECommercePrice? {
        // filter_price becomes the actual price, e.g. 1500 becomes amount 1500 in price_currency.
        // The inner return exits the whole function with null when the currency is missing.
        return event.filter_price?.let {
            ECommercePrice(ECommerceAmount(
                BigDecimal.valueOf(it.toLong()),
                (event.price_currency ?: return null)
            ))
        }
    }

    private fun originalPrice(event: EventFull): ECommercePrice? {
        // The same logic as actualPrice, but it reads instead_price for the original price.
        return event.instead_price?.let {
            ECommercePrice(ECommerceAmount(
                BigDecimal.valueOf(it.toLong()),
                (event.price_currency ?: return null)
            ))
        }
    }

    private fun marketingCategory(event: EventFull): List<String>? {
        // A null or blank category yields null, so the product gets no categories path.
        return event.marketing_category?.takeIf { it.isNotBlank() }?.let { listOf(it) }
    }

    private fun getECommerceScreenName(): ECommerceScreen {
        // This is a fixed screen descriptor, used only as the screen of the referrer below.
        return ECommerceScreen()
            .setName("EventScreen")
            .setCategoriesPath(null)
            .setSearchQuery(null)
            .setPayload(null)
    }

    private fun eCommerceProduct(event: EventFull): ECommerceProduct {
        // The product id is the event id as text. Both prices may be null when the price or
        // currency is absent.
        return ECommerceProduct(event.id.toString())
            .setName(event.title_short)
            .setCategoriesPath(marketingCategory(event))
            .setPayload(null)
            .setActualPrice(actualPrice(event))
            .setOriginalPrice(originalPrice(event))
            .setPromocodes(null)
    }

    private fun getECommerceReferrer(): ECommerceReferrer {
        // The referrer is the purchase button on the event screen and is shared by the
        // product-details and order reports.
        return ECommerceReferrer()
            .setType("button")
            .setIdentifier("event_screen_purchase")
            .setScreen(getECommerceScreenName())
    }

    fun sendCommerceEventProductDetails(event: EventFull) {
        AppMetrica.reportECommerce(ECommerceEvent.showProductDetailsEvent(eCommerceProduct(event), getECommerceReferrer()))
    }

    fun sendCommerceEventPurchase(event: EventFull, orderNumber: String, revenue: Double, items: List<TsNextTicket>) {

        // Without price_currency the whole purchase report is skipped. Going through toString
        // keeps the decimal form, so 1500.5 becomes BigDecimal "1500.5".
        val price = event.price_currency?.let { currency ->
            return@let ECommercePrice(ECommerceAmount(BigDecimal(revenue.toString()), currency))
        } ?: return

        // The order holds one cart item with quantity 1.0 priced at the full revenue. Tickets go
        // into the payload as tariff_0, tariff_1 and so on, each valued "price_count_tariff_name".
        val item = ECommerceOrder(orderNumber, listOf(
            ECommerceCartItem(eCommerceProduct(event), price, 1.0)
                .setReferrer(getECommerceReferrer())
        ))
            .setPayload(
                items.mapIndexed { index, ticket -> "tariff_$index" to "${ticket.price}_${ticket.count}_${ticket.tariff_name}" }.toMap()
            )

        // The same order object is reported twice, first as begin-checkout and then as purchase.
        AppMetrica.reportECommerce(ECommerceEvent.beginCheckoutEvent(item))
        AppMetrica.reportECommerce(ECommerceEvent.purchaseEvent(item))
    }
}
