/*
 * Drives a booking form: it holds the surname, phone and tickets fields with their colours and
 * backgrounds, checks each field as it changes, and enables the book button only when every
 * available field passes. Ticket and date choices arrive as event bus messages and update mTickets
 * and the date text. A chosen time or date rebuilds mTickets, capping each category by the quotas
 * in the loaded results. Ticket and date checks run when their display text changes, so mTickets
 * must be replaced before that text is set. The four subscriptions opened in init are disposed in
 * onRecycle.
 */
package com.brimerex.gbapp.ui.book.vm

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.ActionDetailResponse
import com.brimerex.gbapp.api.responses.PriceValue
import com.brimerex.gbapp.processor.GeneratedPressButtonStat
import com.brimerex.gbapp.ui.IView
import com.brimerex.gbapp.ui.book.DateValue
import com.brimerex.gbapp.ui.book.Ticket
import com.brimerex.gbapp.ui.book.Tickets
import com.brimerex.gbapp.ui.book.TicketsDialogSettings
import com.brimerex.gbapp.utils.calendar.toCalendar
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.convertQuota
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.format
import com.brimerex.gbapp.utils.extensions.formatPhoneNumber
import com.brimerex.gbapp.utils.extensions.getBackground
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getCurrentLocale
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getPhonePrefix
import com.brimerex.gbapp.utils.extensions.getPlural
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.getTextColor
import com.brimerex.gbapp.utils.extensions.isNotEmpty
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.merge
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.sql.Time
import java.text.SimpleDateFormat

/**
 * Also a focus listener, so the phone field can be prefilled with the phone prefix when it gains
 * focus while empty.
 */
abstract class FullBookFormViewModel(
    mAvailableFields: List<String>,
    override val from: String,
    private val actionDetail: ActionDetailResponse,
    private val mIView: IView,
) : BookEventBaseViewModel(mAvailableFields, from, actionDetail, mIView), View.OnFocusChangeListener {

    /**
     * Starts hidden and is not changed in this class.
     */
    val isGooglePayButtonVisible: ObservableBoolean = ObservableBoolean(false)

    /**
     * Prefilled from the current user, or empty when there is no user.
     */
    val surname = ObservableField(mUser?.last_name ?: "")
    val phone = ObservableField(mUser?.phone_number ?: "")

    val surnameTextColor = ObservableField(R.color.black.getColor())
    val phoneTextColor = ObservableField(R.color.black.getColor())


    /**
     * Starts in the hint colour, because no tickets are chosen yet.
     */
    val ticketsTextColor = ObservableField(R.color.book_parameter_hint_color.getColor())


    val surnameBackground = ObservableField(R.mipmap.release_edittext.getDrawable())
    val phoneBackground = ObservableField(R.mipmap.release_edittext.getDrawable())

    val ticketsBackground = ObservableField(R.mipmap.release_edittext.getDrawable())


    /**
     * Shows the placeholder until tickets are chosen. Any change to it also makes the tickets
     * check run again.
     */
    val ticketsText = ObservableField(R.string.tickets.getString())

    /**
     * These four are opened in init and disposed together in onRecycle.
     */
    private var mTicketsSubscription: Disposable? = null
    private var mDatesSubscription: Disposable? = null
    private var mFieldsSubscription: Disposable? = null
    private var mSelectedTimeSubscription: Disposable? = null

    /** Tickets chosen per category, in the order of the event's categories. */
    @get:JvmName("selectedCounts")
    protected val selectedCount: List<Int> get() = mTickets.array.map { it.selected }

    /**
     * Starts with each category capped by its own quantity. A ticket event or a time or date
     * choice later replaces the whole object. A price string is read as a double and cut to an
     * int: "150.75" gives 150, and text that does not parse gives 0.
     */
    internal var mTickets = Tickets(
        actionDetail.max_count_per_user,
        actionDetail.event_categories.map { ticket ->
            Ticket(
                ticketId = ticket.id,
                price = PriceValue(
                    title = ticket.title,
                    price = ticket.price.toDoubleOrNull()?.toInt() ?: 0
                ),
                maxTicketsCount = ticket.quantity
            )
        }.toMutableList()
    )

    init {
        // Stays off until the combined field check first emits.
        isButtonEnabled.set(false)

        // Takes bus events tagged with the Tickets class name. A value that is not a Tickets
        // becomes null and is skipped by the let below.
        mTicketsSubscription = eventBus
            .eventObservable
            .filter { it.clazz == Tickets::class.java.simpleName }
            .map { it.value as? Tickets }
            .filter { true }
            .shortSubscription(onNext = {
                it?.let {
                    // Set before ticketsText, so the tickets check that the text change triggers
                    // counts the new selection.
                    mTickets = it

                    // Example: selections of 2 and 1 across two categories give 3, so the plural
                    // text for 3 tickets is shown.
                    val selectedCount = mTickets.array.map { it.selected }.sum()

                    if (selectedCount > 0) {
                        ticketsText.set(R.plurals.tickets.getPlural(selectedCount))
                        ticketsTextColor.set(R.color.black.getColor())
                        ticketsBackground.set(R.mipmap.release_edittext.getDrawable())
                    } else {
                        showEmptyTickets()
                    }
                }
            })



        // Any bus event tagged with the ArrayList class name is taken as the list of dates.
        mDatesSubscription = eventBus
            .eventObservable
            .filter { it.clazz == ArrayList::class.java.simpleName }
            .map { it.value as? ArrayList<DateValue> }
            .filter { true }
            .shortSubscription(onNext = {
                it?.let {
                    // Only the first selected date is shown. With an English locale, 5 March is
                    // written as "5 March".
                    val selectedDate = it.firstOrNull { it.isSelected }?.also {
                        val format = SimpleDateFormat("d MMMM", getCurrentLocale())
                        datesText.set(format.format(it.date.time))
                        datesTextColor.set(R.color.black.getColor())
                        datesBackground.set(R.mipmap.release_edittext.getDrawable())
                    }

                    if (selectedDate == null) {
                        showEmptyDates()
                    }
                }
            })



        // Each field stream recolours its field on every change and emits whether the field is
        // valid. The startWith value gives combineLatest one value per source at once, so the
        // button state is worked out before the user types.
        val validName = name.likeRx().doOnNext {
            val result = it.isNameValid()
            nameTextColor.set(result.getTextColor())
            nameBackground.set(result.getBackground())
        }.map { it.isNameValid() }
            .startWith(false)

        val validSurname = surname.likeRx().doOnNext {
            val result = it.isSurnameValid()
            surnameTextColor.set(result.getTextColor())
            surnameBackground.set(result.getBackground())
        }.map { it.isSurnameValid() }
            .startWith(false)


        val validPhone = phone.likeRx().doOnNext {
            val result = it.isPhoneValid()
            phoneTextColor.set(result.getTextColor())
            phoneBackground.set(result.getBackground())

            // The formatted text is written back only when it differs, which moves the cursor to
            // its end. Text that is already formatted is left as it is.
            val phone = it.formatPhoneNumber()
            if (it != phone) {
                this.phone.set(phone)

                setCursorToTheEnd()
            }
        }.map { it.isPhoneValid() }
            .startWith(false)


        val validEmail = email.likeRx().doOnNext {
            val result = it.isEmailValid()
            emailTextColor.set(result.getTextColor())
            emailBackground.set(result.getBackground())
        }.map { it.isEmailValid() }
            .startWith(false)

        // The text value is ignored. Only the current state of mTickets decides the result.
        val validTickets = ticketsText.likeRx()
            .map { isTicketsValid() }
            .startWith(false)

        val validDatesRX = datesText.likeRx().map {
            isDatesValid()
        }.startWith(false)

        // Starts as valid, unlike the other fields, so the form does not wait for a time change.
        val validTimeRX = timesText.likeRx().map {
            isTimeValid()
        }.startWith(true)


        // Each field passes when it is valid or when it is not available. For example, an invalid
        // surname does not block the button when the surname is not available.
        mFieldsSubscription = Observable.combineLatest(
            listOf(
                validName,
                validSurname,
                validPhone,
                validEmail,
                validTickets,
                validDatesRX,
                validTimeRX
            )
        ) {
            Logger.debug(
                "BookEventViewModel::/n isNameValid = ${it[0]} isNameAvailable = ${isNameAvailable()}" +
                        "/nisSurnameValid = ${it[1]} isSurnameAvailable = ${isSurnameAvailable()}" +
                        "/nisPhoneValid = ${it[2]} isPhoneAvailable = ${isPhoneAvailable()}" +
                        "/nisEmailValid = ${it[3]} isE_MailAvailable = ${isE_MailAvailable()}" +
                        "/nisTicketsValid = ${it[4]} isTicketsAvailable = ${isTicketsAvailable()}" +
                        "/nisDatesValid = ${it[5]} isDatesAvailable = ${isDatesAvailable()}" +
                        "/nisTimeValid = ${it[6]} isTimeAvailable = ${isTimeAvailable()}"
            )
            (it[0] as Boolean || !isNameAvailable())
                    && (it[1] as Boolean || !isSurnameAvailable())
                    && (it[2] as Boolean || !isPhoneAvailable())
                    && (it[3] as Boolean || !isE_MailAvailable())
                    && (it[4] as Boolean || !isTicketsAvailable())
                    && (it[5] as Boolean || !isDatesAvailable())
                    && (it[6] as Boolean || !isTimeAvailable())
        }.shortSubscription(onNext = { isButtonEnabled.set(it!!) }, onError = { Logger.error("BookEventViewModel:: error") })

        // Turns a chosen time or a chosen date into a DateValue with quotas. Time(0) values are
        // skipped. A time is matched to the first result whose time text contains it as "HH:mm:ss"
        // (14:30 gives "14:30:00"). With no match or no response, the value is DateValue.empty.
        mSelectedTimeSubscription = Observable.merge(
            mSelectedTime
                .filter { it != Time(0) }
                .map { selectedTime ->
                    mResponse?.results?.let {
                        it.find {
                            it.time.contains(selectedTime.toCalendar().format("HH:mm:ss"))
                        }?.let {
                            DateValue(
                                date = selectedTime,
                                quotas = it.quotas.convertQuota(),
                                eventCategories = actionDetail.event_categories
                            )
                        } ?: DateValue.empty
                    } ?: DateValue.empty
                },
            mSelectedDate.likeRx().map { selectedDate ->
                selectedDate.quotas = mResponse?.results?.map { it.quotas }?.merge()?.convertQuota() ?: selectedDate.quotas
                // Changes the chosen date in place, giving it the merged quotas of all results
                // when a response exists and keeping its own quotas otherwise.
                selectedDate
            }
        ).shortSubscription(onNext = {
            if (it != DateValue.empty) {
                // A category keeps its quota quantity, or its max_quantity when that quantity is
                // null.
                mTickets = Tickets(
                    actionDetail.max_count_per_user,
                    actionDetail.event_categories.map { ticket ->
                        Ticket(
                            ticketId = ticket.id,
                            price = PriceValue(
                                title = ticket.title,
                                price = ticket.price.toDoubleOrNull()?.toInt() ?: 0
                            ),
                            // a category without a quota for the chosen date has no tickets left
                            maxTicketsCount = it.quotas.find { quota -> quota.category_id == ticket.id }
                                ?.let { quota -> quota.quantity ?: ticket.max_quantity } ?: 0
                        )
                    }.toMutableList()
                )
            } else {
                // An empty list makes showTickets do nothing and fails the tickets check while
                // tickets are available.
                mTickets = Tickets(actionDetail.max_count_per_user, mutableListOf())
            }

            // After the reset, so the tickets check counts the new, empty selection.
            showEmptyTickets()
        })
    }


    /**
     * Also used after a time or date change, where the error background marks the cleared
     * selection.
     */
    private fun showEmptyTickets() {
        ticketsText.set(R.string.tickets.getString())
        ticketsTextColor.set(R.color.book_parameter_hint_color.getColor())

        ticketsBackground.set(R.mipmap.error_edittext.getDrawable())
    }

    private fun showEmptyDates() {
        datesText.set(R.string.date.getString())
        datesTextColor.set(R.color.book_parameter_hint_color.getColor())

        datesBackground.set(R.mipmap.error_edittext.getDrawable())
    }

    /**
     * Does nothing here. Subclasses may override it.
     */
    open fun googlePayPurchase() {

    }

    /**
     * Records the booking button press. Subclasses may override it to add the booking itself.
     */
    open fun book() {
        GeneratedPressButtonStat.sendBooking()
    }


    /**
     * Passes when tickets are not available, or when at least one ticket is selected in any
     * category.
     */
    private fun isTicketsValid(): Boolean {
        if (!isTicketsAvailable()) {
            return true
        }

        return mTickets.array.map { it.selected }.sum() > 0
    }


    private fun setCursorToTheEnd() {
        // A null phone value puts the cursor at 0.
        cursorPosition.set(phone.get()?.length ?: 0)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Acts only on the phone view, and only on gaining focus with empty text, so text the user
        // has typed is never replaced.
        if (v?.id == R.id.phone && hasFocus && (phone.get().isNullOrEmpty())) {
            phone.set(getPhonePrefix())

            setCursorToTheEnd()
        }
    }

    fun showTickets() {
        // Does nothing when the list is empty, as happens after a time with no matching result.
        if (mTickets.array.isNotEmpty()) {
            val dialogPositionSettings = getDialogPositionSettings(R.id.tickets)

            mNavigator.showTicketsDialog(
                settings = TicketsDialogSettings(
                    tickets = mTickets.also {
                        // Changes the shared tickets in place: any price of 0 becomes
                        // filter_price, or stays 0 when filter_price is null.
                        it.array.filter { it.price.price == 0 }.forEach { it.price.price = actionDetail.filter_price ?: 0 }
                    },
                    minY = dialogPositionSettings.first,
                    maxY = dialogPositionSettings.second
                )
            )
        }
    }

    /**
     * Returns the top and bottom of the view in window coordinates. A view at y 400 with height
     * 120 gives (400, 520). A missing view gives (0, 0).
     */
    private fun getDialogPositionSettings(id: Int): Pair<Int, Int> {
        val view = mIView.getView(id)

        val location = IntArray(2)

        view?.getLocationInWindow(location)

        return location[1] to location[1] + (view?.measuredHeight ?: 0)
    }

    /**
     * Returns the same list as the selectedCount property. That property's getter is renamed on
     * the JVM, so the two do not clash.
     */
    fun getSelectedCount() = mTickets.array.map { it.selected }

    override fun onRecycle() {
        super.onRecycle()

        // Runs after the parent's cleanup, stopping all four streams so they no longer update this
        // view model's fields.
        listOf(mFieldsSubscription, mTicketsSubscription, mDatesSubscription, mSelectedTimeSubscription).safeDispose()
    }

}
