/*
 * Failure payload with a detail message; plain data, not Parcelable.
 */
package com.brimerex.gbapp.models.data

data class EventsShortResponseFail(
    val detail:String=""
)
