/*
 * Describes the GET on "cities/", typed with CitiesResponse for success and CityResponseFail for
 * failure, and supplies a constant pair of filter parameters through pathData.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.CitiesResponse
import com.brimerex.gbapp.models.data.CityResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class CitiesRequest() : BaseGetV3Request<CitiesResponse, CityResponseFail>() {
    override val method: String = "cities/"

    override val dataClass: Class<CitiesResponse>
        get() = CitiesResponse::class.java

    override val errorClass: Class<CityResponseFail> = CityResponseFail::class.java

    /**
     * Both values are fixed strings, so every instance returns the same map.
     */
    override fun pathData(): Map<String, String> {
        return mapOf(
            "is_active" to "true",
            "limit" to "999"
        )
    }
}
