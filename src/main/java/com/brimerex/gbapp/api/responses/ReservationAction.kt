/*
 * Reservation record made Parcelable by @Parcelize; every field has a default, so it can be built
 * without arguments.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationAction(
    val max_count_per_user: Int = 0,
    val sponsor: String = "",
    val price: Price = Price(),
    val title: String = "",
    val slug: String = "",
    val _id: String = "",
    val start_date: StartDate = StartDate()
) : Parcelable
