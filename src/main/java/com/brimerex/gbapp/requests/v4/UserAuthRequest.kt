package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.CommonAuthResponse
import com.brimerex.gbapp.models.data.CommonAuthResponseFail
import com.brimerex.gbapp.models.data.UserAuthRequestData
import com.brimerex.gbapp.requests.v4.base.BasePostV4Request

/**
 * Responses are read into the shared CommonAuthResponse and CommonAuthResponseFail types rather
 * than types made for this request.
 */
class UserAuthRequest(mBody: UserAuthRequestData) : BasePostV4Request<CommonAuthResponse, CommonAuthResponseFail>() {
    override fun getMethod(): String = "user/auth/"

    private val bodyData: String

    private val dataClass: Class<CommonAuthResponse> = CommonAuthResponse::class.java
    private val errorClass: Class<CommonAuthResponseFail> = CommonAuthResponseFail::class.java

    /**
     * The body is turned into JSON once, here. Every getBodyData call returns this same string.
     */
    init {
        val dataFetcherJsonAdapter = moshi.adapter(UserAuthRequestData::class.java)
        bodyData = dataFetcherJsonAdapter.toJson(mBody)
    }

    override fun getBodyData(): String {
        return bodyData
    }

    override fun getDataClass(): Class<CommonAuthResponse> {
        return dataClass
    }

    override fun getErrorClass(): Class<CommonAuthResponseFail> {
        return errorClass
    }
}
