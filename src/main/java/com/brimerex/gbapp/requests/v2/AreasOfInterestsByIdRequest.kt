/*
 * A GET request for one area of interest, which puts the id straight into the method path.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.models.data.AreaOfInterests
import com.brimerex.gbapp.models.data.AreasOfInterestsResponseFail
import com.brimerex.gbapp.requests.v2.base.BaseGetV2Request

class AreasOfInterestsByIdRequest(id: Int) :
    BaseGetV2Request<AreaOfInterests, AreasOfInterestsResponseFail>() {
    /**
     * The id is part of the method string here rather than pathValue, e.g. id 7 gives
     * "areas-of-interests/7/".
     */
    override val method: String = "areas-of-interests/$id/"

    override val dataClass: Class<AreaOfInterests> = AreaOfInterests::class.java

    override val errorClass: Class<AreasOfInterestsResponseFail> =
        AreasOfInterestsResponseFail::class.java

}
