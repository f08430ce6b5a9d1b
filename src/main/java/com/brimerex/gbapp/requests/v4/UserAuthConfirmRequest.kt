/*
 * Describes a POST to user/auth/confirm/ carrying UserAuthConfirmRequestData as JSON, with replies
 * mapped to UserAuthConfirmResponse or UserAuthConfirmResponseFail; isNeedAuth keeps the base
 * default.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.UserAuthConfirmRequestData
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse
import com.brimerex.gbapp.models.data.UserAuthConfirmResponseFail
import com.brimerex.gbapp.requests.v4.base.BasePostV4Request

class UserAuthConfirmRequest(mBody: UserAuthConfirmRequestData) : BasePostV4Request<UserAuthConfirmResponse, UserAuthConfirmResponseFail>() {
    override val method: String = "user/auth/confirm/"

    override val bodyData: String

    override val dataClass: Class<UserAuthConfirmResponse> = UserAuthConfirmResponse::class.java
    override val errorClass: Class<UserAuthConfirmResponseFail> = UserAuthConfirmResponseFail::class.java

    init {
        val dataFetcherJsonAdapter = moshi.adapter(UserAuthConfirmRequestData::class.java)
        // Serialization happens in init because bodyData has no initializer and must be assigned
        // before construction completes.
        bodyData = dataFetcherJsonAdapter.toJson(mBody)
    }
}
