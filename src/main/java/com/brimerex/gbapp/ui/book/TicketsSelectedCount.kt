/*
 * Pairs an id with a Ticket as plain, non-parcelable data.
 */
package com.brimerex.gbapp.ui.book

data class TicketsSelectedCount(val id: Int, val ticket: Ticket)
