package com.brimerex.gbapp.models.data

/**
 * The compilation picked for the user's interests (v3/cities/{id}/compilation/).
 */
data class PersonalCompilationsResponse(
    val type_of: String = "",
    val status: String = "UNDEFINED",
    val events: List<EventsShort> = emptyList()
)
