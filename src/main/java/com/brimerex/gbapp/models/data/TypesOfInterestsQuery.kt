package com.brimerex.gbapp.models.data

import com.brimerex.gbapp.models.constants.AreasOfInterestsStatus

/**
 * Filters of v2/types-of-interests/; a null field is left out of the query.
 */
data class TypesOfInterestsQuery(
    val title: String? = null,
    @AreasOfInterestsStatus
    val status: String? = null,
    val tags: String? = null,
    val area_of_interests: Int? = null,
    val area_of_interests__title: String? = null,
    val limit: Int? = null,
    val offset: Int? = null
)
