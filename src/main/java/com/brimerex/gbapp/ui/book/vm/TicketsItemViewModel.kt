/*
 * A view model for one ticket row with minus and plus count controls. The count lives as a string
 * in ticketsCount: the click handlers change it, and a subscription parses each emitted value,
 * sets the minus button, writes it into the shared Ticket and publishes a TicketsSelectedCount
 * event. A second subscription listens for Tickets events and decides whether plus stays enabled.
 * Both subscriptions are disposed in onRecycle.
 */
package com.brimerex.gbapp.ui.book.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.brimerex.gbapp.R
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.book.Ticket
import com.brimerex.gbapp.ui.book.Tickets
import com.brimerex.gbapp.ui.book.TicketsSelectedCount
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.disposables.Disposable

class TicketsItemViewModel : BaseViewModel {

    private var mId = 0
    val ticket: Ticket

    private var mMaxTicketsCount = 0

    private lateinit var mTicketsCountDisposable: Disposable
    private lateinit var mEventBusDisposable: Disposable

    val title: String

    val minusButtonEnabled = ObservableBoolean(false)
    val plusButtonEnabled = ObservableBoolean(true)

    val ticketsCount = ObservableField<String>()

    /**
     * With the default maxTicketsCount of 0, the first Tickets event disables plus, since a sum
     * can't be below 0.
     */
    constructor(id: Int, ticket: Ticket, maxTicketsCount: Int = 0) {

        mId = id
        this.ticket = ticket

        title = String.format(getString(R.string.ticket_title_format), ticket.price.title, ticket.price.price)

        mMaxTicketsCount = maxTicketsCount

        // The ticket's current selection seeds the displayed count before the subscription is
        // attached.
        ticketsCount.set(ticket.selected.toString())

        mTicketsCountDisposable = ticketsCount
                .likeRx()
                .map { s -> s.toInt() }
                .shortSubscription({ c ->
                    minusButtonEnabled.set(c > 0)
                    // This mutates the passed-in Ticket object itself, so the change is seen by
                    // everyone holding it.
                    ticket.selected = c!!

                    val count = TicketsSelectedCount(mId, ticket)
                    eventBus.eventEmitter?.onNext(Event(count, TicketsSelectedCount::class.java.simpleName))
                })

        mEventBusDisposable = eventBus
                .eventObservable
                .filter { it.clazz == Tickets::class.java.simpleName }
                .map { it.value as? Tickets }
                .filter { it is Tickets }
                .shortSubscription({ tickets ->
                    if (tickets != null) {
                        // Plus stays enabled while the overall limit isn't reached and this ticket's own limit allows more
                        val sum = tickets.array.map { t -> t.selected }.sum()
                        // Example: a limit of 5 with 3 selected overall, but this ticket at 2 of
                        // its own max 2, gives 3 < 5 and 2 < 2, so plus is disabled. If the ticket
                        // is absent from the array, only the overall limit applies.
                        plusButtonEnabled.set(sum < mMaxTicketsCount && (tickets.array.find { t -> t.ticketId == ticket.ticketId }?.let { t -> t.selected < t.maxTicketsCount } ?: true))
                    }
                })
    }

    override fun onRecycle() {
        super.onRecycle()

        safeDispose(listOf(mTicketsCountDisposable, mEventBusDisposable))
    }

    fun minusClick() {
        val count = ticketsCount.get()
        // The count never drops below zero.
        if (count != null && count.toInt() > 0) ticketsCount.set((count.toInt() - 1).toString())
    }

    fun plusClick() {
        ticketsCount.get()?.let {
            // No upper bound is checked here; the limit is applied only through plusButtonEnabled.
            ticketsCount.set((it.toInt() + 1).toString())
        }
    }
}
