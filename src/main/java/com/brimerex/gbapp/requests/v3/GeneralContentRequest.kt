/*
 * Describes an authorized GET of a city's general content; the path embeds the city id at
 * construction, so city 7 gives "cities/7/general-content/".
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.GeneralContentResponse
import com.brimerex.gbapp.models.data.GeneralContentResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class GeneralContentRequest(mCityId: Int) : BaseGetV3Request<GeneralContentResponse, GeneralContentResponseFail>() {
    override val method = "cities/$mCityId/general-content/"
    override val dataClass = GeneralContentResponse::class.java
    override val errorClass = GeneralContentResponseFail::class.java
    override fun isNeedAuth() = true
}
