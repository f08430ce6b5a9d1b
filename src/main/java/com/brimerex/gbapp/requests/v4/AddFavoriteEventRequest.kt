/*
 * Marks an event as a favorite with an authenticated v4 POST to "favorites/". The id is wrapped in
 * an AddFavoriteBody with the type label "events.event" and serialized to JSON once, at
 * construction.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.AddFavoriteBody
import com.brimerex.gbapp.models.data.AddFavoritesResponseFail
import com.brimerex.gbapp.models.data.FavoriteGenericCreate
import com.brimerex.gbapp.requests.v4.base.BasePostV4Request

class AddFavoriteEventRequest(
    id: Int
) : BasePostV4Request<FavoriteGenericCreate, AddFavoritesResponseFail>() {

    override val method: String = "favorites/"

    override val bodyData: String

    override val dataClass = FavoriteGenericCreate::class.java

    override val errorClass = AddFavoritesResponseFail::class.java

    override fun isNeedAuth(): Boolean {
        return true
    }

    /**
     * The person and place requests post to the same path with identical code, so this first
     * argument is the only thing that tells them apart.
     */
    init {
        val data = AddFavoriteBody(
            "events.event", id
        )
        bodyData = moshi.adapter(AddFavoriteBody::class.java).toJson(data)
    }
}
