/*
 * A GET request for one city, selected by its id.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.models.data.CitiesResponse
import com.brimerex.gbapp.models.data.CityResponseFail
import com.brimerex.gbapp.requests.v2.base.BaseGetV2Request

class CityRequest(mCityId: Int) : BaseGetV2Request<CitiesResponse, CityResponseFail>() {
    override val method: String = "cities/"
    /**
     * The id is sent as pathValue and is kept apart from the "cities/" method, e.g. 12 gives "12".
     */
    override val pathValue: String = mCityId.toString()

    override val dataClass: Class<CitiesResponse> = CitiesResponse::class.java
    override val errorClass: Class<CityResponseFail> = CityResponseFail::class.java
}
