/*
 * Describes an authenticated POST to complaints/ whose body is the caller's ComplaintsRequestData
 * serialized to JSON with the shared moshi instance. Replies are decoded into ComplaintsResponse
 * or ComplaintsResponseFail.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.ComplaintsRequestData
import com.brimerex.gbapp.models.data.ComplaintsResponse
import com.brimerex.gbapp.models.data.ComplaintsResponseFail
import com.brimerex.gbapp.requests.v3.base.BasePostV3Request

class ComplaintsRequest(private val data: ComplaintsRequestData) :
    BasePostV3Request<ComplaintsResponse, ComplaintsResponseFail>() {
    override val method: String
        get() = "complaints/"

    /**
     * The getter serializes on each access, so if data has mutable fields, changes made after
     * construction show up in the body.
     */
    override val bodyData: String
        get() = moshi.adapter(ComplaintsRequestData::class.java).toJson(data)

    override fun isNeedAuth(): Boolean {
        return true
    }

    override val dataClass = ComplaintsResponse::class.java
    override val errorClass = ComplaintsResponseFail::class.java
}
