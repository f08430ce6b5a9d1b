package com.brimerex.gbapp.models.data

/**
 * v3/cities/{id}/latest-random-compilations/.
 */
data class LatestRandomCompilationResponse(
    val results: List<LatestRandomCompilation> = emptyList()
)
