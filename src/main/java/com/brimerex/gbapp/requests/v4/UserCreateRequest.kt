/*
 * Describes a POST to user-create/, a path outside the user/ prefix used by the other user
 * requests. Its body is UserCreateRequestData serialized to JSON once at construction, and replies
 * map to UserCreateResponse or UserCreateResponseFail.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.UserCreateRequestData
import com.brimerex.gbapp.models.data.UserCreateResponse
import com.brimerex.gbapp.models.data.UserCreateResponseFail
import com.brimerex.gbapp.requests.v4.base.BasePostV4Request

class UserCreateRequest(mBody: UserCreateRequestData) : BasePostV4Request<UserCreateResponse, UserCreateResponseFail>() {
    override val method: String = "user-create/"

    override val bodyData: String

    override val dataClass: Class<UserCreateResponse> = UserCreateResponse::class.java
    override val errorClass: Class<UserCreateResponseFail> = UserCreateResponseFail::class.java

    init {
        val dataFetcherJsonAdapter = moshi.adapter(UserCreateRequestData::class.java)
        bodyData = dataFetcherJsonAdapter.toJson(mBody)
    }
}
