/*
 * Backs a dialog that shows one row per ticket type that allows tickets, and merges the per-type
 * selected counts arriving on the event bus into a single Tickets value that it posts back on the
 * bus. onRecycle must run to recycle the rows and end that subscription.
 */
package com.brimerex.gbapp.ui.book.vm

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.databinding.TicketsItemBinding
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.book.Ticket
import com.brimerex.gbapp.ui.book.Tickets
import com.brimerex.gbapp.ui.book.TicketsSelectedCount
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class TicketsViewModel(val layoutManager: LinearLayoutManager, private val mTickets: Tickets, private val mDialogCloser: IDialogCloser) : BaseViewModel() {

    /**
     * Screen width less a side margin on each side plus the shadow size, e.g. 1080 - 2*48 + 8 =
     * 992 px.
     */
    val minWidth = getScreenWidth() - R.dimen.book_event_side_margin.getDimen().toInt() * 2 + R.dimen.book_dialog_shadow_size.getDimen().toInt()

    /**
     * Each item keeps its index in mTickets.array from before filtering, so ids still line up with
     * the array after types with a zero maximum are dropped.
     */
    private val mList = ObservableArrayList<BaseViewModel>().apply { addAll(mTickets.array.mapIndexed { index, ticket -> TicketsItemViewModel(index, ticket, mTickets.maxTicketsCount) }.filter { it.ticket.maxTicketsCount > 0 }) }

    // BR.viewModel is the data binding variable id of the item view model
    val adapter = LastAdapter(mList, BR.viewModel)
            .map<TicketsItemViewModel, TicketsItemBinding>(R.layout.tickets_item) { onRecycle { it.binding.viewModel?.onRecycle() } }

    private var mTicketsSelectedDisposable: Disposable? = null

    /**
     * There is one source per array index, filtered-out types included. Each source starts with an
     * empty Ticket so combineLatest emits at once, and a failed cast gives null, which never
     * matches an index.
     */
    init {
        val key = "TicketsSelectedCount"

        // combines the latest selected count of every ticket type and posts them as Tickets
        mTicketsSelectedDisposable = Observable.combineLatest(mTickets.array.mapIndexed { index, _ -> eventBus.eventObservable.filter { it.clazz == key }.map { it.value as? TicketsSelectedCount }.filter { true }.filter { it?.id == index }.startWith(TicketsSelectedCount(index, Ticket())) }, { Tickets(mTickets.maxTicketsCount, it.filterIsInstance<TicketsSelectedCount>().map { it.ticket }.toMutableList()) }).shortSubscription({
            // The merged list follows array order and is posted under the Tickets class name.
            it?.let { eventBus.eventEmitter?.onNext(Event(it, Tickets::class.java.simpleName)) }
        })
    }

    fun onCloseClick() {
        mDialogCloser.close()
    }

    override fun onRecycle() {
        super.onRecycle()

        mList.forEach { it.onRecycle() }

        // Stops the bus subscription made in init.
        safeDispose(mTicketsSelectedDisposable)
    }
}
