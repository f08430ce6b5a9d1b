/*
 * Parcelable launch arguments for the booking-success dialog: origin screen key and reservation
 * response, both defaulted.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcelable

import com.brimerex.gbapp.api.responses.ReservationsResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookSuccessfulSettings(
        val from: String = "",
        val response: ReservationsResponse = ReservationsResponse()
) : Parcelable
