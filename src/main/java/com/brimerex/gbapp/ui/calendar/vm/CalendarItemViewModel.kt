/*
 * View model for one day cell of a calendar grid, which keeps its selected and clickable flags in
 * step with a shared event bus. Enabled cells listen for two event kinds. A selection-type change
 * clears the cell and publishes an empty selection. Each selection event is stored in mEvent and
 * used to recompute this cell's state. onClick adds or removes this cell's date in that stored
 * selection and republishes it, so every cell recomputes from the same event.
 */
package com.brimerex.gbapp.ui.calendar.vm

import androidx.databinding.ObservableBoolean
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.calendar.events.CalendarDateSelected
import com.brimerex.gbapp.ui.calendar.events.CalendarDatesTypeSelected
import com.brimerex.gbapp.utils.calendar.formattedDate
import com.brimerex.gbapp.utils.calendar.getDay
import com.brimerex.gbapp.utils.calendar.isEarlyThen
import com.brimerex.gbapp.utils.calendar.isEqualCalendar
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Calendar

class CalendarItemViewModel(private val mCalendar: Calendar? = null) : BaseViewModel() {

    private val mCurrentCalendar = Calendar.getInstance()
    val isSelected = ObservableBoolean(false)
    val text = mCalendar?.getDay()
    /**
     * Fixed at construction: false when there is no calendar or when isEarlyThen against the
     * moment of creation returns true.
     */
    val isEnabled = mCalendar?.isEarlyThen(mCurrentCalendar)?.not() ?: false
    val isClickable = ObservableBoolean(true)

    private var mEventBusDisposable = CompositeDisposable()

    /**
     * Latest selection seen on the bus; onClick edits this object's date list in place before
     * re-emitting it.
     */
    private var mEvent = CalendarDateSelected()

    init {
        // Cells that are not enabled register no listeners, so their isSelected stays false.
        if (isEnabled) {
            mEventBusDisposable.add(
                eventBus.eventObservable
                    .filter { event -> event.clazz == "CalendarDatesTypeSelected" }
                    .map {  it.value as? CalendarDatesTypeSelected }
                    .filter { true }
                    .applySchedulers()
                    .shortSubscription { response ->
                        if (response != null) {
                            // After clearing itself, the cell publishes an empty selection
                            // carrying the new isDateSelected flag, which enabled cells, this one
                            // included, then handle in the second subscription.
                            isSelected.set(false)
                            isSelected.notifyChange()

                            val localEvent = CalendarDateSelected(ArrayList(), response.isDateSelected)
                            eventBus.eventEmitter?.onNext(Event(localEvent, "CalendarDateSelected"))
                            mEvent = localEvent
                        }
                    }
            )

            mEventBusDisposable.add(
                eventBus.eventObservable
                    .filter { event -> event.clazz == "CalendarDateSelected" }
                    .map { it.value as? CalendarDateSelected  }
                    .filter { true }
                    .applySchedulers()
                    .shortSubscription { response ->
                        if (response != null) {
                            mEvent = response

                            if (response.date.isEmpty()) {
                                isSelected.set(false)
                                isSelected.notifyChange()
                            }

                            // Clicks are blocked only in range mode (isDateSelected false) once
                            // two or more dates are chosen; for example, range mode with [d1]
                            // stays clickable, [d1, d2] does not.
                            isClickable.set(response.isDateSelected || (!response.isDateSelected && response.date.size < 2))

                            // Multi mode matches by formatted date, range mode with two or more
                            // dates checks the span of the first two, and a single date needs
                            // equality; an empty list matches no branch and was already cleared
                            // above.
                            if (response.isDateSelected) {
                                val formattedDates = response.date.map { it.time.formattedDate() }
                                setSelected(formattedDates.contains(mCalendar?.time?.formattedDate()))
                            } else if (response.date.size > 1) {
                                setSelected(isBetweenDates(response.date))
                            } else if (response.date.size == 1) {
                                setSelected(mCalendar?.isEqualCalendar(response.date[0]) ?: false)
                            }
                        }
                    }
            )
        }
    }

    private fun setSelected(value: Boolean) {
        // A cell that is not enabled never shows as selected, whatever the event says.
        isSelected.set(value && isEnabled)
        isSelected.notifyChange()
    }

    fun onClick() {
        val currentDate = mCalendar
        val localEvent = mEvent
        if (currentDate != null) {
            // Toggle: a selected cell removes its date from the shared list, an unselected one
            // appends it.
            if (isSelected.get() == true) {
                localEvent.date.remove(currentDate)
            } else {
                localEvent.date.add(currentDate)
            }

            eventBus.eventEmitter?.onNext(Event(localEvent, "CalendarDateSelected"))
        }
    }

    /**
     * Uses only the first two entries, in either order; for dates [10th, 5th], start is the 5th
     * and end is the 10th, so the 7th is inside and both ends match through isEqualCalendar.
     */
    private fun isBetweenDates(dates: ArrayList<Calendar>): Boolean {
        var startDate: Calendar = dates[0]
        var endDate: Calendar = dates[1]

        // startDate becomes the earlier of the first two dates, endDate the later one
        if (startDate.before(endDate)) {
            startDate = dates[0]
            endDate = dates[1]
        } else {
            startDate = dates[1]
            endDate = dates[0]
        }

        return mCalendar?.let { date ->
            date.time.before(endDate.time) && date.time.after(startDate.time) || date.isEqualCalendar(startDate) || date.isEqualCalendar(endDate)
        } ?: false
    }

    override fun onRecycle() {
        super.onRecycle()
        // Disposing the subscriptions stops a recycled cell from reacting to later bus events.
        mEventBusDisposable.safeDispose()
    }

}
