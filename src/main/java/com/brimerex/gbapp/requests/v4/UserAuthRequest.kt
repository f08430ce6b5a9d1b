/*
 * Describes a POST to user/auth/ whose JSON body is serialized from UserAuthRequestData at
 * construction. Replies map to CommonAuthResponse or CommonAuthResponseFail, and no authentication
 * override is made, so the base class decides whether credentials are attached.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.CommonAuthResponse
import com.brimerex.gbapp.models.data.CommonAuthResponseFail
import com.brimerex.gbapp.models.data.UserAuthRequestData
import com.brimerex.gbapp.requests.v4.base.BasePostV4Request

class UserAuthRequest(mBody: UserAuthRequestData) : BasePostV4Request<CommonAuthResponse, CommonAuthResponseFail>() {
    override val method: String = "user/auth/"

    override val bodyData: String

    override val dataClass: Class<CommonAuthResponse> = CommonAuthResponse::class.java
    override val errorClass: Class<CommonAuthResponseFail> = CommonAuthResponseFail::class.java

    init {
        val dataFetcherJsonAdapter = moshi.adapter(UserAuthRequestData::class.java)
        bodyData = dataFetcherJsonAdapter.toJson(mBody)
    }
}
