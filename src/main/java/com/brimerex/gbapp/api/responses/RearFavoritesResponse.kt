/*
 * Paged shape whose results are a read-only List rather than an ArrayList; every default describes
 * an empty page.
 */
package com.brimerex.gbapp.api.responses

import com.google.gson.JsonObject
import com.brimerex.gbapp.ui.IPreloadInfo

data class RearFavoritesResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    val results: List<JsonObject> = emptyList()
) : IPreloadInfo
