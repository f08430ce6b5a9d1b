/*
 * Describes an authorized GET of a city's compilations, parsed as PersonalCompilationsResponse;
 * the city id is fixed into the path at construction, so city 3 gives "cities/3/compilation/".
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.PersonalCompilationsResponse
import com.brimerex.gbapp.models.data.PersonalCompilationsResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class InterestsCompilationsRequest(cityId: Int) : BaseGetV3Request<PersonalCompilationsResponse, PersonalCompilationsResponseFail>(){

    override val method = "cities/$cityId/compilation/"
    override val dataClass = PersonalCompilationsResponse::class.java
    override val errorClass = PersonalCompilationsResponseFail::class.java
    override fun isNeedAuth() = true
}
