/*
 * Date-mode switch that publishes a CalendarDatesTypeSelected event on the shared bus whenever its
 * checked side changes, with true for the left side; it stops publishing once recycled.
 */
package com.brimerex.gbapp.ui.calendar.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.calendar.events.CalendarDatesTypeSelected
import com.brimerex.gbapp.ui.filter.viewModel.CategoriesSwitchViewModelBase
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.reactivex.disposables.Disposable

class DateTypeSwitchViewModel(mLeftText: String, mRightText: String,
                              mDefaultState: Int) : CategoriesSwitchViewModelBase(mLeftText, mRightText, mDefaultState) {

    /**
     * Subscribes at construction, so each change of checked, from the first onward, is published
     * until onRecycle disposes it.
     */
    private var mCheckedDisposable: Disposable = checked.likeRx().shortSubscription {
        CalendarDatesTypeSelected(it == R.id.left).also {
            eventBus.eventEmitter?.onNext(Event(it, CalendarDatesTypeSelected::class.java.simpleName))
        }
    }

    override fun onRecycle() {
        super.onRecycle()

        mCheckedDisposable.safeDispose()
    }
}
