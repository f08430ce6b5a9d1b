package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reservation that waits for payment (status 201): the payment page and the pages it returns to.
 */
@Parcelize
data class ReservationsResponse_201(
    val payment_url: String? = null,
    val cost: String = "",
    val success_url: String? = null,
    val fail_url: String? = null
) : Parcelable
