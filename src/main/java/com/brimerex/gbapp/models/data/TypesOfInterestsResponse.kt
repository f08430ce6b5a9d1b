package com.brimerex.gbapp.models.data

/**
 * One page of v2/types-of-interests/.
 */
data class TypesOfInterestsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<TypeOfInterests> = emptyList()
) : IPaging<TypeOfInterests>
