package com.brimerex.gbapp.api.responses

/**
 * Every parameter has a default, so Role() gives id 0 and an empty title.
 */
data class Role(
    val id: Int = 0,
    val title: String = ""
)
