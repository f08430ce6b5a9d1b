/*
 * Query for compilations: city is required, while limit and offset may be null.
 */
package com.brimerex.gbapp.models.data

data class PersonalCompilationsQuery(
    val city: Int,
    val limit: Int? = null,
    val offset: Int? = null
)
