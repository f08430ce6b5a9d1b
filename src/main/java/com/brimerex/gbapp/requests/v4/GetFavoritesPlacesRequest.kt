/*
 * Builds an authenticated, paged GET of "favorites/" for a single content type. pathData creates a
 * FavoritesQuery from the "events.place" content type, limit and offset, then turns that query's
 * values into the map. Replies decode into GetFavoritesPlacesResponse or GetFavoritesResponseFail.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.GetFavoritesPlacesResponse
import com.brimerex.gbapp.models.data.GetFavoritesResponseFail
import com.brimerex.gbapp.models.data.query.FavoritesQuery
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

class GetFavoritesPlacesRequest(
    private val limit: Int? = null,
    private val offset: Int = 0,
) :
    BaseGetV4Request<
            GetFavoritesPlacesResponse,
            GetFavoritesResponseFail
            >() {
    override val method: String = "favorites/"
    override val dataClass: Class<GetFavoritesPlacesResponse> = GetFavoritesPlacesResponse::class.java
    override val errorClass: Class<GetFavoritesResponseFail> = GetFavoritesResponseFail::class.java
    override fun pathData(): Map<String, String> {
        val baseParams = emptyMap<String, String>()
        // "events.place" is the only value here that differs from the events and persons favorites
        // requests.
        val query = FavoritesQuery(
            "events.place",
            limit,
            offset
        )
        val addParams = linkedMapOf<String, String>()
        query.limit?.let {
            addParams["limit"] = it.toString()
        }
        query.content_type?.let {
            addParams["content_type"] = it.toString()
        }
        // offset is always written, even at its default of 0, whereas limit appears only when it
        // is non-null.
        addParams["offset"] = query.offset.toString()

        return baseParams + addParams
    }

    override fun isNeedAuth(): Boolean {
        return true
    }
}
