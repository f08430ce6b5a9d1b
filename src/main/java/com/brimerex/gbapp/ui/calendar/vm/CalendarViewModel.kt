/*
 * Builds the item list for a seven-column calendar grid: a dates/intervals switch, weekday
 * headers, the current month from the start of the current week, and, when the day four weeks
 * ahead lies in the next month, that month up to the end of that day's week. Blank items pad rows
 * so each day lands in its weekday column. Selection travels over the shared event bus: the
 * initial CalendarDateSelected is published, and later ones update mSelected and the accept flag.
 * Cancel clears dates and republishes, accept finishes the activity, and onRecycle disposes
 * subscriptions and recycles items.
 */
package com.brimerex.gbapp.ui.calendar.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.calendar.events.CalendarDateSelected
import com.brimerex.gbapp.ui.calendar.type.CalendarMonthType
import com.brimerex.gbapp.ui.calendar.type.SwitcherType
import com.brimerex.gbapp.utils.calendar.convertDayOfWeek
import com.brimerex.gbapp.utils.calendar.getMonth
import com.brimerex.gbapp.utils.calendar.toDateParam
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.getStringArray
import com.brimerex.gbapp.utils.extensions.isNotEmpty
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Calendar

class CalendarViewModel(private var mSelected: CalendarDateSelected =
                                CalendarDateSelected(isDateSelected = true),
                        private val mFinisher: IActivityFinisher) : BaseViewModel() {

    val iconCheck = getDrawable(R.drawable.ic_check)

    val iconClose = getDrawable(R.drawable.ic_close_calendar)

    /**
     * Starts enabled only when the passed selection already holds a date, whatever its mode.
     */
    val isAcceptEnabled = ObservableBoolean(mSelected.date.isNotEmpty())

    private val mList = ObservableArrayList<BaseViewModel>()

    // BR.viewModel is the data-binding variable id for the items
    val adapter = LastAdapter(mList, BR.viewModel)
            .map<CalendarDayOfWeekViewModel, Type<*>>(Type(R.layout.calendar_day_of_week))
            .map<CalendarItemViewModel, Type<*>>(Type(R.layout.calendar_item))
            .type { item, _ ->
                when (item) {
                    is CalendarMonthViewModel -> {
                        CalendarMonthType(item)
                    }
                    is DateTypeSwitchViewModel -> {
                        SwitcherType(item)
                    }
                    else -> null
                }
            }

    /**
     * Lazy, so the default side is read from mSelected on first access, which is the insert at the
     * end of init.
     */
    private val switchViewModelDelegate = lazy {
        DateTypeSwitchViewModel(getString(R.string.calendar_dates),
                getString(R.string.calendar_intervals),
                if (mSelected.isDateSelected) R.id.left else R.id.right)
    }

    val switchViewModel by switchViewModelDelegate

    /**
     * Returns a new manager on every read; seven spans give one column per weekday.
     */
    val layoutManager get() = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL)

    private var mEventBusDisposable: Disposable

    init {

        mList.apply {
            val calendar = getCalendar()

            val daysOfWeek = getStringArray(R.array.day_of_week)

            val items = daysOfWeek.map {
                CalendarDayOfWeekViewModel(it)
            }

            addAll(items)

            //insert cur month
            val viewModel = CalendarMonthViewModel(calendar.getMonth())
            add(viewModel)

            //insert blank cells
            val curDay = calendar[Calendar.DAY_OF_MONTH]
            var dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            // convertDayOfWeek numbers the week from 1, so dayOfWeek - 1 is how many days of this
            // week came before today.
            dayOfWeek = calendar.convertDayOfWeek()

            val calTemp = getCalendar()
            var startDay: Int
            // Example: on the 2nd with dayOfWeek 5 the week began last month, so the grid starts
            // at the 1st after (weekday of the 1st - 1) blanks.
            if (curDay < dayOfWeek) {
                //current week began in the previous month: start from the 1st after blank cells
                calTemp[Calendar.DAY_OF_MONTH] = 1

                val blankCellsCount = calTemp.convertDayOfWeek() - 1

                addAll((0 until blankCellsCount).map {
                    CalendarItemViewModel()
                })

                startDay = 1
            } else {
                val calMonday = getCalendar()
                // Example: on the 10th with dayOfWeek 3, moving back 2 days gives startDay 8,
                // which already sits in column 1, so no blanks are needed.
                calMonday.add(Calendar.DAY_OF_MONTH, 1 - dayOfWeek)
                startDay = calMonday[Calendar.DAY_OF_MONTH]
            }

            var calMax = getCalendar()
            val maxCurDay = calMax.getActualMaximum(Calendar.DAY_OF_MONTH)

            while (startDay <= maxCurDay) {
                // Each item gets its own Calendar copy because calMax is reused and changed on
                // every pass.
                val dayCalendar = Calendar.getInstance()
                calMax[Calendar.DAY_OF_MONTH] = startDay

                dayCalendar.timeInMillis = calMax.timeInMillis
                add(CalendarItemViewModel(dayCalendar))

                if (startDay == maxCurDay) {
                    break
                }

                startDay++
            }

            val calNext = getCalendar()
            calNext.add(Calendar.WEEK_OF_YEAR, 4)

            // Adding 28 days within the same month would raise the day number, so a result no
            // larger than curDay means the next month was reached; e.g. the 20th of a 30-day month
            // gives the 18th.
            if (calNext[Calendar.DAY_OF_MONTH] <= curDay) {
                //add blank for cur month
                with(calTemp) { set(Calendar.DAY_OF_MONTH, maxCurDay) }

                val curWeekDayMaximum = calTemp.convertDayOfWeek()

                // Fills the last row after the month's final day, e.g. a final day with weekday 4
                // leaves 3 blanks.
                val blankCellsCount = 7 - curWeekDayMaximum

                addAll((0 until blankCellsCount).map {
                    CalendarItemViewModel()
                })

                // From here calendar points at the next month; its 1st sets how many leading
                // blanks that month needs.
                calendar.add(Calendar.MONTH, 1)
                add(CalendarMonthViewModel(calendar.getMonth()))

                with(calendar) {
                    set(Calendar.DAY_OF_MONTH, 1)

                    val firstWeekDay = convertDayOfWeek()
                    val nextMonthBlankCellsCount = firstWeekDay - 1

                    addAll((0 until nextMonthBlankCellsCount).map {
                        CalendarItemViewModel()
                    })

                    with(calNext) {
                        // Shows next month from the 1st up to the Sunday ending that week, e.g.
                        // Sunday the 17th gives days 1 to 17, or to the month's last day when that
                        // Sunday falls in the month after.
                        val nextMonthLastDay = minOf(
                            this[Calendar.DAY_OF_MONTH] + 7 - convertDayOfWeek(),
                            getActualMaximum(Calendar.DAY_OF_MONTH)
                        )

                        (1..nextMonthLastDay).forEach {
                            val dayCalendar = Calendar.getInstance()

                            // calNext is reused as a cursor, so each day is copied into a fresh
                            // Calendar before it is stored.
                            calNext[Calendar.DAY_OF_MONTH] = it

                            dayCalendar.timeInMillis = calNext.timeInMillis

                            add(CalendarItemViewModel(dayCalendar))
                        }
                    }
                }
            }
        }

        // Inserted at index 0 after the grid is built, so the switch sits above the weekday
        // headers.
        mList.add(0, switchViewModel)

        // Published under the class's simple name, the same key the subscription below filters on.
        eventBus.eventEmitter?.onNext(Event(mSelected, CalendarDateSelected::class.java.simpleName))

        mEventBusDisposable = eventBus.eventObservable
                .filter { it.clazz == CalendarDateSelected::class.java.simpleName }
                .map { it.value as? CalendarDateSelected }
                .filter { true }
                .applySchedulers()
                .shortSubscription {
                    // Dates mode needs at least one date to accept; intervals mode needs two or
                    // more.
                    it?.let {
                        mSelected = it
                        isAcceptEnabled.set(if (it.isDateSelected) (it.date.isNotEmpty())
                        else
                            (it.date.size > 1))
                    }
                }
    }

    private fun getCalendar() = Calendar.getInstance()

    fun onCancelClick() {
        // Empties the dates of the shared selection object in place, then publishes that same
        // object so subscribers see the cleared state.
        mSelected.apply {
            date = ArrayList()
        }.also {
            eventBus.eventEmitter?.onNext(Event(it, CalendarDateSelected::class.java.simpleName))
        }

        isAcceptEnabled.set(false)
    }

    /**
     * Converts the current selection with toDateParam and hands it to the finisher with result
     * code 2.
     */
    fun onAcceptClick() = mFinisher.finishWithResult(mSelected.toDateParam(), 2)

    override fun onRecycle() {
        super.onRecycle()

        // The switch is also recycled with the other list items below, since it was added to
        // mList.
        switchViewModel.onRecycle()

        mEventBusDisposable.safeDispose()

        mList.forEach { it.onRecycle() }
    }
}
