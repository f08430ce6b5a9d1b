/*
 * Fetches a single interest type with a v2 GET where isNeedAuth is true; the id goes into the
 * path, so 7 gives "types-of-interests/7/".
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.models.data.TypeOfInterests
import com.brimerex.gbapp.models.data.TypesOfInterestsResponseFail
import com.brimerex.gbapp.requests.v2.base.BaseGetV2Request

class TypesOfInterestsByIdRequest(id: Int) : BaseGetV2Request<TypeOfInterests, TypesOfInterestsResponseFail>() {

    override val method = "types-of-interests/$id/"

    override val dataClass = TypeOfInterests::class.java
    override val errorClass = TypesOfInterestsResponseFail::class.java
    override fun isNeedAuth() = true
}
