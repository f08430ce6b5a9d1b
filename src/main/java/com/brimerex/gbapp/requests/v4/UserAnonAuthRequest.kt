/*
 * Describes a POST to user/anon/auth/ whose body is the AnonCreateRequestData serialized to JSON
 * when the object is built. It does not override isNeedAuth, so the base class default applies,
 * and replies map to UserAnonAuthResponse or UserAnonAuthResponseFail.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.AnonCreateRequestData
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail
import com.brimerex.gbapp.requests.v4.base.BasePostV4Request

class UserAnonAuthRequest(mBody: AnonCreateRequestData) : BasePostV4Request<UserAnonAuthResponse, UserAnonAuthResponseFail>() {
    override val method: String = "user/anon/auth/"

    override val bodyData: String

    override val dataClass: Class<UserAnonAuthResponse> = UserAnonAuthResponse::class.java
    override val errorClass: Class<UserAnonAuthResponseFail> = UserAnonAuthResponseFail::class.java

    init {
        val dataFetcherJsonAdapter = moshi.adapter(AnonCreateRequestData::class.java)
        bodyData = dataFetcherJsonAdapter.toJson(mBody)
    }
}
