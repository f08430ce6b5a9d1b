/*
 * Optional filters and paging values for a stories request; every value defaults to null.
 */
package com.brimerex.gbapp.models.data

data class StoriesQuery(
    val is_global: Boolean? = null,
    val country: Int? = null,
    val city: Int? = null,
    val ordering: String? = null,
    val limit: Int? = null,
    val offset: Int? = null
)
