/*
 * Buys a certificate by card in two steps. When the user books, it sends a reservation request
 * built from the form fields. A successful response is turned into Tinkoff payment options and
 * passed to the buyByCard callback. book() starts doBeforeCallTinkoff, which gets its request from
 * getRequestSubscription and hands each response to createPaymentOptions. One disposable holds the
 * pending request; it is disposed before each new request and in onRecycle.
 */
package com.brimerex.gbapp.ui.book.vm

import android.view.View

import com.brimerex.gbapp.R
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.ReservationsRequestData
import com.brimerex.gbapp.api.responses.ReservationsResponse
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.longLife.TerminalSettings
import com.brimerex.gbapp.ui.IView
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.eventsDetail.BuyCertificateSettings
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.format
import com.brimerex.gbapp.utils.extensions.getCurrentLocale
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.noCodePhone
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showShortToast

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.sql.Time
import java.text.SimpleDateFormat
import java.util.ArrayList

import ru.tinkoff.acquiring.sdk.localization.AsdkSource
import ru.tinkoff.acquiring.sdk.localization.Language
import ru.tinkoff.acquiring.sdk.models.AgentData
import ru.tinkoff.acquiring.sdk.models.Item
import ru.tinkoff.acquiring.sdk.models.Receipt
import ru.tinkoff.acquiring.sdk.models.SupplierInfo
import ru.tinkoff.acquiring.sdk.models.enums.AgentSign
import ru.tinkoff.acquiring.sdk.models.enums.CheckType
import ru.tinkoff.acquiring.sdk.models.enums.PaymentMethod
import ru.tinkoff.acquiring.sdk.models.enums.PaymentObject
import ru.tinkoff.acquiring.sdk.models.enums.Tax
import ru.tinkoff.acquiring.sdk.models.enums.Taxation
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.utils.Money

/**
 * Passes the form's field keys, the settings' origin and the event detail up to
 * FullBookFormViewModel; buyByCard is where the finished PaymentOptions leave this class.
 */
class BuyCertificateViewModel(private val mSettings: BuyCertificateSettings, mIView: IView,
                              private val buyByCard: (PaymentOptions) -> Unit) :
    FullBookFormViewModel(listOf("NAME", "PHONE", "E-MAIL", "DATES", "TIME", "TICKETS"), mSettings.from, mSettings.actionDetail, mIView), View.OnFocusChangeListener {

    override val bookAlert: String = getString(R.string.buy_certificate_alert)
    override val bookButtonText: String = getString(R.string.buy_with_card)

    /**
     * Lazy, so the terminal settings are first read inside createPaymentOptions, only after a
     * reservation has succeeded.
     */
    private val mTerminalSettings: TerminalSettings by lazy {
        App.appComponent.lifeLongInstance().tinkoffPaymentsManager.terminalSettings
    }

    /**
     * Holds only the latest reservation request; each call to doBeforeCallTinkoff replaces it.
     */
    private var mRequestDisposable: Disposable? = null

    /**
     * super.book() runs first, and the reservation request is sent after it.
     */
    override fun book() {
        super.book()
        doBeforeCallTinkoff(action = {
            buyByCard(createPaymentOptions(it))
        })
    }

    /**
     * Disposing the earlier request first means that, of several quick taps, only the latest
     * subscription can call action. Progress is shown on subscribe and hidden on both success and
     * error. If getRequestSubscription returns null, the disposable becomes null and nothing is
     * shown: no progress and no toast.
     */
    private fun doBeforeCallTinkoff(action: (ReservationsResponse) -> Unit) {
        safeDispose(mRequestDisposable)
        mRequestDisposable = getRequestSubscription()
            ?.doOnSubscribe { isProgressVisible.set(true) }
            ?.shortSubscription(onNext = {
                isProgressVisible.set(false)
                action(it)
            }, onError = {
                isProgressVisible.set(false)
                showShortToast(R.string.general_error)
            })
    }

    private fun getRequestSubscription(): Observable<ReservationsResponse>? {
        // The request is skipped (null) when the event remote id, email, phone or first name is
        // missing; a missing surname is sent as an empty string.
        val remoteId = mSettings.actionDetail.remote_id ?: run { return null }
        val mail = email.get() ?: run { return null }
        val phone = this.phone.get()?.noCodePhone() ?: run { return null }
        val name = this.name.get() ?: run { return null }
        val lastName = surname.get().orEmpty()
        val api = mApi
        // The date is optional and sent as null when none is selected; otherwise it is formatted
        // as year-month-day with dashes.
        val selectedDate = mSelectedDateValue?.date
            ?.let {
                SimpleDateFormat("yyyy-MM-dd", getCurrentLocale()).format(it)
            }
        val tickets = selectedCount
        // A zero time means no time was selected
        val time = mSelectedTime
            .value
            ?.takeIf { it != Time(0) }
            ?.format("HH:mm:ss")

        // Only builds the Observable; nothing is sent until doBeforeCallTinkoff subscribes.
        return api
            .callReservationsRequest(
                ReservationsRequestData(
                    event = remoteId,
                    email = mail,
                    phone_number = phone,
                    first_name = name,
                    last_name = lastName,
                    count = tickets,
                    date = selectedDate,
                    time = time
                )
            )
    }

    private fun createPaymentOptions(response: ReservationsResponse) =
        PaymentOptions()
            .setOptions {
                setTerminalParams(
                    mTerminalSettings.terminalKey,
                    mTerminalSettings.terminalPublicKey
                )

                orderOptions {
                    // A single AgentData and a single SupplierInfo are built once and shared by
                    // every agent item in the receipt.
                    val agent = AgentData().apply { agentSign = AgentSign.ANOTHER }
                    val supplier = SupplierInfo().apply {
                        // A one-element array when the sponsor has a phone, otherwise null.
                        phones = mSettings.actionDetail.sponsor.phone?.let { arrayOf(it) }
                        name = mSettings.actionDetail.sponsor.legal_entity_name
                        inn = mSettings.actionDetail.sponsor.inn
                    }
                    val receipt = ArrayList<Item>()
                    receipt.addAll(response.payment_items
                        .map {
                            Item().apply {
                                tax = Tax.NONE
                                paymentMethod = PaymentMethod.FULL_PREPAYMENT
                                paymentObject = PaymentObject.PAYMENT

                                //Задается в копейках
                                price = Money.ofRubles(it.price).coins
                                quantity = it.quantity
                                name = it.name
                                // Money.ofRubles(...).coins turns rubles into kopecks, so an
                                // amount of 150.5 becomes 15050.
                                amount = Money.ofRubles(it.amount).coins
                                // Only items whose is_agent_item is exactly true carry agent and
                                // supplier data; null and false are treated alike.
                                agentData = if (it.is_agent_item == true) agent else null
                                supplierInfo = if (it.is_agent_item == true) supplier else null
                                // Agent items are marked PAYMENT and all other items SERVICE.
                                paymentObject =
                                    if (it.is_agent_item == true) PaymentObject.PAYMENT else PaymentObject.SERVICE
                            }
                        })

                    orderId = response.id
                    // cost arrives as a string, and a value that cannot be parsed gives an order
                    // amount of 0.0 rubles.
                    amount = Money.ofRubles(response.cost.toDoubleOrNull() ?: 0.0)
                    title = "${getString(R.string.purchase)}:"
                    // Builds one line per item with the kopeck values divided by 100; when amount
                    // is null, the total is price times quantity. For example, price 20000,
                    // quantity 2 and no amount give "name: 2 x 200 = 400 руб.".
                    description =
                        receipt.joinToString(separator = "\n") {
                            "${it.name}: ${it.quantity.toInt()} x ${it.price.div(100)} = ${it.amount?.div(100) ?: it.price.div(100)
                                .times(it.quantity.toInt())} руб."
                        }

                    recurrentPayment = mTerminalSettings.isRecurrentPayment

                    // The phone and email are copied only when the form holds non-null values, so
                    // the receipt keeps its defaults otherwise.
                    this.receipt = Receipt().apply {
                        taxation = Taxation.USN_INCOME_OUTCOME
                        this@BuyCertificateViewModel.phone.get()
                            ?.let {
                                phone = it
                            }
                        this@BuyCertificateViewModel.email.get()
                            ?.let {
                                email = it
                            }
                        items = receipt
                    }
                }

                customerOptions {
                    // The customer key is the userId of the last stored UserId record, or
                    // UNREGISTER_USER_ID when the box is empty.
                    customerKey = db
                        .boxFor(UserId::class.java)
                        .all
                        .lastOrNull()
                        ?.userId
                        ?.toString()
                        ?: UNREGISTER_USER_ID.toString()

                    checkType = CheckType.NO.toString()
                    this@BuyCertificateViewModel.email.get()
                        ?.let {
                            email = it
                        }
                }

                // The Russian localization is fixed; every other feature flag is copied from the
                // terminal settings.
                featuresOptions {
                    localizationSource = AsdkSource(Language.RU)
                    handleCardListErrorInSdk = mTerminalSettings.handleCardListErrorInSdk
                    useSecureKeyboard = mTerminalSettings.isCustomKeyboardEnabled
                    fpsEnabled = mTerminalSettings.isFpsEnabled
                    darkThemeMode = mTerminalSettings.darkThemeMode
                    theme = mTerminalSettings.paymentStyle
                    userCanSelectCard = mTerminalSettings.isUserCanSelectCard
                }
            }

    /**
     * Disposing here stops a pending reservation from toggling progress or starting payment after
     * the view model is recycled.
     */
    override fun onRecycle() {
        super.onRecycle()
        safeDispose(mRequestDisposable)
    }
}
