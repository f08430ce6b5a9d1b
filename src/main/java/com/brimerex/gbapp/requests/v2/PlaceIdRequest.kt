/*
 * A GET request for one place, selected by its numeric id.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.models.data.PlaceIdResponseFail
import com.brimerex.gbapp.requests.v2.base.BaseGetV2Request

class PlaceIdRequest(id: Int) :
    BaseGetV2Request<PlaceIdResponse, PlaceIdResponseFail>() {
    override val method: String = "places/"
    /**
     * The id goes to pathValue as a string, so isEqual treats two requests for the same id as
     * equal.
     */
    override val pathValue: String = id.toString()

    override val dataClass: Class<PlaceIdResponse> = PlaceIdResponse::class.java
    override val errorClass: Class<PlaceIdResponseFail> = PlaceIdResponseFail::class.java
}
