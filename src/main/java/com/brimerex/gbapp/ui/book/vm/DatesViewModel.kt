/*
 * Drives a month calendar dialog for one event. It loads the event's available dates from the API
 * one month at a time, keeps them in one shared list, and lays out a seven-column grid of date
 * cells for the month being shown. On opening, and on each month switch, it queues loads for the
 * shown month and the months on either side. It then rebuilds the grid once the shown month's load
 * ends. Loads for the same month are shared, and selection changes arrive through the app event
 * bus and are posted back on it with the updated date list.
 */
package com.brimerex.gbapp.ui.book.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.book.DateValue
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.calendar.convertDayOfWeek
import com.brimerex.gbapp.utils.calendar.copy
import com.brimerex.gbapp.utils.calendar.getMonth
import com.brimerex.gbapp.utils.calendar.isEqualDate
import com.brimerex.gbapp.utils.calendar.toCalendar
import com.brimerex.gbapp.utils.extensions.format
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.utils.extensions.toDate
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.first
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Calendar

/**
 * The passed mStartDate object is moved to day 1 and kept as mCurrentDate, so month navigation
 * later mutates that same instance.
 */
class DatesViewModel(
    private val mEventId: Int,
    mStartDate: Calendar = Calendar.getInstance(),
    private var mSelected: Calendar? = null,
    private val mDialogCloser: IDialogCloser
) : BaseViewModel() {

    private val mApi by lazy { App.appComponent.api() }
    /**
     * Dialog width is the screen width minus both side margins plus one shadow size; with a 1080
     * px screen, 48 px margins and an 8 px shadow it is 1080 - 96 + 8 = 992.
     */
    val minWidth =
        getScreenWidth() - R.dimen.book_event_side_margin.getDimen().toInt() * 2 + R.dimen.book_dialog_shadow_size.getDimen().toInt()
    val month = ObservableField<String>("")

    private val mList = ObservableArrayList<BaseViewModel>()

    // BR.viewModel is the data binding variable id the item view models are bound to
    private val adapter = LastAdapter(mList, BR.viewModel)
        .map<DateItemViewModel, ViewDataBinding>(R.layout.date_item)

    /**
     * Keyed by Calendar, whose equality compares the instant, so copies made from mCurrentDate
     * only match while they keep the same time of day.
     */
    private val mDisposables = hashMapOf<Calendar, Disposable>()
    /**
     * Emitters waiting on the running request for each month; they are told of the result, error
     * or completion of that request.
     */
    private val mRequests = hashMapOf<Calendar, ArrayList<ObservableEmitter<List<DateValue>>>>()
    /**
     * Months already fetched, as "MM-yyyy" strings, so a month that returned no dates still counts
     * as loaded.
     */
    private val mPreloadedMonth = arrayListOf<String>()
    private var mCurrentDate: Calendar
    /**
     * Every date loaded so far, across all months; cells look up enablement and selection here.
     */
    private val mDatesList = arrayListOf<DateValue>()
    private val mRequestsCompositeDisposable = CompositeDisposable()
    private var mDatesDisposable: Disposable? = null
    private var mEventBusDisposable: Disposable

    init {
        mStartDate.set(Calendar.DAY_OF_MONTH, 1)
        mCurrentDate = mStartDate
        checkAndPreload()
        fillCalendar()

        // Only events tagged with the DateValue class name are used. A deselect of the stored date
        // clears mSelected, and a select of a different date replaces it. All flags in mDatesList
        // are then reset, the matching date takes the event's flag, and the whole list is posted
        // back tagged as ArrayList.
        mEventBusDisposable = eventBus.eventObservable
            .filter { it.clazz == DateValue::class.simpleName }
            .map { it.value as? DateValue }
            .filter { it != null }
            .shortSubscription({ value ->
                if (value != null) {
                    mSelected = when {
                        mSelected != null &&
                                mSelected!!.isEqualDate(value.date.toCalendar()) &&
                                !value.isSelected -> {
                            null
                        }
                        (mSelected == null ||
                                !mSelected!!.isEqualDate(value.date.toCalendar())) &&
                                value.isSelected -> {
                            value.date.toCalendar()
                        }
                        else -> mSelected
                    }

                    mDatesList.forEach { it.isSelected = false }
                    val dayValue =
                        mDatesList.firstOrNull { it.date.toCalendar().isEqualDate(value.date.toCalendar()) }
                    dayValue?.isSelected = value.isSelected
                    eventBus.eventEmitter?.onNext(Event(mDatesList, ArrayList::class.java.simpleName))
                }
            })

    }

    /**
     * Seven columns, one per weekday, filled row by row.
     */
    fun getLayoutManager() = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL)

    fun getAdapter() = adapter

    fun onCloseClick() {
        mDialogCloser.close()
    }

    fun onPreviousButtonClick() {
        mCurrentDate.add(Calendar.MONTH, -1)
        checkAndPreload()
        fillCalendar()
    }

    fun onNextButtonClick() {
        mCurrentDate.add(Calendar.MONTH, 1)
        checkAndPreload()
        fillCalendar()
    }

    /**
     * Requests the shown month and both neighbours, so stepping one month usually finds its dates
     * already loaded.
     */
    private fun checkAndPreload() {
        val forceSend = mCurrentDate.copy()
        sendRequestIfNeeded(forceSend)
        val previousMonth = mCurrentDate.copy().apply {
            add(Calendar.MONTH, -1)
        }

        sendRequestIfNeeded(previousMonth)
        val nextMonth = mCurrentDate.copy().apply {
            add(Calendar.MONTH, 1)

        }
        sendRequestIfNeeded(nextMonth)
    }


    /**
     * Does nothing if the month is loaded. A live entry in mDisposables makes the new subscriber
     * join that request, and no entry starts one; an entry that is already disposed is skipped
     * here.
     */
    private fun sendRequestIfNeeded(calendar: Calendar) {
        if (!isMonthIncluded(calendar)) {
            mDisposables[calendar]?.let {
                if (!it.isDisposed) {
                    mRequestsCompositeDisposable.add(
                        sendRequest(calendar)
                            .execute()
                    )
                }
            } ?: let {
                mRequestsCompositeDisposable.add(
                    sendRequest(calendar)
                        .execute()
                )
            }
        }
    }

    /**
     * Each subscriber either waits in mRequests for a request still running for that month, or
     * starts a new one through the overload below.
     */
    private fun sendRequest(calendar: Calendar) = Observable.create<List<DateValue>> { emitter ->
        mDisposables[calendar]?.let { disposable ->
            if (!disposable.isDisposed) {
                mRequests[calendar]?.add(emitter) ?: let { mRequests[calendar] = arrayListOf(emitter) }
            } else {
                sendRequest(calendar, emitter)
            }
        } ?: let {
            sendRequest(calendar, emitter)
        }
    }

    /**
     * The emitter is registered before subscribing, because an already loaded month emits at once
     * through Observable.just.
     */
    private fun sendRequest(calendar: Calendar, emitter: ObservableEmitter<List<DateValue>>) {
        mDisposables.remove(calendar)
        mRequests[calendar] = mRequests[calendar]?.let {
            it.add(emitter)
            it
        } ?: arrayListOf(emitter)

        val observable = if (isMonthIncluded(calendar)) {
            Observable.just(mDatesList)
        } else {
            // Takes the first response, records the month, parses each result as "yyyy-M-d" and
            // drops unparsable ones. It then appends them to mDatesList and emits the whole shared
            // list, not just this month.
            mApi.callEventDatesCalendarRequest(mEventId, calendar)
                .first()
                .doOnNext {
                    mPreloadedMonth.add(calendar.format("MM-yyyy"))
                }
                .map {
                    it.results
                        .map {
                            val date = it.toDate("yyyy-M-d")
                            date?.let { DateValue(date = date) }
                        }
                        .filterNotNull()
                }
                .map {
                    mDatesList.addAll(it)
                    mDatesList
                }
        }

        // onNext forwards to the waiting emitters but leaves them registered; only error or
        // completion removes them.
        observable
            .subscribe({ list ->
                mDisposables.remove(calendar)
                mRequests[calendar]?.forEach {
                    it.onNext(list)
                }
            }, { error ->
                mDisposables.remove(calendar)
                mRequests.remove(calendar)?.forEach { it.onError(error) }
            }, {
                mDisposables.remove(calendar)
                mRequests.remove(calendar)?.forEach { it.onComplete() }
            }).apply {
                mDisposables[calendar] = this

                mRequestsCompositeDisposable.add(this)
            }

    }

    /**
     * Matches on month and year only, so one loaded date anywhere in the month marks the month as
     * included.
     */
    private fun isMonthIncluded(calendar: Calendar) =
        mDatesList.any {
            val date = it.date.toCalendar()
            date.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    date.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
        }
                || mPreloadedMonth.contains(calendar.format("MM-yyyy"))

    /**
     * Old cells are recycled before clearing. The grid is built on both success and error, so a
     * failed load still shows the month, with every day disabled.
     */
    private fun fillCalendar() {
        mList.forEach { it.onRecycle() }
        mList.clear()
        month.set(mCurrentDate.getMonth())
        safeDispose(mDatesDisposable)
        mDatesDisposable = mCurrentDate.copy()
            .let { sendRequest(it) }
            .applySchedulers()
            .shortSubscription({
                createCalendarDates()
            }, {
                createCalendarDates()
            })
    }

    private fun createCalendarDates() {
        // mCurrentDate is always kept on day 1, so this is 1.
        val currentDayOfMonth = mCurrentDate.get(Calendar.DAY_OF_MONTH)
        val currentDayOfWeek = mCurrentDate.get(Calendar.DAY_OF_WEEK)
        val monthDay: Int = mCurrentDate.convertDayOfWeek()

        val calendar = getCalendar()

        // With a start day of 1, this branch runs whenever monthDay exceeds 1. It adds
        // convertDayOfWeek() - 1 blank cells, so a value of 3 gives two blanks, and numbering
        // starts at day 1.
        val startDay = if (currentDayOfMonth < monthDay) {
            calendar.apply { set(Calendar.DAY_OF_MONTH, 1) }
            val i = calendar.convertDayOfWeek() - 1
            val emptyDaysStartList = arrayListOf<DateItemViewModel>()
            for (j in 0 until i) {
                emptyDaysStartList.add(DateItemViewModel(null, false))
            }
            mList.addAll(emptyDaysStartList)
            1
        } else {
            val calMonday = getCalendar()
            calMonday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            calMonday.get(Calendar.DAY_OF_MONTH)
        }

        val c = getCalendar()
        val lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Each day gets its own Calendar copy, because c is mutated on every pass.
        for (i in startDay..lastDay) {
            val dayCalendar = Calendar.getInstance()
            with(c) {
                set(Calendar.DAY_OF_MONTH, i)
                dayCalendar.timeInMillis = timeInMillis
            }
            mList.add(prepareValue(dayCalendar))
        }
        val endMonth = getCalendar()
        // Four weeks after the 1st lands on the 29th, or on the next month's 1st in a 28-day
        // month. Only that case passes the test and pads the last row with 7 - convertDayOfWeek()
        // blanks.
        endMonth.add(Calendar.WEEK_OF_YEAR, 4)
        if (endMonth[Calendar.DAY_OF_MONTH] <= currentDayOfMonth) {
            calendar[Calendar.DAY_OF_MONTH] = lastDay
            val emptyDaysList = arrayListOf<DateItemViewModel>()
            for (i in 0 until 7 - calendar.convertDayOfWeek()) {
                emptyDaysList.add(DateItemViewModel(null, false))
            }
            mList.addAll(emptyDaysList)
        }
    }

    /**
     * A fresh copy, so callers can change it without moving mCurrentDate.
     */
    private fun getCalendar() = Calendar.getInstance().apply {
        timeInMillis = mCurrentDate.timeInMillis
    }

    /**
     * A day is enabled only if the API returned it. It is selected if its stored value is flagged
     * or it equals mSelected.
     */
    private fun prepareValue(calendar: Calendar): DateItemViewModel {
        val date =
            mDatesList.firstOrNull { it.date.toCalendar().isEqualDate(calendar) }
        val selected = date?.isSelected == true || mSelected?.let { it.isEqualDate(calendar) } == true
        val enable = date != null
        return DateItemViewModel(
            DateValue(
                isSelected = selected,
                date = calendar.time
            ), enable
        )
    }

    /**
     * Disposing the composite is final: any request added to it later is disposed immediately.
     */
    override fun onRecycle() {
        super.onRecycle()
        mList.forEach { it.onRecycle() }
        safeDispose(listOf(mEventBusDisposable, mDatesDisposable))
        mRequestsCompositeDisposable.dispose()
    }
}
