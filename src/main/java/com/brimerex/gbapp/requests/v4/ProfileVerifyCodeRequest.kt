/*
 * Builds an authenticated POST to user/profile/verify-code/ and hands the base request class the
 * path, a JSON body and the success and failure classes. The body is serialized once from
 * ProfileVerifyCodeRequestData at construction, and a success is reported without reading the
 * response body.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.ProfileVerifyCodeRequestData
import com.brimerex.gbapp.models.data.ProfileVerifyCodeResponse
import com.brimerex.gbapp.models.data.ProfileVerifyCodeResponseFail
import com.brimerex.gbapp.requests.v4.base.BasePostV4Request
import okhttp3.Response

class ProfileVerifyCodeRequest(mBody: ProfileVerifyCodeRequestData) :
    BasePostV4Request<ProfileVerifyCodeResponse, ProfileVerifyCodeResponseFail>() {

    override val method: String = "user/profile/verify-code/"

    override fun isNeedAuth(): Boolean = true

    override val bodyData: String

    override val dataClass: Class<ProfileVerifyCodeResponse> = ProfileVerifyCodeResponse::class.java
    override val errorClass: Class<ProfileVerifyCodeResponseFail> =
        ProfileVerifyCodeResponseFail::class.java

    init {
        val dataFetcherJsonAdapter = moshi.adapter(ProfileVerifyCodeRequestData::class.java)
        // The JSON string is fixed at this point, so changing mBody after construction does not
        // change what is sent.
        bodyData = dataFetcherJsonAdapter.toJson(mBody)
    }

    // The response body is not parsed; a successful call yields an empty response object.
    override fun parseSuccess(response: Response): ProfileVerifyCodeResponse? {
        return ProfileVerifyCodeResponse()
    }
}
