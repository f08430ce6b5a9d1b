/*
 * Turns a reservation into display strings for one list item: a ticket-count phrase with its date,
 * and the event title.
 */
package com.brimerex.gbapp.ui.profile.tabs.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Reservation
import com.brimerex.gbapp.utils.extensions.format
import com.brimerex.gbapp.utils.extensions.getPlural
import com.brimerex.gbapp.utils.extensions.toDate
import com.brimerex.gbapp.viewModel.BaseViewModel

class ReservationItemViewModel(mReservation: Reservation) : BaseViewModel() {

    /**
     * Counts are summed, e.g. [2, 1] picks the plural for 3; if parsing or formatting yields null
     * the raw date shows, and a null date prints "null".
     */
    val ticketsInfo: String =
            "${getPlural(R.plurals.tickets_info, mReservation.count.sum())} ${
                mReservation.date?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSX")?.format("d MMMM") ?: mReservation.date
            }"

    val actionTitle: String? = mReservation.event?.title

}
