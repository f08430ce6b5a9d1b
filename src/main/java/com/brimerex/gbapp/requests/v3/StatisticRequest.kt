/*
 * Builds an authenticated POST request under version v3 for the "statistic/" method. The caller's
 * StatisticRequestData is turned into a JSON body by the shared moshi adapter, and
 * StatisticResponse and StatisticResponseFail are named as the success and failure types.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.StatisticRequestData
import com.brimerex.gbapp.models.data.StatisticResponse
import com.brimerex.gbapp.models.data.StatisticResponseFail
import com.brimerex.gbapp.requests.v3.base.BasePostV3Request

class StatisticRequest(
	mData: StatisticRequestData
): BasePostV3Request<StatisticResponse, StatisticResponseFail>() {
    override val method = "statistic/"
    /**
     * The JSON is computed once, when the object is constructed, so later changes to mData are not
     * reflected in the body.
     */
    override val bodyData = moshi.adapter(StatisticRequestData::class.java).toJson(mData)
    override val dataClass = StatisticResponse::class.java
    override val errorClass = StatisticResponseFail::class.java
    override fun isNeedAuth(): Boolean {return true}
}
