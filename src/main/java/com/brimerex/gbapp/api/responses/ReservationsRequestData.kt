/*
 * Holds the fields for a reservation request; is_mobile defaults to true unless set.
 */
package com.brimerex.gbapp.api.responses

data class ReservationsRequestData(
    val event: String,
    val email: String,
    val phone_number: String,
    val first_name: String,
    val last_name: String,
    val count: List<Int>,
    val date: String?,
    val time: String?,
    val is_mobile: Boolean = true,
)
