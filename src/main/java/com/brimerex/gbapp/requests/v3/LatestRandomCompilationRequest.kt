/*
 * Describes a GET of a city's latest random compilations.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.LatestRandomCompilationResponse
import com.brimerex.gbapp.models.data.LatestRandomCompilationResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class LatestRandomCompilationRequest(
    private val cityId : Int
) : BaseGetV3Request<LatestRandomCompilationResponse, LatestRandomCompilationResponseFail>() {

    /**
     * Here method and the class properties are getters, so the path is rebuilt from the stored
     * cityId on each read, e.g. city 2 gives "cities/2/latest-random-compilations/".
     */
    override val method: String
        get() = "cities/$cityId/latest-random-compilations/"


    override val dataClass: Class<LatestRandomCompilationResponse>
        get() = LatestRandomCompilationResponse::class.java
    override val errorClass: Class<LatestRandomCompilationResponseFail>
        get() = LatestRandomCompilationResponseFail::class.java
}
