/*
 * Describes an authenticated POST to city-visits/ whose JSON body is the Moshi serialization of a
 * CityVisitRequestData built from the given id.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.CityResponseFail
import com.brimerex.gbapp.models.data.CityVisitRequestData
import com.brimerex.gbapp.models.data.CityVisitResponse
import com.brimerex.gbapp.requests.v3.base.BasePostV3Request

class CityVisitsRequest(mId: Int) : BasePostV3Request<CityVisitResponse, CityResponseFail>() {

    override val method: String
        get() = "city-visits/"

    /**
     * The getter re-serializes cityVisit on every access, using the shared moshi instance.
     */
    override val bodyData: String
        get() = moshi.adapter(CityVisitRequestData::class.java).toJson(cityVisit)

    private val cityVisit = CityVisitRequestData(mId)

    override fun isNeedAuth(): Boolean {
        return true
    }

    override val dataClass = CityVisitResponse::class.java
    override val errorClass = CityResponseFail::class.java
}
