/*
 * Deletes a favorite by id with an authenticated v4 DELETE on "favorites/". It treats status 200
 * or 204 as success without reading a response body.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.DeleteFavoriteResponse
import com.brimerex.gbapp.models.data.DeleteFavoriteResponseFail
import com.brimerex.gbapp.requests.v4.base.BaseDeleteV4Request
import okhttp3.Response

class DeleteFavoriteRequest(
    id: Int,
) : BaseDeleteV4Request<DeleteFavoriteResponse, DeleteFavoriteResponseFail>() {

    override val method: String = "favorites/"

    override val dataClass = DeleteFavoriteResponse::class.java

    override val errorClass = DeleteFavoriteResponseFail::class.java

    /**
     * The id is converted to text, so an id of 42 becomes "42".
     */
    override val pathValue: String = id.toString()

    override fun isNeedAuth(): Boolean {return true}

    /**
     * Returns a fresh, empty DeleteFavoriteResponse for 200 or 204. Any other code, including
     * other 2xx codes such as 201, yields null.
     */
    override fun parseSuccess(response: Response): DeleteFavoriteResponse? {
        return if (listOf(204, 200).contains(response.code)) DeleteFavoriteResponse() else null
    }
}
