/*
 * Backs a dialog that lists the given times as rows. Tapping a row posts its Time on the event bus
 * under the Time class name and then closes the dialog. onRecycle recycles each row model.
 */
package com.brimerex.gbapp.ui.book.vm

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.databinding.TimeItemBinding
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.viewModel.BaseViewModel
import java.sql.Time
import java.util.ArrayList

class TimesViewModel(val layoutManager: LinearLayoutManager, private val mTimes: ArrayList<Time>, private val mDialogCloser: IDialogCloser) : BaseViewModel() {

    /**
     * Same width rule as the tickets dialog: screen width minus both side margins plus the shadow
     * size.
     */
    val minWidth = getScreenWidth() - R.dimen.book_event_side_margin.getDimen().toInt() * 2 + R.dimen.book_dialog_shadow_size.getDimen().toInt()

    /**
     * One row per time, in the order given.
     */
    private val mList = ObservableArrayList<BaseViewModel>().apply { addAll(mTimes.map { TimeItemViewModel(it) }) }

    // BR.viewModel is the data binding variable id of the item view model
    val adapter = LastAdapter(mList, BR.viewModel)
            .map<TimeItemViewModel, TimeItemBinding>(R.layout.time_item) { onClick { it.binding.viewModel?.let { it.time?.let { eventBus.eventEmitter?.onNext(Event(it, Time::class.java.simpleName)) } };onCloseClick() } }

    /**
     * Also called from each row click, after that row's time is posted.
     */
    fun onCloseClick() {
        mDialogCloser.close()
    }

    override fun onRecycle() {
        super.onRecycle()

        mList.forEach { it.onRecycle() }
    }
}
