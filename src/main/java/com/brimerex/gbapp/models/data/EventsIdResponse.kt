package com.brimerex.gbapp.models.data

import com.brimerex.gbapp.models.constants.ReservationType

/**
 * An event as v3/events/{id}/ gives it (v4 gives EventFull).
 */
data class EventsIdResponse(
    val id: Int = 0,
    val title: String = "",
    val rating: Rating = Rating(),
    val images: List<Image> = emptyList(),
    val type: String = "UNDEFINED",
    @ReservationType val reservation_type: String = "UNDEFINED",
    val age_category: String? = null,
    val hit: Boolean = false,
    val first_time: Boolean = false,
    val premiere: Boolean = false,
    val prepayment: Boolean = false,
    val best_reviews: Boolean = false,
    val comments_count: Int? = null,
    val comments_avg_rating: Float? = null,
    val with_open_date: Boolean = false,
    val promocode_discount: Int? = null,
    val promocode: String? = null,
    val promocode_end_date: String? = null
)
