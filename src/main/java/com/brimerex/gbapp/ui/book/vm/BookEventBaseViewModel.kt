/*
 * Drives the data-bound booking form and keeps an observable text, colour and background for the
 * name, email, date and time inputs. It decides which inputs show from the list of available field
 * names and the action detail, and gives subclasses validators plus colour and background pickers.
 * Date and time picks arrive on the event bus. A date event updates the selected date, cancels any
 * running request, loads the event's dates for that day and calls fillDateAndTime. fillDateAndTime
 * rebuilds the time list and pushes a time into mSelectedTime, whose subscriber shows that time or
 * the empty-time state. A 100 ms timer runs fillDateAndTime once after construction to set the
 * starting state of the date and time fields.
 */
package com.brimerex.gbapp.ui.book.vm

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.ActionDetailResponse
import com.brimerex.gbapp.api.responses.EventDatesResponse
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.longLife.AppMetricaManager
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.IView
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.book.DateValue
import com.brimerex.gbapp.ui.book.DatesDialogSettings
import com.brimerex.gbapp.ui.book.TimeValue
import com.brimerex.gbapp.ui.book.TimesDialogSettings
import com.brimerex.gbapp.ui.webView.WebViewStartSettings
import com.brimerex.gbapp.utils.calendar.copy
import com.brimerex.gbapp.utils.calendar.formattedDate
import com.brimerex.gbapp.utils.calendar.parseDate
import com.brimerex.gbapp.utils.calendar.toCalendar
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.analyzePhoneNumber
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.util.extensions.getCurrentLocale
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getSpan
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.isValidEmail
import com.brimerex.gbapp.utils.extensions.merge
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.SpannableValue
import com.brimerex.gbapp.utils.spannable.ClickableSpannable
import com.brimerex.gbapp.utils.spannable.ISpannable
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.viewModel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.sql.Time
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Entries of mAvailableFields are compared against the companion constants, and mIView is only
 * used to find views when placing dialogs.
 */
@SuppressLint("CheckResult")
open class BookEventBaseViewModel(
    private val mAvailableFields: List<String>,
    open val from: String,
    private val mActionDetail: ActionDetailResponse,
    private val mIView: IView
) : BaseViewModel() {
    /**
     * Open so a subclass can replace the leading text that getAlert puts before the clickable
     * terms link.
     */
    protected open val bookAlert = getString(R.string.book_alert)

    companion object {
        const val TAG = "BookEventViewModel"
        const val NAME = "NAME"
        const val SURNAME = "SURNAME"
        const val PHONE = "PHONE"
        const val E_MAIL = "E-MAIL"
        const val DATES = "DATES"
        const val TIME = "TIME"
        const val TICKETS = "TICKETS"
        // These resource pairs are what getTextColor and getBackground choose between, depending
        // on the validity lambda.
        private val RELEASE_BACKGROUND = R.mipmap.release_edittext
        private val ERROR_BACKGROUND = R.mipmap.error_edittext
        private val HINT_TEXT_COLOR = R.color.book_parameter_hint_color
        private val ERROR_TEXT_COLOR = R.color.book_parameter_error_color
        private val RELEASE_TEXT_COLOR = R.color.black
    }

    /**
     * Looked up by the current user id, or by UNREGISTER_USER_ID when there is none; a null result
     * leaves name and email empty below.
     */
    protected val mUser: UserResponse? =
        db.boxFor(UserResponse::class.java).get(currentUserId ?: UNREGISTER_USER_ID)
    private val mCurrentDay: Calendar by lazy { Calendar.getInstance() }
    open val bookButtonText = getString(R.string.visit)
    /**
     * Read by isDatesAvailable; while it stays false it does not hide the date field.
     */
    private var mIsDatesEmpty: Boolean = false
    /**
     * The date from the last date event; null means nothing is chosen, and fillDateAndTime then
     * falls through to catchEmptyDate.
     */
    protected var mSelectedDateValue: DateValue? = null
    protected var mResponse: EventDatesResponse? = null

    /**
     * These flags are computed once here from the available fields; only isTicketsVisible and
     * isTimeVisible change later. mIsDatesEmpty is declared above, so it is initialised before
     * isDatesAvailable reads it.
     */
    val isNameVisible = ObservableBoolean(isNameAvailable())
    val isSurnameVisible = ObservableBoolean(isSurnameAvailable())
    val isPhoneVisible = ObservableBoolean(isPhoneAvailable())
    val isEmailVisible = ObservableBoolean(isE_MailAvailable())
    val isDatesVisible = ObservableBoolean(isDatesAvailable())
    val isTicketsVisible = ObservableBoolean(isTicketsAvailable())
    /**
     * Stays hidden until a selected date yields a non-empty time list in fillDateAndTime.
     */
    val isTimeVisible = ObservableBoolean(false)
    val cursorPosition = ObservableInt()
    val isProgressVisible = ObservableBoolean(false)
    val datesText = ObservableField(getString(R.string.date))
    val timesText = ObservableField(getString(R.string.time))
    protected val mAppMetricaManager: AppMetricaManager by lazy { App.appComponent.lifeLongInstance().appMetricaManager }
    protected val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    protected val mApi: Api by lazy { App.appComponent.api() }
    val inputTextFontType = FontManager.Constants.REGULAR
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
    val isButtonEnabled = ObservableBoolean(false)
    val name = ObservableField(mUser?.first_name ?: "")
    val email = ObservableField(mUser?.email ?: "")
    val nameTextColor = ObservableField(getColor(R.color.black))
    val emailTextColor = ObservableField(getColor(R.color.black))
    val datesTextColor = ObservableField(getColor(R.color.book_parameter_hint_color))
    val timesTextColor = ObservableField(getColor(R.color.book_parameter_hint_color))
    val nameBackground = ObservableField(getDrawable(R.mipmap.release_edittext))
    val emailBackground = ObservableField(getDrawable(R.mipmap.release_edittext))
    val datesBackground = ObservableField(getDrawable(R.mipmap.release_edittext))
    val timesBackground = ObservableField(getDrawable(R.mipmap.release_edittext))
    protected val mSelectedDate = ObservableField(DateValue.empty)
    /**
     * A Time of 0 ms means no time is chosen; every writer uses it to clear the time field.
     */
    protected val mSelectedTime = BehaviorSubject.create<Time>()
    private val mEventDatesObservable: Observable<EventDatesResponse> = Observable.create {
        mEventDatesEmitter = it
    }
    private var mEventDatesEmitter: ObservableEmitter<EventDatesResponse>? = null
    private var mTimeDisposable: Disposable? = null
    private lateinit var mSelectedTimeSubscription: Disposable
    private lateinit var mTimesSubscription: Disposable
    private lateinit var mDatesSubscription: Disposable
    private lateinit var mTimerSubscription: Disposable

    /**
     * This block comes after all property initialisers, so every field it uses already holds its
     * value.
     */
    init {
        mSelectedTimeSubscription = mSelectedTime.shortSubscription {
            if (it.time != 0L) {
                fillTime(it)
            } else {
                showEmptyTimes()
            }
        }

        // A bus value that is not a Time maps to null and becomes Time(0L), which clears the time
        // field.
        mTimesSubscription = eventBus.eventObservable
            .filter { it.clazz == Time::class.java.simpleName }
            .map { it.value as? Time }
            .shortSubscription {
                mSelectedTime.onNext(it ?: Time(0L))
            }

        mDatesSubscription = eventBus.eventObservable
            .filter { it.clazz == "DateValue" }
            .map { it.value as? DateValue }
            .shortSubscription {
                // An unselected event for another date keeps the current one; the same date deselects it
                mSelectedDateValue = when {
                    mSelectedDateValue?.date != it?.date && it != null && !it.isSelected -> mSelectedDateValue
                    // Worked example: the current date is the 5th. A selected event for the 5th
                    // lands here and clears it, and a selected event for the 7th reaches else and
                    // becomes the new date.
                    mSelectedDateValue?.date == it?.date || it == null || !it.isSelected -> null
                    else -> it
                }

                // Cancelling first keeps a late response for the previously chosen date from
                // overwriting mResponse.
                mTimeDisposable.safeDispose()
                // A request is made only for a selected value with a non-null date.
                val calendar = mSelectedDateValue?.takeIf { it.isSelected }?.date?.toCalendar()
                if (calendar != null) {
                    // On error the response is cleared, so the time list is empty, but the form is
                    // still refreshed.
                    mTimeDisposable = mApi.callEventDatesRequest(mActionDetail.id, calendar)
                        .applySchedulers()
                        .shortSubscription(
                            onNext = {
                                mResponse = it
                                fillDateAndTime()
                            },
                            onError = {
                                Logger.error("")
                                mResponse = null
                                fillDateAndTime()
                            })
                } else {
                    // With no date the response is dropped, and fillDateAndTime then resets the
                    // date and time fields through catchEmptyDate.
                    mResponse = null
                    fillDateAndTime()
                }
            }

        // A one-shot timer that sets the starting state of the date field without waiting for any
        // bus event.
        mTimerSubscription = Observable.timer(
            100, TimeUnit.MILLISECONDS
        ).shortSubscription {
            fillDateAndTime()
        }
    }

    /**
     * Joins bookAlert and the terms text with a single space; only the terms part is clickable,
     * and tapping it opens the terms page in the in-app web view.
     */
    fun getAlert(): SpannableString =
        getSpan(
            arrayListOf(
                SpannableValue(bookAlert),
                SpannableValue(getString(R.string.user_agrements), arrayListOf<ISpannable>(
                    ClickableSpannable(
                        { ds -> ds.color = getColor(R.color.black_a54); ds.isUnderlineText = true },
                        {
                            mNavigator.showWebView(
                                WebViewStartSettings(
                                    url = "https://brimerex.com/pages/pravila-polzovaniya?header=false&footer=false",
                                    title = getString(R.string.menu_terms_of_use)
                                )
                            )
                        }
                    )
                ))
            ),
            " "
        )

    /**
     * The text goes back to the hint, but the background is the error one, so an empty date looks
     * invalid; tickets show only for open-date actions.
     */
    private fun showEmptyDates() {
        datesText.set(getString(R.string.date))
        datesTextColor.set(getColor(R.color.book_parameter_hint_color))
        datesBackground.set(getDrawable(R.mipmap.error_edittext))
        // For an action without an open date this hides the tickets field until a date is chosen.
        isTicketsVisible.set(mActionDetail.with_open_date)
    }

    private fun showEmptyTimes() {
        timesText.set(getString(R.string.time))
        timesTextColor.set(getColor(R.color.book_parameter_hint_color))
        timesBackground.set(getDrawable(R.mipmap.error_edittext))
    }

    fun showDates() {
        // The dialog is held within the vertical bounds of the dates view, and it opens on the
        // chosen date or on today.
        val positionPair = getDialogPositionSettings(R.id.dates)
        mNavigator.showDatesDialog(
            DatesDialogSettings(
                eventId = mActionDetail.id,
                startDate = mSelectedDateValue?.date?.toCalendar() ?: Calendar.getInstance(),
                selected = mSelectedDateValue?.date?.toCalendar(),
                minY = positionPair.first,
                maxY = positionPair.second
            )
        )
    }

    fun showTimes() {
        val positionPair = getDialogPositionSettings(R.id.time)
        mNavigator.showTimesDialog(
            TimesDialogSettings(
                times = getTimeList(),
                minY = positionPair.first,
                maxY = positionPair.second
            )
        )
    }

    /**
     * Takes the time strings of every result, combines them with merge and parses each as
     * HH:mm:ss. The hour, minute, second and millisecond go onto a copy of the selected date, so
     * 14:30:00 on a chosen day gives that day at 14:30. Without a date only the parsed time is
     * used, and a null response gives an empty list.
     */
    private fun getTimeList(): ArrayList<TimeValue> {
        return mResponse?.results?.map { it.time }
            ?.merge()
            ?.map {
                mSelectedDateValue?.date?.toCalendar()?.copy()?.apply {
                    val time = it.parseDate("HH:mm:ss")
                    set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
                    set(Calendar.MINUTE, time.get(Calendar.MINUTE))
                    set(Calendar.SECOND, time.get(Calendar.SECOND))
                    set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND))
                }?.run {
                    TimeValue(Time(this.timeInMillis))
                } ?: it.parseDate("HH:mm:ss").run { TimeValue(Time(this.timeInMillis)) }
            }
            ?.let { ArrayList(it) }
            ?: ArrayList()
    }

    /**
     * Also run by the init timer and after every date event, so it must handle both a null date
     * and a null response.
     */
    internal fun fillDateAndTime() {
        mSelectedDateValue?.also {
            mSelectedDate.set(it)
            val times = getTimeList()
            isTimeVisible.set(isTimeAvailable() && times.isNotEmpty())
            // Exactly one time is chosen automatically; for [10:00] the result is 10:00, while
            // [10:00, 12:00] or [] give Time(0), so the user has to pick.
            val tempTime = when {
                times.size != 1 -> null
                else -> times.firstOrNull()?.time
            } ?: Time(0)


            // Sending the time makes the subscriber set up in init either fill the time field or
            // show the empty-time state.
            mSelectedTime.onNext(tempTime)

            // Tickets stay hidden while times exist but none is chosen; with no times at all they
            // follow isTicketsAvailable.
            isTicketsVisible.set(isTicketsAvailable() && !(times.isNotEmpty() && tempTime.time == 0L))
            // Formats the day and full month name in the current locale, for example 5 May.
            datesText.set(
                SimpleDateFormat("d MMMM", getCurrentLocale()).format(
                    it.date!!.time
                )
            )
            datesTextColor.set(getColor(R.color.black))
            datesBackground.set(getDrawable(R.mipmap.release_edittext))
        } ?: catchEmptyDate()
    }

    /**
     * Resets the stored date and hides the time; sending Time(0) also clears the time field
     * through its subscriber.
     */
    private fun catchEmptyDate() {
        mSelectedDate.set(DateValue.empty)
        isTimeVisible.set(false)
        mSelectedTime.onNext(Time(0))
        showEmptyDates()
    }

    /**
     * Runs for any non-zero time, so choosing a time always brings tickets back if they are
     * available.
     */
    private fun fillTime(time: Time) {
        timesText.set(time.formattedDate("HH:mm"))
        timesTextColor.set(getColor(R.color.black))
        timesBackground.set(getDrawable(R.mipmap.release_edittext))
        isTicketsVisible.set(isTicketsAvailable())
    }

    /**
     * Position settings
     */
    private fun getDialogPositionSettings(id: Int): Pair<Int, Int> {
        // If the view is not found, location stays at [0, 0] and the result is (0, 0).
        val view = mIView.getView(id)
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        // Worked example: a view whose top is at y 300 in the window and is 120 tall gives (300,
        // 420).
        return (location[1] to ((view?.measuredHeight ?: 0) + location[1]))
    }

    /**
     * Validation
     */
    protected fun String?.isNameValid() = when {
        // A field that is not on the form always passes, so validators can be used for any form
        // layout.
        !isNameAvailable() -> true
        this.isNullOrBlank().not() -> true
        else -> false
    }

    protected fun String?.isSurnameValid() = when {
        !isSurnameAvailable() -> true
        this.isNullOrBlank().not() -> true
        else -> false
    }

    protected fun String?.isEmailValid() = when {
        !isE_MailAvailable() -> true
        this?.isValidEmail() == true -> true
        else -> false
    }

    protected fun String?.isPhoneValid() = when {
        // The phone passes only when analyzePhoneNumber returns one of the two listed codes, or
        // when the field is absent.
        !isPhoneAvailable() || listOf(4, 2).contains(this.analyzePhoneNumber()) -> true
        else -> false
    }

    protected fun isDatesValid() = when {
        !isDatesAvailable() -> true
        // Any non-null selected date counts, whether or not it is marked as selected.
        mSelectedDateValue != null -> true
        else -> false
    }

    /**
     * When time is unavailable or the field is hidden, this passes. Otherwise it needs a time
     * other than 0 ms in mSelectedTime, so a date with two slots and none picked fails.
     */
    protected fun isTimeValid() = when {
        !isTimeAvailable() -> true
        !isTimeAvailable() || !isTimeVisible.get() -> true
        isTimeVisible.get() && mSelectedTime.value?.time != 0L -> true
        else -> false
    }

    /**
     * The lambda is evaluated once per call; a true result gives black text and a false one gives
     * the error colour.
     */
    protected fun getTextColor(isValid: () -> Boolean) = getColor(
        when {
            isValid() -> RELEASE_TEXT_COLOR
            else -> ERROR_TEXT_COLOR
        }
    )

    protected fun getBackground(isValid: () -> Boolean) = getDrawable(
        when {
            isValid() -> RELEASE_BACKGROUND
            else -> ERROR_BACKGROUND
        }
    )

    fun isNameAvailable() = mAvailableFields.contains(NAME)
    fun isSurnameAvailable() = mAvailableFields.contains(SURNAME)
    fun isPhoneAvailable() = mAvailableFields.contains(PHONE)
    fun isE_MailAvailable() = mAvailableFields.contains(E_MAIL)
    /**
     * Open-date actions never show the date picker, even when DATES is listed.
     */
    fun isDatesAvailable() =
        mAvailableFields.contains(DATES) && mIsDatesEmpty.not() && mActionDetail.with_open_date.not()

    /**
     * Time follows the same open-date rule but does not depend on mIsDatesEmpty.
     */
    fun isTimeAvailable() =
        mAvailableFields.contains(TIME) && mActionDetail.with_open_date.not()

    fun isTicketsAvailable() = mAvailableFields.contains(TICKETS)

    /**
     * Disposes the four subscriptions made in init and any pending event dates request. They are lateinit, so init must have finished
     * before onRecycle runs.
     */
    override fun onRecycle() {
        // The base class is recycled first, then the pending request for event dates is cancelled
        // before the subscriptions made in init.
        super.onRecycle()
        mTimeDisposable.safeDispose()
        listOf(
            mDatesSubscription,
            mTimesSubscription,
            mTimerSubscription,
            mSelectedTimeSubscription
        ).safeDispose()
    }
}
