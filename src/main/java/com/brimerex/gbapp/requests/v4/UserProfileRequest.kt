package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

/**
 * A GET with no request body, so there is no JSON step. It only needs the endpoint, the auth flag
 * and the response classes.
 */
class UserProfileRequest: BaseGetV4Request<UserProfileResponse, UserProfileResponseFail>() {
    override fun getMethod(): String = "user/profile/"

    override fun isNeedAuth(): Boolean = true

    private val dataClass: Class<UserProfileResponse> = UserProfileResponse::class.java
    private val errorClass: Class<UserProfileResponseFail> = UserProfileResponseFail::class.java

    override fun getDataClass(): Class<UserProfileResponse> {
        return dataClass
    }

    override fun getErrorClass(): Class<UserProfileResponseFail> {
        return errorClass
    }
}
