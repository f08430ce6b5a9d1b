package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.ui.IPreloadInfo

/**
 * A page of favourites with each entry parsed from RearFavoritesResponse.
 */
data class FavoritesResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    val results: List<Favorite> = emptyList()
) : IPreloadInfo
