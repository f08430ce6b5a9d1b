/*
 * Backs one selectable date cell, mirroring its DateValue's selection in an observable flag and
 * showing its day text. Selection changes are written back to the DateValue and broadcast on the
 * app event bus. Every item that has a DateValue listens on that bus, so when one date becomes
 * selected, any other selected item clears itself, keeping a single selection. The subscription
 * lasts until onRecycle disposes it.
 */
package com.brimerex.gbapp.ui.book.vm

import androidx.databinding.ObservableBoolean
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.book.DateValue
import com.brimerex.gbapp.utils.calendar.getDay
import com.brimerex.gbapp.utils.calendar.toCalendar
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.disposables.Disposable

class DateItemViewModel(private val mDateValue: DateValue?,
						val isEnabled: Boolean) : BaseViewModel() {
	private var mEventBusDisposable: Disposable? = null

	val isSelected = ObservableBoolean(mDateValue?.isSelected ?: false)

	/**
	 * Empty when there is no DateValue or it has no date.
	 */
	val text = mDateValue?.date?.toCalendar()?.getDay() ?: ""

	private fun setSelected(isSelected: Boolean) {
		mDateValue?.let {
			it.isSelected = isSelected
			this.isSelected.set(it.isSelected)

			// Deselecting also emits an event, but listeners only react to selected values, so it
			// does not set off a chain of deselections.
			eventBus.eventEmitter?.onNext(Event(it, DateValue::class.java.simpleName))
		}
	}

	init {
		mDateValue?.let { dateValue ->
			// Deselect this date when another date gets selected
			mEventBusDisposable = eventBus.eventObservable
					.filter { it.clazz == DateValue::class.java.simpleName }
					.filter { it.value is DateValue }
					.map { it.value as DateValue }
					.filter { it.isSelected && dateValue.isSelected && it.date != dateValue.date }
					.shortSubscription {
						setSelected(false)
					}
		}
	}

	fun onClick() {
		mDateValue?.let {
			setSelected(!it.isSelected)
		}
	}

	override fun onRecycle() {
		super.onRecycle()

		mEventBusDisposable.safeDispose()
	}
}
